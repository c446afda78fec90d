/*
 * One programme day option: id, week and date descriptions, and a selection flag, all with plain
 * accessors.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class AcademicConferenceProgrammeListVo implements Serializable {

    public String programmeId;//会议ID
    /**
     * Week and date are both descriptive text; no date value is stored.
     */
    public String programmeWeekDesc;//会议周次描述
    public String programmeDateDesc;//会议日期描述
    /**
     * Starts false and belongs to this instance alone; this class does not unselect other rows.
     */
    public boolean isSelected;//是否选中

    public String getProgrammeId() {
        return programmeId;
    }

    public void setProgrammeId(String programmeId) {
        this.programmeId = programmeId;
    }

    public String getProgrammeWeekDesc() {
        return programmeWeekDesc;
    }

    public void setProgrammeWeekDesc(String programmeWeekDesc) {
        this.programmeWeekDesc = programmeWeekDesc;
    }

    public String getProgrammeDateDesc() {
        return programmeDateDesc;
    }

    public void setProgrammeDateDesc(String programmeDateDesc) {
        this.programmeDateDesc = programmeDateDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
