package com.elrivia.ysb.model.criteria.education;

public class AcademicConferenceQueryTypeCriteria {
    /**
     * Sent as a string, so pass "1", "2" or "3", not ints.
     */
    public String academicConferenceQueryType ;   // 会议类型： 1：本周会议 2：往期会议 3：我的会议

}
