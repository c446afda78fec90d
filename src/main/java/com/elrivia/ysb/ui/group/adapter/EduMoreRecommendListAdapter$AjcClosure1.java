/*
 * Holds the arguments of EduMoreRecommendListAdapter.refresh so that DispatcherAspectWeave can run
 * the refresh body later by calling run.
 */
package com.elrivia.ysb.ui.group.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EduMoreRecommendListAdapter$AjcClosure1 extends AroundClosure {
    public EduMoreRecommendListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 0, 1 and 2 are the list adapter, the RecyclerViewAdapter and the join point, as
        // refresh stores them. The body returns nothing, so run returns null.
        EduMoreRecommendListAdapter.refresh_aroundBody0((EduMoreRecommendListAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
