/*
 * Holds the string names that the rest of the program uses as keys, as public static String fields
 * whose text is almost always the field name itself. It has no methods and no instance state, and
 * callers read the fields directly through the class name. saveloginInfo is the only value built
 * from another field, here from token. Most fields are final compile-time constants, while a
 * scattered set is declared without final. A few fields carry text that differs from their name,
 * and some pairs carry the same text, so the text, not the field name, decides which entry a
 * caller reaches.
 */
package com.elrivia.ysb.base.local;

import com.elrivia.framework.util.SharedPreferenceUtil;

/**
 * Declares only static fields and no constructor, so Java supplies a public no-argument one. An
 * instance carries no state of its own, and every field is read through the class name, e.g.
 * FieldContent.orderId, which yields "orderId".
 */
public class FieldContent {
    /**
     * A compile-time constant: javac copies the text "token" into each class that reads
     * FieldContent.token. Reading it therefore neither loads nor initializes this class, and a
     * changed value reaches a caller only once that caller is recompiled. saveloginInfo is built
     * from it, so a value of "auth" here would make that key "_auth".
     */
    public static final String token = "token";
    /**
     * The key of the saved login info. SharedPreferenceUtil puts the stored mobile in front of it
     * at each read and write, e.g. "MOBILE123_token" for a stored mobile of "123", so it follows
     * the account stored at that moment, including one that logs in later in the same process.
     */
    public static final String saveloginInfo = "_" + token;
    /**
     * Kept apart from the password field further down: the texts "loginPwd" and "password" differ,
     * so an entry stored under one is never read back under the other.
     */
    public static final String loginPwd = "loginPwd";
    /**
     * Not final, so any code can reassign this field, and every later reader sees the new value.
     * It is not a compile-time constant, so it cannot serve as a switch case label or an
     * annotation value. Reading it triggers class initialization. The same holds for every other
     * non-final field in this class.
     */
    public static String data = "data";
    /**
     * These final constants, like the others declared final here, may serve as case labels in a
     * switch on a String. Such a switch matches with equals, so case counts: a value of "Limit"
     * would not reach the limit label.
     */
    public static final String limit = "limit";
    public static final String offset = "offset";
    public static final String json = "json";
    public static final String paging = "paging";


