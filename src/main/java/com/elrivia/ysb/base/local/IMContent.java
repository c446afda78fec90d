/*
 * Holds the shared constants of the IM module: string keys, chat-type and message-type codes, call
 * states, and menu and button codes, grouped into nested classes by topic. Nearly every field is a
 * compile-time constant, so code that reads one gets the value inlined when that code is compiled,
 * and changing a value means rebuilding its readers. Two fields work differently.
 * RTC_SELECT_VOICE_SPEAKER is a mutable flag shared across the whole process. The Prompt strings
 * are read from application resources when Prompt is first initialized. Several top-level codes
 * repeat ChatType values with the same text, so the two sets must change together.
 */
package com.elrivia.ysb.base.local;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

/**
 * describe -> do what ?:本地常量缓存类
 *              该类中存放着IM模块下所需的所有静态常量
 */
public class IMContent {
    /**
     * The only field here that is neither final nor a constant. It starts as false, and any class
     * can assign it, so every reader in the process sees whichever value was written last.
     */
    public static boolean RTC_SELECT_VOICE_SPEAKER;
    /**
     * describe-> 上传文件等待时间
     */
   public static final  long LOCAL_WAIT_30 = 30 * 1000;
    /**
     * describe-> 上传语音，服务器端录音等待时间
     */
    public static final long REMOTE_WAIT_35=35*1000;
    //MedChat表明是否自己
    public static final String MEDCHAT = "MedChat";
    public static final String CHAT_TYPE = "CHAT_TYPE";//上个界面传递的聊天类型参数
    /**
     * Same text as ChatType.SERVICE, whose note says such messages skip the session and go
     * straight into storage. Keep both values identical or comparisons between them stop matching.
     */
    public static final String CHAT_SERVICE = "SERVICE";//聊天类型為服务
    /**
     * Same text as ChatType.NOTIFY, so a value read under either name compares equal to the other.
     */
    public static final String CHAT_INVITE_NOTICE = "NOTIFY";
    public static final String FORWARD_ID = "FORWARD_ID";

    /**
     * Each key in this group has a value equal to its own name, so two differently named constants
     * never collide on the same key text.
     */
    public static final String CHAT_TRANSFER_ACTION = "CHAT_TRANSFER_ACTION";
    public static final String CHAT_TRANSFER_ACTION_PROGRESS = "CHAT_TRANSFER_ACTION_PROGRESS";
    public static final String CHAT_DRAGT_TAG = "CHAT_DRAGT_TAG";
    public static final String FORWARD_HIDE_ADDRESS = "FORWARD_HIDE_ADDRESS";
    public static final String CHAT_TRANSFER_CONVERSION_IDS_KEY = "CHAT_TRANSFER_CONVERSION_IDS_KEY";
    public static final String FORWARD_TYPE = "FORWARD_TYPE";
    public static final String FORWARD_ARTICLE_CLOSE = "FORWARD_ARTICLE_CLOSE";
    public static final String FORWARD_TYPE_MANY = "FORWARD_TYPE_MANY";

    //草稿缓存key
    public static final String CHAT_DRAGT_TEXT_TAG = "CHAT_DRAGT_TEXT_TAG";
    public static final String NOFTIFICATION_MESSAGE_VO = "NOFTIFICATION_MESSAGE_VO";
    public static final String NOFTIFICATION_MESSAGE_PAGING_DATA = "NOFTIFICATION_MESSAGE_PAGING_DATA";
    public static final String GROUP_MEMBER_DEL = "GROUP_MEMBER_DEL";

    /**
     * Same text as ChatType.ORGANIZATION, so the two can be used interchangeably in string
     * comparisons.
     */
    public static final String ORGANIZATION = "ORGANIZATION";   //普通企业组织
    public static final String EDU_DELETE_OR_EXIT = "EDU_DELETE_OR_EXIT";//教育删除退出
    public static final String GROUP_DELETE_COLLEAGUE_FRIEND = "GROUP_DELETE_COLLEAGUE_FRIEND";
    public static final String GROUP_MEMBER_DEL_REFRESH_VO = "GROUP_MEMBER_DEL_REFRESH_VO";

    public static final String OFFLINE_ACTIVITY = "OFFLINE_ACTIVITY";
    public static final String ROSTRUM_MEMBER_KEY = "ROSTRUM_MEMBER_KEY";

