/*
 * Serializable pairing of a memberType string with a list of FriendVo entries. Each is a public
 * field with a plain getter and setter.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class WebMemberVo implements Serializable {

    public String memberType;

    /**
     * Serializing a non-null list needs both the list and its FriendVo elements to be
     * Serializable.
     */
    public List<FriendVo> servInfoArr;

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public List<FriendVo> getServInfoArr() {
        return servInfoArr;
    }

    public void setServInfoArr(List<FriendVo> servInfoArr) {
        this.servInfoArr = servInfoArr;
    }
}
