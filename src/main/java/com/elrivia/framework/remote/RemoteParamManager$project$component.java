/*
 * Keeps a registry that maps interface key strings to RemoteParamEntity descriptors, so other code
 * can look up how a named remote call is described. Each descriptor pairs the key with two classes
 * and two boolean flags. The constructor only creates an empty HashMap. init empties that map and
 * fills it with one put per key, and getRemoteParamEntity is a plain map read, so init has to run
 * before any lookup returns non-null. The puts run in source order, so a key registered twice
 * keeps whichever entry comes last.
 */
package com.elrivia.framework.remote;

import com.elrivia.framework.constraint.RemoteParamEntity;
import com.elrivia.framework.constraint.RemoteParamManagerConstraint;
import com.elrivia.ysb.base.hook.HookCriteria;
import com.elrivia.ysb.model.criteria.AddMeetingTeamIdCriteria;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.CiphertextCriteria;
import com.elrivia.ysb.model.criteria.EduTranserfCriteria;
import com.elrivia.ysb.model.criteria.IMUserCriteria;
import com.elrivia.ysb.model.criteria.PatientIdCriteria;
import com.elrivia.ysb.model.criteria.QueryPatientInfoCriteria;
import com.elrivia.ysb.model.criteria.QuerySendVisitCriteria;
import com.elrivia.ysb.model.criteria.UpdateCaseCriteria;
import com.elrivia.ysb.model.criteria.VisitIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AcademicConferenceIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AcademicConferenceRecommandCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AddGroupMemCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.AddTeamBoardMomentCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ApplyIdCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.CreateChatCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteChatGroupCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteNewServOperCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.DeleteTeamBoardCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.FriendApplyCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteCancelCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteJoinTeamCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteOperCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryCeduCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryChatEditorialKeywordListCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryMainServCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryServKeywordCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryTeamBoardMountListCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ServAdmireCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ServTeamCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.ShowZoneOperCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.TransferCouponCriteria;
import com.elrivia.ysb.model.criteria.common.ChatIdCriteria;
import com.elrivia.ysb.model.criteria.common.ChatInfoArrCriteria;
import com.elrivia.ysb.model.criteria.common.CommonSearchCriteria;
import com.elrivia.ysb.model.criteria.common.EduConfCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardIdCriteria;
import com.elrivia.ysb.model.criteria.common.MobileInfoArrCriteria;
import com.elrivia.ysb.model.criteria.common.NoticeIdCriteria;
import com.elrivia.ysb.model.criteria.common.QrCodeUploadCriteria;
import com.elrivia.ysb.model.criteria.common.QueryCommonCriteria;
import com.elrivia.ysb.model.criteria.common.QueryQrCodeCriteria;
import com.elrivia.ysb.model.criteria.common.TokenCriteria;
import com.elrivia.ysb.model.criteria.common.VodIdCriteria;
import com.elrivia.ysb.model.criteria.doctordiscover.StudyContentIdCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.AutoSendFlagCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.CreateLableCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.CreatePprescriptionDrugsCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.DelMemberCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.DoctorQrCodeCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.MemberAddCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.PasswordCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.PrescriptionTemplateIdCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.ServPatientIdCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.UpdataServInfoByTypeCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.UpdateTeamNameCriteria;
import com.elrivia.ysb.model.criteria.doctorregister.PerfectInfoCriteria;
import com.elrivia.ysb.model.criteria.doctorsearch.DoctorSearchCriteria;
import com.elrivia.ysb.model.criteria.education.AcademicConferenceOrderModifyCirteria;
import com.elrivia.ysb.model.criteria.education.AcademicConferenceQueryTypeCriteria;
import com.elrivia.ysb.model.criteria.education.AwardScoreCriteria;
import com.elrivia.ysb.model.criteria.education.CancelEduInviteCriteria;
import com.elrivia.ysb.model.criteria.education.CeduContentAwardScoreCriteria;
import com.elrivia.ysb.model.criteria.education.CeduIconCriteria;
import com.elrivia.ysb.model.criteria.education.CeduSpreadCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeChatNoticeConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeEduConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeHostCriteria;
import com.elrivia.ysb.model.criteria.education.ChatConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChatGroupCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceOrderInvoiceInfoSubmitCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceOrderPayInfoSubmitCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceTicketServFillCriteria;
import com.elrivia.ysb.model.criteria.education.ConferenceTicketSubmitCirteria;
import com.elrivia.ysb.model.criteria.education.CreateEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskPaidCriteria;
import com.elrivia.ysb.model.criteria.education.CreateMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.CreateModifyEduThirdPartyLiveCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteMeetingServCriteria;
import com.elrivia.ysb.model.criteria.education.EduContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectoryListCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectorySelectCriteria;
import com.elrivia.ysb.model.criteria.education.EduForwardCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndDirCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndYearCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduIntroCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskUseListCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduRecordingNoticeCriteria;
import com.elrivia.ysb.model.criteria.education.EduRelationCriteria;
import com.elrivia.ysb.model.criteria.education.EduSearchCriteria;
import com.elrivia.ysb.model.criteria.education.LectureTaskIdCriteria;
import com.elrivia.ysb.model.criteria.education.LiveWatchCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingGroupOpenCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingplaceIdCriteria;
import com.elrivia.ysb.model.criteria.education.MenuArrCriteria;
import com.elrivia.ysb.model.criteria.education.ModifyEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.MoveEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.OrderIdCriteria;
import com.elrivia.ysb.model.criteria.education.PlatinfomCommenetCriteria;
import com.elrivia.ysb.model.criteria.education.PreThankFeePayCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumOrderCriteria;
import com.elrivia.ysb.model.criteria.education.PresidiumTitleIdArrCriteria;
import com.elrivia.ysb.model.criteria.education.ProgrammeListSearchCriteria;
import com.elrivia.ysb.model.criteria.education.PublishEduCriteria;
import com.elrivia.ysb.model.criteria.education.PublishNoticeCriteria;
import com.elrivia.ysb.model.criteria.education.QueryEduLectureCriteria;
import com.elrivia.ysb.model.criteria.education.QueryTicketShareInfoCriteria;
import com.elrivia.ysb.model.criteria.education.RostrumAndGuestOrderCriteria;
import com.elrivia.ysb.model.criteria.education.SendEduPlatformCriteria;
import com.elrivia.ysb.model.criteria.education.SendSignInServMessageCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCodeCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCriteria;
import com.elrivia.ysb.model.criteria.education.SignInfoCriteria;
import com.elrivia.ysb.model.criteria.education.TicketDetailCriteria;
import com.elrivia.ysb.model.criteria.education.TicketIdAndCountCriteria;
import com.elrivia.ysb.model.criteria.education.TicketIdCriteria;
import com.elrivia.ysb.model.criteria.education.TicketSharelCriteria;
import com.elrivia.ysb.model.criteria.education.TicketVertifylCriteria;
import com.elrivia.ysb.model.criteria.education.UpdateMeetingCriteria;
import com.elrivia.ysb.model.criteria.identity.HospitalTitleCriteria;
import com.elrivia.ysb.model.criteria.identity.ModifyServIdentityCriteria;
import com.elrivia.ysb.model.criteria.identity.QueryServIdentityCertTypeCriteria;
import com.elrivia.ysb.model.criteria.identity.ScoreCertAuthCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityAuthCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityIdCriteria;
import com.elrivia.ysb.model.criteria.login.DoctorLoginCriteria;
import com.elrivia.ysb.model.criteria.meeting.CancleOrderMeetingCriterria;
import com.elrivia.ysb.model.criteria.meeting.DoctorCreateMeetingCriteria;
import com.elrivia.ysb.model.criteria.meeting.MeetingGuestInviteIdCriteria;
import com.elrivia.ysb.model.criteria.meeting.MeetingIdCriteria;
import com.elrivia.ysb.model.criteria.meeting.RoutineVisitSubmitCriteria;
import com.elrivia.ysb.model.criteria.myself.AcademicConferenceAlbumCriteria;
import com.elrivia.ysb.model.criteria.myself.ArcitleRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardAccountCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardBindingCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardIdCriteria;
import com.elrivia.ysb.model.criteria.myself.CardConfigCriteria;
import com.elrivia.ysb.model.criteria.myself.CardCriteria;
import com.elrivia.ysb.model.criteria.myself.ComplaintTypeCriteria;
import com.elrivia.ysb.model.criteria.myself.ConferenceServiceFeeSubmitCriteria;
import com.elrivia.ysb.model.criteria.myself.ContentCriteria;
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
import com.elrivia.ysb.model.criteria.myself.DeleteServEducationCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteCancelCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteCriteria;
import com.elrivia.ysb.model.criteria.myself.FavoriteListCriteria;
import com.elrivia.ysb.model.criteria.myself.HelpServIdentityAuthCriteria;
import com.elrivia.ysb.model.criteria.myself.MeetingRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyFavoriteCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServBaseInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServEducationCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServIconCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServMobileCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServNameCriteria;
import com.elrivia.ysb.model.criteria.myself.ObjectKeyCriteria;
import com.elrivia.ysb.model.criteria.myself.PreWithdrawCriteria;
import com.elrivia.ysb.model.criteria.myself.ProfileSubmitCirteria;
import com.elrivia.ysb.model.criteria.myself.PublishAcademicCriteria;
import com.elrivia.ysb.model.criteria.myself.QaVideoIdCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryFavoriteInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryLearningServListCtiteria;
import com.elrivia.ysb.model.criteria.myself.QueryOtherZoneListCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryScholarshipPackageServCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryServCareerDevelopmentCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryServIdentityConfirmInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryServIdentityLogInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QueryServInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QuestionRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.RealNameValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServBookIdentityCriteria;
import com.elrivia.ysb.model.criteria.myself.ServIdCriteria;
import com.elrivia.ysb.model.criteria.myself.ServLoginPasswordValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServMobileValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServZoneIdCriteria;
import com.elrivia.ysb.model.criteria.myself.SetPaymentPasswardCriteria;
import com.elrivia.ysb.model.criteria.myself.SwornFollowerOperCriteria;
import com.elrivia.ysb.model.criteria.myself.TradeNoCriteria;
import com.elrivia.ysb.model.criteria.myself.VersionCriteria;
import com.elrivia.ysb.model.criteria.myself.ZoneCommentCriteria;
import com.elrivia.ysb.model.criteria.pay.PaymentCriteria;
import com.elrivia.ysb.model.criteria.pay.QueryPrePaymentInfoCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.CreateQuestionCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.QuestionnaireIdCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertIdCriteria;
import com.elrivia.ysb.model.criteria.reference.AdvertLearningCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleAuditCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleReadCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleScoreInfoCommentServCriteria;
import com.elrivia.ysb.model.criteria.reference.CancelAddGroupCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeChannelListCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeChatJournalConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeInterestChannelCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeSingleTeamConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamConfigCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamMasterCriteria;
import com.elrivia.ysb.model.criteria.reference.ChangeTeamNoticeCriteria;
import com.elrivia.ysb.model.criteria.reference.ChannleIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ChatTeamIdCriteria;
import com.elrivia.ysb.model.criteria.reference.CommentIdCriteria;
import com.elrivia.ysb.model.criteria.reference.DeleteArticleCommentCriteria;
import com.elrivia.ysb.model.criteria.reference.InteractionAreticleAuditAgreeCriteria;
import com.elrivia.ysb.model.criteria.reference.InteractionIdCriteria;
import com.elrivia.ysb.model.criteria.reference.JournalInfoCriteria;
import com.elrivia.ysb.model.criteria.reference.KeywordCriteria;
import com.elrivia.ysb.model.criteria.reference.MessageIdCriteria;
import com.elrivia.ysb.model.criteria.reference.MessageTypeArrCriteria;
import com.elrivia.ysb.model.criteria.reference.NativeAdvertLiveWatchCriteria;
import com.elrivia.ysb.model.criteria.reference.NativeAdvertVideoLiveCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryForwardUrlCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryInviteJionTeamApplyInfoCriteria;
import com.elrivia.ysb.model.criteria.reference.ScoreCertApplyCriteria;
import com.elrivia.ysb.model.criteria.reference.SearchKeyCriteria;
import com.elrivia.ysb.model.criteria.reference.TeamGrantDetailIdCriteria;
import com.elrivia.ysb.model.criteria.reference.TeamGrantDetailListCriteria;
import com.elrivia.ysb.model.criteria.reference.TransmitPlanIdCriteria;
import com.elrivia.ysb.model.criteria.register.AddLoginTelServCriteria;
import com.elrivia.ysb.model.criteria.register.CommonMobileCriteria;
import com.elrivia.ysb.model.criteria.register.ExecuteLoginCertImageCriteria;
import com.elrivia.ysb.model.criteria.register.FillLoginAutoInfoCriteria;
import com.elrivia.ysb.model.criteria.register.InviteLoginServHelpCriteria;
import com.elrivia.ysb.model.criteria.register.LanguageCriteria;
import com.elrivia.ysb.model.criteria.register.LoginCriteria;
import com.elrivia.ysb.model.criteria.register.ModifyLoginRecodeCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginCertTypeListCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginExpertListCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginTelServListCriteria;
import com.elrivia.ysb.model.criteria.register.QuestionnaireDetailCriteria;
import com.elrivia.ysb.model.criteria.register.QuestionnaireSendAuthCriteria;
import com.elrivia.ysb.model.criteria.register.RegisterCriteria;
import com.elrivia.ysb.model.criteria.register.RegisterValidateCriteria;
import com.elrivia.ysb.model.criteria.register.ScenceRecordCriteria;
import com.elrivia.ysb.model.criteria.register.SendSmsCriteria;
import com.elrivia.ysb.model.criteria.register.SetupLoginPWDCriteria;
import com.elrivia.ysb.model.criteria.register.SmsValidateCriteria;
import com.elrivia.ysb.model.criteria.register.StateCriteria;
import com.elrivia.ysb.model.criteria.register.StudentRecordCriteria;
import com.elrivia.ysb.model.criteria.workstation.CaseIdCriteria;
import com.elrivia.ysb.model.criteria.workstation.CreateCaseCriteria;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamAgreeJoinCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamIdCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamNameCriteria;
import com.elrivia.ysb.model.criteria.workstation.WechatPatientCriteria;
import com.elrivia.ysb.model.im.CallNoticeCriteria;
import com.elrivia.ysb.model.im.CreateChatRTCRoomVo;
import com.elrivia.ysb.model.im.RoomTokenVo;
import com.elrivia.ysb.model.im.TradeNoNoteCriteria;
import com.elrivia.ysb.model.push.BaseMessagePushVo;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceInfoVo;
import com.elrivia.ysb.model.vo.AcademicConferenceItemVo;
import com.elrivia.ysb.model.vo.AcademicConferenceListVo;
import com.elrivia.ysb.model.vo.AcademicConferenceLiveListVo;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeDetailsVo;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeListVo;
import com.elrivia.ysb.model.vo.AcademicConferenceProgrammeMeetingPlaceListVo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.AdvertInteractionTransmitPlanDetailVo;
import com.elrivia.ysb.model.vo.AllOfflineMeetingListVo;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;
import com.elrivia.ysb.model.vo.ArticleAuditOrReportDetailVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleDetailAdvertVo;
import com.elrivia.ysb.model.vo.ArticleIdVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoLikeCountVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleKeywordVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ArticleListVo;
import com.elrivia.ysb.model.vo.ArticleOperVo;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.ArticlePaidDetailInfoVo;
import com.elrivia.ysb.model.vo.ArticleReadVo;
import com.elrivia.ysb.model.vo.ArticleRealTimeAwardVo;
import com.elrivia.ysb.model.vo.ArticleScoreInfoCommentServVo;
import com.elrivia.ysb.model.vo.ArticleSearchVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AuthenticationHistoryVo;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.model.vo.BankCardIdVo;
import com.elrivia.ysb.model.vo.BankCardVo;
import com.elrivia.ysb.model.vo.BankInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BindCardVo;
import com.elrivia.ysb.model.vo.BookIdentityListVo;
import com.elrivia.ysb.model.vo.BugReportVo;
import com.elrivia.ysb.model.vo.CarbonCopyTypeVo;
import com.elrivia.ysb.model.vo.CardConfigVo;
import com.elrivia.ysb.model.vo.CardListVo;
import com.elrivia.ysb.model.vo.CaseListVo;
import com.elrivia.ysb.model.vo.CeduIntroVo;
import com.elrivia.ysb.model.vo.CertValidateVo;
import com.elrivia.ysb.model.vo.ChangeRemindConfigVo;
import com.elrivia.ysb.model.vo.ChannelEditorialListVo;
import com.elrivia.ysb.model.vo.ChannelIdVo;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.model.vo.ChatPublicArticleVo;
import com.elrivia.ysb.model.vo.ChatTeamIdVo;
import com.elrivia.ysb.model.vo.CipherTextVo;
import com.elrivia.ysb.model.vo.CityListVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ComplaintTypeVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ConferenceOrderListVo;
import com.elrivia.ysb.model.vo.ConferenceOrderPayInfoVo;
import com.elrivia.ysb.model.vo.ConferenceServiceFeeInfoVo;
import com.elrivia.ysb.model.vo.ConferenceTicketBaseVo;
import com.elrivia.ysb.model.vo.ConferenceTicketReceiveListVo;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.model.vo.ContentVo;
import com.elrivia.ysb.model.vo.ContinueEducationMeetingplaceVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.CountVo;
import com.elrivia.ysb.model.vo.CountryListVo;
import com.elrivia.ysb.model.vo.CreateQuestionResultVo;
import com.elrivia.ysb.model.vo.CreateScholarshipPackageVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.DepartmentTypeVo;
import com.elrivia.ysb.model.vo.DepartmentVo;
import com.elrivia.ysb.model.vo.DiagnosisVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.DoctorQrCodeVo;
import com.elrivia.ysb.model.vo.DoctorSearchPatientVo;
import com.elrivia.ysb.model.vo.DutyVo;
import com.elrivia.ysb.model.vo.EduAdvertSelectedInfoVo;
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
import com.elrivia.ysb.model.vo.EduLectureTaskDetailInfoVo;
import com.elrivia.ysb.model.vo.EduLectureTaskDetailListVo;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.model.vo.EduParentDirectoryVo;
import com.elrivia.ysb.model.vo.EduPlatformAwardScoreListVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformDetailInfoVo;
import com.elrivia.ysb.model.vo.EduRelationGroupVo;
import com.elrivia.ysb.model.vo.EduScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.EduSearchContentVo;
import com.elrivia.ysb.model.vo.EduTranserfInfoVo;
import com.elrivia.ysb.model.vo.EducationRostrumVo;
import com.elrivia.ysb.model.vo.EducationVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.ForwardUrlVo;
import com.elrivia.ysb.model.vo.FriendApplyVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.IdentityNecessaryVo;
import com.elrivia.ysb.model.vo.IndexTypeInfoVo;
import com.elrivia.ysb.model.vo.InteractionConfigVo;
import com.elrivia.ysb.model.vo.InteractionHistoryMsgVo;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.model.vo.InterestChannelInfoVo;
import com.elrivia.ysb.model.vo.InterestedEduCountVo;
import com.elrivia.ysb.model.vo.InviteIdentityBookVo;
import com.elrivia.ysb.model.vo.InviteOperVo;
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.model.vo.IsSpecialServVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.model.vo.JournalArticleListVo;
import com.elrivia.ysb.model.vo.JournalArticleVo;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.JournalListVo;
import com.elrivia.ysb.model.vo.JournalTypeVo;
import com.elrivia.ysb.model.vo.LanguagePackVo;
import com.elrivia.ysb.model.vo.LanguageVo;
import com.elrivia.ysb.model.vo.LearningProcessVo;
import com.elrivia.ysb.model.vo.LecturePaidVo;
import com.elrivia.ysb.model.vo.LectureTaskInfoVo;
import com.elrivia.ysb.model.vo.LectureTaskListVo;
import com.elrivia.ysb.model.vo.LiveBaseInfoVo;
import com.elrivia.ysb.model.vo.LiveCommentVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.model.vo.LiveScholarshipVo;
import com.elrivia.ysb.model.vo.LiveStatusVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.MedchatConfirmSingVo;
import com.elrivia.ysb.model.vo.MeetingPlaceVo;
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.model.vo.MeetingServCountVo;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;
import com.elrivia.ysb.model.vo.MenuShowVo;
import com.elrivia.ysb.model.vo.NationalityVo;
import com.elrivia.ysb.model.vo.NoticeSerialNumberVo;
import com.elrivia.ysb.model.vo.ObjectKeyVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.model.vo.OriginalTypeVo;
import com.elrivia.ysb.model.vo.OssVo;
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PatientVo;
import com.elrivia.ysb.model.vo.PaymentVo;
import com.elrivia.ysb.model.vo.PrescriptionIdVo;
import com.elrivia.ysb.model.vo.PrescriptionListVo;
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;
import com.elrivia.ysb.model.vo.PresidiumTitleListVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.ProfileInfoVo;
import com.elrivia.ysb.model.vo.ProvinceListVo;
import com.elrivia.ysb.model.vo.PublishEduVo;
import com.elrivia.ysb.model.vo.PublishNoticeTempVo;
import com.elrivia.ysb.model.vo.PublishNoticeVo;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;
import com.elrivia.ysb.model.vo.QrCodeInfoVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidRuleVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidServInfoVo;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.model.vo.QueryCeduInviteInfoVo;
import com.elrivia.ysb.model.vo.QueryCeduJoinedInfoVo;
import com.elrivia.ysb.model.vo.QueryCertTypeListVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryChatEditorialKeywordListVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeConfigInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeVo;
import com.elrivia.ysb.model.vo.QueryChatTeamKeywordListVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.model.vo.QueryDeduJoinedInfoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteInfoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.model.vo.QueryInviteHisVo;
import com.elrivia.ysb.model.vo.QueryInviteJionTeamApplyInfoVo;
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
import com.elrivia.ysb.model.vo.QueryServBaseInfoVo;
import com.elrivia.ysb.model.vo.QueryServEducationListVo;
import com.elrivia.ysb.model.vo.QueryServHelpIdentityLogListVo;
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;
import com.elrivia.ysb.model.vo.QueryServIdentityCountVo;
import com.elrivia.ysb.model.vo.QueryServIdentityInfoVo;
import com.elrivia.ysb.model.vo.QueryServInfoDegreeVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.QuerySpStaffInviteVo;
import com.elrivia.ysb.model.vo.QueryTeamBoardMountListVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.model.vo.QueryTeamNoticeInfoVo;
import com.elrivia.ysb.model.vo.QueryTeamServInfoVo;
import com.elrivia.ysb.model.vo.QueryTelMobileListVo;
import com.elrivia.ysb.model.vo.QueryTicketDetailVo;
import com.elrivia.ysb.model.vo.QuestionScholarshipPackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;
import com.elrivia.ysb.model.vo.QuestionnaireVoteVo;
import com.elrivia.ysb.model.vo.RTCPushVo;
import com.elrivia.ysb.model.vo.RegisterValidateVo;
import com.elrivia.ysb.model.vo.RelationLiveInfoVo;
import com.elrivia.ysb.model.vo.RobScholarshipPackageVo;
import com.elrivia.ysb.model.vo.ScholarshipInfo;
import com.elrivia.ysb.model.vo.ScholarshipInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageRuleVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageServListItemVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageSingleInfoVo;
import com.elrivia.ysb.model.vo.ScholarshipPackageStatusVo;
import com.elrivia.ysb.model.vo.SchoolListVo;
import com.elrivia.ysb.model.vo.SchoolMajorVo;
import com.elrivia.ysb.model.vo.ScienceRecordInfoVo;
import com.elrivia.ysb.model.vo.ScoreCerAuthVo;
import com.elrivia.ysb.model.vo.SearchColleagueVo;
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.model.vo.SearchOrderVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.SearchTypeVo;
import com.elrivia.ysb.model.vo.SearchZoneContentVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.ServAdmireVo;
import com.elrivia.ysb.model.vo.ServEduListVo;
import com.elrivia.ysb.model.vo.ServIdentityVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.SetupLoginPwdVo;
import com.elrivia.ysb.model.vo.ShakeAdvertInfoVo;
import com.elrivia.ysb.model.vo.ShakeTypeVo;
import com.elrivia.ysb.model.vo.SignInServInfoVo;
import com.elrivia.ysb.model.vo.SignInTicketInfoVo;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.model.vo.StateVo;
import com.elrivia.ysb.model.vo.StudentRecordInfoVo;
import com.elrivia.ysb.model.vo.SubjectVo;
import com.elrivia.ysb.model.vo.TeamApplyDetailVo;
import com.elrivia.ysb.model.vo.TeamArticleListVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoVo;
import com.elrivia.ysb.model.vo.TeamGrantDetailInfoVo;
import com.elrivia.ysb.model.vo.TeamGrantDetailListVo;
import com.elrivia.ysb.model.vo.TeamMessageListVo;
import com.elrivia.ysb.model.vo.TeamTakeEffectVo;
import com.elrivia.ysb.model.vo.TicketListVo;
import com.elrivia.ysb.model.vo.TicketPriceDescVo;
import com.elrivia.ysb.model.vo.TicketShareInfoVo;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.model.vo.TokenVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.TrainContentVo;
import com.elrivia.ysb.model.vo.UnOpenChannelVo;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.model.vo.VodVo;
import com.elrivia.ysb.model.vo.VoucherObjectKeyVo;
import com.elrivia.ysb.model.vo.WatchVo;
import com.elrivia.ysb.model.vo.WithdrawInfoVo;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;
import com.elrivia.ysb.model.vo.WithdrawValidateVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.model.vo.ZoneScholarshipPackageInfoVo;
import com.elrivia.ysb.model.vo.data.BasicsDataVo;
import com.elrivia.ysb.model.vo.data.QueryTeamInfoVo;
import com.elrivia.ysb.model.vo.doctormyself.AcctDetailVo;
import com.elrivia.ysb.model.vo.doctormyself.DrugsVo;
import com.elrivia.ysb.model.vo.doctormyself.LableIdVo;
import com.elrivia.ysb.model.vo.doctormyself.MediattnuGroupVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientGroupByTeamVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientListDiagnosisVo;
import com.elrivia.ysb.model.vo.doctormyself.QueryServBalanceVo;
import com.elrivia.ysb.model.vo.doctormyself.QueryWithdrawInfo;
import com.elrivia.ysb.model.vo.doctormyself.SexListVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearcPrescriptionVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchCaseVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchTeamVo;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearchVo;
import com.elrivia.ysb.model.vo.meeting.CreateMeetingVo;
import com.elrivia.ysb.model.vo.meeting.GuestInviteCriteria;
import com.elrivia.ysb.model.vo.meeting.MeetingInfo;
import com.elrivia.ysb.model.vo.meeting.ParticipantsInfoVo;
import com.elrivia.ysb.model.vo.meeting.RoutineVisitResultVo;
import com.elrivia.ysb.model.vo.workstation.CaseIdVo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.DoctorServInfoVo;
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;
import com.elrivia.ysb.ui.frameset.bean.QueryDiscoverForStudyParams;
import com.elrivia.ysb.ui.frameset.bean.QueryDiscoverForTeacherParams;
import com.elrivia.ysb.ui.frameset.bean.createstudy.CreateDiscoverForStudyParams;
import com.elrivia.ysb.ui.frameset.bean.createstudy.CreateStudyCallbackVo;
import com.elrivia.ysb.ui.frameset.bean.querystudy.StudyContentListVo;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;
import com.elrivia.ysb.ysb.vo.AcupointVo;
import com.elrivia.ysb.ysb.vo.BaseParams;
import com.elrivia.ysb.ysb.vo.CaseMsgVo;
import com.elrivia.ysb.ysb.vo.CaseSearchVo;
import com.elrivia.ysb.ysb.vo.CombileVo;
import com.elrivia.ysb.ysb.vo.CommentDataVo;
import com.elrivia.ysb.ysb.vo.FollowerVo;
import com.elrivia.ysb.ysb.vo.HisCaseVo;
import com.elrivia.ysb.ysb.vo.InviteRegisterVo;
import com.elrivia.ysb.ysb.vo.InvitedMemberVo;
import com.elrivia.ysb.ysb.vo.IsOnlineVo;
import com.elrivia.ysb.ysb.vo.LiveVo;
import com.elrivia.ysb.ysb.vo.MyServiceVo;
import com.elrivia.ysb.ysb.vo.OffcialVo;
import com.elrivia.ysb.ysb.vo.OrderDataVo;
import com.elrivia.ysb.ysb.vo.OrderVo;
import com.elrivia.ysb.ysb.vo.PatientsByDateVo;
import com.elrivia.ysb.ysb.vo.PrestationVo;
import com.elrivia.ysb.ysb.vo.ScheduleVo;
import com.elrivia.ysb.ysb.vo.VisitRoomDetailVo;
import com.elrivia.ysb.ysb.vo.VisitRoomPatientVo;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 远程接口参数类型注册表：按接口名登记请求参数类与返回结果类
 */
public class RemoteParamManager$project$component implements RemoteParamManagerConstraint {

    /**
     * The only state in the class, shared by init, which writes it, and getRemoteParamEntity,
     * which reads it. The map key is the exact, case-sensitive interface string. Each value is the
     * descriptor built for that key. Nothing else in the class adds or removes entries, so after
     * init the contents are fixed until init runs again.
     */
    private Map<String, RemoteParamEntity> remoteParamMap;

    /**
     * Builds the registry in an empty state. No entries exist until init is called, so a lookup
     * made straight after construction returns null for every key.
     */
    public RemoteParamManager$project$component() {
        // Allocates the map up front so that init can call clear on it right away; if this
        // assignment were skipped, the first clear in init would throw a NullPointerException.
        remoteParamMap = new HashMap<>();
    }

