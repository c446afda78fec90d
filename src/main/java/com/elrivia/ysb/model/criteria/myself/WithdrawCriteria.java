/*
 * Pairs a withdrawal amount with a bank card id; the amount stays an unparsed string.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：提现
 * <p>
 */
public class WithdrawCriteria {
    public String withdrawAmount;
    public String bankCardId;
}
