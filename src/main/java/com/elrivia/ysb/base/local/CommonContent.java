/*
 * Gathers the app's shared codes as constants in nested holder classes, read as
 * CommonContent.Group.NAME and matched against type strings, status codes, map and preference keys
 * and storage paths. Nearly every member is static final and set from a literal or a constant
 * expression, so the compiler copies its value into each reader, and changing one means rebuilding
 * every reader. Only water_marker, Param.LANGUAGE, Param.SP_CHANGE_KEYS and Register.IS_PULL are
 * not compile-time constants, so only they run code or hold state at run time. Many groups reuse
 * short digits or letters with unrelated meanings, so a code means something only within its
 * group, and strings need equals, not ==.
 */
package com.elrivia.ysb.base.local;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;

/**
 * Initializing this outer class runs the water_marker initializer, which reads
 * ServShareData.doctorLoginInfoVo().servId once and puts "water" in front of it: a servId of 42
 * gives "water42", and a null servId gives "waternull" through string concatenation. This happens
 * on the first use of a non-constant member of CommonContent itself; reading a constant from a
 * nested holder does not initialize the outer class. The value then stays fixed for the life of
 * the class, so a later login with another servId still sees the first text. doctorLoginInfoVo()
 * must return a non-null object at that moment, or class initialization fails.
 */
public class CommonContent {

    /**
     * 水印
     */
    public static final String water_marker = "water" + ServShareData.doctorLoginInfoVo().servId;

    /**
     * 公共的OSS路径常量
     */
    public static class OssPathList {
        /**
         * 服务号头像OSS
         */
        public static final String SERV_ICON_OSS = "SERV_ICON_OSS";
        /**
         * 视频OSS
         */
        public static final String STUDY_VIDEO_OSS = "STUDY_VIDEO_OSS";
        /**
         * 视频封面OSS
         */
        public static final String STUDY_COVER_OSS = "STUDY_COVER_OSS";
        /**
         * 图片OSS
         */
        public static final String STUDY_IMAGE_OSS = "STUDY_IMAGE_OSS";
        /**
         * 文件OSS
         */
        public static final String STUDY_FILE_OSS = "STUDY_FILE_OSS";
        /**
         * 学术会议OSS
         */
        public static final String MEETING_FILE_OSS = "MEETING_FILE_OSS";
        /**
         * 直播封面OSS
         */
        public static final String LIVE_COVER_OSS = "LIVE_COVER_OSS";
        /**
         * 直播主图OSS
         */
        public static final String LIVE_PROFILE_OSS = "LIVE_PROFILE_OSS";
        /**
         * 专科病例OSS
         */
        public static final String CASE_SOURCE = "CASE_SOURCE";
        /**
         * 随访指示图OSS
         */
        public static final String VISIT_INDEX_PIC_OSS = "VISIT_INDEX_PIC_OSS";
        /**
         * 处方图片OSS
         */
        public static final String PRESCRIPTION_OSS = "PRESCRIPTION_OSS";
        /**
         * 患者头像OSS
         */
        public static final String PATIENT_ICON_OSS = "PATIENT_ICON_OSS";
        /**
         * 团队头像OSS
         */
        public static final String TEAM_ICON_OSS = "TEAM_ICON_OSS";
    }

    /**
     * Only two values differ from their field names: meetingtype holds "type" and realMeeting
     * holds "real_meeting", so a search for the text in use must look for those literals.
     * appointment and modifyAppointment hold exactly their own camel-case names, so "APPOINTMENT"
     * matches none of them.
     */
    public static final class DialogCategory {
        //预约
        public static final String appointment = "appointment";
        //修改约会时间
        public static final String modifyAppointment = "modifyAppointment";
        //选择会议类型
        public static final String meetingtype = "type";
        //实体会议标题
        public static final String realMeeting = "real_meeting";
    }

    /***
     * 更新病历图像
     */
    public static class UpdateCaseImage {

        /***
         * 处方更新
         */
        public static final String PRESCRIPTION = "PRESCRIPTION";

        /***
         * 病例更新
         */
        public static final String CASE = "CASE";
        /***
         * 舌象更新
         */
        public static final String TONGUE = "TONGUE";

    }


    /**
     * 直播类型
     */
    public static class LiveType {
        /**
         * 视频0
         */
        public static final String VIDEO = "0";
        /**
         * 音频1
         */
        public static final String AUDIO = "1";
        /**
         * 第三方直播
         */
        public static final String THIRD_PART = "2";
    }

    /**
     * All nine values repeat their field names in upper case, so a type read at run time maps to a
     * constant through equals, while "video" in lower case matches none. VIDEO, IMAGE, TEXT, FILE,
     * C_EDU and BOTTOM have the same text as the like-named CommonEnumType fields, so one string
     * can be checked against either group without conversion.
     */
    public static class LiveDetailItemViewType {
        public static final String VIDEO = "VIDEO";
        public static final String IMAGE = "IMAGE";
        public static final String TEXT = "TEXT";
        public static final String FILE = "FILE";
        public static final String C_EDU = "C_EDU";
        public static final String TITLE = "TITLE";
        public static final String SPEAKER = "SPEAKER";
        public static final String SPACE = "SPACE";
        public static final String BOTTOM = "BOTTOM";


    }

    /**
     * The three recording codes are the digits "0" to "2". LiveType, LiveMode and
     * ScreenOrientation also use "0" and "1", so a bare "1" means RECORDING only when it comes
     * from a recording-state field. STATUS_RECORDING and RECORDING differ only in their digit, so
     * compare them with equals.
     */
    public static class RecordState {
        public static final String STATUS_RECORDING = "0";
        public static final String RECORDING = "1";
        public static final String STOP_RECORDING = "2";
    }

    /**
     * 二级详情列表点位类型
     */
    public static class BinaryPositionType {

        /**
         * 固定IM位置
         */
        public static final int IM_QUESTION = 0;

        /**
         * 固定实时通讯位置
         */
        public static final int IM_RTC = 5;

    }

    /**
     * 实时通讯屏幕方向
     **/
    public static class ScreenOrientation {
        /**
         * 横屏
         **/
        public static final String SCREEN_ORIENTATION_LANDSCAPE = "0";
        /**
         * 竖屏
         **/
        public static final String SCREEN_ORIENTATION_PORTRAIT = "1";
    }

    /**
     * 直播模式
     **/
    public static class LiveMode {
        /**
         * 直播
         **/
        public static final String LIVE = "0";
        /**
         * 录播
         **/
        public static final String RECORD = "1";
    }

    /**
     * 直播单行展示类型
     **/
    public static class LiveShowType {
        /**
         * 简要卡片
         **/
        public static final String BASIC_CARD = "1";
        /**
         * 完整卡片
         **/
        public static final String FULL_CARD = "2";
    }

    /**
     * The five codes are distinct single upper-case letters, so a row kind can be chosen with a
     * switch on the string. Each needs an exact match: "t" or "T " matches no case.
     */
    public static class MeetingplaceItemType {
        public static final String T = "T";//标题
        public static final String S = "S";//单个会议点位内部子会议点位
        public static final String M = "M";//单个会议点位
        public static final String D = "D";//子会议点位和主会议点位之间的分割线
        public static final String L = "L";//会议分割线
    }

    //收藏的单行展示类型
    public static class FavoriteReferType {
        /**
         * All eighteen values repeat their field names, so the identifier read in code is the very
         * text compared at run time. Eleven of them (NOTE, JOURNAL, ORGANIZATION, SUBSCRIPTION,
         * DEDU_SCORE, MEETING, PROD_CARD, ADVERT, LIVE, ARTICLE_INDEX, ACADEMIC_CONFERENCE_ALBUM)
         * have the same text as in ZoneType, so such a reference type can be checked against
         * either group.
         */
        public static final String ARTICLE = "ARTICLE";//文章
        public static final String JOURNAL = "JOURNAL";
        public static final String NOTE = "NOTE";
        public static final String ORGANIZATION = "ORGANIZATION";
        public static final String C_EDU = "C_EDU";
        public static final String SUBSCRIPTION = "SUBSCRIPTION";
        public static final String D_EDU = "D_EDU";
        public static final String NOTICE = "NOTICE";
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
        public static final String DEDU_SCORE = "DEDU_SCORE";
        public static final String ZONE = "ZONE";
        public static final String MEETING = "MEETING";
        public static final String PROD_CARD = "PROD_CARD";
        public static final String ADVERT = "ADVERT";
        public static final String MEETING_TICKET_ORDER = "MEETING_TICKET_ORDER";
        public static final String LIVE = "LIVE";
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";
    }


    //学术会议状态
    public static class AcademicConferenceOrderState {
        /**
         * The five order states are coded "0" to "4" in declaration order. They are strings, so
         * sorting them as text matches numeric order only while each stays one digit: a "10" added
         * later would sort before "2", because "10".compareTo("2") is negative.
         */
        public static final String WAITING_PAYMENT = "0";//待付款
        public static final String COMPLETE = "1";//订单完成
        public static final String WAITING_APPLY = "2";//待申请
        public static final String WAITING_CONFIRM = "3";//待确认
        public static final String FINISHED = "4";//已审核
    }

    //学术会议查询类型
    public static class AcademicConferenceQueryType {
        /**
         * There are only two codes, so a boolean showExpired maps as showExpired ? DISPLAY_EXPIRED
         * : HIDE_EXPIRED, and any other text matches neither.
         */
        public static final String HIDE_EXPIRED = "0";//隐藏过期订单
        public static final String DISPLAY_EXPIRED = "1";//显示过期订单
    }

    //获取学术会议门票状态类型
    public static class GetTicketState {
        /**
         * Each TYPE_n holds the digit n. Only TYPE_0 allows taking a ticket, and TYPE_1 to TYPE_3
         * are refusals with the reasons given in their comments. A single equals test against
         * TYPE_0 therefore separates success from all three refusals.
         */
        public static final String TYPE_0 = "0";//可以领取
        public static final String TYPE_1 = "1";//默会议时间结束不能领取
        public static final String TYPE_2 = "2";//门票数量小于等于0时不能领取默认领取次数为0或者比领取的次数小不能领取
        public static final String TYPE_3 = "3";//不是会议成员不能领取
    }


    //门票状态
    public static class TicketState {
        /**
         * This group uses the same TYPE_0 to TYPE_3 layout as GetTicketState, but the codes
         * describe transfer rules. Both TYPE_1 fields are "1", so the code alone cannot tell which
         * question it answers, and it must be read from the matching field. Only TYPE_1 here
         * permits a direct transfer.
         */
        public static final String TYPE_0 = "0";//暂不支持转赠
        public static final String TYPE_1 = "1";//可以直接转赠
        public static final String TYPE_2 = "2";//权利金未领取不允许转赠
        public static final String TYPE_3 = "3";//签到后无法进行转赠
    }

    /**
     * The two configuration kinds are "0" and "1", in the same digit style as the other flag
     * groups. Any other text equals neither, and TEXT.equals(null) returns false instead of
     * throwing.
     */
    public static class ConfigType {
        /**
         * 文本
         */
        public static final String TEXT = "0";

        /**
         * 密钥
         */
        public static final String SECRET_KEY = "1";
    }

    /**
     * 直播状态
     **/
    public static class LiveState {
        /**
         * 回看
         **/
        public static final String LOOK_BACK = "0";
        /**
         * 预告
         **/
        public static final String FORECAST = "1";
        /**
         * 直播
         **/
        public static final String LIVE = "2";
        /**
         * 结束
         **/
        public static final String END = "3";
        /**
         * 即将开始
         **/
        public static final String ABOUT_BEGIN = "4";
    }


    //文件夹类型
    public static class DirType {
        //自定义目录
        public static final String CUSTOM_DIRECTORY = "0";
        //会议目录
        public static final String MEETING_DIRECTORY = "1";

        /**
         * CONTENT_FILE takes "2", the next digit after the two directory kinds "0" and "1", so the
         * three DirType codes stay distinct and a further kind would take "3".
         */
        public static final String CONTENT_FILE = "2";


    }

    /**
     * 缺陷类型
     **/
    public static class BugType {
        /**
         * 视频
         **/
        public static final String VIDEO = "0";
    }

    //查询通讯订单类型
    public static class SearchOrderType {
        /**
         * The eleven codes use each value from "0" to "10" exactly once, declared out of numeric
         * order, so a new type would take "11". As strings, "10".compareTo("2") is negative, so
         * ordering by text puts ACADEMIC_CONFERENCE before CEDU; numeric ordering needs
         * Integer.parseInt first.
         */
        public static final String COLLEAGUE = "0";
        public static final String EDITORIAL = "1";//稿约
        public static final String ACADEMIC_CONFERENCE = "10";//学术会议
        public static final String CEDU = "2";
        public static final String CEDU_CONTENT = "4";
        public static final String PAPER = "3";
        public static final String ORGANIZATION = "7";//组织
        public static final String ACADEMIC = "5";//留学
        public static final String SUBSCRIPTION = "6";//订阅
        public static final String INTERACTIVE = "8";//互动
        public static final String JOURNAL = "9";//期刊
    }


    //查询通讯订单类型
    public static class DoctorSearchType {
        /**
         * Each value repeats its field name. CASE and PRESCRIPTION have the same text as
         * UpdateCaseImage.CASE and UpdateCaseImage.PRESCRIPTION, and TEAM matches TeamType.TEAM,
         * so these strings compare equal across the groups.
         */
        public static final String ALL = "ALL";//综合
        public static final String PATIENT = "PATIENT";//患者
        public static final String TEAM = "TEAM";//团队
        public static final String CASE = "CASE";//病历
        public static final String PRESCRIPTION = "PRESCRIPTION";//处方
    }

    //大类Type
    public static class BigSearchType {
        /**
         * The six codes "0" to "5" share digits with SearchOrderType but not meanings. PAPER is
         * "2" here and "3" there, and CEDU is "3" here and "2" there, while EDITORIAL is "1" in
         * both. A code must therefore be matched against the group it came from.
         */
        public static final String COLLEAGUE = "0";//同事
        public static final String EDITORIAL = "1";//稿约
        public static final String PAPER = "2";//论文
        public static final String CEDU = "3";//CEDU
        public static final String ACADEMIC = "4";//学术
        public static final String ARTICLE = "5";//我的分享


    }


    /**
     * 聊天框公众文章类型
     **/
    public static class ChatPublicArticleType {
        /**
         * 订阅文章
         **/
        public static final String SUBSCRIPTION_ARTICLE = "0";
        /**
         * 团队文章
         **/
        public static final String ORGANIZATION_ARTICLE = "1";
        /**
         * 公告
         **/
        public static final String NOTICE = "2";

        /**
         * 广告
         **/
        public static final String ADVERT = "3";
        /**
         * 原生广告
         **/
        public static final String NATIVE_ADVERT = "4";
        /**
         * 搜索广告
         **/
        public static final String SEARCH_ADVERT = "5";
        /**
         * 原生视频直播
         **/
        public static final String A_NATIVE_VIDEO_LIVE = "6";
    }

    /**
     * 开启app调用的关键字
     **/
    public static class OpenAppType {
        /**
         * 期刊文章
         **/
        public static final String JOURNAL_ARTICLE = "JOURNAL_ARTICLE";
        /**
         * 期刊
         **/
        public static final String JOURNAL = "JOURNAL";
        /**
         * 订阅
         **/
        public static final String ARTICLE = "ARTICLE";
        /**
         * 二维码
         **/
        public static final String QRCODE = "QRCODE";

        /**
         * 展会
         **/
        public static final String EXPONENT = "EXPONENT";

        /**
         * 直播
         **/
        public static final String LIVE = "LIVE";

    }


    /**
     * 奖励包的类型
     **/
    public static class GrantPackageType {
        /**
         * 文章
         **/
        public static final String TYPE_ARTICLE_PACKAGE = "TYPE_ARTICLE_PACKAGE";
        /**
         * 教育
         **/
        public static final String TYPE_EDU_PACKAGE = "TYPE_EDU_PACKAGE";
        /**
         * 问卷
         **/
        public static final String TYPE_QUESTIONNAIRE_PACKAGE = "TYPE_QUESTIONNAIRE_PACKAGE";
        /**
         * 专区
         **/
        public static final String TYPE_ZONE_PACKAGE = "TYPE_ZONE_PACKAGE";

    }

    /**
     * 二级列表的subType
     ***/
    public static class QueryIndexSubType {
        /**
         * 本地文件
         **/
        public static final String FILE = "FILE";

        /**
         * 文字
         **/
        public static final String TEXT = "TEXT";

        /**
         * 图文
         **/
        public static final String IMAGE_TEXT = "IMAGE_TEXT";

        /**
         * 位置
         **/
        public static final String LOCATION = "LOCATION";

        /**
         * 展板
         **/
        public static final String CARD = "CARD";

        /**
         * 索引
         **/
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";

