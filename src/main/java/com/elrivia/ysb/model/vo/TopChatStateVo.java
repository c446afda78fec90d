/*
 * Holds the pin state as a string in a public field.
 */
package com.elrivia.ysb.model.vo;

public class TopChatStateVo {
    //0 没有设置置顶 1 设置置顶
    public String topChatStatus;
}
