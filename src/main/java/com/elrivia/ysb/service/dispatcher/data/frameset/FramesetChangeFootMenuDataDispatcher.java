/*
 * Records which bottom menu tab of the frameset page was tapped by writing a tab name under
 * "FRAMESET_FOOT_MENU" in the shared state, then bubbles the dispatcher. It reads the tapped
 * view's id.
 */
package com.elrivia.ysb.service.dispatcher.data.frameset;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

/**
 * <p>FileName:FramesetChangeFootMenuDataDispatcher</p>
 * <p>
 * 框架页面底部切换根据id塞标签
 **/
public class FramesetChangeFootMenuDataDispatcher {
    Dispatcher dispatcher;
    State      state;
    View       view;

    @InjectDispatcherMethod
    void function() {
        if (view != null) {
            // For example, a view with id prl_reference stores "ARTICLE". An id that matches no
            // case, or a null view, leaves the entry unchanged but still bubbles.
            switch (view.getId()) {
                case R.id.prl_colleague:
                    state.data.put("FRAMESET_FOOT_MENU", "PEER");
                    break;
                case R.id.prl_communication:
                    state.data.put("FRAMESET_FOOT_MENU", "CHAT");
                    break;
                case R.id.prl_reference:
                    state.data.put("FRAMESET_FOOT_MENU", "ARTICLE");
                    break;
                case R.id.prl_myself:
                    state.data.put("FRAMESET_FOOT_MENU", "ME");
                    break;
            }
        }
        dispatcher.bubble();
    }
}