        /**
         * 学习单行
         **/
        public static final String LEARNING_SORT = "LEARNING_SORT";

        /**
         * 资源
         **/
        public static final String VIDEO = "VIDEO";

        /**
         * 学术会议
         **/
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";
        /**
         * 学术会议相册
         **/
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
        /**
         * 门票分享链接
         **/
        public static final String ACADEMIC_CONFERENCE_ORDER_SHARE = "ACADEMIC_CONFERENCE_ORDER_SHARE";
        /**
         * 资源
         **/
        public static final String VOICE = "VOICE";
        /**
         * 语音直播
         **/
        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";
        /**
         * 视频直播
         **/
        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";
        /**
         * 第三方直播
         **/
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";
        /**
         * 期刊
         **/
        public static final String JOURNAL = "JOURNAL";
        /**
         * 组织
         **/
        public static final String ORGANIZATION = "ORGANIZATION";
        /**
         * 订阅频道
         **/
        public static final String SUBSCRIPTION = "SUBSCRIPTION";
        /**
         * 公告
         **/
        public static final String ANNOUNCEMENT = "ANNOUNCEMENT";
        /**
         * 文章
         **/
        public static final String ARTICLE = "ARTICLE";
        /**
         * 广告
         **/
        public static final String ADVERT = "ADVERT";
        /**
         * 留学问卷
         **/
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";
        /**
         * 留学笔记
         **/
        public static final String NOTE = "NOTE";
        /**
         * 产品卡片
         **/
        public static final String PROD_CARD = "PROD_CARD";
        /**
         * 奖学金包单行
         **/
        public static final String SCHOLARSHIP_PACKAGE = "SCHOLARSHIP_PACKAGE";

    }

    /**
     * 二级列表的标题的类型
     **/
    public static class QueryIndexType {
        /**
         * 课程单行
         **/
        public static final String EDU = "EDU";
        /**
         * 对话单行
         **/
        public static final String CHAT = "CHAT";

        /**
         * 专区单行
         **/
        public static final String ZONE = "ZONE";
    }

    /**
     * 留学问卷的单行类型
     */
    public static class QuestionnaireEntryType {
        /**
         * Both values repeat their names. EDU has the same text as QueryIndexType.EDU and
         * InteractionMessageType.EDU, so all three compare equal.
         */
        public static final String EDU = "EDU";
        public static final String CHAT_TEAM = "CHAT_TEAM";
    }

    /**
     * 问卷选项规则类型
     ***/
    public static class QuestionnaireOptionRuleType {

        /**
         * The three option rules are the digits "0" to "2", held as strings. An int must be turned
         * into text first: String.valueOf(1) gives "1", which equals MULTIPLE, while an Integer 1
         * never equals any of these.
         */
        public static final String SINGLE = "0";

        public static final String MULTIPLE = "1";

        public static final String MULTIPLE_NO_LIMIT = "2";


    }

    /**
     * 问卷类型
     ***/
    public static class QuestionnaireType {

        /**
         * Here the field names differ from the values: Q_A holds "ANSWER" and RESEARCH holds
         * "SURVEY", so a search by the text in use must look for those words. "SURVEY" is also the
         * text of PageTemplateType.SURVEY, AdvertShowType.SURVEY and CommonEnumType.SURVEY, and
         * "ANSWER" is the text of ZoneType.ANSWER.
         */
        public static final String Q_A = "ANSWER";

        public static final String RESEARCH = "SURVEY";

        public static final String VOTE = "VOTE";


    }

    /**
     * 问卷详情进入类型
     ***/
    public static class QuestionnaireDetailsSource {
        /***
         * 我的问卷
         * */
        public static final String MY_QUESTIONNAIRE = "MY_QUESTIONNAIRE";
    }

    /**
     * 留学问卷的 问卷状态
     */
    public static class QuestionnaireStatus {
        //进行中
        public static final String STATUS_0 = "0";
        //已结束
        public static final String STATUS_1 = "1";
        //暂停
        public static final String STATUS_2 = "2";

    }


    /**
     * 留学身份码或者标题描述类型
     */

    public static class ServIdentityCode {
        /**
         * The nine identity codes repeat their names. ServIdentityType further down repeats four
         * of them (DOCTOR, STUDENT, SCIENCE, SALE) with identical text. A value valid there also
         * matches here, but not the reverse: "NURSE" or "DENTIST" matches only this group.
         */
        public static final String DOCTOR = "DOCTOR";
        public static final String NURSE = "NURSE";
        public static final String DENTIST = "DENTIST";
        public static final String PHARMACIST = "PHARMACIST";
        public static final String ASSISTANT = "ASSISTANT";
        public static final String STUDENT = "STUDENT";
        public static final String SCIENCE = "SCIENCE";
        public static final String SALE = "SALE";
        public static final String OTHER = "OTHER";
    }


    /**
     * 接口类型
     **/
    public static class ApiType {
        /**
         * 转诊
         **/
        public static final String CHAT_MESSAGE_SYNC_TRANSFER = "CHAT_MESSAGE_SYNC_TRANSFER";
        /**
         * 云端服务号
         **/
        public static final String CHAT_MESSAGE_SYNC_SERVICON = "CHAT_MESSAGE_SYNC_SERVICON";
        /**
         * 同步对话列表
         **/
        public static final String CHAT_MESSAGE_SYNC_CONVERSATION_LIST = "CHAT_MESSAGE_SYNC_CONVERSATION_LIST";
        /**
         * 消息同步状态改变
         **/
        public static final String CHAT_MESSAGE_SYNC_STATE_CHANGE = "CHAT_MESSAGE_SYNC_STATE_CHANGE";
    }

    /**
     * 消息同步状态
     **/
    public static class ChatSyncStateType {
        /**
         * The progress states run "0" to "4" in the order declared, from not started through
         * ready, connecting and finished to cancelled. As long as each stays one digit, text order
         * and this progress order agree.
         */
        public static final String NOT_START = "0";//未开始
        public static final String READY = "1";     //准备中
        public static final String CONNECTING = "2";//连接中
        public static final String FINISHED = "3";//已完成
        public static final String CANCEL = "4";//取消
        /**
         * Unlike the other five states, this one is a word, so Integer.parseInt on a state throws
         * NumberFormatException for it. Sync states therefore need to be compared as strings with
         * equals.
         */
        public static final String LOCAL_ERROR = "LOCAL_ERROR";//失败

    }

    /**
     * 跳转类型
     **/
    public static class SourceDescType {

        /**
         * All fifteen values repeat their names. Nine of them (ACADEMIC_CONFERENCE,
         * ACADEMIC_CONFERENCE_ALBUM, ACADEMIC_CONFERENCE_ORDER_SHARE, the three EDU_*_LIVE codes,
         * NOTE, QUESTIONNAIRE and PROD_CARD) have the same text as in QueryIndexSubType, so such a
         * subtype can be compared with these without mapping.
         */
        public static final String ZONE = "ZONE";
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";
        public static final String NOTE = "NOTE";
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";//视频直播
        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";//音频直播
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";//第三方直播
        public static final String ACADEMIC_CONFERENCE_ORDER_SHARE = "ACADEMIC_CONFERENCE_ORDER_SHARE";//门票分享链接
        public static final String GROUP = "GROUP";//团队
        public static final String COMMON = "COMMON";//外部链接
        public static final String MAGAZINE = "MAGAZINE";
        public static final String PAPER = "PAPER";//论文
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";
        public static final String INDEX = "INDEX";//索引
        public static final String PROD_CARD = "PROD_CARD";//产品卡片

    }

    /**
     * The tags use a hyphen and mixed case, so "zh-CN" is not equal to "zh_CN" or "zh-cn".
     * Locale.toString() yields "zh_CN" and Locale.toLanguageTag() yields "zh-CN", so only the
     * second matches zhCN directly.
     */
    public static class LanguagePack {
        public static final String zhCN = "zh-CN";
        public static final String EN = "en";

    }

    /**
     * The player states are lower-case words, unlike most groups here. equals is case-sensitive,
     * so "PAUSE" or "Play" matches none of them.
     */
    public static class PlayerStatus {
        public static final String PAUSE = "pause";
        public static final String PLAY = "play";
        public static final String ENDED = "ended";
    }

    /**
     * TEAM has the same text as ChatTeam.TEAM and DoctorSearchType.TEAM, while PERSON appears in
     * no other group of this class.
     */
    public static class TeamType {
        public static final String TEAM = "TEAM";
        public static final String PERSON = "PERSON";
    }

    /**
     * Both values also appear with the same text in AdType. Any AdvertType value therefore passes
     * a check against AdType, but AdType's other six values are not valid here.
     */
    public static class AdvertType {
        public static final String VIDEO = "VIDEO";
        public static final String AUDIO = "AUDIO";
    }

    /**
     * 广告类型
     */
    public static class AdType {
        /**
         * IMAGE is a prefix of IMAGE_SLIDER, so a startsWith("IMAGE") test matches both, and only
         * equals tells them apart. VIDEO and AUDIO also appear in AdvertType.
         */
        public static final String TEXT = "TEXT";
        public static final String IMAGE_SLIDER = "IMAGE_SLIDER";
        public static final String BUTTON = "BUTTON";
        public static final String IMAGE = "IMAGE";
        public static final String SPEECH = "SPEECH";
        public static final String TITLE = "TITLE";
        public static final String VIDEO = "VIDEO";
        public static final String AUDIO = "AUDIO";

    }

    /**
     * 国籍码
     */
    public static class CountryId {
        /**
         * This is the only country code defined. Its text "1" is shared with many flag groups, so
         * it identifies China only where a country id is expected.
         */
        public static final String CHINA = "1";
    }


    //权利金分享方式
    public static class TransferType {
        public static final String TYPE_UNALIENABLE = "0"; //可转让不可封存
        public static final String TYPE_TRANSFERABLE = "1"; //可转让可封存
        public static final String TYPE_REVOCABLE = "2";  //不可转让可封存
    }


    /*搜索结果类型*/
    public static class SearchType {
        /**
         * Every value is its field name with the TYPE_ prefix, so none collides with the
         * unprefixed words of DoctorSearchType: "TEAM" does not equal TYPE_TEAM.
         */
        public static final String TYPE_SELF = "TYPE_SELF";//本人
        public static final String TYPE_COLLEAGUE = "TYPE_COLLEAGUE";//同事
        public static final String TYPE_TEAM = "TYPE_TEAM";//团队
        public static final String TYPE_EDITOR = "TYPE_EDITOR";//编委
        public static final String TYPE_RECORD = "TYPE_RECORD";//记录
        public static final String TYPE_CEDU = "TYPE_CEDU";//学术会议
    }

    /**
     * 模版的类型
     **/
    public static class PageTemplateType {
        /**
         * NATIVE is a prefix of NATIVE_VIDEO_LIVE, so a startsWith("NATIVE") check matches both
         * templates, and the choice needs equals. NATIVE_VIDEO_LIVE has the same text as
         * QrCodeAnalysisType.NATIVE_VIDEO_LIVE.
         */
        public static final String H5 = "H5";
        public static final String SURVEY = "SURVEY";
        public static final String NATIVE_VIDEO_LIVE = "NATIVE_VIDEO_LIVE";//原生视频直播
        public static final String NATIVE = "NATIVE";
    }

    /**
     * 文章传播的状态类型
     **/
    public static class TransmitPlanStatus {
        /**
         * These are single-letter states. "E" also appears in ArticleAuditOrReportStatus and
         * AuthFlagSingle, and "Z" appears in AuthFlag and AuthFlagSingle, each with another
         * meaning, so the letter alone does not identify the group.
         */
        public static final String E = "E";//中间部分状态为Z
        public static final String N = "N";//关闭
        public static final String Z = "Z";//申请
    }

    /**
     * 活动类型
     **/
    public static class ActivityType {
        public static final String TYPE_KEY = "TYPE_KEY";//传递的关键字
        public static final String NATIVE_ADVERT = "ADVERT";
        public static final String ADVERT = "ADVERT";//广告

        /**
         * SPREAD_PLAN keeps its underscore, while ConcernType.SPREADPLAN holds "SPREADPLAN". The
         * two strings never compare equal, so a value from one group cannot be checked against the
         * other.
         */
        public static final String SPREAD_PLAN = "SPREAD_PLAN";//传播计划
    }

    /**
     * 查询传播计划类型
     **/
    public static class TransmitPlanType {
        /**
         * EDU_SHAKE, EDU_FLOW and ARTICLE_SELECT have the same text as the like-named
         * InteractiveAssistantType constants. ARTICLE is a prefix of ARTICLE_FLOW, ARTICLE_SELECT
         * and ARTICLE_DETAIL, so only equals separates them.
         */
        public static final String ARTICLE_FLOW = "ARTICLE_FLOW";//文章点击流
        public static final String EDU_SHAKE = "EDU_SHAKE";//课程摇一摇
        public static final String EDU_FLOW = "EDU_FLOW";//课程点击流
        public static final String ARTICLE_SELECT = "ARTICLE_SELECT";//选中
        public static final String ARTICLE = "ARTICLE";//传播
        public static final String ARTICLE_DETAIL = "ARTICLE_DETAIL";//传播点击流
    }

    /**
     * 查询文章审核和报告状态类型
     **/
    public static class ArticleAuditOrReportStatus {
        /**
         * The six single-letter states run "A" through "F" in declaration order. Because each is
         * one character, status.charAt(0) - 'A' maps them to 0 for A up to 5 for F; this holds
         * only while every code stays a single letter.
         */
        public static final String A = "A";//创建申请状态
        public static final String B = "B";//审核状态
        public static final String C = "C";//通过状态
        public static final String D = "D";//不通过状态
        public static final String E = "E";//失败状态
        public static final String F = "F";//未审核状态
    }

    /**
     * 广告查询筛选状态类型
     **/
    public static class AdvertSelectedInfoStatus {
        /**
         * The letters do not follow the names: NONE is "N", UNCONFIRMED is "A" and CONFIRMED is
         * "B", and only C and D are named after their letters. A received "A" therefore means
         * unconfirmed, and "N" means none.
         */
        public static final String NONE = "N";//非确认
        public static final String UNCONFIRMED = "A";//未确认
        public static final String CONFIRMED = "B";//已确认
        public static final String C = "C";//申请失败,不是推广方
        public static final String D = "D";//申请失败,已经超过推广人数限制
    }

    /**
     * 发起互动助手请求类型
     **/
    public static class InteractiveAssistantType {
        /**
         * Four fields hold values that differ from their names: ARTICLE_DISSEMINATE_AUDIT is
         * "ARTICLE_CONFIRM_AUDIT", ARTICLE_DISSEMINATE_REPORT is "ARTICLE_CONFIRM_REPORT",
         * TRANSMIT_PLAN is "SELECTION_RESULT" and CEDU_CONTACTS is "EDU_MEETING_RELATION". A text
         * search for an incoming type must use these values, not the identifiers.
         */
        public static final String SMS_TEMPLATE_AUDIT = "SMS_TEMPLATE_AUDIT";//短信模板审核
        public static final String AUDIT = "AUDIT";//审核
        public static final String ARTICLE_DISSEMINATE_AUDIT = "ARTICLE_CONFIRM_AUDIT";//发表审核
        public static final String ARTICLE_DISSEMINATE_REPORT = "ARTICLE_CONFIRM_REPORT";//报告审核
        public static final String EDU_SHAKE = "EDU_SHAKE";
        public static final String ARTICLE_SELECT = "ARTICLE_SELECT";
        public static final String EDU_FLOW = "EDU_FLOW";
        public static final String TRANSMIT_PLAN = "SELECTION_RESULT";//传播计划选中
        public static final String CEDU_CONTACTS = "EDU_MEETING_RELATION";// CEDU 通讯录关联
        /**
         * Like the other fields of this group apart from the four listed above, this value repeats
         * its name.
         */
        public static final String LIVE_STREAM_INTERRUPTION_ALARM = "LIVE_STREAM_INTERRUPTION_ALARM";
    }

    /**
     * ShakeType.GRANT is "GRANT" but ScholarshipType.GRANT is "2", so the same identifier means
     * different texts in the two groups. ADVERT has the same text as ActivityType.ADVERT.
     */
    public static class ShakeType {
        public static final String ADVERT = "ADVERT";//广告
        public static final String GRANT = "GRANT";//奖励
    }


    /**
     * 关注
     **/
    public static final class ConcernType {
        /**
         * ConcernType.NATIVE_ADVERT is "NATIVE_ADVERT" while ActivityType.NATIVE_ADVERT is
         * "ADVERT". SPREADPLAN has no underscore while ActivityType.SPREAD_PLAN does. Like-named
         * constants of the two groups therefore do not compare equal.
         */
        public static final String EDUCONTENT = "EDUCONTENT";//课程
        public static final String ARTICLE = "ARTICLE";//订阅文章
        public static final String NATIVE_ADVERT = "NATIVE_ADVERT";//原生广告文章
        public static final String SPREADPLAN = "SPREADPLAN";//传播计划
        public static final String ZONE = "ZONE";//专区
    }