    /**
     * The upper-case values equal their names exactly, and VIEW, VIEW_TWO, VIEW_THREE, MORE_VIEW
     * and DELETE_VIEW all differ from one another. One switch on a String can therefore list them
     * together as case labels, since two labels with equal text would fail to compile.
     */
    public static final String VIEW = "VIEW";
    public static final String VIEW_TWO = "VIEW_TWO";
    public static final String VIEW_THREE = "VIEW_THREE";
    public static final String MORE_VIEW = "MORE_VIEW";
    public static final String CancelRelation = "CancelRelation";
    public static final String DELETE_VIEW = "DELETE_VIEW";
    public static final String QR_ANIM = "QR_ANIM";
    public static final String pop_float_dialog = "pop_float_dialog";
    public static String fromPage = "fromPage";
    public static String callbackId = "callbackId";//回调callbackId
    public static String permission = "permission";
    public static String isHaveJournal = "isHaveJournal";
    public static String publishPlanId = "publishPlanId";
    public static String isLocation = "isLocation";
    public static String isLogInAgain = "isLogInAgain";//重新登录
    public static String inviteCount = "inviteCount";
    public static String helpCount = "helpCount";
    public static String awardType = "awardType";
    public static String versionNo = "versionNo";
    public static String applyId = "applyId";
    public static String invitedDesc = "invitedDesc";
    public static String invitedServId = "invitedServId";
    public static final String objectKeyArr = "objectKeyArr";
    public static final String memo = "memo";
    public static final String bankAccount = "bankAccount";
    public static final String fileJson = "fileJson";
    public static String objectKey = "objectKey";
    public static final String extId = "extId";
    public static final String content = "content";
    public static final String rtcType = "rtcType";
    public static final String liveState = "liveState";
    public static final String isCanCreate ="isCanCreate";
    public static String serialNumber = "serialNumber";
    public static final String imageVo = "imageVo";
    public static final String liveDatetime = "liveDatetime";
    public static final String ext = "ext";
    public static final String diagnosisDate = "diagnosisDate";
    public static final String certificationImgList = "certificationImgList";
    public static final String introJsonArr = "introJsonArr";
    public static final String registerType = "registerType";
    public static final String smsCaptchaCode = "smsCaptchaCode";
    public static final String accountName = "accountName";
    public static final String idCard = "idCard";
    public static final String departmentId = "departmentId";
    public static final String departmentName = "departmentName";
    public static final String hospitalId = "hospitalId";
    public static final String hospitalName = "hospitalName";
    public static final String orderId = "orderId";
    public static final String flag = "flag";
    public static final String enableLoadmore = "enableLoadmore";
    public static final String imUser = "imUser";
    public static final String imPwd = "imPwd";
    public static final String logonName = "logonName";
    public static final String isSelectParttern = "isSelectParttern";
    public static final String exceptionDesc = "exceptionDesc";
    public static final String optionRuleId = "optionRuleId";
    public static final String isFrom_meeting_detail = "isFrom_meeting_detail";
    public static String text = "text";
    public static String comment = "comment";
    public static final String shareType = "shareType";
    public static final String isNetWork = "isNetWork";
    public static final String articleTitle = "articleTitle";
    public static final String articleId = "articleId";
    public static final String articleUrl = "articleUrl";
    public static final String webOpenAppData = "webOpenAppData";
    public static String isContinuousShooting = "isContinuousShooting";
    public static String isOnlyVideo = "isOnlyVideo";
    public static String isOnlyCamera = "isOnlyCamera";
    public static final String isNeedDuty = "isNeedDuty";
    public static final String isAnonymous = "isAnonymous";
    public static final String questionnaireId = "questionnaireId";
    public static final String questionnaireTitle = "questionnaireTitle";
    public static final String endDatetime = "endDatetime";
    public static final String questionnaireImageArr = "questionnaireImageArr";
    public static final String questionnaireContent = "questionnaireContent";
    public static final String questionnaireImageJson = "questionnaireImageJson";
    /**
     * Despite the capital T in its name, it holds "endDatetime", the same text as the endDatetime
     * field a few lines above. Both literals resolve to one interned String. A value put under
     * endDateTime is read back under endDatetime, putting both into one map leaves a single entry
     * holding the later value, and a switch listing both as case labels fails to compile as a
     * duplicate label.
     */
    public static final String endDateTime = "endDatetime";
    public static final String imageDataList = "imageDataList";
    public static final String questionnaireType = "questionnaireType";
    public static final String isShare = "isShare";
    public static final String isNeedHospitalTitle = "isNeedHospitalTitle";
    public static final String identityInfo = "identityInfo";
    public static final String qrCodeType = "qrCodeType";
    public static final String qrCode = "qrCode";
    public static final String location = "location";
    public static final String password = "password";
    public static final String validateFlag = "validateFlag";
    public static final String servIcon = "servIcon";
    public static final String servId = "servId";
    public static final String servName = "servName";
    public static String noticeId = "noticeId";
    public static final String mobileInfoArr = "mobileInfoArr";
    public static final String showType = "showType";
    public static final String servIdArr = "servIdArr";
    public static final String skip_private_web = "skip_private_web";
    public static final String dutyId = "dutyId";
    public static final String dutyName = "dutyName";
    public static final String screenShareFlag = "screenShareFlag";
    public static final String teamId = "teamId";
    public static final String operationType = "operationType";
    public static final String mac = "mac";
    public static final String lectureTaskId = "lectureTaskId";
    public static final String lectureTaskTitle = "lectureTaskTitle";
    public static final String operatingId = "operatingId";
    public static final String dir = "dir";
    public static final String publishDate = "publishDate";
    public static final String title = "title";
    public static final String dirData = "dirData";
    public static final String indexTypeInfoArr = "indexTypeInfoArr";
    public static final String chatInfoArr = "chatInfoArr";
    public static final String servInfoArr = "servInfoArr";
    public static final String teamArr = "teamArr";
    public static final String state = "state";
    public static final String speakerInfoArr = "speakerInfoArr";
    public static final String contentType = "contentType";
    /**
     * "mobile", "mobileArr" and "mobileInfoArr" are three separate texts, so each of these names
     * reaches its own entry even though one text is the start of the others.
     */
    public static final String mobile = "mobile";
    public static final String keyword = "keyword";
    public static final String isModify = "isModify";
    public static final String mobileArr = "mobileArr";
    public static final String isNewMessage = "isNewMessage";
    public static final String dirName = "dirName";
    public static final String label = "label";
    public static final String labelId = "labelId";
    public static final String labelName = "labelName";
    public static final String leaderId = "leaderId";
    public static final String nationalityId = "nationalityId";
    public static final String nationality = "nationality";
    public static final String nationalityName = "nationalityName";
    public static final String resultShowDialog = "resultShowDialog";
    public static final String teamMemberIdArr = "teamMemberIdArr";
    public static final String servIdentityId = "servIdentityId";
    public static final String servIdentityName = "servIdentityName";
    public static final String servIdentityType = "servIdentityType";
    public static final String servIdentityInfo = "servIdentityInfo";
    public static final String servAuthInfo = "servAuthInfo";
    public static final String servIdentityAuthInfo = "servIdentityAuthInfo";
    public static final String servSocietyDutyId = "servSocietyDutyId";
    public static final String servPatientId = "servPatientId";
    public static final String servEducationId = "servEducationId";
    public static final String mainDesc = "mainDesc";
    public static final String mainType = "mainType";
    public static final String mainId = "mainId";
    public static final String readId = "readId";
    public static final String amount = "amount";
    public static final String allAmount = "allAmount";
    public static final String journalTypeId = "journalTypeId";
    public static final String journalId = "journalId";
    public static final String caseId = "caseId";
    public static final String prescriptionId = "prescriptionId";
    public static final String prescriptionName = "prescriptionName";
    public static String isActive = "isActive";
    public static final String prescriptionTemplateId = "prescriptionTemplateId";
    public static final String servInfoList = "servInfoList";
    public static final String bookName = "bookName";
    /**
     * The text carries an Arr suffix that the field name lacks: FieldContent.prescriptionOss
     * yields "prescriptionOssArr". That text also differs from prescriptionArr's "prescriptionArr"
     * below, so the two never share an entry.
     */
    public static final String prescriptionOss = "prescriptionOssArr";
    public static final String recommendation = "recommendation";
    public static final String prescriptionArr = "prescriptionArr";
    public static final String tongueNote = "tongueNote";
    public static final String prescriptionNote = "prescriptionNote";
    public static final String tongueArr = "tongueArr";
    public static final String companyName = "companyName";
    public static final String workDepartment = "workDepartment";
    public static final String workUnit = "workUnit";
    public static final String scheduleJsonArr = "scheduleJsonArr";
    public static final String sourceType = "sourceType";
    public static String isMyAcademicTrends = "isMyAcademicTrends";
    public static final String pageTemplateId = "pageTemplateId";
    public static final String teamIcon = "teamIcon";
    public static final String teamName = "teamName";
    public static String originalTypeVo = "originalTypeVo";
    public static String remindWhoList = "remindWhoList";
    public static String originalTypeId = "originalTypeId";
    public static String remindTypeArr = "remindTypeArr";
    public static String remindTypeVos = "remindTypeVos";
    public static final String messageId = "messageId";
    public static String isMyAcademicSpace = "isMyAcademicSpace";
    public static String isIMSendZone = "isIMSendZone";
    public static String learningSortVo = "learningSortVo";
    public static final String time = "time";
    public static final String status = "status";
    public static final String invoiceTaxNo = "invoiceTaxNo";
    public static final String invoiceName = "invoiceName";
    public static final String bankId = "bankId";
    public static String type = "type";
    public static String messageType = "messageType";
    /**
     * pLatitude and pLongitude yield "latitude" and "longitude". The p in the name is not part of
     * the key, so these fields reach the same entries as any other use of those plain texts.
     */
    public static final String pLatitude = "latitude";
    public static final String pLongitude = "longitude";
    public static String eduId = "eduId";
    public static final String zipCode = "zipCode";
    public static final String invitedBatchId = "invitedBatchId";
    public static final String inviteCode = "inviteCode";
    public static final String interestedChannelChanged = "interestedChannelChanged";
    public static final String isFounder = "isFounder";
    public static final String diagnosisDateDesc = "diagnosisDateDesc";
    public static final String isCollect = "isCollect";
    public static String zoneType = "zoneType";
    public static String ZONE_NEWS_FLAG = "ZONE_NEWS_FLAG";
    public static String complaintTypeId = "complaintTypeId";
    public static String complaintUserId = "complaintUserId";
    /**
     * "commentId" is distinct from the non-final comment field's "comment" and from commentCount's
     * "commentCount". Equal prefixes do not make equal keys, so each of the three addresses its
     * own entry.
     */
    public static final String commentId = "commentId";
    public static final String servWorkExperienceId = "servWorkExperienceId";
    public static final String servWorkPaperId = "servWorkPaperId";
    public static final String clickView = "clickView";
    public static final String authImageArr = "authImageArr";
    public static final String indexTypeIdArr = "indexTypeIdArr";
    public static final String favoriteType = "favoriteType";
    public static final String authFlag = "authFlag";
    public static final String configKey = "configKey";
    public static final String meetingTitle = "meetingTitle";
    public static final String meetingId = "meetingId";
    public static final String countryCode = "countryCode";
    public static final String ossType = "ossType";
    public static final String wmArr = "wmArr";
    public static final String prizeName = "prizeName";
    public static final String servPrizeId = "servPrizeId";
    public static final String prizeLevel = "prizeLevel";
    public static final String prizeDate = "prizeDate";
    public static final String caseArr = "caseArr";
    public static final String eduSettingResult = "eduSettingResult";
    public static final String eduDetailResult = "eduDetailResult";
    /**
     * Holds "location", the same text as the location field declared earlier, so
     * FieldContent.location and FieldContent.pLocation address one entry. As with pLatitude, the p
     * prefix does not reach the text. Both also resolve to one interned String and cannot both be
     * case labels in one switch.
     */
    public static final String pLocation = "location";
    public static final String authMode = "authMode";
    public static final String authModeDesc = "authModeDesc";
    public static final String payFlag = "payFlag";
    public static final String cityName = "cityName";
    public static final String schoolId = "schoolId";
    public static final String workTel = "workTel";
    public static final String educationName = "educationName";
    public static final String hospitalTitleId = "hospitalTitleId";
    public static final String hospitalTitleName = "hospitalTitleName";
    public static final String certNum = "certNum";
    public static final String certType = "certType";
    public static final String authFlagName = "authFlagName";
    public static final String chatTeamId = "chatTeamId";
    public static final String chatTeamNotice = "chatTeamNotice";
    public static final String meetingContent = "meetingContent";
    public static final String meetingplaceIdArr = "meetingplaceIdArr";
    public static final String message = "message";
    public static final String isSpreadPlan = "isSpreadPlan";
    public static final String teamApplyId = "teamApplyId";
    public static final String meetingplaceId = "meetingplaceId";
    public static final String educationId = "educationId";
    public static final String hospitalTitle = "hospitalTitle";
    public static final String schoolName= "schoolName";
    public static String operChannel = "operChannel";
    public static String operId = "operId";
    public static String isDelete = "isDelete";
    public static final String countryId = "countryId";
    public static String servZoneId = "servZoneId";
    public static final String shareChannel= "shareChannel";
    public static String eduTitle= "eduTitle";
    public static String eduName= "eduName";
    public static String eduInfo= "eduInfo";
    public static String eduType= "eduType";
    public static String eduIcon= "eduIcon";
    public static String eduOfflineMeetingId = "eduOfflineMeetingId";
    public static String eduContentId = "eduContentId";
    public static String eduChatId = "eduChatId";
    public static String uuid = "uuid";
    public static String presidiumTitleId = "presidiumTitleId";
    public static String presidiumTitleName = "presidiumTitleName";
    public static String presidiumTitleIdArr = "presidiumTitleIdArr";
    public static final String subjectName = "subjectName";
    public static final String scholarshipDetailInfoType = "scholarshipDetailInfoType";
    /**
     * schoolMajorId, schoolMajor and schoolMajorName further down hold three different texts. A
     * value written under one of them is never found under the others.
     */
    public static final String schoolMajorId = "schoolMajorId";