    //下个界面跳转到转发界面传递的值
    public static final String FORWARD_TO_IM_BEAN_KEY = "FORWARD_TO_IM_BEAN_KEY";
    public static final String FORWARD_TO_IM_HEAD_URL_KEY = "FORWARD_TO_IM_HEAD_URL_KEY";
    public static final String FORWARD_CHAT_TYPE = "FORWARD_CHAT_TYPE";
    public static final String FORWARD_CHAT_CONTENT_TITLE = "FORWARD_CHAT_CONTENT_TITLE";
    //对应NIMsg中的channel，也就是对应后台的chatType
    public static final String CHAT_CHANNEL_CON_EDU = "C_EDU";//频道消息
    /**
     * C_EDU and D_EDU have the same text as ChatType.C_EDU and ChatType.D_EDU, so a channel value
     * matches either pair.
     */
    public static final String CHAT_DEPARTMENT_CON_EDU = "D_EDU"; //部门消息

    public static final String EDU_PLATFORM_CONTENT_SELECT = "EDU_PLATFORM_CONTENT_SELECT";

    public final static String SOME_ONE_AT_ME_TAG = "SOME_ONE_AT_ME_TAG";       //只显示@我的信息的标识
    public final static String UNREAD_VOICE_COUNT_TAG = "UNREAD_VOICE_COUNT_TAG";//未读语音条数
    public final static String CREATE_QUESTIONNAIRE = "CREATE_QUESTIONNAIRE";//创建问卷
    public final static String CHAT_LOG_TO_DETAIL_ID = "CHAT_LOG_TO_DETAIL_ID"; //问诊详情id传值关键字

    /**
     * Its note agrees with RTCCallType, where VIDEO is 0 and VOICE is 1. Using those constants
     * keeps the stored number and its meaning in step.
     */
    public final static String RTC_CALL_TYPE = "RTC_CALL_TYPE"; //CALL的类型 0 video 1 voice
    public final static String REVOKE_MEMBERS_TAG = "REVOKE_MEMBERS_TAG"; //撤回消息的目的 'LOCAL_USER_TAG' 'OTHERS_USER_TAG'
    /**
     * By its note, a missing value under this key and an explicit null both mean the room was not
     * entered from a push message. Readers therefore need to treat the two alike.
     */
    public final static String RTC_PUSH_STATE = "RTC_PUSH_STATE"; //是否为推送消息进入ROOM null是不为消息
    //其他端处理操作关键字
    public final static String TEAM_SCHOLARSHIP = "TEAM_SCHOLARSHIP";//团队查看奖学金
    public final static String ACADEMIC_SCHOLARSHIP = "ACADEMIC_SCHOLARSHIP";//学术空间查看奖学金
    public final static String QUESTIONNAIRE_SCHOLARSHIP = "QUESTIONNAIRE_SCHOLARSHIP";//问卷列表查看奖学金
    public final static String IS_MASTER_OR_MEMBER = "IS_MASTER_OR_MEMBER";
    /**
     * A one-character literal, unlike the surrounding keys. Text joined with it must not itself
     * contain that character, or splitting the result would yield extra pieces.
     */
    public static final String INVITED_DIVIDER = "#";
    public static final String ROOM_TOKEN = "ROOM_TOKEN";
    public static final String RTC_REFRESH_TIME = "RTC_REFRESH_TIME";

    //键值关键字
    public static final String FORWARD_TYPE_COLLECT = "FORWARD_TYPE_COLLECT";//文章和期刊去选群组分享
    public static final String FORWARD_TYPE_ARTICLE_OR_JOURNAL = "FORWARD_TYPE_ARTICLE_OR_JOURNAL";//分享文章和期刊layout
    public static final String FORWARD_TYPE_CARD_VO = "FORWARD_TYPE_CARD_VO";//分享名片VO
    public final static String IS_ASSISTANT_SELECT = "IS_ASSISTANT_SELECT"; //是否为助理端
    public final static String CLOSE_PATIENT_DETAILS = "CLOSE_PATIENT_DETAILS";//咨询，点击患者跳转到详情后返回关闭该Activity

