/*
 * Packages the channel adapter's refresh body as an AspectJ around closure, so the dispatcher
 * aspect can run it later by calling run.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConferenceChannelAdapter$AjcClosure1 extends AroundClosure {
    public ConferenceChannelAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots must match the array built in ConferenceChannelAdapter.refresh: 0 holds the
        // adapter instance, 1 the RecyclerViewAdapter and 2 the join point.
        ConferenceChannelAdapter.refresh_aroundBody0((ConferenceChannelAdapter) state[0], (RecyclerViewAdapter) state[1], (JoinPoint) state[2]);
        return null;
    }
}
