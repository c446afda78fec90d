/*
 * Resets chat screen state before content loads. It turns push notifications off, hides the top
 * title and top menu, shows the bottom menu, prepares the image preview keys and sets the local
 * refresh flags. It then bubbles the dispatcher even if one of these steps throws.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.base.local.PushContent;

public class IMInitConfigDispatcher {

    State state;
    Dispatcher dispatcher;

    @InjectDispatcherMethod
    void function() {
        try {
            PushContent.PUSH_NOTIFICATION = false;
            state.data.put("IM_TOP_TITLE_IS_SHOW", false);
            state.data.put("IM_TOP_MENU_IS_SHOW", false);
            state.data.put("IM_BOTTOM_MENU_IS_SHOW",true);

            // Unlike the other keys set here, this one is written to state.post rather than
            // state.data.
            state.post.put("IM_GO_PREVIEW_IMAGE",true);
            state.data.put("IM_COMPATIBLE_PREVIEW_IMAGE",null);

            initLocalRefresh();
        } catch (Exception e) {
        } finally {
            dispatcher.bubble();
        }
    }

    /**
     * 初始化局部刷新数据
     */
    void initLocalRefresh() {
        state.data.put("IM_MESSAGE_ADAPTER_IS_SHOW", true);
        state.data.put("IM_KEYBOARD_IS_SHOW", false);
        state.data.put("IM_REFRESH_IS_UPDATE", false);
        state.data.put("IM_MESSAGE_IS_MORE", false);
        state.data.put("IM_MESSAGE_ADAPTER_REFRESH_BOTTOM", true);
        state.data.put("IM_LEARNING_SORT_SLIDE", false);
        state.data.put("IM_MESSAGE_IS_REFRESH", false);
        state.data.put("IM_REFRESH_IS_IMAGE_UPDATE", false);
        state.data.put("IM_IS_NEW_MESSAGE_BOTTOM", true);
        // An existing IM_IS_OFFSET is kept, and in that case bottom refresh is switched back off.
        // Otherwise IM_IS_OFFSET defaults to false and bottom refresh stays true.
        if(!state.data.containsKey("IM_IS_OFFSET")) {
            state.data.put("IM_IS_OFFSET", false);
        } else {
            state.data.put("IM_MESSAGE_ADAPTER_REFRESH_BOTTOM", false);
        }
    }
}
