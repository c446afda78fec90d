/*
 * Describes one item of a venue page: a type string, a title, a date description and two nested
 * lists. characterArr holds MeetingplaceCharacterVo and programArr holds MeetingplaceProgramVo,
 * and each of those holds its own ServInfoVo list. The getters and setters hand the lists over by
 * reference.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class MeetingplaceItemVo {

    /**
     * A free string; nothing in this class ties its value to which of the two lists is filled.
     */
    public String meetingplaceItemType;
    public String meetingplaceItemTitle;
    public String meetingplaceItemDateDesc;
    /**
     * Null until it is set, so callers reading either list should expect null as well as an empty
     * list.
     */
    public List<MeetingplaceCharacterVo> characterArr;
    public List<MeetingplaceProgramVo> programArr;

    public String getMeetingplaceItemType() {
        return meetingplaceItemType;
    }

    public void setMeetingplaceItemType(String meetingplaceItemType) {
        this.meetingplaceItemType = meetingplaceItemType;
    }

    public String getMeetingplaceItemTitle() {
        return meetingplaceItemTitle;
    }

    public void setMeetingplaceItemTitle(String meetingplaceItemTitle) {
        this.meetingplaceItemTitle = meetingplaceItemTitle;
    }

    public List<MeetingplaceCharacterVo> getCharacterArr() {
        return characterArr;
    }

    public void setCharacterArr(List<MeetingplaceCharacterVo> characterArr) {
        this.characterArr = characterArr;
    }

    public List<MeetingplaceProgramVo> getProgramArr() {
        return programArr;
    }

    public void setProgramArr(List<MeetingplaceProgramVo> programArr) {
        this.programArr = programArr;
    }

    public String getMeetingplaceItemDateDesc() {
        return meetingplaceItemDateDesc;
    }

    public void setMeetingplaceItemDateDesc(String meetingplaceItemDateDesc) {
        this.meetingplaceItemDateDesc = meetingplaceItemDateDesc;
    }
}
