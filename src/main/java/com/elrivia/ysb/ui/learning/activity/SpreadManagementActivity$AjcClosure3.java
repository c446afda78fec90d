/*
 * Works the same way for queryAwardScoreInfoList: state slot 0 holds the activity and slot 1 the
 * join point, and run forwards both to queryAwardScoreInfoList_aroundBody2 and returns null.
 */
package com.elrivia.ysb.ui.learning.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpreadManagementActivity$AjcClosure3 extends AroundClosure {
    public SpreadManagementActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        SpreadManagementActivity.queryAwardScoreInfoList_aroundBody2((SpreadManagementActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
