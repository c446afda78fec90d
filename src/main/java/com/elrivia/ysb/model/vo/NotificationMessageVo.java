package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @描述 通知消息vo实体类
 */

public class NotificationMessageVo implements Serializable {
    public String messageId; //通知消息或者评论内容 的id，用于点击通知消息列表项 跳转有用；
    public String messageType; // 通知消息类型
    public String title;//显示标题
    public String messageContent; // 通知内容
    /**
     * This list is null until set, so check it before iterating when nobody is mentioned.
     */
    public List<MessageNotificationReminVo> list;//@服务列表
    public String createDateTime; // 创建时间
    public SenderInfo sendInfo;//发送者信息
    public MessageInfo messageInfo; // 消息基础信息
    public String messageExt; // 用于区分:“自己评论自己的评论” 与 “自己评论自己的文章评论”
}
