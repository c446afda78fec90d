package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteChatGroupCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteNewServOperCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteTeamBoardCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.FriendApplyCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryTeamBoardMountListCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardCriteria;
import com.elrivia.ysb.model.criteria.common.NoticeIdCriteria;
import com.elrivia.ysb.model.criteria.doctorsearch.DoctorSearchCriteria;
import com.elrivia.ysb.model.criteria.education.AwardScoreCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeHostCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteMeetingServCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduForwardCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduRelationCriteria;
import com.elrivia.ysb.model.criteria.education.LiveWatchCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.PlatinfomCommenetCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumOrderCriteria;
import com.elrivia.ysb.model.criteria.education.RostrumAndGuestOrderCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCodeCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardIdCriteria;
import com.elrivia.ysb.model.criteria.myself.CardCriteria;
import com.elrivia.ysb.model.criteria.myself.ContentCriteria;
import com.elrivia.ysb.model.criteria.myself.DeleteServEducationCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteCancelCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.DeleteArticleCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.MessageIdCriteria;
import com.elrivia.ysb.model.criteria.register.ExecuteLoginCertImageCriteria;
import com.elrivia.ysb.model.criteria.register.FillLoginAutoInfoCriteria;
import com.elrivia.ysb.model.criteria.register.QuestionnaireDetailCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamAgreeJoinCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamIdCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamNameCriteria;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.DepartmentTypeVo;
import com.elrivia.ysb.model.vo.DepartmentVo;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.model.vo.EduScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.FriendApplyVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.WatchVo;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearcPrescriptionVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;

/**
 * Remote interface name constants, each annotated with the criteria
 * and value types used for its remote call.
 */
public class InterfaceContent {

