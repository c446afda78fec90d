package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryMainServCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryServKeywordCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardIdCriteria;
import com.elrivia.ysb.model.criteria.common.QueryCommonCriteria;
import com.elrivia.ysb.model.criteria.common.QueryQrCodeCriteria;
import com.elrivia.ysb.model.criteria.identity.ScoreCertAuthCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardIdCriteria;
import com.elrivia.ysb.model.criteria.myself.QaVideoIdCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryLearningServListCtiteria;
import com.elrivia.ysb.model.criteria.myself.QueryOtherZoneListCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryScholarshipPackageServCriteria;
import com.elrivia.ysb.model.criteria.myself.QuestionRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.ServZoneIdCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.pay.QueryPrePaymentInfoCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.QuestionnaireIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ChatTeamIdCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.register.CommonMobileCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginCertTypeListCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginExpertListCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginTelServListCriteria;
import com.elrivia.ysb.model.criteria.register.QuestionnaireDetailCriteria;
import com.elrivia.ysb.model.criteria.register.QuestionnaireSendAuthCriteria;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleInfoLikeCountVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ContentVo;
import com.elrivia.ysb.model.vo.EduGrantPackageInfoVo;
import com.elrivia.ysb.model.vo.LanguagePackVo;
import com.elrivia.ysb.model.vo.LearningProcessVo;
import com.elrivia.ysb.model.vo.LectureTaskInfoVo;
import com.elrivia.ysb.model.vo.LectureTaskListVo;
import com.elrivia.ysb.model.vo.NoticeSerialNumberVo;
import com.elrivia.ysb.model.vo.OssVo;
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryLearningProcessListVo;
import com.elrivia.ysb.model.vo.QueryLearningScoreVo;
import com.elrivia.ysb.model.vo.QueryLearningServListVo;
import com.elrivia.ysb.model.vo.QueryLoginCertTypeListVo;
import com.elrivia.ysb.model.vo.QueryLoginDetailVo;
import com.elrivia.ysb.model.vo.QueryLoginExpertListVo;
import com.elrivia.ysb.model.vo.QueryLoginInfoVo;
import com.elrivia.ysb.model.vo.QueryLoginInviteListVo;
import com.elrivia.ysb.model.vo.QueryLoginInviteVo;
import com.elrivia.ysb.model.vo.QueryLoginRecordVo;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;
import com.elrivia.ysb.model.vo.QueryMainServListVo;
import com.elrivia.ysb.model.vo.QueryNewServVo;
import com.elrivia.ysb.model.vo.QueryNoticeTemplateVo;
import com.elrivia.ysb.model.vo.QueryPrePaymentInfoVo;
import com.elrivia.ysb.model.vo.QueryQAListVo;
import com.elrivia.ysb.model.vo.QueryQAVideoInfoVo;
import com.elrivia.ysb.model.vo.QueryQuestionnaireListVo;
import com.elrivia.ysb.model.vo.QueryRecommendServInfoVo;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.model.vo.QueryScoreCertApplyInfoVo;
import com.elrivia.ysb.model.vo.QueryScoreCertHisListVo;
import com.elrivia.ysb.model.vo.QueryScoreCertInfoVo;
import com.elrivia.ysb.model.vo.QuestionScholarshipPackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageSingleInfoVo;
import com.elrivia.ysb.model.vo.ScienceRecordInfoVo;
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.UnOpenChannelVo;
import com.elrivia.ysb.model.vo.WithdrawInfoVo;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;

/**
 * 功    能：远程映射
 */
public class InterfaceContent {



