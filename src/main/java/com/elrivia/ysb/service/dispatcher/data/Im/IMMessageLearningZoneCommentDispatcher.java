/*
 * Copies the learning-zone comment from IM_MESSAGE_LEARNING_ZONE_COMMENT into state.data under the
 * FieldContent.comment key, so later steps find it there, then bubbles the dispatch.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.FieldContent;

/**
 * 传递学习圈评论内容
 */
public class IMMessageLearningZoneCommentDispatcher {

    State state;

    Dispatcher dispatcher;

    String content;

    @InjectDispatcherMethod
    void fun() {
        String sessId = (String)state.data.get(FieldContent.type);
        String comment = (String) state.data.get("IM_MESSAGE_LEARNING_ZONE_COMMENT");
        state.data.put(FieldContent.comment, comment);
        dispatcher.bubble();
    }

}
