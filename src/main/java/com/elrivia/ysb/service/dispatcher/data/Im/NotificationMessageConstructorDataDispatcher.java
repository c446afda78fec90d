/*
 * Seeds the flux state for a notification chat screen before other data dispatchers run. fun()
 * reads the current activity's launch intent and copies its chat extras into state.data. It then
 * stores a paging entry under "OFFSET" with offset 0 and limit 10, and calls dispatcher.bubble()
 * to pass control on. A later dispatcher reads both the chat keys and this paging entry, so this
 * one must run first.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

/**
 * @类描述：通知构造器
 */
public class NotificationMessageConstructorDataDispatcher {

    Dispatcher dispatcher;
    State state;

    PagingEntity pagingEntity;


    @InjectDispatcherMethod
    void fun() {
        Intent intent = ContextHandler.currentActivity().getIntent();
        // All three extras are copied when either the chat id or the chat type is non-empty, so
        // CHAT_NAME can still be stored as null.
        if (intent != null && (!TextUtils.isEmpty(intent.getStringExtra("CHAT_ID")) || !TextUtils.isEmpty(intent.getStringExtra("CHAT_TYPE")))) {
            state.data.put("CHAT_ID", intent.getStringExtra("CHAT_ID"));
            state.data.put("CHAT_TYPE", intent.getStringExtra("CHAT_TYPE"));
            state.data.put("CHAT_NAME", intent.getStringExtra("CHAT_NAME"));
        }

        // The paging entry is reset on every call, whether or not the intent supplied chat extras.
        pagingEntity = new PagingEntity("OFFSET", 0, 10);
        state.paging.put("OFFSET", pagingEntity);

        dispatcher.bubble();
    }

}
