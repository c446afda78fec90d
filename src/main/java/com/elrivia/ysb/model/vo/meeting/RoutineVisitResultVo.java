/*
 * Holds one visit's result: its id, a memo, and IndexTypeVo groups of feedback files arranged by
 * index type.
 */
package com.elrivia.ysb.model.vo.meeting;

import com.elrivia.ysb.model.vo.doctormyself.IndexTypeVo;

import java.io.Serializable;
import java.util.List;

public class RoutineVisitResultVo implements Serializable {

    public String visitId;
    public List<IndexTypeVo> indexTypeList;
    public String memo;
}
