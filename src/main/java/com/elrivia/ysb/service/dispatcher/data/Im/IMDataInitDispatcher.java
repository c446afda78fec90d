/*
 * Starts four sub-dispatchers, each marked for asynchronous dispatch: top title, bottom menu,
 * message data and common data. Each of the four methods calls customBubble, and the dispatcher of
 * this class bubbles on the UI thread only once all four calls have arrived.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

import java.util.concurrent.atomic.AtomicInteger;

public class IMDataInitDispatcher {

    State state;
    Dispatcher dispatcher;
    /**
     * Counts finished sub-tasks. It starts at 0 and is never reset, so only the fourth call across
     * the life of this instance triggers bubble.
     */
    private AtomicInteger index = new AtomicInteger();

    @InjectDispatcherMethod
    void function() {
        createTopTitle();
        createBottomMenu();
        initMessageData();
        commonData();
    }

    /**
     * 第四次完成时在主线程上冒泡
     */
    private synchronized void customBubble() {
        int incrementAndGet = index.getAndIncrement();
        incrementAndGet += 1;
        // getAndIncrement returns the old count, so adding 1 gives the ordinal of this call. The
        // calls yield 1, 2, 3 and 4, and only the fourth posts bubble to the UI thread.
        if(incrementAndGet == 4) {
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatcher.bubble();
                }
            });
        }
    }

    @AopAsync
    @AopDispatcher(IMCreateTopTitleDispatcher.class)
    private void createTopTitle() {
        customBubble();
    }

    @AopAsync
    @AopDispatcher(IMCreateBottomMenuDispatcher.class)
    private void createBottomMenu() {
        customBubble();
    }

    @AopAsync
    @AopDispatcher(IMInitMessageDataDispatcher.class)
    private void initMessageData() {
        customBubble();
    }

    @AopAsync
    @AopDispatcher(IMCommonDataDispatcher.class)
    private void commonData() {
        customBubble();
    }
}
