/*
 * Groups the people of a hall for an invite view: a list of PresidiumInfoVo entries, FriendVo
 * records for the host and the founder, and a FriendVo list of rostrum entries.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * 列表
 */
public class QueryCeduInviteInfoVo {
    public List<PresidiumInfoVo> presidiumInfoArr;
    public FriendVo hostServInfo;
    public FriendVo founderServInfo;
    public List<FriendVo> rostrumServInfoArr;

    /**
     * Getters return the stored list itself and setters keep the passed reference. Edits made
     * through either side change this object's list, and an unset list is null.
     */
    public List<PresidiumInfoVo> getPresidiumInfoArr() {
        return presidiumInfoArr;
    }

    public void setPresidiumInfoArr(List<PresidiumInfoVo> presidiumInfoArr) {
        this.presidiumInfoArr = presidiumInfoArr;
    }

    public FriendVo getHostServInfo() {
        return hostServInfo;
    }

    public void setHostServInfo(FriendVo hostServInfo) {
        this.hostServInfo = hostServInfo;
    }

    public FriendVo getFounderServInfo() {
        return founderServInfo;
    }

    public void setFounderServInfo(FriendVo founderServInfo) {
        this.founderServInfo = founderServInfo;
    }

    public List<FriendVo> getRostrumServInfoArr() {
        return rostrumServInfoArr;
    }

    public void setRostrumServInfoArr(List<FriendVo> rostrumServInfoArr) {
        this.rostrumServInfoArr = rostrumServInfoArr;
    }
}