    /**
     * Rebuilds the whole table from scratch. It clears the map and then registers each interface
     * key with its parameter class, result class and two flags. Registration follows source order.
     * Where a key appears more than once, later puts overwrite earlier ones through HashMap.put,
     * which happens for I08_QUERY_TEAM_MEMBER_LIST, Q02_QUERY_SERV_INFO, I50_WECHAT_PATIENT_LIST
     * and I60_TODAY_SCAN_PATIENTS. In every entry in this method, the second boolean argument is
     * false. Calling init again gives the same final contents.
     */
    @Override
    public void init() {

        // Clearing first makes init repeatable. Without it, a key deleted from the list below
        // would stay in the map from an earlier run and keep answering lookups with a stale
        // descriptor.
        remoteParamMap.clear();

        // First entry of the group that uses BaseParams as the parameter class. Here the result
        // class is MyServiceVo and the first flag is true. Every entry writes the key literal
        // twice, once as the map key and once as the descriptor's first argument. Lookups match
        // only the map key, so the two copies have to be edited together or they drift apart
        // without any error.
        remoteParamMap.put("I24_QUERY_ONLINE_SERVICE",
                new RemoteParamEntity("I24_QUERY_ONLINE_SERVICE",
                        BaseParams.class, MyServiceVo.class, true, false));
        // Registers I29_QUERY_DAY_VISIT with BaseParams as the parameter and ScheduleVo as the
        // result class, with the first flag set to true, matching its neighbour I24.
        remoteParamMap.put("I29_QUERY_DAY_VISIT",
                new RemoteParamEntity("I29_QUERY_DAY_VISIT",
                        BaseParams.class, ScheduleVo.class, true, false));
        // I25_ADD_SCHEDULE takes BaseParams and expects only BaseVo back, which is the generic
        // result class used by most entries that return no specific payload. The first flag is
        // true.
        remoteParamMap.put("I25_ADD_SCHEDULE",
                new RemoteParamEntity("I25_ADD_SCHEDULE",
                        BaseParams.class, BaseVo.class, true, false));
        // I30_QUERY_SEVEN_VISIT reads its result as PatientsByDateVo. The parameter is BaseParams
        // and the first flag is true, like the entries above.
        remoteParamMap.put("I30_QUERY_SEVEN_VISIT",
                new RemoteParamEntity("I30_QUERY_SEVEN_VISIT",
                        BaseParams.class, PatientsByDateVo.class, true, false));
        // I31_CREATE_OR_JOIN_VISIT_ROOM shares VisitRoomVo as its result class with VISITROOM,
        // which also sets the first flag true, and with I49_QUERY_VISIT_ROOM_LIST, which sets it
        // false.
        remoteParamMap.put("I31_CREATE_OR_JOIN_VISIT_ROOM",
                new RemoteParamEntity("I31_CREATE_OR_JOIN_VISIT_ROOM",
                        BaseParams.class, VisitRoomVo.class, true, false));
        // First entry in this group with the first flag false. I32_QUERY_VISIT_ROOM_INFO uses
        // BaseParams and VisitRoomDetailVo. Entries differ only in these per-key values, so the
        // flag must be copied exactly when an entry is moved or cloned.
        remoteParamMap.put("I32_QUERY_VISIT_ROOM_INFO",
                new RemoteParamEntity("I32_QUERY_VISIT_ROOM_INFO",
                        BaseParams.class, VisitRoomDetailVo.class, false, false));
        // I69_QUEUE_TREAMENT_NOTIC is registered under its key exactly as spelled here. A lookup
        // with any other spelling, such as a corrected one, returns null. It takes BaseParams,
        // returns BaseVo, and its first flag is false.
        remoteParamMap.put("I69_QUEUE_TREAMENT_NOTIC",
                new RemoteParamEntity("I69_QUEUE_TREAMENT_NOTIC",
                        BaseParams.class, BaseVo.class, false, false));
        // I36_DELETE_FOLLOWER takes BaseParams and returns BaseVo with the first flag false.
        // Compare I38_DEL_ASSITANCE just below, which has the same classes but true.
        remoteParamMap.put("I36_DELETE_FOLLOWER",
                new RemoteParamEntity("I36_DELETE_FOLLOWER",
                        BaseParams.class, BaseVo.class, false, false));
        // I38_DEL_ASSITANCE has the same two classes as I36_DELETE_FOLLOWER but sets the first
        // flag to true. Entries with matching classes can still differ in this flag, so it cannot
        // be inferred from the classes.
        remoteParamMap.put("I38_DEL_ASSITANCE",
                new RemoteParamEntity("I38_DEL_ASSITANCE",
                        BaseParams.class, BaseVo.class, true, false));
        // I34_DOC_HANGOFF_VISIT takes BaseParams and returns BaseVo with the first flag false. It
        // matches I42_NOT_ANSWER_HANGOFF_VISIT below entry for entry.
        remoteParamMap.put("I34_DOC_HANGOFF_VISIT",
                new RemoteParamEntity("I34_DOC_HANGOFF_VISIT",
                        BaseParams.class, BaseVo.class, false, false));
        // I33_NOTICE_PATIENT_ONLINE takes BaseParams, returns BaseVo, and sets the first flag to
        // false.
        remoteParamMap.put("I33_NOTICE_PATIENT_ONLINE",
                new RemoteParamEntity("I33_NOTICE_PATIENT_ONLINE",
                        BaseParams.class, BaseVo.class, false, false));
        // I67_PATIENT_SIGNED_BY_ASSITANCE takes BaseParams and BaseVo with the first flag false.
        // The key keeps the spelling ASSITANCE, which callers must match exactly.
        remoteParamMap.put("I67_PATIENT_SIGNED_BY_ASSITANCE",
                new RemoteParamEntity("I67_PATIENT_SIGNED_BY_ASSITANCE",
                        BaseParams.class, BaseVo.class, false, false));
        // I37_SET_ASSITANCE sets the first flag to false, while I38_DEL_ASSITANCE above sets it to
        // true, even though both use BaseParams and BaseVo.
        remoteParamMap.put("I37_SET_ASSITANCE",
                new RemoteParamEntity("I37_SET_ASSITANCE",
                        BaseParams.class, BaseVo.class, false, false));
        // I35_INVITE_FOLLOWER_STUDY takes BaseParams and returns BaseVo with the first flag true.
        remoteParamMap.put("I35_INVITE_FOLLOWER_STUDY",
                new RemoteParamEntity("I35_INVITE_FOLLOWER_STUDY",
                        BaseParams.class, BaseVo.class, true, false));
        // V39_PRESTATION_BY_VISITROOMID uses the V prefix but still sits in the BaseParams group.
        // Its result class is VisitRoomPatientVo and its first flag is false.
        remoteParamMap.put("V39_PRESTATION_BY_VISITROOMID",
                new RemoteParamEntity("V39_PRESTATION_BY_VISITROOMID",
                        BaseParams.class, VisitRoomPatientVo.class, false, false));
        // I42_NOT_ANSWER_HANGOFF_VISIT takes BaseParams and BaseVo with the first flag false, the
        // same values as I34_DOC_HANGOFF_VISIT.
        remoteParamMap.put("I42_NOT_ANSWER_HANGOFF_VISIT",
                new RemoteParamEntity("I42_NOT_ANSWER_HANGOFF_VISIT",
                        BaseParams.class, BaseVo.class, false, false));
        // This descriptor for I08_QUERY_TEAM_MEMBER_LIST (BaseParams, BaseVo, first flag true) is
        // overwritten later in init by a put of TeamIdCriteria and TeamMemberVo with the first
        // flag false. After init, getRemoteParamEntity("I08_QUERY_TEAM_MEMBER_LIST") returns that
        // later entity, never this one. To change the live values, edit the later entry.
        remoteParamMap.put("I08_QUERY_TEAM_MEMBER_LIST",
                new RemoteParamEntity("I08_QUERY_TEAM_MEMBER_LIST",
                        BaseParams.class, BaseVo.class, true, false));
        // I41_END_VISIT_ROOM takes BaseParams, returns BaseVo, and sets the first flag to false.
        remoteParamMap.put("I41_END_VISIT_ROOM",
                new RemoteParamEntity("I41_END_VISIT_ROOM",
                        BaseParams.class, BaseVo.class, false, false));
        // I39_QUERY_VISIT_ROOM_INVITED_NEWS reads its result as InvitedMemberVo from the ysb.vo
        // package. The parameter is BaseParams and the first flag is false.
        remoteParamMap.put("I39_QUERY_VISIT_ROOM_INVITED_NEWS",
                new RemoteParamEntity("I39_QUERY_VISIT_ROOM_INVITED_NEWS",
                        BaseParams.class, InvitedMemberVo.class, false, false));
        // Q02_QUERY_SERV_INFO is registered again near the end of init with BaseCriteria and the
        // first flag false, and that later put replaces this one. For example, a lookup of
        // Q02_QUERY_SERV_INFO after init yields BaseCriteria and DoctorServInfoVo with the first
        // flag false, not the BaseParams and true set here.
        remoteParamMap.put("Q02_QUERY_SERV_INFO",
                new RemoteParamEntity("Q02_QUERY_SERV_INFO",
                        BaseParams.class, DoctorServInfoVo.class, true, false));
        // I43_QUERY_INVITE_LIST takes BaseParams and returns InviteRegisterVo with the first flag
        // true.
        remoteParamMap.put("I43_QUERY_INVITE_LIST",
                new RemoteParamEntity("I43_QUERY_INVITE_LIST",
                        BaseParams.class, InviteRegisterVo.class, true, false));
        // I44_BIND_INVITE_CODE takes BaseParams, returns BaseVo, and sets the first flag to true.
        remoteParamMap.put("I44_BIND_INVITE_CODE",
                new RemoteParamEntity("I44_BIND_INVITE_CODE",
                        BaseParams.class, BaseVo.class, true, false));

        // V38_PRESCRIPTION_LIST is a separate key from V05_PRESCRIPTION_LIST registered later.
        // This one uses BaseParams and PrestationVo with the first flag true. V05 uses
        // ServPatientIdCriteria and PrescriptionListVo with false. Both keys stay in the map
        // because their strings differ.
        remoteParamMap.put("V38_PRESCRIPTION_LIST",
                new RemoteParamEntity("V38_PRESCRIPTION_LIST",
                        BaseParams.class, PrestationVo.class, true, false));

        // D09_ADD_HOSPITAL returns HosipitalListVo, the same result class as HOSPITAL_LIST and
        // D01_HOSPITAL_LIST. Its parameter is BaseParams rather than CommonSearchCriteria, and its
        // first flag is true where theirs are false.
        remoteParamMap.put("D09_ADD_HOSPITAL",
                new RemoteParamEntity("D09_ADD_HOSPITAL",
                        BaseParams.class, HosipitalListVo.class, true, false));
        // G24_MOD_TEAM_ICON takes BaseParams and BaseVo with the first flag true, like the other
        // G-prefixed case entries that follow.
        remoteParamMap.put("G24_MOD_TEAM_ICON",
                new RemoteParamEntity("G24_MOD_TEAM_ICON",
                        BaseParams.class, BaseVo.class, true, false));
        // G25_DEL_CASE_BY_ID takes BaseParams, returns BaseVo, and sets the first flag to true.
        remoteParamMap.put("G25_DEL_CASE_BY_ID",
                new RemoteParamEntity("G25_DEL_CASE_BY_ID",
                        BaseParams.class, BaseVo.class, true, false));
        // First entry in this block whose parameter class is not BaseParams. G26_COMBILE_CASE
        // takes CombileVo from the ysb.vo package, returns BaseVo, and sets the first flag to
        // true.
        remoteParamMap.put("G26_COMBILE_CASE",
                new RemoteParamEntity("G26_COMBILE_CASE",
                        CombileVo.class, BaseVo.class, true, false));
        // G27_SEARCH_SAME_CASE takes CaseSearchVo as its parameter and returns PatientBean.
        // PatientBean is also the result class of I60, I61, I62, I50 and G02.
        remoteParamMap.put("G27_SEARCH_SAME_CASE",
                new RemoteParamEntity("G27_SEARCH_SAME_CASE",
                        CaseSearchVo.class, PatientBean.class, true, false));
        // I45_SET_GENERATE_CASE takes BaseParams and BaseVo with the first flag true.
        remoteParamMap.put("I45_SET_GENERATE_CASE",
                new RemoteParamEntity("I45_SET_GENERATE_CASE",
                        BaseParams.class, BaseVo.class, true, false));
        // G28_QUERY_HISTORY_BY_CASEID reads its result as HisCaseVo. The parameter is BaseParams
        // and the first flag is true.
        remoteParamMap.put("G28_QUERY_HISTORY_BY_CASEID",
                new RemoteParamEntity("G28_QUERY_HISTORY_BY_CASEID",
                        BaseParams.class, HisCaseVo.class, true, false));
        // G29_PATIENT_UPLOAD_CASE takes BaseParams, returns BaseVo, and sets the first flag to
        // true.
        remoteParamMap.put("G29_PATIENT_UPLOAD_CASE",
                new RemoteParamEntity("G29_PATIENT_UPLOAD_CASE",
                        BaseParams.class, BaseVo.class, true, false));
        // I47_EXPORT_CASE_APPLY takes BaseParams and BaseVo with the first flag true.
        remoteParamMap.put("I47_EXPORT_CASE_APPLY",
                new RemoteParamEntity("I47_EXPORT_CASE_APPLY",
                        BaseParams.class, BaseVo.class, true, false));
        // I53_CANCEL_SHARE_CASE has the same classes and flag as I52_SHARE_CASE further down:
        // BaseParams, BaseVo and true.
        remoteParamMap.put("I53_CANCEL_SHARE_CASE",
                new RemoteParamEntity("I53_CANCEL_SHARE_CASE",
                        BaseParams.class, BaseVo.class, true, false));

        // MT17_START_TASK takes BaseParams and BaseVo with the first flag true. MT18 and MT20
        // below use the same values. The later MT-prefixed keys use meeting-specific classes
        // instead.
        remoteParamMap.put("MT17_START_TASK",
                new RemoteParamEntity("MT17_START_TASK",
                        BaseParams.class, BaseVo.class, true, false));
        // MT18_END_TASK has the same classes and first flag as MT17_START_TASK.
        remoteParamMap.put("MT18_END_TASK",
                new RemoteParamEntity("MT18_END_TASK",
                        BaseParams.class, BaseVo.class, true, false));
        // MT20_LIVE_NOTICE takes BaseParams and BaseVo with the first flag true.
        remoteParamMap.put("MT20_LIVE_NOTICE",
                new RemoteParamEntity("MT20_LIVE_NOTICE",
                        BaseParams.class, BaseVo.class, true, false));

        // LIVE08_MEETING_COMMENT_LIST returns CommentDataVo with the first flag false.
        // LIVE05_LIVE_COMMENT, also false, only returns BaseVo.
        remoteParamMap.put("LIVE08_MEETING_COMMENT_LIST",
                new RemoteParamEntity("LIVE08_MEETING_COMMENT_LIST",
                        BaseParams.class, CommentDataVo.class, false, false));
        // G07_DEL_DIAGNOSIS_FILE takes BaseParams, returns BaseVo, and sets the first flag to
        // true.
        remoteParamMap.put("G07_DEL_DIAGNOSIS_FILE",
                new RemoteParamEntity("G07_DEL_DIAGNOSIS_FILE",
                        BaseParams.class, BaseVo.class, true, false));
        // G30_ACUPOINT_LIST reads its result as AcupointVo. The parameter is BaseParams and the
        // first flag is true.
        remoteParamMap.put("G30_ACUPOINT_LIST",
                new RemoteParamEntity("G30_ACUPOINT_LIST",
                        BaseParams.class, AcupointVo.class, true, false));
        // G31_SERV_OFFICIAL returns OffcialVo, spelled as here, with BaseParams and the first flag
        // true.
        remoteParamMap.put("G31_SERV_OFFICIAL",
                new RemoteParamEntity("G31_SERV_OFFICIAL",
                        BaseParams.class, OffcialVo.class, true, false));
        // G32_SET_TEAM_OFICIAL takes BaseParams and BaseVo with the first flag true. The key is
        // spelled OFICIAL, unlike OFFICIAL in G31, and lookups must use this exact form.
        remoteParamMap.put("G32_SET_TEAM_OFICIAL",
                new RemoteParamEntity("G32_SET_TEAM_OFICIAL",
                        BaseParams.class, BaseVo.class, true, false));
        // S12_IS_ONLINE returns IsOnlineVo with BaseParams and the first flag true.
        remoteParamMap.put("S12_IS_ONLINE",
                new RemoteParamEntity("S12_IS_ONLINE",
                        BaseParams.class, IsOnlineVo.class, true, false));
        // I46_ADD_APPOINT takes BaseParams and BaseVo with the first flag true.
        remoteParamMap.put("I46_ADD_APPOINT",
                new RemoteParamEntity("I46_ADD_APPOINT",
                        BaseParams.class, BaseVo.class, true, false));
        // LIVE05_LIVE_COMMENT takes BaseParams and BaseVo with the first flag false.
        remoteParamMap.put("LIVE05_LIVE_COMMENT",
                new RemoteParamEntity("LIVE05_LIVE_COMMENT",
                        BaseParams.class, BaseVo.class, false, false));

        // VISITROOM is the only key in this block without a letter-and-number prefix. It uses
        // BaseParams and VisitRoomVo with the first flag true, the same values as
        // I31_CREATE_OR_JOIN_VISIT_ROOM.
        remoteParamMap.put("VISITROOM",
                new RemoteParamEntity("VISITROOM",
                        BaseParams.class, VisitRoomVo.class, true, false));
        // I48_SET_VISIT_DAY takes BaseParams, returns BaseVo, and sets the first flag to true.
        remoteParamMap.put("I48_SET_VISIT_DAY",
                new RemoteParamEntity("I48_SET_VISIT_DAY",
                        BaseParams.class, BaseVo.class, true, false));
        // I49_QUERY_VISIT_ROOM_LIST returns VisitRoomVo like VISITROOM and I31, but its first flag
        // is false.
        remoteParamMap.put("I49_QUERY_VISIT_ROOM_LIST",
                new RemoteParamEntity("I49_QUERY_VISIT_ROOM_LIST",
                        BaseParams.class, VisitRoomVo.class, false, false));
        // I63_Q_SEARCH_DIANGOSE, spelled as here, returns DiagnosisVo with BaseParams and the
        // first flag false.
        remoteParamMap.put("I63_Q_SEARCH_DIANGOSE",
                new RemoteParamEntity("I63_Q_SEARCH_DIANGOSE",
                        BaseParams.class, DiagnosisVo.class, false, false));
        // I62_Q_HIGH_SEARCH_PATIENT returns PatientBean with BaseParams and the first flag false.
        remoteParamMap.put("I62_Q_HIGH_SEARCH_PATIENT",
                new RemoteParamEntity("I62_Q_HIGH_SEARCH_PATIENT",
                        BaseParams.class, PatientBean.class, false, false));
        // I61_Q_HIGH_SEARCH_CASE has the same classes and flag as I62 above: BaseParams,
        // PatientBean and false.
        remoteParamMap.put("I61_Q_HIGH_SEARCH_CASE",
                new RemoteParamEntity("I61_Q_HIGH_SEARCH_CASE",
                        BaseParams.class, PatientBean.class, false, false));
        // I60_TODAY_SCAN_PATIENTS is put again later with identical arguments. The second put
        // replaces this object with a new one that holds the same classes and flags, so lookups
        // see no difference. Editing only this copy would have no effect after init.
        remoteParamMap.put("I60_TODAY_SCAN_PATIENTS",
                new RemoteParamEntity("I60_TODAY_SCAN_PATIENTS",
                        BaseParams.class, PatientBean.class, false, false));
        // I50_WECHAT_PATIENT_LIST is replaced later in init by an entry whose parameter class is
        // WechatPatientCriteria. After init, a lookup returns that
        // WechatPatientCriteria/PatientBean/false entity, and this BaseParams version is no longer
        // reachable.
        remoteParamMap.put("I50_WECHAT_PATIENT_LIST",
                new RemoteParamEntity("I50_WECHAT_PATIENT_LIST",
                        BaseParams.class, PatientBean.class, false, false));
        // I51_SYS_TEAM_LIST returns CreateListVo from the workstation package, with BaseParams and
        // the first flag true.
        remoteParamMap.put("I51_SYS_TEAM_LIST",
                new RemoteParamEntity("I51_SYS_TEAM_LIST",
                        BaseParams.class, CreateListVo.class, true, false));
        // I58_OFFICIAL_INFO returns HospitalOfficialIdVo with BaseParams and the first flag true.
        remoteParamMap.put("I58_OFFICIAL_INFO",
                new RemoteParamEntity("I58_OFFICIAL_INFO",
                        BaseParams.class, HospitalOfficialIdVo.class, true, false));
        // I52_SHARE_CASE takes BaseParams and BaseVo with the first flag true, matching
        // I53_CANCEL_SHARE_CASE.
        remoteParamMap.put("I52_SHARE_CASE",
                new RemoteParamEntity("I52_SHARE_CASE",
                        BaseParams.class, BaseVo.class, true, false));
        // I55_CASE_COMMENT_LIST reads its result as CaseMsgVo, with BaseParams and the first flag
        // true.
        remoteParamMap.put("I55_CASE_COMMENT_LIST",
                new RemoteParamEntity("I55_CASE_COMMENT_LIST",
                        BaseParams.class, CaseMsgVo.class, true, false));
        // I54_CASE_COMMENT takes BaseParams and BaseVo with the first flag true.
        remoteParamMap.put("I54_CASE_COMMENT",
                new RemoteParamEntity("I54_CASE_COMMENT",
                        BaseParams.class, BaseVo.class, true, false));
        // I57_DEL_COMMENT takes BaseParams, returns BaseVo, and sets the first flag to true.
        remoteParamMap.put("I57_DEL_COMMENT",
                new RemoteParamEntity("I57_DEL_COMMENT",
                        BaseParams.class, BaseVo.class, true, false));
        // Last entry of the BaseParams block. I56_QUERY_ASSTANCE_STUDENT returns FollowerVo with
        // the first flag true. Entries after this one mostly use Criteria classes as parameters.
        remoteParamMap.put("I56_QUERY_ASSTANCE_STUDENT",
                new RemoteParamEntity("I56_QUERY_ASSTANCE_STUDENT",
                        BaseParams.class, FollowerVo.class, true, false));

        // HOOK_DATA_UPLOAD is the only entry that uses HookCriteria from the base.hook package as
        // its parameter. It returns BaseVo with the first flag false. From here on, most puts are
        // preceded by a comment that repeats the key.
        remoteParamMap.put("HOOK_DATA_UPLOAD",
                new RemoteParamEntity("HOOK_DATA_UPLOAD",
                        HookCriteria.class, BaseVo.class, false, false));
        //QUERY_TRAIN_CONTENT_LIST
        remoteParamMap.put("QUERY_TRAIN_CONTENT_LIST",
                new RemoteParamEntity("QUERY_TRAIN_CONTENT_LIST",
                        BaseCriteria.class, TrainContentVo.class, true, false));
        //HOSPITAL_LIST
        remoteParamMap.put("HOSPITAL_LIST",
                new RemoteParamEntity("HOSPITAL_LIST",
                        CommonSearchCriteria.class, HosipitalListVo.class, false, false));
        //D01_HOSPITAL_LIST
        remoteParamMap.put("D01_HOSPITAL_LIST",
                new RemoteParamEntity("D01_HOSPITAL_LIST",
                        CommonSearchCriteria.class, HosipitalListVo.class, false, false));
        //DEPARTMENT_TYPE_LIST
        remoteParamMap.put("DEPARTMENT_TYPE_LIST",
                new RemoteParamEntity("DEPARTMENT_TYPE_LIST",
                        BaseCriteria.class, DepartmentTypeVo.class, true, false));
        //DEPARTMENT_LIST
        remoteParamMap.put("DEPARTMENT_LIST",
                new RemoteParamEntity("DEPARTMENT_LIST",
                        BaseCriteria.class, DepartmentVo.class, false, false));
        //HOSPITAL_TITLE_LIST
        remoteParamMap.put("HOSPITAL_TITLE_LIST",
                new RemoteParamEntity("HOSPITAL_TITLE_LIST",
                        HospitalTitleCriteria.class, HospitalTitileVo.class, true, false));
        //D02_HOSPITAL_TITLE_LIST
        remoteParamMap.put("D02_HOSPITAL_TITLE_LIST",
                new RemoteParamEntity("D02_HOSPITAL_TITLE_LIST",
                        HospitalTitleCriteria.class, HospitalTitileVo.class, true, false));
        //DUTY_LIST
        remoteParamMap.put("DUTY_LIST",
                new RemoteParamEntity("DUTY_LIST",
                        BaseCriteria.class, DutyVo.class, false, false));
        //SCHOOL_LIST
        remoteParamMap.put("SCHOOL_LIST",
                new RemoteParamEntity("SCHOOL_LIST",
                        CommonSearchCriteria.class, SchoolListVo.class, false, false));
        //SCHOOL_MAJOR_LIST
        remoteParamMap.put("SCHOOL_MAJOR_LIST",
                new RemoteParamEntity("SCHOOL_MAJOR_LIST",
                        BaseCriteria.class, SchoolMajorVo.class, true, false));
        //EDUCATION_LIST
        remoteParamMap.put("EDUCATION_LIST",
                new RemoteParamEntity("EDUCATION_LIST",
                        BaseCriteria.class, EducationVo.class, true, false));
        //NATIONALITY_LIST
        remoteParamMap.put("NATIONALITY_LIST",
                new RemoteParamEntity("NATIONALITY_LIST",
                        BaseCriteria.class, NationalityVo.class, true, false));

        // QUERY_CHANNEL_ALL_LIST returns ChannelVo with BaseCriteria and the first flag true.
        // ChannelVo is shared by D04_CHANNEL_IST (true), QUERY_WAITING_CHANNEL_LIST (true) and
        // QUERY_CHANNEL_LIST (false), so sharing a result class does not fix the flag.
        remoteParamMap.put("QUERY_CHANNEL_ALL_LIST",
                new RemoteParamEntity("QUERY_CHANNEL_ALL_LIST",
                        BaseCriteria.class, ChannelVo.class, true, false));
        //CITY_LIST
        remoteParamMap.put("CITY_LIST",
                new RemoteParamEntity("CITY_LIST",
                        BaseCriteria.class, CityListVo.class, true, false));
        //PROVINCE_LIST
        remoteParamMap.put("PROVINCE_LIST",
                new RemoteParamEntity("PROVINCE_LIST",
                        BaseCriteria.class, ProvinceListVo.class, true, false));
        // QUERY_COUNTRY_CODE_LIST returns CountryListVo with BaseCriteria and the first flag true,
        // like the CITY_LIST and PROVINCE_LIST entries just above.
        remoteParamMap.put("QUERY_COUNTRY_CODE_LIST",
                new RemoteParamEntity("QUERY_COUNTRY_CODE_LIST",
                        BaseCriteria.class, CountryListVo.class, true, false));
        //QUERY_LANGUAGE_PACK_LIST
        remoteParamMap.put("QUERY_LANGUAGE_PACK_LIST",
                new RemoteParamEntity("QUERY_LANGUAGE_PACK_LIST",
                        BaseCriteria.class, LanguagePackVo.class, true, false));
        //QUERY_SERV_IDENTITY_LIST
        remoteParamMap.put("QUERY_SERV_IDENTITY_LIST",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_LIST",
                        BaseCriteria.class, ServIdentityVo.class, true, false));
        //QUERY_SUBJECT_LIST
        remoteParamMap.put("QUERY_SUBJECT_LIST",
                new RemoteParamEntity("QUERY_SUBJECT_LIST",
                        BaseCriteria.class, SubjectVo.class, true, false));
        //D04_CHANNEL_IST
        remoteParamMap.put("D04_CHANNEL_IST",
                new RemoteParamEntity("D04_CHANNEL_IST",
                        BaseCriteria.class, ChannelVo.class, true, false));
        //MOBILE_BOOK_UPLOAD
        remoteParamMap.put("MOBILE_BOOK_UPLOAD",
                new RemoteParamEntity("MOBILE_BOOK_UPLOAD",
                        MobileInfoArrCriteria.class, BaseVo.class, false, false));
        //MOBILE_BOOK_INCREMENT_UPLOAD
        remoteParamMap.put("MOBILE_BOOK_INCREMENT_UPLOAD",
                new RemoteParamEntity("MOBILE_BOOK_INCREMENT_UPLOAD",
                        PhoneContractsBean.class, BaseVo.class, false, false));
        //APPLY_TOKEN
        remoteParamMap.put("APPLY_TOKEN",
                new RemoteParamEntity("APPLY_TOKEN",
                        LoginCriteria.class, TokenVo.class, true, false));
        //S03_APPLY_TOKEN
        remoteParamMap.put("S03_APPLY_TOKEN",
                new RemoteParamEntity("S03_APPLY_TOKEN",
                        LoginCriteria.class, TokenVo.class, false, false));
        //JOURNAL_TYPE_LIST
        remoteParamMap.put("JOURNAL_TYPE_LIST",
                new RemoteParamEntity("JOURNAL_TYPE_LIST",
                        BaseCriteria.class, JournalTypeVo.class, true, false));
        //OSS_ACCESS_APPLY
        remoteParamMap.put("OSS_ACCESS_APPLY",
                new RemoteParamEntity("OSS_ACCESS_APPLY",
                        TokenCriteria.class, OssVo.class, false, false));
        //QUERY_OSS_ACCESS_LIST
        remoteParamMap.put("QUERY_OSS_ACCESS_LIST",
                new RemoteParamEntity("QUERY_OSS_ACCESS_LIST",
                        BaseCriteria.class, OssVo.class, false, false));
        //QUERY_QR_CODE
        remoteParamMap.put("QUERY_QR_CODE",
                new RemoteParamEntity("QUERY_QR_CODE",
                        QueryQrCodeCriteria.class, QrCodeVo.class, false, false));
        //QR_CODE_UPLOAD
        remoteParamMap.put("QR_CODE_UPLOAD",
                new RemoteParamEntity("QR_CODE_UPLOAD",
                        QrCodeUploadCriteria.class, QrCodeVo.class, true, false));

        //QR_CODE_ANALYSIS
        remoteParamMap.put("QR_CODE_ANALYSIS",
                new RemoteParamEntity("QR_CODE_ANALYSIS",
                        QrCodeUploadCriteria.class, QrCodeAnalysisVo.class, false, false));

        //QR_CODE_QUERY_INFO
        remoteParamMap.put("QR_CODE_QUERY_INFO",
                new RemoteParamEntity("QR_CODE_QUERY_INFO",
                        QrCodeUploadCriteria.class, QrCodeInfoVo.class, false, false));

        //QR_CODE_AUTH
        remoteParamMap.put("QR_CODE_AUTH",
                new RemoteParamEntity("QR_CODE_AUTH",
                        QrCodeUploadCriteria.class, BaseVo.class, false, false));
        //ORIGINAL_TYPE_LIST
        remoteParamMap.put("ORIGINAL_TYPE_LIST",
                new RemoteParamEntity("ORIGINAL_TYPE_LIST",
                        BaseCriteria.class, OriginalTypeVo.class, true, false));

        //COMPLAINT_TYPE_LIST
        remoteParamMap.put("COMPLAINT_TYPE_LIST",
                new RemoteParamEntity("COMPLAINT_TYPE_LIST",
                        BaseCriteria.class, ComplaintTypeVo.class, true, false));

        //FORWARD_LOG
        remoteParamMap.put("FORWARD_LOG",
                new RemoteParamEntity("FORWARD_LOG",
                        ForwardCriteria.class, ForwardIdVo.class, false, false));
        //QUERY_LEARNING_SORT_INFO
        remoteParamMap.put("QUERY_LEARNING_SORT_INFO",
                new RemoteParamEntity("QUERY_LEARNING_SORT_INFO",
                        ForwardIdCriteria.class, ContentVo.class, false, false));

        //LOGIN
        remoteParamMap.put("LOGIN",
                new RemoteParamEntity("LOGIN",
                        LoginCriteria.class, DoctorLoginInfoVo.class, true, false));
        //LOGOUT
        remoteParamMap.put("LOGOUT",
                new RemoteParamEntity("LOGOUT",
                        BaseCriteria.class, BaseVo.class, false, false));
        //REGISTER_VALIDATE
        remoteParamMap.put("REGISTER_VALIDATE",
                new RemoteParamEntity("REGISTER_VALIDATE",
                        RegisterValidateCriteria.class, RegisterValidateVo.class, true, false));
        //SMS_CAPTCHA_CODE_VALIDATE
        remoteParamMap.put("SMS_CAPTCHA_CODE_VALIDATE",
                new RemoteParamEntity("SMS_CAPTCHA_CODE_VALIDATE",
                        SmsValidateCriteria.class, BaseVo.class, true, false));
        //REGISTER
        remoteParamMap.put("REGISTER",
                new RemoteParamEntity("REGISTER",
                        RegisterCriteria.class, BaseVo.class, true, false));
        //QUERY_LOGIN_INFO
        remoteParamMap.put("QUERY_LOGIN_INFO",
                new RemoteParamEntity("QUERY_LOGIN_INFO",
                        CommonMobileCriteria.class, QueryLoginInfoVo.class, false, false));

        //QUERY_LOGIN_RECORD
        remoteParamMap.put("QUERY_LOGIN_RECORD",
                new RemoteParamEntity("QUERY_LOGIN_RECORD",
                        CommonMobileCriteria.class, QueryLoginRecordVo.class, false, false));

        //QUERY_LOGIN_INVITE
        remoteParamMap.put("QUERY_LOGIN_INVITE",
                new RemoteParamEntity("QUERY_LOGIN_INVITE",
                        CommonMobileCriteria.class, QueryLoginInviteVo.class, false, false));

        //QUERY_LOGIN_EXPERT_LIST
        remoteParamMap.put("QUERY_LOGIN_EXPERT_LIST",
                new RemoteParamEntity("QUERY_LOGIN_EXPERT_LIST",
                        QueryLoginExpertListCriteria.class, QueryLoginExpertListVo.class, false, false));

        //QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN
        remoteParamMap.put("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN",
                new RemoteParamEntity("QUERY_LOGIN_TEL_SERV_LIST_NO_TOKEN",
                        QueryLoginTelServListCriteria.class, QueryLoginTelServListVo.class, true, false));

        //SETUP_LOGIN_PWD
        remoteParamMap.put("SETUP_LOGIN_PWD",
                new RemoteParamEntity("SETUP_LOGIN_PWD",
                        SetupLoginPWDCriteria.class, SetupLoginPwdVo.class, true, false));
        //FILL_LOGIN_AUTH_INFO
        remoteParamMap.put("FILL_LOGIN_AUTH_INFO",
                new RemoteParamEntity("FILL_LOGIN_AUTH_INFO",
                        FillLoginAutoInfoCriteria.class, BaseVo.class, true, false));

