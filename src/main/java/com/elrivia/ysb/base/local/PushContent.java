/*
 * Defines string tags, two nested groups of status codes and four mutable static fields, with no
 * methods, so all behaviour lives in the code that reads these values. Most string constants hold
 * exactly their own name, so a tag read as text maps back to its constant through String.equals.
 * The exceptions are PUSH_DATA, PUSH_NOTIFICATION_FLAG, MESSAGE_ATTR_IS_BIG_EXPRESSION and the
 * PUSY_ fields, whose values differ from their names. PUSH_VO, ACTIVITY_RUNNING,
 * PUSH_NOTIFICATION_FLAG and PUSH_NOTIFICATION are not final, so any caller can reassign them and
 * change what later reads return.
 */
package com.elrivia.ysb.base.local;

/**
 * Every member is static, including both nested classes, so the values are read through the class
 * name and no instance is needed.
 */
public class PushContent {

    /**
     * Unlike its neighbours this field is not final, so any code may reassign it, and every later
     * use of PUSH_VO then gets the new string instead of "PUSH_VO".
     */
    public static String PUSH_VO = "PUSH_VO";
    //内容包装体
    public final static String PUSH_DATA = "pushData";
    //消息内容
    public final static String COMMON_MESSAGE = "COMMON_MESSAGE";
    //am组会议邀请
    public static final String MEETING_INVITE = "MEETING_INVITE";
    //am组会的关闭
    public static final String MEETING_TERMINATE = "MEETING_TERMINATE";
    /**
     * Its value begins with the full MEETING_TERMINATE value, so a startsWith or contains test on
     * MEETING_TERMINATE also matches this tag; only equals keeps the two apart.
     */
    public static final String MEETING_TERMINATE_ANDROID = "MEETING_TERMINATE_ANDROID";
    //聊天室控制
    public static final String CHANGE_CHAT_RTC_TYPE = "CHANGE_CHAT_RTC_TYPE";
    //关闭聊天室的rtc
    public static final String CHAT_RTC_ROOM_END = "CHAT_RTC_ROOM_END";
    //群名修改
    public static final String CHANGE_CHAT_TEAM_NAME_MESSAGE = "CHANGE_CHAT_TEAM_NAME_MESSAGE";
    //开启聊天室
    public static final String CREATE_CHAT_RTC_ROOM = "CREATE_CHAT_RTC_ROOM";
    //聊天室状态变更
    public static final String CHAT_RTC_ROOM_STATE = "CHAT_RTC_ROOM_STATE";

    //互动项目部分
    //总消息
    public static final String INTERACTION_MESSAGE = "INTERACTION_MESSAGE";
    //直播中断
    public static final String INTERACTION_LIVE_BREAK = "INTERACTION_LIVE_BREAK";
    //科研保优
    public static final String INTERACTION_ADVERT_SELECTED = "INTERACTION_ADVERT_SELECTED";
    //转化保优
    public static final String INTERACTION_TRANSMIT_PLAN_SELECTED_RESULT = "INTERACTION_TRANSMIT_PLAN_SELECTED_RESULT";
    //总审核
    public static final String INTERACTION_AUDIT_MESSAGE = "INTERACTION_AUDIT_MESSAGE";
    //短信模板审核
    public static final String INTERACTION_SMS_TEMPLATE_AUDIT = "INTERACTION_SMS_TEMPLATE_AUDIT";
    //转化会议相关
    public static final String INTERACTION_EDU_MEETING_RELATION_MESSAGE = "INTERACTION_EDU_MEETING_RELATION_MESSAGE";
    //文章传播计划审核
    public static final String INTERACTION_ARTICLE_DISSEMINATE_AUDIT = "INTERACTION_ARTICLE_DISSEMINATE_AUDIT";
    //文章传播赠送次数
    public static final String INTERACTION_ARTICLE_DISSEMINATE_REPORT = "INTERACTION_ARTICLE_DISSEMINATE_REPORT";

    //学术会议转让
    public static final String MESSAGE_EDU_TRANSFER = "MESSAGE_EDU_TRANSFER";
    //会议给创建这转发相关关系
    public static final String MESSAGE_EDU_MEETING_RELATION = "MESSAGE_EDU_MEETING_RELATION";
    //学术会议第三方直播开始
    public static final String MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN = "MESSAGE_EDU_THIRD_PARTY_LIVE_BEGIN";

