/*
 * Holds the received count against the total count, both kept as strings, so callers must parse
 * them before any arithmetic or comparison.
 */
package com.elrivia.ysb.model.vo;

public class ReceiveCountInfoVo {
    public String receivedCount;
    public String allCount;

    public String getReceivedCount() {
        return receivedCount;
    }

    public void setReceivedCount(String receivedCount) {
        this.receivedCount = receivedCount;
    }

    public String getAllCount() {
        return allCount;
    }

    public void setAllCount(String allCount) {
        this.allCount = allCount;
    }
}
