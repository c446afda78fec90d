/*
 * Repeats Runnables on an Android Handler with a fixed delay. Each task is wrapped once in a
 * container that runs the task and then reposts itself, and the container is kept in taskMap keyed
 * by the task. Every post and removal goes through that container. The no-argument constructor
 * starts its own HandlerThread, while the other uses the handler it is given. endTask removes
 * pending callbacks but leaves the map entry, so a later startTask reuses the same wrapper.
 */
package com.elrivia.ysb.ui.live.task;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 轮询请求task
 */
public class PollingTask {

    private static final String TAG = "PollingTask";

    private Handler handler;
    private Map<Runnable, Runnable> taskMap = new HashMap<>();


    public PollingTask() {
        HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public PollingTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * 开启轮询
     *
     * @param task      task任务
     * @param delayTime 轮询间隔时间
     */
    public void startTask(Runnable task, long delayTime) {
        startTask(task, delayTime, false);
    }

    /**
     * 开启轮询
     *
     * @param task         task任务
     * @param delayTime    轮询间隔时间
     * @param isPollCycle  是否立即先执行一次
     */
    public void startTask(Runnable task, long delayTime, boolean isPollCycle) {
        if (isPollCycle) {
            // This immediate run happens on the calling thread, not on the handler's thread.
            task.run();
        }
        // One wrapper per task keeps removeCallbacks able to find what was posted, both for
        // endTask and for repeated starts.
        if (taskMap.get(task) == null) {
            Runnable taskContainer = () -> {
                task.run();
                post(task, delayTime);
            };
            taskMap.put(task, taskContainer);
        }
        post(task, delayTime);

    }

    private void post(Runnable task, long delayTime) {
        Runnable taskRunnable = taskMap.get(task);
        // Clearing pending runs first keeps a second startTask for the same task from creating two
        // overlapping repeat chains.
        handler.removeCallbacks(taskRunnable);
        handler.postDelayed(taskRunnable, delayTime);
    }

    /**
     * 结束任务
     *
     * @param task task任务
     */
    public void endTask(Runnable task) {
        if (taskMap.containsKey(task)) {
            Runnable runnable = taskMap.get(task);
            handler.removeCallbacks(runnable);
        }

    }
}
