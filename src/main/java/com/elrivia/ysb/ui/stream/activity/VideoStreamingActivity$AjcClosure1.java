/*
 * Wraps the body of queryBaseLiveInfo as an AspectJ around-closure: run ignores its arguments and
 * calls queryBaseLiveInfoBody with the activity and join point kept in state.
 */
package com.elrivia.ysb.ui.stream.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoStreamingActivity$AjcClosure1 extends AroundClosure {
    public VideoStreamingActivity$AjcClosure1(Object[] values){
        super(values);
    }

    @Override
    public Object run(Object[] args) { VideoStreamingActivity.queryBaseLiveInfoBody((VideoStreamingActivity) state[0], (JoinPoint) state[1]); return null; }
}
