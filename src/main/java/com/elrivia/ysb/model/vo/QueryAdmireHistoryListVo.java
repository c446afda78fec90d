/*
 * One history row: the creation time as a string, the person's icon, name and id, and the main
 * text.
 */
package com.elrivia.ysb.model.vo;

public class QueryAdmireHistoryListVo {
    /**
     * 创建日期的
     */
    public String createDatetime;

    /**
     * 医生头像
     */
    public String servIcon;

    /**
     * 名字
     */
    public String servName;

    /**
     * Id
     */
    public String servId;

    /**
     *资讯内容
     */
    public String mainDesc;
}
