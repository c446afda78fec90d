/*
 * Holds one awardScore value, kept as a String, not a number.
 */
package com.elrivia.ysb.model.vo;

public class ScoreCerAuthVo{
    //计分证书认证--积分
    public String awardScore;
}
