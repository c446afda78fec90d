package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * 常规随访：提交问卷、信息接口
 */
public class RoutineVisitSubmitCriteria implements Serializable {
    //常规随访Id
    public String visitId;
    //常规随访信息
    public String indexTypeInfoArr;
}
