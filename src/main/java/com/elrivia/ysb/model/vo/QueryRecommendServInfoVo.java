/*
 * Holds colleague, schoolmate, admirer and new-admirer counts as strings.
 */
package com.elrivia.ysb.model.vo;

public class QueryRecommendServInfoVo {
    public String colleagueCount;
    public String schoolmateCount;
    public String admireCount;
    public String admireNewCount;
}
