package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryCeduCriteria;
import com.elrivia.ysb.model.criteria.education.CeduSpreadCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndDirCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduIntroCriteria;
import com.elrivia.ysb.model.criteria.education.EduSearchCriteria;
import com.elrivia.ysb.model.criteria.myself.AcademicConferenceAlbumCriteria;
import com.elrivia.ysb.model.criteria.myself.ArcitleRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardAccountCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryLearningServListCtiteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleScoreInfoCommentServCriteria;
import com.elrivia.ysb.model.criteria.reference.ChannleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.CommentIdCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.NativeAdvertVideoLiveCriteria;
import com.elrivia.ysb.model.criteria.register.CommonMobileCriteria;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.AllOfflineMeetingListVo;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;
import com.elrivia.ysb.model.vo.ArticleDetailAdvertVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoLikeCountVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleOperVo;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.ArticleScoreInfoCommentServVo;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.model.vo.BankCardVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CeduIntroVo;
import com.elrivia.ysb.model.vo.ChannelEditorialListVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.ChatTeamIdVo;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.model.vo.EduInviteConfirmVo;
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.model.vo.EduPlatformAwardScoreListVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.model.vo.EducationRostrumVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.MeetingServCountVo;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidRuleVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidServInfoVo;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.model.vo.QueryCeduInviteInfoVo;
import com.elrivia.ysb.model.vo.QueryCeduJoinedInfoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.UserInfoVo;

/*
 * Remote interface name constants, each annotated with the criteria and value types used to call it.
 */
public class InterfaceContent {

