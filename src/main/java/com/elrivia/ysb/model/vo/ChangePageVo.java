/*
 * Names a target page plus the article and chat team it concerns.
 */
package com.elrivia.ysb.model.vo;

public class ChangePageVo {
    public String pageName;
    public String articleId;
    public String chatTeamId;
    public String chatTeamName;
    public String chatTeamType;
}
