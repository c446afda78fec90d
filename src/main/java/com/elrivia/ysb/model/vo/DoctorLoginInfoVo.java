package com.elrivia.ysb.model.vo;

import com.elrivia.ysb.ysb.vo.IdentificationVo;

/**
 * Public fields with no accessors. Flags are strings, not booleans, so a missing flag reads as
 * null. The login's answer is also the session the app reads (LoginInfoVo: token, servId,
 * servName, servIcon, gender, imPwd, authFlag, menuArr ...), so those fields come from there.
 */
public class DoctorLoginInfoVo extends LoginInfoVo {
    /** The doctor's own head picture. */
    public String icon;

	/**
	 * 是否完善资料
	 */
	public String completeFlag;
	/**
	 * 是否自动发送图片条件
	 */
	public String autoSendFlag;
	public String pwdFlag;
	/**
	 * 消息开关
	 */
	public String imFlag;

	/**
	 * im登录用户名
	 */
	public String imUser;
	/**
	 * im登录密钥
	 */
	public String imToken;
    /**
     * 医院职称
     */
	public String hospitalTitleDesc;

	/**
	 * 医生是否可注册自己的门诊
	 */
	public String regsiterFlag;

    /**
     * 医生是否开通了远程接诊
     */
	public String visitFlag;

	/**
	 * 远程接诊聊天室房间号
	 */
	public String visitRoomId;

    /**
     * 是否公立医院电子处方
     */
    public String prescriptionFlag;

	/**
	 * oss OSS临时账户
	 */
	public OssVo ossInfoTEMP;

	/**
	 * oss OSS永久账户
	 */
	public OssVo ossInfoPERM;

	/**
	 * oss OSS FREE账户 (live videos and their replays)
	 */
	public OssVo ossInfoFREE;
	/**
	 * Comes from com.elrivia.ysb.ysb.vo, not this package.
	 */
	public IdentificationVo identificationInfo;

	/**
	 * Covers only some fields. imToken, hospitalTitleDesc, visitRoomId, prescriptionFlag and
	 * identificationInfo are left out.
	 */
	@Override
	public String toString() {
		return "DoctorLoginInfoVo{" +
				"token='" + token + '\'' +
				", servId='" + servId + '\'' +
				", servName='" + servName + '\'' +
				", servIcon='" + servIcon + '\'' +
				", gender='" + gender + '\'' +
				", completeFlag='" + completeFlag + '\'' +
				", autoSendFlag='" + autoSendFlag + '\'' +
				", pwdFlag='" + pwdFlag + '\'' +
				", imFlag='" + imFlag + '\'' +
				", imUser='" + imUser + '\'' +
				", imPwd='" + imPwd + '\'' +
				", ossInfoPERM=" + ossInfoPERM +
				", ossInfoTEMP=" + ossInfoTEMP +
				", regsiterFlag='" + regsiterFlag + '\'' +
				", visitFlag='" + visitFlag + '\'' +
				'}';
	}
}
