package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.framework.annotation.inject.test.InjectTest;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryChatEditorialKeywordListCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryServKeywordCriteria;
import com.elrivia.ysb.model.criteria.common.ChatIdCriteria;
import com.elrivia.ysb.model.criteria.common.NoticeIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectoryListCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectorySelectCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndYearCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumOrderCriteria;
import com.elrivia.ysb.model.criteria.education.QueryEduLectureCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.reference.ChatTeamIdCriteria;
import com.elrivia.ysb.model.criteria.reference.CommentIdCriteria;
import com.elrivia.ysb.model.criteria.reference.SearchKeyCriteria;
import com.elrivia.ysb.model.criteria.register.CommonMobileCriteria;
import com.elrivia.ysb.model.criteria.register.LanguageCriteria;
import com.elrivia.ysb.model.im.RoomTokenVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceInfoVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.CountVo;
import com.elrivia.ysb.model.vo.CountryListVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.EduConfVo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.EduGrantDetailInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListVo;
import com.elrivia.ysb.model.vo.EduGrantDetailServListVo;
import com.elrivia.ysb.model.vo.EduGrantInfoVo;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduInviteConfirmVo;
import com.elrivia.ysb.model.vo.EduInviteHisVo;
import com.elrivia.ysb.model.vo.EduLearningListVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformDetailInfoVo;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;
import com.elrivia.ysb.model.vo.EducationRostrumVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.InteractionConfigVo;
import com.elrivia.ysb.model.vo.InteractionHistoryMsgVo;
import com.elrivia.ysb.model.vo.JournalArticleVo;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.model.vo.LanguageVo;
import com.elrivia.ysb.model.vo.MenuShowVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.PublishNoticeTempVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryChatEditorialKeywordListVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeConfigInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeVo;
import com.elrivia.ysb.model.vo.QueryChatTeamKeywordListVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.model.vo.QueryDeduJoinedInfoVo;
import com.elrivia.ysb.model.vo.QueryLoginDetailVo;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.model.vo.RTCPushVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.StateVo;

/**
 * 接口声明
 */

public class InterfaceContent {

