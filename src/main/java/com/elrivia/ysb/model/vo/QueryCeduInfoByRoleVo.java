/*
 * Serializable description of a cloud video hall as seen by one role. It holds display texts,
 * feature flags, founder and host names, member and invite counts, a role code, and fee and
 * transfer strings. Every field is public and also has a getter and setter pair that reads or
 * writes that same field with no checks or conversion. Unset booleans read false and unset counts
 * read 0, so a missing value cannot be told apart from an explicit false or zero.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryCeduInfoByRoleVo implements Serializable {
	/**
	 * 云视频会堂头像	String	O
	 */
	public String eduIcon;
	/**
	 * 云视频会堂名	String	O
	 */
	public String eduName;
	/**
	 *云视频会堂描述	String	O
	 */
	public String eduTitle;
	/**
	 *云视频会堂介绍	String	O
	 */
	public String eduNote;
	/**
	 *是否开启会堂	boolean	O
	 */
	public boolean isOpenMeetingplace;
	/**
	 *是否开启免打扰	boolean	O
	 */
	public boolean isDisturb;
	/**
	 *是否显示开启推广	boolean	O
	 */
	public boolean isCanChannelPopularize;
	/**
	 *是否开启推广权限	boolean	O
	 */
	public boolean isChannelPopularize;
	/**
	 * 云视频群聊chatId	String	O
	 */
	public String eduChatId;
	/**
	 * 创办人实体名称	String	O
	 */
	public String founderServName;
	/**
	 * 主持人实体名称	String	O
	 */
	public String hostServName;
	/**
	 * 是否群体	boolean	O
	 */
	public boolean isClosed;
	/**
	 *  是否允许加入	boolean	O
	 */
	public boolean isOpen;
	/**
	 *议员人数	int	O
	 */
	public int rostrumServCount;
	/**
	 *主持人数	int	O
	 */
	public int presidiumServCount;
	/**
	 * 邀约或待分配记录数	int	O
	 */
	public int inviteCount;
	/**
	 * 角色类型	String	M	1:议员2:创办人3:主持4:无角色
	 */
	public String roleType;
	/**
	 * 是否为推荐会堂	boolean	O
	 */
	public boolean isRecommend;
	/**
	 * 云视频会堂类型描述	String	O
	 */
	public String ceduTypeDesc;
	/**
	 * 是否快消	boolean	O
	 */
	public boolean isEdu;
	/**
	 * 是否可以更换	boolean	O
	 */
	public boolean isCanChangeEdu;
	/**
	 * The fee is a String, not a number, so any arithmetic or comparison must parse it first and
	 * may meet null or non-numeric text.
	 */
	public String grantFee;
	/**
	 * The transfer type is a free string; no codes are checked here.
	 */
	public String transferType;

	public String getEduIcon() {
		return eduIcon;
	}

	public void setEduIcon(String eduIcon) {
		this.eduIcon = eduIcon;
	}

	public String getEduName() {
		return eduName;
	}

	public void setEduName(String eduName) {
		this.eduName = eduName;
	}

	public String getEduTitle() {
		return eduTitle;
	}

	public void setEduTitle(String eduTitle) {
		this.eduTitle = eduTitle;
	}

	public String getEduNote() {
		return eduNote;
	}

	public void setEduNote(String eduNote) {
		this.eduNote = eduNote;
	}

	/**
	 * Boolean accessors drop the is prefix, so bean-style property names such as openMeetingplace
	 * differ from field names such as isOpenMeetingplace. Field-based and accessor-based mapping
	 * therefore name the same value differently.
	 */
	public boolean isOpenMeetingplace() {
		return isOpenMeetingplace;
	}

	public void setOpenMeetingplace(boolean openMeetingplace) {
		isOpenMeetingplace = openMeetingplace;
	}

	public boolean isDisturb() {
		return isDisturb;
	}

	public void setDisturb(boolean disturb) {
		isDisturb = disturb;
	}

	public boolean isCanChannelPopularize() {
		return isCanChannelPopularize;
	}

	public void setCanChannelPopularize(boolean canChannelPopularize) {
		isCanChannelPopularize = canChannelPopularize;
	}

	public boolean isChannelPopularize() {
		return isChannelPopularize;
	}

	public void setChannelPopularize(boolean channelPopularize) {
		isChannelPopularize = channelPopularize;
	}

	public String getEduChatId() {
		return eduChatId;
	}

	public void setEduChatId(String eduChatId) {
		this.eduChatId = eduChatId;
	}

	public String getFounderServName() {
		return founderServName;
	}

	public void setFounderServName(String founderServName) {
		this.founderServName = founderServName;
	}

	public String getHostServName() {
		return hostServName;
	}

	public void setHostServName(String hostServName) {
		this.hostServName = hostServName;
	}

	/**
	 * isClosed and isOpen are separate flags, and nothing here ties one to the other, so both may
	 * be true together.
	 */
	public boolean isClosed() {
		return isClosed;
	}

	public void setClosed(boolean closed) {
		isClosed = closed;
	}

	public boolean isOpen() {
		return isOpen;
	}

	public void setOpen(boolean open) {
		isOpen = open;
	}

	/**
	 * Counts are plain ints, so they start at 0, and the setter stores negative values unchanged.
	 */
	public int getRostrumServCount() {
		return rostrumServCount;
	}

	public void setRostrumServCount(int rostrumServCount) {
		this.rostrumServCount = rostrumServCount;
	}

	public int getPresidiumServCount() {
		return presidiumServCount;
	}

	public void setPresidiumServCount(int presidiumServCount) {
		this.presidiumServCount = presidiumServCount;
	}

	public int getInviteCount() {
		return inviteCount;
	}

	public void setInviteCount(int inviteCount) {
		this.inviteCount = inviteCount;
	}

	/**
	 * The role code is held as text, so a check must compare strings with equals rather than
	 * compare numbers.
	 */
	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public String getCeduTypeDesc() {
		return ceduTypeDesc;
	}

	public void setCeduTypeDesc(String ceduTypeDesc) {
		this.ceduTypeDesc = ceduTypeDesc;
	}

	public boolean isRecommend() {
		return isRecommend;
	}

	public void setRecommend(boolean recommend) {
		isRecommend = recommend;
	}

	/**
	 * isEdu and isCanChangeEdu follow the same naming rule, giving the accessor properties edu and
	 * canChangeEdu.
	 */
	public boolean isEdu() {
		return isEdu;
	}

	public void setEdu(boolean edu) {
		isEdu = edu;
	}

	public boolean isCanChangeEdu() {
		return isCanChangeEdu;
	}

	public void setCanChangeEdu(boolean canChangeEdu) {
		isCanChangeEdu = canChangeEdu;
	}

	public String getGrantFee() {
		return grantFee;
	}

	public void setGrantFee(String grantFee) {
		this.grantFee = grantFee;
	}

	public String getTransferType() {
		return transferType;
	}

	public void setTransferType(String transferType) {
		this.transferType = transferType;
	}
}