    //收支
    public static final String MESSAGE_GRANT_EDU_ARRIVAL = "MESSAGE_GRANT_EDU_ARRIVAL";
    /**
     * Each income and expense tag below also equals its own name, and many share long starts such
     * as MESSAGE_GRANT_ or MESSAGE_SCHOLARSHIP_, so exact equals is the only safe way to pick one.
     */
    public static final String MESSAGE_GRANT_TEAM_ARRIVAL = "MESSAGE_GRANT_TEAM_ARRIVAL";
    public static final String MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK = "MESSAGE_GRANT_EDU_PACKAGE_OVERTIME_BACK";
    public static final String MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK = "MESSAGE_GRANT_EDU_LECTURE_PAID_OVERTIME_BACK";
    public static final String MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK = "MESSAGE_GRANT_TEAM_PACKAGE_OVERTIME_BACK";
    public static final String MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL = "MESSAGE_SCHOLARSHIP_ARTICLE_REPORT_PAID_ARRIVAL";
    public static final String MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL = "MESSAGE_SCHOLARSHIP_ARTICLE_AUDIT_PAID_ARRIVAL";
    public static final String MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL = "MESSAGE_SCHOLARSHIP_EDU_LECTURE_PAID_ARRIVAL";
    /**
     * The success tag and the two _FAIL tags after it are three separate strings, so handling
     * every failure takes one equals test for each _FAIL value.
     */
    public static final String MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS = "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_SUCCESS";
    public static final String MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL = "MESSAGE_SCHOLARSHIP_WITHDRAW_APPLY_FAIL";
    public static final String MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL = "MESSAGE_SCHOLARSHIP_WITHDRAW_ARRIVAL_FAIL";
    public static final String MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK = "MESSAGE_SCHOLARSHIP_PACKAGE_ZONE_OVERTIME_BACK";
    public static final String MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK = "MESSAGE_SCHOLARSHIP_PACKAGE_QUESTIONNAIRE_OVERTIME_BACK";
    /**
     * Shares the MESSAGE_SCHOLARSHIP_PACKAGE_ start with the two tags above, so a prefix test
     * cannot tell these three apart.
     */
    public static final String MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK = "MESSAGE_SCHOLARSHIP_PACKAGE_OVERTIME_BACK";


    /**
     * Starts as true and is not final, so it holds whatever value was last written by any caller.
     */
    public static boolean ACTIVITY_RUNNING = true;

    /**
     * The value is also the ending of NTES_IM_MESSAGE, so an endsWith or contains test on this tag
     * matches both; use equals to tell them apart.
     */
    public final static String IM_MESSAGE = "IM_MESSAGE";//拿这个判断
    /**
     * Plain int codes that are all distinct; SYSTEM_INFORMATION is -1 and falls outside the 0 to 3
     * range of the send and receive states, so a test such as status >= 0 separates it from the
     * rest.
     */
    public final static class PushStatus{
        public final static int SEND_SUCCESS = 0;
        public final static int SEND_FAIL = 1;
        public final static int SEND_INPROGRESS = 2;
        public final static int RECEIVE_SUCCESS = 3;
        public final static int SYSTEM_INFORMATION = -1;
    }

    public static final String AUTH_FAIL = "AUTH_FAIL";                //被取消认证的主动方推送
    public static final String AUTH_SUCCESS = "AUTH_SUCCESS";          // 发送认证服务成功的推送消息

