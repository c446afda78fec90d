/*
 * Holds one key and value pair of a notification, with showLine starting at -1.
 */
package com.elrivia.ysb.model.vo;

/**
 * 类描述：消息通知Vo
 */
public class MessageNotificationReminVo {
    public String key;
    public String value;
    public int showLine = -1;
}
