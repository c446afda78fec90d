package com.elrivia.ysb.model.im;

import com.elrivia.ysb.model.vo.EduInfo;
import com.elrivia.ysb.model.vo.SenderInfo;

import java.io.Serializable;

/**
 * Carries one interactive assistant entry through public fields with no accessors. Boolean flags
 * default to false and chatDatetime defaults to 0 when not set. All other fields stay null until
 * filled.
 */
public  class InteractiveAssistantVo implements Serializable {

    //是否已审核通过
    public boolean isAuditApproval;
    // 流程Id
    public String interactionId;
    //合作组织名称
    public String partnerName;
    //合作类型(contact,group)
    public String interactionType;
    //公告ID
    public String advertId;
    //公告标题
    public String title;
    //公告封面
    public String advertCover;
    //活动标题
    public String meetingName;
    //学习内容ID
    public String eduContentId;
    //学习内容标题
    public String articleTitle;
    //启动应用医生的名片
    public SenderInfo senderInfo;
    //客服ID
    public String chatId;
    //客服名称
    public String chatName;
    //客服会话头像
    public String chatIcon;
    //转发计划Id
    public String transmitPlanId;
    //转发计划名称
    public String transmitPlanName;
    //是否展示时间
    public boolean isShowTime;
    //会话的操作时间
    public long chatDatetime;
    //消息免打扰
    public boolean isDisturb;
    //所属消息集合名称
    public String messageType;
    //直播服务名称
    public String liveTitle;
    //审核结果
    public String auditResult;
    //审核结果描述
    public String auditResultDesc;
    //会议与内容的对应关系Id
    public String eduMeetingRelationId;
    public String liveType;
    //学习详情
    public EduInfo eduInfo;
    //会话封面
    public String coverUrl;
    //审核时间
    public String auditDate;
    //审核原因
    public String auditReason;
    //审核意见
    public String auditOpinion;
    //消息发送时间
    public String createDatetime;
    //消息触发场景
    public String scene;
  //广告默认展示类型ID
    public String advertShowType;
    //转发计划类型
    public String transmitPlanType;
    //短信模板名称
    public String smsTemplateName;

}
