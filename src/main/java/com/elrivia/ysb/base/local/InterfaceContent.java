package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AcademicConferenceIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AddGroupMemCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AddTeamBoardMomentCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.TransferCouponCriteria;
import com.elrivia.ysb.model.criteria.common.NoticeIdCriteria;
import com.elrivia.ysb.model.criteria.education.AcademicConferenceOrderModifyCirteria;
import com.elrivia.ysb.model.criteria.education.AwardScoreCriteria;
import com.elrivia.ysb.model.criteria.education.CancelEduInviteCriteria;
import com.elrivia.ysb.model.criteria.education.CeduContentAwardScoreCriteria;
import com.elrivia.ysb.model.criteria.education.CeduIconCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeEduConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeHostCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceOrderInvoiceInfoSubmitCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceOrderPayInfoSubmitCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceTicketSubmitCirteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduRecordingNoticeCriteria;
import com.elrivia.ysb.model.criteria.education.PlatinfomCommenetCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumOrderCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumTitleIdArrCriteria;
import com.elrivia.ysb.model.criteria.education.TicketIdAndCountCriteria;
import com.elrivia.ysb.model.criteria.education.TicketSharelCriteria;
import com.elrivia.ysb.model.criteria.education.TicketVertifylCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardBindingCriteria;
import com.elrivia.ysb.model.criteria.myself.CardCriteria;
import com.elrivia.ysb.model.criteria.myself.ConferenceServiceFeeSubmitCriteria;
import com.elrivia.ysb.model.criteria.myself.ServZoneIdCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertIdCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertLearningCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleAuditCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleReadCriteria;
import com.elrivia.ysb.model.criteria.reference.CancelAddGroupCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeChannelListCriteria;
import com.elrivia.ysb.model.criteria.reference.NativeAdvertLiveWatchCriteria;
import com.elrivia.ysb.model.criteria.register.AddLoginTelServCriteria;
import com.elrivia.ysb.model.criteria.register.LoginCriteria;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleIdVo;
import com.elrivia.ysb.model.vo.ArticleReadVo;
import com.elrivia.ysb.model.vo.ArticleRealTimeAwardVo;
import com.elrivia.ysb.model.vo.BankCardIdVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BugReportVo;
import com.elrivia.ysb.model.vo.CarbonCopyTypeVo;
import com.elrivia.ysb.model.vo.ConferenceTicketReceiveListVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.TicketPriceDescVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.WatchVo;

// Remote interface name constants, each annotated with the criteria and value
// types used for that remote call.
public class InterfaceContent {

    /** 申请token */
    @InjectRemoteParam(vo = TokenVo.class, criteria = LoginCriteria.class, intercept = true)
    public static final String APPLY_TOKEN = "APPLY_TOKEN";

    /** bug报告 */
    @InjectRemoteParam(vo = BaseVo.class, criteria = BugReportVo.class)
    public static final String BUG_REPORT = "BUG_REPORT";

    /***
     * 添加工作服务
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CardCriteria.class)
    public static final String ADD_SERV_CARD = "ADD_SERV_CARD";

    /***
     * 验证门票参会人
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = TicketVertifylCriteria.class)
    public static final String ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY = "ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY";

    /***
     * 取消推荐学术会议
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AcademicConferenceIdCriteria.class)
    public static final String CANCEL_ACADEMIC_CONFERENCE_RECOMMEND = "CANCEL_ACADEMIC_CONFERENCE_RECOMMEND";

    /***
     * 计算门票价格
     */
    @InjectRemoteParam(vo = TicketPriceDescVo.class, criteria = TicketIdAndCountCriteria.class)
    public static final String ACADEMIC_CONFERENCE_TICKET_PRICE_CALC = "ACADEMIC_CONFERENCE_TICKET_PRICE_CALC";

    /***
     * 提交票订单
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ConferenceTicketSubmitCirteria.class)
    public static final String ACADEMIC_CONFERENCE_TICKET_SUBMIT = "ACADEMIC_CONFERENCE_TICKET_SUBMIT";

    /***
     * 提交会费订单
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ConferenceServiceFeeSubmitCriteria.class)
    public static final String ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT = "ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT";

    /***
     * 提交票券订单发票信息
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ConferenceOrderInvoiceInfoSubmitCriteria.class)
    public static final String ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT = "ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT";

    /***
     * 更新会议订单
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AcademicConferenceOrderModifyCirteria.class)
    public static final String ACADEMIC_CONFERENCE_ORDER_MODIFY = "ACADEMIC_CONFERENCE_ORDER_MODIFY";

    /***
     * 提交票订单支付信息
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ConferenceOrderPayInfoSubmitCriteria.class)
    public static final String ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT = "ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT";

    /***
     *接受分享的订单门票
     */
    @InjectRemoteParam(vo = ConferenceTicketReceiveListVo.class, criteria = TicketSharelCriteria.class, intercept = true)
    public static final String ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE = "ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE";

