package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.CreateChatCriteria;
import com.elrivia.ysb.model.criteria.common.CommonSearchCriteria;
import com.elrivia.ysb.model.criteria.common.EduConfCriteria;
import com.elrivia.ysb.model.criteria.education.CeduIconCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeChatNoticeConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeEduConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChatConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChatGroupCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskPaidCriteria;
import com.elrivia.ysb.model.criteria.education.CreateMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.CreateModifyEduThirdPartyLiveCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingGroupOpenCriteria;
import com.elrivia.ysb.model.criteria.education.RostrumAndGuestOrderCriteria;
import com.elrivia.ysb.model.criteria.identity.HospitalTitleCriteria;
import com.elrivia.ysb.model.criteria.myself.ComplaintTypeCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateArcitleLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateArcitleQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateArticlePaidInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateEduLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateEduQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateMeetingEduLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateMeetingEduQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateQuestionScholarshipLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateQuestionScholarshipQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateScholarshipLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateScholarshipPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateScholarshipQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateServEducationCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateZoneScholarshipLuckPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.CreateZoneScholarshipQuotaPackageCriteria;
import com.elrivia.ysb.model.criteria.myself.ServIdCriteria;
import com.elrivia.ysb.model.criteria.myself.ServZoneIdCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.CreateQuestionCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeChannelListCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeChatJournalConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeInterestChannelCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeSingleTeamConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamMasterCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamNoticeCriteria;
import com.elrivia.ysb.model.criteria.reference.ChannleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.MessageTypeArrCriteria;
import com.elrivia.ysb.model.criteria.register.StateCriteria;
import com.elrivia.ysb.model.im.CreateChatRTCRoomVo;
import com.elrivia.ysb.model.im.RoomTokenVo;
import com.elrivia.ysb.model.vo.BankInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.CityListVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ComplaintTypeVo;
import com.elrivia.ysb.model.vo.CreateQuestionResultVo;
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageStatusVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.data.BasicsDataVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.model.vo.doctormyself.SexListVo;

public class InterfaceContent {

