/*
 * Carries a single isActive flag, held as a string rather than a boolean.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：写回身份
 * <p>
 */
public class ServBookIdentityCriteria {
    public String isActive;
}