    /**
     * 我的崇拜-已崇拜的用户
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryAdmireListVo.class)
    public static final String QUERY_ADMIRE_ADMIRED_LIST = "QUERY_ADMIRE_ADMIRED_LIST";

    /**
     * 我的崇拜-崇拜历史记录
     */
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = QueryAdmireHistoryListVo.class)
    public static final String QUERY_ADMIRE_HIS_LIST = "QUERY_ADMIRE_HIS_LIST";

    /**
     * 我的崇拜-可崇拜的用户
     */
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = QueryAdmireListVo.class)
    public static final String QUERY_ADMIRE_LIST = "QUERY_ADMIRE_LIST";

    // 查询资讯包评论分页列表
    @InjectRemoteParam(criteria = CommentIdCriteria.class, vo = ArticleInfoRefCommentVo.class)
    public static final String QUERY_ADVERT_COMMENT_LIST = "QUERY_ADVERT_COMMENT_LIST";

    // 查询广告活动
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = AdvertInformationVo.class)
    public static final String QUERY_ADVERT_DATA = "QUERY_ADVERT_DATA";

    // 查询资讯包组件评论分页列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleInfoCommentVo.class)
    public static final String QUERY_ADVERT_INFO_COMMENT_LIST = "QUERY_ADVERT_INFO_COMMENT_LIST";

    // 查询当前人是否签到
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = BaseVo.class)
    public static final String QUERY_ADVERT_INFO_DONE = "QUERY_ADVERT_INFO_DONE";

    // 获取点赞总数
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleInfoLikeCountVo.class)
    public static final String QUERY_ADVERT_INFO_LIKE_COUNT = "QUERY_ADVERT_INFO_LIKE_COUNT";

    // 查询资讯包组件点赞列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleLikeVo.class)
    public static final String QUERY_ADVERT_INFO_LIKE_LIST = "QUERY_ADVERT_INFO_LIKE_LIST";

    // 查询人员配置清单
    @InjectRemoteParam(criteria = AdvertIdCriteria.class, vo = ServInfoVo.class)
    public static final String QUERY_ADVERT_INFO_STAFF_LIST = "QUERY_ADVERT_INFO_STAFF_LIST";

    // 查询原生态广告视频直播基本信息
    @InjectRemoteParam(criteria = NativeAdvertVideoLiveCriteria.class, vo = LiveDetailInfoVo.class)
    public static final String QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO = "QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO";

    // 直播奖学金服务列表
    @InjectRemoteParam(criteria = AdvertIdCriteria.class, vo = LiveScholarshipVo.class)
    public static final String QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST =
            "QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST";

    // 直播状态
    @InjectRemoteParam(criteria = AdvertIdCriteria.class, vo = LiveStatusVo.class)
    public static final String QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE = "QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE";

    // 全部我的名医汇列表
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = AllOfflineMeetingListVo.class)
    public static final String QUERY_ALL_OFFLINE_MEETING_LIST = "QUERY_ALL_OFFLINE_MEETING_LIST";

    // 查询资讯包广告活动
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleDetailAdvertVo.class)
    public static final String QUERY_ARTICLE_ADVERT = "QUERY_ARTICLE_ADVERT";

    //查询栏目审核列表
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ArticleAuditListVo.class)
    public static final String QUERY_ARTICLE_AUDIT_LIST = "QUERY_ARTICLE_AUDIT_LIST";

    // 查询资讯包详情
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleListVo.class)
    public static final String QUERY_ARTICLE_DETAIL = "QUERY_ARTICLE_DETAIL";

    // 查询奖学金资讯包服务列表和 客户信息
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ArticlePackageInfoVo.class)
    public static final String QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO = "QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO";

    // 查询奖学金资讯包服务列表
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = EduGrantPackageInfoVo.class)
    public static final String QUERY_ARTICLE_GRANT_PACKAGE_INFO = "QUERY_ARTICLE_GRANT_PACKAGE_INFO";

    // 查询资讯包规则
    @InjectRemoteParam(criteria = ArcitleRuleCriteria.class, vo = ScholarshipPackageRuleVo.class, intercept = true)
    public static final String QUERY_ARTICLE_GRANT_PACKAGE_RULE = "QUERY_ARTICLE_GRANT_PACKAGE_RULE";

    // 查询资讯包组件评论分页列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleInfoCommentVo.class)
    public static final String QUERY_ARTICLE_INFO_COMMENT_LIST = "QUERY_ARTICLE_INFO_COMMENT_LIST";

    // 查询资讯包关键词列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleKeywordVo.class)
    public static final String QUERY_ARTICLE_INFO_KEYWORD_LIST = "QUERY_ARTICLE_INFO_KEYWORD_LIST";

    // 获取点赞总数
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleInfoLikeCountVo.class)
    public static final String QUERY_ARTICLE_INFO_LIKE_COUNT = "QUERY_ARTICLE_INFO_LIKE_COUNT";

    // 查询资讯包组件点赞列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleLikeVo.class)
    public static final String QUERY_ARTICLE_INFO_LIKE_LIST = "QUERY_ARTICLE_INFO_LIKE_LIST";

    //查询资讯包分页列表
    @InjectRemoteParam(criteria = ChannleIdCriteria.class, vo = ArticleListVo.class)
    public static final String QUERY_ARTICLE_LIST = "QUERY_ARTICLE_LIST";

    // 查询资讯包管理员/建包人信息
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleOperVo.class)
    public static final String QUERY_ARTICLE_OPER = "QUERY_ARTICLE_OPER";

    // 查询阅读付费规则
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = QueryArticlePaidRuleVo.class)
    public static final String QUERY_ARTICLE_PAID_RULE = "QUERY_ARTICLE_PAID_RULE";

    // 查询阅读付费服务信息列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = QueryArticlePaidServInfoVo.class)
    public static final String QUERY_ARTICLE_PAID_SERV_INFO = "QUERY_ARTICLE_PAID_SERV_INFO";

    // 查询资讯包传参
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ChatTeamIdVo.class)
    public static final String QUERY_ARTICLE_PARAM = "QUERY_ARTICLE_PARAM";

    // 查询资讯包组件评论分页列表
    @InjectRemoteParam(criteria = ArticleScoreInfoCommentServCriteria.class, vo = ArticleScoreInfoCommentServVo.class)
    public static final String QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST = "QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST";

    // 查询资讯包分页列表
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = ArticleSearchVo.class)
    public static final String QUERY_ARTICLE_SEARCH_LIST = "QUERY_ARTICLE_SEARCH_LIST";

    // 查询认证助手
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = UserInfoVo.class)
    public static final String QUERY_AUTH_HELP_SERV = "QUERY_AUTH_HELP_SERV";

    // 个人奖励积分详情
    @InjectRemoteParam(criteria = QueryLearningServListCtiteria.class, vo = QueryAwardScoreListVo.class)
    public static final String QUERY_AWARD_SCORE_INFO = "QUERY_AWARD_SCORE_INFO";

    // 个人奖励积分详情列表
    @InjectRemoteParam(criteria = QueryLearningServListCtiteria.class, vo = QueryAwardScoreListVo.class)
    public static final String QUERY_AWARD_SCORE_INFO_LIST = "QUERY_AWARD_SCORE_INFO_LIST";

    // 奖励积分全部明细
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryAwardScoreListVo.class)
    public static final String QUERY_AWARD_SCORE_LIST = "QUERY_AWARD_SCORE_LIST";

    //银行卡账号信息
    @InjectRemoteParam(criteria = BankCardAccountCriteria.class, vo = BankCardAccountInfoVo.class)
    public static final String QUERY_BANK_CARD_ACCOUNT_INFO = "QUERY_BANK_CARD_ACCOUNT_INFO";

    //银行卡列表
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = BankCardVo.class)
    public static final String QUERY_BANK_CARD_LIST = "QUERY_BANK_CARD_LIST";

    //查询继续教育已崇拜服务列表
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = QueryAdmireListVo.class)
    public static final String QUERY_CEDU_ADDED_SERV_LIST = "QUERY_CEDU_ADDED_SERV_LIST";

    //查询继续教育全部人员列表
    @InjectRemoteParam(criteria = QueryCeduCriteria.class, vo = FriendVo.class)
    public static final String QUERY_CEDU_ALL_SERV_LIST = "QUERY_CEDU_ALL_SERV_LIST";

    // 查询资讯包评论分页列表
    @InjectRemoteParam(criteria = CommentIdCriteria.class, vo = ArticleInfoRefCommentVo.class)
    public static final String QUERY_CEDU_COMMENT_LIST = "QUERY_CEDU_COMMENT_LIST";

    // 根据角色查询是谁邀请的一、二级讲师
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = QueryCeduInfoByRoleVo.class)
    public static final String QUERY_CEDU_INFO_BY_ROLE = "QUERY_CEDU_INFO_BY_ROLE";

    //继续教育简介
    @InjectRemoteParam(criteria = EduIntroCriteria.class, vo = CeduIntroVo.class)
    public static final String QUERY_CEDU_INTRO = "QUERY_CEDU_INTRO";

    //继续教育相邀登陆后确认
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EduInviteConfirmVo.class)
    public static final String QUERY_CEDU_INVITE_CONFIRM_INFO = "QUERY_CEDU_INVITE_CONFIRM_INFO";

    //继续教育相邀登陆前初始化
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = QueryCeduInviteInfoVo.class)
    public static final String QUERY_CEDU_INVITE_INFO = "QUERY_CEDU_INVITE_INFO";

    // 查询继续教育已加入信息
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = QueryCeduJoinedInfoVo.class)
    public static final String QUERY_CEDU_JOINED_INFO = "QUERY_CEDU_JOINED_INFO";

    //查到继续教育议事厅列表
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ContinueEducationMeetingplaceVo.class)
    public static final String QUERY_CEDU_MEETINGPLACE_INFO_LIST = "QUERY_CEDU_MEETINGPLACE_INFO_LIST";

    //查询继续教育议事厅更多人员列表
    @InjectRemoteParam(criteria = EduSearchCriteria.class, vo = FriendVo.class)
    public static final String QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST = "QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST";

    //查询议事厅成员数量
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = MeetingServCountVo.class)
    public static final String QUERY_CEDU_MEETINGPLACE_SERV_COUNT = "QUERY_CEDU_MEETINGPLACE_SERV_COUNT";

    //查询议事厅成员列表
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = FriendVo.class)
    public static final String QUERY_CEDU_MEETINGPLACE_SERV_LIST = "QUERY_CEDU_MEETINGPLACE_SERV_LIST";

    //查询平台组建列表
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = ContinueEducationPlatformVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO = "QUERY_CEDU_PLATFORM_INFO";

    //查询平台组建奖学金服务列表
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduPlatformAwardScoreListVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST = "QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST";

    //查询平台组件评论列表
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduPlatformCommentVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST = "QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST";

    //获取平台组件详情
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = ContinueEducationPlatformVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_DETAIL = "QUERY_CEDU_PLATFORM_INFO_DETAIL";

    //查询学习人员信息列表
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduLearningListVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST = "QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST";

    // 获取点赞总数
    @InjectRemoteParam(criteria = AcademicConferenceAlbumCriteria.class, vo = ArticleInfoLikeCountVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT = "QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT";

    // 查询继续教育平台组件点赞列表
    @InjectRemoteParam(criteria = ArticleIdCriteria.class, vo = ArticleLikeVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_LIKE_LIST = "QUERY_CEDU_PLATFORM_INFO_LIKE_LIST";

    //平台组建列表
    @InjectRemoteParam(criteria = EduIdAndDirCriteria.class, vo = ContinueEducationPlatformVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_LIST = "QUERY_CEDU_PLATFORM_INFO_LIST";

    //获取转发总数
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = ArticleInfoLikeCountVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT = "QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT";

    //查询平台组建转发人员列表
    @InjectRemoteParam(criteria = CeduSpreadCriteria.class, vo = ArticleLikeVo.class)
    public static final String QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST = "QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST";

    //查询继续教育主席团服务
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ServInfoVo.class)
    public static final String QUERY_CEDU_PRESIDIUM_SERV_LIST = "QUERY_CEDU_PRESIDIUM_SERV_LIST";

    //获取主席团职务列表
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = PresidiumTitleListVo.class)
    public static final String QUERY_CEDU_PRESIDIUM_TITLE_LIST = "QUERY_CEDU_PRESIDIUM_TITLE_LIST";

    //继续教育讲台
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EducationRostrumVo.class)
    public static final String QUERY_CEDU_ROSTRUM = "QUERY_CEDU_ROSTRUM";

    //根据讲演id,查询讲演信息
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ContinueEducationSpeechVo.class)
    public static final String QUERY_CEDU_SPEECH_INFO = "QUERY_CEDU_SPEECH_INFO";

    //查询频道组目录
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ChannelVo.class, intercept = true)
    public static final String QUERY_CHANNEL_ALL_LIST = "QUERY_CHANNEL_ALL_LIST";

    //查询编辑选择列表
    @InjectRemoteParam(criteria = ChannelIdVo.class, vo = ChannelEditorialListVo.class)
    public static final String QUERY_CHANNEL_EDITORIAL_LIST = "QUERY_CHANNEL_EDITORIAL_LIST";

    //查询频道组目录
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ChannelVo.class)
    public static final String QUERY_CHANNEL_LIST = "QUERY_CHANNEL_LIST";

    //查询会话目录列表
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_ALL_CONFIG_LIST = "QUERY_CHAT_ALL_CONFIG_LIST";

}
