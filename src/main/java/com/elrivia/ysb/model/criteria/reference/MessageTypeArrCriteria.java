/*
 * Carries a list of message type strings, which stays null until a caller assigns it.
 */
package com.elrivia.ysb.model.criteria.reference;

import java.util.List;

/**
 * 文件描述：消息类型列表参数
 * <p>
 */
public class MessageTypeArrCriteria{

    public List<String> messageTypeArr;//消息类型列表

}
