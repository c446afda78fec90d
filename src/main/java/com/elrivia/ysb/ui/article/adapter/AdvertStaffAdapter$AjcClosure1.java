/*
 * Holds the body of AdvertStaffAdapter.refresh as an AspectJ around closure, so the dispatcher
 * aspect can run it later from the saved state.
 */
package com.elrivia.ysb.ui.article.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdvertStaffAdapter$AjcClosure1 extends AroundClosure {
    public AdvertStaffAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots are read in the order refresh builds them: instance, list adapter, join point.
        AdvertStaffAdapter.refresh_aroundBody0((AdvertStaffAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