        //QUERY_LOGIN_DETAIL
        remoteParamMap.put("QUERY_LOGIN_DETAIL",
                new RemoteParamEntity("QUERY_LOGIN_DETAIL",
                        CommonMobileCriteria.class, QueryLoginDetailVo.class, false, false));
        //MODIFY_LOGIN_RECORD
        remoteParamMap.put("MODIFY_LOGIN_RECORD",
                new RemoteParamEntity("MODIFY_LOGIN_RECORD",
                        ModifyLoginRecodeCriteria.class, BaseVo.class, false, false));

        //ADD_LOGIN_TEL_SERV
        remoteParamMap.put("ADD_LOGIN_TEL_SERV",
                new RemoteParamEntity("ADD_LOGIN_TEL_SERV",
                        AddLoginTelServCriteria.class, BaseVo.class, false, false));

        //INVITE_LOGIN_TEL_SERV
        remoteParamMap.put("INVITE_LOGIN_TEL_SERV",
                new RemoteParamEntity("INVITE_LOGIN_TEL_SERV",
                        QueryLoginTelServListCriteria.class, BaseVo.class, false, false));

        //QUERY_LOGIN_INVITE_LIST
        remoteParamMap.put("QUERY_LOGIN_INVITE_LIST",
                new RemoteParamEntity("QUERY_LOGIN_INVITE_LIST",
                        CommonMobileCriteria.class, QueryLoginInviteListVo.class, false, false));

        //INVITE_LOGIN_SERV_HELP
        remoteParamMap.put("INVITE_LOGIN_SERV_HELP",
                new RemoteParamEntity("INVITE_LOGIN_SERV_HELP",
                        InviteLoginServHelpCriteria.class, BaseVo.class, false, false));

        //QUERY_LOGIN_CERT_TYPE_LIST
        remoteParamMap.put("QUERY_LOGIN_CERT_TYPE_LIST",
                new RemoteParamEntity("QUERY_LOGIN_CERT_TYPE_LIST",
                        QueryLoginCertTypeListCriteria.class, QueryLoginCertTypeListVo.class, false, false));

        //EXECUTE_LOGIN_CERT_IMAGE
        remoteParamMap.put("EXECUTE_LOGIN_CERT_IMAGE",
                new RemoteParamEntity("EXECUTE_LOGIN_CERT_IMAGE",
                        ExecuteLoginCertImageCriteria.class, BaseVo.class, false, false));

        //QUERY_FRIEND_LIST
        remoteParamMap.put("QUERY_FRIEND_LIST",
                new RemoteParamEntity("QUERY_FRIEND_LIST",
                        BaseCriteria.class, FriendVo.class, false, false));

        //QUERY_FRIEND_INFO
        remoteParamMap.put("QUERY_FRIEND_INFO",
                new RemoteParamEntity("QUERY_FRIEND_INFO",
                        FriendApplyCriteria.class, FriendVo.class, false, false));

        //QUERY_TEL_MOBILE_LIST
        remoteParamMap.put("QUERY_TEL_MOBILE_LIST",
                new RemoteParamEntity("QUERY_TEL_MOBILE_LIST",
                        BaseCriteria.class, QueryTelMobileListVo.class, false, false));

        //FRIEND_APPLY
        remoteParamMap.put("FRIEND_APPLY",
                new RemoteParamEntity("FRIEND_APPLY",
                        FriendApplyCriteria.class, FriendApplyVo.class, true, false));
        //DELETE_FRIEND
        remoteParamMap.put("DELETE_FRIEND",
                new RemoteParamEntity("DELETE_FRIEND",
                        FriendApplyCriteria.class, BaseVo.class, false, false));
        //FRIEND_APPLY_ACCEPT
        remoteParamMap.put("FRIEND_APPLY_ACCEPT",
                new RemoteParamEntity("FRIEND_APPLY_ACCEPT",
                        FriendApplyCriteria.class, BaseVo.class, true, false));
        //QUERY_ADMIRE_LIST
        remoteParamMap.put("QUERY_ADMIRE_LIST",
                new RemoteParamEntity("QUERY_ADMIRE_LIST",
                        QueryAdmireCriteria.class, QueryAdmireListVo.class, false, false));
        //QUERY_ADMIRE_ADMIRED_LIST
        remoteParamMap.put("QUERY_ADMIRE_ADMIRED_LIST",
                new RemoteParamEntity("QUERY_ADMIRE_ADMIRED_LIST",
                        BaseCriteria.class, QueryAdmireListVo.class, false, false));

        //QUERY_CEDU_ADDED_SERV_LIST
        remoteParamMap.put("QUERY_CEDU_ADDED_SERV_LIST",
                new RemoteParamEntity("QUERY_CEDU_ADDED_SERV_LIST",
                        QueryAdmireCriteria.class, QueryAdmireListVo.class, false, false));
        //QUERY_DEDU_ADDED_SERV_LIST
        remoteParamMap.put("QUERY_DEDU_ADDED_SERV_LIST",
                new RemoteParamEntity("QUERY_DEDU_ADDED_SERV_LIST",
                        QueryAdmireCriteria.class, QueryAdmireListVo.class, false, false));

        //QUERY_SELF_ADMIRED_LIST
        remoteParamMap.put("QUERY_SELF_ADMIRED_LIST",
                new RemoteParamEntity("QUERY_SELF_ADMIRED_LIST",
                        QueryAdmireCriteria.class, QueryAdmireListVo.class, false, false));

        //QUERY_ADMIRED_HIS_LIST
        remoteParamMap.put("QUERY_ADMIRED_HIS_LIST",
                new RemoteParamEntity("QUERY_ADMIRED_HIS_LIST",
                        QueryAdmireCriteria.class, QueryAdmireHistoryListVo.class, false, false));

        //QUERY_CEDU_ALL_SERV_LIST
        remoteParamMap.put("QUERY_CEDU_ALL_SERV_LIST",
                new RemoteParamEntity("QUERY_CEDU_ALL_SERV_LIST",
                        QueryCeduCriteria.class, FriendVo.class, false, false));

        //QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST
        remoteParamMap.put("QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST",
                new RemoteParamEntity("QUERY_EDU_THIRD_PARTY_LIVE_SPEAKER_ADDABLE_LIST",
                        EduForwardCriteria.class, FriendVo.class, false, false));
        //QUERY_ADMIRE_HIS_LIST
        remoteParamMap.put("QUERY_ADMIRE_HIS_LIST",
                new RemoteParamEntity("QUERY_ADMIRE_HIS_LIST",
                        QueryAdmireCriteria.class, QueryAdmireHistoryListVo.class, false, false));
        //QUERY_OTHER_ADMIRED_LIST
        remoteParamMap.put("QUERY_OTHER_ADMIRED_LIST",
                new RemoteParamEntity("QUERY_OTHER_ADMIRED_LIST",
                        QueryAdmireCriteria.class, OtherAdmireListVo.class, false, false));
        //QUERY_ADMIRED_FRIEND_COUNT
        remoteParamMap.put("QUERY_ADMIRED_FRIEND_COUNT",
                new RemoteParamEntity("QUERY_ADMIRED_FRIEND_COUNT",
                        ServIdCriteria.class, CountVo.class, false, false));
        //QUERY_MAIN_SERV_LIST
        remoteParamMap.put("QUERY_MAIN_SERV_LIST",
                new RemoteParamEntity("QUERY_MAIN_SERV_LIST",
                        QueryMainServCriteria.class, QueryMainServListVo.class, false, false));
        //DELETE_RECOMMEND_SERV
        remoteParamMap.put("DELETE_RECOMMEND_SERV",
                new RemoteParamEntity("DELETE_RECOMMEND_SERV",
                        QueryAdmireCriteria.class, BaseVo.class, false, false));
        //DELETE_COLLEAGUE_SERV
        remoteParamMap.put("DELETE_COLLEAGUE_SERV",
                new RemoteParamEntity("DELETE_COLLEAGUE_SERV",
                        QueryAdmireCriteria.class, BaseVo.class, false, false));
        //DELETE_SCHOOLMATE_SERV
        remoteParamMap.put("DELETE_SCHOOLMATE_SERV",
                new RemoteParamEntity("DELETE_SCHOOLMATE_SERV",
                        QueryAdmireCriteria.class, BaseVo.class, false, false));
        //DELETE_DISCOVERY_SERV
        remoteParamMap.put("DELETE_DISCOVERY_SERV",
                new RemoteParamEntity("DELETE_DISCOVERY_SERV",
                        QueryAdmireCriteria.class, BaseVo.class, false, false));
        //QUERY_RECOMMEND_SERV_INFO
        remoteParamMap.put("QUERY_RECOMMEND_SERV_INFO",
                new RemoteParamEntity("QUERY_RECOMMEND_SERV_INFO",
                        BaseCriteria.class, QueryRecommendServInfoVo.class, false, false));
        //QUERY_RECOMMEND_SERV_LIST
        remoteParamMap.put("QUERY_RECOMMEND_SERV_LIST",
                new RemoteParamEntity("QUERY_RECOMMEND_SERV_LIST",
                        BaseCriteria.class, QueryRecommendServListVo.class, false, false));
        //QUERY_COLLEAGUE_SERV_LIST
        remoteParamMap.put("QUERY_COLLEAGUE_SERV_LIST",
                new RemoteParamEntity("QUERY_COLLEAGUE_SERV_LIST",
                        BaseCriteria.class, QueryRecommendServListVo.class, false, false));
        //QUERY_DISCOVERY_SERV_LIST
        remoteParamMap.put("QUERY_DISCOVERY_SERV_LIST",
                new RemoteParamEntity("QUERY_DISCOVERY_SERV_LIST",
                        BaseCriteria.class, QueryRecommendServListVo.class, false, false));
        //QUERY_SCHOOLMATE_SERV_LIST
        remoteParamMap.put("QUERY_SCHOOLMATE_SERV_LIST",
                new RemoteParamEntity("QUERY_SCHOOLMATE_SERV_LIST",
                        BaseCriteria.class, QueryRecommendServListVo.class, false, false));
        //QUERY_MUTUAL_ADMIRE_SERV_LIST
        remoteParamMap.put("QUERY_MUTUAL_ADMIRE_SERV_LIST",
                new RemoteParamEntity("QUERY_MUTUAL_ADMIRE_SERV_LIST",
                        BaseCriteria.class, QueryRecommendServListVo.class, false, false));
        //SERV_ADMIRE
        remoteParamMap.put("SERV_ADMIRE",
                new RemoteParamEntity("SERV_ADMIRE",
                        ServAdmireCriteria.class, ServAdmireVo.class, true, false));
        //SERV_ADMIRE_CANCEL
        remoteParamMap.put("SERV_ADMIRE_CANCEL",
                new RemoteParamEntity("SERV_ADMIRE_CANCEL",
                        QueryServInfoCriteria.class, BaseVo.class, true, false));
        //QUERY_JOURNAL_INFO
        remoteParamMap.put("QUERY_JOURNAL_INFO",
                new RemoteParamEntity("QUERY_JOURNAL_INFO",
                        JournalInfoCriteria.class, JournalInfoVo.class, false, false));
        //QUERY_JOURNAL_ARTICLE_LIST
        remoteParamMap.put("QUERY_JOURNAL_ARTICLE_LIST",
                new RemoteParamEntity("QUERY_JOURNAL_ARTICLE_LIST",
                        JournalInfoCriteria.class, JournalArticleListVo.class, false, false));
        //QUERY_CHANNEL_LIST
        remoteParamMap.put("QUERY_CHANNEL_LIST",
                new RemoteParamEntity("QUERY_CHANNEL_LIST",
                        BaseCriteria.class, ChannelVo.class, false, false));
        //QUERY_WAITING_CHANNEL_LIST
        remoteParamMap.put("QUERY_WAITING_CHANNEL_LIST",
                new RemoteParamEntity("QUERY_WAITING_CHANNEL_LIST",
                        BaseCriteria.class, ChannelVo.class, true, false));
        //CHANGE_CHANNEL_LIST
        remoteParamMap.put("CHANGE_CHANNEL_LIST",
                new RemoteParamEntity("CHANGE_CHANNEL_LIST",
                        ChangeChannelListCriteria.class, BaseVo.class, true, false));
        //CHANGE_INTEREST_LIST
        remoteParamMap.put("CHANGE_INTEREST_LIST",
                new RemoteParamEntity("CHANGE_INTEREST_LIST",
                        ChangeChannelListCriteria.class, BaseVo.class, false, false));
        //QUERY_JOURNAL_LIST
        remoteParamMap.put("QUERY_JOURNAL_LIST",
                new RemoteParamEntity("QUERY_JOURNAL_LIST",
                        ChannleIdCriteria.class, JournalListVo.class, false, false));

