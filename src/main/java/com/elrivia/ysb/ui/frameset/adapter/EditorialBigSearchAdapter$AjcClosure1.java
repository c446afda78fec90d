/*
 * Wraps the arguments of EditorialBigSearchAdapter.refresh in an AspectJ around closure, so the
 * dispatcher aspect can run the static doRefresh when it invokes run.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorialBigSearchAdapter$AjcClosure1 extends AroundClosure {
    public EditorialBigSearchAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override 
    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The slots are read in the order refresh packs them (adapter instance,
        // RecyclerViewAdapter, join point), so that order must not change.
        EditorialBigSearchAdapter.doRefresh((EditorialBigSearchAdapter) closureState[0], (RecyclerViewAdapter) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