    /**
     * There are fifteen display modes. Each of the five BASE_ values has a FULL_ twin made by
     * replacing the leading BASE_ with FULL_; for example, BASE_VIDEO_NATIVE becomes
     * FULL_VIDEO_NATIVE. BASE_VIDEO is a prefix of BASE_VIDEO_NATIVE and BASE_VIDEO_LIVE_NATIVE,
     * so a startsWith check would catch all three.
     */
    public static class AdvertShowType {
        public static final String BASE_VIDEO = "BASE_VIDEO";//基本视频Feed流
        public static final String BASE_VIDEO_NATIVE = "BASE_VIDEO_NATIVE";//基本原生视频Feed流接口
        public static final String BASE_VIDEO_LIVE_NATIVE = "BASE_VIDEO_LIVE_NATIVE";//基本原生直播视频Feed流接口
        public static final String BASE_IMG = "BASE_IMG";//基本图片Feed流
        public static final String BASE_AUDIO_NATIVE = "BASE_AUDIO_NATIVE";//基本音频Feed流接口
        public static final String FULL_VIDEO = "FULL_VIDEO";//全屏视频Feed流接口
        public static final String FULL_VIDEO_NATIVE = "FULL_VIDEO_NATIVE";//全屏原生视频Feed流接口
        public static final String FULL_VIDEO_LIVE_NATIVE = "FULL_VIDEO_LIVE_NATIVE";//全屏原生视频直播Feed流接口
        public static final String FULL_IMG = "FULL_IMG";//全屏图片Feed流接口
        public static final String FULL_AUDIO_NATIVE = "FULL_AUDIO_NATIVE";//全屏原生音频Feed流接口
        public static final String GRAPHIC_LINK = "GRAPHIC_LINK";//图文链接
        public static final String COMMON_VIDEO = "COMMON_VIDEO";//普通视频
        public static final String COMMON_FULL_TEXT = "COMMON_FULL_TEXT";//普通文本全文
        public static final String COMMON_TEXT = "COMMON_TEXT";//普通文本
        public static final String SURVEY = "SURVEY";//问卷
    }

    /**
     * 标记底部menu状态
     **/
    public static class FramesetBottomMenu {
        /**
         * The four tab markers repeat their names. CHAT and ARTICLE share text with like-named
         * fields of other groups here, so the tab meaning comes from the group, not from the word.
         */
        public static final String PEER = "PEER";
        public static final String ME = "ME";
        public static final String CHAT = "CHAT";
        public static final String ARTICLE = "ARTICLE";
    }

    /**
     * Both values have the same text as the last two EduGrantDetailType fields, so a fee detail
     * status can be compared against either group.
     */
    public static class ArticleFeeType {
        public static final String ARTICLE_AUDIT_FEE_PUT_OUT = "ARTICLE_AUDIT_FEE_PUT_OUT";
        public static final String ARTICLE_REPORT_FEE_PUT_OUT = "ARTICLE_REPORT_FEE_PUT_OUT";
    }

    /**
     * CEDU 发放类型
     **/
    public static class EduGrantType {
        public static final String EDU_STUDY = "EDU_STUDY";//参加课程可领取
        public static final String EDU_ACTIVITY = "EDU_ACTIVITY";//参加活动可领取
    }

    /**
     * CEDU 下线签到
     **/
    public static class EduOfflineSigninType {
        /**
         * The codes are the letters N, O and C. The middle one is the capital letter O, not the
         * digit zero, so "0".equals(IS_START) is false.
         */
        public static final String NOT_START = "N";//未开始
        public static final String IS_START = "O";//进行中
        public static final String IS_CLOSED = "C";//已结束
    }

    /**
     * 扫码
     **/
    public static class ScanQrCodeType {
        /**
         * The three scan purposes repeat their names. None of them equals an EduOfflineSigninType
         * letter, even though SIGN_IN names what that group tracks.
         */
        public static final String PUBLISH_ARTICLE = "PUBLISH_ARTICLE";//发表文章
        public static final String SIGN_IN = "SIGN_IN";//签到
        public static final String MY_QR_CODE = "MY_QR_CODE";//我的二维码
    }

    /**
     * The four task states come in two pairs: ALREADY_SPEECH and WAIT_SPEECH for the lecture,
     * ALREADY_GET_FEE and WAIT_GET_FEE for the fee. These long words are separate from
     * LectureTaskType's one-letter codes, so converting between the groups needs an explicit
     * mapping.
     */
    public static class LectureTaskStatus {
        public static final String ALREADY_SPEECH = "ALREADY_SPEECH";//已经讲课
        public static final String WAIT_SPEECH = "WAIT_SPEECH";//等待讲课
        public static final String ALREADY_GET_FEE = "ALREADY_GET_FEE";//已经领取
        public static final String WAIT_GET_FEE = "WAIT_GET_FEE";//可领取
    }

    /**
     * Each code is the first letter of its field name, "A" for ALREADY and "W" for WAIT. This "A"
     * has nothing to do with the "A" codes of ArticleAuditOrReportStatus or
     * AdvertSelectedInfoStatus.
     */
    public static class LectureTaskType {
        public static final String ALREADY = "A";//已完成
        public static final String WAIT = "W";//等待完成
    }

    /**
     * 领取状态，包括领取红包，领取活动，讲课领取权利金
     **/
    public static class EduGrantDetailType {
        public static final String UNCLAIMED = "UNCLAIMED";//未领取
        public static final String RECEIVE = "RECEIVE";//已领取
        public static final String ARTICLE_AUDIT_FEE_PUT_OUT = "ARTICLE_AUDIT_FEE_PUT_OUT"; //已发放审核权利金
        public static final String ARTICLE_REPORT_FEE_PUT_OUT = "ARTICLE_REPORT_FEE_PUT_OUT"; //已发放发表权利金
    }

    /**
     * The codes are digit strings of one to three characters. The one- and two-digit codes cover
     * "1" through "30" with each value used once, and the three-digit codes are 111, 112, 201,
     * 203, 204, 205, 206, 211, 213, 241, 242 and 243, so a new code must avoid all of these. Match
     * them with equals: "2".compareTo("13") is positive, and a prefix test for "1" would also
     * match "13", "112" and many more.
     */
    public static class BonusDetailType {

        /**
         * 已领取的选择器类型
         **/
        public static final String GAIN_SCHOLARSHIP_FROM_COMMUNICATION = "1";//从通讯录获取奖学金
        /**
         * The GAIN_ codes 1, 2 and 13 share the gain-a-scholarship meaning but are not
         * consecutive, so a range test over 1 to 2 misses the team source "13".
         */
        public static final String GAIN_SCHOLARSHIP_FROM_CON_EDU = "2";//从双向课程中获取奖学金
        public static final String GAIN_SCHOLARSHIP_FROM_TEAM = "13";//从团队中获取奖学金

        /**
         * Codes 3, 4 and 5 cover sending and thanks between users, with "4" thanking out and "5"
         * thanking in. The same to/from pairing appears below for activities (9/10), articles
         * (11/12), zones (19/20) and questionnaires (26/27).
         */
        public static final String SEND_SCHOLARSHIP_TO_COMMUNICATION = "3";//发送奖学金到通讯录
        public static final String CON_EDU_THANK_TO_SOMEBODY = "4";//发送课程奖学金谢给其他人
        public static final String CON_EDU_THANK_FROM_SOMEBODY = "5";//其他人给课程谢教金额

        /**
         * 详情一提现操作
         **/
        public static final String WITHDRAW_APPLY = "6";//提现申请中
        /**
         * The withdrawal outcomes are "6" applied, "7" failed and "8" succeeded, so only "8" is
         * the success outcome.
         */
        public static final String WITHDRAW_FAILURE = "7";//提现失败
        public static final String WITHDRAW_SUCCESS = "8";//提现成功
        public static final String THANK_TO_ACTIVITY = "9";//活动谢金转出
        public static final String THANK_FROM_ACTIVITY = "10";//活动谢金转入
        public static final String THANK_TO_ARTICLE = "11";//文章谢金转出
        public static final String THANK_FROM_ARTICLE = "12";//文章谢金转入
        /**
         * 发布红包
         **/
        public static final String EDU_GRANT_OPER_CARRY_FORWARD = "112";//转存入账户（向用户账户转入本金或收益，用于抢奖励红包可以领取到的金额转存）
        /**
         * 领取奖励
         **/
        public static final String EDU_GRANT_OPER_GRANT = "201";//发放奖励报
        /**
         * Deposit is 111 and carry-forward is 112, in the 110s, while the grant operations sit in
         * the 200s at 201 and 203 to 206, so the first digit separates the two families.
         */
        public static final String EDU_GRANT_OPER_DEPOSIT_IN = "111";//存入（用户充值的作用）

        /**
         * 活动举办收入退款
         **/
        public static final String ACTIVITY_OFFLINE_OPER_RETURN = "213";//二维码收账退款

        /**
         * Both return codes are three digits: 203 for expired grants in the 200s, and 242 for
         * lecture fees, next to 241 and 243 in the 240s lecture group.
         */
        public static final String EDU_GRANT_OPER_RETURN = "203";//退回（过期红包退款）
        public static final String EDU_LECTURE_FEE_OPER_RETURN = "242";//讲课金退回（讲课金退款）
        /**
         * 讲课福利
         **/
        public static final String EDU_LECTURE_FEE_GRANT = "243";//讲课福利


        //查询权利金结算状态
        public static final String QUERY_EDU_GRANT_OPER_INFO = "204";//查询红包详情，绑定红包记录和领取记录

        /**
         * 205 and 206 put grants out for video and audio live sessions. The matching receipt codes
         * further down are 29 and 30, so the put-out and get sides of a live grant use unrelated
         * numbers.
         */
        public static final String GRANT_LIVE_VIDEO_PUT_OUT = "205";
        public static final String GRANT_LIVE_AUDIO_PUT_OUT = "206";

        /**
         * 211 and its refund 213 form the offline-activity pair; a refund is found by its own
         * code, not by adding 1 to the grant code.
         */
        public static final String ACTIVITY_OFFLINE_OPER_GRANT = "211";
        /**
         * TECH_FEE "15" is declared before ARTICLE_FEE "14". Declaration order has no effect on
         * the values.
         */
        public static final String TECH_FEE = "15"; //使用技术服务费
        public static final String ARTICLE_FEE = "14";//使用文章发表费 审核费


        //大类型： 稿约type
        public static final String EDU_LECTURE_FEE_GRANT_TASK = "241";//权利金福利
        /**
         * From 16 to 30 the codes are consecutive, each used once. They cover GET, PUT_OUT and
         * THANK kinds for activities, zones, adverts, questionnaires and live sessions, plus the
         * query code 28.
         */
        public static final String GRANT_GET_ACTIVITY = "16";
        public static final String GRANT_PUT_OUT_ZONE = "17";
        public static final String GRANT_GET_ZONE = "18";
        public static final String THANK_TO_ZONE = "19";
        public static final String THANK_FROM_ZONE = "20";
        public static final String GRANT_GET_ADVERT = "21";
        public static final String GRANT_GET_ADVERT_ARTICLE = "22";
        public static final String GRANT_GET_ADVERT_QUESTION = "23";
        public static final String GRANT_PUT_OUT_QUESTIONNAIRE = "24";
        public static final String GRANT_GET_QUESTIONNAIRE = "25";
        public static final String THANK_TO_QUESTIONNAIRE = "26";
        public static final String THANK_FROM_QUESTIONNAIRE = "27";
        public static final String QUERY_SCHOLARSHIP_DETAIL_INFO = "28";
        public static final String GRANT_GET_VIDEO_LIVE = "29";
        public static final String GRANT_GET_AUDIO_LIVE = "30";
    }

    /**
     * These are word codes. RECEIVETYPE below uses single letters for packet kinds, and "F" does
     * not equal "FIXED", so the two groups need a mapping, not a direct comparison.
     */
    public static class BurseDetailType {
        public static final String FIXED = "FIXED";
        public static final String RANDOM = "RANDOM";
        public static final String PERSONAL = "PERSONAL";
        public static final String WITHDRAW = "WITHDRAW";
    }

    /*验证码验证结果类型*/
    public static class ValidCodeType {
        /**
         * There are two outcomes. Anything else, including a null result, equals neither, so a
         * test that checks only for SUCCESS treats all other text as failure.
         */
        public static final String WRONG_PWD = "WRONG_PWD";//密码验证错误
        public static final String SUCCESS = "SUCCESS";//验证成功
    }

    /**
     * The operation codes are ints 1 to 3, matched with == or a switch. No code is 0, so an int
     * field left at Java's default of 0 matches none of them.
     */
    public static class ScholarshipOperationType {
        //重置支付密码
        public static final int RESET_PAYMENT_PWD = 1;
        //修改支付密码
        public static final int UPDATE_THE_PAYMENT_PASSWORD = 2;
        //绑定银行卡
        public static final int BANK_CARD_BINDING = 3;
    }

    /**
     * SCHOLARSHIP_KEY is a word in the style of the other *_KEY fields, while SCHOLARSHIP and
     * GRANT are the digits "1" and "2". The key never equals either value.
     */
    public static class ScholarshipType {
        //奖学金包发放
        public static final String SCHOLARSHIP_KEY = "SCHOLARSHIP_KEY";
        public static final String SCHOLARSHIP = "1";
        public static final String GRANT = "2";
    }

    /*奖学金验证码发送验证类型*/
    public static class ScholarshipValidCode {
        /**
         * The three check results repeat their names. Only ALL_CHECKED reports nothing left to set
         * up; the other two each name one step that is still open.
         */
        public static final String NOT_SET_PWD = "NOT_SET_PWD";//未设置支付密码
        public static final String NO_BANK_CARD = "NO_BANK_CARD";//未绑定银行卡
        public static final String ALL_CHECKED = "ALL_CHECKED";//都已设置
    }

    /**
     * The single value "VIDEO" has the same text as QaType.VIDEO and AdType.VIDEO.
     */
    public static class LearningSortFirstImageType {
        public static final String VIDEO = "VIDEO";
    }

    /**
     * 新关系的
     **/
    public static class NewPeerStatus {
        /**
         * 单项关注
         **/
        public static final String INVITE = "1";
        /**
         * 双向关注--同事通知
         **/
        public static final String APPLYING = "2";
        /**
         * 添加好友
         **/
        public static final String FRIEND = "3";

        /**
         * 邀请
         **/
        public static final String INVITED = "4";
    }

    /**
     * OPE_KEY is a key word, while IS_EDIT and IS_FINISH are the two values. Both values start
     * with IS_, so a startsWith("IS_") test cannot tell them apart.
     */
    public static class OperationType {
        public static final String OPE_KEY = "OPE_KEY";//传递的关键字
        public static final String IS_EDIT = "IS_EDIT";
        public static final String IS_FINISH = "IS_FINISH";
    }


    /**
     * The four invite states are "1" to "4". Only "1" is confirmed; "2", "3" and "4" step down
     * from authenticated to not authenticated to not registered.
     */
    public static class InviteFlagType {
        /**
         * 已确认
         **/
        public static final String INVITE_CONFIRM = "1";
        /**
         * 已经认证了，但是未确认--短信通知
         **/
        public static final String INVITE_NOT_CONFIRM_AUTH = "2";
        /**
         * 未认证，未确认---短信通知
         **/
        public static final String INVITE_NOT_CONFIRM_NOT_AUTH = "3";

        /**
         * 没有注册--短信通知
         **/
        public static final String INVITE_NOT_CONFIRM_NOT_REG = "4";
    }

    /**
     * This is a non-static inner class, yet its static final String fields are allowed because
     * they are compile-time constants. Reading SMSNotifyOperateType.ARTICLE needs no CommonContent
     * instance and, being a constant, initializes neither this class nor the outer one.
     */
    public class SMSNotifyOperateType {
        public static final String ARTICLE = "ARTICLE";
        public static final String MAIL_LIST = "MAIL_LIST";
        public static final String INVITE_HIS = "INVITE_HIS";
        public static final String NEW_PEERS = "NEW_PEERS";
        public static final String FACING = "FACING";
        public static final String D_EDU = "D_EDU";
        public static final String C_EDU = "C_EDU";
    }

    /**
     * This group has the same inner-class form as SMSNotifyOperateType. Its four channel values
     * repeat their names and none appears in that group, so a type never equals a channel.
     */
    public class SMSNotifyOperateChannel {
        public static final String WECHAT = "WECHAT";
        public static final String SYS_MESSAGE = "SYS_MESSAGE";
        public static final String EMAIL = "EMAIL";
        public static final String MOBILE_MESSAGE = "MOBILE_MESSAGE";
    }


