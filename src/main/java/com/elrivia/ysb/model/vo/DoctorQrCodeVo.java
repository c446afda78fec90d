/*
 * Carries the data behind a doctor QR code: a type string, a report flag, and optional service and
 * team info objects. The fields have no access modifier, so code outside this package can reach
 * them only through the getters and setters.
 */
package com.elrivia.ysb.model.vo;

import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;

public class DoctorQrCodeVo {
    String qrType;
    DoctorServInfoVo servInfo;
    DoctorTeamInfoVo teamInfo;
    String reportFlag;

    public String getReportFlag() {
        return reportFlag;
    }

    public void setReportFlag(String reportFlag) {
        this.reportFlag = reportFlag;
    }

    public DoctorServInfoVo getServInfo() {
        return servInfo;
    }

    public void setServInfo(DoctorServInfoVo servInfo) {
        this.servInfo = servInfo;
    }

    public DoctorTeamInfoVo getTeamInfo() {
        return teamInfo;
    }

    public void setTeamInfo(DoctorTeamInfoVo teamInfo) {
        this.teamInfo = teamInfo;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }
}
