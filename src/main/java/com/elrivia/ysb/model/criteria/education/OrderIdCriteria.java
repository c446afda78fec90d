/*
 * Holds one public orderId string, null until set.
 */
package com.elrivia.ysb.model.criteria.education;

public class OrderIdCriteria {
    public String orderId;
}
