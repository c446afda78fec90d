package com.elrivia.ysb.model.criteria.identity;

/**
 * 根据医院标题id返回头衔属性信息（特大、三甲、三乙、二甲、二乙、其它、无、各级各地专科协会专业委员会（组））
 */
public class HospitalTitleCriteria {

    //身份标识Id
    public String servIdentityId;
}
