package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.CiphertextCriteria;
import com.elrivia.ysb.model.criteria.PatientIdCriteria;
import com.elrivia.ysb.model.criteria.QuerySendVisitCriteria;
import com.elrivia.ysb.model.criteria.VisitIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ApplyIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ServAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ShowZoneOperCriteria;
import com.elrivia.ysb.model.criteria.common.ChatInfoArrCriteria;
import com.elrivia.ysb.model.criteria.common.CommonSearchCriteria;
import com.elrivia.ysb.model.criteria.common.QueryQrCodeCriteria;
import com.elrivia.ysb.model.criteria.doctordiscover.StudyContentIdCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.CreateLableCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.CreatePprescriptionDrugsCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.DoctorQrCodeCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.PrescriptionTemplateIdCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.ServPatientIdCriteria;
import com.elrivia.ysb.model.criteria.education.SendEduPlatformCriteria;
import com.elrivia.ysb.model.criteria.education.SendSignInServMessageCriteria;
import com.elrivia.ysb.model.criteria.education.UpdateMeetingCriteria;
import com.elrivia.ysb.model.criteria.identity.ScoreCertAuthCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityAuthCriteria;
import com.elrivia.ysb.model.criteria.meeting.RoutineVisitSubmitCriteria;
import com.elrivia.ysb.model.criteria.myself.CardConfigCriteria;
import com.elrivia.ysb.model.criteria.myself.CardCriteria;
import com.elrivia.ysb.model.criteria.myself.PreWithdrawCriteria;
import com.elrivia.ysb.model.criteria.myself.ProfileSubmitCirteria;
import com.elrivia.ysb.model.criteria.myself.PublishAcademicCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryServInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.ServIdCriteria;
import com.elrivia.ysb.model.criteria.myself.ServLoginPasswordValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServMobileValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServZoneIdCriteria;
import com.elrivia.ysb.model.criteria.myself.SetPaymentPasswardCriteria;
import com.elrivia.ysb.model.criteria.myself.SwornFollowerOperCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.myself.VersionCriteria;
import com.elrivia.ysb.model.criteria.myself.ZoneCommentCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.CreateQuestionCriteria;
import com.elrivia.ysb.model.criteria.reference.ChatTeamIdCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryForwardUrlCriteria;
import com.elrivia.ysb.model.criteria.reference.ScoreCertApplyCriteria;
import com.elrivia.ysb.model.criteria.register.LoginCriteria;
import com.elrivia.ysb.model.criteria.register.RegisterCriteria;
import com.elrivia.ysb.model.criteria.register.RegisterValidateCriteria;
import com.elrivia.ysb.model.criteria.register.SendSmsCriteria;
import com.elrivia.ysb.model.criteria.register.SetupLoginPWDCriteria;
import com.elrivia.ysb.model.criteria.register.SmsValidateCriteria;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CardConfigVo;
import com.elrivia.ysb.model.vo.CaseListVo;
import com.elrivia.ysb.model.vo.CertValidateVo;
import com.elrivia.ysb.model.vo.CipherTextVo;
import com.elrivia.ysb.model.vo.DoctorQrCodeVo;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.model.vo.IndexTypeInfoVo;
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.model.vo.OssVo;
import com.elrivia.ysb.model.vo.PrescriptionIdVo;
import com.elrivia.ysb.model.vo.PrescriptionListVo;
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QuerySpStaffInviteVo;
import com.elrivia.ysb.model.vo.RegisterValidateVo;
import com.elrivia.ysb.model.vo.RobScholarshipPackageVo;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.model.vo.ScoreCerAuthVo;
import com.elrivia.ysb.model.vo.ServAdmireVo;
import com.elrivia.ysb.model.vo.SetupLoginPwdVo;
import com.elrivia.ysb.model.vo.TeamTakeEffectVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.model.vo.WithdrawValidateVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.model.vo.doctormyself.LableIdVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientListDiagnosisVo;
import com.elrivia.ysb.model.vo.meeting.RoutineVisitResultVo;
import com.elrivia.ysb.ui.frameset.bean.QueryDiscoverForStudyParams;
import com.elrivia.ysb.ui.frameset.bean.createstudy.CreateDiscoverForStudyParams;
import com.elrivia.ysb.ui.frameset.bean.createstudy.CreateStudyCallbackVo;
import com.elrivia.ysb.ui.frameset.bean.querystudy.StudyContentListVo;

