/*
 * Holds the detail of one grant package: the academic item, the service, article, zone,
 * questionnaire and task that relate to it, and a fee, a gift fee and a note, all as public
 * strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 讲课费详情
 */
public class EduGrantPackageInfoVo implements Serializable {
    public String eduId;
    public String eduName;
    public String eduIcon;
    public String servId;
    public String servName;
    public String servIcon;
    /**
     * The fee and thankFee are separate fields; this class never adds them, so a total must be
     * worked out by the caller.
     */
    public String fee;
    public String articleId;
    public String articleTitle;
    public String note;
    public String servZoneId;
    public String servZoneTitle;
    public String questionnaireId;//问卷id
    public String questionnaireTitle;//问卷标题
    public String eduTitle;
    public String eduType;
    public String eduContentId;//会议任务id
    public String eduContentTitle;//会议任务标题
    public String thankFee; //打赏礼品费
}