        //QUERY_ARTICLE_LIST
        remoteParamMap.put("QUERY_ARTICLE_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_LIST",
                        ChannleIdCriteria.class, ArticleListVo.class, false, false));

        //QUERY_CONCERN_LIST
        remoteParamMap.put("QUERY_CONCERN_LIST",
                new RemoteParamEntity("QUERY_CONCERN_LIST",
                        BaseCriteria.class, AttentionListVo.class, false, false));
        //ARTICLE_LIKE
        remoteParamMap.put("ARTICLE_LIKE",
                new RemoteParamEntity("ARTICLE_LIKE",
                        ArticleIdCriteria.class, IsSpecialServVo.class, false, false));
        //CANCEL_ARTICLE_LIKE
        remoteParamMap.put("CANCEL_ARTICLE_LIKE",
                new RemoteParamEntity("CANCEL_ARTICLE_LIKE",
                        ArticleIdCriteria.class, IsSpecialServVo.class, false, false));
        //ARTICLE_COMMENT
        remoteParamMap.put("ARTICLE_COMMENT",
                new RemoteParamEntity("ARTICLE_COMMENT",
                        ArticleCommentCriteria.class, ArticleCommentVo.class, false, false));
        //DELETE_ARTICLE_COMMENT
        remoteParamMap.put("DELETE_ARTICLE_COMMENT",
                new RemoteParamEntity("DELETE_ARTICLE_COMMENT",
                        DeleteArticleCommentCriteria.class, IsSpecialServVo.class, false, false));
        //QUERY_ARTICLE_INFO_LIKE_LIST
        remoteParamMap.put("QUERY_ARTICLE_INFO_LIKE_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_INFO_LIKE_LIST",
                        ArticleIdCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_ARTICLE_INFO_KEYWORD_LIST
        remoteParamMap.put("QUERY_ARTICLE_INFO_KEYWORD_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_INFO_KEYWORD_LIST",
                        ArticleIdCriteria.class, ArticleKeywordVo.class, false, false));
        //QUERY_ARTICLE_INFO_COMMENT_LIST
        remoteParamMap.put("QUERY_ARTICLE_INFO_COMMENT_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_INFO_COMMENT_LIST",
                        ArticleIdCriteria.class, ArticleInfoCommentVo.class, false, false));
        //QUERY_COMMENT_LIST
        remoteParamMap.put("QUERY_COMMENT_LIST",
                new RemoteParamEntity("QUERY_COMMENT_LIST",
                        CommentIdCriteria.class, ArticleInfoRefCommentVo.class, false, false));
        //QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST
        remoteParamMap.put("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_SCORE_INFO_COMMENT_SERV_LIST",
                        ArticleScoreInfoCommentServCriteria.class, ArticleScoreInfoCommentServVo.class, false, false));
        //QUERY_ARTICLE_SEARCH_LIST
        remoteParamMap.put("QUERY_ARTICLE_SEARCH_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_SEARCH_LIST",
                        KeywordCriteria.class, ArticleSearchVo.class, false, false));

        //QUERY_ARTICLE_AUDIT_LIST
        remoteParamMap.put("QUERY_ARTICLE_AUDIT_LIST",
                new RemoteParamEntity("QUERY_ARTICLE_AUDIT_LIST",
                        BaseCriteria.class, ArticleAuditListVo.class, false, false));
        //ARTICLE_AUDIT
        remoteParamMap.put("ARTICLE_AUDIT",
                new RemoteParamEntity("ARTICLE_AUDIT",
                        ArticleAuditCriteria.class, BaseVo.class, true, false));
        //ARTICLE_BACK
        remoteParamMap.put("ARTICLE_BACK",
                new RemoteParamEntity("ARTICLE_BACK",
                        ArticleAuditCriteria.class, BaseVo.class, true, false));
        //QUERY_TEAM_ARTICLE_LIST
        remoteParamMap.put("QUERY_TEAM_ARTICLE_LIST",
                new RemoteParamEntity("QUERY_TEAM_ARTICLE_LIST",
                        ChatTeamIdCriteria.class, TeamArticleListVo.class, false, false));
        //QUERY_SERV_ARTICLE_LIST
        remoteParamMap.put("QUERY_SERV_ARTICLE_LIST",
                new RemoteParamEntity("QUERY_SERV_ARTICLE_LIST",
                        ServIdCriteria.class, TeamArticleListVo.class, false, false));
        //QUERY_TEAM_BASE_INFO
        remoteParamMap.put("QUERY_TEAM_BASE_INFO",
                new RemoteParamEntity("QUERY_TEAM_BASE_INFO",
                        QueryServInfoCriteria.class, TeamBaseInfoVo.class, false, false));
        //QUERY_NO_OPEN_CHANNEL_LIST
        remoteParamMap.put("QUERY_NO_OPEN_CHANNEL_LIST",
                new RemoteParamEntity("QUERY_NO_OPEN_CHANNEL_LIST",
                        BaseCriteria.class, UnOpenChannelVo.class, false, false));
        //CHANNEL_OPEN_APPLY
        remoteParamMap.put("CHANNEL_OPEN_APPLY",
                new RemoteParamEntity("CHANNEL_OPEN_APPLY",
                        ChannleIdCriteria.class, BaseVo.class, false, false));
        //QUERY_ARTICLE_DETAIL
        remoteParamMap.put("QUERY_ARTICLE_DETAIL",
                new RemoteParamEntity("QUERY_ARTICLE_DETAIL",
                        ArticleIdCriteria.class, ArticleListVo.class, false, false));
        //ARTICLE_READ
        remoteParamMap.put("ARTICLE_READ",
                new RemoteParamEntity("ARTICLE_READ",
                        ArticleReadCriteria.class, ArticleReadVo.class, false, false));

        //QUERY_ARTICLE_OPER
        remoteParamMap.put("QUERY_ARTICLE_OPER",
                new RemoteParamEntity("QUERY_ARTICLE_OPER",
                        ArticleIdCriteria.class, ArticleOperVo.class, false, false));
        //QUERY_INTERACTION_MESSAGE_LIST
        remoteParamMap.put("QUERY_INTERACTION_MESSAGE_LIST",
                new RemoteParamEntity("QUERY_INTERACTION_MESSAGE_LIST",
                        MessageTypeArrCriteria.class, InteractionMessageVo.class, false, false));
        //QUERY_SERV_INTERACTION_MESSAGE_LIST
        remoteParamMap.put("QUERY_SERV_INTERACTION_MESSAGE_LIST",
                new RemoteParamEntity("QUERY_SERV_INTERACTION_MESSAGE_LIST",
                        QueryServCareerDevelopmentCriteria.class, InteractionMessageVo.class, false, false));
        //CREATE_ARTICLE_PAID_INFO
        remoteParamMap.put("CREATE_ARTICLE_PAID_INFO",
                new RemoteParamEntity("CREATE_ARTICLE_PAID_INFO",
                        CreateArticlePaidInfoCriteria.class, CreateScholarshipPackageVo.class, false, false));
        //DELETE_INTERACTION_MESSAGE
        remoteParamMap.put("DELETE_INTERACTION_MESSAGE",
                new RemoteParamEntity("DELETE_INTERACTION_MESSAGE",
                        MessageIdCriteria.class, BaseVo.class, false, false));
        //CLEAR_INTERACTION_MESSAGE
        remoteParamMap.put("CLEAR_INTERACTION_MESSAGE",
                new RemoteParamEntity("CLEAR_INTERACTION_MESSAGE",
                        MessageTypeArrCriteria.class, BaseVo.class, false, false));
        //CLEAR_SERV_INTERACTION_MESSAGE
        remoteParamMap.put("CLEAR_SERV_INTERACTION_MESSAGE",
                new RemoteParamEntity("CLEAR_SERV_INTERACTION_MESSAGE",
                        ServIdCriteria.class, BaseVo.class, false, false));
        //QUERY_FORWARD_URL
        remoteParamMap.put("QUERY_FORWARD_URL",
                new RemoteParamEntity("QUERY_FORWARD_URL",
                        QueryForwardUrlCriteria.class, ForwardUrlVo.class, false, false));
        //QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO
        remoteParamMap.put("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO",
                new RemoteParamEntity("QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO",
                        TradeNoCriteria.class, ArticlePackageInfoVo.class, false, false));
        //QUERY_TEAM_GRANT_DETAIL_LIST
        remoteParamMap.put("QUERY_TEAM_GRANT_DETAIL_LIST",
                new RemoteParamEntity("QUERY_TEAM_GRANT_DETAIL_LIST",
                        TeamGrantDetailListCriteria.class, TeamGrantDetailListVo.class, false, false));
        //QUERY_TEAM_GRANT_DETAIL_INFO
        remoteParamMap.put("QUERY_TEAM_GRANT_DETAIL_INFO",
                new RemoteParamEntity("QUERY_TEAM_GRANT_DETAIL_INFO",
                        TeamGrantDetailIdCriteria.class, TeamGrantDetailInfoVo.class, false, false));
        //QUERY_TEAM_GRANT_DETAIL_SERV_LIST
        remoteParamMap.put("QUERY_TEAM_GRANT_DETAIL_SERV_LIST",
                new RemoteParamEntity("QUERY_TEAM_GRANT_DETAIL_SERV_LIST",
                        TeamGrantDetailIdCriteria.class, EduGrantDetailServListVo.class, false, false));
        //QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO
        remoteParamMap.put("QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO",
                new RemoteParamEntity("QUERY_TEAM_ARTICLE_PAID_DETAIL_INFO",
                        TeamGrantDetailIdCriteria.class, ArticlePaidDetailInfoVo.class, false, false));

        //QUERY_ARTICLE_INFO_LIKE_COUNT
        remoteParamMap.put("QUERY_ARTICLE_INFO_LIKE_COUNT",
                new RemoteParamEntity("QUERY_ARTICLE_INFO_LIKE_COUNT",
                        ArticleIdCriteria.class, ArticleInfoLikeCountVo.class, false, false));

        //QUERY_INTEREST_CHANNEL_INFO_LIST
        remoteParamMap.put("QUERY_INTEREST_CHANNEL_INFO_LIST",
                new RemoteParamEntity("QUERY_INTEREST_CHANNEL_INFO_LIST",
                        BaseCriteria.class, InterestChannelInfoVo.class, false, false));

        //CHANGE_INTEREST_CHANNEL_INFO_LIST
        remoteParamMap.put("CHANGE_INTEREST_CHANNEL_INFO_LIST",
                new RemoteParamEntity("CHANGE_INTEREST_CHANNEL_INFO_LIST",
                        ChangeInterestChannelCriteria.class, BaseVo.class, false, false));
        //QUERY_PAST_EDITORIAL_LIST
        remoteParamMap.put("QUERY_PAST_EDITORIAL_LIST",
                new RemoteParamEntity("QUERY_PAST_EDITORIAL_LIST",
                        ChatTeamIdCriteria.class, TeamBaseInfoEditorialArrVo.class, false, false));
        //QUERY_CHANNEL_EDITORIAL_LIST
        remoteParamMap.put("QUERY_CHANNEL_EDITORIAL_LIST",
                new RemoteParamEntity("QUERY_CHANNEL_EDITORIAL_LIST",
                        ChannelIdVo.class, ChannelEditorialListVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_LIST",
                        BaseCriteria.class, AcademicConferenceListVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_LIVE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_LIVE_LIST",
                        AcademicConferenceIdCriteria.class, AcademicConferenceLiveListVo.class, false, false));
        //ARTICLE_REAL_TIME_AWARD
        remoteParamMap.put("ARTICLE_REAL_TIME_AWARD",
                new RemoteParamEntity("ARTICLE_REAL_TIME_AWARD",
                        ArticleIdVo.class, ArticleRealTimeAwardVo.class, false, false));
        //QUERY_CHAT_GROUP_LIST
        remoteParamMap.put("QUERY_CHAT_GROUP_LIST",
                new RemoteParamEntity("QUERY_CHAT_GROUP_LIST",
                        BaseCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_CHAT_EDITORIAL_LIST
        remoteParamMap.put("QUERY_CHAT_EDITORIAL_LIST",
                new RemoteParamEntity("QUERY_CHAT_EDITORIAL_LIST",
                        BaseCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_CHAT_TEAM_LIST
        remoteParamMap.put("QUERY_CHAT_TEAM_LIST",
                new RemoteParamEntity("QUERY_CHAT_TEAM_LIST",
                        BaseCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_SERV_TEAM_LIST
        remoteParamMap.put("QUERY_SERV_TEAM_LIST",
                new RemoteParamEntity("QUERY_SERV_TEAM_LIST",
                        ServTeamCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_CHAT_ALL_LIST
        remoteParamMap.put("QUERY_CHAT_ALL_LIST",
                new RemoteParamEntity("QUERY_CHAT_ALL_LIST",
                        BaseCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_CHAT_ALL_CONFIG_LIST
        remoteParamMap.put("QUERY_CHAT_ALL_CONFIG_LIST",
                new RemoteParamEntity("QUERY_CHAT_ALL_CONFIG_LIST",
                        BaseCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_TOGETHER_TEAM_LIST
        remoteParamMap.put("QUERY_TOGETHER_TEAM_LIST",
                new RemoteParamEntity("QUERY_TOGETHER_TEAM_LIST",
                        ServTeamCriteria.class, QueryChatAllListVo.class, false, false));
        //QUERY_CHAT_INFO
        remoteParamMap.put("QUERY_CHAT_INFO",
                new RemoteParamEntity("QUERY_CHAT_INFO",
                        ChatTeamIdCriteria.class, QueryChatAllListVo.class, false, false));
        //CREATE_CHAT_GROUP
        remoteParamMap.put("CREATE_CHAT_GROUP",
                new RemoteParamEntity("CREATE_CHAT_GROUP",
                        CreateChatCriteria.class, QueryChatAllListVo.class, false, false));
        //ADD_CHAT_GROUP_SERV
        remoteParamMap.put("ADD_CHAT_GROUP_SERV",
                new RemoteParamEntity("ADD_CHAT_GROUP_SERV",
                        AddGroupMemCriteria.class, QueryChatAllListVo.class, false, false));

        //QUERY_TEAM_NOTICE_INFO
        remoteParamMap.put("QUERY_TEAM_NOTICE_INFO",
                new RemoteParamEntity("QUERY_TEAM_NOTICE_INFO",
                        ChatTeamIdCriteria.class, QueryTeamNoticeInfoVo.class, false, false));
        //CHANGE_TEAM_NOTICE
        remoteParamMap.put("CHANGE_TEAM_NOTICE",
                new RemoteParamEntity("CHANGE_TEAM_NOTICE",
                        ChangeTeamNoticeCriteria.class, BaseVo.class, false, false));
        //QUERY_TEAM_SERV_INFO_LIST
        remoteParamMap.put("QUERY_TEAM_SERV_INFO_LIST",
                new RemoteParamEntity("QUERY_TEAM_SERV_INFO_LIST",
                        ChatTeamIdCriteria.class, QueryTeamServInfoVo.class, false, false));
        //CHANGE_TEAM_MASTER
        remoteParamMap.put("CHANGE_TEAM_MASTER",
                new RemoteParamEntity("CHANGE_TEAM_MASTER",
                        ChangeTeamMasterCriteria.class, BaseVo.class, false, false));
        //QUERY_TEAM_CONFIG_INFO
        remoteParamMap.put("QUERY_TEAM_CONFIG_INFO",
                new RemoteParamEntity("QUERY_TEAM_CONFIG_INFO",
                        ChatTeamIdCriteria.class, QueryTeamConfigInfoVo.class, false, false));
        //QUERY_INVITE_JOIN_TEAM_APPLY_INFO
        remoteParamMap.put("QUERY_INVITE_JOIN_TEAM_APPLY_INFO",
                new RemoteParamEntity("QUERY_INVITE_JOIN_TEAM_APPLY_INFO",
                        QueryInviteJionTeamApplyInfoCriteria.class, QueryInviteJionTeamApplyInfoVo.class, false, false));
        //INVITE_JOIN_TEAM_APPLY
        remoteParamMap.put("INVITE_JOIN_TEAM_APPLY",
                new RemoteParamEntity("INVITE_JOIN_TEAM_APPLY",
                        QueryInviteJionTeamApplyInfoCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_TEAM_KEYWORD_LIST
        remoteParamMap.put("QUERY_CHAT_TEAM_KEYWORD_LIST",
                new RemoteParamEntity("QUERY_CHAT_TEAM_KEYWORD_LIST",
                        QueryChatEditorialKeywordListCriteria.class, QueryChatTeamKeywordListVo.class, false, false));
        //QUERY_TEAM_BOARD_MOMENT_LIST
        remoteParamMap.put("QUERY_TEAM_BOARD_MOMENT_LIST",
                new RemoteParamEntity("QUERY_TEAM_BOARD_MOMENT_LIST",
                        QueryTeamBoardMountListCriteria.class, QueryTeamBoardMountListVo.class, false, false));
        //ADD_TEAM_BOARD_MOMENT
        remoteParamMap.put("ADD_TEAM_BOARD_MOMENT",
                new RemoteParamEntity("ADD_TEAM_BOARD_MOMENT",
                        AddTeamBoardMomentCriteria.class, BaseVo.class, false, false));
        //DELETE_TEAM_BOARD_MOMENT
        remoteParamMap.put("DELETE_TEAM_BOARD_MOMENT",
                new RemoteParamEntity("DELETE_TEAM_BOARD_MOMENT",
                        DeleteTeamBoardCriteria.class, BaseVo.class, false, false));
        //JOIN_TEAM
        remoteParamMap.put("JOIN_TEAM",
                new RemoteParamEntity("JOIN_TEAM",
                        QueryTeamBoardMountListCriteria.class, BaseVo.class, false, false));
        //EXIT_TEAM
        remoteParamMap.put("EXIT_TEAM",
                new RemoteParamEntity("EXIT_TEAM",
                        QueryTeamBoardMountListCriteria.class, BaseVo.class, true, false));
        //DELETE_CHAT_GROUP_SERV
        remoteParamMap.put("DELETE_CHAT_GROUP_SERV",
                new RemoteParamEntity("DELETE_CHAT_GROUP_SERV",
                        DeleteChatGroupCriteria.class, QueryChatAllListVo.class, true, false));
        //INVITE_JOIN_TEAM
        remoteParamMap.put("INVITE_JOIN_TEAM",
                new RemoteParamEntity("INVITE_JOIN_TEAM",
                        InviteJoinTeamCriteria.class, BaseVo.class, false, false));
        //QUERY_TEAM_APPLY_INFO
        remoteParamMap.put("QUERY_TEAM_APPLY_INFO",
                new RemoteParamEntity("QUERY_TEAM_APPLY_INFO",
                        ApplyIdCriteria.class, TeamApplyDetailVo.class, false, false));
        //TEAM_APPLY_AGREE
        remoteParamMap.put("TEAM_APPLY_AGREE",
                new RemoteParamEntity("TEAM_APPLY_AGREE",
                        ApplyIdCriteria.class, QueryChatAllListVo.class, false, false));
        //MODIFY_SERV_NAME
        remoteParamMap.put("MODIFY_SERV_NAME",
                new RemoteParamEntity("MODIFY_SERV_NAME",
                        ModifyServNameCriteria.class, BaseVo.class, true, false));
        //MODIFY_SERV_ICON
        remoteParamMap.put("MODIFY_SERV_ICON",
                new RemoteParamEntity("MODIFY_SERV_ICON",
                        ModifyServIconCriteria.class, BaseVo.class, true, false));
        //QUERY_SERV_BASE_INFO
        remoteParamMap.put("QUERY_SERV_BASE_INFO",
                new RemoteParamEntity("QUERY_SERV_BASE_INFO",
                        BaseCriteria.class, QueryServBaseInfoVo.class, false, false));
        //MODIFY_SERV_BASE_INFO
        remoteParamMap.put("MODIFY_SERV_BASE_INFO",
                new RemoteParamEntity("MODIFY_SERV_BASE_INFO",
                        ModifyServBaseInfoCriteria.class, BaseVo.class, true, false));
        //QUERY_SERV_EDUCATION_LIST
        remoteParamMap.put("QUERY_SERV_EDUCATION_LIST",
                new RemoteParamEntity("QUERY_SERV_EDUCATION_LIST",
                        BaseCriteria.class, QueryServEducationListVo.class, false, false));
        //DELETE_SERV_EDUCATION
        remoteParamMap.put("DELETE_SERV_EDUCATION",
                new RemoteParamEntity("DELETE_SERV_EDUCATION",
                        DeleteServEducationCriteria.class, BaseVo.class, false, false));
        //CREATE_SERV_EDUCATION
        remoteParamMap.put("CREATE_SERV_EDUCATION",
                new RemoteParamEntity("CREATE_SERV_EDUCATION",
                        CreateServEducationCriteria.class, BaseVo.class, false, false));
        //MODIFY_SERV_EDUCATION
        remoteParamMap.put("MODIFY_SERV_EDUCATION",
                new RemoteParamEntity("MODIFY_SERV_EDUCATION",
                        ModifyServEducationCriteria.class, BaseVo.class, false, false));
        //SERV_PROFILE_SUBMIT
        remoteParamMap.put("SERV_PROFILE_SUBMIT",
                new RemoteParamEntity("SERV_PROFILE_SUBMIT",
                        ProfileSubmitCirteria.class, BaseVo.class, false, false));
        //QUERY_SERV_PROFILE_INFO
        remoteParamMap.put("QUERY_SERV_PROFILE_INFO",
                new RemoteParamEntity("QUERY_SERV_PROFILE_INFO",
                        ServIdCriteria.class, ProfileInfoVo.class, false, false));
        //QUERY_SERV_INFO
        remoteParamMap.put("QUERY_SERV_INFO",
                new RemoteParamEntity("QUERY_SERV_INFO",
                        QueryServInfoCriteria.class, QueryServInfoVo.class, false, false));
        //VISIT_ADVERT_INFO_STAFF
        remoteParamMap.put("VISIT_ADVERT_INFO_STAFF",
                new RemoteParamEntity("VISIT_ADVERT_INFO_STAFF",
                        ServIdCriteria.class, BaseVo.class, false, false));
        //SWORN_FOLLOWER_OPER
        remoteParamMap.put("SWORN_FOLLOWER_OPER",
                new RemoteParamEntity("SWORN_FOLLOWER_OPER",
                        SwornFollowerOperCriteria.class, BaseVo.class, false, false));
        //QUERY_FAVORITE_LIST
        remoteParamMap.put("QUERY_FAVORITE_LIST",
                new RemoteParamEntity("QUERY_FAVORITE_LIST",
                        FavoriteListCriteria.class, QueryFavoriteListVo.class, false, false));
        //QUERY_QA_VIDEO_LIST
        remoteParamMap.put("QUERY_QA_VIDEO_LIST",
                new RemoteParamEntity("QUERY_QA_VIDEO_LIST",
                        BaseCriteria.class, QueryQAListVo.class, false, false));
        //QUERY_QA_VIDEO_INFO
        remoteParamMap.put("QUERY_QA_VIDEO_INFO",
                new RemoteParamEntity("QUERY_QA_VIDEO_INFO",
                        QaVideoIdCriteria.class, QueryQAVideoInfoVo.class, false, false));
        //FAVORITE
        remoteParamMap.put("FAVORITE",
                new RemoteParamEntity("FAVORITE",
                        FavoriteCriteria.class, FavoriteVo.class, false, false));
        //MODIFY_FAVORITE_INFO
        remoteParamMap.put("MODIFY_FAVORITE_INFO",
                new RemoteParamEntity("MODIFY_FAVORITE_INFO",
                        ModifyFavoriteCriteria.class, BaseVo.class, true, false));
        //QUERY_FAVORITE_INFO
        remoteParamMap.put("QUERY_FAVORITE_INFO",
                new RemoteParamEntity("QUERY_FAVORITE_INFO",
                        QueryFavoriteInfoCriteria.class, QueryFavoriteInfoVo.class, true, false));
        //FAVORITE_CANCEL
        remoteParamMap.put("FAVORITE_CANCEL",
                new RemoteParamEntity("FAVORITE_CANCEL",
                        FavoriteCancelCriteria.class, BaseVo.class, false, false));
        //SERV_MOBILE_VALIDATE
        remoteParamMap.put("SERV_MOBILE_VALIDATE",
                new RemoteParamEntity("SERV_MOBILE_VALIDATE",
                        ServMobileValidateCriteria.class, BaseVo.class, true, false));
        //SERV_LOGIN_PWD_VALIDATE
        remoteParamMap.put("SERV_LOGIN_PWD_VALIDATE",
                new RemoteParamEntity("SERV_LOGIN_PWD_VALIDATE",
                        ServLoginPasswordValidateCriteria.class, BaseVo.class, false, false));
        //MODIFY_SERV_LOGIN_PWD
        remoteParamMap.put("MODIFY_SERV_LOGIN_PWD",
                new RemoteParamEntity("MODIFY_SERV_LOGIN_PWD",
                        ServLoginPasswordValidateCriteria.class, BaseVo.class, false, false));
        //MODIFY_SERV_MOBILE
        remoteParamMap.put("MODIFY_SERV_MOBILE",
                new RemoteParamEntity("MODIFY_SERV_MOBILE",
                        ModifyServMobileCriteria.class, BaseVo.class, false, false));
        //QUERY_LEARNING_PROCESS_LIST
        remoteParamMap.put("QUERY_LEARNING_PROCESS_LIST",
                new RemoteParamEntity("QUERY_LEARNING_PROCESS_LIST",
                        BaseCriteria.class, QueryLearningProcessListVo.class, false, false));

        //QUERY_AWARD_SCORE_LIST
        remoteParamMap.put("QUERY_AWARD_SCORE_LIST",
                new RemoteParamEntity("QUERY_AWARD_SCORE_LIST",
                        BaseCriteria.class, QueryAwardScoreListVo.class, false, false));
        //QUERY_LEARNING_SERV_LIST
        remoteParamMap.put("QUERY_LEARNING_SERV_LIST",
                new RemoteParamEntity("QUERY_LEARNING_SERV_LIST",
                        QueryLearningServListCtiteria.class, QueryLearningServListVo.class, false, false));
        //QUERY_AWARD_SCORE_INFO
        remoteParamMap.put("QUERY_AWARD_SCORE_INFO",
                new RemoteParamEntity("QUERY_AWARD_SCORE_INFO",
                        QueryLearningServListCtiteria.class, QueryAwardScoreListVo.class, false, false));
        //QUERY_AWARD_SCORE_INFO_LIST
        remoteParamMap.put("QUERY_AWARD_SCORE_INFO_LIST",
                new RemoteParamEntity("QUERY_AWARD_SCORE_INFO_LIST",
                        QueryLearningServListCtiteria.class, QueryAwardScoreListVo.class, false, false));
        //QUERY_SCORE_CERT_HIS_LIST
        remoteParamMap.put("QUERY_SCORE_CERT_HIS_LIST",
                new RemoteParamEntity("QUERY_SCORE_CERT_HIS_LIST",
                        BaseCriteria.class, QueryScoreCertHisListVo.class, false, false));
        //QUERY_SCORE_CERT_APPLY_INFO
        remoteParamMap.put("QUERY_SCORE_CERT_APPLY_INFO",
                new RemoteParamEntity("QUERY_SCORE_CERT_APPLY_INFO",
                        BaseCriteria.class, QueryScoreCertApplyInfoVo.class, false, false));
        //SCORE_CERT_APPLY
        remoteParamMap.put("SCORE_CERT_APPLY",
                new RemoteParamEntity("SCORE_CERT_APPLY",
                        ScoreCertApplyCriteria.class, BaseVo.class, true, false));
        //QUERY_LEARNING_SCORE
        remoteParamMap.put("QUERY_LEARNING_SCORE",
                new RemoteParamEntity("QUERY_LEARNING_SCORE",
                        BaseCriteria.class, QueryLearningScoreVo.class, false, false));
        //QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST
        remoteParamMap.put("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST",
                new RemoteParamEntity("QUERY_KEYWORD_LEARNING_PROCESS_ALL_LIST",
                        KeywordCriteria.class, LearningProcessVo.class, false, false));

        //QUERY_SERV_IDENTITY_INVITE_LIST
        remoteParamMap.put("QUERY_SERV_IDENTITY_INVITE_LIST",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_INVITE_LIST",
                        BaseCriteria.class, UserInfoVo.class, false, false));
        //QUERY_SERV_IDENTITY_HELP_LIST
        remoteParamMap.put("QUERY_SERV_IDENTITY_HELP_LIST",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_HELP_LIST",
                        BaseCriteria.class, UserInfoVo.class, false, false));
        //QUERY_SERV_HELP_IDENTITY_LOG_LIST
        remoteParamMap.put("QUERY_SERV_HELP_IDENTITY_LOG_LIST",
                new RemoteParamEntity("QUERY_SERV_HELP_IDENTITY_LOG_LIST",
                        BaseCriteria.class, QueryServHelpIdentityLogListVo.class, false, false));
        //QUERY_SERV_INVITE_IDENTITY_BOOK_LIST
        remoteParamMap.put("QUERY_SERV_INVITE_IDENTITY_BOOK_LIST",
                new RemoteParamEntity("QUERY_SERV_INVITE_IDENTITY_BOOK_LIST",
                        BaseCriteria.class, InviteIdentityBookVo.class, false, false));
        //QUERY_SERV_IDENTITY_CONFIRM_INFO
        remoteParamMap.put("QUERY_SERV_IDENTITY_CONFIRM_INFO",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_CONFIRM_INFO",
                        QueryServIdentityConfirmInfoCriteria.class, QueryServIdentityConfirmInfoVo.class, false, false));
        //QUERY_SERV_IDENTITY_LOG_INFO
        remoteParamMap.put("QUERY_SERV_IDENTITY_LOG_INFO",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_LOG_INFO",
                        QueryServIdentityLogInfoCriteria.class, QueryServIdentityConfirmInfoVo.class, false, false));
        //HELP_SERV_IDENTITY_AUTH
        remoteParamMap.put("HELP_SERV_IDENTITY_AUTH",
                new RemoteParamEntity("HELP_SERV_IDENTITY_AUTH",
                        HelpServIdentityAuthCriteria.class, QueryServIdentityConfirmInfoVo.class, true, false));
        //QUERY_AUTH_HELP_SERV
        remoteParamMap.put("QUERY_AUTH_HELP_SERV",
                new RemoteParamEntity("QUERY_AUTH_HELP_SERV",
                        CommonMobileCriteria.class, UserInfoVo.class, false, false));
        //QUERY_IDENTITY_SERV_BOOK_LIST
        remoteParamMap.put("QUERY_IDENTITY_SERV_BOOK_LIST",
                new RemoteParamEntity("QUERY_IDENTITY_SERV_BOOK_LIST",
                        ServIdCriteria.class, UserInfoVo.class, false, false));
        //QUERY_SERV_BOOK_IDENTITY_LIST
        remoteParamMap.put("QUERY_SERV_BOOK_IDENTITY_LIST",
                new RemoteParamEntity("QUERY_SERV_BOOK_IDENTITY_LIST",
                        ServBookIdentityCriteria.class, BookIdentityListVo.class, false, false));
        //VERSION
        remoteParamMap.put("VERSION",
                new RemoteParamEntity("VERSION",
                        VersionCriteria.class, VersionVo.class, false, false));
        //S08_VERSION
        remoteParamMap.put("S08_VERSION",
                new RemoteParamEntity("S08_VERSION",
                        VersionCriteria.class, VersionVo.class, false, false));
        //FEEDBACK_SUBMIT
        remoteParamMap.put("FEEDBACK_SUBMIT",
                new RemoteParamEntity("FEEDBACK_SUBMIT",
                        ContentCriteria.class, BaseVo.class, true, false));
        //QUERY_SERV_CARD_LIST
        remoteParamMap.put("QUERY_SERV_CARD_LIST",
                new RemoteParamEntity("QUERY_SERV_CARD_LIST",
                        ServIdCriteria.class, CardListVo.class, false, false));
        //QUERY_SERV_CARD_CONFIG
        remoteParamMap.put("QUERY_SERV_CARD_CONFIG",
                new RemoteParamEntity("QUERY_SERV_CARD_CONFIG",
                        BaseCriteria.class, CardConfigVo.class, false, false));
        //UPDATE_SERV_CARD_CONFIG
        remoteParamMap.put("UPDATE_SERV_CARD_CONFIG",
                new RemoteParamEntity("UPDATE_SERV_CARD_CONFIG",
                        CardConfigCriteria.class, CardConfigVo.class, false, false));
        //DELETE_SERV_CARD
        remoteParamMap.put("DELETE_SERV_CARD",
                new RemoteParamEntity("DELETE_SERV_CARD",
                        CardCriteria.class, BaseVo.class, false, false));
        //ADD_SERV_CARD
        remoteParamMap.put("ADD_SERV_CARD",
                new RemoteParamEntity("ADD_SERV_CARD",
                        CardCriteria.class, BaseVo.class, false, false));
        //UPDATE_SERV_CARD
        remoteParamMap.put("UPDATE_SERV_CARD",
                new RemoteParamEntity("UPDATE_SERV_CARD",
                        CardCriteria.class, BaseVo.class, false, false));
        //SEND_ZONE
        remoteParamMap.put("SEND_ZONE",
                new RemoteParamEntity("SEND_ZONE",
                        PublishAcademicCriteria.class, BaseVo.class, false, false));
        //QUERY_SELF_ZONE_LIST
        remoteParamMap.put("QUERY_SELF_ZONE_LIST",
                new RemoteParamEntity("QUERY_SELF_ZONE_LIST",
                        BaseCriteria.class, AcademicSpaceListVo.class, false, false));
        //QUERY_OTHER_ZONE_LIST
        remoteParamMap.put("QUERY_OTHER_ZONE_LIST",
                new RemoteParamEntity("QUERY_OTHER_ZONE_LIST",
                        QueryOtherZoneListCriteria.class, AcademicSpaceListVo.class, false, false));
        //QUERY_SELF_ZONE_INFO
        remoteParamMap.put("QUERY_SELF_ZONE_INFO",
                new RemoteParamEntity("QUERY_SELF_ZONE_INFO",
                        ServZoneIdCriteria.class, AcademicSpaceListVo.class, false, false));
        //QUERY_OTHER_ZONE_INFO
        remoteParamMap.put("QUERY_OTHER_ZONE_INFO",
                new RemoteParamEntity("QUERY_OTHER_ZONE_INFO",
                        ServZoneIdCriteria.class, AcademicSpaceListVo.class, false, false));
        //CANCEL_ZONE
        remoteParamMap.put("CANCEL_ZONE",
                new RemoteParamEntity("CANCEL_ZONE",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //ZONE_LIKE
        remoteParamMap.put("ZONE_LIKE",
                new RemoteParamEntity("ZONE_LIKE",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_ZONE_LIKE
        remoteParamMap.put("CANCEL_ZONE_LIKE",
                new RemoteParamEntity("CANCEL_ZONE_LIKE",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //ZONE_READ
        remoteParamMap.put("ZONE_READ",
                new RemoteParamEntity("ZONE_READ",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_ZONE_READ
        remoteParamMap.put("CANCEL_ZONE_READ",
                new RemoteParamEntity("CANCEL_ZONE_READ",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //MOBILE_ZONE_BG
        remoteParamMap.put("MOBILE_ZONE_BG",
                new RemoteParamEntity("MOBILE_ZONE_BG",
                        ObjectKeyCriteria.class, BaseVo.class, false, false));
        //QUERY_ZONE_BG
        remoteParamMap.put("QUERY_ZONE_BG",
                new RemoteParamEntity("QUERY_ZONE_BG",
                        ServIdCriteria.class, ObjectKeyVo.class, false, false));
        //ZONE_FORWARD
        remoteParamMap.put("ZONE_FORWARD",
                new RemoteParamEntity("ZONE_FORWARD",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //ZONE_SPREAD
        remoteParamMap.put("ZONE_SPREAD",
                new RemoteParamEntity("ZONE_SPREAD",
                        ServZoneIdCriteria.class, TradeNoVo.class, false, false));

        //CANCEL_ZONE_SPREAD
        remoteParamMap.put("CANCEL_ZONE_SPREAD",
                new RemoteParamEntity("CANCEL_ZONE_SPREAD",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //ZONE_COMMENT
        remoteParamMap.put("ZONE_COMMENT",
                new RemoteParamEntity("ZONE_COMMENT",
                        ZoneCommentCriteria.class, ArticleCommentVo.class, false, false));
        //QUERY_ZONE_INFO_SPREAD_LIST
        remoteParamMap.put("QUERY_ZONE_INFO_SPREAD_LIST",
                new RemoteParamEntity("QUERY_ZONE_INFO_SPREAD_LIST",
                        ServZoneIdCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_ZONE_INFO_COMMENT_LIST
        remoteParamMap.put("QUERY_ZONE_INFO_COMMENT_LIST",
                new RemoteParamEntity("QUERY_ZONE_INFO_COMMENT_LIST",
                        ServZoneIdCriteria.class, ArticleInfoCommentVo.class, false, false));
        //DELETE_ZONE_COMMENT
        remoteParamMap.put("DELETE_ZONE_COMMENT",
                new RemoteParamEntity("DELETE_ZONE_COMMENT",
                        DeleteArticleCommentCriteria.class, BaseVo.class, false, false));
        //QUERY_ZONE_INFO_COMMENT_REPLY_LIST
        remoteParamMap.put("QUERY_ZONE_INFO_COMMENT_REPLY_LIST",
                new RemoteParamEntity("QUERY_ZONE_INFO_COMMENT_REPLY_LIST",
                        CommentIdCriteria.class, ArticleInfoRefCommentVo.class, false, false));
        //QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO
        remoteParamMap.put("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO",
                new RemoteParamEntity("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO",
                        TradeNoCriteria.class, ZonePackageInfoVo.class, false, false));
        //QUERY_ZONE_INFO_SPREAD_COUNT
        remoteParamMap.put("QUERY_ZONE_INFO_SPREAD_COUNT",
                new RemoteParamEntity("QUERY_ZONE_INFO_SPREAD_COUNT",
                        ServZoneIdCriteria.class, ArticleInfoLikeCountVo.class, false, false));
        //OPEN_ZONE_MESSAGE
        remoteParamMap.put("OPEN_ZONE_MESSAGE",
                new RemoteParamEntity("OPEN_ZONE_MESSAGE",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //CLOSE_ZONE_MESSAGE
        remoteParamMap.put("CLOSE_ZONE_MESSAGE",
                new RemoteParamEntity("CLOSE_ZONE_MESSAGE",
                        ServZoneIdCriteria.class, BaseVo.class, false, false));
        //SERV_IDENTITY_AUTH
        remoteParamMap.put("SERV_IDENTITY_AUTH",
                new RemoteParamEntity("SERV_IDENTITY_AUTH",
                        ServIdentityAuthCriteria.class, BaseVo.class, true, false));
        //SCORE_CERT_CODE_AUTH
        remoteParamMap.put("SCORE_CERT_CODE_AUTH",
                new RemoteParamEntity("SCORE_CERT_CODE_AUTH",
                        ScoreCertAuthCriteria.class, ScoreCerAuthVo.class, true, false));
        //SCORE_CERT_CODE_VALIDATE
        remoteParamMap.put("SCORE_CERT_CODE_VALIDATE",
                new RemoteParamEntity("SCORE_CERT_CODE_VALIDATE",
                        ScoreCertAuthCriteria.class, CertValidateVo.class, true, false));
        //QUERY_SCORE_CERT_INFO
        remoteParamMap.put("QUERY_SCORE_CERT_INFO",
                new RemoteParamEntity("QUERY_SCORE_CERT_INFO",
                        ScoreCertAuthCriteria.class, QueryScoreCertInfoVo.class, true, false));
        //QUERY_SERV_INFO_DEGREE
        remoteParamMap.put("QUERY_SERV_INFO_DEGREE",
                new RemoteParamEntity("QUERY_SERV_INFO_DEGREE",
                        BaseCriteria.class, QueryServInfoDegreeVo.class, false, false));
        //MODIFY_SERV_IDENTITY
        remoteParamMap.put("MODIFY_SERV_IDENTITY",
                new RemoteParamEntity("MODIFY_SERV_IDENTITY",
                        ModifyServIdentityCriteria.class, BaseVo.class, true, false));
        //QUERY_SERV_IDENTITY_COUNT
        remoteParamMap.put("QUERY_SERV_IDENTITY_COUNT",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_COUNT",
                        BaseCriteria.class, QueryServIdentityCountVo.class, false, false));
        //QUERY_SERV_IDENTITY_CERT_TYPE_LIST
        remoteParamMap.put("QUERY_SERV_IDENTITY_CERT_TYPE_LIST",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_CERT_TYPE_LIST",
                        QueryServIdentityCertTypeCriteria.class, QueryCertTypeListVo.class, false, false));
        //QUERY_SERV_IDENTITY_INFO
        remoteParamMap.put("QUERY_SERV_IDENTITY_INFO",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_INFO",
                        BaseCriteria.class, QueryServIdentityInfoVo.class, false, false));
        //QUERY_SERV_IDENTITY_HIS_LIST
        remoteParamMap.put("QUERY_SERV_IDENTITY_HIS_LIST",
                new RemoteParamEntity("QUERY_SERV_IDENTITY_HIS_LIST",
                        BaseCriteria.class, AuthenticationHistoryVo.class, false, false));
        //CHANGE_TEAM_CONFIG
        remoteParamMap.put("CHANGE_TEAM_CONFIG",
                new RemoteParamEntity("CHANGE_TEAM_CONFIG",
                        ChangeTeamConfigCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_INVITE_CONFIG_INFO
        remoteParamMap.put("QUERY_EDU_INVITE_CONFIG_INFO",
                new RemoteParamEntity("QUERY_EDU_INVITE_CONFIG_INFO",
                        ChatIdCriteria.class, EduConfVo.class, false, false));
        //CHANGE_EDU_INVITE_CONFIG
        remoteParamMap.put("CHANGE_EDU_INVITE_CONFIG",
                new RemoteParamEntity("CHANGE_EDU_INVITE_CONFIG",
                        EduConfCriteria.class, BaseVo.class, false, false));
        //CHANGE_SERV_CHAT_CONFIG
        remoteParamMap.put("CHANGE_SERV_CHAT_CONFIG",
                new RemoteParamEntity("CHANGE_SERV_CHAT_CONFIG",
                        ChangeSingleTeamConfigCriteria.class, BaseVo.class, false, false));
        //CANCEL_SERV_IDENTITY
        remoteParamMap.put("CANCEL_SERV_IDENTITY",
                new RemoteParamEntity("CANCEL_SERV_IDENTITY",
                        BaseCriteria.class, BaseVo.class, true, false));
        //QUERY_IDENTITY_NECESSARY_INFO
        remoteParamMap.put("QUERY_IDENTITY_NECESSARY_INFO",
                new RemoteParamEntity("QUERY_IDENTITY_NECESSARY_INFO",
                        ServIdentityIdCriteria.class, IdentityNecessaryVo.class, false, false));
        //TEAM_TAKE_EFFECT
        remoteParamMap.put("TEAM_TAKE_EFFECT",
                new RemoteParamEntity("TEAM_TAKE_EFFECT",
                        ChatTeamIdCriteria.class, TeamTakeEffectVo.class, false, false));
        //PUBLISH_PLAN_AUDIT
        remoteParamMap.put("PUBLISH_PLAN_AUDIT",
                new RemoteParamEntity("PUBLISH_PLAN_AUDIT",
                        MedchatConfirmSingVo.class, BaseVo.class, false, false));
        //PUBLISH_PLAN_BACK
        remoteParamMap.put("PUBLISH_PLAN_BACK",
                new RemoteParamEntity("PUBLISH_PLAN_BACK",
                        MedchatConfirmSingVo.class, BaseVo.class, false, false));
        //CANCEL_INVITE_JOIN_TEAM
        remoteParamMap.put("CANCEL_INVITE_JOIN_TEAM",
                new RemoteParamEntity("CANCEL_INVITE_JOIN_TEAM",
                        CancelAddGroupCriteria.class, QueryChatAllListVo.class, false, false));
        //CHANGE_SERV_CONFIG
        remoteParamMap.put("CHANGE_SERV_CONFIG",
                new RemoteParamEntity("CHANGE_SERV_CONFIG",
                        ChangeTeamConfigCriteria.class, BaseVo.class, true, false));
        //SHOW_ZONE_OPER
        remoteParamMap.put("SHOW_ZONE_OPER",
                new RemoteParamEntity("SHOW_ZONE_OPER",
                        ShowZoneOperCriteria.class, BaseVo.class, false, false));
        //COMPLAINT_SUBMIT
        remoteParamMap.put("COMPLAINT_SUBMIT",
                new RemoteParamEntity("COMPLAINT_SUBMIT",
                        ComplaintTypeCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_JOURNAL_ARTICLE_LIST
        remoteParamMap.put("QUERY_CHAT_JOURNAL_ARTICLE_LIST",
                new RemoteParamEntity("QUERY_CHAT_JOURNAL_ARTICLE_LIST",
                        ChatIdCriteria.class, JournalArticleVo.class, false, false));
        //QUERY_CHAT_JOURNAL_CONFIG_INFO
        remoteParamMap.put("QUERY_CHAT_JOURNAL_CONFIG_INFO",
                new RemoteParamEntity("QUERY_CHAT_JOURNAL_CONFIG_INFO",
                        ChatIdCriteria.class, JournalConfigInfoVo.class, false, false));
        //QUERY_CHAT_ORGANIZATION_CONFIG_INFO
        remoteParamMap.put("QUERY_CHAT_ORGANIZATION_CONFIG_INFO",
                new RemoteParamEntity("QUERY_CHAT_ORGANIZATION_CONFIG_INFO",
                        ChatIdCriteria.class, JournalConfigInfoVo.class, false, false));
        //CHANGE_CHAT_JOURNAL_CONFIG
        remoteParamMap.put("CHANGE_CHAT_JOURNAL_CONFIG",
                new RemoteParamEntity("CHANGE_CHAT_JOURNAL_CONFIG",
                        ChangeChatJournalConfigCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_INVITE_HIS_LIST
        remoteParamMap.put("QUERY_EDU_INVITE_HIS_LIST",
                new RemoteParamEntity("QUERY_EDU_INVITE_HIS_LIST",
                        ChatIdCriteria.class, EduInviteHisVo.class, false, false));
        //QUERY_CHAT_REMIND_CONFIG
        remoteParamMap.put("QUERY_CHAT_REMIND_CONFIG",
                new RemoteParamEntity("QUERY_CHAT_REMIND_CONFIG",
                        ChangeRemindConfigVo.class, ChangeRemindConfigVo.class, false, false));
        //CHANGE_CHAT_REMIND_CONFIG
        remoteParamMap.put("CHANGE_CHAT_REMIND_CONFIG",
                new RemoteParamEntity("CHANGE_CHAT_REMIND_CONFIG",
                        ChangeRemindConfigVo.class, BaseVo.class, false, false));
        //PUBLISH_CEDU
        remoteParamMap.put("PUBLISH_CEDU",
                new RemoteParamEntity("PUBLISH_CEDU",
                        PublishEduCriteria.class, PublishEduVo.class, false, false));
        //CEDU_RECORDING_NOTICE
        remoteParamMap.put("CEDU_RECORDING_NOTICE",
                new RemoteParamEntity("CEDU_RECORDING_NOTICE",
                        EduRecordingNoticeCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_SPEECH_INFO
        remoteParamMap.put("QUERY_CEDU_SPEECH_INFO",
                new RemoteParamEntity("QUERY_CEDU_SPEECH_INFO",
                        EduIdCriteria.class, ContinueEducationSpeechVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO",
                        EduContentIdCriteria.class, ContinueEducationPlatformVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_LIST",
                        EduIdAndDirCriteria.class, ContinueEducationPlatformVo.class, false, false));
        //QUERY_CEDU_MEETINGPLACE_INFO_LIST
        remoteParamMap.put("QUERY_CEDU_MEETINGPLACE_INFO_LIST",
                new RemoteParamEntity("QUERY_CEDU_MEETINGPLACE_INFO_LIST",
                        EduIdCriteria.class, ContinueEducationMeetingplaceVo.class, false, false));
        //JOIN_CEDU
        remoteParamMap.put("JOIN_CEDU",
                new RemoteParamEntity("JOIN_CEDU",
                        EduIdCriteria.class, BaseVo.class, true, false));
        //DELETE_CEDU_PLATFORM_INFO
        remoteParamMap.put("DELETE_CEDU_PLATFORM_INFO",
                new RemoteParamEntity("DELETE_CEDU_PLATFORM_INFO",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //DELETE_CEDU_MEETINGPLACE_INFO
        remoteParamMap.put("DELETE_CEDU_MEETINGPLACE_INFO",
                new RemoteParamEntity("DELETE_CEDU_MEETINGPLACE_INFO",
                        MeetingContentIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_DETAIL
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_DETAIL",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_DETAIL",
                        EduContentIdCriteria.class, ContinueEducationPlatformVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST",
                        EduContentIdCriteria.class, EduPlatformCommentVo.class, false, false));
        //CEDU_PLATFORM_INFO_COMMENT
        remoteParamMap.put("CEDU_PLATFORM_INFO_COMMENT",
                new RemoteParamEntity("CEDU_PLATFORM_INFO_COMMENT",
                        PlatinfomCommenetCriteria.class, ArticleCommentVo.class, false, false));
        //DELETE_CEDU_PLATFORM_INFO_COMMENT
        remoteParamMap.put("DELETE_CEDU_PLATFORM_INFO_COMMENT",
                new RemoteParamEntity("DELETE_CEDU_PLATFORM_INFO_COMMENT",
                        PlatinfomCommenetCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_AWARD_SCORE_LIST",
                        EduContentIdCriteria.class, EduPlatformAwardScoreListVo.class, false, false));
        //QUERY_CEDU_INFO_BY_ROLE
        remoteParamMap.put("QUERY_CEDU_INFO_BY_ROLE",
                new RemoteParamEntity("QUERY_CEDU_INFO_BY_ROLE",
                        EduIdCriteria.class, QueryCeduInfoByRoleVo.class, false, false));
        //CHANGE_CEDU_CONFIG
        remoteParamMap.put("CHANGE_CEDU_CONFIG",
                new RemoteParamEntity("CHANGE_CEDU_CONFIG",
                        ChangeEduConfigCriteria.class, BaseVo.class, true, false));
        //EXIT_CEDU
        remoteParamMap.put("EXIT_CEDU",
                new RemoteParamEntity("EXIT_CEDU",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //CEDU_CHANNEL_POPULARIZE
        remoteParamMap.put("CEDU_CHANNEL_POPULARIZE",
                new RemoteParamEntity("CEDU_CHANNEL_POPULARIZE",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //SEND_CEDU_PLATFORM_INFO
        remoteParamMap.put("SEND_CEDU_PLATFORM_INFO",
                new RemoteParamEntity("SEND_CEDU_PLATFORM_INFO",
                        SendEduPlatformCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_CAN_LECTURE_SERV_LIST
        remoteParamMap.put("QUERY_EDU_CAN_LECTURE_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_CAN_LECTURE_SERV_LIST",
                        QueryEduLectureCriteria.class, ServInfoVo.class, true, false));
        //SEND_CEDU_MEETINGPLACE_INFO
        remoteParamMap.put("SEND_CEDU_MEETINGPLACE_INFO",
                new RemoteParamEntity("SEND_CEDU_MEETINGPLACE_INFO",
                        SendEduPlatformCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_PRESIDIUM_TITLE_LIST
        remoteParamMap.put("QUERY_CEDU_PRESIDIUM_TITLE_LIST",
                new RemoteParamEntity("QUERY_CEDU_PRESIDIUM_TITLE_LIST",
                        EduIdCriteria.class, PresidiumTitleListVo.class, false, false));
        //ADD_CEDU_PRESIDIUM_TITLE
        remoteParamMap.put("ADD_CEDU_PRESIDIUM_TITLE",
                new RemoteParamEntity("ADD_CEDU_PRESIDIUM_TITLE",
                        PresidiumTitleListVo.class, PresidiumTitleListVo.class, false, false));
        //DELETE_CEDU_PRESIDIUM_TITLE
        remoteParamMap.put("DELETE_CEDU_PRESIDIUM_TITLE",
                new RemoteParamEntity("DELETE_CEDU_PRESIDIUM_TITLE",
                        PresidiumTitleListVo.class, QueryChatAllListVo.class, false, false));
        //CHANGE_CEDU_PRESIDIUM_TITLE_NAME
        remoteParamMap.put("CHANGE_CEDU_PRESIDIUM_TITLE_NAME",
                new RemoteParamEntity("CHANGE_CEDU_PRESIDIUM_TITLE_NAME",
                        PresidiumTitleListVo.class, BaseVo.class, false, false));
        //CHANGE_CEDU_PRESIDIUM_TITLE_ORDER
        remoteParamMap.put("CHANGE_CEDU_PRESIDIUM_TITLE_ORDER",
                new RemoteParamEntity("CHANGE_CEDU_PRESIDIUM_TITLE_ORDER",
                        PresidiumTitleIdArrCriteria.class, BaseVo.class, false, false));
        //CHANGE_MEETING_GROUP_OPEN
        remoteParamMap.put("CHANGE_MEETING_GROUP_OPEN",
                new RemoteParamEntity("CHANGE_MEETING_GROUP_OPEN",
                        MeetingGroupOpenCriteria.class, BaseVo.class, false, false));
        //QUERY_JOINED_EDU_LIST
        remoteParamMap.put("QUERY_JOINED_EDU_LIST",
                new RemoteParamEntity("QUERY_JOINED_EDU_LIST",
                        BaseCriteria.class, JoinedAndInterestedEduVo.class, false, false));
        //QUERY_INTERESTED_EDU_COUNT
        remoteParamMap.put("QUERY_INTERESTED_EDU_COUNT",
                new RemoteParamEntity("QUERY_INTERESTED_EDU_COUNT",
                        BaseCriteria.class, InterestedEduCountVo.class, false, false));
        //QUERY_INTERESTED_EDU_LIST
        remoteParamMap.put("QUERY_INTERESTED_EDU_LIST",
                new RemoteParamEntity("QUERY_INTERESTED_EDU_LIST",
                        BaseCriteria.class, JoinedAndInterestedEduVo.class, false, false));
        //QUERY_INTERESTED_EDU_HIS_LIST
        remoteParamMap.put("QUERY_INTERESTED_EDU_HIS_LIST",
                new RemoteParamEntity("QUERY_INTERESTED_EDU_HIS_LIST",
                        BaseCriteria.class, JoinedAndInterestedEduVo.class, false, false));
        //QUERY_EDU_KEYWORD_LIST
        remoteParamMap.put("QUERY_EDU_KEYWORD_LIST",
                new RemoteParamEntity("QUERY_EDU_KEYWORD_LIST",
                        KeywordCriteria.class, JoinedAndInterestedEduVo.class, false, false));
        //DELETE_INTERESTED_EDU
        remoteParamMap.put("DELETE_INTERESTED_EDU",
                new RemoteParamEntity("DELETE_INTERESTED_EDU",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_ACADEMIC_CONFERENCE_RECOMMEND
        remoteParamMap.put("CANCEL_ACADEMIC_CONFERENCE_RECOMMEND",
                new RemoteParamEntity("CANCEL_ACADEMIC_CONFERENCE_RECOMMEND",
                        AcademicConferenceIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_ROSTRUM
        remoteParamMap.put("QUERY_CEDU_ROSTRUM",
                new RemoteParamEntity("QUERY_CEDU_ROSTRUM",
                        EduIdCriteria.class, EducationRostrumVo.class, false, false));
        //CEDU_PRESIDIUM_SURNAME_ORDER
        remoteParamMap.put("CEDU_PRESIDIUM_SURNAME_ORDER",
                new RemoteParamEntity("CEDU_PRESIDIUM_SURNAME_ORDER",
                        PresidiumOrderCriteria.class, FriendVo.class, false, false));
        //CHANGE_CEDU_PRESIDIUM_ORDER
        remoteParamMap.put("CHANGE_CEDU_PRESIDIUM_ORDER",
                new RemoteParamEntity("CHANGE_CEDU_PRESIDIUM_ORDER",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));
        //CEDU_ROSTRUM_SURNAME_ORDER
        remoteParamMap.put("CEDU_ROSTRUM_SURNAME_ORDER",
                new RemoteParamEntity("CEDU_ROSTRUM_SURNAME_ORDER",
                        PresidiumOrderCriteria.class, FriendVo.class, false, false));
        //CHANGE_CEDU_ROSTRUM_ORDER
        remoteParamMap.put("CHANGE_CEDU_ROSTRUM_ORDER",
                new RemoteParamEntity("CHANGE_CEDU_ROSTRUM_ORDER",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_JOINED_INFO
        remoteParamMap.put("QUERY_CEDU_JOINED_INFO",
                new RemoteParamEntity("QUERY_CEDU_JOINED_INFO",
                        EduIdCriteria.class, QueryCeduJoinedInfoVo.class, false, false));
        //QUERY_CEDU_INVITE_INFO
        remoteParamMap.put("QUERY_CEDU_INVITE_INFO",
                new RemoteParamEntity("QUERY_CEDU_INVITE_INFO",
                        EduIdCriteria.class, QueryCeduInviteInfoVo.class, false, false));

        //CANCEL_CEDU_ROSTRUM_INVITE
        remoteParamMap.put("CANCEL_CEDU_ROSTRUM_INVITE",
                new RemoteParamEntity("CANCEL_CEDU_ROSTRUM_INVITE",
                        CancelEduInviteCriteria.class, BaseVo.class, true, false));
        //CANCEL_CEDU_PERSIDIUM_INVITE
        remoteParamMap.put("CANCEL_CEDU_PERSIDIUM_INVITE",
                new RemoteParamEntity("CANCEL_CEDU_PERSIDIUM_INVITE",
                        CancelEduInviteCriteria.class, BaseVo.class, true, false));

        //CHANGE_CEDU_INVITE_SERV_NAME
        remoteParamMap.put("CHANGE_CEDU_INVITE_SERV_NAME",
                new RemoteParamEntity("CHANGE_CEDU_INVITE_SERV_NAME",
                        CancelEduInviteCriteria.class, BaseVo.class, false, false));
        //DELETE_CEDU_PRESIDIUM_SERV
        remoteParamMap.put("DELETE_CEDU_PRESIDIUM_SERV",
                new RemoteParamEntity("DELETE_CEDU_PRESIDIUM_SERV",
                        PresidiumOrderCriteria.class, QueryChatAllListVo.class, true, false));
        //DELETE_CEDU_ROSTRUM_SERV
        remoteParamMap.put("DELETE_CEDU_ROSTRUM_SERV",
                new RemoteParamEntity("DELETE_CEDU_ROSTRUM_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, true, false));
        //ADD_CEDU_MEETINGPLACE_SERV
        remoteParamMap.put("ADD_CEDU_MEETINGPLACE_SERV",
                new RemoteParamEntity("ADD_CEDU_MEETINGPLACE_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));

        //ADD_CEDU_PRESIDIUM_SERV
        remoteParamMap.put("ADD_CEDU_PRESIDIUM_SERV",
                new RemoteParamEntity("ADD_CEDU_PRESIDIUM_SERV",
                        PresidiumOrderCriteria.class, QueryChatAllListVo.class, false, false));
        //ADD_CEDU_ROSTRUM_SERV
        remoteParamMap.put("ADD_CEDU_ROSTRUM_SERV",
                new RemoteParamEntity("ADD_CEDU_ROSTRUM_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));
        //ADD_DEDU_ROSTRUM_SERV
        remoteParamMap.put("ADD_DEDU_ROSTRUM_SERV",
                new RemoteParamEntity("ADD_DEDU_ROSTRUM_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));
        //CEDU_PLATFORM_INFO_AWARD_SCORE
        remoteParamMap.put("CEDU_PLATFORM_INFO_AWARD_SCORE",
                new RemoteParamEntity("CEDU_PLATFORM_INFO_AWARD_SCORE",
                        AwardScoreCriteria.class, TradeNoVo.class, false, false));
        //CHANGE_CEDU_ICON
        remoteParamMap.put("CHANGE_CEDU_ICON",
                new RemoteParamEntity("CHANGE_CEDU_ICON",
                        CeduIconCriteria.class, BaseVo.class, false, false));
        //QUERY_SERV_EDU_LIST
        remoteParamMap.put("QUERY_SERV_EDU_LIST",
                new RemoteParamEntity("QUERY_SERV_EDU_LIST",
                        ServIdCriteria.class, ServEduListVo.class, false, false));

        //QUERY_CEDU_PRESIDIUM_SERV_LIST
        remoteParamMap.put("QUERY_CEDU_PRESIDIUM_SERV_LIST",
                new RemoteParamEntity("QUERY_CEDU_PRESIDIUM_SERV_LIST",
                        EduIdCriteria.class, ServInfoVo.class, false, false));

        //CHANGE_CEDU_CHANGE_HOST
        remoteParamMap.put("CHANGE_CEDU_CHANGE_HOST",
                new RemoteParamEntity("CHANGE_CEDU_CHANGE_HOST",
                        ChangeHostCriteria.class, BaseVo.class, false, false));
        //CEDU_CLOSE
        remoteParamMap.put("CEDU_CLOSE",
                new RemoteParamEntity("CEDU_CLOSE",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //CEDU_OPEN
        remoteParamMap.put("CEDU_OPEN",
                new RemoteParamEntity("CEDU_OPEN",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //CEDU_PLATFORM_MARK
        remoteParamMap.put("CEDU_PLATFORM_MARK",
                new RemoteParamEntity("CEDU_PLATFORM_MARK",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //CHANGE_DEDU_CONTENT_PRIVATE
        remoteParamMap.put("CHANGE_DEDU_CONTENT_PRIVATE",
                new RemoteParamEntity("CHANGE_DEDU_CONTENT_PRIVATE",
                        EduContentIdCriteria.class, BaseVo.class, false, false));

        //CANCEL_CEDU_PLATFORM_MARK
        remoteParamMap.put("CANCEL_CEDU_PLATFORM_MARK",
                new RemoteParamEntity("CANCEL_CEDU_PLATFORM_MARK",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_COMMENT_LIST
        remoteParamMap.put("QUERY_CEDU_COMMENT_LIST",
                new RemoteParamEntity("QUERY_CEDU_COMMENT_LIST",
                        CommentIdCriteria.class, ArticleInfoRefCommentVo.class, false, false));
        //QUERY_DEDU_COMMENT_LIST
        remoteParamMap.put("QUERY_DEDU_COMMENT_LIST",
                new RemoteParamEntity("QUERY_DEDU_COMMENT_LIST",
                        CommentIdCriteria.class, ArticleInfoRefCommentVo.class, false, false));
        //CHANGE_CEDU_CONTENT_AWARD_SCORE
        remoteParamMap.put("CHANGE_CEDU_CONTENT_AWARD_SCORE",
                new RemoteParamEntity("CHANGE_CEDU_CONTENT_AWARD_SCORE",
                        CeduContentAwardScoreCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_LIST
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_LIST",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_LIST",
                        EduIdCriteria.class, OfflineMeetingVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_INFO
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_INFO",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_INFO",
                        EduOfflineMeetingCriteria.class, OfflineMeetingVo.class, false, false));
        //DELETE_EDU_OFFLINE_MEETING
        remoteParamMap.put("DELETE_EDU_OFFLINE_MEETING",
                new RemoteParamEntity("DELETE_EDU_OFFLINE_MEETING",
                        EduOfflineMeetingIdCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_LIST",
                        EduOfflineMeetingIdCriteria.class, FriendVo.class, false, false));
        //SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO
        remoteParamMap.put("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO",
                new RemoteParamEntity("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO",
                        SendSignInServMessageCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_GRANT_PACKAGE_INFO",
                        EduIdCriteria.class, TradeNoVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGEAWAIT_INFO",
                        TradeNoCriteria.class, EduPackageInfoVo.class, false, false));
        //QUERY_EDU_CAN_FORWARD_LIST
        remoteParamMap.put("QUERY_EDU_CAN_FORWARD_LIST",
                new RemoteParamEntity("QUERY_EDU_CAN_FORWARD_LIST",
                        EduContentIdCriteria.class, EduInfoVo.class, false, false));
        //EDU_FORWARD
        remoteParamMap.put("EDU_FORWARD",
                new RemoteParamEntity("EDU_FORWARD",
                        EduForwardCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_INTRO
        remoteParamMap.put("QUERY_CEDU_INTRO",
                new RemoteParamEntity("QUERY_CEDU_INTRO",
                        EduIntroCriteria.class, CeduIntroVo.class, false, false));
        //CEDU_PLATFORM_SPREAD
        remoteParamMap.put("CEDU_PLATFORM_SPREAD",
                new RemoteParamEntity("CEDU_PLATFORM_SPREAD",
                        EduContentIdCriteria.class, TradeNoVo.class, false, false));
        //CANCEL_CEDU_PLATFORM_SPREAD
        remoteParamMap.put("CANCEL_CEDU_PLATFORM_SPREAD",
                new RemoteParamEntity("CANCEL_CEDU_PLATFORM_SPREAD",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_SPREAD_LIST",
                        CeduSpreadCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_SPREAD_COUNT",
                        EduContentIdCriteria.class, ArticleInfoLikeCountVo.class, false, false));
        //QUERY_SELF_EDU_LIST
        remoteParamMap.put("QUERY_SELF_EDU_LIST",
                new RemoteParamEntity("QUERY_SELF_EDU_LIST",
                        BaseCriteria.class, EduRelationGroupVo.class, false, false));
        //QUERY_EDU_TRANSFER_INFO
        remoteParamMap.put("QUERY_EDU_TRANSFER_INFO",
                new RemoteParamEntity("QUERY_EDU_TRANSFER_INFO",
                        EduTranserfCriteria.class, EduTranserfInfoVo.class, false, false));
        //QUERY_EDU_TRANSFER_SERV_LIST
        remoteParamMap.put("QUERY_EDU_TRANSFER_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_TRANSFER_SERV_LIST",
                        EduIdCriteria.class, ServInfoVo.class, false, false));
        //EDU_TRANSFER
        remoteParamMap.put("EDU_TRANSFER",
                new RemoteParamEntity("EDU_TRANSFER",
                        ChangeHostCriteria.class, BaseVo.class, false, false));

        //EDU_TRANSFER_AGREE
        remoteParamMap.put("EDU_TRANSFER_AGREE",
                new RemoteParamEntity("EDU_TRANSFER_AGREE",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //EDU_TRANSFER_CANCEL
        remoteParamMap.put("EDU_TRANSFER_CANCEL",
                new RemoteParamEntity("EDU_TRANSFER_CANCEL",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_RELATION_LIST
        remoteParamMap.put("QUERY_EDU_RELATION_LIST",
                new RemoteParamEntity("QUERY_EDU_RELATION_LIST",
                        EduIdCriteria.class, EduInfoVo.class, false, false));
        //QUERY_EDU_CAN_RELATION_LIST
        remoteParamMap.put("QUERY_EDU_CAN_RELATION_LIST",
                new RemoteParamEntity("QUERY_EDU_CAN_RELATION_LIST",
                        EduIdCriteria.class, EduRelationGroupVo.class, false, false));

        //EDU_RELATION
        remoteParamMap.put("EDU_RELATION",
                new RemoteParamEntity("EDU_RELATION",
                        EduRelationCriteria.class, BaseVo.class, false, false));

        //CANCEL_EDU_RELATION
        remoteParamMap.put("CANCEL_EDU_RELATION",
                new RemoteParamEntity("CANCEL_EDU_RELATION",
                        EduIdCriteria.class, BaseVo.class, false, false));

        //QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST
        remoteParamMap.put("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST",
                new RemoteParamEntity("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST",
                        EduDirectoryListCriteria.class, EduDirectoryItemVo.class, false, false));
        //QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST
        remoteParamMap.put("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST",
                new RemoteParamEntity("QUERY_EDU_CONTENT_SELECT_DIRECTORY_LIST",
                        EduDirectorySelectCriteria.class, SelectDirectoryVo.class, false, false));

        //CREATE_EDU_CONTENT_DIRECTORY
        remoteParamMap.put("CREATE_EDU_CONTENT_DIRECTORY",
                new RemoteParamEntity("CREATE_EDU_CONTENT_DIRECTORY",
                        CreateEduDirectoryCriteria.class, SelectDirectoryVo.class, false, false));

        //MOVE_EDU_CONTENT_DIRECTORY
        remoteParamMap.put("MOVE_EDU_CONTENT_DIRECTORY",
                new RemoteParamEntity("MOVE_EDU_CONTENT_DIRECTORY",
                        MoveEduDirectoryCriteria.class, BaseVo.class, false, false));

        //MODIFY_EDU_CONTENT_DIRECTORY_NAME
        remoteParamMap.put("MODIFY_EDU_CONTENT_DIRECTORY_NAME",
                new RemoteParamEntity("MODIFY_EDU_CONTENT_DIRECTORY_NAME",
                        ModifyEduDirectoryCriteria.class, BaseVo.class, false, false));
        //DELETE_EDU_CONTENT_DIRECTORY
        remoteParamMap.put("DELETE_EDU_CONTENT_DIRECTORY",
                new RemoteParamEntity("DELETE_EDU_CONTENT_DIRECTORY",
                        DeleteEduDirectoryCriteria.class, SelectDirectoryVo.class, false, false));

        //QUERY_EDU_PARENT_DIRECTORY
        remoteParamMap.put("QUERY_EDU_PARENT_DIRECTORY",
                new RemoteParamEntity("QUERY_EDU_PARENT_DIRECTORY",
                        EduIdAndDirCriteria.class, EduParentDirectoryVo.class, false, false));

        //QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST",
                        KeywordCriteria.class, AcademicConferenceItemVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO",
                        MeetingplaceIdCriteria.class, AcademicConferenceProgrammeDetailsVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_SEARCH_LIST",
                        ProgrammeListSearchCriteria.class, AcademicConferenceProgrammeDetailsVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO",
                        TicketIdCriteria.class, ConferenceTicketBaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_SERV_FILL_LIST",
                        ConferenceTicketServFillCriteria.class, ConferenceTicketServVo.class, false, false));
        //ACADEMIC_CONFERENCE_TICKET_PRICE_CALC
        remoteParamMap.put("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_TICKET_PRICE_CALC",
                        TicketIdAndCountCriteria.class, TicketPriceDescVo.class, false, false));
        //ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY
        remoteParamMap.put("ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_TICKET_PARTICIPANTS_VERIFY",
                        TicketVertifylCriteria.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_TEL_MOBILE_LIST",
                        TicketVertifylCriteria.class, TicketTelMobileVo.class, false, false));
        //ACADEMIC_CONFERENCE_TICKET_SUBMIT
        remoteParamMap.put("ACADEMIC_CONFERENCE_TICKET_SUBMIT",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_TICKET_SUBMIT",
                        ConferenceTicketSubmitCirteria.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_INFO",
                        OrderIdCriteria.class, ConferenceOrderInfoVo.class, false, false));
        //ACADEMIC_CONFERENCE_ORDER_MODIFY
        remoteParamMap.put("ACADEMIC_CONFERENCE_ORDER_MODIFY",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_ORDER_MODIFY",
                        AcademicConferenceOrderModifyCirteria.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_LIST",
                        OrderIdCriteria.class, ConferenceOrderPayInfoVo.class, false, false));
        //ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT
        remoteParamMap.put("ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_ORDER_PAY_INFO_SUBMIT",
                        ConferenceOrderPayInfoSubmitCriteria.class, BaseVo.class, false, false));
        //ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT
        remoteParamMap.put("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_ORDER_INVOICE_INFO_SUBMIT",
                        ConferenceOrderInvoiceInfoSubmitCriteria.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_VOUCHER",
                        OrderIdCriteria.class, VoucherObjectKeyVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_PERSON_LIST",
                        OrderIdCriteria.class, ConferenceTicketServVo.class, false, false));
        //DEDU_INVITE_APPLY
        remoteParamMap.put("DEDU_INVITE_APPLY",
                new RemoteParamEntity("DEDU_INVITE_APPLY",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //QUERY_DEDU_SPEECH_INFO
        remoteParamMap.put("QUERY_DEDU_SPEECH_INFO",
                new RemoteParamEntity("QUERY_DEDU_SPEECH_INFO",
                        EduIdCriteria.class, ContinueEducationSpeechVo.class, false, false));
        //QUERY_DEDU_PLATFORM_INFO_LIST
        remoteParamMap.put("QUERY_DEDU_PLATFORM_INFO_LIST",
                new RemoteParamEntity("QUERY_DEDU_PLATFORM_INFO_LIST",
                        EduIdCriteria.class, ContinueEducationPlatformVo.class, false, false));

        //DELETE_DEDU_PLATFORM_INFO
        remoteParamMap.put("DELETE_DEDU_PLATFORM_INFO",
                new RemoteParamEntity("DELETE_DEDU_PLATFORM_INFO",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //SEND_DEDU_PLATFORM_INFO
        remoteParamMap.put("SEND_DEDU_PLATFORM_INFO",
                new RemoteParamEntity("SEND_DEDU_PLATFORM_INFO",
                        SendEduPlatformCriteria.class, BaseVo.class, false, false));
        //DEDU_PLATFORM_INFO_AWARD_SCORE
        remoteParamMap.put("DEDU_PLATFORM_INFO_AWARD_SCORE",
                new RemoteParamEntity("DEDU_PLATFORM_INFO_AWARD_SCORE",
                        AwardScoreCriteria.class, BaseVo.class, false, false));
        //QUERY_DEDU_INFO
        remoteParamMap.put("QUERY_DEDU_INFO",
                new RemoteParamEntity("QUERY_DEDU_INFO",
                        EduIdCriteria.class, QueryDeduInfo.class, false, false));
        //EXIT_DEDU
        remoteParamMap.put("EXIT_DEDU",
                new RemoteParamEntity("EXIT_DEDU",
                        EduIdCriteria.class, BaseVo.class, false, false));
        //CHANGE_DEDU_CONFIG
        remoteParamMap.put("CHANGE_DEDU_CONFIG",
                new RemoteParamEntity("CHANGE_DEDU_CONFIG",
                        ChangeEduConfigCriteria.class, BaseVo.class, false, false));
        //QUERY_DEDU_SCORE_INFO
        remoteParamMap.put("QUERY_DEDU_SCORE_INFO",
                new RemoteParamEntity("QUERY_DEDU_SCORE_INFO",
                        EduIdAndYearCriteria.class, DeduScoreInfoVo.class, false, false));
        //QUERY_DEDU_PLATFORM_INFO_DETAIL
        remoteParamMap.put("QUERY_DEDU_PLATFORM_INFO_DETAIL",
                new RemoteParamEntity("QUERY_DEDU_PLATFORM_INFO_DETAIL",
                        EduContentIdCriteria.class, EduPlatformDetailInfoVo.class, false, false));

        //QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST
        remoteParamMap.put("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST",
                new RemoteParamEntity("QUERY_DEDU_PLATFORM_INFO_COMMENT_LIST",
                        EduContentIdCriteria.class, EduPlatformCommentVo.class, false, false));
        //DEDU_PLATFORM_INFO_COMMENT
        remoteParamMap.put("DEDU_PLATFORM_INFO_COMMENT",
                new RemoteParamEntity("DEDU_PLATFORM_INFO_COMMENT",
                        PlatinfomCommenetCriteria.class, ArticleCommentVo.class, false, false));
        //DELETE_DEDU_PLATFORM_INFO_COMMENT
        remoteParamMap.put("DELETE_DEDU_PLATFORM_INFO_COMMENT",
                new RemoteParamEntity("DELETE_DEDU_PLATFORM_INFO_COMMENT",
                        PlatinfomCommenetCriteria.class, BaseVo.class, false, false));

        //QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST
        remoteParamMap.put("QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST",
                new RemoteParamEntity("QUERY_DEDU_PLATFORM_INFO_LEARNING_LIST",
                        EduContentIdCriteria.class, EduLearningListVo.class, false, false));
        //QUERY_NOTICE_TEMPLATE_LIST
        remoteParamMap.put("QUERY_NOTICE_TEMPLATE_LIST",
                new RemoteParamEntity("QUERY_NOTICE_TEMPLATE_LIST",
                        BaseCriteria.class, QueryNoticeTemplateVo.class, false, false));
        //QUERY_NOTICE_SERIAL_NUMBER
        remoteParamMap.put("QUERY_NOTICE_SERIAL_NUMBER",
                new RemoteParamEntity("QUERY_NOTICE_SERIAL_NUMBER",
                        BaseCriteria.class, NoticeSerialNumberVo.class, false, false));

        //PUBLISH_NOTICE
        remoteParamMap.put("PUBLISH_NOTICE",
                new RemoteParamEntity("PUBLISH_NOTICE",
                        PublishNoticeCriteria.class, PublishNoticeVo.class, false, false));
        //QUERY_CHAT_NOTICE_CONFIG_INFO
        remoteParamMap.put("QUERY_CHAT_NOTICE_CONFIG_INFO",
                new RemoteParamEntity("QUERY_CHAT_NOTICE_CONFIG_INFO",
                        ChatIdCriteria.class, QueryChatNoticeConfigInfoVo.class, false, false));

        //CHANGE_CHAT_NOTICE_CONFIG
        remoteParamMap.put("CHANGE_CHAT_NOTICE_CONFIG",
                new RemoteParamEntity("CHANGE_CHAT_NOTICE_CONFIG",
                        ChangeChatNoticeConfigCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_NOTICE_LIST
        remoteParamMap.put("QUERY_CHAT_NOTICE_LIST",
                new RemoteParamEntity("QUERY_CHAT_NOTICE_LIST",
                        ChatIdCriteria.class, QueryChatNoticeVo.class, false, false));
        //QUERY_CHAT_NOTICE_INFO
        remoteParamMap.put("QUERY_CHAT_NOTICE_INFO",
                new RemoteParamEntity("QUERY_CHAT_NOTICE_INFO",
                        NoticeIdCriteria.class, QueryChatNoticeInfoVo.class, false, false));
        //NOTICE_LIKE
        remoteParamMap.put("NOTICE_LIKE",
                new RemoteParamEntity("NOTICE_LIKE",
                        NoticeIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_NOTICE_LIKE
        remoteParamMap.put("CANCEL_NOTICE_LIKE",
                new RemoteParamEntity("CANCEL_NOTICE_LIKE",
                        NoticeIdCriteria.class, BaseVo.class, false, false));
        //QUERY_DEDU_ROSTRUM
        remoteParamMap.put("QUERY_DEDU_ROSTRUM",
                new RemoteParamEntity("QUERY_DEDU_ROSTRUM",
                        EduIdCriteria.class, EducationRostrumVo.class, false, false));
        //QUERY_DEDU_GUEST
        remoteParamMap.put("QUERY_DEDU_GUEST",
                new RemoteParamEntity("QUERY_DEDU_GUEST",
                        EduIdCriteria.class, EducationRostrumVo.class, false, false));
        //DEDU_ROSTRUM_SURNAME_ORDER
        remoteParamMap.put("DEDU_ROSTRUM_SURNAME_ORDER",
                new RemoteParamEntity("DEDU_ROSTRUM_SURNAME_ORDER",
                        RostrumAndGuestOrderCriteria.class, FriendVo.class, false, false));
        //CHANGE_DEDU_ROSTRUM_ORDER
        remoteParamMap.put("CHANGE_DEDU_ROSTRUM_ORDER",
                new RemoteParamEntity("CHANGE_DEDU_ROSTRUM_ORDER",
                        RostrumAndGuestOrderCriteria.class, BaseVo.class, false, false));
        //DEDU_GUEST_SURNAME_ORDER
        remoteParamMap.put("DEDU_GUEST_SURNAME_ORDER",
                new RemoteParamEntity("DEDU_GUEST_SURNAME_ORDER",
                        RostrumAndGuestOrderCriteria.class, FriendVo.class, false, false));
        //CHANGE_DEDU_GUEST_ORDER
        remoteParamMap.put("CHANGE_DEDU_GUEST_ORDER",
                new RemoteParamEntity("CHANGE_DEDU_GUEST_ORDER",
                        RostrumAndGuestOrderCriteria.class, BaseVo.class, false, false));

        //QUERY_DEDU_JOINED_INFO
        remoteParamMap.put("QUERY_DEDU_JOINED_INFO",
                new RemoteParamEntity("QUERY_DEDU_JOINED_INFO",
                        EduIdCriteria.class, QueryDeduJoinedInfoVo.class, false, false));
        //DELETE_DEDU_ROSTRUM_SERV
        remoteParamMap.put("DELETE_DEDU_ROSTRUM_SERV",
                new RemoteParamEntity("DELETE_DEDU_ROSTRUM_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, true, false));
        //DELETE_DEDU_GUEST_SERV
        remoteParamMap.put("DELETE_DEDU_GUEST_SERV",
                new RemoteParamEntity("DELETE_DEDU_GUEST_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, true, false));
        //ADD_DEDU_GUEST_SERV
        remoteParamMap.put("ADD_DEDU_GUEST_SERV",
                new RemoteParamEntity("ADD_DEDU_GUEST_SERV",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));


        //DEDU_PLATFORM_INFO_LEARNING
        remoteParamMap.put("DEDU_PLATFORM_INFO_LEARNING",
                new RemoteParamEntity("DEDU_PLATFORM_INFO_LEARNING",
                        EduContentIdCriteria.class, LearnVo.class, false, false));
        //CARBON_COPY_TYPE_LIST
        remoteParamMap.put("CARBON_COPY_TYPE_LIST",
                new RemoteParamEntity("CARBON_COPY_TYPE_LIST",
                        BaseCriteria.class, CarbonCopyTypeVo.class, true, false));
        //DELETE_NOTICE
        remoteParamMap.put("DELETE_NOTICE",
                new RemoteParamEntity("DELETE_NOTICE",
                        NoticeIdCriteria.class, BaseVo.class, false, false));
        //CHANGE_DEDU_ICON
        remoteParamMap.put("CHANGE_DEDU_ICON",
                new RemoteParamEntity("CHANGE_DEDU_ICON",
                        CeduIconCriteria.class, BaseVo.class, false, false));
        //QUERY_CEDU_MEETINGPLACE_SERV_LIST
        remoteParamMap.put("QUERY_CEDU_MEETINGPLACE_SERV_LIST",
                new RemoteParamEntity("QUERY_CEDU_MEETINGPLACE_SERV_LIST",
                        EduIdCriteria.class, FriendVo.class, false, false));

        //OFFLINE_MESSAGE_NOTIFY
        remoteParamMap.put("OFFLINE_MESSAGE_NOTIFY",
                new RemoteParamEntity("OFFLINE_MESSAGE_NOTIFY",
                        BaseCriteria.class, BaseMessagePushVo.class, false, false));
        //QUERY_EDU_SERV_LIST
        remoteParamMap.put("QUERY_EDU_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_SERV_LIST",
                        EduSearchCriteria.class, ServInfoVo.class, false, false));
        //QUERY_EDU_SERV_PLATFORM_LIST
        remoteParamMap.put("QUERY_EDU_SERV_PLATFORM_LIST",
                new RemoteParamEntity("QUERY_EDU_SERV_PLATFORM_LIST",
                        EduSearchCriteria.class, EduSearchContentVo.class, false, false));

        //QUERY_EDU_KEYWORD_PLATFORM_LIST
        remoteParamMap.put("QUERY_EDU_KEYWORD_PLATFORM_LIST",
                new RemoteParamEntity("QUERY_EDU_KEYWORD_PLATFORM_LIST",
                        EduSearchCriteria.class, EduSearchContentVo.class, false, false));

        //QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST
        remoteParamMap.put("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST",
                new RemoteParamEntity("QUERY_CEDU_MEETINGPLACE_MORE_SERV_LIST",
                        EduSearchCriteria.class, FriendVo.class, false, false));
        //QUERY_INVITE_HIS_LIST
        remoteParamMap.put("QUERY_INVITE_HIS_LIST",
                new RemoteParamEntity("QUERY_INVITE_HIS_LIST",
                        BaseCriteria.class, QueryInviteHisVo.class, true, false));
        //DELETE_CEDU_MEETINGPLACE_SERV
        remoteParamMap.put("DELETE_CEDU_MEETINGPLACE_SERV",
                new RemoteParamEntity("DELETE_CEDU_MEETINGPLACE_SERV",
                        DeleteMeetingServCriteria.class, BaseVo.class, true, false));
        //QUERY_CEDU_MEETINGPLACE_SERV_COUNT
        remoteParamMap.put("QUERY_CEDU_MEETINGPLACE_SERV_COUNT",
                new RemoteParamEntity("QUERY_CEDU_MEETINGPLACE_SERV_COUNT",
                        EduIdCriteria.class, MeetingServCountVo.class, false, false));
        //CHAT_GROUP_SYNC
        remoteParamMap.put("CHAT_GROUP_SYNC",
                new RemoteParamEntity("CHAT_GROUP_SYNC",
                        ChatGroupCriteria.class, QueryChatAllListVo.class, false, false));
        //CHAT_CONFIG_SYNC
        remoteParamMap.put("CHAT_CONFIG_SYNC",
                new RemoteParamEntity("CHAT_CONFIG_SYNC",
                        ChatConfigCriteria.class, CommunicationVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_LEARNING_LIST",
                        EduContentIdCriteria.class, EduLearningListVo.class, false, false));
        //CEDU_PLATFORM_INFO_LEARNING
        remoteParamMap.put("CEDU_PLATFORM_INFO_LEARNING",
                new RemoteParamEntity("CEDU_PLATFORM_INFO_LEARNING",
                        EduContentIdCriteria.class, LearnVo.class, false, false));
        //PUBLISH_NOTICE_TEMP
        remoteParamMap.put("PUBLISH_NOTICE_TEMP",
                new RemoteParamEntity("PUBLISH_NOTICE_TEMP",
                        PublishNoticeCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_NOTICE_TEMP_INFO
        remoteParamMap.put("QUERY_CHAT_NOTICE_TEMP_INFO",
                new RemoteParamEntity("QUERY_CHAT_NOTICE_TEMP_INFO",
                        BaseCriteria.class, PublishNoticeTempVo.class, true, false));
        //INVITE_OPER
        remoteParamMap.put("INVITE_OPER",
                new RemoteParamEntity("INVITE_OPER",
                        InviteOperCriteria.class, InviteOperVo.class, true, false));
        //INVITE_CANCEL
        remoteParamMap.put("INVITE_CANCEL",
                new RemoteParamEntity("INVITE_CANCEL",
                        InviteCancelCriteria.class, BaseVo.class, true, false));
        //QUERY_NEW_SERV_OPER_LOG_LIST
        remoteParamMap.put("QUERY_NEW_SERV_OPER_LOG_LIST",
                new RemoteParamEntity("QUERY_NEW_SERV_OPER_LOG_LIST",
                        BaseCriteria.class, QueryNewServVo.class, false, false));
        //DELETE_NEW_SERV_OPER_LOG
        remoteParamMap.put("DELETE_NEW_SERV_OPER_LOG",
                new RemoteParamEntity("DELETE_NEW_SERV_OPER_LOG",
                        DeleteNewServOperCriteria.class, BaseVo.class, true, false));
        //QUERY_DEDU_ASSISTANT_LIST
        remoteParamMap.put("QUERY_DEDU_ASSISTANT_LIST",
                new RemoteParamEntity("QUERY_DEDU_ASSISTANT_LIST",
                        EduIdCriteria.class, FriendVo.class, false, false));
        //ADD_DEDU_ASSISTANT
        remoteParamMap.put("ADD_DEDU_ASSISTANT",
                new RemoteParamEntity("ADD_DEDU_ASSISTANT",
                        PresidiumOrderCriteria.class, BaseVo.class, false, false));
        //DELETE_DEDU_ASSISTANT
        remoteParamMap.put("DELETE_DEDU_ASSISTANT",
                new RemoteParamEntity("DELETE_DEDU_ASSISTANT",
                        PresidiumOrderCriteria.class, BaseVo.class, true, false));
        //QUERY_DEDU_DEPARTMENT_SERV_LIST
        remoteParamMap.put("QUERY_DEDU_DEPARTMENT_SERV_LIST",
                new RemoteParamEntity("QUERY_DEDU_DEPARTMENT_SERV_LIST",
                        PresidiumOrderCriteria.class, FriendVo.class, false, false));
        //QUERY_CEDU_INVITE_CONFIRM_INFO
        remoteParamMap.put("QUERY_CEDU_INVITE_CONFIRM_INFO",
                new RemoteParamEntity("QUERY_CEDU_INVITE_CONFIRM_INFO",
                        EduIdCriteria.class, EduInviteConfirmVo.class, false, false));
        //QUERY_DEDU_INVITE_CONFIRM_INFO
        remoteParamMap.put("QUERY_DEDU_INVITE_CONFIRM_INFO",
                new RemoteParamEntity("QUERY_DEDU_INVITE_CONFIRM_INFO",
                        EduIdCriteria.class, EduInviteConfirmVo.class, false, false));

        //QUERY_DOCTOR_RECORD_INFO
        remoteParamMap.put("QUERY_DOCTOR_RECORD_INFO",
                new RemoteParamEntity("QUERY_DOCTOR_RECORD_INFO",
                        CommonMobileCriteria.class, QueryLoginDetailVo.class, false, false));
        //QUERY_SCIENCE_RECORD_INFO
        remoteParamMap.put("QUERY_SCIENCE_RECORD_INFO",
                new RemoteParamEntity("QUERY_SCIENCE_RECORD_INFO",
                        CommonMobileCriteria.class, ScienceRecordInfoVo.class, false, false));
        //QUERY_STUDENT_RECORD_INFO
        remoteParamMap.put("QUERY_STUDENT_RECORD_INFO",
                new RemoteParamEntity("QUERY_STUDENT_RECORD_INFO",
                        CommonMobileCriteria.class, StudentRecordInfoVo.class, false, false));

        //MODIFY_DOCTOR_RECORD
        remoteParamMap.put("MODIFY_DOCTOR_RECORD",
                new RemoteParamEntity("MODIFY_DOCTOR_RECORD",
                        ModifyLoginRecodeCriteria.class, BaseVo.class, false, false));
        //MODIFY_SCIENCE_RECORD
        remoteParamMap.put("MODIFY_SCIENCE_RECORD",
                new RemoteParamEntity("MODIFY_SCIENCE_RECORD",
                        ScenceRecordCriteria.class, BaseVo.class, false, false));

        //MODIFY_STUDENT_RECORD
        remoteParamMap.put("MODIFY_STUDENT_RECORD",
                new RemoteParamEntity("MODIFY_STUDENT_RECORD",
                        StudentRecordCriteria.class, BaseVo.class, false, false));

        //QUERY_EDU_LECTURE_TASK_USE_LIST
        remoteParamMap.put("QUERY_EDU_LECTURE_TASK_USE_LIST",
                new RemoteParamEntity("QUERY_EDU_LECTURE_TASK_USE_LIST",
                        EduLectureTaskUseListCriteria.class, EduLectureTaskUseVo.class, false, false));
        //QUERY_SCHOLARSHIP_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_INFO",
                        BaseCriteria.class, ScholarshipInfo.class, true, false));
        //QUERY_BANK_CARD_LIST
        remoteParamMap.put("QUERY_BANK_CARD_LIST",
                new RemoteParamEntity("QUERY_BANK_CARD_LIST",
                        BaseCriteria.class, BankCardVo.class, false, false));
        //QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST
        remoteParamMap.put("QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_WITHDRAW_BANK_CARD_LIST",
                        BaseCriteria.class, WithdrawPreInfoVo.class, false, false));
        //DELETE_BANK_CARD
        remoteParamMap.put("DELETE_BANK_CARD",
                new RemoteParamEntity("DELETE_BANK_CARD",
                        BankCardIdCriteria.class, BaseVo.class, false, false));
        //SCHOLARSHIP_WITHDRAW_VALIDATE
        remoteParamMap.put("SCHOLARSHIP_WITHDRAW_VALIDATE",
                new RemoteParamEntity("SCHOLARSHIP_WITHDRAW_VALIDATE",
                        BaseCriteria.class, WithdrawValidateVo.class, true, false));
        //SCHOLARSHIP_WITHDRAW_PRE
        remoteParamMap.put("SCHOLARSHIP_WITHDRAW_PRE",
                new RemoteParamEntity("SCHOLARSHIP_WITHDRAW_PRE",
                        PreWithdrawCriteria.class, TradeNoVo.class, false, false));
        //QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_WITHDRAW_PRE_INFO",
                        BankCardIdCriteria.class, WithdrawPreInfoVo.class, false, false));
        //QUERY_SCHOLARSHIP_WITHDRAW_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_WITHDRAW_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_WITHDRAW_INFO",
                        TradeNoCriteria.class, WithdrawInfoVo.class, false, false));
        //SET_PAYMENT_PASSWORD
        remoteParamMap.put("SET_PAYMENT_PASSWORD",
                new RemoteParamEntity("SET_PAYMENT_PASSWORD",
                        SetPaymentPasswardCriteria.class, BaseVo.class, false, false));
        //PAYMENT_PASSWORD_VALIDATE
        remoteParamMap.put("PAYMENT_PASSWORD_VALIDATE",
                new RemoteParamEntity("PAYMENT_PASSWORD_VALIDATE",
                        SetPaymentPasswardCriteria.class, BaseVo.class, false, false));

        //QUERY_SCHOLARSHIP_TYPE_LIST
        remoteParamMap.put("QUERY_SCHOLARSHIP_TYPE_LIST",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_TYPE_LIST",
                        BaseCriteria.class, ScholarshipInfoVo.class, false, false));

        //REAL_NAME_VALIDATE
        remoteParamMap.put("REAL_NAME_VALIDATE",
                new RemoteParamEntity("REAL_NAME_VALIDATE",
                        RealNameValidateCriteria.class, BaseVo.class, false, false));
        //QUERY_BANK_CARD_ACCOUNT_INFO
        remoteParamMap.put("QUERY_BANK_CARD_ACCOUNT_INFO",
                new RemoteParamEntity("QUERY_BANK_CARD_ACCOUNT_INFO",
                        BankCardAccountCriteria.class, BankCardAccountInfoVo.class, false, false));
        //BANK_CARD_BINDING
        remoteParamMap.put("BANK_CARD_BINDING",
                new RemoteParamEntity("BANK_CARD_BINDING",
                        BankCardBindingCriteria.class, BankCardIdVo.class, false, false));
        //CHECK_SCHOLARSHIP_PACKAGE
        remoteParamMap.put("CHECK_SCHOLARSHIP_PACKAGE",
                new RemoteParamEntity("CHECK_SCHOLARSHIP_PACKAGE",
                        TradeNoCriteria.class, ScholarshipPackageStatusVo.class, true, false));
        //ROB_SCHOLARSHIP_PACKAGE
        remoteParamMap.put("ROB_SCHOLARSHIP_PACKAGE",
                new RemoteParamEntity("ROB_SCHOLARSHIP_PACKAGE",
                        TradeNoCriteria.class, RobScholarshipPackageVo.class, false, false));
        //QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_PACKAGE_SINGLE_INFO",
                        TradeNoCriteria.class, ScholarshipPackageSingleInfoVo.class, false, false));
        //QUERY_SP_STAFF_INVITE_STATUS
        remoteParamMap.put("QUERY_SP_STAFF_INVITE_STATUS",
                new RemoteParamEntity("QUERY_SP_STAFF_INVITE_STATUS",
                        QuerySpStaffInviteVo.class, QuerySpStaffInviteVo.class, false, false));

        //SP_STAFF_INVITE_AGREE
        remoteParamMap.put("SP_STAFF_INVITE_AGREE",
                new RemoteParamEntity("SP_STAFF_INVITE_AGREE",
                        QuerySpStaffInviteVo.class, BaseVo.class, false, false));
        //QUERY_EDU_MEETING_RELATION_STATE
        remoteParamMap.put("QUERY_EDU_MEETING_RELATION_STATE",
                new RemoteParamEntity("QUERY_EDU_MEETING_RELATION_STATE",
                        MeetingRelationVo.class, MeetingRelationVo.class, false, false));
        //EDU_MEETING_RELATION_AGREE
        remoteParamMap.put("EDU_MEETING_RELATION_AGREE",
                new RemoteParamEntity("EDU_MEETING_RELATION_AGREE",
                        MeetingRelationVo.class, BaseVo.class, true, false));

        //RECEIVE_SCHOLARSHIP_PACKAGE_NOTE
        remoteParamMap.put("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE",
                new RemoteParamEntity("RECEIVE_SCHOLARSHIP_PACKAGE_NOTE",
                        TradeNoNoteCriteria.class, BaseVo.class, false, false));
        //QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST
        remoteParamMap.put("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_PACKAGE_SERV_LIST",
                        QueryScholarshipPackageServCriteria.class, ScholarshipPackageServListItemVo.class, false, false));
        //QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_PACKAGE_QUOTA_INFO",
                        TradeNoCriteria.class, ScholarshipPackageSingleInfoVo.class, false, false));
        //QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO
        remoteParamMap.put("QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_PACKAGE_LUCK_INFO",
                        TradeNoCriteria.class, ScholarshipPackageSingleInfoVo.class, false, false));
        //QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO
        remoteParamMap.put("QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO",
                new RemoteParamEntity("QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO",
                        TradeNoCriteria.class, ZoneScholarshipPackageInfoVo.class, false, false));

        //QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST
        remoteParamMap.put("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST",
                new RemoteParamEntity("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST",
                        TradeNoCriteria.class, ScholarshipPackageServListItemVo.class, false, false));

        //QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST",
                        TradeNoCriteria.class, ScholarshipPackageServListItemVo.class, false, false));
        //QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_DETAIL_INFO",
                        TradeNoCriteria.class, QuestionScholarshipPackageInfoVo.class, false, false));
        //QUERY_EDU_GRANT_INFO
        remoteParamMap.put("QUERY_EDU_GRANT_INFO",
                new RemoteParamEntity("QUERY_EDU_GRANT_INFO",
                        EduIdCriteria.class, EduGrantInfoVo.class, false, false));
        //QUERY_EDU_LECTURE_PAID_RULE
        remoteParamMap.put("QUERY_EDU_LECTURE_PAID_RULE",
                new RemoteParamEntity("QUERY_EDU_LECTURE_PAID_RULE",
                        EduIdCriteria.class, LecturePaidVo.class, false, false));
        //CREATE_EDU_LECTURE_TASK
        remoteParamMap.put("CREATE_EDU_LECTURE_TASK",
                new RemoteParamEntity("CREATE_EDU_LECTURE_TASK",
                        CreateEdulectureTaskCriteria.class, TradeNoVo.class, false, false));
        //CREATE_EDU_TASK_LECTURE_PAID
        remoteParamMap.put("CREATE_EDU_TASK_LECTURE_PAID",
                new RemoteParamEntity("CREATE_EDU_TASK_LECTURE_PAID",
                        CreateEdulectureTaskPaidCriteria.class, TradeNoVo.class, false, false));
        //CREATE_EDU_LECTURE_PAID
        remoteParamMap.put("CREATE_EDU_LECTURE_PAID",
                new RemoteParamEntity("CREATE_EDU_LECTURE_PAID",
                        CreateEdulectureTaskCriteria.class, TradeNoVo.class, false, false));
        //QUERY_TEAM_GRANT_INFO
        remoteParamMap.put("QUERY_TEAM_GRANT_INFO",
                new RemoteParamEntity("QUERY_TEAM_GRANT_INFO",
                        ChatTeamIdCriteria.class, EduGrantInfoVo.class, false, false));
        //QUERY_ARTICLE_PAID_RULE
        remoteParamMap.put("QUERY_ARTICLE_PAID_RULE",
                new RemoteParamEntity("QUERY_ARTICLE_PAID_RULE",
                        ArticleIdCriteria.class, QueryArticlePaidRuleVo.class, false, false));
        //QUERY_ARTICLE_PAID_SERV_INFO
        remoteParamMap.put("QUERY_ARTICLE_PAID_SERV_INFO",
                new RemoteParamEntity("QUERY_ARTICLE_PAID_SERV_INFO",
                        ArticleIdCriteria.class, QueryArticlePaidServInfoVo.class, false, false));
        //QUERY_ARTICLE_PARAM
        remoteParamMap.put("QUERY_ARTICLE_PARAM",
                new RemoteParamEntity("QUERY_ARTICLE_PARAM",
                        ArticleIdCriteria.class, ChatTeamIdVo.class, false, false));
        //QUERY_SCHOLARSHIP_PACKAGE_RULE
        remoteParamMap.put("QUERY_SCHOLARSHIP_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_SCHOLARSHIP_PACKAGE_RULE",
                        BaseCriteria.class, ScholarshipPackageRuleVo.class, true, false));

        //QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE
        remoteParamMap.put("QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_ZONE_SCHOLARSHIP_PACKAGE_RULE",
                        ServZoneIdCriteria.class, ScholarshipPackageRuleVo.class, true, false));

        //CREATE_SCHOLARSHIP_SINGLE_PACKAGE
        remoteParamMap.put("CREATE_SCHOLARSHIP_SINGLE_PACKAGE",
                new RemoteParamEntity("CREATE_SCHOLARSHIP_SINGLE_PACKAGE",
                        CreateScholarshipPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));
        //CREATE_SCHOLARSHIP_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_SCHOLARSHIP_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_SCHOLARSHIP_QUOTA_PACKAGE",
                        CreateScholarshipQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));
        //CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_ZONE_SCHOLARSHIP_QUOTA_PACKAGE",
                        CreateZoneScholarshipQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_SCHOLARSHIP_LUCK_PACKAGE
        remoteParamMap.put("CREATE_SCHOLARSHIP_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_SCHOLARSHIP_LUCK_PACKAGE",
                        CreateScholarshipLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE
        remoteParamMap.put("CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_ZONE_SCHOLARSHIP_LUCK_PACKAGE",
                        CreateZoneScholarshipLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));
        //QUERY_EDU_GRANT_PACKAGE_RULE
        remoteParamMap.put("QUERY_EDU_GRANT_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_EDU_GRANT_PACKAGE_RULE",
                        BaseCriteria.class, ScholarshipPackageRuleVo.class, true, false));
        //QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_GRANT_PACKAGE_RULE",
                        MeetingRuleCriteria.class, ScholarshipPackageRuleVo.class, true, false));
        //QUERY_ARTICLE_GRANT_PACKAGE_RULE
        remoteParamMap.put("QUERY_ARTICLE_GRANT_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_ARTICLE_GRANT_PACKAGE_RULE",
                        ArcitleRuleCriteria.class, ScholarshipPackageRuleVo.class, true, false));

        //CREATE_EDU_GRANT_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_EDU_GRANT_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_EDU_GRANT_QUOTA_PACKAGE",
                        CreateEduQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_EDU_OFFLINE_MEETING_GRANT_QUOTA_PACKAGE",
                        CreateMeetingEduQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_ARTICLE_GRANT_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_ARTICLE_GRANT_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_ARTICLE_GRANT_QUOTA_PACKAGE",
                        CreateArcitleQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_EDU_GRANT_LUCK_PACKAGE
        remoteParamMap.put("CREATE_EDU_GRANT_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_EDU_GRANT_LUCK_PACKAGE",
                        CreateEduLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));
        //CREATE_ARTICLE_GRANT_LUCK_PACKAGE
        remoteParamMap.put("CREATE_ARTICLE_GRANT_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_ARTICLE_GRANT_LUCK_PACKAGE",
                        CreateArcitleLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE
        remoteParamMap.put("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_EDU_OFFLINE_MEETING_GRANT_LUCK_PACKAGE",
                        CreateMeetingEduLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //QUERY_EDU_GRANT_DETAIL_LIST
        remoteParamMap.put("QUERY_EDU_GRANT_DETAIL_LIST",
                new RemoteParamEntity("QUERY_EDU_GRANT_DETAIL_LIST",
                        EduGrantDetailListCriteria.class, EduGrantDetailListVo.class, false, false));
        //QUERY_EDU_GRANT_DETAIL_INFO
        remoteParamMap.put("QUERY_EDU_GRANT_DETAIL_INFO",
                new RemoteParamEntity("QUERY_EDU_GRANT_DETAIL_INFO",
                        EduGrantDetailIdCriteria.class, EduGrantDetailInfoVo.class, false, false));
        //QUERY_EDU_GRANT_DETAIL_SERV_LIST
        remoteParamMap.put("QUERY_EDU_GRANT_DETAIL_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_GRANT_DETAIL_SERV_LIST",
                        EduGrantDetailIdCriteria.class, EduGrantDetailServListVo.class, false, false));

        //QUERY_EDU_LECTURE_TASK_DETAIL_INFO
        remoteParamMap.put("QUERY_EDU_LECTURE_TASK_DETAIL_INFO",
                new RemoteParamEntity("QUERY_EDU_LECTURE_TASK_DETAIL_INFO",
                        LectureTaskIdCriteria.class, EduLectureTaskDetailInfoVo.class, false, false));
        //QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST
        remoteParamMap.put("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_LECTURE_TASK_DETAIL_SERV_LIST",
                        LectureTaskIdCriteria.class, EduGrantDetailServListVo.class, false, false));
        //QUERY_PRE_PAYMENT_INFO
        remoteParamMap.put("QUERY_PRE_PAYMENT_INFO",
                new RemoteParamEntity("QUERY_PRE_PAYMENT_INFO",
                        QueryPrePaymentInfoCriteria.class, QueryPrePaymentInfoVo.class, true, false));
        //PAYMENT
        remoteParamMap.put("PAYMENT",
                new RemoteParamEntity("PAYMENT",
                        PaymentCriteria.class, PaymentVo.class, true, false));

        // QUERY_EDU_GRANT_PACKAGE_INFO takes TradeNoCriteria and returns EduGrantPackageInfoVo
        // with the first flag false. QUERY_ARTICLE_GRANT_PACKAGE_INFO,
        // QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO and QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO
        // register the same three values. The differently named QUERY_EDU_GRANT_PACKAGEAWAIT_INFO
        // returns EduPackageInfoVo instead.
        remoteParamMap.put("QUERY_EDU_GRANT_PACKAGE_INFO",
                new RemoteParamEntity("QUERY_EDU_GRANT_PACKAGE_INFO",
                        TradeNoCriteria.class, EduGrantPackageInfoVo.class, false, false));

        // QUERY_ARTICLE_GRANT_PACKAGE_INFO has the same classes and flag as the entry above. Its
        // neighbour QUERY_ARTICLE_GRANT_PACKAGEAWAIT_INFO, registered earlier, returns
        // ArticlePackageInfoVo, so the two article keys give different result classes.
        remoteParamMap.put("QUERY_ARTICLE_GRANT_PACKAGE_INFO",
                new RemoteParamEntity("QUERY_ARTICLE_GRANT_PACKAGE_INFO",
                        TradeNoCriteria.class, EduGrantPackageInfoVo.class, false, false));
        //QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO
        remoteParamMap.put("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO",
                new RemoteParamEntity("QUERY_ZONE_SCHOLARSHIP_PACKAGE_INFO",
                        TradeNoCriteria.class, EduGrantPackageInfoVo.class, false, false));
        //PRE_THANK_FEE_PAY
        remoteParamMap.put("PRE_THANK_FEE_PAY",
                new RemoteParamEntity("PRE_THANK_FEE_PAY",
                        PreThankFeePayCriteria.class, TradeNoVo.class, false, false));

        //QUERY_EDU_GRANT_PACKAGEAWAIT_INFO
        remoteParamMap.put("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO",
                new RemoteParamEntity("QUERY_EDU_GRANT_PACKAGEAWAIT_INFO",
                        TradeNoCriteria.class, EduPackageInfoVo.class, false, false));
        //ROB_EDU_GRANT_PACKAGE
        remoteParamMap.put("ROB_EDU_GRANT_PACKAGE",
                new RemoteParamEntity("ROB_EDU_GRANT_PACKAGE",
                        TradeNoCriteria.class, IsRobVo.class, false, false));
        //ROB_ARTICLE_GRANT_PACKAGE
        remoteParamMap.put("ROB_ARTICLE_GRANT_PACKAGE",
                new RemoteParamEntity("ROB_ARTICLE_GRANT_PACKAGE",
                        TradeNoCriteria.class, IsRobVo.class, false, false));
        //ROB_ZONE_SCHOLARSHIP_PACKAGE
        remoteParamMap.put("ROB_ZONE_SCHOLARSHIP_PACKAGE",
                new RemoteParamEntity("ROB_ZONE_SCHOLARSHIP_PACKAGE",
                        TradeNoCriteria.class, IsRobVo.class, false, false));
        //QUERY_EDU_LECTURE_TASK_DETAIL_LIST
        remoteParamMap.put("QUERY_EDU_LECTURE_TASK_DETAIL_LIST",
                new RemoteParamEntity("QUERY_EDU_LECTURE_TASK_DETAIL_LIST",
                        EduLectureTaskDetailListCriteria.class, EduLectureTaskDetailListVo.class, false, false));
        //QUERY_LECTURE_TASK_LIST
        remoteParamMap.put("QUERY_LECTURE_TASK_LIST",
                new RemoteParamEntity("QUERY_LECTURE_TASK_LIST",
                        BaseCriteria.class, LectureTaskListVo.class, false, false));
        //CREATE_EDU_OFFLINE_MEETING
        remoteParamMap.put("CREATE_EDU_OFFLINE_MEETING",
                new RemoteParamEntity("CREATE_EDU_OFFLINE_MEETING",
                        CreateMeetingCriteria.class, BaseVo.class, false, false));
        //UPDATE_EDU_OFFLINE_MEETING
        remoteParamMap.put("UPDATE_EDU_OFFLINE_MEETING",
                new RemoteParamEntity("UPDATE_EDU_OFFLINE_MEETING",
                        UpdateMeetingCriteria.class, OfflineMeetingVo.class, false, false));


        //QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO",
                        SignInfoCriteria.class, SignInServInfoVo.class, false, false));

        //EDU_OFFLINE_MEETING_SIGN_IN
        remoteParamMap.put("EDU_OFFLINE_MEETING_SIGN_IN",
                new RemoteParamEntity("EDU_OFFLINE_MEETING_SIGN_IN",
                        SignInCriteria.class, BaseVo.class, false, false));
        //EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS
        remoteParamMap.put("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS",
                new RemoteParamEntity("EDU_OFFLINE_MEETING_SIGN_IN_QR_CODE_ANALYSIS",
                        SignInCodeCriteria.class, QrCodeAnalysisVo.class, false, false));

        //QUERY_LECTURE_TASK_INFO
        remoteParamMap.put("QUERY_LECTURE_TASK_INFO",
                new RemoteParamEntity("QUERY_LECTURE_TASK_INFO",
                        BaseCriteria.class, LectureTaskInfoVo.class, false, false));
        //MENU_CHANGE_ORDER
        remoteParamMap.put("MENU_CHANGE_ORDER",
                new RemoteParamEntity("MENU_CHANGE_ORDER",
                        MenuArrCriteria.class, BaseVo.class, false, false));
        //UPLOAD_CHAT_LIST
        remoteParamMap.put("UPLOAD_CHAT_LIST",
                new RemoteParamEntity("UPLOAD_CHAT_LIST",
                        ChatInfoArrCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_OFFLINE_MEETING_TICKET_LIST
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_TICKET_LIST",
                        SignInCriteria.class, MeetingTicketsVo.class, false, false));

        //QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO
        remoteParamMap.put("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO",
                new RemoteParamEntity("QUERY_EDU_OFFLINE_MEETING_SIGN_IN_TICKET_INFO",
                        SignInCodeCriteria.class, SignInTicketInfoVo.class, false, false));
        //QUERY_EDU_ACADEMIC_CONFERENCE_LIST
        remoteParamMap.put("QUERY_EDU_ACADEMIC_CONFERENCE_LIST",
                new RemoteParamEntity("QUERY_EDU_ACADEMIC_CONFERENCE_LIST",
                        EduIdCriteria.class, AcademicConferenceInfoVo.class, false, false));

        //QUERY_ALL_OFFLINE_MEETING_LIST
        remoteParamMap.put("QUERY_ALL_OFFLINE_MEETING_LIST",
                new RemoteParamEntity("QUERY_ALL_OFFLINE_MEETING_LIST",
                        BaseCriteria.class, AllOfflineMeetingListVo.class, false, false));
        //ADVERT_CLEAR
        remoteParamMap.put("ADVERT_CLEAR",
                new RemoteParamEntity("ADVERT_CLEAR",
                        AdvertIdCriteria.class, BaseVo.class, false, false));
        //ADVERT_LIKE
        remoteParamMap.put("ADVERT_LIKE",
                new RemoteParamEntity("ADVERT_LIKE",
                        AdvertIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_ADVERT_LIKE
        remoteParamMap.put("CANCEL_ADVERT_LIKE",
                new RemoteParamEntity("CANCEL_ADVERT_LIKE",
                        AdvertIdCriteria.class, BaseVo.class, false, false));
        //ADVERT_COMMENT
        remoteParamMap.put("ADVERT_COMMENT",
                new RemoteParamEntity("ADVERT_COMMENT",
                        AdvertCommentCriteria.class, ArticleCommentVo.class, false, false));

        //DELETE_ADVERT_COMMENT
        remoteParamMap.put("DELETE_ADVERT_COMMENT",
                new RemoteParamEntity("DELETE_ADVERT_COMMENT",
                        AdvertCommentCriteria.class, BaseVo.class, false, false));

        //QUERY_CHAT_PROD_INFO
        remoteParamMap.put("QUERY_CHAT_PROD_INFO",
                new RemoteParamEntity("QUERY_CHAT_PROD_INFO",
                        ChatIdCriteria.class, ProdInfoVo.class, false, false));
        //QUERY_CHAT_PROD_ADVERT_LIST
        remoteParamMap.put("QUERY_CHAT_PROD_ADVERT_LIST",
                new RemoteParamEntity("QUERY_CHAT_PROD_ADVERT_LIST",
                        ChatIdCriteria.class, ProdAdvListVo.class, false, false));

        //QUERY_CHAT_PROD_ADVERT_COUNT
        remoteParamMap.put("QUERY_CHAT_PROD_ADVERT_COUNT",
                new RemoteParamEntity("QUERY_CHAT_PROD_ADVERT_COUNT",
                        ChatIdCriteria.class, CountVo.class, false, false));
        //QUERY_EDU_SHAKE_RESULT
        remoteParamMap.put("QUERY_EDU_SHAKE_RESULT",
                new RemoteParamEntity("QUERY_EDU_SHAKE_RESULT",
                        EduIdCriteria.class, ShakeTypeVo.class, false, false));
        //QUERY_EDU_SHAKE_ADVERT_INFO
        remoteParamMap.put("QUERY_EDU_SHAKE_ADVERT_INFO",
                new RemoteParamEntity("QUERY_EDU_SHAKE_ADVERT_INFO",
                        EduIdCriteria.class, ShakeAdvertInfoVo.class, false, false));

        //QUERY_ARTICLE_ADVERT
        remoteParamMap.put("QUERY_ARTICLE_ADVERT",
                new RemoteParamEntity("QUERY_ARTICLE_ADVERT",
                        ArticleIdCriteria.class, ArticleDetailAdvertVo.class, false, false));
        //QUERY_ADVERT_INFO_DONE
        remoteParamMap.put("QUERY_ADVERT_INFO_DONE",
                new RemoteParamEntity("QUERY_ADVERT_INFO_DONE",
                        ArticleIdCriteria.class, BaseVo.class, false, false));
        //QUERY_ADVERT_INFO_LIKE_LIST
        remoteParamMap.put("QUERY_ADVERT_INFO_LIKE_LIST",
                new RemoteParamEntity("QUERY_ADVERT_INFO_LIKE_LIST",
                        ArticleIdCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_ADVERT_INFO_COMMENT_LIST
        remoteParamMap.put("QUERY_ADVERT_INFO_COMMENT_LIST",
                new RemoteParamEntity("QUERY_ADVERT_INFO_COMMENT_LIST",
                        ArticleIdCriteria.class, ArticleInfoCommentVo.class, false, false));
        //ADVERT_INFO_SCHOLARSHIP_RECEIVE
        remoteParamMap.put("ADVERT_INFO_SCHOLARSHIP_RECEIVE",
                new RemoteParamEntity("ADVERT_INFO_SCHOLARSHIP_RECEIVE",
                        TradeNoCriteria.class, AdvertInfoScholarshipReceiveVo.class, false, false));


        //QUERY_ADVERT_INFO_STAFF_LIST
        remoteParamMap.put("QUERY_ADVERT_INFO_STAFF_LIST",
                new RemoteParamEntity("QUERY_ADVERT_INFO_STAFF_LIST",
                        AdvertIdCriteria.class, ServInfoVo.class, false, false));

        //QUERY_ADVERT_INFO_LIKE_COUNT
        remoteParamMap.put("QUERY_ADVERT_INFO_LIKE_COUNT",
                new RemoteParamEntity("QUERY_ADVERT_INFO_LIKE_COUNT",
                        ArticleIdCriteria.class, ArticleInfoLikeCountVo.class, false, false));
        //QUERY_ADVERT_COMMENT_LIST
        remoteParamMap.put("QUERY_ADVERT_COMMENT_LIST",
                new RemoteParamEntity("QUERY_ADVERT_COMMENT_LIST",
                        CommentIdCriteria.class, ArticleInfoRefCommentVo.class, false, false));
        //QUERY_ADVERT_DATA
        remoteParamMap.put("QUERY_ADVERT_DATA",
                new RemoteParamEntity("QUERY_ADVERT_DATA",
                        ArticleIdCriteria.class, AdvertInformationVo.class, false, false));

        //ADVERT_EDU_LEARNING
        remoteParamMap.put("ADVERT_EDU_LEARNING",
                new RemoteParamEntity("ADVERT_EDU_LEARNING",
                        AdvertLearningCriteria.class, BaseVo.class, false, false));
        //QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO
        remoteParamMap.put("QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO",
                new RemoteParamEntity("QUERY_INTERACTION_ARTICLE_ADVERT_SELECTED_INFO",
                        InteractionIdCriteria.class, ArticleAdvertSelectedInfoVo.class, false, false));
        //QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO
        remoteParamMap.put("QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO",
                new RemoteParamEntity("QUERY_INTERACTION_EDU_ADVERT_SELECTED_INFO",
                        InteractionIdCriteria.class, EduAdvertSelectedInfoVo.class, false, false));
        //INTERACTION_SELECTED_AGREE
        remoteParamMap.put("INTERACTION_SELECTED_AGREE",
                new RemoteParamEntity("INTERACTION_SELECTED_AGREE",
                        InteractionIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_INTERACTION_CONFIG_INFO
        remoteParamMap.put("QUERY_CHAT_INTERACTION_CONFIG_INFO",
                new RemoteParamEntity("QUERY_CHAT_INTERACTION_CONFIG_INFO",
                        ChatIdCriteria.class, InteractionConfigVo.class, false, false));
        //CHANGE_CHAT_INTERACTION_CONFIG
        remoteParamMap.put("CHANGE_CHAT_INTERACTION_CONFIG",
                new RemoteParamEntity("CHANGE_CHAT_INTERACTION_CONFIG",
                        ChangeChatNoticeConfigCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_INTERACTION_HIS_LIST
        remoteParamMap.put("QUERY_CHAT_INTERACTION_HIS_LIST",
                new RemoteParamEntity("QUERY_CHAT_INTERACTION_HIS_LIST",
                        ChatIdCriteria.class, InteractionHistoryMsgVo.class, false, false));
        //QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO
        remoteParamMap.put("QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO",
                new RemoteParamEntity("QUERY_INTERACTION_ARTICLE_DISSEMINATE_REPORT_INFO",
                        InteractionIdCriteria.class, ArticleAuditOrReportDetailVo.class, false, false));

        //QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO
        remoteParamMap.put("QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO",
                new RemoteParamEntity("QUERY_INTERACTION_ARTICLE_DISSEMINATE_AUDIT_INFO",
                        InteractionIdCriteria.class, ArticleAuditOrReportDetailVo.class, false, false));
        //INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE
        remoteParamMap.put("INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE",
                new RemoteParamEntity("INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE",
                        InteractionAreticleAuditAgreeCriteria.class, BaseVo.class, false, false));

        //INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE
        remoteParamMap.put("INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE",
                new RemoteParamEntity("INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE",
                        InteractionIdCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_PUBLIC_LIST
        remoteParamMap.put("QUERY_CHAT_PUBLIC_LIST",
                new RemoteParamEntity("QUERY_CHAT_PUBLIC_LIST",
                        SearchKeyCriteria.class, SearchResultVo.class, false, false));

        //QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL
        remoteParamMap.put("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL",
                new RemoteParamEntity("QUERY_INTERACTION_TRANSMIT_PLAN_DETAIL",
                        TransmitPlanIdCriteria.class, AdvertInteractionTransmitPlanDetailVo.class, false, false));
        //QUERY_INTERACTION_TRANSMIT_PLAN_LIST
        remoteParamMap.put("QUERY_INTERACTION_TRANSMIT_PLAN_LIST",
                new RemoteParamEntity("QUERY_INTERACTION_TRANSMIT_PLAN_LIST",
                        SearchKeyCriteria.class, SpreadAndAdvertVo.class, false, false));
        //QUERY_INTERACTION_LANDING_PAGE_LIST
        remoteParamMap.put("QUERY_INTERACTION_LANDING_PAGE_LIST",
                new RemoteParamEntity("QUERY_INTERACTION_LANDING_PAGE_LIST",
                        SearchKeyCriteria.class, SpreadAndAdvertVo.class, false, false));
        //QUERY_CHAT_MENU_CONFIG
        remoteParamMap.put("QUERY_CHAT_MENU_CONFIG",
                new RemoteParamEntity("QUERY_CHAT_MENU_CONFIG",
                        ChatIdCriteria.class, MenuShowVo.class, false, false));

        //QUERY_EXPRESSION_LIST
        remoteParamMap.put("QUERY_EXPRESSION_LIST",
                new RemoteParamEntity("QUERY_EXPRESSION_LIST",
                        BaseCriteria.class, ExpressionVo.class, false, false));
        //QUERY_DEFAULT_LANGUAGE_PACK
        remoteParamMap.put("QUERY_DEFAULT_LANGUAGE_PACK",
                new RemoteParamEntity("QUERY_DEFAULT_LANGUAGE_PACK",
                        LanguageCriteria.class, LanguageVo.class, false, false));
        //CHAT_MESSAGE_SYNC_STATE_CHANGE
        remoteParamMap.put("CHAT_MESSAGE_SYNC_STATE_CHANGE",
                new RemoteParamEntity("CHAT_MESSAGE_SYNC_STATE_CHANGE",
                        StateCriteria.class, BaseVo.class, false, false));
        //QUERY_CHAT_MESSAGE_SYNC_STATE
        remoteParamMap.put("QUERY_CHAT_MESSAGE_SYNC_STATE",
                new RemoteParamEntity("QUERY_CHAT_MESSAGE_SYNC_STATE",
                        BaseCriteria.class, StateVo.class, false, false));
        //QUERY_QUESTIONNAIRE_LIST
        remoteParamMap.put("QUERY_QUESTIONNAIRE_LIST",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_LIST",
                        QueryCommonCriteria.class, QueryQuestionnaireListVo.class, false, false));

        //DELETE_QUESTIONNAIRE
        remoteParamMap.put("DELETE_QUESTIONNAIRE",
                new RemoteParamEntity("DELETE_QUESTIONNAIRE",
                        QuestionnaireDetailCriteria.class, BaseVo.class, true, false));

        //QUERY_QUESTIONNAIRE_CONTENT
        remoteParamMap.put("QUERY_QUESTIONNAIRE_CONTENT",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_CONTENT",
                        QuestionnaireDetailCriteria.class, QuestionnaireDetailVo.class, false, false));

        //QUERY_QUESTIONNAIRE_DETAIL
        remoteParamMap.put("QUERY_QUESTIONNAIRE_DETAIL",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_DETAIL",
                        QuestionnaireDetailCriteria.class, QuestionnaireDetailVo.class, false, false));
        //QUESTIONNAIRE_VOTE
        remoteParamMap.put("QUESTIONNAIRE_VOTE",
                new RemoteParamEntity("QUESTIONNAIRE_VOTE",
                        QuestionnaireDetailCriteria.class, QuestionnaireVoteVo.class, false, false));
        //QUERY_QUESTIONNAIRE_VOTE_SERV_LIST
        remoteParamMap.put("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_VOTE_SERV_LIST",
                        QuestionnaireDetailCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_QUESTIONNAIRE_RULE_INFO
        remoteParamMap.put("QUERY_QUESTIONNAIRE_RULE_INFO",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_RULE_INFO",
                        BaseCriteria.class, QuestionnaireRuleVo.class, false, false));
        //CREATE_QUESTIONNAIRE
        remoteParamMap.put("CREATE_QUESTIONNAIRE",
                new RemoteParamEntity("CREATE_QUESTIONNAIRE",
                        CreateQuestionCriteria.class, CreateQuestionResultVo.class, false, false));
        //UPDATE_QUESTIONNAIRE
        remoteParamMap.put("UPDATE_QUESTIONNAIRE",
                new RemoteParamEntity("UPDATE_QUESTIONNAIRE",
                        CreateQuestionCriteria.class, BaseVo.class, false, false));
        //QUERY_QUESTIONNAIRE_EDIT_INFO
        remoteParamMap.put("QUERY_QUESTIONNAIRE_EDIT_INFO",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_EDIT_INFO",
                        QuestionnaireIdCriteria.class, QuestionnaireEditVo.class, false, false));

        //QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT
        remoteParamMap.put("QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_VOTE_SERV_COUNT",
                        QuestionnaireDetailCriteria.class, ArticleInfoLikeCountVo.class, false, false));
        //QUERY_QUESTIONNAIRE_SEND_AUTH
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SEND_AUTH",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SEND_AUTH",
                        QuestionnaireSendAuthCriteria.class, BaseVo.class, true, false));
        //QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO",
                        TradeNoCriteria.class, QuestionnairePackageInfoVo.class, false, false));
        //QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_RULE",
                        QuestionRuleCriteria.class, ScholarshipPackageRuleVo.class, false, false));

        //CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE
        remoteParamMap.put("CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE",
                new RemoteParamEntity("CREATE_QUESTIONNAIRE_SCHOLARSHIP_QUOTA_PACKAGE",
                        CreateQuestionScholarshipQuotaPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE
        remoteParamMap.put("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE",
                new RemoteParamEntity("CREATE_QUESTIONNAIRE_SCHOLARSHIP_LUCK_PACKAGE",
                        CreateQuestionScholarshipLuckPackageCriteria.class, CreateScholarshipPackageVo.class, true, false));

        //ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE
        remoteParamMap.put("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE",
                new RemoteParamEntity("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE",
                        TradeNoCriteria.class, IsRobVo.class, false, false));


        // QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO reuses TradeNoCriteria and
        // EduGrantPackageInfoVo with the first flag false. The related
        // QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGEAWAIT_INFO returns QuestionnairePackageInfoVo, so
        // the exact key decides which result class a lookup gives.
        remoteParamMap.put("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO",
                new RemoteParamEntity("QUERY_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE_INFO",
                        TradeNoCriteria.class, EduGrantPackageInfoVo.class, false, false));

        //QUERY_SEARCH_TYPE_LIST
        remoteParamMap.put("QUERY_SEARCH_TYPE_LIST",
                new RemoteParamEntity("QUERY_SEARCH_TYPE_LIST",
                        BaseCriteria.class, SearchTypeVo.class, false, false));
        //QUERY_SERV_KEYWORD_LIST
        remoteParamMap.put("QUERY_SERV_KEYWORD_LIST",
                new RemoteParamEntity("QUERY_SERV_KEYWORD_LIST",
                        QueryServKeywordCriteria.class, SearchColleagueVo.class, false, false));
        //QUERY_EDU_SEARCH_LIST
        remoteParamMap.put("QUERY_EDU_SEARCH_LIST",
                new RemoteParamEntity("QUERY_EDU_SEARCH_LIST",
                        QueryServKeywordCriteria.class, EduInfoVo.class, false, false));
        //QUERY_EDU_CONTENT_SEARCH_LIST
        remoteParamMap.put("QUERY_EDU_CONTENT_SEARCH_LIST",
                new RemoteParamEntity("QUERY_EDU_CONTENT_SEARCH_LIST",
                        QueryServKeywordCriteria.class, ContinueEducationPlatformVo.class, false, false));
        //QUERY_ZONE_CONTENT_SEARCH_LIST
        remoteParamMap.put("QUERY_ZONE_CONTENT_SEARCH_LIST",
                new RemoteParamEntity("QUERY_ZONE_CONTENT_SEARCH_LIST",
                        QueryServKeywordCriteria.class, SearchZoneContentVo.class, false, false));
        //QUERY_JOURNAL_SEARCH_LIST
        remoteParamMap.put("QUERY_JOURNAL_SEARCH_LIST",
                new RemoteParamEntity("QUERY_JOURNAL_SEARCH_LIST",
                        QueryServKeywordCriteria.class, SearchJournalVo.class, false, false));
        //QUERY_SUBSCRIBE_SEARCH_LIST
        remoteParamMap.put("QUERY_SUBSCRIBE_SEARCH_LIST",
                new RemoteParamEntity("QUERY_SUBSCRIBE_SEARCH_LIST",
                        QueryServKeywordCriteria.class, SearchResultVo.class, false, false));
        //QUERY_ORGANIZATION_SEARCH_LIST
        remoteParamMap.put("QUERY_ORGANIZATION_SEARCH_LIST",
                new RemoteParamEntity("QUERY_ORGANIZATION_SEARCH_LIST",
                        QueryServKeywordCriteria.class, SearchResultVo.class, false, false));
        //QUERY_INTERACTION_SEARCH_LIST
        remoteParamMap.put("QUERY_INTERACTION_SEARCH_LIST",
                new RemoteParamEntity("QUERY_INTERACTION_SEARCH_LIST",
                        QueryServKeywordCriteria.class, SearchResultVo.class, false, false));
        //QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST
        remoteParamMap.put("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST",
                new RemoteParamEntity("QUERY_CHAT_PUBLIC_ARTICLE_SEARCH_LIST",
                        QueryServKeywordCriteria.class, ChatPublicArticleVo.class, false, false));

        //QUERY_SEARCH_ORDER_LIST
        remoteParamMap.put("QUERY_SEARCH_ORDER_LIST",
                new RemoteParamEntity("QUERY_SEARCH_ORDER_LIST",
                        QueryServKeywordCriteria.class, SearchOrderVo.class, false, false));
        //QUERY_CHAT_EDITORIAL_KEYWORD_LIST
        remoteParamMap.put("QUERY_CHAT_EDITORIAL_KEYWORD_LIST",
                new RemoteParamEntity("QUERY_CHAT_EDITORIAL_KEYWORD_LIST",
                        QueryChatEditorialKeywordListCriteria.class, QueryChatEditorialKeywordListVo.class, false, false));
        // BUG_REPORT uses BugReportVo, a Vo class, in the parameter slot and BaseVo as the result,
        // with the first flag false. Unlike the surrounding entries, no comment repeats the key
        // above it.
        remoteParamMap.put("BUG_REPORT",
                new RemoteParamEntity("BUG_REPORT",
                        BugReportVo.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO",
                        AcademicConferenceRecommandCriteria.class, AcademicConferenceRecommandVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_LIST",
                        AcademicConferenceRecommandCriteria.class, AcademicConferenceProgrammeListVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST",
                        AcademicConferenceRecommandCriteria.class, AcademicConferenceProgrammeMeetingPlaceListVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_SEARCH_LIST",
                        KeywordCriteria.class, AcademicConferenceItemVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_LIST",
                        AcademicConferenceIdCriteria.class, TicketListVo.class, false, false));

        //QUERY_EDU_THIRD_PARTY_LIVE_INFO
        remoteParamMap.put("QUERY_EDU_THIRD_PARTY_LIVE_INFO",
                new RemoteParamEntity("QUERY_EDU_THIRD_PARTY_LIVE_INFO",
                        EduContentIdCriteria.class, LiveDetailInfoVo.class, false, false));
        //QUERY_EDU_THIRD_PARTY_LIVE_STATE
        remoteParamMap.put("QUERY_EDU_THIRD_PARTY_LIVE_STATE",
                new RemoteParamEntity("QUERY_EDU_THIRD_PARTY_LIVE_STATE",
                        EduContentIdCriteria.class, LiveStatusVo.class, false, false));
        //EDU_THIRD_PARTY_LIVE_END
        remoteParamMap.put("EDU_THIRD_PARTY_LIVE_END",
                new RemoteParamEntity("EDU_THIRD_PARTY_LIVE_END",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //EDU_THIRD_PARTY_LIVE_SUBSCRIBE
        remoteParamMap.put("EDU_THIRD_PARTY_LIVE_SUBSCRIBE",
                new RemoteParamEntity("EDU_THIRD_PARTY_LIVE_SUBSCRIBE",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //EDU_THIRD_PARTY_LIVE_UNSUBSCRIBE
        remoteParamMap.put("EDU_THIRD_PARTY_LIVE_UNSUBSCRIBE",
                new RemoteParamEntity("EDU_THIRD_PARTY_LIVE_UNSUBSCRIBE",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //CREATE_EDU_THIRD_PARTY_LIVE
        remoteParamMap.put("CREATE_EDU_THIRD_PARTY_LIVE",
                new RemoteParamEntity("CREATE_EDU_THIRD_PARTY_LIVE",
                        CreateModifyEduThirdPartyLiveCriteria.class, BaseVo.class, false, false));
        //MODIFY_EDU_THIRD_PARTY_LIVE_INFO
        remoteParamMap.put("MODIFY_EDU_THIRD_PARTY_LIVE_INFO",
                new RemoteParamEntity("MODIFY_EDU_THIRD_PARTY_LIVE_INFO",
                        CreateModifyEduThirdPartyLiveCriteria.class, BaseVo.class, false, false));
        //QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST
        remoteParamMap.put("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST",
                new RemoteParamEntity("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST",
                        EduContentIdCriteria.class, LiveInfoConfigVo.class, false, false));

        //EDU_THIRD_PARTY_LIVE_WATCH

        remoteParamMap.put("EDU_THIRD_PARTY_LIVE_WATCH",
                new RemoteParamEntity("EDU_THIRD_PARTY_LIVE_WATCH",
                        LiveWatchCriteria.class, WatchVo.class, false, false));
        // QUERY_EDU_LIVE_BASE_INFO takes EduContentIdCriteria, like most third-party live entries
        // above, and returns LiveBaseInfoVo with the first flag false.
        remoteParamMap.put("QUERY_EDU_LIVE_BASE_INFO",
                new RemoteParamEntity("QUERY_EDU_LIVE_BASE_INFO",
                        EduContentIdCriteria.class, LiveBaseInfoVo.class, false, false));

        //QUERY_EDU_LIVE_COMMENT_LIST
        remoteParamMap.put("QUERY_EDU_LIVE_COMMENT_LIST",
                new RemoteParamEntity("QUERY_EDU_LIVE_COMMENT_LIST",
                        EduContentIdCriteria.class, LiveCommentVo.class, false, false));
        //QUERY_EDU_THIRD_PARTY_RELATION_INFO
        remoteParamMap.put("QUERY_EDU_THIRD_PARTY_RELATION_INFO",
                new RemoteParamEntity("QUERY_EDU_THIRD_PARTY_RELATION_INFO",
                        EduContentIdCriteria.class, RelationLiveInfoVo.class, false, false));
        //QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST

        remoteParamMap.put("QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST",
                new RemoteParamEntity("QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST",
                        EduContentIdCriteria.class, LiveScholarshipVo.class, false, false));
        //EDU_CONTENT_SCHOLARSHIP_RECEIVE
        remoteParamMap.put("EDU_CONTENT_SCHOLARSHIP_RECEIVE",
                new RemoteParamEntity("EDU_CONTENT_SCHOLARSHIP_RECEIVE",
                        EduContentIdCriteria.class, EduScholarshipReceiveVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_DETAIL
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_DETAIL",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_DETAIL",
                        TicketDetailCriteria.class, QueryTicketDetailVo.class, false, false));

        //QUERY_ACADEMIC_CONFERENCE_ORDER_SHARE_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_SHARE_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_SHARE_INFO",
                        TicketSharelCriteria.class, QueryTicketDetailVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_COUNT
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_COUNT",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_COUNT",
                        BaseCriteria.class, CountVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_RECEIVE_LIST",
                        AcademicConferenceQueryTypeCriteria.class, ConferenceTicketReceiveListVo.class, false, false));
        //ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE
        remoteParamMap.put("ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_ORDER_SHARE_RECEIVE",
                        TicketSharelCriteria.class, ConferenceTicketReceiveListVo.class, true, false));
        //ACADEMIC_CONFERENCE_TICKET_TRANSFER
        remoteParamMap.put("ACADEMIC_CONFERENCE_TICKET_TRANSFER",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_TICKET_TRANSFER",
                        TransferCouponCriteria.class, BaseVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_ORDER_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_ORDER_LIST",
                        BaseCriteria.class, ConferenceOrderListVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_TICKET_SHARE_INFO",
                        QueryTicketShareInfoCriteria.class, TicketShareInfoVo.class, false, false));
        //QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO
        remoteParamMap.put("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO",
                new RemoteParamEntity("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO",
                        EduContentIdCriteria.class, AcademicConferenceAlbumListInfo.class, false, false));
        //QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST
        remoteParamMap.put("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST",
                new RemoteParamEntity("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_PHOTO_LIST",
                        EduContentIdCriteria.class, AcademicConferenceAlbumContentVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_LIKE_LIST
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_LIKE_LIST",
                        ArticleIdCriteria.class, ArticleLikeVo.class, false, false));
        //QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT
        remoteParamMap.put("QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT",
                new RemoteParamEntity("QUERY_CEDU_PLATFORM_INFO_LIKE_COUNT",
                        AcademicConferenceAlbumCriteria.class, ArticleInfoLikeCountVo.class, false, false));
        //CEDU_PLATFORM_LIKE
        remoteParamMap.put("CEDU_PLATFORM_LIKE",
                new RemoteParamEntity("CEDU_PLATFORM_LIKE",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //CANCEL_CEDU_PLATFORM_LIKE
        remoteParamMap.put("CANCEL_CEDU_PLATFORM_LIKE",
                new RemoteParamEntity("CANCEL_CEDU_PLATFORM_LIKE",
                        EduContentIdCriteria.class, BaseVo.class, false, false));
        //CREATE_CHAT_RTC_ROOM
        remoteParamMap.put("CREATE_CHAT_RTC_ROOM",
                new RemoteParamEntity("CREATE_CHAT_RTC_ROOM",
                        CreateChatRTCRoomVo.class, RoomTokenVo.class, false, false));
        //CHAT_RTC_ROOM_START
        remoteParamMap.put("CHAT_RTC_ROOM_START",
                new RemoteParamEntity("CHAT_RTC_ROOM_START",
                        RoomTokenVo.class, BaseVo.class, false, false));
        //QUERY_CHAT_RTC_ROOM_STATE
        remoteParamMap.put("QUERY_CHAT_RTC_ROOM_STATE",
                new RemoteParamEntity("QUERY_CHAT_RTC_ROOM_STATE",
                        RoomTokenVo.class, RoomTokenVo.class, false, false));
        //CHAT_RTC_ROOM_CANCEL
        remoteParamMap.put("CHAT_RTC_ROOM_CANCEL",
                new RemoteParamEntity("CHAT_RTC_ROOM_CANCEL",
                        RoomTokenVo.class, BaseVo.class, false, false));
        //CHANGE_CHAT_RTC_TYPE
        remoteParamMap.put("CHANGE_CHAT_RTC_TYPE",
                new RemoteParamEntity("CHANGE_CHAT_RTC_TYPE",
                        RoomTokenVo.class, RoomTokenVo.class, false, false));
        //CHAT_RTC_ROOM_END
        remoteParamMap.put("CHAT_RTC_ROOM_END",
                new RemoteParamEntity("CHAT_RTC_ROOM_END",
                        RoomTokenVo.class, RoomTokenVo.class, false, false));
        //CHAT_RTC_ROOM_WAIT_TIMEOUT
        remoteParamMap.put("CHAT_RTC_ROOM_WAIT_TIMEOUT",
                new RemoteParamEntity("CHAT_RTC_ROOM_WAIT_TIMEOUT",
                        RoomTokenVo.class, BaseVo.class, false, false));
        //QUERY_CHAT_RTC_ROOM_CURRENT
        remoteParamMap.put("QUERY_CHAT_RTC_ROOM_CURRENT",
                new RemoteParamEntity("QUERY_CHAT_RTC_ROOM_CURRENT",
                        BaseVo.class, RTCPushVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_INFO",
                        AcademicConferenceIdCriteria.class, ConferenceServiceFeeInfoVo.class, false, false));
        //QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_MEETINGPLACE_LIST
        remoteParamMap.put("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_MEETINGPLACE_LIST",
                new RemoteParamEntity("QUERY_ACADEMIC_CONFERENCE_SERVICE_FEE_MEETINGPLACE_LIST",
                        AcademicConferenceIdCriteria.class, MeetingPlaceVo.class, false, false));
        //ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT
        remoteParamMap.put("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT",
                new RemoteParamEntity("ACADEMIC_CONFERENCE_SERVICE_FEE_INFO_SUBMIT",
                        ConferenceServiceFeeSubmitCriteria.class, BaseVo.class, false, false));
        //QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO
        remoteParamMap.put("QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO",
                new RemoteParamEntity("QUERY_ADVERT_NATIVE_VIDEO_LIVE_INFO",
                        NativeAdvertVideoLiveCriteria.class, LiveDetailInfoVo.class, false, false));
        //QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE
        remoteParamMap.put("QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE",
                new RemoteParamEntity("QUERY_ADVERT_NATIVE_VIDEO_LIVE_STATE",
                        AdvertIdCriteria.class, LiveStatusVo.class, false, false));
        //ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE
        remoteParamMap.put("ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE",
                new RemoteParamEntity("ADVERT_NATIVE_VIDEO_LIVE_SUBSCRIBE",
                        AdvertIdCriteria.class, BaseVo.class, false, false));
        //ADVERT_NATIVE_VIDEO_LIVE_UNSUBSCRIBE
        remoteParamMap.put("ADVERT_NATIVE_VIDEO_LIVE_UNSUBSCRIBE",
                new RemoteParamEntity("ADVERT_NATIVE_VIDEO_LIVE_UNSUBSCRIBE",
                        AdvertIdCriteria.class, BaseVo.class, false, false));
        //ADVERT_NATIVE_VIDEO_LIVE_WATCH
        remoteParamMap.put("ADVERT_NATIVE_VIDEO_LIVE_WATCH",
                new RemoteParamEntity("ADVERT_NATIVE_VIDEO_LIVE_WATCH",
                        NativeAdvertLiveWatchCriteria.class, WatchVo.class, false, false));
        //QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST
        remoteParamMap.put("QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST",
                new RemoteParamEntity("QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST",
                        AdvertIdCriteria.class, LiveScholarshipVo.class, false, false));
        //MAKE_CALL_NOTICE
        remoteParamMap.put("MAKE_CALL_NOTICE",
                new RemoteParamEntity("MAKE_CALL_NOTICE",
                        CallNoticeCriteria.class, BaseVo.class, false, false));
        //QUERY_VOD_URL
        remoteParamMap.put("QUERY_VOD_URL",
                new RemoteParamEntity("QUERY_VOD_URL",
                        VodIdCriteria.class, VodVo.class, false, false));
        // From here the keys use short codes such as L, S, G, I, F, V, D, Q, MT and STUDY.
        // L01_LOGIN_CODE takes DoctorLoginCriteria and returns DoctorLoginInfoVo with the first
        // flag true. The older LOGIN key returns the same result class but takes LoginCriteria, so
        // the two keys give different parameter classes.
        remoteParamMap.put("L01_LOGIN_CODE",
                new RemoteParamEntity("L01_LOGIN_CODE",
                        DoctorLoginCriteria.class, DoctorLoginInfoVo.class, true, false));
        // L02_LOGIN_PWD registers exactly the same classes and flag as L01_LOGIN_CODE. Only the
        // key tells the two apart.
        remoteParamMap.put("L02_LOGIN_PWD",
                new RemoteParamEntity("L02_LOGIN_PWD",
                        DoctorLoginCriteria.class, DoctorLoginInfoVo.class, true, false));
        // L03_REGISTER also uses DoctorLoginCriteria and DoctorLoginInfoVo with the first flag
        // true. By contrast, the REGISTER key takes RegisterCriteria and returns only BaseVo.
        remoteParamMap.put("L03_REGISTER",
                new RemoteParamEntity("L03_REGISTER",
                        DoctorLoginCriteria.class, DoctorLoginInfoVo.class, true, false));
        // L04_SET_SERV_INFO takes PerfectInfoCriteria from the doctorregister package and returns
        // BaseVo with the first flag true.
        remoteParamMap.put("L04_SET_SERV_INFO",
                new RemoteParamEntity("L04_SET_SERV_INFO",
                        PerfectInfoCriteria.class, BaseVo.class, true, false));
        // L05_LOGOUT takes BaseCriteria and BaseVo with the first flag true. The LOGOUT key has
        // the same classes but false, so the two logout keys give different flag values.
        remoteParamMap.put("L05_LOGOUT",
                new RemoteParamEntity("L05_LOGOUT",
                        BaseCriteria.class, BaseVo.class, true, false));
        // S01_SEND_SMS_CAPTCHA_CODE takes SendSmsCriteria and returns BaseVo with the first flag
        // true.
        remoteParamMap.put("S01_SEND_SMS_CAPTCHA_CODE",
                new RemoteParamEntity("S01_SEND_SMS_CAPTCHA_CODE",
                        SendSmsCriteria.class, BaseVo.class, true, false));
        // S04_OSS_ACCESS_APPLY returns OssVo like OSS_ACCESS_APPLY. Its parameter class is
        // SendSmsCriteria rather than TokenCriteria, so a lookup must use the exact key to get the
        // matching parameter type.
        remoteParamMap.put("S04_OSS_ACCESS_APPLY",
                new RemoteParamEntity("S04_OSS_ACCESS_APPLY",
                        SendSmsCriteria.class, OssVo.class, false, false));

        // G01_QUERY_TEAM_INFO takes BaseCriteria and returns QueryTeamInfoVo with the first flag
        // false. Q03_QUERY_TEAM_INFO returns the same result class but takes TeamIdCriteria.
        remoteParamMap.put("G01_QUERY_TEAM_INFO",
                new RemoteParamEntity("G01_QUERY_TEAM_INFO",
                        BaseCriteria.class, QueryTeamInfoVo.class, false, false));
        // G02_QUERY_CASE_LIST_DATE takes TeamIdCriteria and returns PatientBean with the first
        // flag false.
        remoteParamMap.put("G02_QUERY_CASE_LIST_DATE",
                new RemoteParamEntity("G02_QUERY_CASE_LIST_DATE",
                        TeamIdCriteria.class, PatientBean.class, false, false));
        // This second put for I50_WECHAT_PATIENT_LIST replaces the BaseParams entry registered
        // earlier. For example, getRemoteParamEntity("I50_WECHAT_PATIENT_LIST") after init returns
        // this entity with WechatPatientCriteria, PatientBean and false. Moving this line above
        // the earlier put would make the BaseParams version win.
        remoteParamMap.put("I50_WECHAT_PATIENT_LIST",
                new RemoteParamEntity("I50_WECHAT_PATIENT_LIST",
                        WechatPatientCriteria.class, PatientBean.class, false, false));
        // A repeat of the earlier I60_TODAY_SCAN_PATIENTS registration with the same BaseParams,
        // PatientBean and false. Because it runs later, this is the object a lookup returns.
        remoteParamMap.put("I60_TODAY_SCAN_PATIENTS",
                new RemoteParamEntity("I60_TODAY_SCAN_PATIENTS",
                        BaseParams.class, PatientBean.class, false, false));
        // S06_QUERY_QR_CODE has the same parameter class, result class and flag as QUERY_QR_CODE:
        // QueryQrCodeCriteria, QrCodeVo and false.
        remoteParamMap.put("S06_QUERY_QR_CODE",
                new RemoteParamEntity("S06_QUERY_QR_CODE",
                        QueryQrCodeCriteria.class, QrCodeVo.class, false, false));

        // G03_CREATE_TEAM takes TeamNameCriteria and names TeamIdCriteria as its result class,
        // with the first flag true. A Criteria type sits in the result slot, and
        // V16_SEND_ROUTINE_VISIT does the same.
        remoteParamMap.put("G03_CREATE_TEAM",
                new RemoteParamEntity("G03_CREATE_TEAM",
                        TeamNameCriteria.class, TeamIdCriteria.class, true, false));

        // G11_DIAGNOSIS_GROUP_LIST uses DiagnosisGroupListCriteria for both the parameter and the
        // result, with the first flag false.
        remoteParamMap.put("G11_DIAGNOSIS_GROUP_LIST",
                new RemoteParamEntity("G11_DIAGNOSIS_GROUP_LIST",
                        DiagnosisGroupListCriteria.class, DiagnosisGroupListCriteria.class, false, false));
        // G12_CREATE_DIAGNOSIS_GROUP registers the same class in both slots as G11 but sets the
        // first flag to true. The two keys differ only in that flag.
        remoteParamMap.put("G12_CREATE_DIAGNOSIS_GROUP",
                new RemoteParamEntity("G12_CREATE_DIAGNOSIS_GROUP",
                        DiagnosisGroupListCriteria.class, DiagnosisGroupListCriteria.class, true, false));

        // G13_TEAM_NESSAGE_LIST takes BaseVo as its parameter class and returns TeamMessageListVo
        // with the first flag false. The key is spelled NESSAGE, as is G15's.
        remoteParamMap.put("G13_TEAM_NESSAGE_LIST",
                new RemoteParamEntity("G13_TEAM_NESSAGE_LIST",
                        BaseVo.class, TeamMessageListVo.class, false, false));
        // G05_AGREE_JOIN_TEAM takes TeamAgreeJoinCriteria and returns BaseVo with the first flag
        // true.
        remoteParamMap.put("G05_AGREE_JOIN_TEAM",
                new RemoteParamEntity("G05_AGREE_JOIN_TEAM",
                        TeamAgreeJoinCriteria.class, BaseVo.class, true, false));

        // G09_CREATE_CASE takes CreateCaseCriteria and returns CaseIdVo from the workstation
        // package, with the first flag true.
        remoteParamMap.put("G09_CREATE_CASE",
                new RemoteParamEntity("G09_CREATE_CASE",
                        CreateCaseCriteria.class, CaseIdVo.class, true, false));

        // G15_CLEAN_TEAM_NESSAGE takes BaseCriteria and returns BaseVo with the first flag true.
        remoteParamMap.put("G15_CLEAN_TEAM_NESSAGE",
                new RemoteParamEntity("G15_CLEAN_TEAM_NESSAGE",
                        BaseCriteria.class, BaseVo.class, true, false));
        // I07_GET_TEAM_LIST_INFO takes BaseCriteria and returns TeamListInfoVo with the first flag
        // false.
        remoteParamMap.put("I07_GET_TEAM_LIST_INFO",
                new RemoteParamEntity("I07_GET_TEAM_LIST_INFO",
                        BaseCriteria.class, TeamListInfoVo.class, false, false));

        // F06_ALL_SEARCH_LIST takes DoctorSearchCriteria and returns DoctorSearchVo with the first
        // flag false. F01 through F04 and F06 share DoctorSearchCriteria as their parameter and
        // differ only in result class. F05 and F07 take KeywordCriteria instead.
        remoteParamMap.put("F06_ALL_SEARCH_LIST",
                new RemoteParamEntity("F06_ALL_SEARCH_LIST",
                        DoctorSearchCriteria.class, DoctorSearchVo.class, false, false));
        // F03_TEAM_SEARCH_LIST uses DoctorSearchCriteria and returns DoctorSearchTeamVo with the
        // first flag false.
        remoteParamMap.put("F03_TEAM_SEARCH_LIST",
                new RemoteParamEntity("F03_TEAM_SEARCH_LIST",
                        DoctorSearchCriteria.class, DoctorSearchTeamVo.class, false, false));
        // F02_CASE_SEARCH_LIST uses DoctorSearchCriteria and returns DoctorSearchCaseVo with the
        // first flag false.
        remoteParamMap.put("F02_CASE_SEARCH_LIST",
                new RemoteParamEntity("F02_CASE_SEARCH_LIST",
                        DoctorSearchCriteria.class, DoctorSearchCaseVo.class, false, false));
        // F04_PRESCRIPTION_SEARCH_LIST returns DoctorSearcPrescriptionVo, spelled as here, with
        // DoctorSearchCriteria and the first flag false.
        remoteParamMap.put("F04_PRESCRIPTION_SEARCH_LIST",
                new RemoteParamEntity("F04_PRESCRIPTION_SEARCH_LIST",
                        DoctorSearchCriteria.class, DoctorSearcPrescriptionVo.class, false, false));

        // This later put for I08_QUERY_TEAM_MEMBER_LIST replaces the earlier
        // BaseParams/BaseVo/true entry. After init, the key resolves to TeamIdCriteria,
        // TeamMemberVo and false.
        remoteParamMap.put("I08_QUERY_TEAM_MEMBER_LIST",
                new RemoteParamEntity("I08_QUERY_TEAM_MEMBER_LIST",
                        TeamIdCriteria.class, TeamMemberVo.class, false,false));


        // STUDY01_CONTENT_LIST takes QueryDiscoverForStudyParams and returns StudyContentListVo,
        // both from the ui.frameset.bean packages rather than the model packages, with the first
        // flag false.
        remoteParamMap.put("STUDY01_CONTENT_LIST",
                new RemoteParamEntity("STUDY01_CONTENT_LIST",
                        QueryDiscoverForStudyParams.class, StudyContentListVo.class, false,false));


        // LIVE04_LIVE_LIST takes QueryDiscoverForTeacherParams and returns ItemDiscoverForTeacher,
        // also from ui.frameset.bean, with the first flag false.
        remoteParamMap.put("LIVE04_LIVE_LIST",
                new RemoteParamEntity("LIVE04_LIVE_LIST",
                        QueryDiscoverForTeacherParams.class, ItemDiscoverForTeacher.class, false,false));

        // STUDY04_CREATE_CONTENT takes CreateDiscoverForStudyParams and returns
        // CreateStudyCallbackVo with the first flag true. The other STUDY01 and LIVE04 entries
        // from the same UI packages set it false.
        remoteParamMap.put("STUDY04_CREATE_CONTENT",
                new RemoteParamEntity("STUDY04_CREATE_CONTENT",
                        CreateDiscoverForStudyParams.class, CreateStudyCallbackVo.class, true, false));
        // F01_SERV_SEARCH_LIST takes DoctorSearchCriteria and returns SearchServVo with the first
        // flag false. SearchServVo is also the result class of I12, I13, I09, G19 and G20.
        remoteParamMap.put("F01_SERV_SEARCH_LIST",
                new RemoteParamEntity("F01_SERV_SEARCH_LIST",
                        DoctorSearchCriteria.class, SearchServVo.class, false, false));
        // I11_TEAM_DIS takes TeamIdCriteria and returns BaseVo with the first flag true, the same
        // values as I10_TEAM_OUT and G04_APPLY_JOIN_TEAM.
        remoteParamMap.put("I11_TEAM_DIS",
                new RemoteParamEntity("I11_TEAM_DIS",
                        TeamIdCriteria.class, BaseVo.class, true, false));
        // I12_MEMBER_ADD takes MemberAddCriteria and returns SearchServVo with the first flag
        // false. G19_ADD_MEDIATINU and G20_DEL_MEDIATINU register the same three values.
        remoteParamMap.put("I12_MEMBER_ADD",
                new RemoteParamEntity("I12_MEMBER_ADD",
                        MemberAddCriteria.class, SearchServVo.class, false, false));
        // G19_ADD_MEDIATINU uses MemberAddCriteria and SearchServVo with the first flag false,
        // identical to I12_MEMBER_ADD.
        remoteParamMap.put("G19_ADD_MEDIATINU",
                new RemoteParamEntity("G19_ADD_MEDIATINU",
                        MemberAddCriteria.class, SearchServVo.class, false, false));

        // G20_DEL_MEDIATINU has the same classes and flag as G19_ADD_MEDIATINU. The add and delete
        // keys are told apart only by their strings.
        remoteParamMap.put("G20_DEL_MEDIATINU",
                new RemoteParamEntity("G20_DEL_MEDIATINU",
                        MemberAddCriteria.class, SearchServVo.class, false, false));
        // I13_MEMBER_DEL takes DelMemberCriteria rather than MemberAddCriteria and returns
        // SearchServVo with the first flag false.
        remoteParamMap.put("I13_MEMBER_DEL",
                new RemoteParamEntity("I13_MEMBER_DEL",
                        DelMemberCriteria.class, SearchServVo.class, false, false));
        // I10_TEAM_OUT takes TeamIdCriteria and returns BaseVo with the first flag true.
        remoteParamMap.put("I10_TEAM_OUT",
                new RemoteParamEntity("I10_TEAM_OUT",
                        TeamIdCriteria.class, BaseVo.class, true, false));
        // I09_SET_TEAM_NAME takes UpdateTeamNameCriteria and returns SearchServVo with the first
        // flag false.
        remoteParamMap.put("I09_SET_TEAM_NAME",
                new RemoteParamEntity("I09_SET_TEAM_NAME",
                        UpdateTeamNameCriteria.class, SearchServVo.class, false, false));
        // I14_SET_AUTO_SEND_FLAG takes AutoSendFlagCriteria and returns BaseVo with the first flag
        // false. I16 and I17 below register exactly the same values.
        remoteParamMap.put("I14_SET_AUTO_SEND_FLAG",
                new RemoteParamEntity("I14_SET_AUTO_SEND_FLAG",
                        AutoSendFlagCriteria.class, BaseVo.class, false, false));
        // I16_SET_REGISTER_FLAG shares AutoSendFlagCriteria, BaseVo and false with I14 and I17.
        remoteParamMap.put("I16_SET_REGISTER_FLAG",
                new RemoteParamEntity("I16_SET_REGISTER_FLAG",
                        AutoSendFlagCriteria.class, BaseVo.class, false, false));
        // I17_SET_VISIT_FLAG shares AutoSendFlagCriteria, BaseVo and false with I14 and I16.
        remoteParamMap.put("I17_SET_VISIT_FLAG",
                new RemoteParamEntity("I17_SET_VISIT_FLAG",
                        AutoSendFlagCriteria.class, BaseVo.class, false, false));
        // I15_SET_PASSWORD takes PasswordCriteria from the doctormyself package and returns BaseVo
        // with the first flag false.
        remoteParamMap.put("I15_SET_PASSWORD",
                new RemoteParamEntity("I15_SET_PASSWORD",
                        PasswordCriteria.class, BaseVo.class, false, false));
        // This later put for Q02_QUERY_SERV_INFO is the one that stays in the map. It takes
        // BaseCriteria and returns DoctorServInfoVo with the first flag false, replacing the
        // earlier BaseParams/true entry.
        remoteParamMap.put("Q02_QUERY_SERV_INFO",
                new RemoteParamEntity("Q02_QUERY_SERV_INFO",
                        BaseCriteria.class, DoctorServInfoVo.class, false, false));
        // S07_SCAN_QR_CODE takes DoctorQrCodeCriteria and returns DoctorQrCodeVo with the first
        // flag false.
        remoteParamMap.put("S07_SCAN_QR_CODE",
                new RemoteParamEntity("S07_SCAN_QR_CODE",
                        DoctorQrCodeCriteria.class, DoctorQrCodeVo.class, false, false));

        // G04_APPLY_JOIN_TEAM takes TeamIdCriteria and returns BaseVo with the first flag true.
        remoteParamMap.put("G04_APPLY_JOIN_TEAM",
                new RemoteParamEntity("G04_APPLY_JOIN_TEAM",
                        TeamIdCriteria.class, BaseVo.class, true, false));
        // V01_QUERY_PATIENT_LIST_DIAGNOSIS takes BaseCriteria and returns PatientListDiagnosisVo
        // with the first flag false.
        remoteParamMap.put("V01_QUERY_PATIENT_LIST_DIAGNOSIS",
                new RemoteParamEntity("V01_QUERY_PATIENT_LIST_DIAGNOSIS",
                        BaseCriteria.class, PatientListDiagnosisVo.class, false, false));
        // I20_ORDER_LIST takes BaseCriteria and returns OrderVo. I22_ORDER_LIST_NEW below uses the
        // same parameter but returns OrderDataVo, so the two keys give different result classes.
        remoteParamMap.put("I20_ORDER_LIST",
                new RemoteParamEntity("I20_ORDER_LIST",
                        BaseCriteria.class, OrderVo.class, false, false));
        // I22_ORDER_LIST_NEW takes BaseCriteria and returns OrderDataVo with the first flag false.
        remoteParamMap.put("I22_ORDER_LIST_NEW",
                new RemoteParamEntity("I22_ORDER_LIST_NEW",
                        BaseCriteria.class, OrderDataVo.class, false, false));
        // G22_MEDIATINU_PATIENT_LIST takes BaseCriteria and returns PatientGroupByTeamVo with the
        // first flag false.
        remoteParamMap.put("G22_MEDIATINU_PATIENT_LIST",
                new RemoteParamEntity("G22_MEDIATINU_PATIENT_LIST",
                        BaseCriteria.class, PatientGroupByTeamVo.class, false,false));
        // G21_MEDIATINU_GROUP takes BaseCriteria and returns MediattnuGroupVo, spelled as here,
        // with the first flag false.
        remoteParamMap.put("G21_MEDIATINU_GROUP",
                new RemoteParamEntity("G21_MEDIATINU_GROUP",
                        BaseCriteria.class, MediattnuGroupVo.class, false, false));
        // D06_SEX_LIST takes BaseCriteria and returns SexListVo with the first flag false.
        // D07_DRUGS_UNIT_LIST registers the same classes.
        remoteParamMap.put("D06_SEX_LIST",
                new RemoteParamEntity("D06_SEX_LIST",
                        BaseCriteria.class, SexListVo.class, false, false));
        // Q03_QUERY_TEAM_INFO takes TeamIdCriteria and returns QueryTeamInfoVo, the same result
        // class as G01_QUERY_TEAM_INFO, which takes BaseCriteria.
        remoteParamMap.put("Q03_QUERY_TEAM_INFO",
                new RemoteParamEntity("Q03_QUERY_TEAM_INFO",
                        TeamIdCriteria.class, QueryTeamInfoVo.class, false,false));
        // G06_QUERY_CASE_INFO takes CaseIdCriteria and returns QueryCaseInfoVo with the first flag
        // false.
        remoteParamMap.put("G06_QUERY_CASE_INFO",
                new RemoteParamEntity("G06_QUERY_CASE_INFO",
                        CaseIdCriteria.class, QueryCaseInfoVo.class, false,false));
        // D99_DATA_LIST takes BaseCriteria and returns BasicsDataVo with the first flag false.
        // G10_UPDATE_CASE also returns BasicsDataVo.
        remoteParamMap.put("D99_DATA_LIST",
                new RemoteParamEntity("D99_DATA_LIST",
                        BaseCriteria.class, BasicsDataVo.class, false, false));
        // G10_UPDATE_CASE takes UpdateCaseCriteria and returns BasicsDataVo, the same result class
        // as D99_DATA_LIST, with the first flag false.
        remoteParamMap.put("G10_UPDATE_CASE",
                new RemoteParamEntity("G10_UPDATE_CASE",
                        UpdateCaseCriteria.class, BasicsDataVo.class, false, false));
        // I01_SET_SERV_INFO_BY_TYPE takes UpdataServInfoByTypeCriteria, spelled as here, and
        // returns BaseVo with the first flag false.
        remoteParamMap.put("I01_SET_SERV_INFO_BY_TYPE",
                new RemoteParamEntity("I01_SET_SERV_INFO_BY_TYPE",
                        UpdataServInfoByTypeCriteria.class, BaseVo.class, false,false));
        // I02_QUERY_SERV_BALANCE takes BaseCriteria and returns QueryServBalanceVo with the first
        // flag false.
        remoteParamMap.put("I02_QUERY_SERV_BALANCE",
                new RemoteParamEntity("I02_QUERY_SERV_BALANCE",
                        BaseCriteria.class, QueryServBalanceVo.class, false,false));
        // I04_QUERY_ACCT_DETAIL takes BaseCriteria and returns AcctDetailVo with the first flag
        // false.
        remoteParamMap.put("I04_QUERY_ACCT_DETAIL",
                new RemoteParamEntity("I04_QUERY_ACCT_DETAIL",
                        BaseCriteria.class, AcctDetailVo.class, false,false));
        // I05_QUERY_WITHDRAW_INFO returns QueryWithdrawInfo, a result class whose name does not
        // end in Vo. The parameter is BaseCriteria and the first flag is false.
        remoteParamMap.put("I05_QUERY_WITHDRAW_INFO",
                new RemoteParamEntity("I05_QUERY_WITHDRAW_INFO",
                        BaseCriteria.class, QueryWithdrawInfo.class, false,false));
        // I03_BIND_CARD puts BindCardVo in the parameter slot and BaseVo in the result slot, with
        // the first flag false.
        remoteParamMap.put("I03_BIND_CARD",
                new RemoteParamEntity("I03_BIND_CARD",
                        BindCardVo.class, BaseVo.class, false,false));
        // Q01_QUERY_PATIENT_INFO takes PatientIdCriteria and returns PatientVo with the first flag
        // false. Q05_QUERY_PATIENT_INFO returns the same result class from
        // QueryPatientInfoCriteria with the first flag true.
        remoteParamMap.put("Q01_QUERY_PATIENT_INFO",
                new RemoteParamEntity("Q01_QUERY_PATIENT_INFO",
                        PatientIdCriteria.class, PatientVo.class, false, false));
        // V11_CASE_LIST takes PatientIdCriteria and returns CaseListVo with the first flag false.
        remoteParamMap.put("V11_CASE_LIST",
                new RemoteParamEntity("V11_CASE_LIST",
                        PatientIdCriteria.class, CaseListVo.class, false,false));
        // V02_CREATE_LABET takes CreateLableCriteria and returns LableIdVo. V03_DEL_LABET uses
        // LableIdVo as its parameter, so V02's result type matches V03's parameter type.
        remoteParamMap.put("V02_CREATE_LABET",
                new RemoteParamEntity("V02_CREATE_LABET",
                        CreateLableCriteria.class, LableIdVo.class, false,false));
        // V05_PRESCRIPTION_LIST takes ServPatientIdCriteria and returns PrescriptionListVo with
        // the first flag false.
        remoteParamMap.put("V05_PRESCRIPTION_LIST",
                new RemoteParamEntity("V05_PRESCRIPTION_LIST",
                        ServPatientIdCriteria.class, PrescriptionListVo.class,false, false));
        // V08_CREATE_PRESCRIPTION_DRUGS takes CreatePprescriptionDrugsCriteria and returns
        // PrescriptionIdVo with the first flag false. V07_CREATE_PRESCRIPTION_PIC registers the
        // same values.
        remoteParamMap.put("V08_CREATE_PRESCRIPTION_DRUGS",
                new RemoteParamEntity("V08_CREATE_PRESCRIPTION_DRUGS",
                        CreatePprescriptionDrugsCriteria.class, PrescriptionIdVo.class, false,false));
        // V09_PRESCRIPTION_TEMPLATE_LIST takes KeywordCriteria and returns PrescriptionTemplateVo
        // with the first flag false.
        remoteParamMap.put("V09_PRESCRIPTION_TEMPLATE_LIST",
                new RemoteParamEntity("V09_PRESCRIPTION_TEMPLATE_LIST",
                        KeywordCriteria.class, PrescriptionTemplateVo.class,false, false));
        // V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST takes PrescriptionTemplateIdCriteria and returns
        // DrugsVo with the first flag false.
        remoteParamMap.put("V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST",
                new RemoteParamEntity("V10_PRESCRIPTION_TEMPLATE_DETAIL_LIST",
                        PrescriptionTemplateIdCriteria.class, DrugsVo.class,false, false));
        // F07_DRUGS_SEARCH_LIST takes KeywordCriteria and returns DrugsVo with the first flag
        // false. D08_STATIC_PARAM_LIST below registers the same values.
        remoteParamMap.put("F07_DRUGS_SEARCH_LIST",
                new RemoteParamEntity("F07_DRUGS_SEARCH_LIST",
                        KeywordCriteria.class, DrugsVo.class,false, false));
        // D08_STATIC_PARAM_LIST has the same classes and flag as F07_DRUGS_SEARCH_LIST:
        // KeywordCriteria, DrugsVo and false.
        remoteParamMap.put("D08_STATIC_PARAM_LIST",
                new RemoteParamEntity("D08_STATIC_PARAM_LIST",
                        KeywordCriteria.class, DrugsVo.class,false, false));
        // D07_DRUGS_UNIT_LIST takes BaseCriteria and returns SexListVo, the same classes as
        // D06_SEX_LIST.
        remoteParamMap.put("D07_DRUGS_UNIT_LIST",
                new RemoteParamEntity("D07_DRUGS_UNIT_LIST",
                        BaseCriteria.class, SexListVo.class,false, false));
        // V07_CREATE_PRESCRIPTION_PIC has the same classes and flag as
        // V08_CREATE_PRESCRIPTION_DRUGS: CreatePprescriptionDrugsCriteria, PrescriptionIdVo and
        // false.
        remoteParamMap.put("V07_CREATE_PRESCRIPTION_PIC",
                new RemoteParamEntity("V07_CREATE_PRESCRIPTION_PIC",
                        CreatePprescriptionDrugsCriteria.class, PrescriptionIdVo.class, false,false));
        // Q04_QUERY_IM_INFO takes IMUserCriteria and returns IMInfoVo with the first flag false.
        remoteParamMap.put("Q04_QUERY_IM_INFO",
                new RemoteParamEntity("Q04_QUERY_IM_INFO",
                        IMUserCriteria.class, IMInfoVo.class, false, false));
        // G23_IS_MY_PATIENT takes BaseCriteria and returns IMInfoVo. The G23 code also starts
        // G23_APPLY_OPEN_PRESTATION, but only the full key string matters to the map, so both stay
        // registered.
        remoteParamMap.put("G23_IS_MY_PATIENT",
                new RemoteParamEntity("G23_IS_MY_PATIENT",
                        BaseCriteria.class, IMInfoVo.class, false, false));
        // Q05_QUERY_PATIENT_INFO takes QueryPatientInfoCriteria and returns PatientVo with the
        // first flag true, unlike Q01 with the same result class.
        remoteParamMap.put("Q05_QUERY_PATIENT_INFO",
                new RemoteParamEntity("Q05_QUERY_PATIENT_INFO",
                        QueryPatientInfoCriteria.class, PatientVo.class, true, false));
        // V16_SEND_ROUTINE_VISIT names VisitIdCriteria as its result class, and
        // V17_ROUTINE_VISIT_RESULT takes VisitIdCriteria as its parameter, so V16's result type
        // matches V17's parameter type. The first flag here is true.
        remoteParamMap.put("V16_SEND_ROUTINE_VISIT",
                new RemoteParamEntity("V16_SEND_ROUTINE_VISIT",
                        QuerySendVisitCriteria.class, VisitIdCriteria.class,true,false));
        // V15_INDEX_TYPE_LIST takes BaseCriteria and returns IndexTypeInfoVo with the first flag
        // true.
        remoteParamMap.put("V15_INDEX_TYPE_LIST",
                new RemoteParamEntity("V15_INDEX_TYPE_LIST",
                        BaseCriteria.class, IndexTypeInfoVo.class, true,false));
        // V04_DEL_PATIENT takes PatientIdCriteria and returns BaseVo with the first flag true.
        remoteParamMap.put("V04_DEL_PATIENT",
                new RemoteParamEntity("V04_DEL_PATIENT",
                        PatientIdCriteria.class, BaseVo.class, true,false));
        // STUDY05_CONTENT_LIKE takes StudyContentIdCriteria and returns BaseVo with the first flag
        // true. STUDY06 has the same values, while STUDY07 uses the same classes with false.
        remoteParamMap.put("STUDY05_CONTENT_LIKE",
                new RemoteParamEntity("STUDY05_CONTENT_LIKE",
                        StudyContentIdCriteria.class, BaseVo.class, true,false));
        // STUDY06_CONTENT_LIKE_CANCEL has the same classes and flag as STUDY05_CONTENT_LIKE.
        remoteParamMap.put("STUDY06_CONTENT_LIKE_CANCEL",
                new RemoteParamEntity("STUDY06_CONTENT_LIKE_CANCEL",
                        StudyContentIdCriteria.class, BaseVo.class, true,false));
        // D05_BANK_LIST takes KeywordCriteria and returns BankInfoVo with the first flag false.
        remoteParamMap.put("D05_BANK_LIST",
                new RemoteParamEntity("D05_BANK_LIST",
                        KeywordCriteria.class, BankInfoVo.class, false, false));
        // S09_QUERY_FORWARD_URL registers the same classes and flag as QUERY_FORWARD_URL:
        // QueryForwardUrlCriteria, ForwardUrlVo and false.
        remoteParamMap.put("S09_QUERY_FORWARD_URL",
                new RemoteParamEntity("S09_QUERY_FORWARD_URL",
                        QueryForwardUrlCriteria.class, ForwardUrlVo.class, false, false));
        // V03_DEL_LABET takes LableIdVo, the result class of V02_CREATE_LABET, and returns BaseVo
        // with the first flag false.
        remoteParamMap.put("V03_DEL_LABET",
                new RemoteParamEntity("V03_DEL_LABET",
                        LableIdVo.class, BaseVo.class, false, false));
        // G23_APPLY_OPEN_PRESTATION takes BaseCriteria and returns BaseVo with the first flag
        // false. It stays separate from G23_IS_MY_PATIENT because the map compares whole key
        // strings.
        remoteParamMap.put("G23_APPLY_OPEN_PRESTATION",
                new RemoteParamEntity("G23_APPLY_OPEN_PRESTATION",
                        BaseCriteria.class, BaseVo.class, false, false));
        // MT02_CREATE_MEETING takes DoctorCreateMeetingCriteria and returns CreateMeetingVo with
        // the first flag false. MT16 and MT03 use the same parameter class but name BaseCriteria
        // as their result.
        remoteParamMap.put("MT02_CREATE_MEETING",
                new RemoteParamEntity("MT02_CREATE_MEETING",
                        DoctorCreateMeetingCriteria.class, CreateMeetingVo.class, false, false));
        // MT16_UPDATE_TASK takes DoctorCreateMeetingCriteria and names BaseCriteria in the result
        // slot, with the first flag false. MT03_UPDATE_MEETING registers the same values.
        remoteParamMap.put("MT16_UPDATE_TASK",
                new RemoteParamEntity("MT16_UPDATE_TASK",
                        DoctorCreateMeetingCriteria.class, BaseCriteria.class,false, false));
        // MT01_MEETING_LIST takes BaseCriteria and returns LiveVo from the ysb.vo package, with
        // the first flag false.
        remoteParamMap.put("MT01_MEETING_LIST",
                new RemoteParamEntity("MT01_MEETING_LIST",
                        BaseCriteria.class, LiveVo.class,false, false));
        // MT03_UPDATE_MEETING has the same classes and flag as MT16_UPDATE_TASK.
        remoteParamMap.put("MT03_UPDATE_MEETING",
                new RemoteParamEntity("MT03_UPDATE_MEETING",
                        DoctorCreateMeetingCriteria.class, BaseCriteria.class,false, false));
        // MT13_CANCEL_RESERVATION takes CancleOrderMeetingCriterria, spelled as here, and names
        // BaseCriteria as its result class, with the first flag false.
        remoteParamMap.put("MT13_CANCEL_RESERVATION",
                new RemoteParamEntity("MT13_CANCEL_RESERVATION",
                        CancleOrderMeetingCriterria.class, BaseCriteria.class,false, false));
        // MT04_MEETING_INFO takes MeetingIdCriteria and returns MeetingInfo with the first flag
        // false. The other MeetingIdCriteria entries, MT05, MT06 and MT07, all set the first flag
        // to true.
        remoteParamMap.put("MT04_MEETING_INFO",
                new RemoteParamEntity("MT04_MEETING_INFO",
                        MeetingIdCriteria.class, MeetingInfo.class,false, false));

        // MT07_MEETING_QUIT takes MeetingIdCriteria and returns BaseVo with the first flag true,
        // the same values as MT05_MEETING_TERMINATE.
        remoteParamMap.put("MT07_MEETING_QUIT",
                new RemoteParamEntity("MT07_MEETING_QUIT",
                        MeetingIdCriteria.class, BaseVo.class, true, false));

        // MT05_MEETING_TERMINATE has the same classes and flag as MT07_MEETING_QUIT.
        remoteParamMap.put("MT05_MEETING_TERMINATE",
                new RemoteParamEntity("MT05_MEETING_TERMINATE",
                        MeetingIdCriteria.class, BaseVo.class, true, false));
        // MT06_PARTICIPANTS_LIST takes MeetingIdCriteria and returns ParticipantsInfoVo with the
        // first flag true.
        remoteParamMap.put("MT06_PARTICIPANTS_LIST",
                new RemoteParamEntity("MT06_PARTICIPANTS_LIST",
                        MeetingIdCriteria.class, ParticipantsInfoVo.class, true, false));
        // MT09_GUEST_INVITE takes MeetingGuestInviteIdCriteria and returns BaseVo with the first
        // flag true.
        remoteParamMap.put("MT09_GUEST_INVITE",
                new RemoteParamEntity("MT09_GUEST_INVITE",
                        MeetingGuestInviteIdCriteria.class, BaseVo.class, true, false));
        // MT10_ADD_MEETING_TEAM takes AddMeetingTeamIdCriteria and returns BaseVo with the first
        // flag true.
        remoteParamMap.put("MT10_ADD_MEETING_TEAM",
                new RemoteParamEntity("MT10_ADD_MEETING_TEAM",
                        AddMeetingTeamIdCriteria.class, BaseVo.class, true, false));
        // V17_ROUTINE_VISIT_RESULT takes VisitIdCriteria, the type named as V16's result, and
        // returns RoutineVisitResultVo with the first flag false.
        remoteParamMap.put("V17_ROUTINE_VISIT_RESULT",
                new RemoteParamEntity("V17_ROUTINE_VISIT_RESULT",
                        VisitIdCriteria.class, RoutineVisitResultVo.class, false, false));
        // V36_ROUTINE_VISIT_SUBMIT takes RoutineVisitSubmitCriteria and returns BaseVo with the
        // first flag true.
        remoteParamMap.put("V36_ROUTINE_VISIT_SUBMIT",
                new RemoteParamEntity("V36_ROUTINE_VISIT_SUBMIT",
                        RoutineVisitSubmitCriteria.class, BaseVo.class, true, false));
        // MT08_ADD_FILE takes GuestInviteCriteria, which is imported from the vo.meeting package
        // rather than a criteria package, and returns BaseVo with the first flag true.
        remoteParamMap.put("MT08_ADD_FILE",
                new RemoteParamEntity("MT08_ADD_FILE",
                        GuestInviteCriteria.class, BaseVo.class, true, false));
        // STUDY07_CONTENT_DOWNLOAD uses the same StudyContentIdCriteria and BaseVo as STUDY05 and
        // STUDY06 but sets the first flag to false.
        remoteParamMap.put("STUDY07_CONTENT_DOWNLOAD",
                new RemoteParamEntity("STUDY07_CONTENT_DOWNLOAD",
                        StudyContentIdCriteria.class, BaseVo.class, false, false));
        // S10_CHECK_CIPHERTEXT takes CiphertextCriteria and returns CipherTextVo with the first
        // flag false.
        remoteParamMap.put("S10_CHECK_CIPHERTEXT",
                new RemoteParamEntity("S10_CHECK_CIPHERTEXT",
                        CiphertextCriteria.class, CipherTextVo.class, false, false));
        // Final registration, so after init returns, the map holds this entry and every key put
        // above, with each key's last put winning. F05_PATIEBT_SEARCH_LIST, spelled as here, takes
        // KeywordCriteria rather than the DoctorSearchCriteria used by F01 to F04 and F06, and
        // returns DoctorSearchPatientVo.
        remoteParamMap.put("F05_PATIEBT_SEARCH_LIST",
                new RemoteParamEntity("F05_PATIEBT_SEARCH_LIST",
                        KeywordCriteria.class, DoctorSearchPatientVo.class, false,false));
    }

    /**
     * Returns the descriptor registered under key, using an exact, case-sensitive HashMap lookup
     * with no fallback. For example, after init, getRemoteParamEntity("D04_CHANNEL_IST") returns
     * the BaseCriteria/ChannelVo entry, while "d04_channel_ist", an unregistered name, or null
     * returns null, as does any key before init has run. Callers have to handle a null result
     * themselves.
     */
    @Override
    public RemoteParamEntity getRemoteParamEntity(String key) {
        // The descriptor object built in init is returned as it is, with nothing copied or
        // validated here.
        return remoteParamMap.get(key);
    }
}
