/*
 * Groups the members listed under one presidium title, with a flag for whether they are ordered by
 * surname or by the order they were added.
 */
package com.elrivia.ysb.model.vo;

import java.util.ArrayList;
import java.util.List;

public class PresidiumInfoVo {
    public String presidiumTitleId ;
    public String presidiumTitleName ;
    public boolean isSurnameOrder;//是否按姓氏排列:否则按添加排序 即按cr先后
    public List<FriendVo> servInfoArr;

    public String getPresidiumTitleId() {
        return presidiumTitleId;
    }

    public void setPresidiumTitleId(String presidiumTitleId) {
        this.presidiumTitleId = presidiumTitleId;
    }

    public String getPresidiumTitleName() {
        return presidiumTitleName;
    }

    public void setPresidiumTitleName(String presidiumTitleName) {
        this.presidiumTitleName = presidiumTitleName;
    }

    public boolean isSurnameOrder() {
        return isSurnameOrder;
    }

    public void setSurnameOrder(boolean surnameOrder) {
        isSurnameOrder = surnameOrder;
    }

    /**
     * Returns a fresh empty ArrayList when the field is null, without storing it, so items added
     * to that list are lost; call setServInfoArr to keep a new list.
     */
    public List<FriendVo> getServInfoArr() {
        return servInfoArr == null ? new ArrayList<>() : servInfoArr;
    }

    public void setServInfoArr(List<FriendVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }

    /**
     * Prints the raw field, so a null list shows as null here even though the getter gives an
     * empty one.
     */
    @Override
    public String toString() {
        return "PresidiumInfoVo{" +
                "presidiumTitleId='" + presidiumTitleId + '\'' +
                ", presidiumTitleName='" + presidiumTitleName + '\'' +
                ", isSurnameOrder=" + isSurnameOrder +
                ", servInfoArr=" + servInfoArr +
                '}';
    }
}
