/*
 * Public fields with no logic; the three serv fields carry id, name and icon strings next to the
 * notice text.
 */
package com.elrivia.ysb.model.vo;

/**
 * 描述：群公告的信息
 */

public class QueryTeamNoticeInfoVo {
    public String chatTeamNotice;//群公告信息
    public String pubDateTimeDesc;//群公告的发布时间
    public String servId;
    public String servName;
    public String servIcon;
}
