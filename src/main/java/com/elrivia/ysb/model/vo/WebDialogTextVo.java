/*
 * Wraps one dialogText string, reachable through the public field or its getter and setter.
 */
package com.elrivia.ysb.model.vo;

public class WebDialogTextVo {


    public String dialogText;

    public String getDialogText() {
        return dialogText;
    }

    public void setDialogText(String dialogText) {
        this.dialogText = dialogText;
    }
}
