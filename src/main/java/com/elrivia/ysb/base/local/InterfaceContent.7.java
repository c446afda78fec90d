package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.EduTranserfCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.FriendApplyCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryServKeywordCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduForwardCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndDirCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskUseListCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduSearchCriteria;
import com.elrivia.ysb.model.criteria.education.LectureTaskIdCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCodeCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCriteria;
import com.elrivia.ysb.model.criteria.education.SignInfoCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityIdCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteListCriteria;
import com.elrivia.ysb.model.criteria.myself.MeetingRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryFavoriteInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.ServIdCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.reference.ChannleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.InteractionIdCriteria;
import com.elrivia.ysb.model.criteria.reference.JournalInfoCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.MessageTypeArrCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryForwardUrlCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryInviteJionTeamApplyInfoCriteria;
import com.elrivia.ysb.model.criteria.reference.SearchKeyCriteria;
import com.elrivia.ysb.model.criteria.reference.TransmitPlanIdCriteria;
import com.elrivia.ysb.model.vo.AdvertInteractionTransmitPlanDetailVo;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.ArticleAuditOrReportDetailVo;
import com.elrivia.ysb.model.vo.EduAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailInfoVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailListVo;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.model.vo.EduSearchContentVo;
import com.elrivia.ysb.model.vo.EduTranserfInfoVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;
import com.elrivia.ysb.model.vo.InterestedEduCountVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.model.vo.JournalArticleListVo;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.JournalListVo;
import com.elrivia.ysb.model.vo.LecturePaidVo;
import com.elrivia.ysb.model.vo.LiveBaseInfoVo;
import com.elrivia.ysb.model.vo.LiveCommentVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.model.vo.QueryFavoriteInfoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.model.vo.QueryInviteHisVo;
import com.elrivia.ysb.model.vo.QueryInviteJionTeamApplyInfoVo;
import com.elrivia.ysb.model.vo.RelationLiveInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.ShakeAdvertInfoVo;
import com.elrivia.ysb.model.vo.ShakeTypeVo;
import com.elrivia.ysb.model.vo.SignInServInfoVo;
import com.elrivia.ysb.model.vo.SignInTicketInfoVo;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.UserInfoVo;

/**
 * @info 远程接口
 */

public class InterfaceContent {

