package com.elrivia.ysb.model.criteria.education;

import java.util.List;

/**
 * 演讲嘉宾与主讲嘉宾排序接口
 */
public class RostrumAndGuestOrderCriteria {
    //干部id
    public String eduId;

    //servId集合
    public List<String> servIdArr;
}
