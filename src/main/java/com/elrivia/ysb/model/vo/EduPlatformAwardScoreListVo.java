/*
 * Holds one award row: the service's id, name and icon, the award description and the creation
 * time.
 */
package com.elrivia.ysb.model.vo;

/**
 * 平台奖分
 */
public class EduPlatformAwardScoreListVo {
    public String servId;
    public String servName;
    public String servIcon;
    public String awardScoreDesc;//奖分描述
    public String createDatetime;

}
