/*
 * Fills in a chat transfer failure screen from data passed in through state. The constructor hook
 * parses the JSON string under "json" into a ChatTransferPreVo and acts only when its phoneNumber
 * equals the stored "mobile" preference. A network status other than "1" shows both sub-lines with
 * the expected wifi name; status "1" with a different connected SSID shows the current and the
 * expected names. Every other case leaves the layout's own texts.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.ChatTransferPreVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageClientFailureVeiwBundle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

@InjectLayout(R.layout.activity_chat_migration_client_failure)
public class ChatMessageClientFailureActivity extends BaseActivity {
    /**
     * Pretty printing and disabled HTML escaping only affect output; this class uses the instance
     * just for parsing.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    ViewBundle<ChatMessageClientFailureVeiwBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
        // state.data must hold a String under "json"; a non-String value fails the cast and a null
        // string makes Gson return null.
        ChatTransferPreVo chatTransferPreVo = gson.fromJson((String) state.data.get("json"), ChatTransferPreVo.class);
        if(chatTransferPreVo.phoneNumber.equals(SharedPreferenceUtil.getValue("mobile"))) {
            // The constant is compared first, so a null status also counts as "not 1" instead of
            // throwing.
            if (!"1".equals(NetWorkUtil.getNetWorkStatus(ContextHandler.getApplication()))) {
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc1.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc2.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_chat_migrate_failure_main_desc.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_failure_main_desc));
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_failure_sub_desc2) + " " + chatTransferPreVo.wifiName);
            } else if (!NetWorkUtil.getConnectWifiSsid(ContextHandler.getApplication()).equals(chatTransferPreVo.wifiName)) {//检查当前链接的wifi名称 是否是角色2链接的wifi名称 如果不是就提示 改正提示用户
                // Reached only when the status equals "1"; a matching SSID skips both branches and
                // keeps the layout text.
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc1.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc2.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_chat_migrate_failure_main_desc.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_failure_main_desc));
                // Unlike the branch above, sub_desc1 gets text too, so the current network is
                // shown beside the expected one.
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc1.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_failure_sub_desc3) + " " + NetWorkUtil.getConnectWifiSsid(ContextHandler.getApplication()));
                viewBundle.getThis().tv_chat_migrate_failure_sub_desc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_failure_sub_desc2) + " " + chatTransferPreVo.wifiName);
            }
        }
    }

}
