/*
 * Finds the invite service entry in the list stored under TEL_SERV_LIST and copies its id and name
 * into this step's state and into the current activity's state, then bubbles to the next step.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginInviteListVo;

import java.util.List;

public class AddLoginInviteServIdDispatcher {

    State<QueryLoginInviteListVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function(){
        // If the entry is missing and get returns null, the for loop throws a
        // NullPointerException.
        List<QueryLoginInviteListVo> telServVoList = (List<QueryLoginInviteListVo>) state.data.get("TEL_SERV_LIST");
        for (QueryLoginInviteListVo vo:telServVoList) {
            // Each entry with type true overwrites the previous one, so with several flagged
            // entries the last one wins. With no flagged entry, none of the four keys is written.
            if (vo.type){
                state.data.put("inviteServId",vo.servId);
                state.data.put("inviteServName",vo.servName);
                FluxHandler.getState(ContextHandler.currentActivity()).data.put("inviteServId",vo.servId);
                FluxHandler.getState(ContextHandler.currentActivity()).data.put("inviteServName",vo.servName);
            }
        }
        dispatcher.bubble();
    }

}
