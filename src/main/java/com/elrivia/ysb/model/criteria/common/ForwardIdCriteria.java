/*
 * Plain data holder with one public forwardId string, null until set.
 */
package com.elrivia.ysb.model.criteria.common;

public class ForwardIdCriteria {
    public String forwardId;
}
