/*
 * Entry screen for chat migration. It watches Wi-Fi state through WifiStateManager and shows
 * either a red warning or a grey hint in tvStatusDesc. It also enables the select-chat button only
 * when the listener reports code 3 and disables it on code 1. Clicking the button forwards the
 * screen's State to SelectChatListActivity. The Wi-Fi receiver is registered in constructor() and
 * released in onDestroy.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.SelectChatListActivity;
import com.elrivia.ysb.ui.setting.bundle.ChatMigrationStatusViewBundle;
import com.elrivia.ysb.ui.setting.utils.WifiStateManager;

@InjectLayout(R.layout.activity_chat_migration_status)
public class ChatMigrationStatusActivity extends BaseActivity {

    ViewBundle<ChatMigrationStatusViewBundle> viewBundle;
    State state;

    private WifiStateManager manager;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
        manager = new WifiStateManager(this);
        manager.registerBroadcast();
        // The lambda parameter is the Wi-Fi code and shadows the State field. Codes other than 1
        // and 3 leave the button and text unchanged.
        manager.setWifiChangeStateListener(state -> {
            switch (state) {
                case 1:
                    //变化成无网络
                    viewBundle.getThis().tv_select_chat_log.setEnabled(false);
                    viewBundle.getThis().tvStatusDesc.setText(getString(R.string.str_enable_WiFi_for_chat_migration));
                    viewBundle.getThis().tvStatusDesc.setTextColor(ContextCompat.getColor(ChatMigrationStatusActivity.this,R.color.color_ff3b30));

                    break;
                case 3:
                    viewBundle.getThis().tv_select_chat_log.setEnabled(true);
                    viewBundle.getThis().tvStatusDesc.setText(getString(R.string.str_two_mobile_the_same_WiFi));
                    viewBundle.getThis().tvStatusDesc.setTextColor(ContextCompat.getColor(ChatMigrationStatusActivity.this,R.color.color_666666));

                    break;
            }
        });

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_select_chat_log)
    void clickSelectChatLog(View view) {
        // Hands this screen's own State to the next activity instead of a new one, so data already
        // in it travels forward.
        ContextHandler.goForward(SelectChatListActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in,
                R.anim.activity_nomal);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in constructor(). The manager is never null here once
        // constructor() has completed.
        manager.unregisterReceiver();
    }
}
