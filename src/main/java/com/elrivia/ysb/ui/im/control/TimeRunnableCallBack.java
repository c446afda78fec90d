/*
 * Callback that TimeRunnable.run invokes, letting callers supply timed work without implementing
 * Runnable themselves.
 */
package com.elrivia.ysb.ui.im.control;

public interface TimeRunnableCallBack {
    void run();
}
