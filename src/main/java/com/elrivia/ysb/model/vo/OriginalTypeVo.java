/*
 * Holds one source channel with an id, a name and a selected flag.
 */
package com.elrivia.ysb.model.vo;

public class OriginalTypeVo {
    public String originalTypeId;//途径id
    public String originalTypeName;//途径名称
    public boolean isselect;//状态

    public String getOriginalTypeId() {
        return originalTypeId;
    }

    public void setOriginalTypeId(String originalTypeId) {
        this.originalTypeId = originalTypeId;
    }

    public String getOriginalTypeName() {
        return originalTypeName;
    }

    public void setOriginalTypeName(String originalTypeName) {
        this.originalTypeName = originalTypeName;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    /**
     * Sets only the id and name, so every new object starts unselected; the getter for isselect is
     * named isIsselect, which bean tools read as a property called isselect.
     */
    public OriginalTypeVo(String originalTypeId, String originalTypeName) {
        this.originalTypeId = originalTypeId;
        this.originalTypeName = originalTypeName;
    }
}