    /**
     * CEDU角色类型
     **/
    public static class CEduRoleType {
        //创建者
        public static final String CREATOR = "CREATOR";
        // 主持人
        public static final String HOST = "HOST";
        //发言人
        public static final String ROSTRUM = "ROSTRUM";
        //观众
        public static final String PRESIDIUM = "PRESIDIUM";
        //会议成员
        public static final String MEETING = "MEETING";
        //项目团队
        public static final String GROUP = "GROUP";
        //无权限
        public static final String NONE = "NONE";
    }


    /**
     * 证件类型
     **/
    public static class CertType {
        /**
         * 身份证
         **/
        public static final String ID_CARD = "1";
        /**
         * 军官证
         **/
        public static final String MILITARY_ID = "11";
        /**
         * 其它
         **/
        public static final String OTHER = "10";

    }

    /**
     * 反馈类型
     **/
    public static class FeedbackType {
        /**
         * 文章投诉
         **/
        public static final String HA = "HA";
        /**
         * 小助手留言
         **/
        public static final String SA = "SA";

        /**
         * 通讯投诉
         **/
        public static final String HM = "HM";
        /**
         * 通讯留言
         **/
        public static final String SM = "SM";
        /**
         * 其他
         **/
        public static final String OTHER = "OTHER";
    }


    /**
     * 收藏操作   刷新，
     **/
    public static class CollectOperationAction {
        /**
         * 刷新
         **/
        public static final String COLLECT_REFRESH = "COLLECT_REFRESH";
        /**
         * 发送成功
         **/
        public static final String COLLECT_SEND_SUCCESS = "COLLECT_SEND_SUCCESS";

    }

    /**
     * Extensions here are lower case and carry no dot. "clip.MP4" must be lower-cased and cut
     * after its last dot to give "mp4", which matches MP4. FORMAT_3GP carries a prefix because a
     * Java identifier cannot start with a digit.
     */
    public static class VideoFormatType {
        public static final String MP4 = "mp4";
        public static final String FORMAT_3GP = "3gp";
        public static final String WMV = "wmv";
    }

    /**
     * JPEG and JPG are separate values, so "jpg".equals(JPEG) is false, and a check that treats
     * them as one format must test both. As in the video group, the values are lower case without
     * a dot.
     */
    public static class PictureFormatType {
        public static final String JPEG = "jpeg";
        public static final String PNG = "png";
        public static final String JPG = "jpg";
        public static final String GIF = "gif";
        public static final String BMP = "bmp";
    }

    /**
     * AAC, AMR and WAV also exist in SuffixType with a leading dot: "." + VoiceFormatType.AAC
     * equals SuffixType.AAC_SUFFIX, ".aac". MP3 and M4A have no suffix twin there.
     */
    public static class VoiceFormatType {
        public static final String AMR = "amr";
        public static final String MP3 = "mp3";
        public static final String AAC = "aac";
        public static final String WAV = "wav";
        public static final String M4A = "m4a";
    }

    /**
     * 推荐展示的类型
     **/
    public static class ExtShowType {

        public static final String LEARN = "LEARN";
        public static final String GRANT_POINT = "GRANT_POINT";
    }

    /**
     * IMAGE and VIDEO here have the same text as CommonEnumType.IMAGE and CommonEnumType.VIDEO.
     */
    public static class FullPathForH5Type {

        public static final String IMAGE = "IMAGE";
        public static final String VIDEO = "VIDEO";
    }


    /**
     * 参会人员人数类型
     **/
    public static class ParticipantsLimit {


        public static final int LIMIT_ONE = 49;
        public static final int LIMIT_TWO = 50;
        public static final int LIMIT_THREE = 51;
    }

    /**
     * 综合管理Item的类型参数
     **/
    public static class GroupItemType {

        /**
         * 没有搜索栏
         **/
        public static final int NO_CHOOSEGROUP_NO_PARTICIPANT_AND_MEETINGS = 1;
        /**
         * 有搜索栏
         **/
        public static final int NO_CHOOSEGROUP = 2;
        /**
         * 有搜索栏 有团队组织 有参会人员 有研讨会
         **/
        public static final int CHOOSEGROUP_AND_PARTICIPANT_AND_MEETINGS = 3;

        /**
         * 没有 团队组织 参会人员  研讨会
         **/
        public static final int NO_PARTICIPANT_AND_MEETINGS = 0;
    }

    /**
     * This is another non-static inner class holding only constants. "N" here means refused, while
     * AuthFlag.UNAUTHORIZED and WebViewStatus.NO also hold "N" with other meanings.
     */
    public class InviteRecordStatus {
        /**
         * 接受
         **/
        public static final String Y = "Y";
        /**
         * 拒绝
         **/
        public static final String N = "N";
        /**
         * 待处理
         **/
        public static final String H = "H";
    }

    /**
     * FORCED_UPGRADE is "0" and the ordinary upgrade is "1", so a flag that defaults to "0" when
     * absent would select the forced path.
     */
    public static class UpgradeType {
        public static final String Common_UPGRADE = "1";
        public static final String FORCED_UPGRADE = "0";
    }


    /**
     * 百度定位返回错误码
     **/
    public static class BaiduLocationErrorCode {
        /**
         * gps定位成功
         **/
        public static final int GPS_SUCCESS = 61;
        /**
         * 网络定位定位成功
         **/
        public static final int NETWORK_SUCCESS = 161;
        /**
         * 定位失败
         **/
        public static final int LOCATION_ERROR = 62;
    }

    /**
     * The preference key repeats its name. Keys are case-sensitive, so "voice_play_state"
     * addresses a different entry.
     */
    public static class SPKeys {
        public static final String VOICE_PLAY_STATE = "VOICE_PLAY_STATE";//语音播放状态
    }

    /**
     * 课程类型
     **/
    public static class EduContentType {
        /**
         * 课程
         **/
        public static final String EDU = "EDU";
        /**
         * 会议
         **/
        public static final String MEETING = "MEETING";
    }

    /**
     * Four channels use one letter (R, A, M and H), but FOLLOW and IM are words. CONFERENCE is
     * "M", not "C", so a channel id has to be matched against these exact values.
     */
    public static class ChannelId {
        /**
         * 推荐
         **/
        public static final String RECOMMENT = "R";
        /**
         * 关注
         **/
        public static final String ATTENTION = "A";
        /**
         * 会议
         **/
        public static final String CONFERENCE = "M";
        /**
         * 智推推荐
         **/
        public static final String HOTSPOT = "H";

        /**
         * 智推关注
         **/
        public static final String FOLLOW = "FOLLOW";

        /**
         * 对话
         **/
        public static final String IM = "IM";
    }

    /**
     * IMG is abbreviated, so it does not equal CommonEnumType.IMAGE ("IMAGE"), although VIDEO
     * matches its namesake there.
     */
    public static class QaType {
        public static final String VIDEO = "VIDEO";
        public static final String IMG = "IMG";
    }

    /**
     * Two role families share this group: six DEDU_ codes and four CEDU_ codes. Both prefixes are
     * five characters long, so substring(5) gives the role word; for example,
     * "CEDU_ROSTRUM".substring(5) is "ROSTRUM", the text of CEduRoleType.ROSTRUM.
     */
    public static class EduGroupType {
        //个人
        public static final String DEDU_DIRECTOR="DEDU_DIRECTOR";
        public static final String DEDU_ASSISTANT="DEDU_ASSISTANT";
        public static final String DEDU_ROSTRUM="DEDU_ROSTRUM";
        public static final String DEDU_PRESIDIUM="DEDU_PRESIDIUM";
        public static final String DEDU_MEMBER="DEDU_MEMBER";
        public static final String DEDU_GUEST="DEDU_GUEST";
        //CEDU
        public static final String CEDU_MEETING="CEDU_MEETING";
        public static final String CEDU_ROSTRUM="CEDU_ROSTRUM";
        public static final String CEDU_PRESIDIUM="CEDU_PRESIDIUM";
        public static final String CEDU_PARTICIPANTS="CEDU_PARTICIPANTS";
    }

    /**
     * PLUS is a prefix of PLUS_DEL and PLUS_ASS, and DEL is a prefix of DEL_ASS, so only equals
     * picks the exact symbol. NONE has the same text as CEduRoleType.NONE.
     */
    public static class SymbolType {
        public static final String PLUS = "PLUS";
        public static final String DEL = "DEL";
        public static final String PLUS_DEL = "PLUS_DEL";
        public static final String PLUS_ASS = "PLUS_ASS";
        public static final String DEL_ASS = "DEL_ASS";
        public static final String NONE = "NONE";
    }


    /**
     * 教育相关小助手发送类型
     */
    public static class EduSendType {
        /**
         * All three send kinds start with SEND_ and end with _INFO. The two CEDU kinds differ only
         * in PLATFORM versus MEETINGPLACE.
         */
        public static final String SEND_DEDU_PLATFORM_INFO = "SEND_DEDU_PLATFORM_INFO";
        public static final String SEND_CEDU_PLATFORM_INFO = "SEND_CEDU_PLATFORM_INFO";
        public static final String SEND_CEDU_MEETINGPLACE_INFO = "SEND_CEDU_MEETINGPLACE_INFO";
    }

    /**
     * 教育类型
     **/
    public static class EducationType {
        /**
         * EDUCATION_KEY is a key word; the rest are kinds. CEDU and DEDU hold "C_EDU" and "D_EDU"
         * with an underscore, so they equal FavoriteReferType.C_EDU but not the plain "CEDU" used
         * by ZoneType and QrCodeAnalysisType.
         */
        public static final String EDUCATION_KEY = "EDUCATION_KEY";
        /**
         * 普通
         **/
        public static final String SUB = "SUB";
        /**
         * 双向
         **/
        public static final String CEDU = "C_EDU";
        /**
         * 单向
         **/
        public static final String DEDU = "D_EDU";
        /**
         * 语音课程
         **/
        public static final String SPEECH = "SPEECH";

        /**
         * 公共CEDU
         **/
        public static final String COMM = "COMM";
    }

    /**
     * The value is the action string that Android broadcasts when the phone call state changes,
     * the same text as TelephonyManager.ACTION_PHONE_STATE_CHANGED, so it can be passed to an
     * IntentFilter.
     */
    public static class IntentActionType {
        public static final String TELEPHONY_SERVICE = "android.intent.action.PHONE_STATE";
    }

    /**
     * 渠道教育 发布类型
     **/
    public static class ChannelEduPublishType {

        /**
         * 普通教育，公共双向教育
         */
        public static final String PERMISSION_FOR_COMMON_EDU = "COMM";

        /**
         * 普通教育，双向教育
         */
        public static final String PERMISSION_FOR_SUBJECT_EDU = "SUB";

        /**
         * 语音课程
         */
        public static final String SPEECH = "SPEECH";

        /**
         * 没有权力
         */
        public static final String NO_PERMISSION = "NO";


    }

    /**
     * These suffixes include the leading dot, unlike the *FormatType groups, so
     * name.endsWith(WAV_SUFFIX) works directly on "a.wav". PCM, RAW and SPX have no matching
     * format constant.
     */
    public static class SuffixType {
        public static final String PCM_SUFFIX = ".pcm";
        public static final String AAC_SUFFIX = ".aac";
        public static final String AMR_SUFFIX = ".amr";
        public static final String RAW_SUFFIX = ".raw";
        public static final String SPX_SUFFIX = ".spx";
        public static final String WAV_SUFFIX = ".wav";
    }

    /**
     * 职务类型
     ***/
    public static class DutyType {
        /**
         * 主席
         */
        public static final String CHAIRMAN = "1";

        /**
         * 执行副主席
         */
        public static final String CARRY_OUT_VICE_CHAIRMAN = "2";

        /**
         * 副主席
         */
        public static final String VICE_CHAIRMAN = "3";

        /**
         * 常务委员
         */
        public static final String STANDING_COMMITTEE_MEMBER = "4";

        /**
         * 委员
         */
        public static final String COMMITTEE_MEMBER = "5";

        /**
         * 编审主任委员
         */
        public static final String PAPER_CHECK_CHAIRMAN = "6";

        /**
         * 青年委员
         */
        public static final String YOUNG_COMMITTEE_MEMBER = "7";

        /**
         * 编审专业委员
         */
        public static final String PAPER_CHECK_PROFESSOR_OF_EDITORSHIP = "8";

        /**
         * 学科教育 主持人
         */
        public static final String SUB_EDUCATION_HOST = "9";
        /**
         * 学科教育 主持人团队
         */
        public static final String SUB_EDUCATION_PRESIDIUM = "10";
        /**
         * 系主任
         */
        public static final String HEAD_OF_DEPARTMENT = "11";
        /**
         * 系成员
         */
        public static final String MEMBER_OF_DEPARTMENT = "12";
        /**
         * 学术贡献者
         */
        public static final String ACADEMIC_GUEST = "13";
    }

    /***
     * 用户类型
     *** ***/
    public static class UserType {
        /**
         * 搜索结果
         **/
        public static final String SEARCH_RESULT = "SEARCH_RESULT";

        /**
         * 通讯录好友初始化
         **/
        public static final String COLLEAGUE_FRIEND_INIT = "COLLEAGUE_FRIEND_INIT";
        /**
         * 通讯录好友
         **/
        public static final String COLLEAGUE_FRIEND = "COLLEAGUE_FRIEND";
        /**
         * 通讯录初始化
         **/
        public static final String ADDRESS_BOOK_INIT = "ADDRESS_BOOK_INIT";
        /**
         * 通讯录
         **/
        public static final String ADDRESS_BOOK = "ADDRESS_BOOK";

        /**
         * 关注我
         **/
        public static final String ADMIRE_OF_ME = "ADMIRE_OF_ME";
        /**
         * 我关注的
         **/
        public static final String ADMIRE_AT_ME = "ADMIRE_AT_ME";

        /**
         * 关注我初始化
         **/
        public static final String ADMIRE_AT_ME_INIT = "ADMIRE_AT_ME_INIT";

        /**
         * 无任何关系
         **/
        public static final String NO_RELATION = "NO_RELATION";
    }

    /**
     * 统计的类型
     **/
    public static class ProfileType {
        /**
         * 著作
         **/
        public static final String PAPER = "PAPER";
        /**
         * 成果
         **/
        public static final String ACHIEVEMENT = "ACHIEVEMENT";
        /**
         * 社会兼职
         **/
        public static final String INTEREST = "INTEREST";
        /**
         * 学术兼职
         **/
        public static final String OFFICE_DUTY = "OFFICE_DUTY";

        /**
         * 其他
         **/
        public static final String OTHER = "OTHER";
    }


    /**
     * The selection states are "0" none, "1" part and "2" all, rising with how much is selected.
     * While each stays one digit, text order and numeric order agree.
     */
    public static class SelectContactsStatus {
        public static final String TRANS_NONE = "0";
        public static final String TRANS_HALF = "1";
        public static final String TRANS_ALL = "2";
    }

    /**
     * The display labels are fixed Chinese text set at compile time, not looked up per language,
     * so they read the same whatever Param.LANGUAGE holds.
     */
    public static class ZoneTypeDesc {
        //收藏
        public static final String COLLECTION_DESC = "收藏";
        public static final String ARRANGE_DESC = "学术公告";
        //学术公告
        public static final String NOTICE_DESC = "学术公告";
        //微论文
        public static final String THESIS_DESC = "微论文";
        //原创
        public static final String ORIGINAL_DESC = "原创";
        public static final String RARE_DESC = "珍藏";
    }


    /**
     * 展示R type
     **/

    public static class ZoneType {
        //总收藏
        public static final String COLLECTION = "COLLECTION";
        //学术公告
        public static final String ARRANGE = "ARRANGE";
        //学术公告珍藏
        public static final String NOTICE_RARE = "NOTICE_RARE";
        //学术公告
        public static final String NOTICE = "NOTICE";
        //微论文
        public static final String THESIS = "THESIS";
        //原创
        public static final String ORIGINAL = "ORIGINAL";
        //珍藏
        public static final String ZONE_RARE = "ZONE_RARE";
        //文章索引珍藏
        public static final String ARTICLE_RARE = "ARTICLE_RARE";
        //文章索引
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";
        //笔记
        public static final String NOTE = "NOTE";
        /**
         * ANSWER has the same text as QuestionnaireType.Q_A, so a questionnaire type read as
         * "ANSWER" also equals this zone type.
         */
        public static final String ANSWER = "ANSWER";
        //日志
        public static final String JOURNAL = "JOURNAL";
        public static final String MEDCHAT_DATA = "MEDCHAT_DATA";
        // 学术会议相册
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
        // 展会
        public static final String EDU = "CEDU";
        // 视频直播
        public static final String LIVE = "LIVE";
        // 积分明细
        public static final String DEDU_SCORE = "DEDU_SCORE";