    public static final String channelIdArr = "channelIdArr";
    public static final String channelPosition = "channelPosition";
    public static final String channleList = "channleList";
    public static final String closeSize = "closeSize";
    public static final String isExistNewAudit = "isExistNewAudit";
    public static final String channelId = "channelId";
    public static final String channelInfoArr = "channelInfoArr";
    public static final String meetingType = "meetingType";
    public static final String academicConferenceId = "academicConferenceId";
    public static final String queryType = "queryType";
    public static String isHaveApply = "isHaveApply";
    public static String isMeetingGroupOpen = "isMeetingGroupOpen";
    public static final String isSwornFollower = "isSwornFollower";
    public static String year = "year";
    public static String adminConfirmFlag = "adminConfirmFlag";
    public static String score = "score";
    public static String hostServId = "hostServId";
    public static String hostServName = "hostServName";
    public static final String isCloseMessage = "isCloseMessage";
    public static String isPublish = "isPublish";
    public static String isClosed = "isClosed";
    public static String templateId = "templateId";
    public static String noticeTitle = "noticeTitle";
    public static String noticeContent = "noticeContent";
    public static final String applyType = "applyType";
    public static String isOpen= "isOpen";
    public static String carbonCopyTypeId = "carbonCopyTypeId";
    public static String templateUrl = "templateUrl";
    public static final String academicConferenceQueryType = "academicConferenceQueryType";
    public static final String streamConfig = "streamConfig";
    public static String isOpenMeetingplace = "isOpenMeetingplace";
    public static final String questionnaireOptionId = "questionnaireOptionId";
    public static final String interactionId = "interactionId";
    public static final String interactionType = "interactionType";
    public static String hookDataInfoArr = "hookDataInfoArr";
    public static final String questionnaireOptionIdArr = "questionnaireOptionIdArr";
    public static final String questionnaireOptionContentArr = "questionnaireOptionContentArr";
    public static String servTypeId = "servTypeId";
    public static final String extIdArr = "extIdArr";
    public static final String groupName = "groupName";
    public static final String cmArr = "cmArr";
    public static final String schoolMajor = "schoolMajor";
    public static final String majorName = "majorName";
    public static final String eduGroupIdArr = "eduGroupIdArr";
    public static String eduNewMessageIdList = "eduNewMessageIdList";
    public static String academicSpaceBackground = "academicSpaceBackground";
    public static String academicSpaceNetBackground = "academicSpaceNetBackground";
    public static final String articleLoadAllView = "articleLoadAllView";
    public static final String judge = "judge";
    public static String eduInterestedIdList = "eduInterestedIdList";
    public static final String imageList = "imageList";
    /**
     * visitid and visitId further down differ only in the case of one letter. String equality and
     * hashing are case-sensitive, so "visitid" and "visitId" name two distinct entries, and a
     * value stored under one is not found under the other.
     */
    public static final String visitid = "visitid";
    public static String  refreshPosition = "refreshPosition";
    public static String  topFlag = "topFlag";
    public static String  noData = "noData";
    public static String sourceServId = "sourceServId";
    public static String  isRefreshPhoto = "isRefreshPhoto";
    public static String isTop = "isTop";
    public static String disturbFlag = "disturbFlag";
    public static String extInfo = "extInfo";
    public static final String isExitId = "isExitId";
    public static final String cityCode = "cityCode";
    public static String onCompletion = "onCompletion";
    public static final String bugType = "bugType";
    public static final String certImageArr = "certImageArr";
    public static final String certGroupId = "certGroupId";
    public static final String personId = "personId";
    public static final String schoolMajorName = "schoolMajorName";
    public static final String enrolYear = "enrolYear";
    public static final String collectVideoData = "collectVideoData";
    public static String isCreateDatetimeAsc = "isCreateDatetimeAsc";
    public static final String refreshState = "refreshState";
    public static final String teacherHospitalTitleName = "teacherHospitalTitleName";
    public static final String tutorFlag = "tutorFlag";
    public static final String tutorName = "tutorName";
    public static final String createDate = "createDate";
    public static final String studyContentId = "studyContentId";
    public static final String isChatEnter = "isChatEnter";
    public static final String visitId = "visitId";
    public static final String programmeId = "programmeId";
    public static String isAwardScore = "isAwardScore";
    public static String channelName = "channelName";
    public static String channelIcon = "channelIcon";
    public static final String apiType = "apiType";
    public static String isPrivate = "isPrivate";

