/*
 * Wraps one openerType string, public and also exposed through a getter and a setter.
 */
package com.elrivia.ysb.model.vo;

public class JoinDeleteExitVo {
    public String openerType;

    public String getOpenerType() {
        return openerType;
    }

    public void setOpenerType(String openerType) {
        this.openerType = openerType;
    }
}
