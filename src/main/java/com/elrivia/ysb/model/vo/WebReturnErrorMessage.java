/*
 * Pairs a callbackId string with a BaseVo error payload, each a public field with a plain getter
 * and setter. Nothing links or checks the two values.
 */
package com.elrivia.ysb.model.vo;

public class WebReturnErrorMessage {

    public String callbackId;

    public BaseVo errorMessage;


    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public BaseVo getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(BaseVo errorMessage) {
        this.errorMessage = errorMessage;
    }
}
