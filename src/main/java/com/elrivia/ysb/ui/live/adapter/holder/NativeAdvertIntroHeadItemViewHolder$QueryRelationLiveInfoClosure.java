/*
 * Carries the holder and join point of one queryRelationLiveInfo call. When the dispatcher aspect
 * runs it, it calls queryRelationLiveInfoBody with them and returns null.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertIntroHeadItemViewHolder$QueryRelationLiveInfoClosure extends AroundClosure {
    public NativeAdvertIntroHeadItemViewHolder$QueryRelationLiveInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indices match the array built in queryRelationLiveInfo: holder first, join point
        // second.
        NativeAdvertIntroHeadItemViewHolder.queryRelationLiveInfoBody((NativeAdvertIntroHeadItemViewHolder) state[0], (JoinPoint) state[1]);
        return null;
    }


}
