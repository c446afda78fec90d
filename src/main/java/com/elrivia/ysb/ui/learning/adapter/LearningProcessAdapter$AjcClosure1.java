/*
 * Wraps the body of LearningProcessAdapter.refresh as an AspectJ around closure: the state array
 * holds the adapter instance, the RecyclerViewAdapter and the join point in that order, and run
 * passes them to refreshBody, ignoring its args.
 */
package com.elrivia.ysb.ui.learning.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LearningProcessAdapter$AjcClosure1 extends AroundClosure {
    public LearningProcessAdapter$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        LearningProcessAdapter.refreshBody((LearningProcessAdapter) closureState[0], (RecyclerViewAdapter) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
