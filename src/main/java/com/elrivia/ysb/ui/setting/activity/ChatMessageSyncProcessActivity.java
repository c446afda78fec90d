/*
 * Receives chat history from another device over HTTP and merges it into the local database while
 * showing progress. The constructor parses the scanned JSON held in state into the endpoint
 * description; getBaseData then fetches service icons and, once they are stored, the list of chat
 * ids. Handler message 1 shows the first progress text and reports state "2", and the response to
 * that report leads to message 2, which starts postData with one pooled request per chat. Each
 * response is written to a file, merged through temporary tables into the main ones under a static
 * lock, and announced with message 4, which moves the progress bar and reports "3" once every chat
 * is counted. Pausing shuts the pool down and reports "4"; request failures post message 3, which
 * shows the error screen.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.application.BaseApplication;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.service.Callback;
import com.elrivia.ysb.base.service.Http;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.criteria.ChatTransferIDBean;
import com.elrivia.ysb.model.criteria.ChatTransferPreVo;
import com.elrivia.ysb.model.entity.ServIconEntities;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ChatTransferVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.qrcode.ChangeStateDispatcher;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.qrcode.activity.ScanQrActivity;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageSyncProcessVeiwBundle;
import com.elrivia.ysb.ui.setting.utils.WifiStateManager;
import com.elrivia.ysb.view.popupwindow.ChatTransferClientDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The layout id here is the same one the companion component returns from getLayoutResId.
 */
@InjectLayout(R.layout.activity_chat_message_sync_process)
public class ChatMessageSyncProcessActivity extends BaseActivity {
    /**
     * The companion component's autowired gives each service field a new instance; the code below
     * ignores the DAO return values and reads results back from state by operation name, such as
     * COMMUNICATION_QUERY_ONE.
     */
    @InjectService
    CommunicationDao communicationDao;

    @InjectService
    MedchatDao medchatDao;

    @InjectService
    ServIconDao servIconDao;

    @InjectService
    ChatTeamDao chatTeamDao;

    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;

    @InjectService
    SyncTeam2MemOper syncTeam2MemOper;

    /**
     * Filled by the conversation-list response on a pool thread. chatIds.size() is the total
     * behind every progress figure, and handler cases 1, 2 and 4 dereference it, so they rely on
     * it already being set.
     */
    ChatTransferIDBean chatTransferIDBean;

    /**
     * Parsed from state.data "json" in constructor; its url is the endpoint for every request and
     * is also handed to the dialog opened by back.
     */
    ChatTransferPreVo chatTransferPreVo;

    ViewBundle<ChatMessageSyncProcessVeiwBundle> viewBundle;

    /**
     * This one instance parses every response and re-serializes the edited message list; HTML
     * escaping is off.
     */
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Built during instantiation on the main thread with the no-argument Handler constructor, so
     * messages posted from pool threads are handled on that thread's looper, where views may be
     * changed.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Only incremented inside synchronized (lock), so increments never overlap. It is read on the
     * handler thread for the progress text.
     */
    private volatile int finishedTaskCount = 0;

    /**
     * The application-wide pool that runs the getBaseData and postData requests; after
     * pauseTransfer calls shutdownNow on it, execute throws RejectedExecutionException.
     */
    ThreadPoolExecutor threadPoolExecutor = BaseApplication.getThreadPoolExecutor();

    /**
     * Maps each chat id to a done flag: every id from the conversation list is seeded false, and a
     * chat is set true once it has been merged.
     */
    private Map<String, Boolean> map = new HashMap<>();

    /**
     * Screen state read by buttonClick and MyRunnable: "1" at start, "4" after a pause, "3" on the
     * finished screen. "3" makes the button close the activity; "4" stops general request failures
     * from showing the error screen.
     */
    private String status = "1";

    /**
     * Set by pauseTransfer so that a second tap does nothing until changeUI clears it.
     */
    private boolean doubleClick = false;