    /******* remote *******/
    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = SearchJournalVo.class)
    public static final String QUERY_JOURNAL_SEARCH_LIST = "QUERY_JOURNAL_SEARCH_LIST";

    /**
     * Each value repeats its field name exactly. Java inlines constant strings into the classes
     * that use them, so callers must be rebuilt when a value changes.
     */
    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = LearningProcessVo.class)
    public static final String QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST = "QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST";

    /**
     * Unlike the other BaseCriteria keys around it, this one sets intercept = true. Changing the
     * criteria or vo class leaves that flag in place; it must be removed separately.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = LanguagePackVo.class, intercept = true)
    public static final String QUERY_LANGUAGE_PACK_LIST = "QUERY_LANGUAGE_PACK_LIST";

    /**
     * Process list and score both go out with BaseCriteria alone, so any filter must be carried by
     * fields that BaseCriteria already has.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryLearningProcessListVo.class)
    public static final String QUERY_LEARNING_PROCESS_LIST = "QUERY_LEARNING_PROCESS_LIST";

    /**
     * Shares BaseCriteria with the process list but maps the reply to QueryLearningScoreVo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryLearningScoreVo.class)
    public static final String QUERY_LEARNING_SCORE = "QUERY_LEARNING_SCORE";

    /**
     * The criteria class is referenced under its own spelling, QueryLearningServListCtiteria. The
     * import and this reference must match that exact name.
     */
    @InjectRemoteParam(criteria = QueryLearningServListCtiteria.class, vo = QueryLearningServListVo.class)
    public static final String QUERY_LEARNING_SERV_LIST = "QUERY_LEARNING_SERV_LIST";

    /**
     * Takes ForwardIdCriteria from the common package and returns ContentVo.
     */
    @InjectRemoteParam(criteria = ForwardIdCriteria.class, vo = ContentVo.class)
    public static final String QUERY_LEARNING_SORT_INFO = "QUERY_LEARNING_SORT_INFO";

    /**
     * Task info and task list both send BaseCriteria and differ only in key and vo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = LectureTaskInfoVo.class)
    public static final String QUERY_LECTURE_TASK_INFO = "QUERY_LECTURE_TASK_INFO";

    /**
     * The list form of QUERY_LECTURE_TASK_INFO, with the same BaseCriteria.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = LectureTaskListVo.class)
    public static final String QUERY_LECTURE_TASK_LIST = "QUERY_LECTURE_TASK_LIST";

    /**
     * Each login list query here has its own criteria class, unlike the CommonMobileCriteria keys
     * that follow.
     */
    @InjectRemoteParam(criteria = QueryLoginCertTypeListCriteria.class, vo = QueryLoginCertTypeListVo.class)
    public static final String QUERY_LOGIN_CERT_TYPE_LIST = "QUERY_LOGIN_CERT_TYPE_LIST";

    /**
     * The login keys from here to QUERY_LOGIN_RECORD all send CommonMobileCriteria. Each one
     * differs only in key and vo, so a field added to that criteria is sent by all of them.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginDetailVo.class)
    public static final String QUERY_LOGIN_DETAIL = "QUERY_LOGIN_DETAIL";

    /**
     * Uses its own QueryLoginExpertListCriteria rather than CommonMobileCriteria.
     */
    @InjectRemoteParam(criteria = QueryLoginExpertListCriteria.class, vo = QueryLoginExpertListVo.class)
    public static final String QUERY_LOGIN_EXPERT_LIST = "QUERY_LOGIN_EXPERT_LIST";

    /**
     * Same criteria as QUERY_LOGIN_DETAIL, with a different vo.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginInfoVo.class)
    public static final String QUERY_LOGIN_INFO = "QUERY_LOGIN_INFO";

    /**
     * Invite and invite list share CommonMobileCriteria and differ only in vo type.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginInviteVo.class)
    public static final String QUERY_LOGIN_INVITE = "QUERY_LOGIN_INVITE";

    /**
     * List form of QUERY_LOGIN_INVITE, mapped to QueryLoginInviteListVo.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginInviteListVo.class)
    public static final String QUERY_LOGIN_INVITE_LIST = "QUERY_LOGIN_INVITE_LIST";

    /**
     * The last of the CommonMobileCriteria login keys.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = QueryLoginRecordVo.class)
    public static final String QUERY_LOGIN_RECORD = "QUERY_LOGIN_RECORD";

    /**
     * The NO_TOKEN suffix appears in the string value as well as the field name, so the key sent
     * is the full string. Keep both in step when renaming. Intercept is set here as well.
     */
    @InjectRemoteParam(criteria = QueryLoginTelServListCriteria.class, vo = QueryLoginTelServListVo.class, intercept = true)
    public static final String QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN = "QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN";

    /**
     * QueryMainServCriteria is used by this key only.
     */
    @InjectRemoteParam(criteria = QueryMainServCriteria.class, vo = QueryMainServListVo.class)
    public static final String QUERY_MAIN_SERV_LIST = "QUERY_MAIN_SERV_LIST";

    /**
     * Three keys pair BaseCriteria with QueryRecommendServListVo: this one,
     * QUERY_RECOMMEND_SERV_LIST and QUERY_SCHOOLMATE_SERV_LIST. Only the key string separates
     * them, so a change to that vo reaches all three.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServListVo.class)
    public static final String QUERY_MUTUAL_ADMIRE_SERV_LIST = "QUERY_MUTUAL_ADMIRE_SERV_LIST";

    /**
     * Sends BaseCriteria and maps the reply to QueryNewServVo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryNewServVo.class)
    public static final String QUERY_NEW_SERV_OPER_LOG_LIST = "QUERY_NEW_SERV_OPER_LOG_LIST";
    /**
     * 获取通知序号
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = NoticeSerialNumberVo.class)
    public static final String QUERY_NOTICE_SERIAL_NUMBER = "QUERY_NOTICE_SERIAL_NUMBER";

    /**
     * The template list goes out with BaseCriteria and needs no notice identifier.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryNoticeTemplateVo.class)
    public static final String QUERY_NOTICE_TEMPLATE_LIST = "QUERY_NOTICE_TEMPLATE_LIST";

    /**
     * Sends BaseCriteria and maps the reply to UnOpenChannelVo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = UnOpenChannelVo.class)
    public static final String QUERY_NO_OPEN_CHANNEL_LIST = "QUERY_NO_OPEN_CHANNEL_LIST";

    /**
     * Uses the same QueryServKeywordCriteria as QUERY_JOURNAL_SEARCH_LIST but maps the reply to
     * SearchResultVo instead of SearchJournalVo.
     */
    @InjectRemoteParam(criteria = QueryServKeywordCriteria.class, vo = SearchResultVo.class)
    public static final String QUERY_ORGANIZATION_SEARCH_LIST = "QUERY_ORGANIZATION_SEARCH_LIST";

    /**
     * Sends BaseCriteria and maps the reply to OssVo.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = OssVo.class)
    public static final String QUERY_OSS_ACCESS_LIST = "QUERY_OSS_ACCESS_LIST";

    /**
     * QueryAdmireCriteria comes from the colleaguefriend package, like the keyword and main
     * service criteria.
     */
    @InjectRemoteParam(criteria = QueryAdmireCriteria.class, vo = OtherAdmireListVo.class)
    public static final String QUERY_OTHER_ADMIRED_LIST = "QUERY_OTHER_ADMIRED_LIST";

    /**
     * Single-zone info reuses AcademicSpaceListVo, the same vo as QUERY_OTHER_ZONE_LIST. Changing
     * that class affects both keys, though their criteria differ.
     */
    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = AcademicSpaceListVo.class)
    public static final String QUERY_OTHER_ZONE_INFO = "QUERY_OTHER_ZONE_INFO";
    /**
     * 查询他人学术空间列表
     */
    @InjectRemoteParam(criteria = QueryOtherZoneListCriteria.class, vo = AcademicSpaceListVo.class)
    public static final String QUERY_OTHER_ZONE_LIST = "QUERY_OTHER_ZONE_LIST";

    /**
     * This is the only key here keyed by ChatTeamIdCriteria.
     */
    @InjectRemoteParam(criteria = ChatTeamIdCriteria.class, vo = TeamBaseInfoEditorialArrVo.class)
    public static final String QUERY_PAST_EDITORIAL_LIST = "QUERY_PAST_EDITORIAL_LIST";

    /**
     * 查询预支付信息
     */
    @InjectRemoteParam(criteria = QueryPrePaymentInfoCriteria.class, vo = QueryPrePaymentInfoVo.class, intercept = true)
    public static final String QUERY_PRE_PAYMENT_INFO = "QUERY_PRE_PAYMENT_INFO";

    /**
     * 查询问答视频信息
     */
    @InjectRemoteParam(criteria = QaVideoIdCriteria.class, vo = QueryQAVideoInfoVo.class)
    public static final String QUERY_QA_VIDEO_INFO = "QUERY_QA_VIDEO_INFO";

    /**
     * 查询问答视频列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryQAListVo.class)
    public static final String QUERY_QA_VIDEO_LIST = "QUERY_QA_VIDEO_LIST";
    /**
     * 获取二维码
     */
    @InjectRemoteParam(criteria = QueryQrCodeCriteria.class, vo = QrCodeVo.class)
    public static final String QUERY_QR_CODE = "QUERY_QR_CODE";

	/**
	 * Same criteria and vo pair as QUERY_QUESTIONNAIRE_DETAIL below. Only the key string tells the
	 * two apart, so editing one value leaves the other call unchanged.
	 */
	@InjectRemoteParam(criteria = QuestionnaireDetailCriteria.class, vo = QuestionnaireDetailVo.class)
	public static final String QUERY_QUESTIONNAIRE_CONTENT = "QUERY_QUESTIONNAIRE_CONTENT";

    /**
     * 查询问卷或评分表详情
     */
    @InjectRemoteParam(criteria = QuestionnaireDetailCriteria.class, vo = QuestionnaireDetailVo.class)
    public static final String QUERY_QUESTIONNAIRE_DETAIL = "QUERY_QUESTIONNAIRE_DETAIL";

    /**
     * 问卷编辑 - 查询问卷编辑信息
     */
    @InjectRemoteParam(criteria = QuestionnaireIdCriteria.class, vo = QuestionnaireEditVo.class)
    public static final String QUERY_QUESTIONNAIRE_EDIT_INFO = "QUERY_QUESTIONNAIRE_EDIT_INFO";

    /**
     * 查询问卷列表
     */
    @InjectRemoteParam(criteria = QueryCommonCriteria.class, vo = QueryQuestionnaireListVo.class)
    public static final String QUERY_QUESTIONNAIRE_LIST = "QUERY_QUESTIONNAIRE_LIST";

    /**
     * 问卷基础规则
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QuestionnaireRuleVo.class)
    public static final String QUERY_QUESTIONNAIRE_RULE_INFO = "QUERY_QUESTIONNAIRE_RULE_INFO";

    /**
     * 奖学服务列表
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ScholarshipPackageServListItemVo.class)
    public static final String QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST";

    /**
     * 查询问卷待奖学金包信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = QuestionnairePackageInfoVo.class)
    public static final String QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO";
    /**
     * 查询奖学金包详情
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = QuestionScholarshipPackageInfoVo.class)
    public static final String QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO";
    /**
     * 查询问卷奖学金包信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = EduGrantPackageInfoVo.class)
    public static final String QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO";
    /**
     * 问卷奖学金包规则
     */
    @InjectRemoteParam(criteria = QuestionRuleCriteria.class, vo = ScholarshipPackageRuleVo.class)
    public static final String QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE = "QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE";

    /***
     * 查询问卷是否有发布权限
     */
    @InjectRemoteParam(criteria = QuestionnaireSendAuthCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String QUERY_QUESTIONNAIRE_SEND_AUTH = "QUERY_QUESTIONNAIRE_SEND_AUTH";

    /***
     * 查询问卷点赞服务数量
     */
    @InjectRemoteParam(criteria = QuestionnaireDetailCriteria.class, vo = ArticleInfoLikeCountVo.class)
    public static final String QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT = "QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT";

    /***
     * 查询问卷点赞服务列表
     */
    @InjectRemoteParam(criteria = QuestionnaireDetailCriteria.class, vo = ArticleLikeVo.class)
    public static final String QUERY_QUESTIONNAIRE_VOTE_SERV_LIST = "QUERY_QUESTIONNAIRE_VOTE_SERV_LIST";

    /**
     * 查询推荐服务信息
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServInfoVo.class)
    public static final String QUERY_RECOMMEND_SERV_INFO = "QUERY_RECOMMEND_SERV_INFO";

    /**
     * 查询推荐服务列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServListVo.class)
    public static final String QUERY_RECOMMEND_SERV_LIST = "QUERY_RECOMMEND_SERV_LIST";

    /**
     * 查询奖学金信息
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ScholarshipInfo.class, intercept = true)
    public static final String QUERY_SCHOLARSHIP_INFO = "QUERY_SCHOLARSHIP_INFO";
    /**
     * 查询奖学金包幸运信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ScholarshipPackageSingleInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO = "QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO";

    /**
     * 查询奖学额度
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ScholarshipPackageSingleInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO = "QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO";

    /**
     * 查询奖学金使用规则
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ScholarshipPackageRuleVo.class, intercept = true)
    public static final String QUERY_SCHOLARSHIP_PACKAGE_RULE = "QUERY_SCHOLARSHIP_PACKAGE_RULE";

    /**
     * 查询奖学金包服务列表
     */
    @InjectRemoteParam(criteria = QueryScholarshipPackageServCriteria.class, vo = ScholarshipPackageServListItemVo.class)
    public static final String QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST = "QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST";

    /**
     * 查询奖学金包单次信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = ScholarshipPackageSingleInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO = "QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO";

    /**
     * 查询奖学金类型列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = ScholarshipInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_TYPE_LIST = "QUERY_SCHOLARSHIP_TYPE_LIST";

    /**
     * 奖学金提现 查询银行卡列表
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = WithdrawPreInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST = "QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST";

    /**
     * 奖学金提现 查询提现信息
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = WithdrawInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_WITHDRAW_INFO = "QUERY_SCHOLARSHIP_WITHDRAW_INFO";

    /**
     * 查询银行卡预提现信息
     */
    @InjectRemoteParam(criteria = BankCardIdCriteria.class, vo = WithdrawPreInfoVo.class)
    public static final String QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO = "QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO";

    /**
     * Shares both its criteria and its vo with QUERY_MUTUAL_ADMIRE_SERV_LIST and
     * QUERY_RECOMMEND_SERV_LIST.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryRecommendServListVo.class)
    public static final String QUERY_SCHOOLMATE_SERV_LIST = "QUERY_SCHOOLMATE_SERV_LIST";

    /**
     * Also built on CommonMobileCriteria, like the login keys, so it changes with them when that
     * class changes.
     */
    @InjectRemoteParam(criteria = CommonMobileCriteria.class, vo = ScienceRecordInfoVo.class)
    public static final String QUERY_SCIENCE_RECORD_INFO = "QUERY_SCIENCE_RECORD_INFO";

    /**
     * Apply info and history list both go out with BaseCriteria and no intercept, unlike
     * QUERY_SCORE_CERT_INFO.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryScoreCertApplyInfoVo.class)
    public static final String QUERY_SCORE_CERT_APPLY_INFO = "QUERY_SCORE_CERT_APPLY_INFO";

    /**
     * History list for score certificates, with the same BaseCriteria as the apply-info key.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryScoreCertHisListVo.class)
    public static final String QUERY_SCORE_CERT_HIS_LIST = "QUERY_SCORE_CERT_HIS_LIST";

    /**
     * This score certificate key takes its own ScoreCertAuthCriteria and sets intercept, while the
     * apply-info and history keys above use BaseCriteria without it.
     */
    @InjectRemoteParam(criteria = ScoreCertAuthCriteria.class, vo = QueryScoreCertInfoVo.class, intercept = true)
    public static final String QUERY_SCORE_CERT_INFO = "QUERY_SCORE_CERT_INFO";
}