    /**
     * 查询讲者添加列表
     */
    @InjectRemoteParam(criteria = EduForwardCriteria.class, vo = FriendVo.class)
    public static final String QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST = "QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST";
    /**
     * 查询转化信息
     */
    @InjectRemoteParam(criteria = EduTranserfCriteria.class, vo = EduTranserfInfoVo.class)
    public static final String QUERY_EDU_TRANSFER_INFO = "QUERY_EDU_TRANSFER_INFO";
    /**
     * 查询转化服务列表
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ServInfoVo.class)
    public static final String QUERY_EDU_TRANSFER_SERV_LIST = "QUERY_EDU_TRANSFER_SERV_LIST";
    /**
     * 查询教育相关信息
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EduInfoVo.class)
    public static final String QUERY_EDU_RELATION_LIST = "QUERY_EDU_RELATION_LIST";
    /**
     * 查询第三方直播信息
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveDetailInfoVo.class)
    public static final String QUERY_EDU_THIRD_PARTY_LIVE_INFO = "QUERY_EDU_THIRD_PARTY_LIVE_INFO";
    /**
     * 查询第三方直播关联信息
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = RelationLiveInfoVo.class)
    public static final String QUERY_EDU_THIRD_PARTY_RELATION_INFO = "QUERY_EDU_THIRD_PARTY_RELATION_INFO";
    /**
     * 查询第三方直播状态
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveStatusVo.class)
    public static final String QUERY_EDU_THIRD_PARTY_LIVE_STATE = "QUERY_EDU_THIRD_PARTY_LIVE_STATE";
    /**
     * 教育任务包使用列表
     */
    @InjectRemoteParam(criteria = EduLectureTaskUseListCriteria.class, vo = EduLectureTaskUseVo.class)
    public static final String QUERY_EDU_LECTURE_TASK_USE_LIST = "QUERY_EDU_LECTURE_TASK_USE_LIST";
    /**
     * 教育任务包下使用详情
     */
    @InjectRemoteParam(criteria = EduLectureTaskDetailListCriteria.class, vo = EduLectureTaskDetailListVo.class)
    public static final String QUERY_EDU_LECTURE_TASK_DETAIL_LIST = "QUERY_EDU_LECTURE_TASK_DETAIL_LIST";
    /**
     * 查询教育信息列表
     */
    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = EduInfoVo.class)
    public static final String QUERY_EDU_SEARCH_LIST = "QUERY_EDU_SEARCH_LIST";
    /**
     * 根据任务包id查询教育任务包信息
     */
    @InjectRemoteParam(criteria = LectureTaskIdCriteria.class, vo = EduLectureTaskDetailInfoVo.class)
    public static final String QUERY_EDU_LECTURE_TASK_DETAIL_INFO = "QUERY_EDU_LECTURE_TASK_DETAIL_INFO";
    /**
     * 查询任务包下发放服务列表
     */
    @InjectRemoteParam(criteria = LectureTaskIdCriteria.class, vo = EduGrantDetailServListVo.class)
    public static final String QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST = "QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST";
    /**
     * 查询讲座付费规则
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = LecturePaidVo.class)
    public static final String QUERY_EDU_LECTURE_PAID_RULE = "QUERY_EDU_LECTURE_PAID_RULE";
    /**
     * 根据签到码查询票务信息
     */
    @InjectRemoteParam(criteria = SignInCodeCriteria.class, vo = SignInTicketInfoVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO = "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO";
    /**
     * 获取签到奖学金包交易号
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = TradeNoVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO = "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO";
    /**
     * 查询会议门票列表
     */
    @InjectRemoteParam(criteria = SignInCriteria.class, vo = MeetingTicketsVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_TICKET_LIST = "QUERY_EDU_OFFLINE_MEETING_TICKET_LIST";
    /**
     * 查询签到相关服务信息
     */
    @InjectRemoteParam(criteria = SignInfoCriteria.class, vo = SignInServInfoVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO = "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO";
    /**
     * 会议详情
     */
    @InjectRemoteParam(criteria = EduOfflineMeetingCriteria.class, vo = OfflineMeetingVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_INFO = "QUERY_EDU_OFFLINE_MEETING_INFO";
    /**
     * 会议列表
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = OfflineMeetingVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_LIST = "QUERY_EDU_OFFLINE_MEETING_LIST";
    /**
     * 签到添加列表
     */
    @InjectRemoteParam(criteria = EduOfflineMeetingIdCriteria.class, vo = FriendVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST = "QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST";
    /**
     * 查询直播评论列表
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveCommentVo.class)
    public static final String QUERY_EDU_LIVE_COMMENT_LIST = "QUERY_EDU_LIVE_COMMENT_LIST";
    /**
     * 查询直播基础信息
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveBaseInfoVo.class)
    public static final String QUERY_EDU_LIVE_BASE_INFO = "QUERY_EDU_LIVE_BASE_INFO";
    /**
     * 查询第三方直播配置信息列表
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveInfoConfigVo.class)
    public static final String QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST = "QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST";
    /**
     * 查询直播奖学金服务列表
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LiveScholarshipVo.class)
    public static final String QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST = "QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST";
    /**
     * 会议与服务关联情况
     */
    @InjectRemoteParam(criteria = MeetingRelationVo.class, vo = MeetingRelationVo.class)
    public static final String QUERY_EDU_MEETING_RELATION_STATE = "QUERY_EDU_MEETING_RELATION_STATE";
    /**
     * 查询奖学金获取规则
     */
    @InjectRemoteParam(criteria = MeetingRuleCriteria.class, intercept = true, vo = ScholarshipPackageRuleVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE = "QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE";
    /**
     * 查询奖学金等待信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = EduPackageInfoVo.class)
    public static final String QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO = "QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO";
    /**
     * 查询摇一摇广告信息
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ShakeAdvertInfoVo.class)
    public static final String QUERY_EDU_SHAKE_ADVERT_INFO = "QUERY_EDU_SHAKE_ADVERT_INFO";
    /**
     * 摇一摇结果
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ShakeTypeVo.class)
    public static final String QUERY_EDU_SHAKE_RESULT = "QUERY_EDU_SHAKE_RESULT";
    /**
     * 按关键字检索平台教育内容
     */
    @InjectRemoteParam(criteria = EduSearchCriteria.class, vo = EduSearchContentVo.class)
    public static final String QUERY_EDU_KEYWORD_PLATFORM_LIST = "QUERY_EDU_KEYWORD_PLATFORM_LIST";
    /**
     * 获取服务包列表
     */
    @InjectRemoteParam(criteria = EduSearchCriteria.class, vo = EduSearchContentVo.class)
    public static final String QUERY_EDU_SERV_PLATFORM_LIST = "QUERY_EDU_SERV_PLATFORM_LIST";
    /**
     * 获取服务包列表
     */
    @InjectRemoteParam(criteria = EduSearchCriteria.class, vo = ServInfoVo.class)
    public static final String QUERY_EDU_SERV_LIST = "QUERY_EDU_SERV_LIST";
    /**
     * 根据父子服务id和目录id查询目录信息
     */
    @InjectRemoteParam(criteria = EduIdAndDirCriteria.class, vo = EduParentDirectoryVo.class)
    public static final String QUERY_EDU_PARENT_DIRECTORY = "QUERY_EDU_PARENT_DIRECTORY";
    /**
     * 获取参加过的会议/教育活动
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = JoinedAndInterestedEduVo.class)
    public static final String QUERY_JOINED_EDU_LIST = "QUERY_JOINED_EDU_LIST";
    /**
     * 获取感兴趣的会议/教育活动
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = JoinedAndInterestedEduVo.class)
    public static final String QUERY_INTERESTED_EDU_LIST = "QUERY_INTERESTED_EDU_LIST";
    /**
     * 查询感兴趣的会议数量
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = InterestedEduCountVo.class)
    public static final String QUERY_INTERESTED_EDU_COUNT = "QUERY_INTERESTED_EDU_COUNT";
    /**
     * 查询用户感兴趣的历史会议列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = JoinedAndInterestedEduVo.class)
    public static final String QUERY_INTERESTED_EDU_HIS_LIST = "QUERY_INTERESTED_EDU_HIS_LIST";
    /**
     * 查询邀请加入团队申请信息
     */
    @InjectRemoteParam(criteria = QueryInviteJionTeamApplyInfoCriteria.class, vo = QueryInviteJionTeamApplyInfoVo.class)
    public static final String QUERY_INVITE_JOIN_TEAM_APPLY_INFO = "QUERY_INVITE_JOIN_TEAM_APPLY_INFO";
    /**
     * 查询表情列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ExpressionVo.class)
    public static final String QUERY_EXPRESSION_LIST = "QUERY_EXPRESSION_LIST";
    /**
     * 获取感兴趣的频道信息列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = InterestChannelInfoVo.class)
    public static final String QUERY_INTEREST_CHANNEL_INFO_LIST = "QUERY_INTEREST_CHANNEL_INFO_LIST";
    /**
     * 查询邀请历史列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, intercept = true, vo = QueryInviteHisVo.class)
    public static final String QUERY_INVITE_HIS_LIST = "QUERY_INVITE_HIS_LIST";
    /**
     * 查询收藏资讯列表
     */
    @InjectRemoteParam(criteria = FavoriteListCriteria.class, vo = QueryFavoriteListVo.class)
    public static final String QUERY_FAVORITE_LIST = "QUERY_FAVORITE_LIST";
    /**
     * 查询收藏资讯信息
     */
    @InjectRemoteParam(criteria = QueryFavoriteInfoCriteria.class, intercept = true, vo = QueryFavoriteInfoVo.class)
    public static final String QUERY_FAVORITE_INFO = "QUERY_FAVORITE_INFO";
    /**
     * 查询通讯朋友信息
     */
    @InjectRemoteParam(criteria = FriendApplyCriteria.class, vo = FriendVo.class)
    public static final String QUERY_FRIEND_INFO = "QUERY_FRIEND_INFO";
    /**
     * 查询通讯朋友列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = FriendVo.class)
    public static final String QUERY_FRIEND_LIST = "QUERY_FRIEND_LIST";
    /**
     * 查询必要信息
     */
    @InjectRemoteParam(criteria = ServIdentityIdCriteria.class, vo = IdentityNecessaryVo.class)
    public static final String QUERY_IDENTITY_NECESSARY_INFO = "QUERY_IDENTITY_NECESSARY_INFO";
    /**
     * 查询身份服务名册列表
     */
    @InjectRemoteParam(criteria = ServIdCriteria.class, vo = UserInfoVo.class)
    public static final String QUERY_IDENTITY_SERV_BOOK_LIST = "QUERY_IDENTITY_SERV_BOOK_LIST";
    /**
     * 查询互动讯息列表
     */
    @InjectRemoteParam(criteria = MessageTypeArrCriteria.class, vo = InteractionMessageVo.class)
    public static final String QUERY_INTERACTION_MESSAGE_LIST = "QUERY_INTERACTION_MESSAGE_LIST";
    /**
     * 查询互动传播方案详情
     */
    @InjectRemoteParam(criteria = TransmitPlanIdCriteria.class, vo = AdvertInteractionTransmitPlanDetailVo.class)
    public static final String QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL = "QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL";
    /**
     * 查询互动传播方案列表
     */
    @InjectRemoteParam(criteria = SearchKeyCriteria.class, vo = SpreadAndAdvertVo.class)
    public static final String QUERY_INTERACTION_TRANSMIT_PLAN_LIST = "QUERY_INTERACTION_TRANSMIT_PLAN_LIST";
    /**
     * 查询互动传播落地页列表
     */
    @InjectRemoteParam(criteria = SearchKeyCriteria.class, vo = SpreadAndAdvertVo.class)
    public static final String QUERY_INTERACTION_LANDING_PAGE_LIST = "QUERY_INTERACTION_LANDING_PAGE_LIST";
    /**
     * 查询互动详情中关于文章广告位信息
     */
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = ArticleAdvertSelectedInfoVo.class)
    public static final String QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO = "QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO";
    /**
     * 查询互动详情中关于教育广告位信息
     */
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = EduAdvertSelectedInfoVo.class)
    public static final String QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO = "QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO";
    /**
     * 查询互动检索查询列表
     */
    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = SearchResultVo.class)
    public static final String QUERY_INTERACTION_SEARCH_LIST = "QUERY_INTERACTION_SEARCH_LIST";
    /**
     * 查询互动文章稿件审核信息
     */
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = ArticleAuditOrReportDetailVo.class)
    public static final String QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO = "QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO";
    /**
     * 查询互动文章稿件举报信息
     */
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = ArticleAuditOrReportDetailVo.class)
    public static final String QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO = "QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO";
    /**
     * 查询进入转发时url
     */
    @InjectRemoteParam(criteria = QueryForwardUrlCriteria.class, vo = ForwardUrlVo.class)
    public static final String QUERY_FORWARD_URL = "QUERY_FORWARD_URL";
    /**
     * 查询期刊详情
     */
    @InjectRemoteParam(criteria = JournalInfoCriteria.class, vo = JournalInfoVo.class)
    public static final String QUERY_JOURNAL_INFO = "QUERY_JOURNAL_INFO";
    /**
     * 查询期刊文章列表
     */
    @InjectRemoteParam(criteria = JournalInfoCriteria.class, vo = JournalArticleListVo.class)
    public static final String QUERY_JOURNAL_ARTICLE_LIST = "QUERY_JOURNAL_ARTICLE_LIST";
    /**
     * 查询期刊列表
     */
    @InjectRemoteParam(criteria = ChannleIdCriteria.class, vo = JournalListVo.class)
    public static final String QUERY_JOURNAL_LIST = "QUERY_JOURNAL_LIST";
    /**
     * 查询教育检索查询列表
     */
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = JoinedAndInterestedEduVo.class)
    public static final String QUERY_EDU_KEYWORD_LIST = "QUERY_EDU_KEYWORD_LIST";

}
