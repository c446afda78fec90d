package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：消息id参数
 * <p>
 */
public class MessageIdCriteria{

    /**
     * This is the only field, and the message id stays null until set.
     */
    public String messageId; //消息ID

}
