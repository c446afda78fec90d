package com.elrivia.ysb.model.criteria.myself;

/**
 * @description: 会服规则
 **/
public class MeetingRuleCriteria {

    //会服id
    public String eduOfflineMeetingId;
}