public class InterfaceContent {

    /**
     * intercept = true is set on only some keys. Where it is left out, the annotation's default
     * applies, so adding or dropping it changes the binding for that one key alone.
     */
    @InjectRemoteParam(criteria = RegisterCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String REGISTER = "REGISTER";

    @InjectRemoteParam(criteria = RegisterValidateCriteria.class, vo = RegisterValidateVo.class, intercept = true)
    public static final String REGISTER_VALIDATE = "REGISTER_VALIDATE";

    /**
     * All five ROB_* keys take TradeNoCriteria, and four of them declare IsRobVo. A change to
     * IsRobVo therefore reaches all four at once.
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = IsRobVo.class)
    public static final String ROB_ARTICLE_GRANT_PACKAGE = "ROB_ARTICLE_GRANT_PACKAGE";

    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = IsRobVo.class)
    public static final String ROB_EDU_GRANT_PACKAGE = "ROB_EDU_GRANT_PACKAGE";

    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = IsRobVo.class)
    public static final String ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE = "ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE";

    /**
     * This is the only ROB_* entry that declares RobScholarshipPackageVo. Its result type differs
     * from its neighbours even though the criteria class is the same.
     */
    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = RobScholarshipPackageVo.class)
    public static final String ROB_SCHOLARSHIP_PACKAGE = "ROB_SCHOLARSHIP_PACKAGE";

    @InjectRemoteParam(criteria = TradeNoCriteria.class, vo = IsRobVo.class)
    public static final String ROB_ZONE_SCHOLARSHIP_PACKAGE = "ROB_ZONE_SCHOLARSHIP_PACKAGE";

