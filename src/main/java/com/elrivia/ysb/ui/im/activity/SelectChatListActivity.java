/*
 * Lets the user pick chat conversations to transfer. On construction it starts
 * ChatTransferService, loads all chats, drops the notify-remind and interaction chats, and shows
 * the rest in a vertical list or an empty notice. Tapping an item toggles its isLongClick flag and
 * its chatId in map, and the select-all button sets or clears every item. selectAll, the tv_check
 * text and the tv_next colour are kept in step with map. next saves the selected ids and, once
 * Wi-Fi permission is granted, moves on to the QR code screen. finish stops the service.
 */
package com.elrivia.ysb.ui.im.activity;

import android.content.Intent;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.service.ChatTransferService;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.criteria.ChatTransferPreVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ChatRecordAdapter;
import com.elrivia.ysb.ui.im.bundle.SelectChatViewBundle;
import com.elrivia.ysb.ui.setting.activity.ChatMigrationQrCodeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_select_chat_list)
@InjectGroup("SELECT_CHAT_LIST")
public class SelectChatListActivity extends BaseActivity {

    /**
     * constructor() dereferences this through getThis(), so it must be set before that hook runs.
     */
    ViewBundle<SelectChatViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;

    /**
     * Kept so that finish() stops the same service that constructor() started.
     */
    Intent intent;
    /**
     * Read for the QUERY_ALL_CHAT rows, and written under the post key ALL before navigation. The
     * whole object is then handed to ChatMigrationQrCodeActivity.
     */
    State state;
    /**
     * Selection set keyed by chatId, with the value repeating the key. Because it is a map,
     * selecting the same chatId twice still adds only one entry.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * True only while the number of selected ids equals the number of listed chats. select() flips
     * it and clickItem recomputes it.
     */
    boolean selectAll = false;
    /**
     * The filtered chats shown in rv_select_chat. Each item's isLongClick flag mirrors whether its
     * chatId is in map.
     */
    List<CommunicationVo> communicationVos;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().title_bar.setIconLeft(R.drawable.img_why_close);
        intent = new Intent(this, ChatTransferService.class);
        startService(intent);

        // The rows are taken from state under QUERY_ALL_CHAT, not returned by this call, so this
        // call must come first.
        communicationDao.queryAllChat();
        communicationVos = state.getOperationData("QUERY_ALL_CHAT").rows();
        //去掉消息提醒和互动类型的会话
        for (int i = communicationVos.size() - 1; i >= 0; i--) {
            if ("NOTIFY_REMIND".equals(communicationVos.get(i).chatType) || "INTERACTION".equals(communicationVos.get(i).chatType)) {
                communicationVos.remove(i);
            }
        }

        // When nothing is left, the list is hidden, tv_no_data is shown and no adapter is
        // attached.
        if (communicationVos.size() == 0) {
            viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            viewBundle.getThis().rv_select_chat.setVisibility(View.GONE);
        } else {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_select_chat, ChatRecordAdapter.class, communicationVos);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
    }

    /**
     * super.finish() runs first. Then the service started in constructor() is stopped, and the
     * exit animation replaces the default transition.
     */
    @Override
    public void finish() {
        super.finish();
        stopService(intent);
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Bound to taps on ll_contacts_root inside list items. vo() is the tapped CommunicationVo, and
     * its isLongClick flag serves as the selected mark.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_contacts_root)
    public void clickItem(RecyclerViewAdapter<CommunicationVo> viewVoRecyclerViewAdapter) {
        //切换会话的选中状态，选中的会话放入map
        if (!viewVoRecyclerViewAdapter.vo().isLongClick) {
            map.put(viewVoRecyclerViewAdapter.vo().chatId, viewVoRecyclerViewAdapter.vo().chatId);
            viewVoRecyclerViewAdapter.vo().isLongClick = true;
        } else {
            map.remove(viewVoRecyclerViewAdapter.vo().chatId);
            viewVoRecyclerViewAdapter.vo().isLongClick = false;
        }

        // Example: with 3 chats and 3 ids now in map, the button shows cancel-all and selectAll
        // becomes true; dropping one id (2 of 3) reverts both. An empty list skips this block.
        if (communicationVos.size() > 0) {
            if (map.keySet().size() == communicationVos.size()) {
                viewBundle.getThis().tv_check.setText(ContextHandler.getApplication().getResources().getString(R.string.str_cancel_choose_all));
                selectAll = true;
            } else {
                viewBundle.getThis().tv_check.setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose_all));
                selectAll = false;
            }
        }

        // tv_next gets one colour while anything is selected and the other colour when nothing is.
        if (map.keySet().size() > 0) {
            viewBundle.getThis().tv_next.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
        } else {
            viewBundle.getThis().tv_next.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_8009bb07));
        }

        // Redraws the list so the toggled flag shows.
        viewVoRecyclerViewAdapter.notifyDataChange();

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_next)
    void next(View view) {
        // An empty selection does nothing.
        if (map.keySet().size() > 0) {
            //将选中的会话id以逗号拼接后存到本地
            StringBuilder conversationIds = new StringBuilder();
            for (String id : map.keySet()) {
                conversationIds.append(id).append(",");
            }
            // Removes the trailing comma: ids a and b build "a,b," and become "a,b". The outer
            // size check guarantees at least one id. The order of the ids follows HashMap
            // iteration, not the order of the list.
            conversationIds.delete(conversationIds.length() - 1, conversationIds.length());
            SharedPreferenceUtil.push("CHAT_TRANSFER_CONVERSION_IDS_KEY", conversationIds.toString());

            // The preference is written before permission is asked, so it stays stored even if
            // permission is refused.
            PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                    Content.PermissionParam.wifiPermission,
                    Content.PermissionParam.wifiPermissionName,
                    new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean havePermission) {
                            if (havePermission) {
                                // Builds the request from NetWorkUtil.getConnectWifiSsid, a null
                                // second argument and the stored mobile value, and puts it under
                                // ALL in state.post. It then navigates, passing the whole state.
                                state.post.put("ALL", new ChatTransferPreVo(NetWorkUtil.getConnectWifiSsid(SelectChatListActivity.this), null, SharedPreferenceUtil.getValue("mobile")));
                                ContextHandler.goForward(ChatMigrationQrCodeActivity.class, state);
                            }
                        }
                    });
        }
    }

    /**
     * Toggles every item at once. Unlike clickItem, it rebuilds the adapter through
     * recyclerLayoutViewOper.vertical instead of notifying the existing one.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_check)
    void select(View view) {

        if (!selectAll) {
            viewBundle.getThis().tv_check.setText(ContextHandler.getApplication().getResources().getString(R.string.str_cancel_choose_all));
            selectAll = true;
            for (CommunicationVo communicationVo : communicationVos) {
                communicationVo.isLongClick = true;
                map.put(communicationVo.chatId, communicationVo.chatId);
            }
        } else {
            viewBundle.getThis().tv_check.setText(ContextHandler.getApplication().getResources().getString(R.string.str_choose_all));
            selectAll = false;
            // Clearing map as a whole keeps it consistent with every flag now being false.
            for (CommunicationVo communicationVo : communicationVos) {
                communicationVo.isLongClick = false;
            }
            map.clear();
        }

        if (map.keySet().size() > 0) {
            viewBundle.getThis().tv_next.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_09bb07));
        } else {
            viewBundle.getThis().tv_next.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_8009bb07));
        }

        // An empty list never got an adapter in constructor(), so none is built here either.
        if (communicationVos.size() > 0) {
            recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_select_chat, ChatRecordAdapter.class, communicationVos);
        }
    }

}