    /**
     * Each value is a compile-time constant equal to its field name, so Java copies it into every
     * class that reads it. A changed value reaches a caller only after that caller is recompiled.
     * In each annotation, the criteria class is the request type and the vo class is the response
     * type. Entries with only BaseCriteria use no call-specific criteria type.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = DutyVo.class)
    public static final String DUTY_LIST = "DUTY_LIST";
    @InjectRemoteParam(criteria = EduRelationCriteria.class, vo = BaseVo.class)
    public static final String EDU_RELATION = "EDU_RELATION";
    /**
     * The criteria here is a vo class, MeetingRelationVo, rather than a criteria class. That type
     * is the request shape for this call.
     */
    @InjectRemoteParam(criteria = MeetingRelationVo.class, vo = BaseVo.class, intercept = true)
    public static final String EDU_MEETING_RELATION_AGREE = "EDU_MEETING_RELATION_AGREE";
    /**
     * Only this third-party live call returns a typed WatchVo. The end, subscribe and unsubscribe
     * calls take EduContentIdCriteria and return BaseVo.
     */
    @InjectRemoteParam(criteria = LiveWatchCriteria.class, vo = WatchVo.class)
    public static final String EDU_THIRD_PARTY_LIVE_WATCH = "EDU_THIRD_PARTY_LIVE_WATCH";
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String EDU_THIRD_PARTY_LIVE_END = "EDU_THIRD_PARTY_LIVE_END";
    /**
     * EXIT_CEDU through EDU_TRANSFER_CANCEL all take EduIdCriteria and return BaseVo. Only the
     * name string tells these five calls apart.
     */
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String EXIT_CEDU = "EXIT_CEDU";
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String EXIT_DEDU = "EXIT_DEDU";
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_INTERESTED_EDU = "DELETE_INTERESTED_EDU";
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String EDU_TRANSFER_AGREE = "EDU_TRANSFER_AGREE";
    @InjectRemoteParam(criteria = EduIdCriteria.class, vo = BaseVo.class)
    public static final String EDU_TRANSFER_CANCEL = "EDU_TRANSFER_CANCEL";
    @InjectRemoteParam(criteria = EduOfflineMeetingIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_EDU_OFFLINE_MEETING = "DELETE_EDU_OFFLINE_MEETING";
    @InjectRemoteParam(criteria = MeetingContentIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_CEDU_MEETINGPLACE_INFO = "DELETE_CEDU_MEETINGPLACE_INFO";
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_CEDU_PLATFORM_INFO = "DELETE_CEDU_PLATFORM_INFO";
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String EDU_THIRD_PARTY_LIVE_UNSUBSCRIBE = "EDU_THIRD_PARTY_LIVE_UNSUBSCRIBE";
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String EDU_THIRD_PARTY_LIVE_SUBSCRIBE = "EDU_THIRD_PARTY_LIVE_SUBSCRIBE";
    /**
     * Uses the same EduContentIdCriteria as the live calls but returns EduScholarshipReceiveVo.
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = EduScholarshipReceiveVo.class)
    public static final String EDU_CONTENT_SCHOLARSHIP_RECEIVE = "EDU_CONTENT_SCHOLARSHIP_RECEIVE";
    @InjectRemoteParam(criteria = EduForwardCriteria.class, vo = BaseVo.class)
    public static final String EDU_FORWARD = "EDU_FORWARD";
    @InjectRemoteParam(criteria = ChangeHostCriteria.class, vo = BaseVo.class)
    public static final String EDU_TRANSFER = "EDU_TRANSFER";
    @InjectRemoteParam(criteria = SignInCriteria.class, vo = BaseVo.class)
    public static final String EDU_OFFLINE_MEETING_SIGN_IN = "EDU_OFFLINE_MEETING_SIGN_IN";
    /**
     * Sign-in itself returns BaseVo. The QR code analysis step takes SignInCodeCriteria and
     * returns QrCodeAnalysisVo.
     */
    @InjectRemoteParam(criteria = SignInCodeCriteria.class, vo = QrCodeAnalysisVo.class)
    public static final String EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS = "EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS";
    /**
     * The other PresidiumOrderCriteria deletes return BaseVo. This one returns QueryChatAllListVo,
     * so its callers get that type back rather than a bare BaseVo.
     */
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = QueryChatAllListVo.class, intercept = true)
    public static final String DELETE_CEDU_PRESIDIUM_SERV = "DELETE_CEDU_PRESIDIUM_SERV";
    /**
     * The criteria is a vo class, PresidiumTitleListVo. It returns the same QueryChatAllListVo as
     * DELETE_CEDU_PRESIDIUM_SERV but does not set intercept.
     */
    @InjectRemoteParam(criteria = PresidiumTitleListVo.class, vo = QueryChatAllListVo.class)
    public static final String DELETE_CEDU_PRESIDIUM_TITLE = "DELETE_CEDU_PRESIDIUM_TITLE";
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_CEDU_ROSTRUM_SERV = "DELETE_CEDU_ROSTRUM_SERV";
    @InjectRemoteParam(criteria = DeleteMeetingServCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_CEDU_MEETINGPLACE_SERV = "DELETE_CEDU_MEETINGPLACE_SERV";
    @InjectRemoteParam(criteria = AwardScoreCriteria.class, vo = BaseVo.class)
    public static final String DEDU_PLATFORM_INFO_AWARD_SCORE = "DEDU_PLATFORM_INFO_AWARD_SCORE";
    @InjectRemoteParam(criteria = RostrumAndGuestOrderCriteria.class, vo = FriendVo.class)
    public static final String DEDU_ROSTRUM_SURNAME_ORDER = "DEDU_ROSTRUM_SURNAME_ORDER";
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_DEDU_ASSISTANT = "DELETE_DEDU_ASSISTANT";
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_DEDU_GUEST_SERV = "DELETE_DEDU_GUEST_SERV";
    @InjectRemoteParam(criteria = PresidiumOrderCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_DEDU_ROSTRUM_SERV = "DELETE_DEDU_ROSTRUM_SERV";
    /**
     * Same criteria type as DELETE_DEDU_PLATFORM_INFO but returns LearnVo, a type from the push
     * package rather than vo.
     */
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = LearnVo.class)
    public static final String DEDU_PLATFORM_INFO_LEARNING = "DEDU_PLATFORM_INFO_LEARNING";
    /**
     * PlatinfomCommenetCriteria is shared with both comment deletes below. Only this call returns
     * ArticleCommentVo.
     */
    @InjectRemoteParam(criteria = PlatinfomCommenetCriteria.class, vo = ArticleCommentVo.class)
    public static final String DEDU_PLATFORM_INFO_COMMENT = "DEDU_PLATFORM_INFO_COMMENT";
    @InjectRemoteParam(criteria = EduContentIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_DEDU_PLATFORM_INFO = "DELETE_DEDU_PLATFORM_INFO";
    @InjectRemoteParam(criteria = PlatinfomCommenetCriteria.class, vo = BaseVo.class)
    public static final String DELETE_CEDU_PLATFORM_INFO_COMMENT = "DELETE_CEDU_PLATFORM_INFO_COMMENT";
    @InjectRemoteParam(criteria = PlatinfomCommenetCriteria.class, vo = BaseVo.class)
    public static final String DELETE_DEDU_PLATFORM_INFO_COMMENT = "DELETE_DEDU_PLATFORM_INFO_COMMENT";
    /**
     * These four deletes share QueryAdmireCriteria and BaseVo. Only the name string selects which
     * list the entry is removed from.
     */
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = BaseVo.class)
    public static final String DELETE_COLLEAGUE_SERV = "DELETE_COLLEAGUE_SERV";
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = BaseVo.class)
    public static final String DELETE_DISCOVERY_SERV = "DELETE_DISCOVERY_SERV";
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = BaseVo.class)
    public static final String DELETE_RECOMMEND_SERV = "DELETE_RECOMMEND_SERV";
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = BaseVo.class)
    public static final String DELETE_SCHOOLMATE_SERV = "DELETE_SCHOOLMATE_SERV";
    /**
     * Exiting a team takes QueryTeamBoardMountListCriteria and sets intercept. Deleting a board
     * moment uses its own DeleteTeamBoardCriteria without intercept.
     */
    @InjectRemoteParam(criteria = QueryTeamBoardMountListCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String EXIT_TEAM = "EXIT_TEAM";
    @InjectRemoteParam(criteria = DeleteTeamBoardCriteria.class, vo = BaseVo.class)
    public static final String DELETE_TEAM_BOARD_MOMENT = "DELETE_TEAM_BOARD_MOMENT";

    /**
     * Deleting a directory returns SelectDirectoryVo, not BaseVo, so the caller receives a typed
     * result from this delete.
     */
    @InjectRemoteParam(criteria = DeleteEduDirectoryCriteria.class, vo = SelectDirectoryVo.class)
    public static final String DELETE_EDU_CONTENT_DIRECTORY = "DELETE_EDU_CONTENT_DIRECTORY";

    /**
     * This delete returns QueryChatAllListVo, the same type as the presidium deletes above, and
     * sets intercept.
     */
    @InjectRemoteParam(criteria = DeleteChatGroupCriteria.class, vo = QueryChatAllListVo.class, intercept = true)
    public static final String DELETE_CHAT_GROUP_SERV = "DELETE_CHAT_GROUP_SERV";
    @InjectRemoteParam(criteria = DeleteNewServOperCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_NEW_SERV_OPER_LOG = "DELETE_NEW_SERV_OPER_LOG";
    @InjectRemoteParam(criteria = CardCriteria.class, vo = BaseVo.class)
    public static final String DELETE_SERV_CARD = "DELETE_SERV_CARD";
    @InjectRemoteParam(criteria = DeleteServEducationCriteria.class, vo = BaseVo.class)
    public static final String DELETE_SERV_EDUCATION = "DELETE_SERV_EDUCATION";

    /**
     * DELETE_FRIEND, FRIEND_APPLY and FRIEND_APPLY_ACCEPT all take FriendApplyCriteria. Only
     * FRIEND_APPLY returns FriendApplyVo, and DELETE_FRIEND is the one of the three without
     * intercept.
     */
    @InjectRemoteParam(criteria = FriendApplyCriteria.class, vo = BaseVo.class)
    public static final String DELETE_FRIEND = "DELETE_FRIEND";

    /**
     * The two list calls here set intercept, while DEPARTMENT_LIST and DUTY_LIST, which also take
     * BaseCriteria, leave it at the annotation's default.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = DepartmentTypeVo.class, intercept = true)
    public static final String DEPARTMENT_TYPE_LIST = "DEPARTMENT_TYPE_LIST";
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = EducationVo.class, intercept = true)
    public static final String EDUCATION_LIST = "EDUCATION_LIST";
    @InjectRemoteParam(criteria = QuestionnaireDetailCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String DELETE_QUESTIONNAIRE = "DELETE_QUESTIONNAIRE";
    @InjectRemoteParam(criteria = ContentCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String FEEDBACK_SUBMIT = "FEEDBACK_SUBMIT";
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = DepartmentVo.class)
    public static final String DEPARTMENT_LIST = "DEPARTMENT_LIST";

    @InjectRemoteParam(criteria = MessageIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_INTERACTION_MESSAGE = "DELETE_INTERACTION_MESSAGE";
    @InjectRemoteParam(criteria = AdvertCommentCriteria.class, vo = BaseVo.class)
    public static final String DELETE_ADVERT_COMMENT = "DELETE_ADVERT_COMMENT";
    /**
     * DELETE_ARTICLE_COMMENT and DELETE_ZONE_COMMENT take the same criteria type, but only this
     * one returns IsSpecialServVo. Sharing a request type does not make the two interchangeable.
     */
    @InjectRemoteParam(criteria = DeleteArticleCommentCriteria.class, vo = IsSpecialServVo.class)
    public static final String DELETE_ARTICLE_COMMENT = "DELETE_ARTICLE_COMMENT";
    @InjectRemoteParam(criteria = DeleteArticleCommentCriteria.class, vo = BaseVo.class)
    public static final String DELETE_ZONE_COMMENT = "DELETE_ZONE_COMMENT";

    /**
     * Adding a favorite returns FavoriteVo. Cancelling takes a separate FavoriteCancelCriteria and
     * returns BaseVo.
     */
    @InjectRemoteParam(criteria = FavoriteCriteria.class, vo = FavoriteVo.class)
    public static final String FAVORITE = "FAVORITE";
    @InjectRemoteParam(criteria = FavoriteCancelCriteria.class, vo = BaseVo.class)
    public static final String FAVORITE_CANCEL = "FAVORITE_CANCEL";
    /**
     * Forwarding returns ForwardIdVo. EDU_FORWARD uses its own EduForwardCriteria and returns only
     * BaseVo.
     */
    @InjectRemoteParam(criteria = ForwardCriteria.class, vo = ForwardIdVo.class)
    public static final String FORWARD_LOG = "FORWARD_LOG";
    /**
     * F01 to F04 and F06 all take DoctorSearchCriteria and differ only in response type. F05 and
     * F07 take KeywordCriteria instead. The F and G prefixes are part of the string values as well
     * as the field names.
     */
    @InjectRemoteParam(criteria = DoctorSearchCriteria.class, vo = SearchServVo.class)
    public static final String F01_SERV_SEARCH_LIST = "F01_SERV_SEARCH_LIST";//服务搜索
    @InjectRemoteParam(criteria = DoctorSearchCriteria.class, vo = DoctorSearchCaseVo.class)
    public static final String F02_CASE_SEARCH_LIST = "F02_CASE_SEARCH_LIST";//病例搜索
    @InjectRemoteParam(criteria = DoctorSearchCriteria.class, vo = DoctorSearchTeamVo.class)
    public static final String F03_TEAM_SEARCH_LIST = "F03_TEAM_SEARCH_LIST";//团队搜索
    @InjectRemoteParam(criteria = DoctorSearchCriteria.class, vo = DoctorSearcPrescriptionVo.class)
    public static final String F04_PRESCRIPTION_SEARCH_LIST = "F04_PRESCRIPTION_SEARCH_LIST";//处方搜索
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = DoctorSearchPatientVo.class)
    public static final String F05_PATIEBT_SEARCH_LIST = "F05_PATIEBT_SEARCH_LIST";//患者搜索
    @InjectRemoteParam(criteria = DoctorSearchCriteria.class, vo = DoctorSearchVo.class)
    public static final String F06_ALL_SEARCH_LIST = "F06_ALL_SEARCH_LIST";//综合(全局)搜索
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = DrugsVo.class)
    public static final String F07_DRUGS_SEARCH_LIST = "F07_DRUGS_SEARCH_LIST";//药品列表搜索
    /**
     * The auth-info fill sets intercept, while the certificate-image call that follows does not.
     */
    @InjectRemoteParam(criteria = FillLoginAutoInfoCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String FILL_LOGIN_AUTH_INFO = "FILL_LOGIN_AUTH_INFO";
    @InjectRemoteParam(criteria = ExecuteLoginCertImageCriteria.class, vo = BaseVo.class)
    public static final String EXECUTE_LOGIN_CERT_IMAGE = "EXECUTE_LOGIN_CERT_IMAGE";

    @InjectRemoteParam(criteria = FriendApplyCriteria.class, vo = FriendApplyVo.class, intercept = true)
    public static final String FRIEND_APPLY = "FRIEND_APPLY";

    @InjectRemoteParam(criteria = FriendApplyCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String FRIEND_APPLY_ACCEPT = "FRIEND_APPLY_ACCEPT";

    @InjectRemoteParam(criteria = BankCardIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_BANK_CARD = "DELETE_BANK_CARD";

    @InjectRemoteParam(criteria = NoticeIdCriteria.class, vo = BaseVo.class)
    public static final String DELETE_NOTICE = "DELETE_NOTICE";
    /**
     * Querying team info takes BaseCriteria rather than TeamIdCriteria, unlike G02 and G04 below.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryTeamInfoVo.class)
    public static final String G01_QUERY_TEAM_INFO = "G01_QUERY_TEAM_INFO";//查询团队信息
    /**
     * Takes the team id type and returns PatientBean rather than a type under the vo or vo.data
     * packages used by most other entries.
     */
    @InjectRemoteParam(criteria = TeamIdCriteria.class, vo = PatientBean.class)
    public static final String G02_QUERY_CASE_LIST_DATE = "G02_QUERY_CASE_LIST_DATE";//查询病例列表
    /**
     * The response type is TeamIdCriteria, which is also the criteria type of G02 and G04. So the
     * result of creating a team has the same shape those two calls take as their request.
     */
    @InjectRemoteParam(criteria = TeamNameCriteria.class, vo = TeamIdCriteria.class, intercept = true)
    public static final String G03_CREATE_TEAM = "G03_CREATE_TEAM";// 创建团队
    @InjectRemoteParam(criteria = TeamIdCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String G04_APPLY_JOIN_TEAM = "G04_APPLY_JOIN_TEAM";//申请加入团队
    @InjectRemoteParam(criteria = TeamAgreeJoinCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String G05_AGREE_JOIN_TEAM = "G05_AGREE_JOIN_TEAM";//同意加入团队
}
