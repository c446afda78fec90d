/*
 * Holds the isSpecialServ flag and a tradeNo string, both public and also reachable through
 * accessors. The boolean's getter is isSpecialServ() and its setter is setSpecialServ.
 */
package com.elrivia.ysb.model.vo;

public class IsSpecialServVo {
   public boolean isSpecialServ;
   public String tradeNo;

    public boolean isSpecialServ() {
        return isSpecialServ;
    }

    public void setSpecialServ(boolean specialServ) {
        isSpecialServ = specialServ;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNO) {
        this.tradeNo = tradeNO;
    }
}
