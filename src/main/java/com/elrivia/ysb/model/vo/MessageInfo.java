/*
 * Groups a message's type, type description, logo and title as public Serializable strings; it is
 * nested in the order payment result notice.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：消息信息POJO
 */
public class MessageInfo implements Serializable {
    public String messageType;    //消息类型
    public String messageTypeDesc;    //消息内容描述
    public String messageLogo;    //消息logo
    public String messageTitle;    //消息标题
}
