/*
 * Carries a single boolean flag, false until assigned.
 */
package com.elrivia.ysb.model.im;

public class CallNoticeCriteria {
    public  boolean flag;
}
