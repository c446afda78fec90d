/*
 * Describes a chat room user by account, display name, IM user id, head image and whether they are
 * in video.
 */
package com.elrivia.ysb.model.vo.meeting;

import java.io.Serializable;

public class ChatRoomUserInfo implements Serializable {
    /**
     * 云信账号
     */
    public String account;
    /**
     * 用户昵称，登入后默认为用户的username
     */
    public String name;
    /**
     * 用户云信ID
     */
    public String imUser;

    public String head;

    /**
     * 是否在视频中
     */
    public String inVideo;
}
