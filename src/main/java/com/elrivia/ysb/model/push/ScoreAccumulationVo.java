/*
 * Four public text fields that name a chat by id, type, name and icon.
 */
package com.elrivia.ysb.model.push;

public class ScoreAccumulationVo {

    public String chatId;
    public String chatType;
    public String chatName;
    public String chatIcon;

}
