/*
 * Holds one trade number string, reachable either as the public field or through its accessors.
 */
package com.elrivia.ysb.model.vo;

public class TradeNoVo {
    /**
     * 记录充值日志tradeNo，用于日志查询
     */
    public String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
