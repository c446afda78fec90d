/*
 * Plain holder with no behaviour; callers assign its single public string field directly.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：查服务职业发展信息
 * <p>
 */
public class QueryServCareerDevelopmentCriteria{

    public String servId;       //服务id

}
