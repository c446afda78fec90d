/*
 * Holds one notification row: its type, title, content, a flag for showing the time, and the
 * message content.
 */
package com.elrivia.ysb.model.vo;

/**
 * 类描述：消息通知Vo
 */
public class MessageRemindVo {
    public String type;//类型title，content，showTime
    public String title;//title
    public String content;
    public boolean showTime;
    public String messageContent;
}
