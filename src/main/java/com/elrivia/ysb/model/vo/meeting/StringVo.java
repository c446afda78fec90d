/*
 * Wraps one extid string; the only constructor takes that string, so the class cannot be built
 * without an argument.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class StringVo implements Serializable {

    public StringVo(String extid) {
        this.extid = extid;
    }

    String extid;

    public String getExtid() {
        return extid;
    }

    public void setExtid(String extid) {
        this.extid = extid;
    }
}
