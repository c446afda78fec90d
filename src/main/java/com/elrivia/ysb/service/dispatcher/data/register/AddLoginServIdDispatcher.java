/*
 * Collects the servId of every TEL_SERV_LIST entry whose type flag is true, in list order, stores
 * the ids as servIdArr in state and bubbles on.
 */
package com.elrivia.ysb.service.dispatcher.data.register;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;

import java.util.ArrayList;
import java.util.List;

public class AddLoginServIdDispatcher {

    State<QueryLoginTelServListVo> state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function(){
        List<String> servIdArr = new ArrayList<>();
        List<QueryLoginTelServListVo> telServVoList = (List<QueryLoginTelServListVo>) state.data.get("TEL_SERV_LIST");
        for (QueryLoginTelServListVo vo:telServVoList) {
            if (vo.type){
                servIdArr.add(vo.servId);
            }
        }
        // The list is stored even when it is empty. For example, with no flagged entries servIdArr
        // is an empty list rather than absent.
        state.data.put("servIdArr",servIdArr);
        dispatcher.bubble();
    }

}
