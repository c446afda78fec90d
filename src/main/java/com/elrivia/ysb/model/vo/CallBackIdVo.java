/*
 * Wraps one callback id, exposed both as a public field and through accessors.
 */
package com.elrivia.ysb.model.vo;

public class CallBackIdVo {
    public String callbackId;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