        //会议
        public static final String MEETING = "MEETING";
        //组织
        public static final String ORGANIZATION = "ORGANIZATION";
        // 订阅
        public static final String SUBSCRIPTION = "SUBSCRIPTION";
        // 产品卡片
        public static final String PROD_CARD = "PROD_CARD";
        // 广告
        public static final String ADVERT = "ADVERT";
        /**
         * CHAT_QUESTIONNAIRE and CEDU_QUESTIONNAIRE both end in QUESTIONNAIRE, the plain word held
         * by FavoriteReferType.QUESTIONNAIRE, so an endsWith("QUESTIONNAIRE") check catches all
         * three.
         */
        public static final String CHAT_QUESTIONNAIRE = "CHAT_QUESTIONNAIRE";
        /**
         * MEETING_ORDER_SHARE differs from "ACADEMIC_CONFERENCE_ORDER_SHARE" in SourceDescType and
         * QueryIndexSubType, so a zone type and a source type for a shared ticket never compare
         * equal.
         */
        public static final String MEETING_ORDER_SHARE = "MEETING_ORDER_SHARE";
        // CEDU专属问卷平台
        public static final String CEDU_QUESTIONNAIRE = "CEDU_QUESTIONNAIRE";
        // 专区
        public static final String CEDU = "CEDU";

    }

    /**
     * 同事来源
     */
    public static class ApplyType {
        /**
         * The two directions repeat their names and match case-sensitively, so "in" matches
         * neither.
         */
        public static final String IN = "IN";
        public static final String OUT = "OUT";
    }

    /**
     * The nine source codes use each digit from "1" to "9" once. SEARCH, "2", is declared last,
     * out of numeric order. A new source would take "10", which as text sorts before "2".
     */
    public static class SourceType {
        public static final String ARTICLE = "1";
        public static final String SCAN_CODE = "3";
        public static final String GROUP = "4";
        public static final String DISCOVER = "5";
        public static final String EDITORIAL = "6";
        public static final String TEAM = "7";
        public static final String PEER_AUTH = "8";
        public static final String PERSONAL_CARD = "9";
        public static final String SEARCH = "2";


    }

    /**
     * 文章审核类型
     **/
    public static class ArticleAuditStatus {
        /**
         * The audit states are "1" waiting, "2" success and "3" failure.
         * ArticleAuditOrReportStatus uses letters for its states, so these digits cannot be
         * compared with that group.
         */
        public static final String WAIT_AUDIT = "1";//等待审核
        public static final String AUDIT_SUCCESS = "2";//审核成功
        public static final String AUDIT_FAILE = "3";//审核失败
    }

    /**
     * The comparison is case-sensitive, so the error-code text must keep this exact camel case to
     * match.
     */
    public static class OssErrorCode {
        public static final String NoSuchKey = "NoSuchKey";
    }

    public static class ForwardChannel {
        public static final String MEDCHAT = "1";
        public static final String ACADEMIS_SPACE = "2";
        public static final String WECHAT_FRIEND = "3";
        public static final String NOTE = "4";
        public static final String WECHAT_MOMENT = "4";
    }


    /**
     * 接口参数配置Map key
     */
    public static class ConfigKey {
        //置顶
        public static final String topFlag = "topFlag";
        //同事名角色
        public static final String chatName = "chatName";
        //免打扰
        public static final String disturbFlag = "disturbFlag";
        //申请转诊
        public static final String visitFlag = "visitFlag";
        //会议邀请
        public static final String meetingFlag = "meetingFlag";
        //推荐
        public static final String recommendFlag = "recommendFlag";
        //查询参数
        public static final String LANGUAGE_PACK = "LANGUAGE_PACK";
        //签到
        public static final String scoreFlag = "scoreFlag";
        //二维码查询 圈子，渠道 教育标签
        public static final String eduLabel = "eduLabel";
        //扫码申请 用，圈子，渠道教育名称
        public static final String eduTitle = "eduTitle";

        /**
         * Keys in this group mix camel case (topFlag, eduTitle) and upper case (ANONYMITY_ADMIRE,
         * SHOW_MOBILE). Map lookups are case-sensitive, so each key must be used exactly as
         * written.
         */
        public static final String ANONYMITY_ADMIRE = "ANONYMITY_ADMIRE";

        public static final String SHOW_MOBILE = "SHOW_MOBILE";
        /**
         * 最新动态开关
         */
        public static final String ZONE_NEWS_FLAG = "ZONE_NEWS_FLAG";
        /**
         * 用户收学术公告是否需要审核
         */
        public static final String adminConfirmFlag = "adminConfirmFlag";
        /**
         * EDU_INVITE has the same text as InteractionMessageType.EDU_INVITE, so one string serves
         * as both a config key and a message type.
         */
        public static final String EDU_INVITE = "EDU_INVITE";
    }

    /**
     * These are three lower-case roles. H5ButtonClickResult further down holds exactly the same
     * three strings, so values from either group compare equal.
     */
    public static class ServStatusForTeam {
        public static final String owner = "owner";
        public static final String member = "member";
        public static final String other = "other";
    }

    /**
     * 二维码类型
     **/
    public static class QrCodeType {
        /**
         * 验证二维码
         **/
        public static final String AUTH = "AUTH";
        /**
         * 医生二维码
         **/
        public static final String OWN = "OWN";
        /**
         * 团队二维码
         **/
        public static final String TEAM = "TEAM";
        /**
         * 门户专家二维码
         **/
        public static final String PORTAL = "PORTAL";
        /**
         * 编辑二维码
         **/
        public static final String EDITOR = "EDITOR";
        /**
         * 会话二维码
         **/
        public static final String CHAT = "CHAT";

    }

    /**
     * 二维码解析类型
     **/
    public static class QrCodeAnalysisType {
        /**
         * 登录
         **/
        public static final String AUTH = "AUTH";

        /**
         * 课程点位url
         **/
        public static final String ALLOW_URL = "ALLOW_URL";

        /**
         * 面板url
         **/
        public static final String NATIVE_PAGE_TEMPLATE = "NATIVE_PAGE_TEMPLATE";

        /**
         * Values in this group repeat their names. AUTH, OWN and PORTAL have the same text as in
         * QrCodeType, so for those three a code type and a parse result can be compared directly.
         */
        public static final String MEETING_LABOR_AMOUNT = "MEETING_LABOR_AMOUNT";

        /**
         * 同源域名的link
         **/
        public static final String OTHER = "OTHER";

        /**
         * 其他app
         **/
        public static final String PORTAL_CHAT = "PORTAL_CHAT";

        /**
         * JOURNAL, ZONE, SURVEY, ARTICLE and CEDU are plain words reused by other groups here, so
         * only the field a value came from tells a parse result apart from a content type.
         */
        public static final String JOURNAL = "JOURNAL";
        public static final String REFUSE_URL = "REFUSE_URL";

        public static final String ZONE = "ZONE";
        public static final String SURVEY = "SURVEY";
        public static final String ARTICLE = "ARTICLE";
        public static final String SERV_BINDING = "SERV_BINDING";
        public static final String NATIVE_VIDEO_LIVE = "NATIVE_VIDEO_LIVE";
        public static final String SALE_LOGIN = "SALE_LOGIN";
        /*下线签到*/
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";
        /*CEDU二维码*/
        public static final String CEDU = "CEDU";
        public static final String DEDU = "DEDU";
        public static final String PAGE_TEMPLATE = "PAGE_TEMPLATE";
        /*个人二维码*/
        public static final String OWN = "OWN";
        /*门户二维码*/
        public static final String PORTAL = "PORTAL";
        public static final String TICKET = "TICKET";
        public static final String CHAT_MESSAGE_SYNC = "CHAT_MESSAGE_SYNC";
    }

    /**
     * There are five fields but only three distinct values: TEMP_IMAGE and TEMP are both "TEMP",
     * PERM_IMAGE and PERM are both "PERM", and FREE stands alone. Either name of a pair matches
     * the same stored text.
     */
    public static final class OssType {
        // 临时权限
        public static final String TEMP_IMAGE = "TEMP";
        // 永久权限
        public static final String PERM_IMAGE = "PERM";

        public static final String FREE = "FREE";//私有权限
        public static final String PERM = "PERM";//公共权限
        public static final String TEMP = "TEMP";//临时权限
    }

    //会话团队类型
    public static final class ChatTeam {
        /**
         * EDITOR has the same text as QrCodeType.EDITOR, and CHAT matches QrCodeType.CHAT.
         */
        public static final String CHAT = "CHAT";//对话
        public static final String TEAM = "TEAM";//团队
        public static final String EDITOR = "EDITOR";//编辑
    }

    //图库类型
    public static final class GalleryType {
        //是否显示视频
        public static final String IMAGE = "IMAGE";//图片
        /**
         * ALL is its own value and equals neither IMAGE nor VIDEO, so it means both kinds only
         * where code checks for it explicitly.
         */
        public static final String VIDEO = "VIDEO";//视频
        public static final String ALL = "ALL";//都显示
    }

    /**
     * 评论操作类型
     **/
    public static final class CommentType {
        /**
         * The codes are two letters each. SPREAD, "ZD", has the same text as
         * InteractionOperType.ZD, while COMMENT "AC" and InteractionOperType.DA "DA" differ.
         */
        public static final String COMMENT = "AC"; //评论
        public static final String LIKE = "AL";//赞
        public static final String SPREAD = "ZD";//转发
        public static final String DELETE = "DC";//删除

    }

    /**
     * 消息Point
     **/
    public static final class Point {

        /**
         * 底部tab消息数量
         **/
        public static final String MAIN_ME = "MAIN_ME";
        /**
         * These three keys and MAIN_ME are whole keys with no trailing underscore, unlike the keys
         * below that end in one.
         */
        public static final String MAIN_REFERENCE = "MAIN_REFERENCE";
        public static final String MAIN_COMMUNICATION = "MAIN_COMMUNICATION";
        public static final String MAIN_COLLEAGUE = "MAIN_COLLEAGUE";
        /**
         * 评论
         **/
        public static final String ARTICLE_COMMENT_MESSAGE = "ARTICLE_COMMENT_MESSAGE_";
        /**
         * Appending an id to a key that ends in an underscore gives one key per id:
         * ARTICLE_COMMENT_MESSAGE + "42" is "ARTICLE_COMMENT_MESSAGE_42". Every key built from
         * ARTICLE_COMMENT_MESSAGE_DATA also starts with ARTICLE_COMMENT_MESSAGE, so a startsWith
         * scan for the shorter prefix also picks up the data keys.
         */
        public static final String ARTICLE_COMMENT_MESSAGE_DATA = "ARTICLE_COMMENT_MESSAGE_DATA_";
        /**
         * EDUCATION_COMMENT_MESSAGE_DATA holds "EDUCATION_MESSAGE_DATA_", without COMMENT, so a
         * search by text must use that value.
         */
        public static final String EDUCATION_COMMENT_MESSAGE_DATA = "EDUCATION_MESSAGE_DATA_";
        public static final String EDUCATION_COMMENT_MESSAGE_COUNT = "EDUCATION_COMMENT_MESSAGE_COUNT";
        /**
         * 学术圈
         **/
        public static final String ACADEMIC_SPACE_MESSAGE = "ACADEMIC_SPACE_MESSAGE_";
        /**
         * The article keys overlap in the same way: ACADEMIC_SPACE_MESSAGE_DATA_ begins with
         * ACADEMIC_SPACE_MESSAGE_, so a scan by the shorter prefix also returns the data keys.
         */
        public static final String ACADEMIC_SPACE_MESSAGE_DATA = "ACADEMIC_SPACE_MESSAGE_DATA_";
        /**
         * 学术会议
         **/
        public static final String ACADEMIC_CONFERENCE_MESSAGE = "ACADEMIC_CONFERENCE_MESSAGE";
        /**
         * ACADEMIC_CONFERENCE_MESSAGE has no trailing underscore but is still a prefix of the ICON
         * and JSON_DETAIL keys, so startsWith on it matches all three.
         */
        public static final String ACADEMIC_CONFERENCE_MESSAGE_ICON = "ACADEMIC_CONFERENCE_MESSAGE_ICON";
        public static final String ACADEMIC_CONFERENCE_MESSAGE_JSON_DETAIL = "ACADEMIC_CONFERENCE_MESSAGE_JSON_DETAIL";
        /**
         * 审核
         **/
        public static final String ARTICLE_AUDIT_MESSAGE = "ARTICLE_AUDIT_MESSAGE_";
        public static final String NEW_QUESTION = "NEW_QUESTION";
        /**
         * 认证
         **/
        public static final String NEW_SERV_IDENTITY_AUTH = "NEW_SERV_IDENTITY_AUTH";
        public static final String CHANGE_SERV_IDENTITY_AUTH = "CHANGE_SERV_IDENTITY_AUTH";
        /**
         * AUTH_SUCCESS has the same text as MobileValidCodeOperationType.AUTH_SUCCESS, but the
         * failure keys differ: AUTH_FAIL here versus AUTH_FAILED there.
         */
        public static final String AUTH_SUCCESS = "AUTH_SUCCESS";
        public static final String AUTH_FAIL = "AUTH_FAIL";
        /**
         * 和我相关更新
         **/
        public static final String NEW_ADMIRE_COUNT = "NEW_ADMIRE_COUNT";
        public static final String NEW_FRIEND_APPLY = "NEW_FRIEND_APPLY";
        /**
         * 新朋友未读发现
         **/
        public static final String NEW_DISCOVERY_SERV_ICON = "NEW_DISCOVERY_SERV_COUNT";
        /**
         * 积分
         **/
        public static final String AWARD_SCORE = "AWARD_SCORE";
        public static final String NEW_SCORE_MESSAGE = "NEW_SCORE_MESSAGE";

        /**
         * QUESTION_NEW_FRIEND and QUESTION_FIND_FRIEND have different texts even though their
         * comments match, so each is a separate key.
         */
        public static final String QUESTION_NEW_FRIEND = "QUESTION_NEW_FRIEND";//邀请科友
        public static final String QUESTION_FIND_FRIEND = "QUESTION_FIND_FRIEND";//邀请科友
        public static final String QUESTION_ADMIRE = "QUESTION_ADMIRE";//关注
        public static final String CAN_ADD_FRIEND = "CAN_ADD_FRIEND";

        /**
         * 通讯点团队时候全部刷新
         **/
        public static final String COMMUNICATION_TO_REFRESH = "COMMUNICATION_TO_REFRESH";
        /**
         * 通讯录点团队到顶
         **/
        public static final String COMMUNICATION_TO_TOP = "COMMUNICATION_TO_TOP";
        /**
         * 关注点团队时候全部刷新
         **/
        public static final String ATTENTION_REFRESH = "ATTENTION_REFRESH";
        /**
         * 红点刷新
         **/
        public static final String COLLAGUE_RED_TIP_REFRESH = "COLLAGUE_RED_TIP_REFRESH";

        /**
         * 文章消息刷新
         **/
        public static final String EDUCATION_UPDATE_MESSAGE_ICON = "EDUCATION_UPDATE_MESSAGE_ICON";

        /**
         * 文章消息刷新
         **/
        public static final String EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP = "EDUCATION_UPDATE_MESSAGE_ICON_RED_TIP";


        /**
         * 通讯录到顶
         **/
        public static final String COLLAGUE_TO_TOP = "COLLAGUE_TO_TOP";
        public static final String CHANNEL_SELECT_ID = "CHANNEL_SELECT_ID";
        public static final String CLICK_OLD_VERSION_NO = "CLICK_OLD_VERSION_NO";
        /**
         * 广告详情
         **/
        public static final String ADVERT_DETAILS_ID = "ADVERT_DETAILS_";
        /**
         * 主图标刷新
         **/
        public static final String EDUCATION_UPDATE_MESSAGE = "EDUCATION_UPDATE_MESSAGE_";
        public static final String EDUCATION_MEETING_UPDATE_MESSAGE = "EDUCATION_UPDATE_MESSAGE_";

        /**
         * EDUCATION_INTERESTED_MESSAGE_ is also the start of the ICON and REFRESH keys below, so a
         * startsWith scan meant for id-suffixed keys also returns those two.
         */
        public static final String EDUCATION_INTERESTED_MESSAGE = "EDUCATION_INTERESTED_MESSAGE_";
        public static final String EDUCATION_INTERESTED_MESSAGE_ICON = "EDUCATION_INTERESTED_MESSAGE_ICON";
        public static final String EDUCATION_INTERESTED_MESSAGE_REFRESH = "EDUCATION_INTERESTED_MESSAGE_REFRESH";
        public static final String ADMIRE_TRACK_MESSAGE_ICON = "ADMIRE_TRACK_MESSAGE_ICON";


        public static final String RECORD_FILE_MESSAGE = "RECORD_FILE_MESSAGE";
        public static final String RECORD_SERV_NOTICE = "RECORD_SERV_NOTICE";

