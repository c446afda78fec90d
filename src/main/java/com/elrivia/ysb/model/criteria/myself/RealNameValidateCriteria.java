/*
 * Pairs a name with a certificate number as two unchecked public strings.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：实名校验
 * <p>
 */
public class RealNameValidateCriteria {
    public String servName;
    public String certNum;
}