    //聊天类型
    public static final String CHAT_SUBSCRIPTION = "SUBSCRIPTION"; //訂閱
    /**
     * From CHAT_SUBSCRIPTION down to CHAT_NOTIFICATION_REMINDER, each chat-type code has the same
     * text as a ChatType field under a different name. For example, CHAT_SINGLE and ChatType.SERV
     * are both "SERV", and CHAT_GROUP_SELF and ChatType.CHAT are both "CHAT". When editing either
     * set, match them by value rather than by name.
     */
    public static final String CHAT_GROUP_SELF = "CHAT";
    public static final String CHAT_GROUP_TEAM = "TEAM";
    public static final String CHAT_GROUP_EDITORIAL = "EDITOR";
    public static final String CHAT_SINGLE = "SERV";
    public static final String CHAT_INTERACTIVE_ASSISTANT = "INTERACTION";
    public static final String CHAT_SUB_BULLETIN = "NOTICE";
    public static final String CHAT_NOTIFICATION_REMINDER = "NOTIFY_REMIND";

    //群聊公共键值
    public static final String ALL = "ALL";
    public static final String CCME = "CCME";

    public static final String NO_DOT = "NO_DOT"; //如果文章标题全部为标点符号的话，标题显示此键值对应的文字
    public static final String IS_MEETING = "IS_MEETING";
    public static final String NEED_ANIMATION = "NEED_ANIMATION";
    public static final String IS_ONLY_PARTICIPANTS = "IS_ONLY_PARTICIPANTS";
    public static final String PARTICIPANTS_AND_MEETINGS_CLOSED = "PARTICIPANTS_AND_MEETINGS_CLOSED";
    public static final String INTERACTIVE_ASSISTANT_NEW_MSG = "INTERACTIVE_ASSISTANT_NEW_MSG";
    public static final String INTERACTIVE_ASSISTANT_LAST_ITEM = "INTERACTIVE_ASSISTANT_LAST_ITEM";
    public static final String INTERACTIVE_ASSISTANT_INTERFACE_TEST = "INTERACTIVE_ASSISTANT_INTERFACE_TEST";
    public static final String GROUP_NATIVE_AD = "GROUP_NATIVE_AD";

    public static final String INVITE_SHARE_GROUP_MARK = "INVITE_SHARE_GROUP_MARK";
    public static final String NEED_EXTENDED = "NEED_EXTENDED";
    /**
     * The three button-state codes are 0x101 (257), 0x102 (258) and 0x103 (259). BOTH equals
     * ONLY_CAPTURE | ONLY_RECORDER, since 0x101 | 0x102 = 0x103, and all three carry the 0x100
     * bit.
     */
    public static final int BUTTON_STATE_BOTH = 0x103;          //按钮两种都能用
    public static final String SELECT_CHAT_LIST = "SELECT_CHAT_LIST";
    public static final String SELECT_GROUP_MEMBERS_TEAM_ID = "SELECT_GROUP_MEMBERS_TEAM_ID";
    public static final String SELECT_SINGLE_VIDEO_FALG = "SELECT_SINGLE_VIDEO_FALG";
    public static final String LAUNCH_GROUP_CHAT = "LAUNCH_GROUP_CHAT";
    public static final String LAUNCH_GROUP_CHAT_FACE_TO_FACE = "LAUNCH_GROUP_CHAT_FACE_TO_FACE";
    public static final String LAUNCH_GROUP_CHAT_AND_FORWARD = "LAUNCH_GROUP_CHAT_AND_FORWARD";
    public static final String LAUNCH_FAKE_GROUP = "LAUNCH_FAKE_GROUP";

    public static final String CHOOSE_COLLEAGUE_AND_FORWARD = "CHOOSE_COLLEAGUE_AND_FORWARD";

    public static final String SELECT_GROUP_MEMBERS = "SELECT_GROUP_MEMBERS";
    public static final String SCREENSHOT_CLOSE = "SCREENSHOT_CLOSE";
    public static final String SCREENSHOT_URL = "SCREENSHOT_URL";

    public static final String IS_ADMIN = "IS_ADMIN";
    /**
     * Declared apart from BUTTON_STATE_BOTH, but part of the same set of codes. Keep all three
     * values distinct, since each names a separate button state.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;  //只有图片能用
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102; //只有录音能用
    public static final String SELECT_CONTACTS = "SELECT_CONTACTS";
    public static final String SELECT_MEMBER_EXT = "SELECT_MEMBER_EXT";

    /**
     * 页面类名标识
     */
    public static final class ClazzSymbol {
        /**
         * Plain literals, not taken from the activity classes, so renaming either activity leaves
         * these strings unchanged until they are edited by hand.
         */
        public static final String CECDA = "ChannelEduChatDetailActivity";
        public static final String DECDA = "DepartmentEduChatDetailActivity";
    }

