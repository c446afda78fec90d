/*
 * Carries one recommended academic conference as a flat bean: identifiers, display text, dates
 * kept as preformatted strings, a nested EduInfoVo, and boolean flags for programme, tickets and
 * live. Every field is public and also has a get/set or is/set pair, so code may use either route
 * and both reach the same value. No accessor validates, converts or defaults anything. Unassigned
 * strings and eduInfo stay null, and unassigned flags stay false.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized before such a change no longer
 * read back. Serializing an instance also serializes a non-null eduInfo, so that object must be
 * serializable itself.
 */
public class AcademicConferenceRecommandVo implements Serializable {
	public String eduContentId;
	/**
	 * This count is held as text, so callers must parse it before doing arithmetic and must handle
	 * null or non-numeric values themselves.
	 */
	public String albumPhotoAllCount;
	public boolean isHaveProgramme;
	/**
	 * 会议主键
	 */
	public String academicConferenceId;
	/**
	 * 会议标题
	 */
	public String academicConferenceTitle;
	/**
	 * 会议类型描述
	 */
	public String academicConferenceTypeDesc;
	/**
	 * 会议LOGO
	 */
	public String academicConferenceLogo;
	/**
	 * 会议官网
	 */
	public String academicConferenceWebsite;
	/**
	 * 会议电话
	 */
	public String academicConferencePhone;
	/**
	 * 会议学分信息
	 */
	public EduInfoVo eduInfo;
	/**
	 * 会议地点
	 */
	public String academicConferenceAddress;
	/**
	 * 会议时间
	 */
	public String academicConferenceDate;
	/**
	 * 报名截止时间
	 */
	public String signDate;
	/**
	 * 学分介绍
	 */
	public String creditIntro;
	/**
	 * 门票详情
	 */
	public String ticketIntro;
	/**
	 * 会议简介
	 */
	public String introduction;
	/**
	 * 是否可以购票
	 */
	public boolean isCanTicket;
	public boolean isOperTicket;
	/**
	 * 收藏ID
	 */
	public String favoriteId;
	/**
	 * 报名截止时间
	 */
	public String signDatetime;
	/**
	 * 是否有Live
	 */
	public boolean isHaveLive;

	/**
	 * Under JavaBeans naming this pair exposes a property called haveLive while the field is named
	 * isHaveLive, so field-based and accessor-based serializers use different keys.
	 * isHaveProgramme, isCanTicket and isOperTicket follow the same split.
	 */
	public boolean isHaveLive() {
		return isHaveLive;
	}

	public void setHaveLive(boolean haveLive) {
		isHaveLive = haveLive;
	}

	public String getEduContentId() {
		return eduContentId;
	}

	public void setEduContentId(String eduContentId) {
		this.eduContentId = eduContentId;
	}

	public String getAlbumPhotoAllCount() {
		return albumPhotoAllCount;
	}

	public void setAlbumPhotoAllCount(String albumPhotoAllCount) {
		this.albumPhotoAllCount = albumPhotoAllCount;
	}

	public boolean isHaveProgramme() {
		return isHaveProgramme;
	}

	public void setHaveProgramme(boolean isHaveProgramme) {
		this.isHaveProgramme = isHaveProgramme;
	}

	public String getAcademicConferenceId() {
		return academicConferenceId;
	}

	public void setAcademicConferenceId(String academicConferenceId) {
		this.academicConferenceId = academicConferenceId;
	}

	public String getAcademicConferenceTitle() {
		return academicConferenceTitle;
	}

	public void setAcademicConferenceTitle(String academicConferenceTitle) {
		this.academicConferenceTitle = academicConferenceTitle;
	}

	public String getAcademicConferenceTypeDesc() {
		return academicConferenceTypeDesc;
	}

	public void setAcademicConferenceTypeDesc(String academicConferenceTypeDesc) {
		this.academicConferenceTypeDesc = academicConferenceTypeDesc;
	}

	public String getAcademicConferenceLogo() {
		return academicConferenceLogo;
	}

	public void setAcademicConferenceLogo(String academicConferenceLogo) {
		this.academicConferenceLogo = academicConferenceLogo;
	}

	public String getAcademicConferenceWebsite() {
		return academicConferenceWebsite;
	}

	public void setAcademicConferenceWebsite(String academicConferenceWebsite) {
		this.academicConferenceWebsite = academicConferenceWebsite;
	}

	public String getAcademicConferencePhone() {
		return academicConferencePhone;
	}

	public void setAcademicConferencePhone(String academicConferencePhone) {
		this.academicConferencePhone = academicConferencePhone;
	}

	public EduInfoVo getEduInfo() {
		return eduInfo;
	}

	/**
	 * Keeps the given EduInfoVo reference rather than a copy, so later changes to that object show
	 * through getEduInfo.
	 */
	public void setEduInfo(EduInfoVo eduInfo) {
		this.eduInfo = eduInfo;
	}

	public String getAcademicConferenceAddress() {
		return academicConferenceAddress;
	}

	public void setAcademicConferenceAddress(String academicConferenceAddress) {
		this.academicConferenceAddress = academicConferenceAddress;
	}

	public String getAcademicConferenceDate() {
		return academicConferenceDate;
	}

	public void setAcademicConferenceDate(String academicConferenceDate) {
		this.academicConferenceDate = academicConferenceDate;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public String getCreditIntro() {
		return creditIntro;
	}

	public void setCreditIntro(String creditIntro) {
		this.creditIntro = creditIntro;
	}

	public String getTicketIntro() {
		return ticketIntro;
	}

	public void setTicketIntro(String ticketIntro) {
		this.ticketIntro = ticketIntro;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public boolean isCanTicket() {
		return isCanTicket;
	}

	public void setCanTicket(boolean canTicket) {
		isCanTicket = canTicket;
	}

	public boolean isOperTicket() {
		return isOperTicket;
	}

	public void setOperTicket(boolean operTicket) {
		isOperTicket = operTicket;
	}

	public String getFavoriteId() {
		return favoriteId;
	}

	public void setFavoriteId(String favoriteId) {
		this.favoriteId = favoriteId;
	}

	/**
	 * signDatetime is separate from signDate even though both carry the same description. Each
	 * pair touches only its own field, and nothing keeps the two in step.
	 */
	public String getSignDatetime() {
		return signDatetime;
	}

	public void setSignDatetime(String signDatetime) {
		this.signDatetime = signDatetime;
	}
}