    public static String serviceFee = "serviceFee";
    public static final String recordState = "recordState";
    public static final String transmitPlanId = "transmitPlanId";
    public static final String countryCodeDesc = "countryCodeDesc";
    public static String servPaidArr = "servPaidArr";
    public static final String videoSeqNbr = "videoSeqNbr";
    public static final String vodId = "vodId";
    public static final String watchId = "watchId";
    public static String logId = "logId";
    public static final String ciphertext = "ciphertext";
    public static final String ticketId = "ticketId";
    public static final String ticketCount = "ticketCount";
    public static String readLen = "readLen";
    public static String bankName = "bankName";
    public static String feeDesc = "feeDesc";
    public static String packageTradeNo = "packageTradeNo";
    public static String count = "count";
    public static String eduGrantDetailId = "eduGrantDetailId";
    public static String eduGrantDetailType = "eduGrantDetailType";
    public static String note = "note";
    public static String withdrawAmount = "withdrawAmount";
    public static String tradeNo = "tradeNo";
    public static String tradeTypeName = "tradeTypeName";
    /**
     * bankCardId, bankCardAccount, bankId, bankAccount and bankName all carry different texts.
     * Choosing the wrong one of these near names reaches a different entry rather than failing at
     * compile time.
     */
    public static String bankCardId = "bankCardId";
    public static String bankCardAccount = "bankCardAccount";
    public static String paymentPassword = "paymentPassword";