        /**
         * The three COMMUNICATION_SOUND_RECORD_ keys differ only in their last word: TITLE, CON or
         * PAUSE.
         */
        public static final String COMMUNICATION_SOUND_RECORD_TITLE = "COMMUNICATION_SOUND_RECORD_TITLE";
        public static final String COMMUNICATION_SOUND_RECORD_CON = "COMMUNICATION_SOUND_RECORD_CON";
        public static final String COMMUNICATION_SOUND_RECORD_PAUSE = "COMMUNICATION_SOUND_RECORD_PAUSE";

        /**
         * POINT_MESSAGE_AGREE_TEAM and POINT_MESSAGE_APPLY_TEAM share the POINT_MESSAGE_ prefix.
         * PATIENT_PAY_POINT_MESSAGE does not start with it, so a prefix scan misses that key.
         */
        public static final String POINT_MESSAGE_AGREE_TEAM = "POINT_MESSAGE_AGREE_TEAM";
        public static final String POINT_MESSAGE_APPLY_TEAM = "POINT_MESSAGE_APPLY_TEAM";
        public static final String PATIENT_PAY_POINT_MESSAGE = "PATIENT_PAY_POINT_MESSAGE";


        /**
         * Treatment holds "RemoteTreatment", not its field name, while TreatmentRoom repeats its
         * own name, so a search by text must use the value.
         */
        public static final String Treatment = "RemoteTreatment";
        public static final String TreatmentRoom = "TreatmentRoom";

        /**
         * WeConf and the values below keep mixed case, so they must be matched exactly as written.
         */
        public static final String WeConf = "WeConf";
        public static final String IM_SEND_PERSCRIPTION = "IM_SEND_PERSCRIPTION";
        public static final String IM_SEND_ROUTINEFOLLOWUP = "IM_SEND_ROUTINEFOLLOWUP";

        //云犀
        public static final String PUSY_SEIMsgType_Prescription = "SEIMsgType_Prescription";
        //自定义
        public static final String PUSY_SEIMsgType_CallPatient = "SEIMsgType_CallPatient";
        /**
         * The SEIMsgType_ values, including the prescription one above, share that prefix and
         * differ after it. "SEIMsgType_CallPatient" is not a prefix of "SEIMsgType_ReCallPatient",
         * so even startsWith on a full value selects exactly one.
         */
        public static final String PUSY_SEIMsgType_ReCallPatient = "SEIMsgType_ReCallPatient";
        public static final String PUSY_SEIMsgType_HangOffPatient = "SEIMsgType_HangOffPatient";
        //影像云
        public static final String PUSY_TYPE_IS_CLOSE_VIDEO = "isCloseVideo";
        /**
         * These values start with a lower-case letter. isSlient is not a prefix of isAllSlient, so
         * the four stay distinct under startsWith as well as equals.
         */
        public static final String PUSY_TYPE_IS_ALL_SLIENT = "isAllSlient";
        public static final String PUSY_TYPE_CLOSE_SHARE = "closeShare";
        public static final String PUSY_TYPE_IS_SLIENT = "isSlient";

    }

    /**
     * --------信令--------------------------
     */
    public static final class Signaling {
        /**
         * PRESTION_OBJ_KEY is a key word, while the other four fields are signal states. ACCEPT
         * has the same text as PeerAuthType.ACCEPT.
         */
        public static final String PRESTION_OBJ_KEY = "PRESTION_OBJ_KEY";
        /*接收状态*/
        public static final String ACCEPT = "ACCEPT";
        /*邀请被方拒绝*/
        public static final String REJECT = "REJECT";
        /*离开频道*/
        public static final String LEAVE = "LEAVE";
        /*取消邀请*/
        public static final String CANCLE_INVITE = "CANCLE_INVITE";

    }

    /**
     * 路径参数
     */
    public static final class ImagePath {
        //个人
        public static final String osspath = "doctor/";
    }

    /**
     * type ：状态  A-新建， O-打开，P-准备中，N-不开 C-关闭
     ***/
    public static final class ChannelStatus {
        /**
         * 新建  A -- 走开辟渠道流程
         **/
        public static final String newChannel = "A";
        /**
         * 打开 O -- 直接支付权利金
         **/
        public static final String open = "O";
        /**
         * 准备中 P -- 准备中无法进去
         **/
        public static final String preparations = "P";
        /**
         * 不开 N -- 没有资格开辟渠道
         **/
        public static final String unOpen = "N";
        /**
         * 关闭 C -- 关闭不能进入
         **/
        public static final String close = "C";
    }


    /**
     * 邀请
     **/
    public static final class H5ButtonClickResult {
        /**
         * These are exactly the same three strings as in ServStatusForTeam, so a result from
         * either group compares equal to the other group's constant.
         */
        public static final String owner = "owner";
        public static final String member = "member";
        public static final String other = "other";
    }


    /**
     * 图片形状（圆形，圆角）
     **/
    public static final class ImageShape {
        /**
         * 圆形
         **/
        public static final String CIRCLE = "CIRCLE";
        /**
         * 圆角
         **/
        public static final String ROUND = "ROUND";

    }


    /**
     * 网页跳转页面名称
     **/
    public static final class WebChangePageName {
        /**
         * All thirty-one values equal their field names character for character, in camel case.
         * editorialBoard is a prefix of four other names, and teamGrant is a prefix of
         * teamGrantDetailItem, so a page must be chosen with equals, not startsWith.
         */
        public static final String appPage = "appPage";
        public static final String applyCreditCertificate = "applyCreditCertificate";
        public static final String associateEditor = "associateEditor";
        public static final String complaint = "complaint";
        public static final String creatSpecialIssuee = "creatSpecialIssuee";
        public static final String editorialBoard = "editorialBoard";
        public static final String editorialBoardList = "editorialBoardList";
        public static final String editorialBoardNew = "editorialBoardNew";
        public static final String editorialBoardNotice = "editorialBoardNotice";
        public static final String editorialBoardQRcode = "editorialBoardQRcode";
        public static final String eduGrantDetailItem = "eduGrantDetailItem";
        public static final String groupChatName = "groupChatName";
        public static final String groupChatNotice = "groupChatNotice";
        public static final String groupChatQRcode = "groupChatQRcode";
        public static final String groupManagement = "groupManagement";
        public static final String issueNotice = "issueNotice";
        public static final String journalHomePage = "journalHomePage";
        public static final String magazine = "magazine";
        public static final String readMoreMember = "readMoreMember";
        public static final String scholarshipDetailItem = "scholarshipDetailItem";
        public static final String searchArticle = "searchArticle";
        public static final String searchChatMessage = "searchChatMessage";
        public static final String selectSpecialIssue = "selectSpecialIssue";
        public static final String standingEditorialBoard = "standingEditorialBoard";
        public static final String teamGrant = "teamGrant";
        public static final String teamGrantDetailItem = "teamGrantDetailItem";
        public static final String teamGroupAchievements = "teamGroupAchievements";
        public static final String teamGroupNotice = "teamGroupNotice";
        public static final String teamGroupQRcode = "teamGroupQRcode";
        public static final String teamPhoto = "teamPhoto";
        public static final String theMainGroupReset = "theMainGroupReset";
    }

    /**
     * 完成程度
     **/
    public static final class Degree {
        /**
         * FINISHED is "1" and UNFINISHED is "0", the same texts as InfoDegree's ONE and ZERO; "0"
         * and "1" carry other meanings in other groups.
         */
        public static final String FINISHED = "1";
        public static final String UNFINISHED = "0";
    }


    /**
     * 邀请会议类型
     **/
    public static final class MeetingInvitationMemberType {
        /**
         * 参会人
         **/
        public static final String MEMBER = "MEMBER";
        /**
         * 专家
         **/
        public static final String EXPERT = "EXPERT";
    }

    /**
     * 性别
     **/
    public static final class Gender {
        /**
         * Gender uses the single letters M and F, while CommonBottomMoreType.MALE and FEMALE hold
         * the full words, so "M" never equals CommonBottomMoreType.MALE.
         */
        public static final String MALE = "M";
        public static final String FEMALE = "F";
    }


    /**
     * 身份类型
     **/
    public static final class ServIdentityType {
        /**
         * 医生
         **/
        public static final String DOCTOR = "DOCTOR";
        /**
         * 学生
         **/
        public static final String STUDENT = "STUDENT";
        /**
         * 科学家
         **/
        public static final String SCIENCE = "SCIENCE";
        /**
         * 销售
         **/
        public static final String SALE = "SALE";
    }

    /**
     * 获取文件路径*
     */
    public static final class OssObjectKey {
        /*----------------------------个人----------------------------------*/
        //用户端
        /*认证路径*/
        public static final String CERTIFY_PATH = ImagePath.osspath + "license/";
        /*视频路径*/
        public static final String CHANNEL_EDU_VIDEO = ImagePath.osspath + "edu/channel/video/";
        /*图标*/
        public static final String CHANNEL_EDU_ICON = ImagePath.osspath + "edu/channel/icon/";
        /*头像*/
        public static final String IMAGE_PATH = ImagePath.osspath + "headportrait/person/";
        /*语音*/
        public static final String SUBJECT_AFFICHE_VOICE_PATH = ImagePath.osspath + "announcement/audio/";
        /*图片*/
        public static final String SUBJECT_AFFICHE_IMAGE_PATH = ImagePath.osspath + "announcement/image/";
        /*文件*/
        public static final String SUBJECT_AFFICHE_FILE_PATH = ImagePath.osspath + "announcement/file/";
        /*团队照片*/
        public static final String GROUP_PHOTO_PATH = ImagePath.osspath + "group/photo/";

        //跨科
        public static final String DEPARTMENT_EDU_ICON = ImagePath.osspath + "edu/department/icon/";
        /**
         * Each key is a constant expression of ImagePath.osspath plus a folder, so it is itself a
         * compile-time constant; for example, DEPARTMENT_EDU_VOICE_PATH is
         * "doctor/edu/department/voice/". Every key ends in a slash and has none at the start, so
         * CHAT_IMAGE_PATH + "a.jpg" gives "doctor/chat/image/a.jpg".
         */
        public static final String DEPARTMENT_EDU_VOICE_PATH = ImagePath.osspath + "edu/department/voice/";
        public static final String DEPARTMENT_EDU_IMAGE_PATH = ImagePath.osspath + "edu/department/image/";
        public static final String DEPARTMENT_EDU_VIDEO = ImagePath.osspath + "edu/department/video/";
        public static final String DEPARTMENT_EDU_FILE_PATH = ImagePath.osspath + "edu/department/file/";

        //留学添加
        public static final String CHANNEL_EDU_VENUE_VIDEO = ImagePath.osspath + "edu/channel/venue/video/";
        /**
         * The venue keys sit one level deeper than CHANNEL_EDU_VIDEO:
         * "doctor/edu/channel/venue/video/" is not under "doctor/edu/channel/video/". All channel
         * keys share "doctor/edu/channel/", so a listing by that prefix includes venue objects
         * too.
         */
        public static final String CHANNEL_EDU_VENUE_IMAGE_PATH = ImagePath.osspath + "edu/channel/venue/image/";
        public static final String CHANNEL_EDU_FILE_PATH = ImagePath.osspath + "edu/channel/file/";
        public static final String CHANNEL_EDU_IMAGE_PATH = ImagePath.osspath + "edu/channel/image/";
        public static final String CHANNEL_EDU_VOICE_PATH = ImagePath.osspath + "edu/channel/voice/";
        public static final String CHANNEL_EDU_ACTIVITY_COVER = ImagePath.osspath + "edu/channel/activity/cover/";
        /**
         * FAVORITE_IMAGE resolves to "doctor/favorite/image/", outside the edu folders despite its
         * place in this block.
         */
        public static final String FAVORITE_IMAGE = ImagePath.osspath + "favorite/image/";       //我的收藏

        /*chat文件*/
        public static final String CHAT_IMAGE_PATH = ImagePath.osspath + "chat/image/";
        public static final String CHAT_VIDEO_PATH = ImagePath.osspath + "chat/video/";
        /**
         * CHAT_BIG_VIDEO_PATH resolves to "doctor/big/video/", not under "doctor/chat/", so a
         * listing by the chat prefix does not include big videos.
         */
        public static final String CHAT_BIG_VIDEO_PATH = ImagePath.osspath + "big/video/";

        public static final String CHAT_AUDIO_PATH = ImagePath.osspath + "chat/audio/";
        public static final String CHAT_FILE_PATH = ImagePath.osspath + "chat/file/";
        /**
         * Zone media go to "doctor/zone/image/" and "doctor/zone/video/", separate from the chat
         * folders.
         */
        public static final String ZONE_IMAGE_PATH = ImagePath.osspath + "zone/image/";//学术圈图片路径
        public static final String ZONE_VIDEO_PATH = ImagePath.osspath + "zone/video/";

        /*图片路径*/
        public static final String ADD_CASE_VOICE = ImagePath.osspath + "addcase/voice/";
        public static final String SERV_CARD_IMAGE = ImagePath.osspath + "card/image/";
        public static final String QUESTIONNAIRE_IMAGE = ImagePath.osspath + "questionnaire/image/";
        public static final String NOTE_IMAGE = ImagePath.osspath + "note/image/";
        public static final String NOTE_VOICE = ImagePath.osspath + "note/voice/";
        public static final String NOTE_FILE = ImagePath.osspath + "note/file/";
        public static final String FEEDBACK_IMAGE_PATH = ImagePath.osspath + "feedback/image/";//反馈图片路径
        /**
         * The live keys that follow all sit under "doctor/live/". LIVE_VIDEO_RECORD_COVER,
         * "doctor/live/record/video/cover/", lies inside LIVE_VIDEO_RECORD's folder, so a listing
         * by the record-video prefix also returns the covers.
         */
        public static final String COMPLAINT_IMAGE_PATH = ImagePath.osspath + "complaint/image/";//投诉图片路径

        /**
         * 直播平台
         **/
        //直播封面
        public static final String LIVE_COVER = ImagePath.osspath + "live/cover/";
        //直播图片消息
        public static final String LIVE_IMAGE = ImagePath.osspath + "live/image/";
        //直播文件消息
        public static final String LIVE_FILE = ImagePath.osspath + "live/file/";
        //直播音频录制
        public static final String LIVE_AUDIO_RECORD = ImagePath.osspath + "live/record/audio/";
        //直播视频录制
        public static final String LIVE_VIDEO_RECORD = ImagePath.osspath + "live/record/video/";
        //直播录像封面
        public static final String LIVE_VIDEO_RECORD_COVER = ImagePath.osspath + "live/record/video/cover/";

        //门票凭证
        public static final String TICKET_VOUCHER = ImagePath.osspath + "ticket/voucher/";

    }

    /**
     * The nine relation states use each digit from "0" to "8" once. INVITED, the invited-me state,
     * is "0" and declared third, and WAIT_AUTH "8" is a different code from WAITING "4".
     */
    public static final class FriendStatus {
        /**
         * 已加好友
         **/
        public static final String ADDED = "1";
        /**
         * 邀请
         **/
        public static final String INVITE = "2";
        /**
         * 邀请我
         **/
        public static final String INVITED = "0";
        /**
         * 申请加好友
         **/
        public static final String APPLY = "3";
        /**
         * 等待认证
         **/
        public static final String WAITING = "4";
        /**
         * 科友
         **/
        public static final String AGREE = "5";
        /**
         * 已关注
         **/
        public static final String ADMIRE = "6";
        /**
         * 服务号认证
         **/
        public static final String AUTH = "7";
        /*等待认证*/
        public static final String WAIT_AUTH = "8";
    }

    /**
     * pc端关系
     ***/
    public static final class RelationType {
        //朋友
        public static final String FRIEND = "1";
        //我已关注
        public static final String MY_ADMIRE = "2";
        //我的粉丝
        public static final String ADMIRE_ME = "3";
        //没有此人 或者此人就是自己
        public static final String MY = "4";
        //无关系
        public static final String NOT_RELATION = "0";
    }

    /**
     * The two degree codes "0" and "1" have the same texts as Degree's UNFINISHED and FINISHED.
     */
    public static final class InfoDegree {
        public static final String ZERO = "0";
        public static final String ONE = "1";
    }

    /**
     * 单项认证状态
     **/
    public static final class AuthFlagSingle {
        /**
         * 错误
         **/
        public static final String ERROR = "E";
        /**
         * 失败
         **/
        public static final String FAIL = "F";
        /**
         * 已认证
         **/
        public static final String YES = "Y";
        /**
         * 认证中
         **/
        public static final String PENDING = "Z";
    }

    /**
     * AuthFlag shares "Y" for authenticated and "Z" for in progress with AuthFlagSingle. "R" and
     * "N" exist only here and "E" and "F" only there, so a flag must be matched against the group
     * of the field it came from.
     */
    public static final class AuthFlag {
        /**
         * 已认证
         **/
        public static final String AUTHENTICATED = "Y";
        /**
         * 重新认证
         **/
        public static final String REAUTHORIZED = "R";
        /**
         * 认证中
         **/
        public static final String AUTHENTICATING = "Z";
        /**
         * 未认证
         **/
        public static final String UNAUTHORIZED = "N";
    }


