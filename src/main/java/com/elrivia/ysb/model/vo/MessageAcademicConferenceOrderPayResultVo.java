/*
 * Carries a payment-result notice for an academic conference order: sender and message info, the
 * conference title, the order id, an audit reason and a do-not-disturb flag, all as public fields.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * 类描述：学术会议订单支付结果通知POJO
 */
public class MessageAcademicConferenceOrderPayResultVo implements Serializable {
    public SenderInfo senderInfo;    //发送者信息
    public MessageInfo messageInfo;    //消息信息
    public String academicConferenceTitle;    //学术会议名称
    public String orderId;    //订单ID
    public String auditReason;    //审核原因放到content里面(标题:拒绝原因,内容)
    public boolean isDisturb;    //免打扰
}