    public static String albumId = "albumId";

    public static String teamGrantOperId = "teamGrantOperId";
    public static String eduGrantOperId = "eduGrantOperId";
    public static String scholarshipDetailId = "scholarshipDetailId";
    public static final String scoreCertCode = "scoreCertCode";
    public static String operType = "operType";
    public static final String fromEduHome = "fromEduHome";


    public static String eduOfflineMeetingTitle = "eduOfflineMeetingTitle";
    public static String eduOfflineMeetingCover = "eduOfflineMeetingCover";
    public static String imagePath = "imagePath";
    public static String locationName = "locationName";
    public static String locationX = "locationX";
    public static String locationY = "locationY";
    public static String isQuestion = "isQuestion";
    public static String signInCount = "signInCount";

    public static final String stateDesc = "stateDesc";
    public static String teamGrantDetailId = "teamGrantDetailId";
    public static String teamGrantDetailType = "teamGrantDetailType";


    public static final String selectDirData = "selectDirData";
    public static String isCopy = "isCopy";
    public static final String partDirectory = "partDirectory";
    public static final String parentDir = "parentDir";
    public static final String selectPosition = "selectPosition";
    /**
     * "fromPageList" begins with the text of fromPage ("fromPage") but is a separate key under
     * equals. Each keeps its own entry.
     */
    public static String fromPageList = "fromPageList";
    public static final String targetDir = "targetDir";
    public static final String excludeDirArr = "excludeDirArr";
    public static final String closeDir = "closeDir";
    /**
     * dirArr and dirDataList hold texts different from dir, dirData and dirName declared earlier
     * and from selectDirData above. No two of these dir keys collide.
     */
    public static final String dirArr = "dirArr";
    public static final String dirDataList = "dirDataList";