    /**
     * 理由类型
     ***/
    public static final class AuthModeType {

        //邀请认证
        public static final String INVITE = "INVITE";

        /**
         * 名片认证
         **/
        public static final String QR_CODE = "QR_CODE";

        /**
         * 帮助
         **/

        public static final String HELP = "HELP";

        /**
         * 证书
         **/
        public static final String CERT = "CERT";
        /**
         * 系统认证
         **/
        public static final String SYS = "SYS";
        /**
         * 销售二维码认证
         **/
        public static final String SALE = "SALE";
        /**
         * 积分转
         **/
        public static final String SCORE = "SCORE";


    }

    /**
     * 服务开认证进入来源
     */
    public static final class PeerAuthType {
        /**
         * 认证等待
         **/
        public static final String WAIT = "WAIT";
        /**
         * 通过
         **/
        public static final String ACCEPT = "ACCEPT";
        /**
         * 过期
         **/

        public static final String EXP = "EXP";
        /**
         * 拒绝
         **/
        public static final String REFUSE = "REFUSE";
        /**
         * 已经认证
         **/
        public static final String FINISH = "FINISH";
    }


    /**
     * The codes are six-digit, zero-padded strings. Integer.parseInt("000001") gives 1 and loses
     * the padding, so they are matched with equals. UNKNOWN_ERROR, "999999", is the only code that
     * does not start with zeros.
     */
    public static final class ErrorType {
        /**
         * 异常类型
         **/
        public static final String THROW_ERROR = "000000";
        /**
         * Token失效
         **/
        public static final String TOKEN_FAILURE = "000001";
        /**
         * 异地登录
         **/
        public static final String REMOTE_LOGIN = "000002";
        /**
         * 未授权
         **/
        public static final String UN_AUTH = "000003";
        /**
         * 其他错误
         **/
        public static final String UNKNOWN_ERROR = "999999";
    }


    /**
     * 收藏来源类型
     ***/
    public static final class LearningType {
        /**
         * Each value repeats its name. The three live values have the same text as in
         * OperatingType, SourceDescType and QueryIndexSubType, so a learning source for a live
         * session compares equal across those groups.
         */
        public static final String ARTICLE = "ARTICLE";//查看
        public static final String EDU = "EDU";//学习
        public static final String LINE = "LINE";//收藏
        public static final String ADVERT_EDU = "ADVERT_EDU";
        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";//视频直播
        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";//音频直播
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";//第三方直播
    }

    /**
     * 刷新短信验证码的操作类型
     Enum	操作类型
     REGISTER	注册
     LOGON	登录
     INVITE_FRIEND	邀请通讯录好友
     AUTH_SUCCESS	认证成功
     AUTH_FAILED	认证失败
     CHANGE_MOBILE	变更绑定手机号码
     RESET_LOGIN_PWD	重置登录密码
     EXPERIENCE_EXPIRED	用户体验到期
     REGISTER_NAME	注册
     INVITE_FRIEND_NAME	邀请通讯录好友
     AUTH_SUCCESS_NAME	认证成功
     AUTH_FAILED_NAME	认证失败
     CHANGE_MOBILE_NAME	变更绑定手机号码
     RESET_LOGIN_PWD_NAME	忘记密码
     EXPERIENCE_EXPIRED_NAME	用户体验到期
     * ***/
    public static class MobileValidCodeOperationType {
        /**
         * Two kinds of value live here: upper-case operation codes that repeat their names, and
         * *_NAME fields holding Chinese labels. A code never equals its label, and the label text
         * is fixed, not chosen by Param.LANGUAGE.
         */
        public static final String REGISTER = "REGISTER";
        public static final String LOGON = "LOGON";
        public static final String INVITE_FRIEND = "INVITE_FRIEND";
        public static final String AUTH_SUCCESS = "AUTH_SUCCESS";
        public static final String AUTH_FAILED = "AUTH_FAILED";
        public static final String CHANGE_MOBILE = "CHANGE_MOBILE";
        public static final String RESET_LOGIN_PWD = "RESET_LOGIN_PWD";
        public static final String EXPERIENCE_EXPIRED = "EXPERIENCE_EXPIRED";
        public static final String REGISTER_NAME = "注册";

        public static final String BANK_CARD_BINDING = "BANK_CARD_BINDING";
        public static final String BANK_CARD_BINDING_NAME = "银行卡绑定";

        public static final String INVITE_FRIEND_NAME = "邀请通讯录好友";
        public static final String AUTH_SUCCESS_NAME = "认证成功";
        public static final String AUTH_FAILED_NAME = "认证失败";
        public static final String CHANGE_MOBILE_NAME = "变更绑定手机号码";
        public static final String RESET_LOGIN_PWD_NAME = "忘记密码";
        public static final String EXPERIENCE_EXPIRED_NAME = "用户体验到期";
    }


    /**
     * 互动关键词
     ***/
    public static class InteractionOperType {

        /**
         * 点赞
         */
        public static final String ZA = "ZA";
        /**
         * 转发
         */
        public static final String ZD = "ZD";
        /**
         * 赞
         */
        public static final String LAUD = "LAUD";
        /**
         * 谢礼
         */
        public static final String THANK = "THANK";
        /**
         * 浏览
         */
        public static final String READ = "READ";
        /**
         * 拜访
         */
        public static final String VISIT = "VISIT";
        /**
         * 背书
         */
        public static final String BACK = "BACK";
        //评论
        public static final String DA = "DA";
        //背书返回
        public static final String REF_BACK = "REF_BACK";
        //销售拜访
        public static final String VISIT_SALE = "VISIT_SALE";//拜访


    }


    /**
     * ARTICLE_ANSWER and ZONE_ANSWER are abbreviated to "A_ANSWER" and "Z_ANSWER", so a search for
     * the full words finds nothing. The other values repeat their names.
     */
    public static class InteractionMessageType {
        //文章信息
        public static final String ARTICLE = "ARTICLE";//文章
        public static final String ARTICLE_ANSWER = "A_ANSWER";//文章回答
        public static final String ZONE = "ZONE";//专区
        public static final String ZONE_ANSWER = "Z_ANSWER";//专区回答
        //大部分是这种类型
        public static final String C_EDU = "C_EDU";
        public static final String D_EDU = "D_EDU";
        public static final String EDU = "EDU";
        public static final String EDU_INVITE = "EDU_INVITE";//邀请单行
        public static final String ADVERT = "ADVERT";//广告

        /**
         * 学术会议门票
         **/
        public static final String ACADEMIC_CONFERENCE_TICKET = "ACADEMIC_CONFERENCE_TICKET";
        /**
         * 学术会议相册
         **/
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
    }

    /**
     * 文件类型
     **/
    public static class FileType {
        /**
         * The values are lower-case extensions without a dot, plus two words that are not
         * extensions, edu_voice and other. "doc" and "docx" are different texts, so only the
         * x-ending Office forms match here.
         */
        public static final String pptx = "pptx";
        public static final String pdf = "pdf";
        public static final String xlsx = "xlsx";
        public static final String docx = "docx";
        public static final String txt = "txt";
        public static final String edu_voice = "edu_voice";
        public static final String other = "other";
    }


    /**
     * 语音类型，
     **/
    public static class VoiceType {
        /**
         * 课程语音
         **/
        public static final String EDU_VOICE = "EDU_VOICE";
        /**
         * EDU_VOICE differs from FileType.edu_voice only in case. equals is case-sensitive, so
         * "edu_voice" does not equal EDU_VOICE.
         */
        public static final String VOICE = "VOICE";
    }

    /**
     * 操作类型
     **/
    public static class OperatingType {
        //笔记
        public static final String NOTE = "NOTE";
        //未编辑
        public static final String NOTE_UNEDIT = "NOTE_UNEDIT";
        //编辑过，限制文章分享只显示顶部
        public static final String NOTE_EDIT = "NOTE_EDIT";
        //表情
        public static final String EXPRESSION = "EXPRESSION";
        //文章
        public static final String ARTICLE = "ARTICLE";

        /**
         * The three live values match SourceDescType, LearningType and CommonEnumType exactly, so
         * an operating type for a live session needs no conversion there.
         */
        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";//语音直播
        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";//视频直播
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";//第三方直播
        //视频
        public static final String VIDEO = "VIDEO";
        //文件
        public static final String FILE = "FILE";
        //语音
        public static final String VOICE = "VOICE";
        //其他
        public static final String OTHER = "OTHER";
        //期刊
        public static final String JOURNAL = "JOURNAL";
        //留学问卷
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";
        //场景单行
        public static final String LEARNING_SORT = "LEARNING_SORT";
        //收藏
        public static final String FAVORITE = "FAVORITE";
        //位置
        public static final String LOCATION = "LOCATION";
        //索引
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";
        //专区
        public static final String ZONE = "ZONE";
        //动态有关文章
        public static final String ZONE_QUESTION = "ZONE_QUESTION";
        //对话
        public static final String CHAT = "CHAT";
        //订阅
        public static final String SUBSCRIPTION = "SUBSCRIPTION";
        //组织
        public static final String ORGANIZATION = "ORGANIZATION";

        public static final String C_EDU = "C_EDU";

        public static final String EDU = "EDU";

        public static final String D_EDU = "D_EDU";

        public static final String ANNOUNCEMENT = "ANNOUNCEMENT";
        /**
         * 留学实时通讯
         **/
        public static final String RTC = "RTC";
        /**
         * 文章总览
         **/
        public static final String PUBLISH_OVERVIEW = "PUBLISH_OVERVIEW";
        public static final String CARD = "CARD";
        /**
         * PROD_CARD here is "PROD", while CommonEnumType.PROD_CARD and ZoneType.PROD_CARD are
         * "PROD_CARD", so the like-named constants of these groups do not compare equal.
         */
        public static final String PROD_CARD = "PROD";
        public static final String NATIVE_ADVERT = "NATIVE_ADVERT";//原生广告
        public static final String NATIVE_ADVERT_VIDEO_LIVE = "NATIVE_ADVERT_VIDEO_LIVE";//原生广告视频直播
        public static final String ADVERT = "ADVERT";//广告
        /**
         * 学术会议
         **/
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";
        /**
         * 学术会议相册
         **/
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";
        /**
         * 门票分享链接
         **/
        public static final String ACADEMIC_CONFERENCE_ORDER_SHARE = "ACADEMIC_CONFERENCE_ORDER_SHARE";
        /**
         * 文章审核
         **/
        public static final String ARTICLE_AUDIT_APPLY = "ARTICLE_AUDIT_APPLY";
        public static final String ARTICLE_AUDIT_SUCCESS_RESULT = "ARTICLE_AUDIT_SUCCESS_RESULT";
        public static final String ARTICLE_AUDIT_ERROR_RESULT = "ARTICLE_AUDIT_ERROR_RESULT";
        public static final String SCHOLARSHIP_PACKAGE = "SCHOLARSHIP_PACKAGE";//学术包留学奖学金单行
        public static final String SURVEY = "SURVEY";//问卷

    }

    /**
     * 转发类型
     **/
    public static final class ForwardType {
        //文章
        public static final String ARTICLE = "1";
        //期刊
        public static final String JOURNAL = "2";
        //文字
        public static final String TEXT = "4";
        //图片
        public static final String IMAGE = "3";
        //电子卡片
        public static final String CARD = "5";
        //学术圈
        public static final String ACADEMIC_SPACE = "10";
        //留学文章索引
        public static final String ARTICLE_INDEX = "6";
        //收藏
        public static final String COLLECT = "14";
        //场景单行
        public static final String LEARNING_SORT = "7";
        //文章总览
        public static final String PUBLISH_OVERVIEW = "8";
        //其他文件
        public static final String FILE = "13";
        //公告
        public static final String ANNOUNCEMENT = "9";
        //课程
        public static final String C_EDU = "11";
        //功能包
        public static final String D_EDU = "12";
        //其他类型
        public static final String OTHER = "15";

        /**
         * The twenty-eight forward codes use each value from "1" to "28" exactly once, declared
         * out of order, so a new type would take "29". As text, "10" sorts before "2", so numeric
         * ordering needs Integer.parseInt.
         */
        public static final String SUBSCRIPTION = "16";
        public static final String PRODUCT = "21";
        public static final String ORGANIZATION = "17";
        public static final String INVITE_DOWNLOAD = "18";
        public static final String VIDEO = "19";
        public static final String ADVERT = "20";
        public static final String NOTE = "22";
        public static final String EXPRESSION = "23";
        /**
         * 问卷
         **/
        public static final String QUESTIONNAIRE = "24";
        public static final String MEETING = "25";
        public static final String ACADEMIC_CONFERENCE_ALBUM = "28";
        public static final String MEETING_ORDER_SHARE = "27";
        public static final String LIVE = "26";//直播
    }


    /**
     * 通用枚举类型
     */
    public static final class CommonEnumType {
        /**
         * Each value repeats its name. NATIVE_ADVERT is a prefix of NATIVE_ADVERT_VIDEO_LIVE, and
         * IMAGE is a prefix of IMAGE_TEXT and IMAGE_LINK, so only equals picks the exact kind.
         */
        public static final String BULLET = "BULLET";
        //下载类型
        public static final String SEND_FILE = "SEND_FILE";
        //其他
        public static final String OTHER = "OTHER";
        //文章
        public static final String ARTICLE = "ARTICLE";
        //文字
        public static final String TEXT = "TEXT";
        //收藏
        public static final String COLLECT = "COLLECT";
        //图片
        public static final String IMAGE = "IMAGE";
        /**
         * CMCC_FILE and CMCC_VOICE are the words FILE and VOICE with a CMCC_ prefix, so neither
         * equals plain FILE or VOICE.
         */
        public static final String CMCC_FILE = "CMCC_FILE";
        public static final String CMCC_VOICE = "CMCC_VOICE";
        //线
        public static final String LINE = "LINE";
        //文件
        public static final String FILE = "FILE";
        //声音
        public static final String VOICE = "VOICE";
        //实时通讯
        public static final String RTC = "RTC";
        //学术圈
        public static final String ZONE = "ZONE";
        //学术圈动态有关文章
        public static final String ZONE_QUESTION = "ZONE_QUESTION";
        //视频
        public static final String VIDEO = "VIDEO";

        public static final String EDU_VIDEO_LIVE = "EDU_VIDEO_LIVE";//视频直播

        public static final String EDU_AUDIO_LIVE = "EDU_AUDIO_LIVE";//语音直播
        public static final String EDU_THIRD_PARTY_LIVE = "EDU_THIRD_PARTY_LIVE";//第三方直播
        public static final String NATIVE_ADVERT = "NATIVE_ADVERT";//原生广告
        public static final String NATIVE_ADVERT_VIDEO_LIVE = "NATIVE_ADVERT_VIDEO_LIVE";//原生广告视频直播
        //广告
        public static final String ADVERT = "ADVERT";
        //笔记
        public static final String NOTE = "NOTE";
        public static final String COMMON_LINK = "COMMON_LINK";
        public static final String C_EDU = "C_EDU";
        public static final String D_EDU = "D_EDU";
        //期刊
        public static final String JOURNAL = "JOURNAL";
        public static final String PROD_CARD = "PROD_CARD";
        public static final String PROD_NOTE = "PROD_NOTE";
        public static final String IM_FORWARD = "IM_FORWARD";
        public static final String LIVE_FORWARD = "LIVE_FORWARD";

        //表情图片
        public static final String EXPRESSION = "EXPRESSION";
        public static final String IMAGE_TEXT = "IMAGE_TEXT";
        public static final String SCORE = "SCORE";
        public static final String TODO = "TODO";
        //订单
        public static final String ORDER = "ORDER";
        //问卷
        public static final String SURVEY = "SURVEY";
        //文章索引
        public static final String ARTICLE_INDEX = "ARTICLE_INDEX";
        //底部
        public static final String BOTTOM = "BOTTOM";
        /**
         * IMAGE_LINK, TEXT_LINK, RECT_IMAGE_LINK and plain LINK all end with LINK, so an
         * endsWith("LINK") test matches all four, and COMMON_LINK above as well.
         */
        public static final String IMAGE_LINK = "IMAGE_LINK";
        public static final String TEXT_LINK = "TEXT_LINK";
        public static final String LINK = "LINK";
        public static final String RECT_IMAGE_LINK = "RECT_IMAGE_LINK";
        //位置
        public static final String LOCATION = "LOCATION";
        //公告
        public static final String ANNOUNCEMENT = "ANNOUNCEMENT";
        public static final String SUBSCRIPTION = "SUBSCRIPTION";
        public static final String LEARNING_SORT = "LEARNING_SORT";
        public static final String ACADEMIC_CONFERENCE = "ACADEMIC_CONFERENCE";
        public static final String ACADEMIC_CONFERENCE_ORDER_SHARE = "ACADEMIC_CONFERENCE_ORDER_SHARE";//门票分享链接
        public static final String PUBLISH_OVERVIEW = "PUBLISH_OVERVIEW";
        public static final String CARD = "CARD";
        public static final String QUESTIONNAIRE = "QUESTIONNAIRE";
        public static final String ACADEMIC_CONFERENCE_ALBUM = "ACADEMIC_CONFERENCE_ALBUM";

    }


