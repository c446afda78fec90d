/*
 * Holds the arguments of one queryLiveConfig call for the dispatcher aspect. When the aspect runs
 * it, it passes them on to NativeAdvertIntroHeadItemViewHolder.queryLiveConfigBody and returns
 * null.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import com.elrivia.ysb.model.vo.LiveDetailInfoVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NativeAdvertIntroHeadItemViewHolder$QueryLiveConfigClosure extends AroundClosure {
    public NativeAdvertIntroHeadItemViewHolder$QueryLiveConfigClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots follow the array built in queryLiveConfig: holder, detail, then join point.
        // Changing the order on only one side breaks these casts.
        NativeAdvertIntroHeadItemViewHolder.queryLiveConfigBody((NativeAdvertIntroHeadItemViewHolder) state[0], (LiveDetailInfoVo) state[1], (JoinPoint) state[2]);
        return null;
    }


}
