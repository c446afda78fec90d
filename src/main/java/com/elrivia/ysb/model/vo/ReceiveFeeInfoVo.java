/*
 * Holds the fee received so far and the total fee, both as strings, so any sum or comparison needs
 * parsing first.
 */
package com.elrivia.ysb.model.vo;

public class ReceiveFeeInfoVo {
    public String receivedFee;
    public String allFee;

    public String getReceivedFee() {
        return receivedFee;
    }

    public void setReceivedFee(String receivedFee) {
        this.receivedFee = receivedFee;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }
}
