package com.elrivia.ysb.model.criteria.education;

import java.util.List;

/**
 * 根据传入的主席团头衔id 查询当前课程下主席团头衔设置
 */
public class PresidiumTitleIdArrCriteria {

    //主席团头衔id集合
    public List<String> presidiumTitleIdArr;

    //干部培训id
    public String eduId;
}
