/*
 * Pairs eduContentId with isAwardScore, a primitive boolean that defaults to false.
 */
package com.elrivia.ysb.model.criteria.education;

public class CeduContentAwardScoreCriteria {
    public String eduContentId;
    public boolean isAwardScore;
}
