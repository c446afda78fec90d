/*
 * Describes a joined hall: host and founder flags, the hall chat id, presidium entries, FriendVo
 * records for the host and the founder, and a FriendVo list of meeting-place entries. Public
 * fields back every accessor, and toString prints all seven fields.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryCeduJoinedInfoVo {
    /**
     *是否是主持人
     */
    public boolean isHost;
    /**
     *是否是创办人
     */
    public boolean isFounder;
    public String eduChatId;//云视频会堂chatId	String	O
    public List<PresidiumInfoVo> presidiumInfoArr;
    public FriendVo hostServInfo;
    public FriendVo founderServInfo;
    public List<FriendVo> meetingplaceServInfoArr;

    /**
     * The accessor pairs for isHost and isFounder map to the bean properties host and founder,
     * while the fields keep the is prefix.
     */
    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public List<PresidiumInfoVo> getPresidiumInfoArr() {
        return presidiumInfoArr;
    }

    public void setPresidiumInfoArr(List<PresidiumInfoVo> presidiumInfoArr) {
        this.presidiumInfoArr = presidiumInfoArr;
    }

    public FriendVo getHostServInfo() {
        return hostServInfo;
    }

    public void setHostServInfo(FriendVo hostServInfo) {
        this.hostServInfo = hostServInfo;
    }

    /**
     * The list getter and setter pass the same reference, so the list is shared rather than
     * copied. If it is never set, it is null.
     */
    public List<FriendVo> getMeetingplaceServInfoArr() {
        return meetingplaceServInfoArr;
    }

    public void setMeetingplaceServInfoArr(List<FriendVo> meetingplaceServInfoArr) {
        this.meetingplaceServInfoArr = meetingplaceServInfoArr;
    }

    public boolean isFounder() {
        return isFounder;
    }

    public void setFounder(boolean founder) {
        isFounder = founder;
    }

    public FriendVo getFounderServInfo() {
        return founderServInfo;
    }

    public void setFounderServInfo(FriendVo founderServInfo) {
        this.founderServInfo = founderServInfo;
    }

	public String getEduChatId() {
		return eduChatId;
	}

	public void setEduChatId(String eduChatId) {
		this.eduChatId = eduChatId;
	}

	/**
	 * Concatenation turns null fields into the text null and quotes only eduChatId. Nested output
	 * comes from each list's and each FriendVo's own toString.
	 */
	@Override
	public String toString() {
		return "QueryCeduJoinedInfoVo{" +
				"isHost=" + isHost +
				", isFounder=" + isFounder +
				", eduChatId='" + eduChatId + '\'' +
				", presidiumInfoArr=" + presidiumInfoArr +
				", hostServInfo=" + hostServInfo +
				", founderServInfo=" + founderServInfo +
				", meetingplaceServInfoArr=" + meetingplaceServInfoArr +
				'}';
	}
}
