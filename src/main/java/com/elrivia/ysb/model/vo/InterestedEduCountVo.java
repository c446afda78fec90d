/*
 * Holds a count, 0 by default, and a has-new flag, false by default, each with a getter and setter
 * over its public field.
 */
package com.elrivia.ysb.model.vo;

public class InterestedEduCountVo {
    public int count;
    public boolean isHaveNew;//true 有最新的，false 无最新

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isHaveNew() {
        return isHaveNew;
    }

    public void setHaveNew(boolean haveNew) {
        isHaveNew = haveNew;
    }
}
