package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 是否保存通讯录显示
 */
public class ChatSaveBookVo implements Serializable {
    /**
     * 单聊是否显示，列表显示RosterItemView不显示则ConversationItemView
     */
    public String saveBookStatus;
}
