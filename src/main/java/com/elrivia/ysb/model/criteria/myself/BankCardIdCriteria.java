package com.elrivia.ysb.model.criteria.myself;

/**
 * desc :删除银行卡
 */
public class BankCardIdCriteria {



    /**
     * 银行卡Id
     */
    public String bankCardId;


}
