/*
 * Holds the body of MoreConfereeAdapter.refresh for the AspectJ runtime. run unpacks the target
 * adapter, the RecyclerViewAdapter and the join point from the state array, in that order, calls
 * refresh_aroundBody0 with them and returns null.
 */
package com.elrivia.ysb.ui.education.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MoreConfereeAdapter$AjcClosure1 extends AroundClosure {
    public MoreConfereeAdapter$AjcClosure1(Object[] args) {
        super(args);
    }
    public Object run(Object[] args) {
        Object[] state = this.state;
		MoreConfereeAdapter.refresh_aroundBody0((MoreConfereeAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
