/*
 * Reports each click to HookAspectWeave, then throttles it: a click counts as single only if more
 * than timeInterval milliseconds (default 1000) have passed since the last single click, otherwise
 * onFastClick runs.
 */
package com.elrivia.ysb.view;

import android.view.View;

import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class CustomClickListener implements View.OnClickListener {

    // Static join point describing onClick, passed to the click hook aspect
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Built once when the class loads; each click wraps it with this listener and the view
        // into a runtime join point.
        Factory factory = new Factory("CustomClickListener.java", CustomClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.CustomClickListener", "android.view.View",
                        "v", "", "void"), 24);
    }

    private long mLastClickTime;
    private long timeInterval = 1000;

    public CustomClickListener() {
    }

    public CustomClickListener(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        long currentTime = System.currentTimeMillis();
        // mLastClickTime starts at 0, so the first click passes, and fast clicks don't move it.
        // With a 1000 ms interval and a single click at 5000, clicks at 5800 or exactly 6000 are
        // fast, and one at 6001 is single.
        if (currentTime - mLastClickTime > timeInterval) {
            onSingleClick();
            mLastClickTime = currentTime;
        } else {
            onFastClick();
        }
    }

    protected abstract void onFastClick();

    protected abstract void onSingleClick();
}
