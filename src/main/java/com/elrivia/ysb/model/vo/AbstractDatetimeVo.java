/*
 * Abstract base that gives subclasses one public text field for a creation-time description, with
 * plain accessors.
 */
package com.elrivia.ysb.model.vo;

public abstract class AbstractDatetimeVo  {
    public String createDatetimeDesc;

    /**
     * 时间 - 中文描述
     */
    public String getCreateDatetimeDesc() {
        return createDatetimeDesc;
    }

    public void setCreateDatetimeDesc(String createDatetimeDesc) {
        this.createDatetimeDesc = createDatetimeDesc;
    }
}
