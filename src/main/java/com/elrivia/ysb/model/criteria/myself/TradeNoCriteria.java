/*
 * Carries a trade number and an advert id as two independent public strings.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：交易号参数
 * <p>
 */
public class TradeNoCriteria {

    public String tradeNo;
    public String advertId;

}
