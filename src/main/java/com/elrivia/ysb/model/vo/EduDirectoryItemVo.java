/*
 * Describes one directory entry in a listing: its path, type, name, creation date, item count and
 * selection state. It also holds operate, create and delete permission flags and an attached
 * content object. Every field is public and also has a getter and setter, and both routes read and
 * write the same field.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduDirectoryItemVo implements Serializable {
    public String dir;
    public String dirType;
    public String dirName;
    public String createDate;
    /**
     * As an int it defaults to 0, so an unset count cannot be told apart from an empty directory.
     */
    public int itemCount;
    /**
     * The boolean flags default to false, so a newly built item allows no operation, creation or
     * deletion and is unselected until set.
     */
    public boolean isCanOperation;
    public boolean isCanCreate;
    public boolean isCanDelete;
    public boolean isSelected;
    public EduContentInfo eduContentInfo;

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDirType() {
        return dirType;
    }

    public void setDirType(String dirType) {
        this.dirType = dirType;
    }

    public String getDirName() {
        return dirName;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * JavaBeans naming turns this pair into a property named canOperation, while the field keeps
     * the is prefix; the other flags follow the same pattern.
     */
    public boolean isCanOperation() {
        return isCanOperation;
    }

    public void setCanOperation(boolean canOperation) {
        isCanOperation = canOperation;
    }

    public boolean isCanCreate() {
        return isCanCreate;
    }

    public void setCanCreate(boolean canCreate) {
        isCanCreate = canCreate;
    }

    public boolean isCanDelete() {
        return isCanDelete;
    }

    public void setCanDelete(boolean canDelete) {
        isCanDelete = canDelete;
    }

    public EduContentInfo getEduContentInfo() {
        return eduContentInfo;
    }

    public void setEduContentInfo(EduContentInfo eduContentInfo) {
        this.eduContentInfo = eduContentInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Only stores the flag; no code in this class clears the selection on other items.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
