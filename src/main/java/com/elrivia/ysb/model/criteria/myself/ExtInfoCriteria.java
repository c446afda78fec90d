/*
 * Names a linked item by its id and its type.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 扩展信息
 */
public class ExtInfoCriteria {

    //关联名称(扩展信息)
    public String extType;

    //关联Id(扩展信息)
    public String extId;

    /**
     * Takes the id first and the type second, the reverse of the field declaration order, so
     * callers must not swap them.
     */
    public ExtInfoCriteria(String extId, String extType) {
        this.extId = extId;
        this.extType = extType;
    }

    /**
     * Leaves both fields null until they are set directly.
     */
    public ExtInfoCriteria() {
    }
}
