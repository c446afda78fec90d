/*
 * A serializable official hospital account with id, name, icon, certification status and online
 * flag as a string.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

public class OffcialVo implements Serializable {
    public String hospitalOfficialId;
    public String officialName;
    public String officialIcon;

    //认证状态
    public String status;
    public String isOnline;

    @Override
    public String toString() {
        // Leaves out isOnline.
        return "OffcialVo{" +
                "hospitalOfficialId='" + hospitalOfficialId + '\'' +
                ", officialName='" + officialName + '\'' +
                ", officialIcon='" + officialIcon + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
