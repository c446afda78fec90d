package com.elrivia.ysb.model.criteria.common;

/**
 * token上传和使用所需数据类
 */
public class TokenCriteria {
    /** oss类型 */
    public String ossType;
}
