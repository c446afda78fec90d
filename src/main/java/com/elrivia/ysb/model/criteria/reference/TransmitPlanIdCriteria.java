/*
 * Carries one transmit plan id string as a request parameter.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：传播计划
 * <p>
 */
public class TransmitPlanIdCriteria{

    public String transmitPlanId; /* >传播计划（分享）ID */

}
