package com.elrivia.ysb.model.criteria.education;

import java.util.List;

/**
 * Presidium 主席团排序接口
 */
public class PresidiumOrderCriteria {

    //干部培训id
    public String eduId;

    //设置为主席团的人员servId集合
    public List<String> servIdArr;

    //手机号集合
    public List<String> mobileArr;

    //主席团头衔id
    public String presidiumTitleId;
}
