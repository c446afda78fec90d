/*
 * Holds a single Serializable flag for whether the chat menu is shown; the flag defaults to false.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：气泡的菜单内容
 */
public class MenuShowVo implements Serializable {
    public boolean isShowChatMenu;//显示聊天的Menu
}