    /**
     * For each chat id: [0] is the time the request was queued and [1] the time its response
     * arrived, both in ms; [2] is bytes per second for that chat. The map is concurrent because
     * pool threads write it while the handler reads it.
     */
    private Map<String, Long[]> networkSpeedMap = new ConcurrentHashMap<>();
    /**
     * Framework state shared with the services. Its data carries "json", "state" and
     * "LOCAL_ERROR", and getOperationData holds the latest result of each named DAO query.
     */
    State state;
    /**
     * Static, so only one merge runs at a time across every instance of this activity, not just
     * within this one.
     */
    private static Object lock = new Object();
    /**
     * Static, so the value outlives a single instance; the constructor resets it and handler case
     * 3 sets it.
     */
    public static boolean networkErrorShown = false;
    /**
     * Registered in constructor and unregistered in finish.
     */
    private WifiStateManager manager;

    /**
     * Reads state, viewBundle and, through getBaseData, the services, so all three must be set
     * first. A null parse result leaves the screen idle with no request sent.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        networkErrorShown = false;
        LogUtil.testInfo("二维码扫描解析数的json========>>" + state.data.get("json"));
        chatTransferPreVo = gson.fromJson((String) state.data.get("json"), ChatTransferPreVo.class);
        // The title-bar arrow takes the same path as the system back and opens
        // ChatTransferClientDialog.
        viewBundle.getThis().titleBar.setBackArrowClick(v -> {
            back();
        });
        manager = new WifiStateManager(this);
        manager.registerBroadcast();
        // WIFI_STATE_DISABLED only switches to the failed screen while Http.transferStatus equals
        // "2". The views match handler case 3, but networkErrorShown is left alone.
        manager.setWifiChangeStateListener(state -> {
            if (state == WifiManager.WIFI_STATE_DISABLED) {
                if ("2".equals(Http.transferStatus)) {
                    viewBundle.getThis().tvSubDesc1.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_network_error));
                    viewBundle.getThis().tvSubDesc1.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ff303b));
                    viewBundle.getThis().ivSyncStatus.setImageResource(R.drawable.img_migrate_failed);
                    viewBundle.getThis().fl_stop_transfer.setVisibility(View.GONE);
                    viewBundle.getThis().tv_button.setVisibility(View.VISIBLE);
                    viewBundle.getThis().tv_button.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_restart_qr));
                }

            }
        });
        if (chatTransferPreVo != null) {
            // execute throws RejectedExecutionException when the pool has been shut down or cannot
            // take the task; the exception is swallowed and nothing is fetched.
            try {
                getBaseData();
            } catch (RejectedExecutionException e) {

            }
        }
    }

    /**
     * 获取基础数据
     */
    public void getBaseData() {
        // Two chained requests. The conversation list is asked for only after the icon response
        // has parsed to a non-null servIcon list and that list has been stored. A missing icon
        // list therefore stops the whole transfer, with no error screen.
        Map params = new HashMap<String, String>();
        params.put("apiType", "CHAT_MESSAGE_SYNC_SERVICON");
        threadPoolExecutor.execute(new MyRunnable(chatTransferPreVo.url, params, new Callback() {
            @Override
            public void parse(String chatId, String json) {
                ServIconEntities servIconEntities = gson.fromJson(json, ServIconEntities.class);
                if (servIconEntities != null && servIconEntities.servIcon != null) {
                    for (int i = 0; i < servIconEntities.servIcon.size(); i++) {
                        // Each icon is converted with ios2Bean before the batch insert.
                        servIconEntities.servIcon.get(i).ios2Bean();
                    }
                    servIconDao.insertOrUpdateList(servIconEntities.servIcon);
                    Map params = new HashMap<String, String>();
                    params.put("apiType", "CHAT_MESSAGE_SYNC_CONVERSATION_LIST");
                    threadPoolExecutor.execute(new MyRunnable(chatTransferPreVo.url, params, new Callback() {
                        @Override
                        public void parse(String chatId, String json) {
                            chatTransferIDBean = gson.fromJson(json, ChatTransferIDBean.class);
                            // An empty id list sends no message 1, so neither the progress text
                            // nor the state "2" report ever happens and the screen stays as it is.
                            if (chatTransferIDBean != null && chatTransferIDBean.chatIds.size() > 0) {
                                for (String id : chatTransferIDBean.chatIds) {
                                    map.put(id, false);
                                }
                                // Hands over from the pool thread to the main thread, where case 1
                                // updates the text and starts the state report.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }));
                }

            }
        }));
    }

    /**
     * 界面改变
     *
     * @param status
     */
    public void changeUI(String status) {
        // Only "4" (paused) and "3" (finished) change the views and the status field; any other
        // value changes nothing, but still clears doubleClick.
        switch (status) {
            case "4":
                viewBundle.getThis().fl_stop_transfer.setVisibility(View.GONE);
                viewBundle.getThis().tv_button.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_button.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_restart_qr));
                viewBundle.getThis().ivSyncStatus.setImageResource(R.drawable.img_start_migrate);
                viewBundle.getThis().ll_desc_1.setVisibility(View.GONE);
                viewBundle.getThis().ll_desc_2.setVisibility(View.VISIBLE);
                viewBundle.getThis().tvMainDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_pause));
                viewBundle.getThis().tvSubDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_pause_hint));
                this.status = "4";
                break;
            case "3":
                viewBundle.getThis().fl_stop_transfer.setVisibility(View.GONE);
                viewBundle.getThis().tv_button.setVisibility(View.VISIBLE);
                viewBundle.getThis().tv_button.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_record_storage_delete_success));
                viewBundle.getThis().ivSyncStatus.setImageResource(R.drawable.img_migrate_finished_client);
                viewBundle.getThis().ll_desc_1.setVisibility(View.GONE);
                viewBundle.getThis().ll_desc_2.setVisibility(View.VISIBLE);
                viewBundle.getThis().tvMainDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_success));
                viewBundle.getThis().tvSubDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_success_hint));
                this.status = "3";
                break;
        }
        // Cleared for every status, so once changeState has run, pauseTransfer can act again.
        doubleClick = false;
    }

    /**
     * Sends the state report on a new thread at priority 10 instead of the pool, so the "4" report
     * still goes out after pauseTransfer has shut the pool down.
     */
    public void syncState(String status, boolean isRefresh) {
        try {
            Map params = new HashMap<String, String>();
            params.put("apiType", "CHAT_MESSAGE_SYNC_STATE_CHANGE");
            params.put("state", status);
            // Recorded before the request, so handler case 4 sees "4" or "3" at once, even before
            // the server replies.
            state.data.put("state",status);
            new Thread(new MyRunnable(chatTransferPreVo.url, params, new Callback() {
                @Override
                public void parse(String chatId, String json) {
                    // Runs only after the server has answered, and on that background thread.
                    // isRefresh is true only for the case 1 report, which leads on to postData.
                    changeState(status, isRefresh);
                }
            }, 10)).start();
        } catch (Exception e) {

        }
    }

    /**
     * With isRefresh true the transfer starts through message 2; otherwise changeUI switches
     * screens. Separately, the value "LOCAL_ERROR" stored under the key "LOCAL_ERROR" in
     * state.data also shows the error screen.
     */
    @AopDispatcher(ChangeStateDispatcher.class)
    public void changeState(String state, boolean isRefresh) {
        if (isRefresh) {
            handler.sendEmptyMessage(2);
        } else {
            changeUI(state);
        }
        if ("LOCAL_ERROR".equals(this.state.data.get("LOCAL_ERROR"))) {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * status is set to "4" before shutdownNow. shutdownNow interrupts running requests, and
     * MyRunnable shows the error screen for failures in its general branch only when status is not
     * "4". Chats still queued are dropped and never merged.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.fl_stop_transfer)
    void pauseTransfer(View v) {
        if (!doubleClick) {
            viewBundle.getThis().fl_stop_transfer.setVisibility(View.GONE);
            viewBundle.getThis().tv_button.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_button.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_restart_qr));
            viewBundle.getThis().ivSyncStatus.setImageResource(R.drawable.img_start_migrate);
            viewBundle.getThis().ll_desc_1.setVisibility(View.GONE);
            viewBundle.getThis().ll_desc_2.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvMainDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_pause));
            viewBundle.getThis().tvSubDesc2.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_client_pause_hint));
            status = "4";
            doubleClick = true;
            threadPoolExecutor.shutdownNow();
            BaseApplication.setThreadPoolExecutor();
            syncState("4", false);
        }
    }

    /**
     * In status "3" the button closes the activity. In every other status it asks for the camera
     * permission and, if that is granted, opens ScanQrActivity to scan a new code.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_button)
    void buttonClick(View v) {
        switch (status) {
            case "3":
                ContextHandler.finish();
                break;
            default:
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_PERMISSION, Content.PermissionParam.CAMERA_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
                    @Override
                    public void permissionResult(boolean isSuccess) {
                        if (isSuccess) {
                            ContextHandler.goForward(ScanQrActivity.class, true);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Back does not finish the activity here; it opens ChatTransferClientDialog with the endpoint
     * and the shared state.
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        new ChatTransferClientDialog(chatTransferPreVo.url, state).showPopupWindow();
    }

    /**
     * Queues one request per chat id. The start time is stored when the task is queued, so the
     * measured interval also includes time spent waiting in the pool. If execute throws, the catch
     * ends the loop and the remaining ids are never queued.
     */
    public void postData(List<String> chatIds) {
        try {
            for (int i = 0; i < chatIds.size(); i++) {
                networkSpeedMap.put(chatIds.get(i), new Long[3]);
                networkSpeedMap.get(chatIds.get(i))[0] = System.currentTimeMillis();
                Map params = new HashMap<String, String>();
                params.put("apiType", "CHAT_MESSAGE_SYNC_TRANSFER");
                params.put("chatId", chatIds.get(i));
                threadPoolExecutor.execute(new MyRunnable(chatTransferPreVo.url, params, new Callback() {
                    @Override
                    public void parse(String chatId, String json) {
                        // parse runs on the pool thread; this stores the arrival time in the array
                        // created for the chat when it was queued.
                        networkSpeedMap.get(chatId)[1] = System.currentTimeMillis();
                        // Without storage permission the chat stops here: it is not merged, not
                        // counted and sends no message 4, so progress can never reach the total.
                        if (ActivityCompat.checkSelfPermission(ChatMessageSyncProcessActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        // A null path ends the chat the same way as a missing permission.
                        String transferFile = transferFilePath(chatId);
                        if (transferFile == null) {
                            return;
                        }
                        FileUtils.writeText(transferFile, json);
                        // Bytes per second, from the file length divided by the elapsed seconds.
                        // Example: 51200 bytes with [0]=1000 and [1]=3500 gives 51200 / 2.5 =
                        // 20480. If both times are equal, the double division gives Infinity and
                        // the cast gives Long.MAX_VALUE.
                        networkSpeedMap.get(chatId)[2] = (long) ((double) (FileUtils.getLength(transferFile)) / ((double) (networkSpeedMap.get(chatId)[1] - networkSpeedMap.get(chatId)[0]) / 1000));
                        // DAO results are read back from state under shared names such as
                        // COMMUNICATION_QUERY_ONE, so each query and its read must not interleave
                        // with another chat's. The static lock keeps the whole merge to one chat
                        // at a time.
                        synchronized (lock) {
                            CommunicationVo communicationVo = new CommunicationVo(chatId);
                            // If the chat already exists locally, its conversation and messages
                            // are copied into the temporary tables first, so the received data is
                            // merged on top of them there.
                            communicationDao.queryOne(communicationVo);
                            if (state.getOperationData("COMMUNICATION_QUERY_ONE").object() != null) {
                                CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
                                communicationDao.insertOrUpdateTmp(vo);
                                MessageDetailsVo medchatVo = new MessageDetailsVo(chatId);
                                medchatDao.queryChat(medchatVo);
                                medchatDao.insertOrUpdateListTmp(state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID").rows());
                            }
                            ChatTransferVo chatTransferVo = new ChatTransferVo();
                            // The response is read as a raw map so that message fields can be
                            // rewritten before typed conversion; keys other than the four checked
                            // below are ignored.
                            LinkedTreeMap data = (LinkedTreeMap) GsonUtil.gsonToMaps(json);
                            if (data != null) {
                                for (Map.Entry entry : (Set<Map.Entry>) data.entrySet()) {
                                    if (((String) entry.getKey()).equals("conversation")) {
                                        if(entry.getValue()!=null){
                                            chatTransferVo.conversation = GsonUtil.gsonToBean(GsonUtil.gsonString(entry.getValue()), CommunicationVo.class);
                                        }
                                    }
                                    if (((String) entry.getKey()).equals("messages")) {
                                        List<LinkedTreeMap> list = gson.fromJson(GsonUtil.gsonString(entry.getValue()), ArrayList.class);
                                        for (LinkedTreeMap map : list) {
                                            // Only rows with snake-case chat_id and no chatId are
                                            // adjusted and tagged with flagSource "1"; the tag
                                            // marks them for ios2Bean after conversion. Inside
                                            // this loop, map and status are locals that hide the
                                            // fields of the same names.
                                            if (map.get("chat_id") != null && map.get("chatId") == null) {
                                                map.put("flagSource", "1");
                                                map.put("create_datetime", map.get("create_datetime").toString());
                                                // Gson reads JSON numbers as double. For messages
                                                // from the logged-in servId, the original value 3
                                                // becomes 1, 1 becomes 2 and 2 becomes 0, and any
                                                // other value stays. Each test reads the original
                                                // status, so a 3 that becomes 1 is not then turned
                                                // into 2. Messages from anyone else get 3.
                                                double status = (double) map.get("send_state");
                                                if (((String) map.get("serv_id")).equals(ServShareData.loginInfoVo().servId)) {
                                                    if (3 == (int) status) {
                                                        map.put("send_state", 1);
                                                    }
                                                    if (1 == (int) status) {
                                                        map.put("send_state", 2);
                                                    }
                                                    if (2 == (int) status) {
                                                        map.put("send_state", 0);
                                                    }
                                                } else {
                                                    map.put("send_state", 3);
                                                }
                                                if (map.get("content")!=null){
                                                    IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(map.get("content").toString(), IMMessageContentVo.class);
                                                    // A SYSTEM message whose content has operation type
                                                    // SCHOLARSHIP_PACKAGE_NEW gets its own type here, so
                                                    // receiveReviseMessageTypeToIOS later leaves it
                                                    // unchanged.
                                                    if (map.get("message_type").toString().equals("SYSTEM")){
                                                        if (imMessageContentVo.operationInfo.getOperationType()!=null&&imMessageContentVo.operationInfo.getOperationType().equals("SCHOLARSHIP_PACKAGE_NEW")){
                                                            map.put("message_type","RECEIVE_SCHOLARSHIP_TIPS_MESSAGE");
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        // Serializing the edited maps back to JSON produces the
                                        // typed MessageDetailsVo list.
                                        chatTransferVo.messages = gson.fromJson(gson.toJson(list), new TypeToken<List<MessageDetailsVo>>() {
                                        }.getType());
                                    }
                                    if (((String) entry.getKey()).equals("chatTeamMembers")) {
                                        chatTransferVo.chatTeamMembers = gson.fromJson(GsonUtil.gsonString(entry.getValue()), new TypeToken<List<FriendVo>>() {
                                        }.getType());
                                    }
                                    if (((String) entry.getKey()).equals("chatTeamInfo")) {
                                        chatTransferVo.chatTeamInfo = GsonUtil.gsonToBean(GsonUtil.gsonString(entry.getValue()), QueryChatAllListVo.class);
                                    }
                                }
                            }
                            // The code from here on expects conversation and messages to be
                            // present. If either key is missing, this throws, the lock is
                            // released, and MyRunnable's general catch shows the error screen
                            // unless the transfer is paused.
                            chatTransferVo.conversation.ios2Bean();
                            // Only the rows tagged above are converted, and their tag is cleared
                            // afterwards.
                            for(int i =0;i<chatTransferVo.messages.size();i++){
                                if(!TextUtils.isEmpty(chatTransferVo.messages.get(i).flagSource)){
                                    chatTransferVo.messages.get(i).ios2Bean();
                                    chatTransferVo.messages.get(i).flagSource="";
                                }
                            }
                            // The received data goes into the temporary tables, joining any local
                            // copy placed there earlier.
                            communicationDao.insertOrUpdateTmp(chatTransferVo.conversation);
                            medchatDao.insertOrUpdateListTmp(receiveReviseMessageTypeToIOS(chatTransferVo.messages));
                            // Queries the main table again. Team info is written only when the
                            // chat is not there yet, while members are inserted whenever team info
                            // is present.
                            CommunicationVo vo = new CommunicationVo(chatId);
                            communicationDao.queryOne(vo);
                            if (chatTransferVo.chatTeamInfo != null) {
                                if (state.getOperationData("COMMUNICATION_QUERY_ONE").object() == null) {
                                    chatTransferVo.chatTeamInfo.ios2Bean();
                                    syncTeam2MemOper.updateMemTeamInfo(chatTransferVo.chatTeamInfo);
                                    // The result of querySingle decides between inserting and
                                    // updating the team row.
                                    chatTeamDao.querySingle(new QueryChatAllListVo(chatId));
                                    if (state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object() == null) {
                                        chatTeamDao.insertOne(chatTransferVo.chatTeamInfo);
                                    } else {
                                        chatTeamDao.updateChatTeamInfo(chatTransferVo.chatTeamInfo);
                                    }
                                }
                                for (int i = 0; i < chatTransferVo.chatTeamMembers.size(); i++) {
                                    chatTransferVo.chatTeamMembers.get(i).ios2Bean();
                                }

                                chatTeamMemberDao.insertAll(chatTransferVo.chatTeamMembers);
                            }
                            // Moves the merged temporary data into the main tables. The chat's
                            // existing main messages are deleted first; then the conversation and
                            // the messages are written, and each message is saved again with the
                            // conversation's chatType and chatName.
                            CommunicationVo curVo = new CommunicationVo(chatId);
                            communicationDao.queryOneTmp(curVo);
                            if (state.getOperationData("COMMUNICATION_QUERY_ONE_TMP").object() != null) {
                                MessageDetailsVo medchatVo = new MessageDetailsVo(chatId);
                                medchatDao.queryChatTmp(medchatVo);
                                medchatDao.delDetails(medchatVo);
                                communicationDao.insertOrUpdate((CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE_TMP").object());
                                medchatDao.insertOrUpdateForMigrate(state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP").rows());

                                CommunicationVo conversation = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE_TMP").object();
                                List<MessageDetailsVo> list = state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID_TMP").rows();
                                for (MessageDetailsVo detail : list) {
                                    detail.chatType = conversation.chatType;
                                    detail.chatName = conversation.chatName;
                                    medchatDao.saveDetailsTableDate(detail);

                                }
                            }
                            // Marks the chat done and counts it while still inside the lock, then
                            // sends message 4 with the chat id so the handler can read its speed
                            // and delete its file.
                            map.put(chatId, true);
                            finishedTaskCount++;
                            Message msg = Message.obtain();
                            msg.obj = chatId;
                            msg.what = 4;
                            handler.sendMessage(msg);
                        }
                    }
                }));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Unregisters the WiFi receiver that constructor registered, then applies the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        manager.unregisterReceiver();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * Returns null for a null id, on an IOException, or when the file's canonical parent differs
     * from that of the base path. An id that resolves into another directory, for example one
     * containing "../", is therefore refused. The handler also uses this to find the file to
     * delete.
     */
    private static String transferFilePath(String chatId) {
        if (chatId == null) {
            return null;
        }
        String path = HttpContent.LocalFilePath.CHAT_TRANSFER_PATH + chatId + ".txt";
        try {
            File dir = new File(HttpContent.LocalFilePath.CHAT_TRANSFER_PATH + ".txt").getCanonicalFile().getParentFile();
            File parent = new File(path).getCanonicalFile().getParentFile();
            if (dir == null || !dir.equals(parent)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return path;
    }

    /**
     * Changes messageType SYSTEM to MEDCHAT_INFORMATION on the given objects themselves and
     * returns those objects in a new list, in the same order.
     */
    public static List<MessageDetailsVo> receiveReviseMessageTypeToIOS(List<MessageDetailsVo> list) {
        List<MessageDetailsVo> newList = new ArrayList<>();
        for (MessageDetailsVo vo : list) {
            if (vo.messageType.equals("SYSTEM")) {
                vo.messageType = "MEDCHAT_INFORMATION";
            }
            newList.add(vo);
        }
        return newList;
    }

    /**
     * Runs on the main thread; the weak reference lets it skip messages once the activity has been
     * collected. Case 1 shows the first progress text, 2 starts postData, 3 shows the error screen
     * and 4 reports one chat done.
     */
    private class CustomHandler extends Handler {
        private WeakReference<ChatMessageSyncProcessActivity> activityWeakReference;

        CustomHandler(ChatMessageSyncProcessActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChatMessageSyncProcessActivity activity = activityWeakReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        // Shows finishedTaskCount + 1 as the chat now starting; for example, 0
                        // done of 5 gives "1/5". The speed is fixed text until the first chat
                        // finishes, and English adds spaces around the parts.
                        String desc ;
                        if("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))){
                            desc = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_1)+" "
                                    +(activity.finishedTaskCount + 1)+ "/" + activity.chatTransferIDBean.chatIds.size() +" "+
                                    ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_2)+" ( 1KB/s ) " ;
                        }else {
                            desc = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_1) +
                                    (activity.finishedTaskCount + 1)+ "/" + activity.chatTransferIDBean.chatIds.size()+
                                    ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_2)+"(1KB/s)" ;
                        }
                        activity.viewBundle.getThis().tvMainDesc1.setText(desc);
                        // The response to this "2" report reaches changeState with isRefresh true,
                        // which posts message 2.
                        activity.syncState("2", true);
                        break;
                    case 2:
                        activity.postData(activity.chatTransferIDBean.chatIds);
                        break;
                    case 3:
                        // Static flag set together with the failed screen; the constructor clears
                        // it.
                        networkErrorShown = true;
                        activity.viewBundle.getThis().tvSubDesc1.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_migrate_network_error));
                        activity.viewBundle.getThis().tvSubDesc1.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ff303b));
                        activity.viewBundle.getThis().ivSyncStatus.setImageResource(R.drawable.img_migrate_failed);
                        viewBundle.getThis().fl_stop_transfer.setVisibility(View.GONE);
                        viewBundle.getThis().tv_button.setVisibility(View.VISIBLE);
                        viewBundle.getThis().tv_button.setText(ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_restart_qr));
                        break;
                    case 4:
                        if (msg.obj != null) {
                            try {
                                String chatId = (String) msg.obj;
                                // The text changes only while ll_desc_1 is shown. The pause and
                                // finished screens hide it, so after them only the bar moves.
                                if (activity.viewBundle.getThis().ll_desc_1.getVisibility() == View.VISIBLE) {
                                    String desc1 ;
                                    if("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))){
                                        desc1 = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_1)+" "
                                                +activity.finishedTaskCount + "/" + activity.chatTransferIDBean.chatIds.size()+" "+
                                                ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_2)+" ( "
                                                +FileSizeUtil.getSize(activity.networkSpeedMap.get(msg.obj)[2]) + "/s ) " ;
                                    }else {
                                        desc1 = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_1) +
                                                activity.finishedTaskCount + "/" + activity.chatTransferIDBean.chatIds.size()+
                                                ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_desc_part_2)+"("
                                                +FileSizeUtil.getSize(activity.networkSpeedMap.get(msg.obj)[2]) + "/s)" ;
                                    }

                                    activity.viewBundle.getThis().tvMainDesc1.setText(desc1);
                                }
                                // Percentage of chats done, truncated: 3 of 8 gives 300 / 8 =
                                // 37.5, shown as 37.
                                activity.viewBundle.getThis().progressbar.setProgress((int) ((double) ((activity.finishedTaskCount) * 100) / (double) (activity.chatTransferIDBean.chatIds.size())));
                                LogUtil.testDebug("传输完成第" + activity.finishedTaskCount + "个文件！");
                                // Sends "3" once all chats are counted, unless "4" was recorded by
                                // a pause. A recorded "3" means it was already sent, so a later
                                // completion message does not send "3" again.
                                if (activity.finishedTaskCount >= activity.chatTransferIDBean.chatIds.size()) {
                                    LogUtil.testDebug("一共传输完成" + activity.finishedTaskCount + "个文件");
                                    activity.viewBundle.getThis().progressbar.setProgress(100);
                                    if(!"4".equals(state.data.get("state")) && !"3".equals(state.data.get("state"))){
                                        state.data.remove("state");
                                        activity.syncState("3", false);
                                    }
                                }
                                // The temporary file is removed only with storage permission, and
                                // only after the progress work above.
                                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                String transferFile = transferFilePath(chatId);
                                if (transferFile != null) {
                                    FileUtils.delete(transferFile);
                                }
                            } catch (Exception e) {

                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * One form-encoded POST per run, with its own client; the response body goes to the callback
     * on the same worker thread. Priority 1 is the default, and syncState passes 10.
     */
    class MyRunnable implements Runnable {
        String url;
        Map<String, String> params;
        Callback callback;
        int priority = 1;

        public MyRunnable(String url, Map<String, String> params, Callback callback, int priority) {
            this.url = url;
            this.params = params;
            this.callback = callback;
            this.priority = priority;
        }

        public MyRunnable(String url, Map<String, String> params, Callback callback) {
            this(url, params, callback, 1);
        }

        @Override
        public void run() {
            Thread.currentThread().setPriority(priority);
            try {
                // Each request gets a new client and connection pool, which keeps at most 5 idle
                // connections for 1 second, with 30-second connect, read and write limits.
                ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.SECONDS);
                OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).connectionPool(connectionPool).build();
                FormBody.Builder builder = new FormBody.Builder();
                // The params become form fields. Only transfer requests carry chatId, so the other
                // requests pass parse a null id.
                for (String key : params.keySet()) {
                    builder.add(key, params.get(key));
                }
                FormBody formBody = builder.build();
                Request request = new Request.Builder().url(url).post(formBody).build();
                // execute returns for any HTTP status, so whatever body the server sends is read
                // whole into a string and handed to parse.
                String json = okHttpClient.newCall(request).execute().body().string();
                LogUtil.testDebug("接口：" + params.get("apiType") + " 执行 ===>>json: " + json);
                callback.parse(params.get("chatId"), json);
            } catch (SocketTimeoutException e) {
                // Timeouts and refused connections show the error screen. Every other
                // failure, including one thrown inside parse, shows it too unless paused.
                handler.sendEmptyMessage(3);
            } catch (ConnectException e) {
                handler.sendEmptyMessage(3);
            } catch (Exception e) {
                if (!"4".equals(status)) {
                    handler.sendEmptyMessage(3);
                }
            }
        }
    }
}
