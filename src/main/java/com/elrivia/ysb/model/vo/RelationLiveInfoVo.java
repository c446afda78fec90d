/*
 * Groups an academic conference's id, logo, title and date with a list of related live courses as
 * RelationLiveVo items.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

/**
 * describe：关联直播课程Vo
 */
public class RelationLiveInfoVo {
    public String academicConferenceId;
    public String academicConferenceLogo;
    public String academicConferenceTitle;
    public String academicConferenceDate;
    public List<RelationLiveVo> liveInfoArr;

}
