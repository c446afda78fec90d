/*
 * Groups live entries under one date: a text date plus a list of AcademicConferenceLiveInfoVo.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class AcademicConferenceLiveListVo implements Serializable {

    public String liveDate;//直播日期
    /**
     * Null until set. Serializing this object also serializes the list, so its elements must be
     * Serializable.
     */
    public List<AcademicConferenceLiveInfoVo> liveInfoArr;//直播列表

    public String getLiveDate() {
        return liveDate;
    }

    public void setLiveDate(String liveDate) {
        this.liveDate = liveDate;
    }

    public List<AcademicConferenceLiveInfoVo> getLiveInfoArr() {
        return liveInfoArr;
    }

    public void setLiveInfoArr(List<AcademicConferenceLiveInfoVo> liveInfoArr) {
        this.liveInfoArr = liveInfoArr;
    }
}
