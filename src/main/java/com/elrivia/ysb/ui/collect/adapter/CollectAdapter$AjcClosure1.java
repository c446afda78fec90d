/*
 * Lets the dispatcher aspect run the body of CollectAdapter.refresh when it chooses. run unpacks
 * state in the order refresh packed it (instance, RecyclerViewAdapter, join point), calls
 * refreshBody and returns null.
 */
package com.elrivia.ysb.ui.collect.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CollectAdapter$AjcClosure1 extends AroundClosure {
    public CollectAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object ret = null;
        Object[] state = this.state;
        CollectAdapter thiz = (CollectAdapter) state[0];
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) state[1];

        CollectAdapter.refreshBody(thiz, adapter, (JoinPoint) state[2]);

        return ret;
    }
}
