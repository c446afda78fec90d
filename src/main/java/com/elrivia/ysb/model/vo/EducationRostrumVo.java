/*
 * Describes the current user's standing on an education rostrum, with host, admin, founder and
 * surname-order flags, together with the guest list held as FriendVo entries.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class EducationRostrumVo {

    public boolean isHost;

    public boolean isSurnameOrder;

    public boolean isAdmin;

    public boolean isFounder;

    public List<FriendVo> servInfoArr; // 嘉宾数组

    public EducationRostrumVo() {
    }

    /**
     * isFounder has no parameter here and stays false, so a caller that needs it must call
     * setFounder afterwards; the list is stored as the same reference that was passed in.
     */
    public EducationRostrumVo(boolean isHost, boolean isSurnameOrder, boolean isAdmin, List<FriendVo> servInfoArr) {
        this.isHost = isHost;
        this.isSurnameOrder = isSurnameOrder;
        this.isAdmin = isAdmin;
        this.servInfoArr = servInfoArr;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public boolean isSurnameOrder() {
        return isSurnameOrder;
    }

    public void setSurnameOrder(boolean surnameOrder) {
        isSurnameOrder = surnameOrder;
    }

    public List<FriendVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<FriendVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public boolean isFounder() {
        return isFounder;
    }

    public void setFounder(boolean founder) {
        isFounder = founder;
    }

    @Override
    public String toString() {
        // Prints all five fields; servInfoArr goes through the list's own toString, which prints
        // each element in turn, and it shows null when no list was set.
        return "EducationRostrumVo{" +
                "isHost=" + isHost +
                ", isSurnameOrder=" + isSurnameOrder +
                ", isAdmin=" + isAdmin +
                ", isFounder=" + isFounder +
                ", servInfoArr=" + servInfoArr +
                '}';
    }
}
