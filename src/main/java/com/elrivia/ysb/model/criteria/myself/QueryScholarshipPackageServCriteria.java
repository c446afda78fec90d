package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：服务获取助学服务包信息接口
 * <p>
 */
public class QueryScholarshipPackageServCriteria {

    /**
     * Either field may be left null; this class does not check which one is set.
     */
    public String uuid;//uuid
    public String tradeNo;//交易号

}
