/*
 * Pairs tradeNo with fee, both kept as strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class PreThankFeePayCriteria {
    public String tradeNo;

    public String fee;

}
