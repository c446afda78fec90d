/*
 * Holds a scholarship package's fee, deadline, zone and service details as strings, plus nested
 * ReceiveCountInfoVo and ReceiveFeeInfoVo objects. It has no methods.
 */
package com.elrivia.ysb.model.vo;

public class ZoneScholarshipPackageInfoVo {
    public String fee;
    public String servZoneTitle;
    public String receiveDeadlineDatatime;
    public ReceiveCountInfoVo receiveCountInfo;

    public ReceiveFeeInfoVo receiveFeeInfo;

    public String servIcon;

    public String servId;

    public String servName;

    public String servZoneId;

    public String note;

    public String scholarshipPackageType;
}
