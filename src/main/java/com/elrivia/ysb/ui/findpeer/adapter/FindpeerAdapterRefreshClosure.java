/*
 * Around closure for FindpeerAdapter.refresh: it keeps the array given to its constructor and
 * ignores run's own argument. run casts state slots 0 to 2 back to their types, calls
 * refreshAroundBody, and returns null.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindpeerAdapterRefreshClosure extends AroundClosure {
    public FindpeerAdapterRefreshClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        FindpeerAdapter.refreshAroundBody((FindpeerAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
