/*
 * Toggles one message's membership in a multi-select set. before() reads three things from
 * state.data: the selection map keyed by seqNbr, the tapped message VO and its list position.
 * fun() then adds or removes the message, flips its checkClickable mark and bubbles the dispatch.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.im.IMMessageVo;

import java.util.Map;

/**
 * <pre>
 *     desc   : 处理多条转发逻辑
 * </pre>
 */

public class IMMessageMoreDataDispatcher {

    State state;

    Dispatcher dispatcher;

    Map<Integer,IMMessageVo> voMap;
    IMMessageVo imMessageVo;
    int position;

    @InjectDispatcherMethodBefore
    void before() {
        voMap = (Map<Integer, IMMessageVo>) state.data.get("IM_MESSAGE_MORE_ARR");
        imMessageVo = (IMMessageVo) state.data.get("IM_MESSAGE_VO");
        // The (int) cast unboxes, so a missing IM_MESSAGE_RECYCLE_ITEM_POSITION throws
        // NullPointerException here.
        position = (int) state.data.get("IM_MESSAGE_RECYCLE_ITEM_POSITION");
    }
    @InjectDispatcherMethod
    void fun() {
        try {
            // 已选中则取消选中，否则加入选中列表
            if (imMessageVo.message.checkClickable && voMap.containsKey(imMessageVo.message.seqNbr)) {
                voMap.remove(imMessageVo.message.seqNbr);
                imMessageVo.message.checkClickable = false;
            } else {
                imMessageVo.message.position = position;
                voMap.put(imMessageVo.message.seqNbr,imMessageVo);
                imMessageVo.message.checkClickable = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            dispatcher.bubble();
        }
    }
}
