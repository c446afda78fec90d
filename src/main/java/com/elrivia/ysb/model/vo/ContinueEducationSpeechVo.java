/*
 * Bundles, for the current user, the role and permission flags of an edu session together with the
 * people it names: the host, the current speaker and the rostrum list, each a FriendVo, plus the
 * edu naming fields, joinedServCount and teamInfo. Fields are public with is/get and set pairs,
 * and no method derives one value from another, so each flag is exactly what the producer stored
 * and reads false when never set. The class does not implement Serializable.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ContinueEducationSpeechVo {

	/**
	 * isHost and hostServInfo are set separately; a true flag does not guarantee that hostServInfo
	 * is non-null.
	 */
	public boolean isHost;//是否是主持人
	public boolean isCanSpeech;//当前用户是否可发言
	public boolean isJoined;//是否已加入会议圈
	public boolean isOpenMeetingplace;//是否开启会议圈
	/**
	 * Starts null and is never created here; getRostrumServInfoArr returns this same list, so
	 * changes made through it reach this object.
	 */
	public List<FriendVo> rostrumServInfoArr;//讲台医生
	public FriendVo hostServInfo;//主持人
	//当前发言人
	public FriendVo speechServInfo;
	public String eduId;
	public String eduName;
	
	/**
	 * Permission flags such as isCanMark and isCanContentAdmin are only carried here; no method
	 * checks them before a setter runs.
	 */
	public boolean isCanMark;//是否可编辑标记
	public boolean isMeetingGroup;//是否是会议圈群组
	public boolean isAssistant;//是否是助理
    public boolean isOpen;//是否公开
	public boolean isClosed;//其他人是否可拟授
	public boolean isFounder;//是否是圈主
	public boolean isHaveInvite;//是否开启邀请
	
	/**
	 * A count held as text; parse it before comparing, for example "12" must become 12, and expect
	 * null when unset.
	 */
	public String joinedServCount;//已加入医生数
	public boolean isAdmin;
	public String eduTitle;
	
	public String eduType;
	public String eduIcon;
	
	/**
	 * Stays null until setTeamInfo or a direct assignment stores one.
	 */
	public TeamInfo teamInfo;
	
	/**
	 * isHaveEduRelation and isHaveEduRelationNew are separate flags; setting either leaves the
	 * other unchanged, so readers must pick the one they mean.
	 */
	public boolean isHaveEduRelation;
	public boolean isCanContentAdmin;
	public boolean isHaveEduRelationNew;//是否关联其他圈子
	public String getEduId() {
		return eduId;
	}
	public void setEduId(String eduId) {
		this.eduId = eduId;
	}
	public String getEduTitle() {
		return eduTitle;
	}
	public void setEduTitle(String eduTitle) {
		this.eduTitle = eduTitle;
	}
	public boolean isHost() {
		return isHost;
	}
	/**
	 * Setters take a parameter named like the field, so the this qualifier is needed; for isHost
	 * the pair is isHost() and setHost(boolean).
	 */
	public void setHost(boolean isHost) {
		this.isHost = isHost;
	}
	public boolean isCanSpeech() {
		return isCanSpeech;
	}
	public void setCanSpeech(boolean isCanSpeech) {
		this.isCanSpeech = isCanSpeech;
	}
	public boolean isJoined() {
		return isJoined;
	}
	public void setJoined(boolean isJoined) {
		this.isJoined = isJoined;
	}
	public boolean isOpenMeetingplace() {
		return isOpenMeetingplace;
	}
	public void setOpenMeetingplace(boolean isOpenMeetingplace) {
		this.isOpenMeetingplace = isOpenMeetingplace;
	}
	public List<FriendVo> getRostrumServInfoArr() {
		return rostrumServInfoArr;
	}
	public void setRostrumServInfoArr(List<FriendVo> rostrumServInfoArr) {
		this.rostrumServInfoArr = rostrumServInfoArr;
	}
	public FriendVo getHostServInfo() {
		return hostServInfo;
	}
	public void setHostServInfo(FriendVo hostServInfo) {
		this.hostServInfo = hostServInfo;
	}
	public FriendVo getSpeechServInfo() {
		return speechServInfo;
	}
	public void setSpeechServInfo(FriendVo speechServInfo) {
		this.speechServInfo = speechServInfo;
	}
	public String getJoinedServCount() {
		return joinedServCount;
	}
	public void setJoinedServCount(String joinedServCount) {
		this.joinedServCount = joinedServCount;
	}
	public boolean isAdmin() {
		return isAdmin;
	}
	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}
	public String getEduName() {
		return eduName;
	}
	public void setEduName(String eduName) {
		this.eduName = eduName;
	}
	public boolean isOpen() {
		return isOpen;
	}
	public void setOpen(boolean isOpen) {
		this.isOpen = isOpen;
	}
	public boolean isClosed() {
		return isClosed;
	}
	public void setClosed(boolean isClosed) {
		this.isClosed = isClosed;
	}
	public boolean isFounder() {
		return isFounder;
	}
	public void setFounder(boolean isFounder) {
		this.isFounder = isFounder;
	}
	public TeamInfo getTeamInfo() {
		return teamInfo;
	}
	public void setTeamInfo(TeamInfo teamInfo) {
		this.teamInfo = teamInfo;
	}
	public String getEduType() {
		return eduType;
	}
	public void setEduType(String eduType) {
		this.eduType = eduType;
	}
	public String getEduIcon() {
		return eduIcon;
	}
	public void setEduIcon(String eduIcon) {
		this.eduIcon = eduIcon;
	}
	public boolean isHaveInvite() {
		return isHaveInvite;
	}
	public void setHaveInvite(boolean isHaveInvite) {
		this.isHaveInvite = isHaveInvite;
	}
	public boolean isCanMark() {
		return isCanMark;
	}
	public void setCanMark(boolean isCanMark) {
		this.isCanMark = isCanMark;
	}
	
	public boolean isMeetingGroup() {
		return isMeetingGroup;
	}
	public void setMeetingGroup(boolean isMeetingGroup) {
		this.isMeetingGroup = isMeetingGroup;
	}
	public boolean isAssistant() {
		return isAssistant;
	}
	public void setAssistant(boolean isAssistant) {
		this.isAssistant = isAssistant;
	}
	public boolean isHaveEduRelation() {
		return isHaveEduRelation;
	}
	public void setHaveEduRelation(boolean isHaveEduRelation) {
		this.isHaveEduRelation = isHaveEduRelation;
	}
	public boolean isCanContentAdmin() {
		return isCanContentAdmin;
	}
	public void setCanContentAdmin(boolean isCanContentAdmin) {
		this.isCanContentAdmin = isCanContentAdmin;
	}
	public boolean isHaveEduRelationNew() {
		return isHaveEduRelationNew;
	}
	public void setHaveEduRelationNew(boolean isHaveEduRelationNew) {
		this.isHaveEduRelationNew = isHaveEduRelationNew;
	}
	
}