    public static final String DATA_VERSION = "DATA_VERSION";
    public static String lectureTaskType = "lectureTaskType";
    /**
     * Holds "label", the same text as the label field declared earlier, so either name reaches one
     * entry. Like pLocation and endDateTime, it cannot share a switch with its twin as a case
     * label.
     */
    public static final String pLabel = "label";

    //直播
    public static final String liveCover = "liveCover";
    public static final String liveTitle = "liveTitle";
    public static final String liveData = "liveData";
    /**
     * Independent of token: saveloginInfo is derived from token, but this is its own literal
     * "roomToken". Changing token's text leaves this key as it is.
     */
    public static final String roomToken = "roomToken";
    public static String isSendSuccess = "isSendSuccess";

    public static String menuArr = "menuArr";

    public static String isVisibleToUser = "isVisibleToUser";

    /**
     * From SYS_TEAM_ID down to voucherObjectKey the fields run in character order of their names,
     * with upper-case names first because capital letters sort before lower-case ones. For
     * example, patientName comes before patient_type since 'N' sorts before '_'. Adding a name at
     * its sorted place keeps that order intact.
     */
    public static final String SYS_TEAM_ID = "SYS_TEAM_ID";
    public static final String TEAM_SOURCE = "TEAM_SOURCE";
    public static final String advertId = "advertId";
    public static final String basicInfo = "basicInfo";
    public static final String birthday = "birthday";
    public static final String caseNote = "caseNote";
    public static final String caseNoteResponse = "caseNoteResponse";
    public static final String chatId = "chatId";
    public static final String chatName = "chatName";
    public static final String closingDate = "closingDate";
    public static final String configInfo = "configInfo";
    public static final String configValue = "configValue";
    public static final String contactAddress = "contactAddress";
    public static final String contentJson = "contentJson";
    public static final String dayFlag = "dayFlag";
    public static final String departmentTypeId = "departmentTypeId";
    public static final String detailList = "detailList";
    public static final String diagnosisType = "diagnosisType";
    public static final String dose = "dose";
    public static final String editoriaData = "editoriaData";
    public static final String eduMeetingRelationId = "eduMeetingRelationId";
    public static final String education = "education";
    public static final String email = "email";
    public static final String endDate = "endDate";
    public static final String explain = "explain";
    public static final String favoriteId = "favoriteId";
    public static final String favoriteIdArr = "favoriteIdArr";
    public static final String favoriteObject = "favoriteObject";
    public static final String fileArr = "fileArr";
    public static final String fileCount = "fileCount";
    public static final String fileInfoArr = "fileInfoArr";
    public static final String first_install = "first_install";
    public static final String gender = "gender";
    public static final String guestArr = "guestArr";
    public static final String guestJsonArr = "guestJsonArr";
    public static final String helpId = "helpId";
    public static final String inviteServId = "inviteServId";
    public static final String inviteServName = "inviteServName";
    public static final String isCanShare = "isCanShare";
    public static final String isExistNewMessage = "isExistNewMessage";
    public static final String isHaveIdentityHis = "isHaveIdentityHis";
    public static final String isIdentityAuth = "isIdentityAuth";
    public static final String key = "key";
    public static final String language = "language";
    public static final String languageCode = "languageCode";
    public static final String languagePack = "languagePack";
    public static final String learningProcessId = "learningProcessId";
    public static final String likeList = "likeList";
    public static final String mediatinuList = "mediatinuList";
    public static final String men_list = "men_list";
    public static final String momentPhotoUrl = "momentPhotoUrl";
    public static final String momentTitle = "momentTitle";
    public static final String needBottomShowAnim = "needBottomShowAnim";
    public static final String order = "order";
    public static final String orderState = "orderState";
    public static final String patientId = "patientId";
    public static final String patientName = "patientName";
    /**
     * The name reads patient_type but the text is "payType". The field sits in the sorted run by
     * its name, between patientName and position, yet the key it yields has no relation to the
     * patientId and patientName texts beside it.
     */
    public static final String patient_type = "payType";
    public static final String position = "position";
    public static final String pubDateTimeDesc = "pubDateTimeDesc";
    public static final String qrType = "qrType";
    public static final String questionnaireEntryType = "questionnaireEntryType";
    public static final String scan_preview = "scan_preview";
    public static final String servIconArr = "servIconArr";
    public static final String soundInfoArr = "soundInfoArr";
    public static final String spInviteLogId = "spInviteLogId";
    public static final String startDate = "startDate";
    public static final String startDatetime = "startDatetime";
    public static final String subjectId = "subjectId";
    public static final String targetChatId = "targetChatId";
    public static final String transferId = "transferId";
    public static final String unfinished = "unfinished";
    public static final String value = "value";
    public static final String videoArr = "videoArr";
    public static final String voucherObjectKey = "voucherObjectKey";

