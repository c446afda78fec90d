/*
 * Lets the AspectJ dispatcher advice run the body of EvaluatorAdapter.refresh later, by holding
 * refresh's arguments in an array that run unpacks.
 */
package com.elrivia.ysb.ui.exponent.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluatorAdapter$AjcClosure1 extends AroundClosure {
    public EvaluatorAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array kept from construction and ignores the run argument, so slot 0 must be
        // the adapter, slot 1 the RecyclerViewAdapter and slot 2 the join point.
        Object[] tempState = this.state;
        EvaluatorAdapter.performRefresh((EvaluatorAdapter) tempState[0],(RecyclerViewAdapter) tempState[1],(JoinPoint) tempState[2]);
        return null;
    }
}