    //服务变更请求
    public static final String NEW_SERV_IDENTITY_AUTH = "NEW_SERV_IDENTITY_AUTH";
    /**
     * This value is the start of CHANGE_SERV_IDENTITY_AUTH_MESSAGE, so only an equals test keeps
     * the two tags apart.
     */
    public static final String CHANGE_SERV_IDENTITY_AUTH = "CHANGE_SERV_IDENTITY_AUTH";
    // 聊天消息,前缀+消息类别
    // 防止被清除通知的聊天消息
    public static final String CHAT_CHANGE_MESSAGE = "CHAT_CHANGE_MESSAGE";
    public static final String CHANNEL_NEW_ARTICLE = "CHANNEL_NEW_ARTICLE";//频道新文章
    public static final String SCORE_ACCUMULATION_MESSAGE = "SCORE_ACCUMULATION_MESSAGE";//积分
    public static final String FIRST_LOGIN_MESSAGE = "FIRST_LOGIN_MESSAGE";//第一次登陆.事失眠送积分
    /**
     * Contains the whole DELETE_FRIEND_MESSAGE value, so a contains or endsWith test on that
     * shorter tag matches this one too.
     */
    public static final String ADD_DELETE_FRIEND_MESSAGE = "ADD_DELETE_FRIEND_MESSAGE";//删除好友同意
    public static final String FRIEND_TRACK_MESSAGE = "FRIEND_TRACK_MESSAGE";//好友动态
    public static final String SCAN_CODE_JOIN_CHAT_MESSAGE = "SCAN_CODE_JOIN_CHAT_MESSAGE";//二维码扫描加群
    public static final String NEW_SCORE_MESSAGE = "NEW_SCORE_MESSAGE";//获得积分
    public static final String CHAT_MASTER_AGREE_APPLY_MESSAGE = "CHAT_MASTER_AGREE_APPLY_MESSAGE"; // 成员申请,命令同意管理员.
    public static final String CHAT_JOURNAL_MESSAGE = "CHAT_JOURNAL_MESSAGE";//创建人新增期刊
    public static final String CHAT_NOTICE_MESSAGE = "CHAT_NOTICE_MESSAGE";//聊天室通知
    public static final String CHAT_JOURNAL_ARTICLE_LIST_MESSAGE = "CHAT_JOURNAL_ARTICLE_LIST_MESSAGE";//聊天室期刊文章
    public static final String PATIENT_PAY_MESSAGE = "PATIENT_PAY_MESSAGE";//患者支付成功
    public static final String APPOINT_PAY_SUCCESS = "APPOINT_PAY_SUCCESS";//预约支付成功
    public static final String CAN_ADD_FRIEND = "CAN_ADD_FRIEND";//医生可以加好友
     public static final String FRIEND_AGREE_MESSAGE = "FRIEND_AGREE_MESSAGE";//好友邀请同意
     /**
      * Ends with the full FRIEND_AGREE_MESSAGE value, so only equals separates this tag from the
      * one above.
      */
     public static final String AUTH_FRIEND_AGREE_MESSAGE = "AUTH_FRIEND_AGREE_MESSAGE";//你已经是xxx好友
     public static final String DELETE_FRIEND_MESSAGE = "DELETE_FRIEND_MESSAGE";//好友关系被删除
     public static final String AGREE_JOIN_TEAM = "AGREE_JOIN_TEAM";//同意加入团队
     public static final String APPLY_JOIN_TEAM = "APPLY_JOIN_TEAM";//申请加入团队
     public static final String EDU_INVITE = "EDU_INVITE";//会议邀请
    /**
     * Longer form of CHANGE_SERV_IDENTITY_AUTH; the two are different strings, and a startsWith
     * test on the shorter tag also accepts this one.
     */
    public static final String CHANGE_SERV_IDENTITY_AUTH_MESSAGE = "CHANGE_SERV_IDENTITY_AUTH_MESSAGE";//调服役
    public static final String EDU_CONTENT = "EDU_CONTENT";//会议资源修改
    public static final String EDU_UPDATE_MESSAGE = "EDU_UPDATE_MESSAGE";//会议更新
    public static final String PATIENT_REPORT = "PATIENT_REPORT";//患者举报

