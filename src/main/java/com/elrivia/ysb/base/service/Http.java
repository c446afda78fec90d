package com.elrivia.ysb.base.service;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.criteria.ChatTransferIDBean;
import com.elrivia.ysb.model.entity.ServIconEntities;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ChatTransferVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.nanohttpd.protocols.http.IHTTPSession;
import org.nanohttpd.protocols.http.NanoHTTPD;
import org.nanohttpd.protocols.http.response.Response;

public class Http extends NanoHTTPD {
    public static int PORT;
    private Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final String TAG = "Http";

    public static String transferStatus = "";

    private static Object lock = new Object();

    CommunicationDao communicationDao;
    MedchatDao medchatDao;
    ServIconDao servIconDao;
    ChatTeamDao chatTeamDao;
    ChatTeamMemberDao chatTeamMemberDao;
    State state;

    public static Map<String, Long[]> networkServerSpeedMap;
    public static int totalChats;
    public static int offset;

    public Http(ChatTransferService service, int port) {
        super(port);
        state = FluxHandler.getState(service);
        communicationDao = new CommunicationDao();
        communicationDao.setState(state);
        ServiceHandler.INSTANCE.autowired(communicationDao);
        medchatDao = new MedchatDao();
        medchatDao.setState(state);
        ServiceHandler.INSTANCE.autowired(medchatDao);
        servIconDao = new ServIconDao();
        servIconDao.setState(state);
        ServiceHandler.INSTANCE.autowired(servIconDao);
        chatTeamDao = new ChatTeamDao();
        chatTeamDao.setState(state);
        ServiceHandler.INSTANCE.autowired(chatTeamDao);
        chatTeamMemberDao = new ChatTeamMemberDao();
        chatTeamMemberDao.setState(state);
        ServiceHandler.INSTANCE.autowired(chatTeamMemberDao);
        transferStatus = "0";
        networkServerSpeedMap = new HashMap<>();
        totalChats = 0;
        offset = 0;
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            session.parseBody(new HashMap<>());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ResponseException e) {
            e.printStackTrace();
        }
        StringBuilder body = new StringBuilder();
        session.getMethod();
        String url = session.getUri();
        Map<String, String> params = session.getParms();
        String chatId = params.get("chatId");
        String apiType = params.get("apiType");
        String state = params.get("state");
        Log.i(TAG, "uri: " + url);
        Log.i(TAG, "chatId: " + chatId + " ,apiType: " + apiType + ",state: " + state);
        if (!TextUtils.isEmpty(apiType)) {
            switch (apiType) {
                case "CHAT_MESSAGE_SYNC_SERVICON":
                    servIconDao.queryAll();
                    List<ServIconEntity> servIconEntities = this.state.getOperationData("SERV_ICON_QUERY_ALL").rows();
                    for (int i = 0; i < servIconEntities.size(); i++) {
                        ServIconEntity servIconEntity = servIconEntities.get(i);
                        servIconEntity.bean2IOS();
                    }
                    body.append(gson.toJson(new ServIconEntities(servIconEntities)));
                    break;
                case "CHAT_MESSAGE_SYNC_CONVERSATION_LIST":


                    String chatIds = SharedPreferenceUtil.getValue("CHAT_TRANSFER_CONVERSION_IDS_KEY");
                    LogUtil.testDebug("chatIds, My: " + chatIds);
                    if (!TextUtils.isEmpty(chatIds)) {
                        String[] userIds = chatIds.split(",");

                        if (userIds != null && userIds.length > 0) {
                            ChatTransferIDBean chatTransferIDBean = new ChatTransferIDBean();
                            chatTransferIDBean.chatIds = new ArrayList();

                            totalChats = userIds.length;
                            offset = 0;
                            for (int i = 0; i < userIds.length; i++) {
                                chatTransferIDBean.chatIds.add(userIds[i]);
                                networkServerSpeedMap.put(userIds[i], new Long[3]);
                                networkServerSpeedMap.get(userIds[i])[0] = System.currentTimeMillis();
                            }

                            body.append(gson.toJson(chatTransferIDBean));
                        }
                    }
                    break;
                case "CHAT_MESSAGE_SYNC_STATE_CHANGE":
                    if (!TextUtils.isEmpty(state)) {
                        Http.transferStatus = state;
                    }
                    Intent intent = new Intent("CHAT_TRANSFER_ACTION");
                    ContextHandler.getApplication().sendBroadcast(intent);
                    body.append("[]");
                    break;
                case "CHAT_MESSAGE_SYNC_TRANSFER":
                    if (!TextUtils.isEmpty(chatId)) {
                        ChatTransferVo chatTransferVo = new ChatTransferVo();
                        this.communicationDao.queryOne(new CommunicationVo(chatId));
                        CommunicationVo communicationVo = (CommunicationVo) this.state.getOperationData("COMMUNICATION_QUERY_ONE").object();
                        if ("SERV".equals(communicationVo.chatType)) {
                            this.servIconDao.query(new ServIconEntity(communicationVo.chatId, ""));
                            if (this.state.getOperationData("SERV_ICON_QUERY").object() != null) {
                                communicationVo.servIcon = ((ServIconEntity) this.state.getOperationData("SERV_ICON_QUERY").object()).servIcon;
                            }
                        } else {
                            this.chatTeamDao.querySingle(new QueryChatAllListVo(communicationVo.chatId));
                            if (this.state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object() != null) {
                                communicationVo.chatIcon = ((QueryChatAllListVo) this.state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object()).chatTeamIcon;
                            }
                        }
                        communicationVo.bean2IOS();
                        chatTransferVo.conversation = communicationVo;

                        this.medchatDao.queryChat(new MessageDetailsVo(chatId));
                        List<MessageDetailsVo> messages = this.state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID").rows();

                        chatTransferVo.messages = sendReviseMessageTypeToIOS(messages);

                        for (int i = 0; i < chatTransferVo.messages.size(); i++) {
                            MessageDetailsVo vo = chatTransferVo.messages.get(i);
                            vo.bean2IOS();
                        }

                        QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo(chatId);
                        this.chatTeamDao.querySingle(queryChatAllListVo);
                        if (this.state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object() != null) {
                            chatTransferVo.chatTeamInfo = (QueryChatAllListVo) this.state.getOperationData("CHAT_TEAM_QUERY_SINGLE").object();
                            chatTransferVo.chatTeamInfo.bean2IOS();
                            this.chatTeamMemberDao.query(queryChatAllListVo);
                            List<FriendVo> chatTeamMembers = this.state.getOperationData("CHAT_TEAM_MEMBER_QUERY_ALL").rows();
                            for (int i = 0; i < chatTeamMembers.size(); i++) {
                                FriendVo friendVo = chatTeamMembers.get(i);
                                friendVo.bean2IOS();
                            }
                            chatTransferVo.chatTeamMembers = chatTeamMembers;
                        }

                        body.append(gson.toJson(chatTransferVo));
                        String transferFile = HttpContent.LocalFilePath.CHAT_TRANSFER_PATH + chatId + ".txt";
                        if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || !isInTransferFolder(transferFile)) {
                            return Response.newFixedLengthResponse(body.toString());
                        }
                        FileUtils.writeText(transferFile, gson.toJson(chatTransferVo));
                        networkServerSpeedMap.get(chatId)[1] = System.currentTimeMillis();
                        networkServerSpeedMap.get(chatId)[2] = (long) (FileUtils.getLength(transferFile) / ((networkServerSpeedMap.get(chatId)[1] - networkServerSpeedMap.get(chatId)[0]) / 1000.0));
                        FileUtils.delete(transferFile);
                        synchronized (lock) {
                            offset++;
                        }
                        Intent intent1 = new Intent("CHAT_TRANSFER_ACTION_PROGRESS");
                        intent1.putExtra("chatId", chatId);
                        ContextHandler.getApplication().sendBroadcast(intent1);
                    }
                    break;
            }
        }
        return Response.newFixedLengthResponse(body.toString());
    }

    private static boolean isInTransferFolder(String path) {
        try {
            File folder = new File(HttpContent.LocalFilePath.CHAT_TRANSFER_PATH + "x.txt").getCanonicalFile().getParentFile();
            File target = new File(path).getCanonicalFile().getParentFile();
            return folder != null && folder.equals(target);
        } catch (IOException e) {
            return false;
        }
    }

    public List<MessageDetailsVo> sendReviseMessageTypeToIOS(List<MessageDetailsVo> messages) {
        List<MessageDetailsVo> arrayList = new ArrayList<>();
        for (MessageDetailsVo msgDetail : messages) {
            if (msgDetail.messageType.equals("MEDCHAT_INFORMATION")) {
                msgDetail.messageType = "SYSTEM";
            }
            arrayList.add(msgDetail);
        }
        return arrayList;
    }
}
