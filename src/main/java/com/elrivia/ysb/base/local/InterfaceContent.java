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
import com.elrivia.framework.annotation.inject.test.InjectTest;
import com.elrivia.ysb.base.hook.HookCriteria;
import com.elrivia.ysb.model.criteria.CiphertextCriteria;
import com.elrivia.ysb.model.criteria.EduTranserfCriteria;
import com.elrivia.ysb.model.criteria.PatientIdCriteria;
import com.elrivia.ysb.model.criteria.QuerySendVisitCriteria;
import com.elrivia.ysb.model.criteria.UpdateCaseCriteria;
import com.elrivia.ysb.model.criteria.VisitIdCriteria;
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
import com.elrivia.ysb.model.criteria.colleaguefriend.ShowZoneOperCriteria;
import com.elrivia.ysb.model.criteria.common.ChatIdCriteria;
import com.elrivia.ysb.model.criteria.common.ChatInfoArrCriteria;
import com.elrivia.ysb.model.criteria.common.CommonSearchCriteria;
import com.elrivia.ysb.model.criteria.common.EduConfCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardCriteria;
import com.elrivia.ysb.model.criteria.common.ForwardIdCriteria;
import com.elrivia.ysb.model.criteria.common.MobileInfoArrCriteria;
import com.elrivia.ysb.model.criteria.common.QueryCommonCriteria;
import com.elrivia.ysb.model.criteria.common.QueryQrCodeCriteria;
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
import com.elrivia.ysb.model.criteria.education.CeduSpreadCriteria;
import com.elrivia.ysb.model.criteria.education.ChangeChatNoticeConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChatConfigCriteria;
import com.elrivia.ysb.model.criteria.education.ChatGroupCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskCriteria;
import com.elrivia.ysb.model.criteria.education.CreateEdulectureTaskPaidCriteria;
import com.elrivia.ysb.model.criteria.education.CreateMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.CreateModifyEduThirdPartyLiveCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.DeleteMeetingServCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectoryListCriteria;
import com.elrivia.ysb.model.criteria.education.EduDirectorySelectCriteria;
import com.elrivia.ysb.model.criteria.education.EduForwardCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduGrantDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndDirCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdAndYearCriteria;
import com.elrivia.ysb.model.criteria.education.EduIntroCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskDetailListCriteria;
import com.elrivia.ysb.model.criteria.education.EduLectureTaskUseListCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingCriteria;
import com.elrivia.ysb.model.criteria.education.EduOfflineMeetingIdCriteria;
import com.elrivia.ysb.model.criteria.education.EduRelationCriteria;
import com.elrivia.ysb.model.criteria.education.EduSearchCriteria;
import com.elrivia.ysb.model.criteria.education.LectureTaskIdCriteria;
import com.elrivia.ysb.model.criteria.education.LiveWatchCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingContentIdCriteria;
import com.elrivia.ysb.model.criteria.education.MeetingGroupOpenCriteria;
import com.elrivia.ysb.model.criteria.education.MenuArrCriteria;
import com.elrivia.ysb.model.criteria.education.ModifyEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.education.QueryEduLectureCriteria;
import com.elrivia.ysb.model.criteria.education.RostrumAndGuestOrderCriteria;
import com.elrivia.ysb.model.criteria.education.SendEduPlatformCriteria;
import com.elrivia.ysb.model.criteria.education.SendSignInServMessageCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCodeCriteria;
import com.elrivia.ysb.model.criteria.education.SignInCriteria;
import com.elrivia.ysb.model.criteria.education.SignInfoCriteria;
import com.elrivia.ysb.model.criteria.education.UpdateMeetingCriteria;
import com.elrivia.ysb.model.criteria.identity.HospitalTitleCriteria;
import com.elrivia.ysb.model.criteria.identity.ModifyServIdentityCriteria;
import com.elrivia.ysb.model.criteria.identity.ScoreCertAuthCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityAuthCriteria;
import com.elrivia.ysb.model.criteria.identity.ServIdentityIdCriteria;
import com.elrivia.ysb.model.criteria.login.DoctorLoginCriteria;
import com.elrivia.ysb.model.criteria.meeting.RoutineVisitSubmitCriteria;
import com.elrivia.ysb.model.criteria.myself.AcademicConferenceAlbumCriteria;
import com.elrivia.ysb.model.criteria.myself.ArcitleRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardAccountCriteria;
import com.elrivia.ysb.model.criteria.myself.BankCardIdCriteria;
import com.elrivia.ysb.model.criteria.myself.CardConfigCriteria;
import com.elrivia.ysb.model.criteria.myself.ComplaintTypeCriteria;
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
import com.elrivia.ysb.model.criteria.myself.QueryServInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.QuestionRuleCriteria;
import com.elrivia.ysb.model.criteria.myself.ServIdCriteria;
import com.elrivia.ysb.model.criteria.myself.ServLoginPasswordValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.ServMobileValidateCriteria;
import com.elrivia.ysb.model.criteria.myself.SetPaymentPasswardCriteria;
import com.elrivia.ysb.model.criteria.myself.SwornFollowerOperCriteria;
import com.elrivia.ysb.model.criteria.myself.VersionCriteria;
import com.elrivia.ysb.model.criteria.myself.ZoneCommentCriteria;
import com.elrivia.ysb.model.criteria.pay.QueryPrePaymentInfoCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.CreateQuestionCriteria;
import com.elrivia.ysb.model.criteria.questionnaire.QuestionnaireIdCriteria;
import com.elrivia.ysb.model.criteria.reference.ArticleScoreInfoCommentServCriteria;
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
import com.elrivia.ysb.model.criteria.reference.NativeAdvertVideoLiveCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryForwardUrlCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryInviteJionTeamApplyInfoCriteria;
import com.elrivia.ysb.model.criteria.reference.ScoreCertApplyCriteria;
import com.elrivia.ysb.model.criteria.reference.SearchKeyCriteria;
import com.elrivia.ysb.model.criteria.reference.TransmitPlanIdCriteria;
import com.elrivia.ysb.model.criteria.register.CommonMobileCriteria;
import com.elrivia.ysb.model.criteria.register.ExecuteLoginCertImageCriteria;
import com.elrivia.ysb.model.criteria.register.FillLoginAutoInfoCriteria;
import com.elrivia.ysb.model.criteria.register.InviteLoginServHelpCriteria;
import com.elrivia.ysb.model.criteria.register.LanguageCriteria;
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
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumContentVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceInfoVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.AdvertInteractionTransmitPlanDetailVo;
import com.elrivia.ysb.model.vo.AllOfflineMeetingListVo;
import com.elrivia.ysb.model.vo.ArticleAdvertSelectedInfoVo;
import com.elrivia.ysb.model.vo.ArticleAuditListVo;
import com.elrivia.ysb.model.vo.ArticleAuditOrReportDetailVo;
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
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.model.vo.BankCardVo;
import com.elrivia.ysb.model.vo.BankInfoVo;
import com.elrivia.ysb.model.vo.BindCardVo;
import com.elrivia.ysb.model.vo.CardConfigVo;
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
import com.elrivia.ysb.model.vo.InviteOperVo;
import com.elrivia.ysb.model.vo.IsRobVo;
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
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.model.vo.MeetingServCountVo;
import com.elrivia.ysb.model.vo.MeetingTicketsVo;
import com.elrivia.ysb.model.vo.MenuShowVo;
import com.elrivia.ysb.model.vo.NoticeSerialNumberVo;
import com.elrivia.ysb.model.vo.OfflineMeetingVo;
import com.elrivia.ysb.model.vo.OssVo;
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.PrescriptionIdVo;
import com.elrivia.ysb.model.vo.PrescriptionListVo;
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;
import com.elrivia.ysb.model.vo.ProdAdvListVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.PublishNoticeTempVo;
import com.elrivia.ysb.model.vo.QrCodeAnalysisVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryAdmireHistoryListVo;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidRuleVo;
import com.elrivia.ysb.model.vo.QueryArticlePaidServInfoVo;
import com.elrivia.ysb.model.vo.QueryAwardScoreListVo;
import com.elrivia.ysb.model.vo.QueryCeduInfoByRoleVo;
import com.elrivia.ysb.model.vo.QueryCeduInviteInfoVo;
import com.elrivia.ysb.model.vo.QueryCeduJoinedInfoVo;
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
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;
import com.elrivia.ysb.model.vo.QuerySpStaffInviteVo;
import com.elrivia.ysb.model.vo.QuestionScholarshipPackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.QuestionnaireEditVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireRuleVo;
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
import com.elrivia.ysb.model.vo.SearchJournalVo;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.model.vo.SelectDirectoryVo;
import com.elrivia.ysb.model.vo.ServAdmireVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.SetupLoginPwdVo;
import com.elrivia.ysb.model.vo.ShakeAdvertInfoVo;
import com.elrivia.ysb.model.vo.ShakeTypeVo;
import com.elrivia.ysb.model.vo.SignInServInfoVo;
import com.elrivia.ysb.model.vo.SignInTicketInfoVo;
import com.elrivia.ysb.model.vo.SpreadAndAdvertVo;
import com.elrivia.ysb.model.vo.StateVo;
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.TeamMessageListVo;
import com.elrivia.ysb.model.vo.TeamTakeEffectVo;
import com.elrivia.ysb.model.vo.UnOpenChannelVo;
import com.elrivia.ysb.model.vo.UserInfoVo;
import com.elrivia.ysb.model.vo.VersionVo;
import com.elrivia.ysb.model.vo.WithdrawInfoVo;
import com.elrivia.ysb.model.vo.WithdrawPreInfoVo;
import com.elrivia.ysb.model.vo.WithdrawValidateVo;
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
import com.elrivia.ysb.model.vo.meeting.RoutineVisitResultVo;
import com.elrivia.ysb.model.vo.workstation.CaseIdVo;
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
import com.elrivia.ysb.ysb.vo.BaseParams;
import com.elrivia.ysb.ysb.vo.OrderDataVo;
import com.elrivia.ysb.ysb.vo.OrderVo;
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

    /**
     * The criteria slot holds BaseVo here. Most other keys use BaseVo as their response class.
     */
    @InjectRemoteParam(criteria = BaseVo.class, vo = TeamMessageListVo.class) public static final String G13_TEAM_NESSAGE_LIST = "G13_TEAM_NESSAGE_LIST";
    @InjectRemoteParam(criteria = MobileInfoArrCriteria.class, vo = BaseVo.class) public static final String MOBILE_BOOK_UPLOAD = "MOBILE_BOOK_UPLOAD";//手机通讯录对比
    /**
     * Both the request and the response class come from the UI frameset bean package rather than
     * from the model criteria and vo packages.
     */
    @InjectRemoteParam(criteria = QueryDiscoverForTeacherParams.class, vo = ItemDiscoverForTeacher.class)
    public static final String LIVE04_LIVE_LIST = "LIVE04_LIVE_LIST";
    /**
     * The request class for the incremental upload is PhoneContractsBean from the UI package. The
     * full upload, MOBILE_BOOK_UPLOAD, uses MobileInfoArrCriteria instead.
     */
    @InjectRemoteParam(criteria = PhoneContractsBean.class, vo = BaseVo.class) public static final String MOBILE_BOOK_INCREMENT_UPLOAD = "MOBILE_BOOK_INCREMENT_UPLOAD";// 手机通讯录 增量上传
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = TeamListInfoVo.class) public static final String I07_GET_TEAM_LIST_INFO = "I07_GET_TEAM_LIST_INFO";// 7、查询团队列表信息 
    @InjectRemoteParam(criteria = BaseCriteria.class, intercept = true, vo = JournalTypeVo.class) public static final String JOURNAL_TYPE_LIST = "JOURNAL_TYPE_LIST";
    @InjectRemoteParam(criteria = ObjectKeyCriteria.class, vo = BaseVo.class) public static final String MOBILE_ZONE_BG = "MOBILE_ZONE_BG";// 我的专区背景接口
    /**
     * Uses the same request and response classes as L05_LOGOUT, but without intercept = true. The
     * two keys differ in their text and in that flag.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = BaseVo.class) public static final String LOGOUT = "LOGOUT";                              //退出登录
    @InjectRemoteParam(criteria = UpdateCaseCriteria.class, vo = BasicsDataVo.class) public static final String G10_UPDATE_CASE = "G10_UPDATE_CASE";
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = MediattnuGroupVo.class) public static final String G21_MEDIATINU_GROUP = "G21_MEDIATINU_GROUP";//主刀组
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = PatientGroupByTeamVo.class) public static final String G22_MEDIATINU_PATIENT_LIST = "G22_MEDIATINU_PATIENT_LIST";//主刀患者列表
    /**
     * G19_ADD_MEDIATINU and G20_DEL_MEDIATINU share MemberAddCriteria and SearchServVo, so a
     * change to either class affects both keys alike. I13_MEMBER_DEL uses DelMemberCriteria
     * instead.
     */
    @InjectRemoteParam(criteria = MemberAddCriteria.class, vo = SearchServVo.class) public static final String G19_ADD_MEDIATINU = "G19_ADD_MEDIATINU";//添加权限人
    @InjectRemoteParam(criteria = MemberAddCriteria.class, vo = SearchServVo.class) public static final String G20_DEL_MEDIATINU = "G20_DEL_MEDIATINU";//删除权限人
    @InjectRemoteParam(criteria = CommonSearchCriteria.class, vo = HosipitalListVo.class) public static final String HOSPITAL_LIST = "HOSPITAL_LIST";
    @InjectRemoteParam(criteria = CaseIdCriteria.class, vo = QueryCaseInfoVo.class) public static final String G06_QUERY_CASE_INFO = "G06_QUERY_CASE_INFO";
    /**
     * Takes the same TeamIdCriteria as I10_TEAM_OUT and I11_TEAM_DIS. Unlike those two, it sets no
     * intercept flag.
     */
    @InjectRemoteParam(criteria = TeamIdCriteria.class, vo = TeamMemberVo.class) public static final String I08_QUERY_TEAM_MEMBER_LIST = "I08_QUERY_TEAM_MEMBER_LIST";// 8、查询团队成员列表 
    @InjectRemoteParam(criteria = UpdataServInfoByTypeCriteria.class, vo = BaseVo.class) public static final String I01_SET_SERV_INFO_BY_TYPE = "I01_SET_SERV_INFO_BY_TYPE";// 1、设置医生个人某些信息（头像、科室、擅长疾病/手术、职务、职称、名字、性别）
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryServBalanceVo.class) public static final String I02_QUERY_SERV_BALANCE = "I02_QUERY_SERV_BALANCE";// 2、查询医生个人账户余额 
    /**
     * BindCardVo, a class from the vo package, fills the request slot for this key.
     */
    @InjectRemoteParam(criteria = BindCardVo.class, vo = BaseVo.class) public static final String I03_BIND_CARD = "I03_BIND_CARD";// 3、绑定医生个人的结算账户 
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = AcctDetailVo.class) public static final String I04_QUERY_ACCT_DETAIL = "I04_QUERY_ACCT_DETAIL";// 4、查询医生个人账户余额明细 
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = QueryWithdrawInfo.class) public static final String I05_QUERY_WITHDRAW_INFO = "I05_QUERY_WITHDRAW_INFO";// 5、查询医生个人账户提现信息 

    /**
     * intercept = true is set on this key, on the L0x login and register keys, and on some team,
     * case, invite and profile keys. All other keys leave it unset. Copy the flag along with the
     * classes when adding a key, because two keys with the same classes can differ only in this
     * flag.
     */
    @InjectRemoteParam(criteria = LoginCriteria.class, intercept = true, vo = LoginInfoVo.class)
    public static final String LOGIN = "LOGIN";
    /**
     * L01_LOGIN_CODE, L02_LOGIN_PWD and L03_REGISTER share DoctorLoginCriteria and
     * DoctorLoginInfoVo, so a change to either class affects all three calls. Only the key text
     * tells them apart.
     */
    @InjectRemoteParam(criteria = DoctorLoginCriteria.class, intercept = true, vo = DoctorLoginInfoVo.class)
    public static final String L01_LOGIN_CODE = "L01_LOGIN_CODE";
    @InjectRemoteParam(criteria = DoctorLoginCriteria.class, intercept = true, vo = DoctorLoginInfoVo.class)
    public static final String L02_LOGIN_PWD = "L02_LOGIN_PWD";
    @InjectRemoteParam(criteria = DoctorLoginCriteria.class, intercept = true, vo = DoctorLoginInfoVo.class)
    public static final String L03_REGISTER = "L03_REGISTER";
    @InjectRemoteParam(criteria = PerfectInfoCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String L04_SET_SERV_INFO = "L04_SET_SERV_INFO";
    @InjectRemoteParam(criteria = BaseCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String L05_LOGOUT = "L05_LOGOUT";

    @InjectRemoteParam(criteria = CreateCaseCriteria.class, intercept = true, vo = CaseIdVo.class)
    public static final String G09_CREATE_CASE = "G09_CREATE_CASE";        //创建病历
    /**
     * DiagnosisGroupListCriteria is both the request and the response class, here and for
     * G12_CREATE_DIAGNOSIS_GROUP. A field added to it therefore appears on both sides of both
     * calls.
     */
    @InjectRemoteParam(criteria = DiagnosisGroupListCriteria.class, vo = DiagnosisGroupListCriteria.class)
    public static final String G11_DIAGNOSIS_GROUP_LIST = "G11_DIAGNOSIS_GROUP_LIST";
    @InjectRemoteParam(criteria = DiagnosisGroupListCriteria.class, intercept = true, vo = DiagnosisGroupListCriteria.class)
    public static final String G12_CREATE_DIAGNOSIS_GROUP = "G12_CREATE_DIAGNOSIS_GROUP";
    @InjectRemoteParam(criteria = BaseCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String G15_CLEAN_TEAM_NESSAGE = "G15_CLEAN_TEAM_NESSAGE";
    /**
     * I12_MEMBER_ADD uses the same request and response classes as G19_ADD_MEDIATINU and
     * G20_DEL_MEDIATINU.
     */
    @InjectRemoteParam(criteria = MemberAddCriteria.class, vo = SearchServVo.class)
    public static final String I12_MEMBER_ADD = "I12_MEMBER_ADD";
    @InjectRemoteParam(criteria = DelMemberCriteria.class, vo = SearchServVo.class)
    public static final String I13_MEMBER_DEL = "I13_MEMBER_DEL";
    @InjectRemoteParam(criteria = UpdateTeamNameCriteria.class, vo = SearchServVo.class)
    public static final String I09_SET_TEAM_NAME = "I09_SET_TEAM_NAME";
    /**
     * I10_TEAM_OUT and I11_TEAM_DIS have identical annotations, so only the key text separates
     * leaving a team from the other team call.
     */
    @InjectRemoteParam(criteria = TeamIdCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String I10_TEAM_OUT = "I10_TEAM_OUT";
    @InjectRemoteParam(criteria = TeamIdCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String I11_TEAM_DIS = "I11_TEAM_DIS";
    /**
     * I14_SET_AUTO_SEND_FLAG, I16_SET_REGISTER_FLAG and I17_SET_VISIT_FLAG all use
     * AutoSendFlagCriteria, so only the key says which setting the call is for. Changing that
     * class changes all three requests.
     */
    @InjectRemoteParam(criteria = AutoSendFlagCriteria.class, vo = BaseVo.class)
    public static final String I14_SET_AUTO_SEND_FLAG = "I14_SET_AUTO_SEND_FLAG";//自动审核开关接口
    @InjectRemoteParam(criteria = PasswordCriteria.class, vo = BaseVo.class)
    public static final String I15_SET_PASSWORD = "I15_SET_PASSWORD";        //设置新密码接口
    @InjectRemoteParam(criteria = AutoSendFlagCriteria.class, vo = BaseVo.class)
    public static final String I16_SET_REGISTER_FLAG = "I16_SET_REGISTER_FLAG";//设置医生是否需要公卫注册接口
    @InjectRemoteParam(criteria = AutoSendFlagCriteria.class, vo = BaseVo.class)
    public static final String I17_SET_VISIT_FLAG = "I17_SET_VISIT_FLAG";    //设置医生是否需要公卫随访接口

    @InjectRemoteParam(criteria = CallNoticeCriteria.class, vo = BaseVo.class)
    public static final String MAKE_CALL_NOTICE = "MAKE_CALL_NOTICE";    //连线日志接口

    @InjectRemoteParam(criteria = BaseCriteria.class, vo = OrderVo.class)
    public static final String I20_ORDER_LIST = "I20_ORDER_LIST";             //订单列表查询接口

    /**
     * Uses the same request class as I20_ORDER_LIST, but the response class is OrderDataVo instead
     * of OrderVo. The two keys are not interchangeable.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = OrderDataVo.class)
    public static final String I22_ORDER_LIST_NEW = "I22_ORDER_LIST_NEW";

    @InjectRemoteParam(criteria = WechatPatientCriteria.class, vo = PatientBean.class)
    public static final String I50_WECHAT_PATIENT_LIST = "I50_WECHAT_PATIENT_LIST";
    /**
     * Returns PatientBean like I50_WECHAT_PATIENT_LIST, but the request class is BaseParams rather
     * than WechatPatientCriteria.
     */
    @InjectRemoteParam(criteria = BaseParams.class, vo = PatientBean.class)
    public static final String I60_TODAY_SCAN_PATIENTS = "I60_TODAY_SCAN_PATIENTS";
    @InjectRemoteParam(criteria = InviteJoinTeamCriteria.class, vo = BaseVo.class)
    public static final String INVITE_JOIN_TEAM = "INVITE_JOIN_TEAM";//邀请人加入某团队
    @InjectRemoteParam(criteria = QueryInviteJionTeamApplyInfoCriteria.class, vo = BaseVo.class)
    public static final String INVITE_JOIN_TEAM_APPLY = "INVITE_JOIN_TEAM_APPLY";//申请加入团队发送信息接口
    /**
     * This is the only invite key that returns a class other than BaseVo. Its response is
     * InviteOperVo.
     */
    @InjectRemoteParam(criteria = InviteOperCriteria.class, intercept = true, vo = InviteOperVo.class)
    public static final String INVITE_OPER = "INVITE_OPER";                //  邀请者同意申请接口
    @InjectRemoteParam(criteria = QueryTeamBoardMountListCriteria.class, vo = BaseVo.class)
    public static final String JOIN_TEAM = "JOIN_TEAM";//通知参加团队成员(加好友,上墙等操作)
    @InjectRemoteParam(criteria = InviteCancelCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String INVITE_CANCEL = "INVITE_CANCEL";            //被邀请人拒绝接口
    /**
     * Sets intercept = true and returns QueryServIdentityConfirmInfoVo rather than BaseVo.
     */
    @InjectRemoteParam(criteria = HelpServIdentityAuthCriteria.class, intercept = true, vo = QueryServIdentityConfirmInfoVo.class)
    public static final String HELP_SERV_IDENTITY_AUTH = "HELP_SERV_IDENTITY_AUTH";//本人申请医生认证
    @InjectRemoteParam(criteria = InviteLoginServHelpCriteria.class, vo = BaseVo.class)
    public static final String INVITE_LOGIN_SERV_HELP = "INVITE_LOGIN_SERV_HELP";//会话小秘书号验证手机正确性
    @InjectRemoteParam(criteria = QueryLoginTelServListCriteria.class, vo = BaseVo.class)
    public static final String INVITE_LOGIN_TEL_SERV = "INVITE_LOGIN_TEL_SERV";//登录帮助按钮接口(上传手机号)
    /**
     * G23_IS_MY_PATIENT and G23_APPLY_OPEN_PRESTATION share the G23 prefix, but they are separate
     * keys with different response classes.
     */
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = IMInfoVo.class)
    public static final String G23_IS_MY_PATIENT = "G23_IS_MY_PATIENT";
    @InjectRemoteParam(criteria = BaseCriteria.class, vo = BaseVo.class)
    public static final String G23_APPLY_OPEN_PRESTATION = "G23_APPLY_OPEN_PRESTATION";//申请开启患者

    @InjectRemoteParam(criteria = ServLoginPasswordValidateCriteria.class, vo = BaseVo.class)
    public static final String MODIFY_SERV_LOGIN_PWD = "MODIFY_SERV_LOGIN_PWD";//手机号密码登录修改密码
    @InjectRemoteParam(criteria = HookCriteria.class, vo = BaseVo.class)
    public static final String HOOK_DATA_UPLOAD = "HOOK_DATA_UPLOAD";        //关联表数据上传
    @InjectRemoteParam(criteria = EduIdCriteria.class, intercept = true, vo = BaseVo.class)
    public static final String JOIN_CEDU = "JOIN_CEDU";  //加入继续教育
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = BaseVo.class)
    public static final String INTERACTION_SELECTED_AGREE = "INTERACTION_SELECTED_AGREE";//精选点赞
    @InjectRemoteParam(criteria = InteractionAreticleAuditAgreeCriteria.class, vo = BaseVo.class)
    public static final String INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE = "INTERACTION_ARTICLE_DISSEMINATE_AUDIT_AGREE";//资讯点赞
    @InjectRemoteParam(criteria = InteractionIdCriteria.class, vo = BaseVo.class)
    public static final String INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE = "INTERACTION_ARTICLE_DISSEMINATE_REPORT_AGREE";//传播点赞
    /**
     * Several MODIFY_ keys set intercept = true and the others do not. Check the flag per key when
     * editing this group.
     */
    @InjectRemoteParam(criteria = ModifyFavoriteCriteria.class, intercept = true, vo = BaseVo.class)public static final String MODIFY_FAVORITE_INFO = "MODIFY_FAVORITE_INFO";
    @InjectRemoteParam(criteria = ModifyServIdentityCriteria.class, intercept = true, vo = BaseVo.class)public static final String MODIFY_SERV_IDENTITY = "MODIFY_SERV_IDENTITY";		//认证医生信息
    @InjectRemoteParam(criteria = ModifyServNameCriteria.class, intercept = true, vo = BaseVo.class)public static final String MODIFY_SERV_NAME = "MODIFY_SERV_NAME";          //修改医生姓名
    @InjectRemoteParam(criteria = ModifyServMobileCriteria.class, vo = BaseVo.class)public static final String MODIFY_SERV_MOBILE = "MODIFY_SERV_MOBILE";          //修改手机号码
    @InjectRemoteParam(criteria = ModifyServEducationCriteria.class, vo = BaseVo.class)public static final String MODIFY_SERV_EDUCATION = "MODIFY_SERV_EDUCATION";    //修改医生学历信息
    @InjectRemoteParam(criteria = ModifyServBaseInfoCriteria.class, intercept = true, vo = BaseVo.class)public static final String MODIFY_SERV_BASE_INFO = "MODIFY_SERV_BASE_INFO";    //修改医生名片信息
    @InjectRemoteParam(criteria = ModifyServIconCriteria.class, intercept = true, vo = BaseVo.class)public static final String MODIFY_SERV_ICON = "MODIFY_SERV_ICON";          //修改头像
    /**
     * Shares ModifyLoginRecodeCriteria with MODIFY_DOCTOR_RECORD, so the two requests have the
     * same shape and differ only by key.
     */
    @InjectRemoteParam(criteria = ModifyLoginRecodeCriteria.class, vo = BaseVo.class)public static final String MODIFY_LOGIN_RECORD = "MODIFY_LOGIN_RECORD";          //修改login记录
    @InjectRemoteParam(criteria = ScenceRecordCriteria.class, vo = BaseVo.class)public static final String MODIFY_SCIENCE_RECORD = "MODIFY_SCIENCE_RECORD";        //修改科研记录
    @InjectRemoteParam(criteria = StudentRecordCriteria.class, vo = BaseVo.class)public static final String MODIFY_STUDENT_RECORD = "MODIFY_STUDENT_RECORD";        //修改带教记录
    @InjectRemoteParam(criteria = ModifyLoginRecodeCriteria.class, vo = BaseVo.class)public static final String MODIFY_DOCTOR_RECORD = "MODIFY_DOCTOR_RECORD";        //修改从医记录
    @InjectRemoteParam(criteria = ModifyEduDirectoryCriteria.class, vo = BaseVo.class)public static final String MODIFY_EDU_CONTENT_DIRECTORY_NAME = "MODIFY_EDU_CONTENT_DIRECTORY_NAME";
    @InjectRemoteParam(criteria = CreateModifyEduThirdPartyLiveCriteria.class, vo = BaseVo.class)public static final String MODIFY_EDU_THIRD_PARTY_LIVE_INFO = "MODIFY_EDU_THIRD_PARTY_LIVE_INFO";// 添加或者编辑第三方的直播接口
    /**
     * Among the list queries, only this key and JOURNAL_TYPE_LIST set intercept = true.
     * HOSPITAL_LIST does not.
     */
    @InjectRemoteParam(criteria = HospitalTitleCriteria.class, intercept = true, vo = HospitalTitileVo.class)public static final String HOSPITAL_TITLE_LIST = "HOSPITAL_TITLE_LIST";
    @InjectRemoteParam(criteria = MenuArrCriteria.class, vo = BaseVo.class)public static final String MENU_CHANGE_ORDER = "MENU_CHANGE_ORDER";//菜单排序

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
