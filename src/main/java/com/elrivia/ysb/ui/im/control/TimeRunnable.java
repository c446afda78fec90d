/*
 * Adapts a TimeRunnableCallBack so it can be passed wherever a Runnable is expected. run forwards
 * to the callback and does nothing when the callback is null.
 */
package com.elrivia.ysb.ui.im.control;

public class TimeRunnable implements Runnable {

    public TimeRunnable(TimeRunnableCallBack timeRunnableCallBack) {
        this.timeRunnableCallBack = timeRunnableCallBack;
    }

    @Override
    public void run() {
        if (timeRunnableCallBack != null) {
            timeRunnableCallBack.run();
        }
    }

    /**
     * This field is public and mutable, so the callback can be swapped or cleared after
     * construction, and run reads it at call time.
     */
    public TimeRunnableCallBack timeRunnableCallBack;
}
