/*
 * Marks the current activity's flux state as loading by setting IS_LOADING and LOADING_TYPE to
 * true. It then publishes the change with update and bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;

public class StartLoadingDispatcher {

    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("IS_LOADING", true);
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("LOADING_TYPE", true);
        LogUtil.testInfo("=========开始加载显示中");
        // update comes after both puts, so a single update carries both flags.
        FluxHandler.getState(ContextHandler.currentActivity()).update();
        dispatcher.bubble();
    }
}