    /**
     * From here to the end every field is declared without final, holds text equal to its own
     * name, and no longer follows the name order of the run above.
     */
    public static String messageTypeArr = "messageTypeArr";
    public static String isShowZone = "isShowZone";
    public static String profileType = "profileType";
    public static String meetingContentId = "meetingContentId";
    public static String commentCount = "commentCount";
    public static String awardScoreCount = "awardScoreCount";
    public static String studyCount = "studyCount";
    public static String refId = "refId";
    public static String qaVideoId = "qaVideoId";
    public static String chatArticleId = "chatArticleId";
    public static String servCardId = "servCardId";
    public static String servCardImg = "servCardImg";
    public static String isFriendVisible = "isFriendVisible";
    /**
     * isAdmireVisible and isAdmiredVisible below differ by a single letter. Their texts are
     * distinct keys, so each visibility value stays in its own entry.
     */
    public static String isAdmireVisible = "isAdmireVisible";
    public static String isAdmiredVisible = "isAdmiredVisible";
    public static String isStrangerVisible = "isStrangerVisible";
    public static String forwardId = "forwardId";
    public static String forwordType = "forwordType";
    public static String reportContent = "reportContent";
    public static String auditContent = "auditContent";
    public static String localPic = "localPic";
    public static String isLectureTask = "isLectureTask";
    public static String relationType = "relationType";
    public static String duration = "duration";
    public static String maxProgress = "maxProgress";
    public static String IMMessageContentVo = "IMMessageContentVo";
    public static String backgroundColor = "backgroundColor";
    public static String updatedDate = "updatedDate";
    public static String questionnaireData = "questionnaireData";
    public static String dataList = "dataList";
    public static String queryStrArr = "queryStrArr";
    public static String chatTeamIdArr = "chatTeamIdArr";
    public static String chatIdArr = "chatIdArr";
    public static String projectContent = "projectContent";
    public static String typeArr = "typeArr";
    public static String listDataChanged = "listDataChanged";
    public static String trainContentCode = "trainContentCode";
    public static String trainContentDesc = "trainContentDesc";
    public static String videoPosition = "videoPosition";
    public static String analysisType = "analysisType";
    public static String progress = "progress";
    public static String isNotShowChatIcon = "isNotShowChatIcon";
    public static String path = "path";
    public static String fee = "fee";
    public static String allFee = "allFee";
    public static String isUpdate = "isUpdate";
    /**
     * Last field of the class. A key added after it falls outside the sorted run above, and only a
     * final declaration makes it a compile-time constant like those earlier in the class.
     */
    public static String newAddBankCardId = "newAddBankCardId";

}