    /**
     * These three have the same text as InteractionOperType.BACK, REF_BACK and VISIT, so a value
     * can be checked against either group.
     */
    public static final class OperType {
        public static final String BACK = "BACK";
        public static final String REF_BACK = "REF_BACK";
        public static final String VISIT = "VISIT";
    }

    /**
     * 收藏类型
     ***/
    public static final class FavoriteType {
        /**
         * The digit codes in this group are "1", "2", "3", "6" and "7". JOURNAL is "6" and
         * EXPONENT is "7", so the digit order does not follow the declaration order.
         */
        public static final String ARTICLE = "1";
        public static final String JOURNAL = "6";
        public static final String TEXT = "2";
        public static final String IMAGE = "3";
        public static final String FILE = "文件收藏类型待定";
        public static final String VOICE = "语音收藏类型待定";
        public static final String EXPONENT = "7";
    }

    /**
     * 工具类正则表达式
     ***/
    public static final class Regex {

        /**
         * Despite the group's name, these are plain tokens, not regular expressions. String.split
         * takes a regex, but "," has no special meaning in one, so
         * "a.png,b.png".split(NINE_ICON_PATH_DIVIDER) gives two paths.
         */
        public static final String NINE_ICON_PATH_DIVIDER = ",";

        /**
         * The field-type words are in mixed case ("Mobile", "Email", "BankCardCode", "Password")
         * plus a lower-case "id", and matching is case-sensitive. Further down, FALSE "0" and TRUE
         * "1" are joined by SELECTED "2", a third state beside the two booleans.
         */
        public static final String MOBILE = "Mobile";
        public static final String EMAIL = "Email";
        public static final String BANKCARDCODE = "BankCardCode";

        public static final String ID = "id";
        public static final String PASSWORD = "Password";
        //未选中
        public static final String FALSE = "0";
        //已选中
        public static final String SELECTED = "2";
        //选中
        public static final String TRUE = "1";
    }


    //注册网页页面来源 part
    public static final class RegisterAction {

        /**
         * The values mix snake case ("no_friends"), lower camel case ("isInvite", "imStudent") and
         * upper camel case ("ImmediatelyEnsure", "Access"). equals is case-sensitive, so each must
         * be used exactly as written.
         */
        public static final String GOOD = "good";

        public static final String KNOW = "know";

        public static final String OK = "ok";

        public static final String ENSURE = "ensure";

        public static final String NO_FRIENDS = "no_friends";

        public static final String LATER = "later";

        public static final String SEE_FRIENDS = "see_friends";

        public static final String SEE_EXPERT = "see_expert";

        public static final String COMPLETE = "complete";

        public static final String FORGET_PWD = "forget_pwd";

        public static final String IS_INVITE = "isInvite";

        public static final String UNINVITE = "unInvite";

        public static final String REGISTER = "register";

        public static final String IS_RECORD = "isRecord";

        public static final String COMPLETE_USER = "complete_user";

        public static final String IMMEDIATELY_ENSURE = "ImmediatelyEnsure";

        public static final String IM_STUDENT = "imStudent";

        public static final String IM_TEACHER = "imTeacher";

        public static final String IM_DOCTOR = "imDoctor";

        public static final String FIRST_KNOW = "firstKnow";

        public static final String ACCESS = "Access";
    }

    /**
     * 是否注册：
     * 未注册
     * 登录 未判断是否认证--普通登录，三方登录以及平台登录
     * 已认证 三方绑定的账号
     **/
    public static final class RegisterType {
        /**
         * 未注册
         **/
        public static final String UNREGISTERED = "1";
        /**
         * 登录 未判断是否认证
         **/
        public static final String FIRST_LOGIN = "2";
        /**
         * 已认证 三方绑定的账号
         **/
        public static final String REGISTERED = "3";
    }


    //注册网页页面传递的参数
    public static final class Register {
        /**
         * These extra keys come in mixed case ("mobile_type", "registerType", "FRAGEMNTS",
         * "View"). Lookups are case-sensitive, so each key must be used exactly as written.
         */
        public static final String MOBILE_TYPE = "mobile_type";
        public static final String DRAWER_TYPE = "drawer_type";
        public static final String REGISTER_TYPE = "registerType";
        public static final String PULL_TYPE = "pull_type";
        public static final String DRAWER_FRAGMENT = "drawer_fragment";
        public static final String FRAGEMNTS = "FRAGEMNTS";
        public static final String COMPONENTMAP = "COMPONENTMAP";
        public static final String NODEMAP = "NODEMAP";
        public static final String HEIGHT = "HEIGHT";
        public static final String VIEW = "View";
        /**
         * IS_PULL is a mutable static field, not a constant. It starts false when Register is
         * initialized and any code may change it, so it is shared state and reads see the last
         * assignment. Because it is not volatile, a write on one thread is not guaranteed to be
         * visible to another without synchronization. Reading it, unlike reading the string
         * constants, initializes Register.
         */
        public static boolean IS_PULL = false;
    }

    //webview是否进入过，作为记录，方便webview缓存控制
    public static final class WebViewStatus {
        /**
         * The letters Y and N here also serve as accept and refuse in InviteRecordStatus and as
         * authenticated and unauthenticated in AuthFlag.
         */
        public static final String YES = "Y";
        public static final String NO = "N";
    }

    public static final class Notification {
        //bundle跳转打开通知恢复页面使用
        public static final String NOTIFICATION_BUNDLE = "NOTIFICATION_BUNDLE";
    }

    public static final class GroupChatMenu {
        //菜单
        public static final String CHAT = "CHAT";
        public static final String EDUCATION = "EDUCATION";
        /**
         * DEFAULT holds the same text as EDUCATION, so a menu set to the default compares equal to
         * EDUCATION and not to CHAT.
         */
        public static final String DEFAULT = "EDUCATION";
    }

    public static final class AdmireMenu {
        //菜单
        public static final String I_ADMIRE = "I_ADMIRE";//推送来的关键字
        public static final String ADMIRE_ME = "ADMIRE_ME";
        /**
         * DEFAULT holds "I_ADMIRE", the same text as I_ADMIRE, so the default selection compares
         * equal to that menu and not to ADMIRE_ME.
         */
        public static final String DEFAULT = "I_ADMIRE";
    }

    /**
     * The results are two-digit, zero-padded codes, "01" to "04", plus "99" for any other error.
     * They are compared as strings, because parsing turns "01" into 1.
     */
    public static final class robErrorMessage {
        public static final String SUCCESS = "01";//红包抢取成功
        public static final String RECEIVE_COMPLETE = "02";//红包已领取完
        public static final String PASTDUE = "03";//红包已经过期
        public static final String RECEIVE = "04";//红包已被你领取
        public static final String OTHER = "99";//其他异常

    }

    //红包类型
    public static final class RECEIVETYPE {
        /**
         * The packet kinds are the letters S, F and R. None of them equals BurseDetailType's FIXED
         * or RANDOM, so the two groups cannot be compared directly.
         */
        public static final String SINGLE_QUOTA = "S";//单人固定额红包
        public static final String GROUP_MULTIPLE_QUOTA = "F";//多人固定额红包
        public static final String GROUP_LUCK = "R";//多人随机红包

    }

    /**
     * A1 to A5, B1 to B5 and C1 to C7 are plain code names, and the descriptive fields below hold
     * the same texts, so SINGLE_QUOTA_UNRECEIVE_SENDER equals A1. A6 to A8, B6 to B10 and C8 to
     * C12 exist only under their code names, and D1 exists only as EXPIRATION.
     */
    public static final class ScholarshipPackageStatus {
        public static final String A1 = "A1";
        public static final String A2 = "A2";
        public static final String A3 = "A3";
        public static final String A4 = "A4";
        public static final String A5 = "A5";
        public static final String B1 = "B1";
        public static final String B2 = "B2";
        public static final String B3 = "B3";
        public static final String B4 = "B4";
        public static final String B5 = "B5";
        public static final String C1 = "C1";
        public static final String C2 = "C2";
        public static final String C3 = "C3";
        public static final String C4 = "C4";
        public static final String C5 = "C5";
        public static final String C6 = "C6";
        public static final String C7 = "C7";
        /**
         * The letter picks the packet kind: A for single fixed, B for group fixed, C for group
         * random. "B1" is a prefix of "B10", and "C1" is a prefix of "C10" to "C12", so codes must
         * be matched with equals, never with startsWith.
         */
        public static final String SINGLE_QUOTA_UNRECEIVE_SENDER = "A1";//登陆用户，个人固定额红包未领取
        public static final String SINGLE_QUOTA_CAN_GRAB_RECEIVER = "A2";//其他用户，个人固定额红包可抢
        public static final String SINGLE_QUOTA_RECEIVE_COMPLETE_RECEIVER = "A3";//抢包用户，个人固定额红包已抢完
        public static final String SINGLE_QUOTA_RECEIVE_COMPLETE_UNRECEIVE = "A4";//其他用户，个人固定额红包已抢完
        public static final String SINGLE_QUOTA_RECEIVE_COMPLETE_SENDER = "A5";//登陆用户，个人固定额红包已抢完
        public static final String A6 = "A6";//登陆用户，个人固定额红包冻结中。
        public static final String A7 = "A7";//登陆用户，个人固定额红包已退款。
        public static final String A8 = "A8";//登陆用户，个人固定额红包已领取领取
        public static final String GROUP_MULTIPLE_QUOTA_UNRECEIVE_SENDER = "B1";//登陆用户，多人固定额红包未领取
        public static final String GROUP_MULTIPLE_QUOTA_CAN_GRAB_RECEIVER = "B2";//其他用户，多人固定额红包可抢
        public static final String GROUP_MULTIPLE_QUOTA_RECEIVE_RECEIVER = "B3";//抢包用户，多人固定额红包已抢
        public static final String GROUP_MULTIPLE_QUOTA_RECEIVE_COMPLETE_UNRECEIVE = "B4";//其他用户，多人固定额红包已抢完
        public static final String GROUP_MULTIPLE_QUOTA_RECEIVE_COMPLETE_SENDER = "B5";//登陆用户，多人固定额红包已抢完
        public static final String B6 = "B6";//登陆用户，多人固定额红包冻结中。
        public static final String B7 = "B7";//已退回全部到账户
        public static final String B8 = "B8";//登陆用户，多人固定额红包已退款给发包人
        public static final String B9 = "B9";//登陆用户，多人固定额红包已过期需要退款给发包人
        public static final String B10 = "B10";//登陆用户，多人固定额红包已领取领取
        public static final String GROUP_LUCK_CAN_GRAB_SENDER = "C1";//登陆用户，随机红包可抢
        public static final String GROUP_LUCK_CAN_GRAB_RECEIVER = "C2";// 其他用户，随机红包可抢
        public static final String GROUP_LUCK_RECEIVE_SENDER = "C3";// 登陆用户，随机红包已领取
        public static final String GROUP_LUCK_RECEIVE_RECEIVER = "C4";// 登陆用户，随机红包已领取
        public static final String GROUP_LUCK_RECEIVE_COMPLETE_SENDER_UNRECEIVE = "C5";// 登陆用户，随机红包已抢完我未领取
        public static final String GROUP_LUCK_RECEIVE_COMPLETE_SENDER_RECEIVE = "C6";// 登陆用户，随机红包已抢完我已领取
        public static final String GROUP_LUCK_RECEIVE_COMPLETE_RECEIVER_UNRECEIVE = "C7";// 其他用户，随机红包已抢完我未领取
        public static final String C8 = "C8";// 随机红包冻结中
        public static final String C9 = "C9";   //已退回全部到账户
        public static final String C10 = "C10";  //登陆用户，随机红包已退款给发包人
        public static final String C11 = "C11";  //登陆用户，随机红包已过期需要退款给发包人
        public static final String C12 = "C12";   //登陆用户，随机红包已领取领取
        public static final String EXPIRATION = "D1";  //红包已过期


    }

    //红包当前的状态
    public static final class CustomScholarshipPackageStatus {
        /**
         * These are four word states. RECEIVE_COMPLETE also exists with the same text in the
         * dialog group below, while robErrorMessage uses the digits "02" for the same situation.
         */
        public static final String NORMAL = "NORMAL"; //红包在可抢取状态
        public static final String PASTDUE = "PASTDUE";//红包已经过期
        public static final String RECEIVE_COMPLETE = "RECEIVE_COMPLETE";//已领取完
        public static final String GETTED = "GETTED";//已经抢过
    }

    /**
     * ROB_STATUS_RECEIVE holds "NORMAL_RECEIVE" and ROB_STATUS_SERV holds "NORMAL_SERV", so these
     * texts differ from their names. RECEIVE_COMPLETE equals
     * CustomScholarshipPackageStatus.RECEIVE_COMPLETE.
     */
    public static final class CustomScholarshipPackageDialogStatus {
        public static final String ROB_STATUS_RECEIVE = "NORMAL_RECEIVE"; //普通红包抢取成功
        public static final String ROB_STATUS_SERV = "NORMAL_SERV";//服务开自己领取自己的普通红包
        public static final String RECEIVE_COMPLETE = "RECEIVE_COMPLETE";//已领取完
        public static final String PASTDUE_IS_RECEIVE = "PASTDUE_IS_RECEIVE";//红包已过期，自己领取的活动红包
        public static final String PASTDUE_IS_SERV = "PASTDUE_IS_SERV";//红包已过期，自己领取的活动红包
    }


    //服务开认证进入来源
    public static final class ServInfoByType {
        /**
         * LearnsortTitleType below holds the same three strings, so values of the two groups
         * compare equal.
         */
        public static final String SINGLE = "SINGLE";
        public static final String DOUBLE = "DOUBLE";
        public static final String GROUP = "GROUP";
    }

    //学术空间的单行类型
    public static final class LearnsortTitleType {
        /**
         * This group holds the same three texts as ServInfoByType. GROUP is also the text of
         * SourceDescType.GROUP.
         */
        public static final String SINGLE = "SINGLE";
        public static final String DOUBLE = "DOUBLE";
        public static final String GROUP = "GROUP";
    }


    /**
     * 方便 SharedPreferences 和sqlite 数据库key值查询
     **/
    public static class Param {


        /**
         * CHANNEL is a compile-time constant, so reading it does not initialize Param. LANGUAGE
         * below is neither final nor constant: it is computed once from
         * ContextHandler.getApplication() when Param is first initialized, not on each read, and
         * any later assignment replaces it for every reader.
         */
        public static final String CHANNEL = "ANDROID";
        /**
         * 语言
         **/
        public static String LANGUAGE = LanguageUtils.getDefaultLanguage(ContextHandler.getApplication());

        /**
         * 用于比对
         **/
        public static final String SP_VERSION_KEY = "SP_VERSION_KEY";
        /**
         * This is a compile-time constant compared as whole text, so every reader holds a copy of
         * the value fixed at build time.
         */
        public static final String SP_VERSION_VALUE = "2022-03-20";
        /**
         * SP_CHANGE_KEYS is a final reference to an empty array, so a loop over it does nothing.
         * It is not a compile-time constant, so reading it initializes Param and therefore
         * computes LANGUAGE.
         */
        public static final String[] SP_CHANGE_KEYS = {};

    }


    /**
     * There are fourteen action words. GALLERY is the only lower-case value, "gallery", so
     * "GALLERY" does not match it. MALE and FEMALE are full words, unlike Gender's "M" and "F".
     */
    public final static class CommonBottomMoreType {
        public static final String TAKE_PICTURE = "TAKE_PICTURE";
        public static final String LOCAL_VIDEO = "LOCAL_VIDEO";
        public static final String CONTINUOUS_SHOOTING = "CONTINUOUS_SHOOTING";
        public static final String MALE = "MALE";
        public static final String FEMALE = "FEMALE";
        public static final String OPER_PRESCRIPTION = "OPER_PRESCRIPTION";
        public static final String IS_DISTURB = "IS_DISTURB";
        public static final String DEL_PATIENT_MANAGER = "DEL_PATIENT_MANAGER";
        public static final String FILE = "FILE";
        public static final String CASE_FILE = "CASE_FILE";
        public static final String NOW_VIDEO = "NOW_VIDEO";
        public static final String ADD_CASE_NOTE = "ADD_CASE_NOTE";
        public static final String CASE = "CASE";
        public static final String GALLERY = "gallery";

    }


    /**
     * dynamic control 动态控制
     */
    public static final class FLAVOR {

        //开发
        public static final String DEVELOP = "develop";
        //测试
        public static final String CHECK = "check";
        //上线
        public static final String PROD = "prod";
    }


}
