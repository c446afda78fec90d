/*
 * Serializable zone package payload: message and sender info, package type, fee, isDisturb flag,
 * zone id and title, trade number and note.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * describe：悦学包vo  ——  专区
 */
public class ScholarshipZoneVo implements Serializable {
    public MessageInfo messageInfo;
    public SenderInfo senderInfo;
    public String scholarshipPackageType;
    public String fee;
    public boolean isDisturb;
    public String servZoneId;
    public String servZoneTitle;
    public String tradeNo;
    public String note;

}
