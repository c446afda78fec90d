package com.elrivia.ysb.base.local;

import com.elrivia.framework.annotation.inject.remote.InjectRemoteParam;
import com.elrivia.ysb.base.hook.HookCriteria;
import com.elrivia.ysb.model.criteria.BaseCriteria;
import com.elrivia.ysb.model.criteria.UpdateCaseCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteCancelCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteJoinTeamCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.InviteOperCriteria;
import com.elrivia.ysb.model.criteria.colleaguefriend.QueryTeamBoardMountListCriteria;
import com.elrivia.ysb.model.criteria.common.CommonSearchCriteria;
import com.elrivia.ysb.model.criteria.common.MobileInfoArrCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.AutoSendFlagCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.DelMemberCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.MemberAddCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.PasswordCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.UpdataServInfoByTypeCriteria;
import com.elrivia.ysb.model.criteria.doctormyself.UpdateTeamNameCriteria;
import com.elrivia.ysb.model.criteria.doctorregister.PerfectInfoCriteria;
import com.elrivia.ysb.model.criteria.education.CreateModifyEduThirdPartyLiveCriteria;
import com.elrivia.ysb.model.criteria.education.EduIdCriteria;
import com.elrivia.ysb.model.criteria.education.MenuArrCriteria;
import com.elrivia.ysb.model.criteria.education.ModifyEduDirectoryCriteria;
import com.elrivia.ysb.model.criteria.identity.HospitalTitleCriteria;
import com.elrivia.ysb.model.criteria.identity.ModifyServIdentityCriteria;
import com.elrivia.ysb.model.criteria.login.DoctorLoginCriteria;
import com.elrivia.ysb.model.criteria.myself.HelpServIdentityAuthCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyFavoriteCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServBaseInfoCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServEducationCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServIconCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServMobileCriteria;
import com.elrivia.ysb.model.criteria.myself.ModifyServNameCriteria;
import com.elrivia.ysb.model.criteria.myself.ObjectKeyCriteria;
import com.elrivia.ysb.model.criteria.myself.ServLoginPasswordValidateCriteria;
import com.elrivia.ysb.model.criteria.reference.InteractionAreticleAuditAgreeCriteria;
import com.elrivia.ysb.model.criteria.reference.InteractionIdCriteria;
import com.elrivia.ysb.model.criteria.reference.QueryInviteJionTeamApplyInfoCriteria;
import com.elrivia.ysb.model.criteria.register.InviteLoginServHelpCriteria;
import com.elrivia.ysb.model.criteria.register.LoginCriteria;
import com.elrivia.ysb.model.criteria.register.ModifyLoginRecodeCriteria;
import com.elrivia.ysb.model.criteria.register.QueryLoginTelServListCriteria;
import com.elrivia.ysb.model.criteria.register.ScenceRecordCriteria;
import com.elrivia.ysb.model.criteria.register.StudentRecordCriteria;
import com.elrivia.ysb.model.criteria.workstation.CaseIdCriteria;
import com.elrivia.ysb.model.criteria.workstation.CreateCaseCriteria;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;
import com.elrivia.ysb.model.criteria.workstation.TeamIdCriteria;
import com.elrivia.ysb.model.criteria.workstation.WechatPatientCriteria;
import com.elrivia.ysb.model.im.CallNoticeCriteria;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.BindCardVo;
import com.elrivia.ysb.model.vo.DoctorLoginInfoVo;
import com.elrivia.ysb.model.vo.HosipitalListVo;
import com.elrivia.ysb.model.vo.HospitalTitileVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.InviteOperVo;
import com.elrivia.ysb.model.vo.JournalTypeVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.PatientBean;
import com.elrivia.ysb.model.vo.QueryServIdentityConfirmInfoVo;
import com.elrivia.ysb.model.vo.TeamMessageListVo;
import com.elrivia.ysb.model.vo.data.BasicsDataVo;
import com.elrivia.ysb.model.vo.doctormyself.AcctDetailVo;
import com.elrivia.ysb.model.vo.doctormyself.MediattnuGroupVo;
import com.elrivia.ysb.model.vo.doctormyself.PatientGroupByTeamVo;
import com.elrivia.ysb.model.vo.doctormyself.QueryServBalanceVo;
import com.elrivia.ysb.model.vo.doctormyself.QueryWithdrawInfo;
import com.elrivia.ysb.model.vo.workstation.CaseIdVo;
import com.elrivia.ysb.model.vo.workstation.QueryCaseInfoVo;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.ui.frameset.bean.ItemDiscoverForTeacher;
import com.elrivia.ysb.ui.frameset.bean.QueryDiscoverForTeacherParams;
import com.elrivia.ysb.ui.phonecontracts.PhoneContractsBean;
import com.elrivia.ysb.ysb.vo.BaseParams;
import com.elrivia.ysb.ysb.vo.OrderDataVo;
import com.elrivia.ysb.ysb.vo.OrderVo;

/**
 * Registry of remote call keys. Each constant's value is exactly its own name, and its annotation
 * names the request class (criteria) and the response class (vo) for that key. These are
 * compile-time String constants, so Java copies their values into every class that uses them, and
 * a changed value reaches a caller only after that caller is recompiled. Keep each name and its
 * string spelled identically.
 */
public class InterfaceContent {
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
}
