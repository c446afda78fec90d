/*
 * Holds payment parameters, set one by one after the no-argument constructor or all at once.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：服务付费
 * <p>
 */
public class ServPaidCriteria {

    public String servId;//服务ID
    public String paidFee;//付费金额
    public String servPaidType;//付费类型

    public ServPaidCriteria(){
    }

    /**
     * Takes id, fee and type in that order; the fee stays an unparsed string.
     */
    public ServPaidCriteria(String servId,String paidFee,String servPaidType){
        this.servId = servId;
        this.paidFee = paidFee;
        this.servPaidType = servPaidType;
    }
}
