/*
 * Shows a QR code for moving chat history from this phone and keeps its hint text in step with the
 * transfer and with Wi-Fi changes. constructor() stores a JSON descriptor carrying this device's
 * HTTP address in the shared State, then registers a broadcast receiver for transfer actions and a
 * Wi-Fi listener. mount() draws the QR code from the QUERY_QR_CODE result and logs out of IM. The
 * static Http.transferStatus, offset and totalChats values decide what the receiver, the listener
 * and back() show or do. Both receivers are released in onDestroy.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.service.Http;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.base.zxing.encoding.EncodingHandler;
import com.elrivia.ysb.model.criteria.ChatTransferPreVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.ChangeStateDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.ui.setting.bundle.ChatMigrationQrCodeViewBundle;
import com.elrivia.ysb.ui.setting.utils.WifiStateManager;
import com.elrivia.ysb.view.popupwindow.ChatTransferDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.WriterException;

@InjectLayout(R.layout.activity_chat_migration_qr_code)
public class ChatMigrationQrCodeActivity extends BaseActivity {

    /**
     * Assigned by the component's fillViewBundle; every UI update below goes through getThis().
     */
    ViewBundle<ChatMigrationQrCodeViewBundle> viewBundle;
    /**
     * Must already hold a ChatTransferPreVo under "ALL" when constructor() runs; a missing entry
     * fails at the url assignment with a NullPointerException.
     */
    State state;
    private WifiStateManager manager;
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Last composed progress line, shared by the receiver and the Wi-Fi listener. While it stays
     * empty, the listener leaves the hint's existing text alone.
     */
    private String content = "";
    private int speed = 0;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        ChatTransferPreVo chatTransferPreVo = (ChatTransferPreVo) state.data.get("ALL");
        String ip = NetWorkUtil.getIPAddress(ContextHandler.getApplication());
        chatTransferPreVo.url = "http://" + ip + ":" + Http.PORT;
        LogUtil.testDebug("server address: " + chatTransferPreVo.url);
        // The descriptor is stored as a JSON string under extId, next to the fixed qrCodeType and
        // state flag, so later readers of State get the address in serialised form.
        state.data.put("extId", gson.toJson(chatTransferPreVo));
        state.data.put("qrCodeType", "CHAT_MESSAGE_SYNC");
        state.data.put("state", "1");
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());
        IntentFilter intentFilter = new IntentFilter();
        chatTransferChangeReceiver = new ChatTransferChangeReceiver();
        intentFilter.addAction("CHAT_TRANSFER_ACTION");
        intentFilter.addAction("CHAT_TRANSFER_ACTION_PROGRESS");
        // The receiver writes to this activity's views, which is why onDestroy unregisters it.
        registerReceiver(chatTransferChangeReceiver, intentFilter);

        manager = new WifiStateManager(this);
        manager.registerBroadcast();
        // The lambda's state is the Wi-Fi code and shadows the State field. Only codes 1 and 3 are
        // handled; any other code leaves the screen unchanged.
        manager.setWifiChangeStateListener(state -> {
            switch (state) {
                case 1:
                    //变化成无网络
                    if ("2".equals(Http.transferStatus)) {
                        // With offset 3 and total 10, English gives "<prefix> 3/10 <noun> ( 0 KB/s
                        // )", while other languages join the parts without spaces as
                        // "<prefix>3/10<noun>(0KB/s)". The plural form is chosen by totalChats.
                        if (("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication())))) {
                            // English text is separated by spaces
                            content = (ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_no_network_desc_part_1)) + " "
                                    + Http.offset + "/" + (Http.totalChats) + " "
                                    + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, (Http.totalChats))
                                    + " ( 0 KB/s )";
                        } else {
                            content = (ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_no_network_desc_part_1))
                                    + Http.offset + "/" + (Http.totalChats)
                                    + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, (Http.totalChats))
                                    + "(0KB/s)";
                        }
                        viewBundle.getThis().tv_error.setVisibility(View.GONE);
                        viewBundle.getThis().viewMask.setVisibility(View.GONE);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(content)) {
                            viewBundle.getThis().tv_qr_code_hint.setText(content);
                        }
                        viewBundle.getThis().tv_network_hint.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.getThis().tv_error.setVisibility(View.VISIBLE);
                        viewBundle.getThis().viewMask.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.GONE);
                        viewBundle.getThis().tv_network_hint.setVisibility(View.GONE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // When the network returns mid-transfer, the saved content restores the last
                    // progress line and the no-network hint is hidden again.
                    if ("2".equals(Http.transferStatus)) {
                        viewBundle.getThis().tv_error.setVisibility(View.GONE);
                        viewBundle.getThis().viewMask.setVisibility(View.GONE);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(content)) {
                            viewBundle.getThis().tv_qr_code_hint.setText(content);
                        }
                        viewBundle.getThis().tv_network_hint.setVisibility(View.GONE);
                    } else {
                        // Outside an active transfer the mask is lifted so the QR code can be
                        // scanned again; tv_sub_desc_1 keeps whatever visibility it had.
                        viewBundle.getThis().tv_error.setVisibility(View.GONE);
                        viewBundle.getThis().viewMask.setVisibility(View.GONE);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_network_hint.setVisibility(View.GONE);
                    }
                    break;
            }
        });

    }

    ChatTransferChangeReceiver chatTransferChangeReceiver;

    /**
     * Handles two actions: the progress action refreshes the count and speed text only while the
     * status is "2", and the plain transfer action switches the layout to match the current
     * status.
     */
    public class ChatTransferChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("CHAT_TRANSFER_ACTION_PROGRESS".equals(intent.getAction())) {
                switch (Http.transferStatus) {
                    case "2":
                        // Clamps the shared static offset so the text never shows more chats done
                        // than the total, for example 12/10 becomes 10/10.
                        if (Http.offset > Http.totalChats) {
                            Http.offset = Http.totalChats;
                        }
                        if (("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication())))) {
                            // English text is separated by spaces
                            content = (ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_no_network_desc_part_1)) + " "
                                    + Http.offset + "/" + (Http.totalChats) + " "
                                    + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, (Http.totalChats))
                                    + " ( " + FileSizeUtil.getSize(Http.networkServerSpeedMap.get(intent.getStringExtra("chatId"))[2].longValue()) + "/s )";
                        } else {
                            content = (ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_no_network_desc_part_1))
                                    + Http.offset + "/" + (Http.totalChats)
                                    + ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, (Http.totalChats))
                                    + "(" + FileSizeUtil.getSize(Http.networkServerSpeedMap.get(intent.getStringExtra("chatId"))[2].longValue()) + "/s)";
                        }
                        viewBundle.getThis().tv_qr_code_hint.setText(content);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.VISIBLE);
                        break;
                }
            } else if ("CHAT_TRANSFER_ACTION".equals(intent.getAction())) {
                // Maps status strings to layouts: "4" gives 0, "3" gives 1, "2" gives 2. Any other
                // status keeps -1 and matches no case, so nothing changes.
                int update = -1;
                switch (Http.transferStatus) {
                    case "4":
                        update = 0;
                        break;
                    case "3":
                        update = 1;
                        break;
                    case "2":
                        update = 2;
                        break;
                }
                switch (update) {
                    case 0:
                        viewBundle.getThis().tv_qr_code_hint.setText(ContextHandler.getApplication().getResources().getString(R.string.str_another_mobile_scan_qr_code));
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.GONE);
                        break;
                    case 1:
                        // On status "3" the success screen opens with a bottom-in animation. The
                        // hint is reset to the scan prompt so the screen underneath is back in its
                        // waiting state.
                        ContextHandler.goForward(ChatMessageServerSuccessActivity.class);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_qr_code_hint.setText(ContextHandler.getApplication().getResources().getString(R.string.str_another_mobile_scan_qr_code));
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.GONE);
                        break;
                    case 2:
                        viewBundle.getThis().tv_qr_code_hint.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_network_hint.setVisibility(View.GONE);
                        // While a transfer is running, the ll_transfer_root group is hidden and
                        // the progress lines are shown.
                        viewBundle.getThis().ll_transfer_root.setVisibility(View.GONE);
                        viewBundle.getThis().tv_sub_desc_1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Runs after both listed dispatchers. The QR bitmap is built from the result stored under
     * QUERY_QR_CODE and sized from 116 dp.
     */
    @AopDispatcher({QueryQrCodeDispatcher.class, ChangeStateDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        QrCodeVo qrCodeVo = (QrCodeVo) state.getOperationData("QUERY_QR_CODE").object();
        try {
            Bitmap bitmap = EncodingHandler.createQRCode(qrCodeVo.qrCode, DensityUtils.dp2px(this, 116f));
            viewBundle.getThis().ivQrCode.setImageBitmap(bitmap);
            viewBundle.getThis().loading.setVisibility(View.GONE);
        } catch (WriterException e) {
            e.printStackTrace();
            LogUtil.testInfo("############# 生成二维码失败 ##############" + e.getMessage());
        }
        IMHandler.logoutIM();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the inherited isActive flag whenever the screen leaves the foreground.
        isActive = false;
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Status "0" simply closes the screen, and "4" or "2" open ChatTransferDialog instead of
        // leaving. "1" or "3" go through logout(), which also closes the chat selection group. Any
        // other status makes back do nothing.
        switch (Http.transferStatus) {
            case "0":
                ContextHandler.finish();
                break;
            case "4":
            case "2":
                new ChatTransferDialog().showPopupWindow();
                break;
            case "1":
            case "3":
                logout();
                break;
        }
    }

    @AopDispatcher(ChangeStateDispatcher.class)
    void logout() {
        ContextHandler.finishGroup("SELECT_CHAT_LIST");
        ContextHandler.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver is only set partway through constructor(), hence the null check before
        // unregistering it.
        if (chatTransferChangeReceiver != null) {
            unregisterReceiver(chatTransferChangeReceiver);
        }
        manager.unregisterReceiver();
    }
}