    /**
     * 提示文字，类加载时从资源中读取
     */
    public static final class Prompt {
        /**
         * Unlike the other Prompt fields this is a literal, so it is a constant variable. Java
         * inlines it and does not initialize Prompt when it alone is read, so it needs no
         * application resources.
         */
        public static final String PROMPT_SPECIAL_SYMBOL1 = "\u3001";
        /**
         * Each resource string is read once, when Prompt is first initialized, so ContextHandler
         * must already hold the application at that moment. If any lookup throws, the class fails
         * to initialize and every later use of Prompt fails too. Because the fields are final, the
         * text stays fixed after that, even if the app's locale later changes.
         */
        public static final String PROMPT_1 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_1);
        public static final String PROMPT_2 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_2);
        public static final String PROMPT_3 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_3);
        public static final String PROMPT_4 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_4);
        public static final String PROMPT_5 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_5);
        public static final String PROMPT_6 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_6);
        public static final String PROMPT_7 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_7);
        public static final String PROMPT_12 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_12);
        public static final String PROMPT_13 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_13);
        public static final String PROMPT_14 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_14);
        public static final String PROMPT_15 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_15);
        public static final String PROMPT_16 = ContextHandler.getApplication().getResources().getString(R.string.str_prompt_16);
        /**
         * Unlike the fields above, this one reads the str_chat_group_start resource instead of a
         * str_prompt_ resource with a matching number.
         */
        public static final String PROMPT_17 = ContextHandler.getApplication().getResources().getString(R.string.str_chat_group_start);
    }

    /**
     * 音视频通话状态
     */
    public final static class RTCType {
        /**
         * The states run from 0 to 6 with no gaps or repeats, so each int names exactly one state.
         * The first two share their numbers with RTCCallType.VIDEO and VOICE, so a state and a
         * call type can look identical when kept as plain ints.
         */
        public static final int LOCAL_POST_CONNECT_VIDEO =0;//发起视频
        public static final int LOCAL_POST_CONNECT_VOICE =1;//发起语音
        public static final int CONNECTING_VIDEO = 2; //视频连接中
        public static final int CONNECTING_VOICE = 3; //语音接听状态

        public static final int RECEIVE_CONNECTING_VIDEO = 4;//视频接收
        public static final int RECEIVE_CONNECTING_VOICE = 5;//语音接听状态
        /**
         * Highest state code, 6. Any new state needs a number outside 0 to 6 to stay unique.
         */
        public final static int CONNCET_FILA = 6;  //rtc连接失败 显示返回
    }
    //聊天底部更多菜单类型
    public static final class IMBottomMoreType {
        //视频
        public static final String VIDEO_CALL = "VIDEO_CALL";
        //拍照
        public static final String TAKE_PICTURE = "TAKE_PICTURE";
        //相册
        public static final String GALLERY = "GALLERY";
        //文件
        public static final String FILE = "FILE";
        //名片
        public static final String CARD = "CARD";
        //收藏
        public static final String COLLECTION = "COLLECTION";
        //定位
        public static final String LOCATION = "LOCATION";
        //问卷
        public static final String QUESTIONNAIRE = "questionnaire";
        /**
         * The QUESTIONNAIRE code just above is the only lower-case value among these menu codes.
         * Because String comparison is case-sensitive, it is not equal to
         * MessageType.QUESTIONNAIRE; SCHOLARSHIP and ACADEMIC_SPACE follow the upper-case pattern.
         */
        public static final String SCHOLARSHIP = "SCHOLARSHIP";  //奖学金
        public static final String ACADEMIC_SPACE = "ACADEMIC_SPACE";//學術空間
    }

    /**
     * None of these three strings appears among the MessageType values; SYSTEM_INFORMATION is not
     * SYSTEM. A view label therefore never compares equal to a message type.
     */
    public static final class IMMessageViewType {
        public static final String SYSTEM_INFORMATION = "SYSTEM_INFORMATION";   //系统消息
        public static final String SEND = "SEND";
        public static final String RECEIVE_MESSAGE = "RECEIVE_MESSAGE";
    }

    /**
     * ZONE has the same text as MessageType.ZONE, so a bare "ZONE" string does not by itself show
     * which of the two sets it came from.
     */
    public static final class MessageMoreMenuType {
        //长按部分菜单文字定义
        public static final String DELETE = "DELETE";
        public static final String FORWARD = "FORWARD";
        public static final String ZONE = "ZONE";      //分享动态
        public static final String FAVORITE = "FAVORITE";  //收藏
    }

    /**
     * 群聊成员角色
     */
    public static final class ChatMemberType {

        /**
         * Lower-case values, unlike nearly every other code in this class, so a comparison against
         * "OWNER" or "MEMBER" would not match.
         */
        public static final String owner = "owner";
        public static final String member = "member";
    }
    /**
     * 推送类型定义
     */
    public static final class ChatType {
        /**
         * Each value is the same text as its field name, so ChatType.X.equals("X") holds for every
         * field. ORGANIZATION, SUBSCRIPTION and NOTICE also appear with identical text among the
         * top-level constants or in MessageType.
         */
        public static final String ORGANIZATION = "ORGANIZATION";//普通企业组织
        public static final String TEAM = "TEAM";//科室
        public static final String C_EDU = "C_EDU";//频道
        public static final String D_EDU = "D_EDU";//部门
        public static final String CHAT = "CHAT";//当前IM组件消息推送
        public static final String SERV = "SERV";//服务消息
        public static final String SUBSCRIPTION = "SUBSCRIPTION";//新订阅号补充
        public static final String NOTIFY = "NOTIFY";
        public static final String SERVICE = "SERVICE";//之前生产的模块聊天消息，推到统一接收类型(不加入session,直接入库)
        public static final String NOTIFY_REMIND = "NOTIFY_REMIND";//提醒消息
        public static final String EDITOR = "EDITOR";//加入编辑组
        public static final String INTERACTION = "INTERACTION";//互动助手
        public static final String NOTICE = "NOTICE";
    }

    /***
     * RTC通讯，通话状态
     */
    public final static class RTCState {
        /**
         * The values run from "M001" to "M009" in declaration order, one code per call state.
         */
        public static final String MOO1 = "M001"; //向服务器发起通话
        public static final String MOO2 = "M002"; //接听
        public static final String MOO3 = "M003"; //通话连接
        public static final String MOO4 = "M004"; //拒绝
        public static final String MOO5 = "M005"; //取消
        public static final String MOO6 = "M006"; //通话进入video
        public static final String MOO7 = "M007"; //这里是服务器定义
        public static final String MOO8 = "M008"; //这里是服务器定义
        public static final String MOO9 = "M009"; //挂断
    }
    /**
     * The same 0 and 1 also open RTCType, and they match the note on RTC_CALL_TYPE.
     */
    public final static class RTCCallType {       //callType 0 即为video 1 即为 voice
        public static final int VIDEO = 0;       //视频
        public static final int VOICE = 1;  //语音
    }
    /**
     * Each value is the same text as its field name. Several strings recur in other groups: FILE,
     * CARD and LOCATION in IMBottomMoreType, ZONE in MessageMoreMenuType, and NOTICE and
     * SUBSCRIPTION in ChatType. The kind of a bare string therefore depends on where it was read.
     */
    public final static class MessageType {
        public static final String SYSTEM = "SYSTEM";
        public static final String RTC = "RTC";
        public static final String OTHER = "OTHER";
        /**
         * REVOKE, MESSAGE_REVOKE and REVOKE_FLAG are three different strings, so a check for one
         * does not match the others.
         */
        public static final String REVOKE = "REVOKE";
        public static final String MESSAGE_REVOKE = "MESSAGE_REVOKE";
        public static final String REVOKE_FLAG = "REVOKE_FLAG";       //消息撤回标记，若不为空即代表消息被撤回
        /**
         * TEXT and TXT are separate codes one letter apart. They do not compare equal, so code
         * handling one does not handle the other.
         */
        public static final String TEXT = "TEXT";
        public static final String IMAGE_TEXT = "IMAGE_TEXT";
        public static final String IMAGE = "IMAGE";
        public static final String TXT = "TXT";
        public static final String LEARNING_SORT = "LEARNING_SORT";
        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";
        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";
        public static final String EDU_LECTURE_INVITE = "EDU_LECTURE_INVITE";
        public static final String EDU_INVITE = "EDU_INVITE";
        public static final String VOICE = "VOICE";
        public static final String FILE = "FILE";
        public static final String CARD = "CARD";
        public static final String PROD_CARD = "PROD_CARD";
        public static final String NEW_MESSAGE_ITEM = "NEW_MESSAGE_ITEM";
        public static final String IM_FORWARD_TYPE = "IM_FORWARD_TYPE";
        public static final String FIRST_GROUP_MESSAGE = "FIRST_GROUP_MESSAGE";
        public static final String NOTIFICATION_REMIND = "NOTIFICATION_REMIND";//新的通知消息了
        public static final String MEDCHAT_INFORMATION = "MEDCHAT_INFORMATION";//消息提醒
        public static final String GROUP_CONFIRM = "GROUP_CONFIRM"; //群确认函
        public static final String NOTE = "NOTE"; //新消息（原笔记）
        /**
         * Same text as ChatType.NOTICE and CHAT_SUB_BULLETIN.
         */
        public static final String NOTICE = "NOTICE";
        public static final String LOCATION = "LOCATION";
        public static final String VIDEO = "VIDEO";
        public static final String CMCC_VOICE = "CMCC_VOICE";
        public static final String CMCC_FILE = "CMCC_FILE";
        public static final String JOURNAL = "JOURNAL";
        public static final String ZONE = "ZONE"; //分享动态
        public static final String ARTICLE = "ARTICLE"; //文章
        public static final String EXPRESSION = "EXPRESSION"; //表情
        public static final String LINK = "LINK";
        /**
         * Same text as ChatType.SUBSCRIPTION and CHAT_SUBSCRIPTION.
         */
        public static final String SUBSCRIPTION = "SUBSCRIPTION";//新订阅号
        public static final String NATIVE_ADVERT = "NATIVE_ADVERT"; //群聊原生广告
        public static final String ADVERT = "ADVERT";
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";//学术会议
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";//会议相册
        public static final String ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH = "ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH";//转发会议相册刷新
        public static final String ACADEMIC_CONFERENCE_ORDER_SHARE = "ACADEMIC_CONFERENCE_ORDER_SHARE";//订会议
        public static final String SCHOLARSHIP_PACKAGE_NEW = "SCHOLARSHIP_PACKAGE_NEW";  //新消息（原奖学金）
        public static final String SIGN_CONFIRM = "SIGN_CONFIRM";//会议确认
        public static final String PUBLISH_OVERVIEW = "PUBLISH_OVERVIEW";//会议发布
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";//文章索引
        public static final String FRIEND_DEL = "FRIEND_DEL";//好友删除
        public static final String GROUP_ANNOUNCEMENT = "GROUP_ANNOUNCEMENT";//群公告
        public static final String GROUP_MEMBER_REVOKE = "GROUP_MEMBER_REVOKE";
        public static final String ANNOUNCEMENT = "ANNOUNCEMENT";//会议公告
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";//问卷
        public static final String RECEIVE_SCHOLARSHIP_TIPS_MESSAGE = "RECEIVE_SCHOLARSHIP_TIPS_MESSAGE";//提醒领取奖学金
        public static final String FOLLOWUP_VISIT = "FOLLOWUP_VISIT";//随访
        /**
         * ADD_TEAM and EXIT_TEAM are distinct codes, and neither equals ChatType.TEAM.
         */
        public static final String ADD_TEAM = "ADD_TEAM";
        public static final String EXIT_TEAM = "EXIT_TEAM";
        /**
         * Carries the same note as ChatType.EDITOR, but its text is different, so the two never
         * compare equal.
         */
        public static final String ADD_EDITOR = "ADD_EDITOR";//加入编辑组
        public static final String ARTICLE_AUDIT = "ARTICLE_AUDIT";//文章审核
        public static final String SINGLE_JOURNAL_ARTICLE = "SINGLE_JOURNAL_ARTICLE";//单条期刊文章
        public static final String MANY_JOURNAL_ARTICLE = "MANY_JOURNAL_ARTICLE";//多条期刊文章
        public static final String SURVEY = "SURVEY";//调研
        public static final String GENERAL_SITUATION = "GENERAL_SITUATION";//总体情况
    }


}
