/*
 * Holds two scores, both kept as Strings.
 */
package com.elrivia.ysb.model.vo;

public class QueryLearningScoreVo {
       public String indexScore;
       public String awardScore;
}
