/*
 * Holds one title and content pair of payment info text, with a getter and setter for each. Both
 * start null.
 */
package com.elrivia.ysb.model.vo;

public class ConferenceOrderPayInfoVo {
    public String payInfoTitle;
    public String payInfoContent;

    public String getPayInfoTitle() {
        return payInfoTitle;
    }

    public void setPayInfoTitle(String payInfoTitle) {
        this.payInfoTitle = payInfoTitle;
    }

    public String getPayInfoContent() {
        return payInfoContent;
    }

    public void setPayInfoContent(String payInfoContent) {
        this.payInfoContent = payInfoContent;
    }
}
