/*
 * Closure that the dispatcher aspect runs for searchData. run unpacks the activity and the join
 * point in the order searchData stored them, then calls searchData_aroundBody0; it returns null
 * because searchData returns nothing.
 */
package com.elrivia.ysb.ui.collect.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectSearchActivity$AjcClosure1 extends AroundClosure {
    public CollectSearchActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CollectSearchActivity.searchData_aroundBody0((CollectSearchActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
