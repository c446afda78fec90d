/*
 * After the "DELETE_CHAT_GROUP_SERV" remote call, copies that operation's result object into state
 * under "MEMBER_OUT_PASSIVE" and bubbles.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;

public class DeleteChatGroupDispatcher {

    Dispatcher dispatcher;

    @AopRemote("DELETE_CHAT_GROUP_SERV")
    @InjectDispatcherMethod
    void function() {
        // The result is stored under a different key from the service name.
        state.data.put("MEMBER_OUT_PASSIVE",state.getOperationData("DELETE_CHAT_GROUP_SERV").object());
        dispatcher.bubble();
    }

    State state;
}
