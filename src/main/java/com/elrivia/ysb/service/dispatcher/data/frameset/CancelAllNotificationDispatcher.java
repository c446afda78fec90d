/*
 * Clears every notification the app has shown, using the NotificationManager from the current
 * activity, then bubbles the dispatcher.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import android.app.NotificationManager;
import android.content.Context;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

public class CancelAllNotificationDispatcher {
    Dispatcher         dispatcher;
    State              state;

    @InjectDispatcherMethod
    void function(){
        // currentActivity() must return an activity here; a null result throws
        // NullPointerException before cancelAll or bubble is reached.
        NotificationManager notificationManager = (NotificationManager) ContextHandler.currentActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        dispatcher.bubble();
    }
}
