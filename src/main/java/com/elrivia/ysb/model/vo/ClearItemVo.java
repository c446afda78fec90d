/*
 * Holds one selectable list entry tied to a chat: id, name, icon, a path, and a size kept both as
 * a number and as display text.
 */
package com.elrivia.ysb.model.vo;

public class ClearItemVo {
    public boolean isChecked = false;
    public String chatId;
    public String chatName;
    public String chatIcon;
    public String path;
    public String sizeDesc;
    public long size;

    @Override
    public String toString() {
        return "ClearItemVo{" +
                "chatId='" + chatId + '\'' +
                ", chatName='" + chatName + '\'' +
                ", chatIcon='" + chatIcon + '\'' +
                ", path='" + path + '\'' +
                ", sizeDesc='" + sizeDesc + '\'' +
                ", size=" + size +
                '}';
    }
}