    /**
     * This is the only name here bound to CommonSearchCriteria. It does not set intercept.
     */
    @InjectRemoteParam(criteria = CommonSearchCriteria.class, vo = HosipitalListVo.class)
    public static final String D01_HOSPITAL_LIST = "D01_HOSPITAL_LIST";
    //擅长领域
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ChannelVo.class, intercept = true)
    public static final String D04_CHANNEL_IST = "D04_CHANNEL_IST";

    /**
     * Among the D-prefixed names, only this one and D04_CHANNEL_IST set intercept = true.
     */
    @InjectRemoteParam(criteria = HospitalTitleCriteria.class, vo = HospitalTitileVo.class, intercept = true)
    public static final String D02_HOSPITAL_TITLE_LIST = "D02_HOSPITAL_TITLE_LIST";

    /**
     * This takes KeywordCriteria, the same as D08_STATIC_PARAM_LIST, but returns BankInfoVo.
     */
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = BankInfoVo.class)
    public static final String D05_BANK_LIST = "D05_BANK_LIST";
    /**
     * This has the same BaseCriteria and SexListVo pair as D07_DRUGS_UNIT_LIST.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = SexListVo.class)
    public static final String D06_SEX_LIST = "D06_SEX_LIST";
    /**
     * This shares BaseCriteria and SexListVo with D06_SEX_LIST, so only the name tells them apart.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = SexListVo.class)
    public static final String D07_DRUGS_UNIT_LIST = "D07_DRUGS_UNIT_LIST";
    /**
     * This takes KeywordCriteria and returns DrugsVo.
     */
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = DrugsVo.class)
    public static final String D08_STATIC_PARAM_LIST = "D08_STATIC_PARAM_LIST";
    //同步数据列表
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = BasicsDataVo.class)
    public static final String D99_DATA_LIST = "D99_DATA_LIST";

    /**
     * 投诉类型列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ComplaintTypeVo.class, intercept = true)
    public static final String COMPLAINT_TYPE_LIST = "COMPLAINT_TYPE_LIST";
    /**
     * 投诉提交
     */
    @InjectRemoteParam(criteria = ComplaintTypeCriteria.class, vo = BaseVo.class)
    public static final String COMPLAINT_SUBMIT = "COMPLAINT_SUBMIT";

    /**
     * 新建抽奖包
     */
    @InjectRemoteParam(criteria = CreateScholarshipLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_SCHOLARSHIP_LUCK_PACKAGE = "CREATE_SCHOLARSHIP_LUCK_PACKAGE";

    /**
     * 新建动态抽奖包
     */
    @InjectRemoteParam(criteria = CreateArcitleLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_ARTICLE_GRANT_LUCK_PACKAGE = "CREATE_ARTICLE_GRANT_LUCK_PACKAGE";

    /**
     * 新建定额包
     */
    @InjectRemoteParam(criteria = CreateScholarshipQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_SCHOLARSHIP_QUOTA_PACKAGE = "CREATE_SCHOLARSHIP_QUOTA_PACKAGE";

    /**
     * 新建动态定额发放
     */
    @InjectRemoteParam(criteria = CreateArcitleQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_ARTICLE_GRANT_QUOTA_PACKAGE = "CREATE_ARTICLE_GRANT_QUOTA_PACKAGE";

    /**
     * 新建单品助学金包
     */
    @InjectRemoteParam(criteria = CreateScholarshipPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_SCHOLARSHIP_SINGLE_PACKAGE = "CREATE_SCHOLARSHIP_SINGLE_PACKAGE";

    /**
     * 发放团队助学金抽奖包
     */
    @InjectRemoteParam(criteria = CreateZoneScholarshipLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE = "CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE";

    /**
     * 发放团队助学金定额包
     */
    @InjectRemoteParam(criteria = CreateZoneScholarshipQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE = "CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE";

    /**
     * 创建随堂访谈奖励及问卷领取奖励的助学金定额包
     */
    @InjectRemoteParam(criteria = CreateQuestionScholarshipQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE = "CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE";

    /**
     * 调问卷新建助学金抽奖包
     */
    @InjectRemoteParam(criteria = CreateQuestionScholarshipLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE = "CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE";

    /**
     * 调会议新建助学金抽奖包
     */
    @InjectRemoteParam(criteria = CreateEduLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_EDU_GRANT_LUCK_PACKAGE = "CREATE_EDU_GRANT_LUCK_PACKAGE";


    /**
     * 调会议新建助学金定额包
     */
    @InjectRemoteParam(criteria = CreateEduQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_EDU_GRANT_QUOTA_PACKAGE = "CREATE_EDU_GRANT_QUOTA_PACKAGE";


    /**
     * 发放团队助学金抽奖包line线下会议抽奖
     */
    @InjectRemoteParam(criteria = CreateMeetingEduLuckPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE = "CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE";

    /**
     * 发放团队助学金定额包line线下会议定额
     */
    @InjectRemoteParam(criteria = CreateMeetingEduQuotaPackageCriteria.class, vo = CreateScholarshipPackageVo.class, intercept = true)
    public static final String CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE = "CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE";

    /**
     *  创建直播课程
     */
    @InjectRemoteParam(criteria = CreateEdulectureTaskCriteria.class, vo = TradeNoVo.class)
    public static final String CREATE_EDU_LECTURE_TASK = "CREATE_EDU_LECTURE_TASK";

    /**
     *  创建落地课程奖励 --线下会议用
     */
    @InjectRemoteParam(criteria = CreateEdulectureTaskCriteria.class, vo = TradeNoVo.class)
    public static final String CREATE_EDU_LECTURE_PAID = "CREATE_EDU_LECTURE_PAID";



    /**
     * 创建落地在线课程 -- 任务课程使用
     */
    @InjectRemoteParam(criteria = CreateEdulectureTaskPaidCriteria.class, vo = TradeNoVo.class)
    public static final String CREATE_EDU_TASK_LECTURE_PAID = "CREATE_EDU_TASK_LECTURE_PAID";

    /**
     * 动态附加数据
     */
    @InjectRemoteParam(criteria = CreateArticlePaidInfoCriteria.class, vo = CreateScholarshipPackageVo.class)
    public static final String CREATE_ARTICLE_PAID_INFO = "CREATE_ARTICLE_PAID_INFO";
    /**
     * 助学金包校验
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ScholarshipPackageStatusVo.class, intercept = true)
    public static final String CHECK_SCHOLARSHIP_PACKAGE = "CHECK_SCHOLARSHIP_PACKAGE";

    /**
     * This journal setting has its own criteria class. The interaction and notice settings below
     * both share ChangeChatNoticeConfigCriteria.
     */
    @InjectRemoteParam(criteria = ChangeChatJournalConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_CHAT_JOURNAL_CONFIG = "CHANGE_CHAT_JOURNAL_CONFIG";
    /**
     * 变更互动提醒设置
     */
    @InjectRemoteParam(criteria = ChangeChatNoticeConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_CHAT_INTERACTION_CONFIG = "CHANGE_CHAT_INTERACTION_CONFIG";
    /**
     * 变更系统通知提醒设置
     */
    @InjectRemoteParam(criteria = ChangeChatNoticeConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_CHAT_NOTICE_CONFIG = "CHANGE_CHAT_NOTICE_CONFIG";
    /**
     * 变更会议群开放设置
     */
    @InjectRemoteParam(criteria = MeetingGroupOpenCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_MEETING_GROUP_OPEN = "CHANGE_MEETING_GROUP_OPEN";
    /**
     * 变更对话提醒设置
     */
    @InjectRemoteParam(criteria = ChangeRemindConfigVo.class, vo = BaseVo.class)
    public static final String CHANGE_CHAT_REMIND_CONFIG = "CHANGE_CHAT_REMIND_CONFIG";



    //变更服务团队
    @InjectRemoteParam(criteria = ChangeTeamConfigCriteria.class, vo = BaseVo.class,intercept = true)
    public static final String CHANGE_SERV_CONFIG = "CHANGE_SERV_CONFIG";
    /**
     * 创建服务团队
     * */
    @InjectRemoteParam(criteria = CreateServEducationCriteria.class, vo = BaseVo.class)
    public static final String CREATE_SERV_EDUCATION = "CREATE_SERV_EDUCATION";
    /**
     * This returns QueryChatAllListVo, the same vo class as CHAT_GROUP_SYNC.
     */
    @InjectRemoteParam(criteria = CreateChatCriteria.class, vo = QueryChatAllListVo.class)
    public static final String CREATE_CHAT_GROUP = "CREATE_CHAT_GROUP";

    /**
     * This is bound to ChannleIdCriteria, class name as it stands, and returns BaseVo.
     */
    @InjectRemoteParam(criteria = ChannleIdCriteria.class, vo = BaseVo.class)
    public static final String CHANNEL_OPEN_APPLY = "CHANNEL_OPEN_APPLY";
    //关闭服务团队专区
    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = BaseVo.class)
    public static final String CLOSE_ZONE_MESSAGE = "CLOSE_ZONE_MESSAGE";
    /**
     * The annotation sits above the comment but still applies to CLEAR_SERV_INTERACTION_MESSAGE,
     * because Java attaches it to the next declaration. When moving lines, keep the annotation and
     * the field together.
     */
    @InjectRemoteParam(criteria = ServIdCriteria.class, vo = BaseVo.class)
    //清空服务互动消息
    public static final String CLEAR_SERV_INTERACTION_MESSAGE = "CLEAR_SERV_INTERACTION_MESSAGE";
    /**
     * This is the only name bound to CommunicationVo.
     */
    @InjectRemoteParam(criteria = ChatConfigCriteria.class, vo = CommunicationVo.class)
    public static final String CHAT_CONFIG_SYNC = "CHAT_CONFIG_SYNC";
    /**
     * This shares QueryChatAllListVo with CREATE_CHAT_GROUP, so both results go into the same vo
     * type.
     */
    @InjectRemoteParam(criteria = ChatGroupCriteria.class, vo = QueryChatAllListVo.class)
    public static final String CHAT_GROUP_SYNC = "CHAT_GROUP_SYNC";
    /**
     * This takes ChangeSingleTeamConfigCriteria, not the ChangeTeamConfigCriteria used by
     * CHANGE_SERV_CONFIG and CHANGE_TEAM_CONFIG.
     */
    @InjectRemoteParam(criteria = ChangeSingleTeamConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_SERV_CHAT_CONFIG = "CHANGE_SERV_CHAT_CONFIG";
    /**
     * This uses the same ChangeTeamConfigCriteria as CHANGE_SERV_CONFIG, but without intercept =
     * true, so the two names are not bound the same way.
     */
    @InjectRemoteParam(criteria = ChangeTeamConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_TEAM_CONFIG = "CHANGE_TEAM_CONFIG";
    /**
     * This takes ChangeTeamNoticeCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = ChangeTeamNoticeCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_TEAM_NOTICE = "CHANGE_TEAM_NOTICE";
    /**
     * This takes ChangeTeamMasterCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = ChangeTeamMasterCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_TEAM_MASTER = "CHANGE_TEAM_MASTER";
    // 邀请反馈
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String DEDU_INVITE_APPLY = "DEDU_INVITE_APPLY";
    // 嘉宾排序
    @InjectRemoteParam(criteria = RostrumAndGuestOrderCriteria.class, vo = FriendVo.class)
    public static final String DEDU_GUEST_SURNAME_ORDER = "DEDU_GUEST_SURNAME_ORDER";
    // 变更会议的是否允许获客配置项
    @InjectRemoteParam(criteria = EduConfCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_EDU_INVITE_CONFIG = "CHANGE_EDU_INVITE_CONFIG";

    /*变更内容的公私有属性*/
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_DEDU_CONTENT_PRIVATE = "CHANGE_DEDU_CONTENT_PRIVATE";
    /**
     * This has the same criteria and vo pair as CHANGE_DEDU_GUEST_ORDER. DEDU_GUEST_SURNAME_ORDER
     * uses the same criteria too, but returns FriendVo.
     */
    @InjectRemoteParam(criteria = RostrumAndGuestOrderCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_DEDU_ROSTRUM_ORDER = "CHANGE_DEDU_ROSTRUM_ORDER";
    /**
     * This shares RostrumAndGuestOrderCriteria and BaseVo with CHANGE_DEDU_ROSTRUM_ORDER, so only
     * the name selects guest order.
     */
    @InjectRemoteParam(criteria = RostrumAndGuestOrderCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_DEDU_GUEST_ORDER = "CHANGE_DEDU_GUEST_ORDER";
    /**
     * This takes CeduIconCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = CeduIconCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_DEDU_ICON = "CHANGE_DEDU_ICON";
    /**
     * This takes ChangeEduConfigCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = ChangeEduConfigCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_DEDU_CONFIG = "CHANGE_DEDU_CONFIG";
    /*跳转第三方发起直播设置*/
    @InjectRemoteParam(criteria = CreateModifyEduThirdPartyLiveCriteria.class, vo = BaseVo.class)
    public static final String CREATE_EDU_THIRD_PARTY_LIVE = "CREATE_EDU_THIRD_PARTY_LIVE";
    /*新建会议*/
    @InjectRemoteParam(criteria = CreateMeetingCriteria.class, vo = BaseVo.class)
    public static final String CREATE_EDU_OFFLINE_MEETING = "CREATE_EDU_OFFLINE_MEETING";

    /**
     * 新建调查问卷
     */
    @InjectRemoteParam(criteria = CreateQuestionCriteria.class, vo = CreateQuestionResultVo.class)
    public static final String CREATE_QUESTIONNAIRE = "CREATE_QUESTIONNAIRE";
    /**
     * This is bound to StateCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = StateCriteria.class, vo = BaseVo.class)
    public static final String CHAT_MESSAGE_SYNC_STATE_CHANGE = "CHAT_MESSAGE_SYNC_STATE_CHANGE";
    /**
     * This clears by MessageTypeArrCriteria. CLEAR_SERV_INTERACTION_MESSAGE clears by
     * ServIdCriteria instead.
     */
    @InjectRemoteParam(criteria = MessageTypeArrCriteria.class, vo = BaseVo.class)
    public static final String CLEAR_INTERACTION_MESSAGE = "CLEAR_INTERACTION_MESSAGE";
    /**
     * This takes ChangeInterestChannelCriteria. CHANGE_INTEREST_LIST below takes
     * ChangeChannelListCriteria, so the two names are not interchangeable.
     */
    @InjectRemoteParam(criteria = ChangeInterestChannelCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_INTEREST_CHANNEL_INFO_LIST = "CHANGE_INTEREST_CHANNEL_INFO_LIST";
    /**
     * This takes ChangeChannelListCriteria and returns BaseVo.
     */
    @InjectRemoteParam(criteria = ChangeChannelListCriteria.class, vo = BaseVo.class)
    public static final String CHANGE_INTEREST_LIST = "CHANGE_INTEREST_LIST";

    /*
     * rtc
     */
    @InjectRemoteParam(criteria = CreateChatRTCRoomVo.class, vo = RoomTokenVo.class)
    public static final String CREATE_CHAT_RTC_ROOM = "CREATE_CHAT_RTC_ROOM";
    /**
     * 会话变更通话布局设置
     */
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = RoomTokenVo.class)
    public static final String CHANGE_CHAT_RTC_TYPE = "CHANGE_CHAT_RTC_TYPE";
    /**
     * START, CANCEL and WAIT_TIMEOUT all take RoomTokenVo as criteria and return BaseVo. END and
     * CHANGE_CHAT_RTC_TYPE use the same criteria but return RoomTokenVo.
     */
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = BaseVo.class)
    public static final String CHAT_RTC_ROOM_START = "CHAT_RTC_ROOM_START";
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = BaseVo.class)
    public static final String CHAT_RTC_ROOM_CANCEL = "CHAT_RTC_ROOM_CANCEL";
    /**
     * This is the only room lifecycle name, besides CHANGE_CHAT_RTC_TYPE, whose vo class is
     * RoomTokenVo rather than BaseVo.
     */
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = RoomTokenVo.class)
    public static final String CHAT_RTC_ROOM_END = "CHAT_RTC_ROOM_END";
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = BaseVo.class)
    public static final String CHAT_RTC_ROOM_WAIT_TIMEOUT = "CHAT_RTC_ROOM_WAIT_TIMEOUT";
    /**
     * This is the only name bound to SelectDirectoryVo.
     */
    @InjectRemoteParam(criteria = CreateEduDirectoryCriteria.class, vo = SelectDirectoryVo.class)
    public static final String CREATE_EDU_CONTENT_DIRECTORY = "CREATE_EDU_CONTENT_DIRECTORY";
    /**
     * 城市列表接口
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = CityListVo.class, intercept = true)
    public static final String CITY_LIST = "CITY_LIST";
}