    public static final String EDU_LECTURE_INVITE = "EDU_LECTURE_INVITE";//课程邀请
    public static final String MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT = "MESSAGE_ACADEMIC_CONFERENCE_ORDER_PAY_RESULT";//学术会议收款结果
    public static final String MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS = "MESSAGE_TEAM_ARTICLE_AUDIT_SUCCESS";//团队文章审核通过
    public static final String MESSAGE_TEAM_ARTICLE_AUDIT_REJECT = "MESSAGE_TEAM_ARTICLE_AUDIT_REJECT";//团队文章被退回
    public static final String MESSAGE_TEAM_APPLY_JOIN = "MESSAGE_TEAM_APPLY_JOIN";//拉团申请
    public static final String MESSAGE_SP_STAFF_INVITE = "MESSAGE_SP_STAFF_INVITE";//邀请职员
    public static final String ADMIRE_TRACK_MESSAGE = "ADMIRE_TRACK_MESSAGE";//点赞动态
    public static final String GRANT_AUTH_PERMISSION_MESSAGE = "GRANT_AUTH_PERMISSION_MESSAGE";
     public static final String HELP_AUTH_SUCCESS_MESSAGE = "HELP_AUTH_SUCCESS_MESSAGE";//协助认证成功代字集
     public static final String ACADEMIC_CONFERENCE_INTERESTED_MESSAGE = "ACADEMIC_CONFERENCE_INTERESTED_MESSAGE";//感兴趣
     public static final String ARTICLE_SURVEY_MESSAGE = "ARTICLE_SURVEY_MESSAGE";//文章调查问卷
     public static final String EDU_INTERESTED_MESSAGE = "EDU_INTERESTED_MESSAGE";//点击课程感兴趣
    public static final String ARTICLE_AUDIT_APPLY = "ARTICLE_AUDIT_APPLY";//文章审核申请
    public static final String RECEIVE_SCHOLARSHIP_TIPS_MESSAGE= "RECEIVE_SCHOLARSHIP_TIPS_MESSAGE";//收到会议邀请函停留五日提醒
    public static final String COMMUNICATION_TIPS_MESSAGE= "COMMUNICATION_TIPS_MESSAGE";//违规次数提醒
    public static final String PUSH_COMMUNICATION_LIST = "PUSH_COMMUNICATION_LIST";//沟通列表推送
    public static final String EDU_OFFLINE_MEETING_SIGN_IN= "EDU_OFFLINE_MEETING_SIGN_IN";//线下会议签到
    public static final String ARTICLE_SIGN_MESSAGE = "ARTICLE_SIGN_MESSAGE";//文章签到
    public static final String ARTICLE_AUDIT_SUCCESS_RESULT = "ARTICLE_AUDIT_SUCCESS_RESULT";// 学术会议申请步骤审核通过的推送消息
    public static final String CANCEL_COMMENT_MESSAGE = "CANCEL_COMMENT_MESSAGE";// 取消成员禁言推送消息
    public static final String UPDATE_VALUE_ADDED_SERVICE = "UPDATE_VALUE_ADDED_SERVICE";//增值服务变更消息
    public static final String TEAM_SERV_ADDED_MESSAGE = "TEAM_SERV_ADDED_MESSAGE";//团队服务添加（被管理员添加到团队）
    public static final String TEAM_SERV_ADD_AGREE_MESSAGE = "TEAM_SERV_ADD_AGREE_MESSAGE";//申请通过（申请加入团队服务）
    public static final String EXIT_TEAM_APPLY_MESSAGE = "EXIT_TEAM_APPLY_MESSAGE";//团试网申请退出团队
    public static final String SYNC_LOGIN_INFO = "SYNC_LOGIN_INFO";//同步相关信息


    /**
     * These four values drop the PUSY_ start of the field name, so the text to compare is, for
     * example, "SEIMsgType_Prescription", not the field name itself.
     */
    public static final String PUSY_SEIMsgType_Prescription = "SEIMsgType_Prescription";
    public static final String PUSY_SEIMsgType_CallPatient = "SEIMsgType_CallPatient";
    public static final String PUSY_SEIMsgType_ReCallPatient = "SEIMsgType_ReCallPatient";
    public static final String PUSY_SEIMsgType_HangOffPatient = "SEIMsgType_HangOffPatient";
    /**
     * These camel-case values must match exactly, spelling and case included, because a
     * case-sensitive equals test rejects any variant.
     */
    public static final String PUSY_TYPE_IS_CLOSE_VIDEO = "isCloseVideo";//关闭视频
    public static final String PUSY_TYPE_IS_SLIENT = "isSlient";//选择了禁言
    public static final String PUSY_TYPE_IS_ALL_SLIENT = "isAllSlient";//全体禁言
    public static final String PUSY_TYPE_CLOSE_SHARE = "closeShare";//投屏关闭
    /**
     * Not final, and its lower-case value differs from its field name, so callers should pass the
     * field rather than a copy of the text.
     */
    public static String PUSH_NOTIFICATION_FLAG = "push_notification_flag";
    /**
     * Starts as true and, like ACTIVITY_RUNNING, can be reassigned by any code; readers see the
     * last value written.
     */
    public static boolean PUSH_NOTIFICATION = true;

    /**
     * Ends with the IM_MESSAGE value, so an endsWith or contains test for IM_MESSAGE also matches
     * this tag.
     */
    public final static String NTES_IM_MESSAGE = "NTES_IM_MESSAGE";

    public static final String NEW_ADMIRE = "NEW_ADMIRE";
    // OSS
    public static final class OssUpdateStatus{
        /**
         * These three state strings equal their names; unlike the int codes in PushStatus they
         * must be compared with equals, not ==.
         */
        public static final String INPROGRESS = "INPROGRESS";
        public static final String SUCCESS = "SUCCESS";
        public static final String ERROR = "ERROR";
    }

    /**
     * The value is lower case and starts with em_, so it differs from the field name and must be
     * used exactly as written.
     */
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";
}
