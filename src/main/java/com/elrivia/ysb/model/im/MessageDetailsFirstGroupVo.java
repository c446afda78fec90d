/*
 * Carries only the chat id of a newly created group conversation.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

/**
 * @description: 创建群当对面接收到消息时自动拉取会话，便于处理群创建消息
 */
public class MessageDetailsFirstGroupVo implements Serializable {
    public String chatId;
}