    @InjectRemoteParam(criteria = SendSmsCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String S01_SEND_SMS_CAPTCHA_CODE = "S01_SEND_SMS_CAPTCHA_CODE";

    @InjectRemoteParam(criteria = LoginCriteria.class, vo = TokenVo.class)
    public static final String S03_APPLY_TOKEN = "S03_APPLY_TOKEN";

    /**
     * This key shares SendSmsCriteria with S01_SEND_SMS_CAPTCHA_CODE, so a field added to that
     * class is carried by both keys. Only S01 has intercept set.
     */
    @InjectRemoteParam(criteria = SendSmsCriteria.class, vo = OssVo.class)
    public static final String S04_OSS_ACCESS_APPLY = "S04_OSS_ACCESS_APPLY";

    @InjectRemoteParam(criteria = QueryQrCodeCriteria.class, vo = QrCodeVo.class)
    public static final String S06_QUERY_QR_CODE = "S06_QUERY_QR_CODE";

    @InjectRemoteParam(criteria = DoctorQrCodeCriteria.class, vo = DoctorQrCodeVo.class)
    public static final String S07_SCAN_QR_CODE = "S07_SCAN_QR_CODE";

    /**
     * S08_VERSION and VERSION declare the same criteria and vo pair under two different key
     * strings. Editing the binding of one does not change the other.
     */
    @InjectRemoteParam(criteria = VersionCriteria.class, vo = VersionVo.class)
    public static final String S08_VERSION = "S08_VERSION";

    @InjectRemoteParam(criteria = QueryForwardUrlCriteria.class, vo = ForwardUrlVo.class)
    public static final String S09_QUERY_FORWARD_URL = "S09_QUERY_FORWARD_URL";

    @InjectRemoteParam(criteria = CiphertextCriteria.class, vo = CipherTextVo.class)
    public static final String S10_CHECK_CIPHERTEXT = "S10_CHECK_CIPHERTEXT";

    @InjectRemoteParam(criteria = PreWithdrawCriteria.class, vo = TradeNoVo.class)
    public static final String SCHOLARSHIP_WITHDRAW_PRE = "SCHOLARSHIP_WITHDRAW_PRE";

    /**
     * This key declares the shared BaseCriteria rather than a key-specific class. So do
     * SCHOOL_MAJOR_LIST, V01_QUERY_PATIENT_LIST_DIAGNOSIS and V15_INDEX_TYPE_LIST, so a field
     * added to BaseCriteria reaches each of them.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = WithdrawValidateVo.class, intercept = true)
    public static final String SCHOLARSHIP_WITHDRAW_VALIDATE = "SCHOLARSHIP_WITHDRAW_VALIDATE";

    @InjectRemoteParam(criteria = CommonSearchCriteria.class, vo = SchoolListVo.class)
    public static final String SCHOOL_LIST = "SCHOOL_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = SchoolMajorVo.class, intercept = true)
    public static final String SCHOOL_MAJOR_LIST = "SCHOOL_MAJOR_LIST";

    @InjectRemoteParam(criteria = ScoreCertApplyCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String SCORE_CERT_APPLY = "SCORE_CERT_APPLY";

    /**
     * SCORE_CERT_CODE_AUTH and SCORE_CERT_CODE_VALIDATE take the same ScoreCertAuthCriteria but
     * declare different vo classes, ScoreCerAuthVo and CertValidateVo.
     */
    @InjectRemoteParam(criteria = ScoreCertAuthCriteria.class, vo = ScoreCerAuthVo.class, intercept = true)
    public static final String SCORE_CERT_CODE_AUTH = "SCORE_CERT_CODE_AUTH";

    @InjectRemoteParam(criteria = ScoreCertAuthCriteria.class, vo = CertValidateVo.class, intercept = true)
    public static final String SCORE_CERT_CODE_VALIDATE = "SCORE_CERT_CODE_VALIDATE";

    /**
     * The three SEND_*_INFO keys share SendEduPlatformCriteria and BaseVo, and none of them sets
     * intercept. Only the key string tells them apart.
     */
    @InjectRemoteParam(criteria = SendEduPlatformCriteria.class, vo = BaseVo.class)
    public static final String SEND_CEDU_MEETINGPLACE_INFO = "SEND_CEDU_MEETINGPLACE_INFO";

    @InjectRemoteParam(criteria = SendEduPlatformCriteria.class, vo = BaseVo.class)
    public static final String SEND_CEDU_PLATFORM_INFO = "SEND_CEDU_PLATFORM_INFO";

    @InjectRemoteParam(criteria = SendEduPlatformCriteria.class, vo = BaseVo.class)
    public static final String SEND_DEDU_PLATFORM_INFO = "SEND_DEDU_PLATFORM_INFO";

    @InjectRemoteParam(criteria = SendSignInServMessageCriteria.class, vo = BaseVo.class)
    public static final String SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO = "SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO";

    @InjectRemoteParam(criteria = PublishAcademicCriteria.class, vo = BaseVo.class)
    public static final String SEND_ZONE = "SEND_ZONE";

    @InjectRemoteParam(criteria = ServAdmireCriteria.class, vo = ServAdmireVo.class, intercept = true)
    public static final String SERV_ADMIRE = "SERV_ADMIRE";

    @InjectRemoteParam(criteria = QueryServInfoCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String SERV_ADMIRE_CANCEL = "SERV_ADMIRE_CANCEL";

    @InjectRemoteParam(criteria = ServIdentityAuthCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String SERV_IDENTITY_AUTH = "SERV_IDENTITY_AUTH";

    @InjectRemoteParam(criteria = ServLoginPasswordValidateCriteria.class, vo = BaseVo.class)
    public static final String SERV_LOGIN_PWD_VALIDATE = "SERV_LOGIN_PWD_VALIDATE";

    @InjectRemoteParam(criteria = ServMobileValidateCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String SERV_MOBILE_VALIDATE = "SERV_MOBILE_VALIDATE";

    @InjectRemoteParam(criteria = ProfileSubmitCirteria.class, vo = BaseVo.class)
    public static final String SERV_PROFILE_SUBMIT = "SERV_PROFILE_SUBMIT";

    @InjectRemoteParam(criteria = SetupLoginPWDCriteria.class, vo = SetupLoginPwdVo.class, intercept = true)
    public static final String SETUP_LOGIN_PWD = "SETUP_LOGIN_PWD";

    @InjectRemoteParam(criteria = SetPaymentPasswardCriteria.class, vo = BaseVo.class)
    public static final String SET_PAYMENT_PASSWORD = "SET_PAYMENT_PASSWORD";

    @InjectRemoteParam(criteria = ShowZoneOperCriteria.class, vo = BaseVo.class)
    public static final String SHOW_ZONE_OPER = "SHOW_ZONE_OPER";

    @InjectRemoteParam(criteria = SmsValidateCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String SMS_CAPTCHA_CODE_VALIDATE = "SMS_CAPTCHA_CODE_VALIDATE";

    @InjectRemoteParam(criteria = QuerySpStaffInviteVo.class, vo = BaseVo.class)
    public static final String SP_STAFF_INVITE_AGREE = "SP_STAFF_INVITE_AGREE";

    @InjectRemoteParam(criteria = QueryDiscoverForStudyParams.class, vo = StudyContentListVo.class)
    public static final String STUDY01_CONTENT_LIST = "STUDY01_CONTENT_LIST";

    @InjectRemoteParam(criteria = CreateDiscoverForStudyParams.class, vo = CreateStudyCallbackVo.class, intercept = true)
    public static final String STUDY04_CREATE_CONTENT = "STUDY04_CREATE_CONTENT";

    /**
     * The STUDY05, STUDY06 and STUDY07 keys share StudyContentIdCriteria. Like and like-cancel set
     * intercept, while download does not.
     */
    @InjectRemoteParam(criteria = StudyContentIdCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String STUDY05_CONTENT_LIKE = "STUDY05_CONTENT_LIKE";

    @InjectRemoteParam(criteria = StudyContentIdCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String STUDY06_CONTENT_LIKE_CANCEL = "STUDY06_CONTENT_LIKE_CANCEL";

    @InjectRemoteParam(criteria = StudyContentIdCriteria.class, vo = BaseVo.class)
    public static final String STUDY07_CONTENT_DOWNLOAD = "STUDY07_CONTENT_DOWNLOAD";

    @InjectRemoteParam(criteria = SwornFollowerOperCriteria.class, vo = BaseVo.class)
    public static final String SWORN_FOLLOWER_OPER = "SWORN_FOLLOWER_OPER";

    @InjectRemoteParam(criteria = ApplyIdCriteria.class, vo = QueryChatAllListVo.class)
    public static final String TEAM_APPLY_AGREE = "TEAM_APPLY_AGREE";

    @InjectRemoteParam(criteria = ChatTeamIdCriteria.class, vo = TeamTakeEffectVo.class)
    public static final String TEAM_TAKE_EFFECT = "TEAM_TAKE_EFFECT";

    @InjectRemoteParam(criteria = UpdateMeetingCriteria.class, vo = OfflineMeetingVo.class)
    public static final String UPDATE_EDU_OFFLINE_MEETING = "UPDATE_EDU_OFFLINE_MEETING";

    @InjectRemoteParam(criteria = CreateQuestionCriteria.class, vo = BaseVo.class)
    public static final String UPDATE_QUESTIONNAIRE = "UPDATE_QUESTIONNAIRE";

    @InjectRemoteParam(criteria = CardCriteria.class, vo = BaseVo.class)
    public static final String UPDATE_SERV_CARD = "UPDATE_SERV_CARD";

    @InjectRemoteParam(criteria = CardConfigCriteria.class, vo = CardConfigVo.class)
    public static final String UPDATE_SERV_CARD_CONFIG = "UPDATE_SERV_CARD_CONFIG";

    @InjectRemoteParam(criteria = ChatInfoArrCriteria.class, vo = BaseVo.class)
    public static final String UPLOAD_CHAT_LIST = "UPLOAD_CHAT_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = PatientListDiagnosisVo.class)
    public static final String V01_QUERY_PATIENT_LIST_DIAGNOSIS = "V01_QUERY_PATIENT_LIST_DIAGNOSIS";

    @InjectRemoteParam(criteria = CreateLableCriteria.class, vo = LableIdVo.class)
    public static final String V02_CREATE_LABET = "V02_CREATE_LABET";

    @InjectRemoteParam(criteria = LableIdVo.class, vo = BaseVo.class)
    public static final String V03_DEL_LABET = "V03_DEL_LABET";

    /**
     * V04_DEL_PATIENT and V11_CASE_LIST share PatientIdCriteria, and only V04 sets intercept.
     */
    @InjectRemoteParam(criteria = PatientIdCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String V04_DEL_PATIENT = "V04_DEL_PATIENT";

    @InjectRemoteParam(criteria = ServPatientIdCriteria.class, vo = PrescriptionListVo.class)
    public static final String V05_PRESCRIPTION_LIST = "V05_PRESCRIPTION_LIST";

    /**
     * V07_CREATE_PRESCRIPTION_PIC and V08_CREATE_PRESCRIPTION_DRUGS have identical bindings, both
     * CreatePprescriptionDrugsCriteria with PrescriptionIdVo. Only the key string tells them
     * apart.
     */
    @InjectRemoteParam(criteria = CreatePprescriptionDrugsCriteria.class, vo = PrescriptionIdVo.class)
    public static final String V07_CREATE_PRESCRIPTION_PIC = "V07_CREATE_PRESCRIPTION_PIC";

    @InjectRemoteParam(criteria = CreatePprescriptionDrugsCriteria.class, vo = PrescriptionIdVo.class)
    public static final String V08_CREATE_PRESCRIPTION_DRUGS = "V08_CREATE_PRESCRIPTION_DRUGS";

    @InjectRemoteParam(criteria = KeywordCriteria.class, vo = PrescriptionTemplateVo.class)
    public static final String V09_PRESCRIPTION_TEMPLATE_LIST = "V09_PRESCRIPTION_TEMPLATE_LIST";

    @InjectRemoteParam(criteria = PrescriptionTemplateIdCriteria.class, vo = DrugsVo.class)
    public static final String V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST = "V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST";

    @InjectRemoteParam(criteria = PatientIdCriteria.class, vo = CaseListVo.class)
    public static final String V11_CASE_LIST = "V11_CASE_LIST";

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = IndexTypeInfoVo.class, intercept = true)
    public static final String V15_INDEX_TYPE_LIST = "V15_INDEX_TYPE_LIST";

    @InjectRemoteParam(criteria = QuerySendVisitCriteria.class, vo = VisitIdCriteria.class, intercept = true)
    public static final String V16_SEND_ROUTINE_VISIT = "V16_SEND_ROUTINE_VISIT";

    @InjectRemoteParam(criteria = VisitIdCriteria.class, vo = RoutineVisitResultVo.class)
    public static final String V17_ROUTINE_VISIT_RESULT = "V17_ROUTINE_VISIT_RESULT";

    @InjectRemoteParam(criteria = RoutineVisitSubmitCriteria.class, vo = BaseVo.class, intercept = true)
    public static final String V36_ROUTINE_VISIT_SUBMIT = "V36_ROUTINE_VISIT_SUBMIT";

    /**
     * Same VersionCriteria and VersionVo pair as S08_VERSION above; the two bindings are kept in
     * step only by hand.
     */
    @InjectRemoteParam(criteria = VersionCriteria.class, vo = VersionVo.class)
    public static final String VERSION = "VERSION";

    @InjectRemoteParam(criteria = ServIdCriteria.class, vo = BaseVo.class)
    public static final String VISIT_ADVERT_INFO_STAFF = "VISIT_ADVERT_INFO_STAFF";

    @InjectRemoteParam(criteria = ZoneCommentCriteria.class, vo = ArticleCommentVo.class)
    public static final String ZONE_COMMENT = "ZONE_COMMENT";

    /**
     * ZONE_FORWARD, ZONE_LIKE and ZONE_READ share ServZoneIdCriteria with BaseVo. ZONE_SPREAD
     * takes the same criteria but declares TradeNoVo.
     */
    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = BaseVo.class)
    public static final String ZONE_FORWARD = "ZONE_FORWARD";

    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = BaseVo.class)
    public static final String ZONE_LIKE = "ZONE_LIKE";

    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = BaseVo.class)
    public static final String ZONE_READ = "ZONE_READ";

    @InjectRemoteParam(criteria = ServZoneIdCriteria.class, vo = TradeNoVo.class)
    public static final String ZONE_SPREAD = "ZONE_SPREAD";
}
