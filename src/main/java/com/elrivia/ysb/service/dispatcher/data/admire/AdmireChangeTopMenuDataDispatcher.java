/*
 * Records which top-menu tab a tapped view selected: function maps the view's id to a value under
 * one of two keys in the shared state map, then bubbles the dispatcher. dispatcher must be set
 * before function runs, and state too whenever the view matches a case.
 */
package com.elrivia.ysb.service.dispatcher.data.admire;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;

/**
 * 敬慕版本，操阅版本顶部menu切换数据修改
 */
public class AdmireChangeTopMenuDataDispatcher {

    State state;
    Dispatcher dispatcher;

    View view;


    @InjectDispatcherMethod
    void function() {
        // A null view, or an id matching none of the four cases, leaves state.data untouched.
        if (view != null) {
            switch (view.getId()) {
                case R.id.tv_admire_me:
                    state.data.put("ADMIRE_TOP_MENU", "ADMIRE_ME");
                    break;
                case R.id.tv_i_admire:
                    state.data.put("ADMIRE_TOP_MENU", "I_ADMIRE");
                    break;
                case R.id.tv_con_edu:
                    // These last two ids write GROUP_CHAT_MENU rather than ADMIRE_TOP_MENU, so
                    // each tap sets only one of the two keys.
                    state.data.put("GROUP_CHAT_MENU", "EDUCATION");
                    break;
                case R.id.tv_group_chat:
                    state.data.put("GROUP_CHAT_MENU", "CHAT");
                    break;
            }
        }
        // Reached on every path, including a null view.
        dispatcher.bubble();
    }

}
