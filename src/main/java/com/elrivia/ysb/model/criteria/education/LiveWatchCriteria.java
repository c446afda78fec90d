/*
 * Pairs eduContentId with watchId, both public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class LiveWatchCriteria {
    public String eduContentId;
    public String watchId;
}
