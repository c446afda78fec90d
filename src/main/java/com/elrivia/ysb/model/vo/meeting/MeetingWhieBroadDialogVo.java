/*
 * Carries whiteboard dialog state: whether a board is to be created, whether the viewer owns it,
 * the room, the creator's IM user and an image URL. All fields are package-private and reached
 * through accessors.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class MeetingWhieBroadDialogVo implements Serializable {
    boolean isCreateWhiteBoard;
    boolean isOwner;
    String roomId;
    String createImUser;
    String imgUrl;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCreateImUser() {
        return createImUser;
    }

    public void setCreateImUser(String createImUser) {
        this.createImUser = createImUser;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isCreateWhiteBoard() {
        return isCreateWhiteBoard;
    }

    /**
     * The boolean accessors follow the bean pattern, so the property names are createWhiteBoard
     * and owner, while the fields keep the is prefix.
     */
    public void setCreateWhiteBoard(boolean createWhiteBoard) {
        isCreateWhiteBoard = createWhiteBoard;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }
}
