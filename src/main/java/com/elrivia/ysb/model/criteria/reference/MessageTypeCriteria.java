package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：查消息类型记录
 * <p>
 */
public class MessageTypeCriteria {

    /**
     * This holds a single type, unlike MessageTypeArrCriteria, which carries a list.
     */
    public String messageType;//消息类型
}
