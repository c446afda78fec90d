/*
 * Two fee limits, for contribution and for reading, kept as strings rather than numbers.
 */
package com.elrivia.ysb.model.vo;

public class QueryArticlePaidRuleVo {
    public String maxContributionFee;
    public String maxReadingFee;
}
