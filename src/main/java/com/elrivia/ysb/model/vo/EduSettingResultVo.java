/*
 * Serializable result holding an education id and two flags, isDisturb and isClosed, both false
 * until set; the boolean accessors follow the isX/setX bean pattern over public fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduSettingResultVo implements Serializable {
    public boolean isDisturb;
    public boolean isClosed;
    public String eduId;

    public boolean isClosed() {
        return isClosed;
    }

    public void setClosed(boolean closed) {
        isClosed = closed;
    }

    public boolean isDisturb() {
        return isDisturb;
    }

    public void setDisturb(boolean disturb) {
        isDisturb = disturb;
    }

    public String getEduId() {
        return eduId;
    }

    public void setEduId(String eduId) {
        this.eduId = eduId;
    }
}
