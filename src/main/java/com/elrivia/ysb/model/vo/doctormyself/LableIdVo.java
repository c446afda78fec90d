/*
 * Wraps a single label id string behind a getter and setter; it starts null until it is set.
 */
package com.elrivia.ysb.model.vo.doctormyself;

public class LableIdVo {

    /**
     * 标签id
     */
    String labelId;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }
}
