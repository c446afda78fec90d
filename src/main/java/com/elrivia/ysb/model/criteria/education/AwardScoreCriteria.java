/*
 * Holds eduContentId, videoSeqNbr and score, all kept as public strings, score included.
 */
package com.elrivia.ysb.model.criteria.education;

public class AwardScoreCriteria {
    public String eduContentId;
    public String videoSeqNbr;
    public String score;
}
