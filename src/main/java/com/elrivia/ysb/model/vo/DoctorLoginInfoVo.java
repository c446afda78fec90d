package com.elrivia.ysb.model.vo;

import com.elrivia.ysb.ysb.vo.IdentificationVo;

/**
 * Public fields with no accessors. Flags are strings, not booleans, so a missing flag reads as
 * null.
 */
public class DoctorLoginInfoVo {
    /** The doctor's own head picture. */
    public String icon;

	/**
	 * 身份验证
	 */
	public String token;

	/**
	 * 用户ID
	 */
	public String servId;

	/**
	 * 用户名称
	 */
	public String servName;

	/**
	 * 头像地址
	 */
	public String servIcon;

	/**
	 * 性别
	 */
	public String gender;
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
	 * im登录密码
	 */
	public String imPwd;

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
