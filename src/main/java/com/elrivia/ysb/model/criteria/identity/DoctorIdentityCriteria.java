package com.elrivia.ysb.model.criteria.identity;

/**
 * desc : 获取行为所需要的对应的身份信息
 */

public class DoctorIdentityCriteria {

    //医生身份信息Id
    public String dutyId;

    //医生所在医院Id
    public String hospitalId;

    //医生所在科室Id
    public String subjectId;

    //医生所在医院任职标题Id
    public String hospitalTitleId;

}