    /***
     * 转让学术会议劵给同事好友
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = TransferCouponCriteria.class)
    public static final String ACADEMIC_CONFERENCE_TICKET_TRANSFER = "ACADEMIC_CONFERENCE_TICKET_TRANSFER";

    /***
     *添加群视频会议服务
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_CEDU_MEETINGPLACE_SERV = "ADD_CEDU_MEETINGPLACE_SERV";

    /***
     *添加嘉宾服务
     */
    @InjectRemoteParam(vo = QueryChatAllListVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_CEDU_PRESIDIUM_SERV = "ADD_CEDU_PRESIDIUM_SERV";

    /***
     * 添加嘉宾标题
     */
    @InjectRemoteParam(vo = PresidiumTitleListVo.class, criteria = PresidiumTitleListVo.class)
    public static final String ADD_CEDU_PRESIDIUM_TITLE = "ADD_CEDU_PRESIDIUM_TITLE";

    /***
     * 添加视讯会议演讲人
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_CEDU_ROSTRUM_SERV = "ADD_CEDU_ROSTRUM_SERV";

    /***
     *开通组
     */
    @InjectRemoteParam(vo = QueryChatAllListVo.class, criteria = AddGroupMemCriteria.class)
    public static final String ADD_CHAT_GROUP_SERV = "ADD_CHAT_GROUP_SERV";

    /***
     * 添加直播助手
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_DEDU_ASSISTANT = "ADD_DEDU_ASSISTANT";

    /***
     * 添加直播嘉宾
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_DEDU_GUEST_SERV = "ADD_DEDU_GUEST_SERV";

    /***
     * 添加直播主讲
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String ADD_DEDU_ROSTRUM_SERV = "ADD_DEDU_ROSTRUM_SERV";

    /***
     * 添加登录手机号
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AddLoginTelServCriteria.class)
    public static final String ADD_LOGIN_TEL_SERV = "ADD_LOGIN_TEL_SERV";

    /***
     * 添加团队看板动态
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AddTeamBoardMomentCriteria.class)
    public static final String ADD_TEAM_BOARD_MOMENT = "ADD_TEAM_BOARD_MOMENT";

    /***
     * 广告清除
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertIdCriteria.class)
    public static final String ADVERT_CLEAR = "ADVERT_CLEAR";

    /***
     * 广告评论
     */
    @InjectRemoteParam(vo = ArticleCommentVo.class, criteria = AdvertCommentCriteria.class)
    public static final String ADVERT_COMMENT = "ADVERT_COMMENT";

    /***
     * 高教学习:广告圈学习
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertLearningCriteria.class)
    public static final String ADVERT_EDU_LEARNING = "ADVERT_EDU_LEARNING";

    /***
     * 广告领取奖学金
     */
    @InjectRemoteParam(vo = AdvertInfoScholarshipReceiveVo.class, criteria = TradeNoCriteria.class)
    public static final String ADVERT_INFO_SCHOLARSHIP_RECEIVE = "ADVERT_INFO_SCHOLARSHIP_RECEIVE";

    /***
     * 广告点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertIdCriteria.class)
    public static final String ADVERT_LIKE = "ADVERT_LIKE";

    /***
     * 原生广告直播预约
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertIdCriteria.class)
    public static final String ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE = "ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE";

    /***
     * 原生广告直播取消预约
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertIdCriteria.class)
    public static final String ADVERT_NATIVE_VIDEO_LIVE_UNSUBSCRIBE = "ADVERT_NATIVE_VIDEO_LIVE_UNSUBSCRIBE";

    /***
     * 原生广告直播观看
     */
    @InjectRemoteParam(vo = WatchVo.class, criteria = NativeAdvertLiveWatchCriteria.class)
    public static final String ADVERT_NATIVE_VIDEO_LIVE_WATCH = "ADVERT_NATIVE_VIDEO_LIVE_WATCH";

    /***
     * 文章审核退回
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ArticleAuditCriteria.class, intercept = true)
    public static final String ARTICLE_BACK = "ARTICLE_BACK";

    /***
     * 文章审核
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ArticleAuditCriteria.class, intercept = true)
    public static final String ARTICLE_AUDIT = "ARTICLE_AUDIT";

    /***
     * 文章评论
     */
    @InjectRemoteParam(vo = ArticleCommentVo.class, criteria = ArticleCommentCriteria.class)
    public static final String ARTICLE_COMMENT = "ARTICLE_COMMENT";

    /***
     * 文章点赞
     */
    @InjectRemoteParam(vo = IsSpecialServVo.class, criteria = ArticleIdCriteria.class)
    public static final String ARTICLE_LIKE = "ARTICLE_LIKE";

    /***
     *文章阅读
     */
    @InjectRemoteParam(vo = ArticleReadVo.class, criteria = ArticleReadCriteria.class)
    public static final String ARTICLE_READ = "ARTICLE_READ";

    /***
     *文章实时奖励
     */
    @InjectRemoteParam(vo=ArticleRealTimeAwardVo.class,criteria = ArticleIdVo.class)
    public static final String ARTICLE_REAL_TIME_AWARD = "ARTICLE_REAL_TIME_AWARD";

    /***
     * 绑定银行卡
     */
    @InjectRemoteParam(vo = BankCardIdVo.class, criteria = BankCardBindingCriteria.class)
    public static final String BANK_CARD_BINDING = "BANK_CARD_BINDING";

    /***
     * 取消广告点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = AdvertIdCriteria.class)
    public static final String CANCEL_ADVERT_LIKE = "CANCEL_ADVERT_LIKE";

    /***
     * 取消文章点赞
     */
    @InjectRemoteParam(vo = IsSpecialServVo.class, criteria = ArticleIdCriteria.class)
    public static final String CANCEL_ARTICLE_LIKE = "CANCEL_ARTICLE_LIKE";

    /***
     * 取消邀请教育文化嘉宾
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CancelEduInviteCriteria.class, intercept = true)
    public static final String CANCEL_CEDU_PERSIDIUM_INVITE = "CANCEL_CEDU_PERSIDIUM_INVITE";

    /***
     * 取消教育平台点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduContentIdCriteria.class)
    public static final String CANCEL_CEDU_PLATFORM_LIKE = "CANCEL_CEDU_PLATFORM_LIKE";

    /***
     * 取消教育平台收藏
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduContentIdCriteria.class)
    public static final String CANCEL_CEDU_PLATFORM_MARK = "CANCEL_CEDU_PLATFORM_MARK";

    /***
     * 取消教育平台推广
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduContentIdCriteria.class)
    public static final String CANCEL_CEDU_PLATFORM_SPREAD = "CANCEL_CEDU_PLATFORM_SPREAD";

    /***
     * 取消邀请讲演人
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CancelEduInviteCriteria.class, intercept = true)
    public static final String CANCEL_CEDU_ROSTRUM_INVITE = "CANCEL_CEDU_ROSTRUM_INVITE";

    /***
     * 取消教育关联
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduIdCriteria.class)
    public static final String CANCEL_EDU_RELATION = "CANCEL_EDU_RELATION";

    /**
     * 取消邀请加入团队
     */
    @InjectRemoteParam(vo = QueryChatAllListVo.class, criteria = CancelAddGroupCriteria.class)
    public static final String CANCEL_INVITE_JOIN_TEAM = "CANCEL_INVITE_JOIN_TEAM";


    /***
     * 取消公告点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = NoticeIdCriteria.class)
    public static final String CANCEL_NOTICE_LIKE = "CANCEL_NOTICE_LIKE";

    /**
     * 取消服务身份
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = BaseCriteria.class, intercept = true)
    public static final String CANCEL_SERV_IDENTITY = "CANCEL_SERV_IDENTITY";

    /***
     * 取消动态
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ServZoneIdCriteria.class)
    public static final String CANCEL_ZONE = "CANCEL_ZONE";

    /***
     * 取消动态点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ServZoneIdCriteria.class)
    public static final String CANCEL_ZONE_LIKE = "CANCEL_ZONE_LIKE";

    /***
     * 取消动态已读
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ServZoneIdCriteria.class)
    public static final String CANCEL_ZONE_READ = "CANCEL_ZONE_READ";

    /***
     * 取消动态分享
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ServZoneIdCriteria.class)
    public static final String CANCEL_ZONE_SPREAD = "CANCEL_ZONE_SPREAD";

    /***
     * 抄送类型列表
     */
    @InjectRemoteParam(vo = CarbonCopyTypeVo.class, criteria = BaseCriteria.class, intercept = true)
    public static final String CARBON_COPY_TYPE_LIST = "CARBON_COPY_TYPE_LIST";

    /***
     * 教育文化频道推广
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduIdCriteria.class)
    public static final String CEDU_CHANNEL_POPULARIZE = "CEDU_CHANNEL_POPULARIZE";

    /***
     *关闭教育文化
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduIdCriteria.class)
    public static final String CEDU_CLOSE = "CEDU_CLOSE";

    /***
     *开启教育文化
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduIdCriteria.class)
    public static final String CEDU_OPEN = "CEDU_OPEN";

    /**
     * 教育服务平台学习奖励积分
     */
    @InjectRemoteParam(vo = TradeNoVo.class, criteria = AwardScoreCriteria.class)
    public static final String CEDU_PLATFORM_INFO_AWARD_SCORE = "CEDU_PLATFORM_INFO_AWARD_SCORE";

    /***
     * 教育服务平台评论
     */
    @InjectRemoteParam(vo = ArticleCommentVo.class, criteria = PlatinfomCommenetCriteria.class)
    public static final String CEDU_PLATFORM_INFO_COMMENT = "CEDU_PLATFORM_INFO_COMMENT";

    /***
     * 教育服务平台学习
     */
    @InjectRemoteParam(vo = LearnVo.class, criteria = EduContentIdCriteria.class)
    public static final String CEDU_PLATFORM_INFO_LEARNING = "CEDU_PLATFORM_INFO_LEARNING";

    /***
     * 教育服务平台点赞
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduContentIdCriteria.class)
    public static final String CEDU_PLATFORM_LIKE = "CEDU_PLATFORM_LIKE";

    /***
     * 教育服务平台收藏
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduContentIdCriteria.class)
    public static final String CEDU_PLATFORM_MARK = "CEDU_PLATFORM_MARK";

    /***
     *教育服务平台分享
     */
    @InjectRemoteParam(vo = TradeNoVo.class, criteria = EduContentIdCriteria.class)
    public static final String CEDU_PLATFORM_SPREAD = "CEDU_PLATFORM_SPREAD";

    /***
     * 嘉宾按姓氏排序
     */
    @InjectRemoteParam(vo = FriendVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String CEDU_PRESIDIUM_SURNAME_ORDER = "CEDU_PRESIDIUM_SURNAME_ORDER";

    /***
     * 同步录播课通知
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = EduRecordingNoticeCriteria.class)
    public static final String CEDU_RECORDING_NOTICE = "CEDU_RECORDING_NOTICE";

    /***
     * 讲演人按姓氏排序
     */
    @InjectRemoteParam(vo = FriendVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String CEDU_ROSTRUM_SURNAME_ORDER = "CEDU_ROSTRUM_SURNAME_ORDER";

    /***
     * 主持权转移
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ChangeHostCriteria.class)
    public static final String CHANGE_CEDU_CHANGE_HOST = "CHANGE_CEDU_CHANGE_HOST";

    /***
     * 更改教育文化设置
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ChangeEduConfigCriteria.class, intercept = true)
    public static final String CHANGE_CEDU_CONFIG = "CHANGE_CEDU_CONFIG";

    /***
     * 更改教育文化环节设置积分
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CeduContentAwardScoreCriteria.class)
    public static final String CHANGE_CEDU_CONTENT_AWARD_SCORE = "CHANGE_CEDU_CONTENT_AWARD_SCORE";

    /***
     * 更改教育文化图标
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CeduIconCriteria.class)
    public static final String CHANGE_CEDU_ICON = "CHANGE_CEDU_ICON";

    /***
     * 更改受邀人服务名称
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = CancelEduInviteCriteria.class)
    public static final String CHANGE_CEDU_INVITE_SERV_NAME = "CHANGE_CEDU_INVITE_SERV_NAME";

    /***
     * 同步嘉宾排序
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String CHANGE_CEDU_PRESIDIUM_ORDER = "CHANGE_CEDU_PRESIDIUM_ORDER";

    /***
     * 更改嘉宾标题名称
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumTitleListVo.class)
    public static final String CHANGE_CEDU_PRESIDIUM_TITLE_NAME = "CHANGE_CEDU_PRESIDIUM_TITLE_NAME";

    /***
     * 同步嘉宾标题排序
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumTitleIdArrCriteria.class)
    public static final String CHANGE_CEDU_PRESIDIUM_TITLE_ORDER = "CHANGE_CEDU_PRESIDIUM_TITLE_ORDER";

    /***
     * 同步讲演人排序
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = PresidiumOrderCriteria.class)
    public static final String CHANGE_CEDU_ROSTRUM_ORDER = "CHANGE_CEDU_ROSTRUM_ORDER";

    /***
     * 改变频道显示列表
     */
    @InjectRemoteParam(vo = BaseVo.class, criteria = ChangeChannelListCriteria.class, intercept = true)
    public static final String CHANGE_CHANNEL_LIST = "CHANGE_CHANNEL_LIST";
}