    /**
     * Each constant's string value is spelled exactly like its field name, and the annotation
     * pairs that key with a request type (criteria) and a response type (vo). Keep name and value
     * identical when adding or renaming an entry. Entries are kept in alphabetical order of name.
     * This key, QUERY_CHAT_EDITORIAL_LIST, QUERY_CHAT_GROUP_LIST and QUERY_CHAT_TEAM_LIST all pair
     * BaseCriteria with QueryChatAllListVo, so only the key string tells the four apart.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_ALL_LIST = "QUERY_CHAT_ALL_LIST";

    @InjectRemoteParam(criteria = QueryChatEditorialKeywordListCriteria.class, vo = QueryChatEditorialKeywordListVo.class)
    public static final String QUERY_CHAT_EDITORIAL_KEYWORD_LIST = "QUERY_CHAT_EDITORIAL_KEYWORD_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_EDITORIAL_LIST = "QUERY_CHAT_EDITORIAL_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_GROUP_LIST = "QUERY_CHAT_GROUP_LIST";

    /**
     * This is the only chat entry keyed by ChatTeamIdCriteria; the chat config and list entries
     * below take ChatIdCriteria.
     */
    @InjectRemoteParam(criteria = ChatTeamIdCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_INFO = "QUERY_CHAT_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = InteractionConfigVo.class)
    public static final String QUERY_CHAT_INTERACTION_CONFIG_INFO = "QUERY_CHAT_INTERACTION_CONFIG_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = InteractionHistoryMsgVo.class)
    public static final String QUERY_CHAT_INTERACTION_HIS_LIST = "QUERY_CHAT_INTERACTION_HIS_LIST";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = JournalArticleVo.class)
    public static final String QUERY_CHAT_JOURNAL_ARTICLE_LIST = "QUERY_CHAT_JOURNAL_ARTICLE_LIST";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = JournalConfigInfoVo.class)
    public static final String QUERY_CHAT_JOURNAL_CONFIG_INFO = "QUERY_CHAT_JOURNAL_CONFIG_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = MenuShowVo.class)
    public static final String QUERY_CHAT_MENU_CONFIG = "QUERY_CHAT_MENU_CONFIG";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = StateVo.class)
    public static final String QUERY_CHAT_MESSAGE_SYNC_STATE = "QUERY_CHAT_MESSAGE_SYNC_STATE";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = QueryChatNoticeConfigInfoVo.class)
    public static final String QUERY_CHAT_NOTICE_CONFIG_INFO = "QUERY_CHAT_NOTICE_CONFIG_INFO";

    @InjectRemoteParam(criteria = NoticeIdCriteria.class, vo = QueryChatNoticeInfoVo.class)
    public static final String QUERY_CHAT_NOTICE_INFO = "QUERY_CHAT_NOTICE_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = QueryChatNoticeVo.class)
    public static final String QUERY_CHAT_NOTICE_LIST = "QUERY_CHAT_NOTICE_LIST";

    /**
     * This is one of only four entries that set intercept to true. The others are
     * QUERY_COUNTRY_CODE_LIST, QUERY_EDU_CAN_LECTURE_SERV_LIST and QUERY_EDU_GRANT_PACKAGE_RULE;
     * every other entry leaves intercept unset.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = PublishNoticeTempVo.class, intercept = true)
    public static final String QUERY_CHAT_NOTICE_TEMP_INFO = "QUERY_CHAT_NOTICE_TEMP_INFO";

    /**
     * Same request and response types as QUERY_CHAT_JOURNAL_CONFIG_INFO; the key alone
     * distinguishes the two.
     */
    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = JournalConfigInfoVo.class)
    public static final String QUERY_CHAT_ORGANIZATION_CONFIG_INFO = "QUERY_CHAT_ORGANIZATION_CONFIG_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = CountVo.class)
    public static final String QUERY_CHAT_PROD_ADVERT_COUNT = "QUERY_CHAT_PROD_ADVERT_COUNT";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = ProdAdvListVo.class)
    public static final String QUERY_CHAT_PROD_ADVERT_LIST = "QUERY_CHAT_PROD_ADVERT_LIST";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = ProdInfoVo.class)
    public static final String QUERY_CHAT_PROD_INFO = "QUERY_CHAT_PROD_INFO";

    /**
     * This shares QueryServKeywordCriteria with QUERY_EDU_CONTENT_SEARCH_LIST but returns
     * ChatPublicArticleVo instead of ContinueEducationPlatformVo.
     */
    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = ChatPublicArticleVo.class)
    public static final String QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST = "QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST";

    @InjectRemoteParam(criteria = SearchKeyCriteria.class, vo = SearchResultVo.class)
    public static final String QUERY_CHAT_PUBLIC_LIST = "QUERY_CHAT_PUBLIC_LIST";

    /**
     * The request and response types are the same class here. One ChangeRemindConfigVo shape is
     * both sent and read back, so changing its fields affects both directions of this call.
     */
    @InjectRemoteParam(criteria = ChangeRemindConfigVo.class, vo = ChangeRemindConfigVo.class)
    public static final String QUERY_CHAT_REMIND_CONFIG = "QUERY_CHAT_REMIND_CONFIG";

    /**
     * The request type is BaseVo rather than a criteria class, unlike almost every other entry.
     */
    @InjectRemoteParam(criteria = BaseVo.class, vo = RTCPushVo.class)
    public static final String QUERY_CHAT_RTC_ROOM_CURRENT = "QUERY_CHAT_RTC_ROOM_CURRENT";

    /**
     * As with the remind config, RoomTokenVo is both the request and the response type for this
     * key.
     */
    @InjectRemoteParam(criteria = RoomTokenVo.class, vo = RoomTokenVo.class)
    public static final String QUERY_CHAT_RTC_ROOM_STATE = "QUERY_CHAT_RTC_ROOM_STATE";

    /**
     * Only this entry carries InjectTest. It takes the same request type as
     * QUERY_CHAT_EDITORIAL_KEYWORD_LIST but maps to QueryChatTeamKeywordListVo, so the two keys do
     * not return the same type.
     */
    @InjectTest
    @InjectRemoteParam(criteria = QueryChatEditorialKeywordListCriteria.class, vo = QueryChatTeamKeywordListVo.class)
    public static final String QUERY_CHAT_TEAM_KEYWORD_LIST = "QUERY_CHAT_TEAM_KEYWORD_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryChatAllListVo.class)
    public static final String QUERY_CHAT_TEAM_LIST = "QUERY_CHAT_TEAM_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServListVo.class)
    public static final String QUERY_COLLEAGUE_SERV_LIST = "QUERY_COLLEAGUE_SERV_LIST";

    @InjectRemoteParam(criteria = CommentIdCriteria.class, vo = ArticleInfoRefCommentVo.class)
    public static final String QUERY_COMMENT_LIST = "QUERY_COMMENT_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = AttentionListVo.class)
    public static final String QUERY_CONCERN_LIST = "QUERY_CONCERN_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = CountryListVo.class, intercept = true)
    public static final String QUERY_COUNTRY_CODE_LIST = "QUERY_COUNTRY_CODE_LIST";

    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = QueryAdmireListVo.class)
    public static final String QUERY_DEDU_ADDED_SERV_LIST = "QUERY_DEDU_ADDED_SERV_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = FriendVo.class)
    public static final String QUERY_DEDU_ASSISTANT_LIST = "QUERY_DEDU_ASSISTANT_LIST";

    /**
     * Same pairing as QUERY_COMMENT_LIST, CommentIdCriteria to ArticleInfoRefCommentVo.
     */
    @InjectRemoteParam(criteria = CommentIdCriteria.class, vo = ArticleInfoRefCommentVo.class)
    public static final String QUERY_DEDU_COMMENT_LIST = "QUERY_DEDU_COMMENT_LIST";

    /**
     * The request type is PresidiumOrderCriteria, not the EduIdCriteria used by most neighbouring
     * DEDU entries, while the response is FriendVo as for QUERY_DEDU_ASSISTANT_LIST.
     */
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = FriendVo.class)
    public static final String QUERY_DEDU_DEPARTMENT_SERV_LIST = "QUERY_DEDU_DEPARTMENT_SERV_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EducationRostrumVo.class)
    public static final String QUERY_DEDU_GUEST = "QUERY_DEDU_GUEST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = QueryDeduInfo.class)
    public static final String QUERY_DEDU_INFO = "QUERY_DEDU_INFO";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EduInviteConfirmVo.class)
    public static final String QUERY_DEDU_INVITE_CONFIRM_INFO = "QUERY_DEDU_INVITE_CONFIRM_INFO";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = QueryDeduJoinedInfoVo.class)
    public static final String QUERY_DEDU_JOINED_INFO = "QUERY_DEDU_JOINED_INFO";

    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduPlatformCommentVo.class)
    public static final String QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST = "QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST";

    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduPlatformDetailInfoVo.class)
    public static final String QUERY_DEDU_PLATFORM_INFO_DETAIL = "QUERY_DEDU_PLATFORM_INFO_DETAIL";

    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduLearningListVo.class)
    public static final String QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST = "QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ContinueEducationPlatformVo.class)
    public static final String QUERY_DEDU_PLATFORM_INFO_LIST = "QUERY_DEDU_PLATFORM_INFO_LIST";

    /**
     * Same pairing as QUERY_DEDU_GUEST, both EduIdCriteria to EducationRostrumVo.
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EducationRostrumVo.class)
    public static final String QUERY_DEDU_ROSTRUM = "QUERY_DEDU_ROSTRUM";

    @InjectRemoteParam(criteria = EduIdAndYearCriteria.class, vo = DeduScoreInfoVo.class)
    public static final String QUERY_DEDU_SCORE_INFO = "QUERY_DEDU_SCORE_INFO";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = ContinueEducationSpeechVo.class)
    public static final String QUERY_DEDU_SPEECH_INFO = "QUERY_DEDU_SPEECH_INFO";

    @InjectRemoteParam(criteria = LanguageCriteria.class, vo = LanguageVo.class)
    public static final String QUERY_DEFAULT_LANGUAGE_PACK = "QUERY_DEFAULT_LANGUAGE_PACK";

    /**
     * Same pairing as QUERY_COLLEAGUE_SERV_LIST, BaseCriteria to QueryRecommendServListVo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServListVo.class)
    public static final String QUERY_DISCOVERY_SERV_LIST = "QUERY_DISCOVERY_SERV_LIST";

    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginDetailVo.class)
    public static final String QUERY_DOCTOR_RECORD_INFO = "QUERY_DOCTOR_RECORD_INFO";

    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = AcademicConferenceAlbumListInfo.class)
    public static final String QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO = "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO";

    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = AcademicConferenceAlbumContentVo.class)
    public static final String QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST = "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = AcademicConferenceInfoVo.class)
    public static final String QUERY_EDU_ACADEMIC_CONFERENCE_LIST = "QUERY_EDU_ACADEMIC_CONFERENCE_LIST";

    /**
     * This is keyed by EduContentIdCriteria yet returns EduInfoVo, while the other
     * EduContentIdCriteria entries return content or album types.
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduInfoVo.class)
    public static final String QUERY_EDU_CAN_FORWARD_LIST = "QUERY_EDU_CAN_FORWARD_LIST";

    @InjectRemoteParam(criteria = QueryEduLectureCriteria.class, vo = ServInfoVo.class, intercept = true)
    public static final String QUERY_EDU_CAN_LECTURE_SERV_LIST = "QUERY_EDU_CAN_LECTURE_SERV_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EduRelationGroupVo.class)
    public static final String QUERY_EDU_CAN_RELATION_LIST = "QUERY_EDU_CAN_RELATION_LIST";

    @InjectRemoteParam(criteria = EduDirectoryListCriteria.class, vo = EduDirectoryItemVo.class)
    public static final String QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST = "QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST";

    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = ContinueEducationPlatformVo.class)
    public static final String QUERY_EDU_CONTENT_SEARCH_LIST = "QUERY_EDU_CONTENT_SEARCH_LIST";

    @InjectRemoteParam(criteria = EduDirectorySelectCriteria.class, vo = SelectDirectoryVo.class)
    public static final String QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST = "QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST";

    @InjectRemoteParam(criteria = EduGrantDetailIdCriteria.class, vo = EduGrantDetailInfoVo.class)
    public static final String QUERY_EDU_GRANT_DETAIL_INFO = "QUERY_EDU_GRANT_DETAIL_INFO";

    @InjectRemoteParam(criteria = EduGrantDetailListCriteria.class, vo = EduGrantDetailListVo.class)
    public static final String QUERY_EDU_GRANT_DETAIL_LIST = "QUERY_EDU_GRANT_DETAIL_LIST";

    @InjectRemoteParam(criteria = EduGrantDetailIdCriteria.class, vo = EduGrantDetailServListVo.class)
    public static final String QUERY_EDU_GRANT_DETAIL_SERV_LIST = "QUERY_EDU_GRANT_DETAIL_SERV_LIST";

    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = EduGrantInfoVo.class)
    public static final String QUERY_EDU_GRANT_INFO = "QUERY_EDU_GRANT_INFO";

    /**
     * This takes the same TradeNoCriteria as QUERY_EDU_GRANT_PACKAGE_INFO but returns
     * EduPackageInfoVo, not EduGrantPackageInfoVo. It sorts before that entry because 'A' precedes
     * '_'.
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = EduPackageInfoVo.class)
    public static final String QUERY_EDU_GRANT_PACKAGEAWAIT_INFO = "QUERY_EDU_GRANT_PACKAGEAWAIT_INFO";

    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = EduGrantPackageInfoVo.class)
    public static final String QUERY_EDU_GRANT_PACKAGE_INFO = "QUERY_EDU_GRANT_PACKAGE_INFO";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ScholarshipPackageRuleVo.class, intercept = true)
    public static final String QUERY_EDU_GRANT_PACKAGE_RULE = "QUERY_EDU_GRANT_PACKAGE_RULE";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = EduConfVo.class)
    public static final String QUERY_EDU_INVITE_CONFIG_INFO = "QUERY_EDU_INVITE_CONFIG_INFO";

    @InjectRemoteParam(criteria = ChatIdCriteria.class, vo = EduInviteHisVo.class)
    public static final String QUERY_EDU_INVITE_HIS_LIST = "QUERY_EDU_INVITE_HIS_LIST";

}
