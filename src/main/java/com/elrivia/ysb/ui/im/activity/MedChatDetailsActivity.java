/*
 * Shows a chat's details screen as an H5 page in a WebView and bridges the page's JavaScript calls
 * back to native code. The constructor cycle reads the chat type, id, name, icon and top flag from
 * state.data and loads a single-chat page for "SERV" or a group page for "CHAT". The inner
 * CommonScriptObject persists pin and mute flags to the share-data caches and to the friend, team
 * and conversation DAOs, and opens other screens by filling state.post and calling
 * ContextHandler.goForward. The refresh cycle reacts to values left in state.data by returning
 * pages, and close tears down the WebView before handing results back through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.criteria.myself.QueryServInfoCriteria;
import com.elrivia.ysb.model.vo.ChangePageNameVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.model.vo.WebMemberVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.group.activity.GroupManageActivity;
import com.elrivia.ysb.ui.group.activity.GroupNameActivity;
import com.elrivia.ysb.ui.group.activity.GroupQrCodeActivity;
import com.elrivia.ysb.ui.im.bundle.MedChatDetailsViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup;

import java.util.ArrayList;
import java.util.Collections;

/**
 * <p>
 * 沟通聊天底部“+”加号选择位置页面,页面和H5交互构成
 *
 */

@DocumentCatalog("M02_02_02")
@DocumentDescribe("沟通聊天底部“+”加号选择位置页面,页面和H5交互构成")
@InjectLayout(value = R.layout.activity_medchat_details)
@InjectGroup("CHAT_GROUP_CLOSE,LAUNCH_FAKE_GROUP,GROUP_DELETE_COLLEAGUE_FRIEND")
public class MedChatDetailsActivity extends WebActivity {

    /**
     * Filled by the component's autowired step together with the four DAOs below; none of them is
     * created in this class.
     */
    @InjectService
    GroupNoticeViewOper viewOper;

    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    FriendDao friendDao;
    /**
     * The constructor, close, refreshWeb and clickView all dereference this bundle, so
     * fillViewBundle must have set it before any of them runs.
     */
    ViewBundle<MedChatDetailsViewBundle> medChatDetailsViewBundleViewBundle;

    /**
     * For "SERV" chats, querySingleRecord replaces this with the cached friend, and addMember
     * later posts it as the preselected peer.
     */
    FriendVo friendVo;
    /**
     * Shared channel with other pages: data carries inputs from the opener and results from child
     * pages, while post carries values for the next page or back to the caller.
     */
    State state;
    /**
     * Remembered so clickView can reload the same page after a load error.
     */
    String url;
    /**
     * Posted as IM_REFRESH_IS_UPDATE by close, but only when state.data has no
     * IM_REFRESH_IS_UPDATE entry of its own.
     */
    boolean isIMChange;//是否更新沟通界面状态
    String chatType;
    /**
     * Holds CHAT_ID, which acts as the servId for "SERV" chats and as the chatTeamId for group
     * chats.
     */
    String conversationId;
    String chatName;
    boolean isTop;
    /**
     * Comma-separated icon list, split into servIconArr when opening the QR code page.
     */
    String chatIcon;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        isIMChange = false;
        friendVo = new FriendVo();
        // All five inputs come from the opener through state.data.
        chatType = (String) state.data.get("CHAT_TYPE");
        conversationId = (String) state.data.get("CHAT_ID");
        chatName = (String) state.data.get("CHAT_NAME");
        chatIcon = (String) state.data.get("CHAT_ICON");
        // The cast unboxes the value, so CHAT_IS_TOP must be present as a Boolean.
        isTop = (boolean) state.data.get("CHAT_IS_TOP");

        // For "SERV", the friend lookup runs before the page loads so friendVo is ready for
        // addMember. For "CHAT", chatTeamId is copied after loading. Any other type loads no page
        // at all.
        if ("SERV".equals(chatType)) {
            querySingleRecord();
            refreshWeb();
        } else if ("CHAT".equals(chatType)) {
            refreshWeb();
            state.data.put("chatTeamId", state.data.get("CHAT_ID"));//多人聊天传chatTeamId

        }
        // The title bar's back arrow runs the same close path as the framework's back cycle.
        medChatDetailsViewBundleViewBundle.getThis().titleBar.findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void close() {
        // The null check makes teardown happen at most once. It blanks the content, clears
        // history, detaches the view from its parent and destroys it, then nulls the field so
        // later refresh checks skip reloading.
        if (null != medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView) {
            medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.clearHistory();

            ((ViewGroup) medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.getParent()).removeView(medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView);
            medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.destroy();
            medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView = null;
        }
        // Copied from state.data so the conversation list receives any name a child page wrote
        // back.
        state.post.put("CHAT_NAME", state.data.get("CHAT_NAME"));//会话列表需更新聊天名称
        // A non-null IS_CHANGE from a child page overrides the flag set while on this screen.
        if (state.data.containsKey("IS_CHANGE") && null != state.data.get("IS_CHANGE")) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
        }
        if (state.data.containsKey("IM_REFRESH_IS_IMAGE_UPDATE")) {
            //请求成功，该参数表示的是是否改变会话列表中群头像--“true”为改变会话列表头像 如果请求失败，参数为空
            state.post.put("IM_REFRESH_IS_IMAGE_UPDATE", state.data.get("IM_REFRESH_IS_IMAGE_UPDATE"));
        }
        // An explicit IM_REFRESH_IS_UPDATE wins. Otherwise isIMChange is used; for example, after
        // handleMessageFree sets it true and no key exists, true is posted.
        if (state.data.containsKey("IM_REFRESH_IS_UPDATE")) {
            //该参数表示的是是否需要刷新聊天界面--“true”为刷新 如果请求失败，参数为空
            state.post.put("IM_REFRESH_IS_UPDATE", state.data.get("IM_REFRESH_IS_UPDATE"));
        } else {
            //该参数表示的是是否需要刷新聊天界面--“true”为刷新 如果请求失败，参数为空
            state.post.put("IM_REFRESH_IS_UPDATE", isIMChange);
        }
        // Runs last so the caller receives every value put into state.post above.
        ContextHandler.response(state);
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A true RESULT left by a child page closes this screen as well.
        if (null != state.data.get("RESULT") && (boolean) state.data.get("RESULT")) {
            close();
        }
        // IS_CHANGE is consumed once: the page reloads only if the flag is true and the WebView
        // still exists, and the key is removed so a later refresh does not reload again.
        if (null != state.data.get("IS_CHANGE")) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
            if (isIMChange && null != medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView) {
                refreshWeb();
            }
            state.data.remove("IS_CHANGE");
        }
        // Passed through unchanged, so the posted value is null when no notice was returned.
        state.post.put("CHAT_GROUP_NOTICE", state.data.get("CHAT_GROUP_NOTICE"));
    }

    /**
     * 查询医生详情
     */
    public void querySingleRecord() {
        // The friend comes from the FriendShareData cache keyed by CHAT_ID, and that result is
        // what friendVo holds afterwards.
        friendVo.setServId((String) state.data.get("CHAT_ID"));
        friendVo = FriendShareData.findFriendVo((String) state.data.get("CHAT_ID"));
    }

    public void refreshWeb() {
        // Both URLs carry CHAT_ID, as servId for "SERV" and as chatTeamId for every other type.
        if (chatType.equals("SERV")) {
            url = "https://chat.example/singleChat?servId=" + state.data.get("CHAT_ID");
        } else {
            url = "https://chat.example/groupChat?chatTeamId=" + state.data.get("CHAT_ID");
        }
        LogUtil.testInfo("多人聊天URL------>>" + url);
        // Each load gets a new bridge object; WebActivity.initWebView receives the view, title
        // bar, URL, state and bridge together.
        CommonScriptObject commonScriptObject = new CommonScriptObject();
        medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        initWebView(medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView, medChatDetailsViewBundleViewBundle.getThis().titleBar, url, state, commonScriptObject);
    }


    protected class CommonScriptObject extends ScriptObject {
        /**
         * Only topChatStatus is read from the JSON: "Y" pins the chat and any other value unpins
         * it. The cache and the friend or team table are updated first, then the conversation
         * record.
         */
        @JavascriptInterface
        public void topChat(String jsonData) {
            QueryServInfoCriteria criteria = gson.fromJson(jsonData, QueryServInfoCriteria.class);
            LogUtil.testInfo("开关------------------" + criteria.topChatStatus);
            if (!TextUtils.isEmpty(chatType)) {
                if ("SERV".equals(chatType)) {
                    FriendVo friendVo = new FriendVo();
                    friendVo.setServId(conversationId);
                    friendVo.setTop(criteria.topChatStatus.equals("Y"));
                    FriendShareData.updateTop(conversationId, criteria.topChatStatus.equals("Y"));
                    friendDao.updateTop(friendVo);
                } else {
                    QueryChatAllListVo vo = new QueryChatAllListVo();
                    vo.setChatTeamId(conversationId);
                    vo.setTop(criteria.topChatStatus.equals("Y"));
                    ChatTeamShareData.updateTop(conversationId, criteria.topChatStatus.equals("Y"));
                    chatTeamDao.updateTop(vo);
                }
            }

            // queryOne delivers its result through the COMMUNICATION_QUERY_ONE operation data in
            // state, which is read right after the call.
            communicationDao.queryOne(new CommunicationVo(conversationId));
            CommunicationVo queryOne = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (null != queryOne && !TextUtils.isEmpty(queryOne.chatId)) {
                queryOne.isTop = criteria.topChatStatus.equals("Y");
                // Pinning stamps the current time as chatTopTime; unpinning resets chatTopTime to
                // the chat's own chatDatetime.
                if (queryOne.isTop) {
                    queryOne.chatTopTime = DateUtil.getCurrentTimeMillLong();
                } else {
                    queryOne.chatTopTime = queryOne.chatDatetime;
                }
                communicationDao.updateTop(queryOne);
            } else {//会话不存在-插入会话
                // With no stored conversation, or one without a chatId, a new record is written
                // with the chosen pin flag.
                CommunicationVo _queryOneVo = new CommunicationVo();
                _queryOneVo.chatId = conversationId;
                _queryOneVo.chatType = chatType;
                _queryOneVo.isTop = criteria.topChatStatus.equals("Y");
                communicationDao.refreshOneConversation(_queryOneVo, false, 0);
            }
        }

        @JavascriptInterface
        public void clearChatMessage() {
            // The dialog is built and shown on the UI thread of whatever activity is current.
            ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new ClearChatMessageNewDialog(ContextHandler.currentActivity(), state).show();
                }
            });
        }


        /**
         * 加入团队,退出团队,删除团队
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void JoinDeleteExit(String jsonData) {
            // Both ids are written to state.data before the popup is built, because the popup
            // receives this same state.
            state.data.put("chatTeamId", conversationId);
            state.data.put("CHAT_ID", conversationId);
            ServStatusForTeamVo servStatusForTeamVo = gson.fromJson(jsonData, ServStatusForTeamVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Without authentication the call does nothing; otherwise the popup's services
                    // are injected before it is shown.
                    if (AuthHandler.isAuth()) {
                        JoinAndExitNewPopup popup = new JoinAndExitNewPopup(ContextHandler.currentActivity(), state, servStatusForTeamVo, "CHAT");
                        ServiceHandler.INSTANCE.autowired(popup);
                        popup.showPopupWindow();
                    }
                }
            });
        }

        /**
         * The target URL and title from the JSON are posted, then the generic web display page is
         * opened on the UI thread.
         */
        @JavascriptInterface
        public void jumpToPage(String jsonData) {
            WebJumpToPageBean webJumpToPageBean = gson.fromJson(jsonData, WebJumpToPageBean.class);
            mHandler.post(() -> {
                state.post.put("WEB_COMMON_DISPLAY_URL", webJumpToPageBean.getJumpUrl());
                state.post.put("title", webJumpToPageBean.getJumpTitle());
                ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
            });
        }

        /**
         * 消息免打扰开关
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void handleMessageFree(String jsonData) {

            // Removing IS_CHANGE keeps close from overwriting the true flag with an older value,
            // so the chat list is told to refresh.
            state.data.remove("IS_CHANGE");
            isIMChange = true;
            QueryServInfoCriteria messageFreeBean = gson.fromJson(jsonData, QueryServInfoCriteria.class);

            communicationDao.queryOne(new CommunicationVo(conversationId));
            CommunicationVo queryOne = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            // Unlike topChat, a missing conversation record is not created here; only an existing
            // one gets its mute flag.
            if (null != queryOne && !TextUtils.isEmpty(queryOne.chatId)) {
                queryOne.isDisturb = messageFreeBean.messageFreeStatus.equals("Y");
                communicationDao.updateDisturb(queryOne);
            }
            if (!TextUtils.isEmpty(chatType)) {
                if ("SERV".equals(chatType)) {//处理与医生会话
                    FriendVo friendVo = new FriendVo();
                    friendVo.setServId(conversationId);
                    friendVo.setDisturb(messageFreeBean.messageFreeStatus.equals("Y"));
                    FriendShareData.updateDisturb(conversationId, messageFreeBean.messageFreeStatus.equals("Y"));
                    friendDao.updateDisturb(friendVo);
                } else {//处理群聊会话
                    QueryChatAllListVo vo = new QueryChatAllListVo();
                    vo.setChatTeamId(conversationId);
                    vo.setDisturb(messageFreeBean.messageFreeStatus.equals("Y"));
                    ChatTeamShareData.updateDisturb(conversationId, messageFreeBean.messageFreeStatus.equals("Y"));
                    chatTeamDao.updateDisturb(vo);
                }
            }
        }

        /**
         * 保存到通讯录的结果集
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void handleSaveBook(String jsonData) {
            // Only logs the payload; nothing is stored.
            LogUtil.testInfo("保存到通讯录的结果集：" + jsonData);
        }

        /**
         * 添加聊天成员
         * 跳转到成员联系人列表
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void addMember(String jsonData) {
            // From a "SERV" chat this starts a new group with the current friend preselected. For
            // any other type it adds to this group, passing the member list from the JSON.
            if (chatType.equals("SERV")) {
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("CHAT_SELECT_PEER_BEAN", friendVo);
                        state.post.put("CHAT_TYPE", chatType);
                        state.post.put("CHAT_CONTACTS_TITLE", "LAUNCH_GROUP_CHAT");
                        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
                        // The slide-in animation is applied right after starting the activity so
                        // it affects that transition.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                });
            } else {//添加群成员
                final WebMemberVo memberBean = gson.fromJson(jsonData, WebMemberVo.class);
                if (null != memberBean) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            state.post.put("CHAT_TYPE", chatType);
                            state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get("CHAT_ID"));
                            state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
                            state.post.put("CHAT_SELECT_PEER_BEAN", memberBean.getServInfoArr());
                            ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
                            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                        }
                    });
                }
            }
        }


        /**
         * 删除成员
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void deleteMember(String jsonData) {
            final WebMemberVo memberBean = gson.fromJson(jsonData, WebMemberVo.class);
            if (null != memberBean) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("chatTeamId", conversationId);
                        state.post.put("title", ContextHandler.getApplication().getString(R.string.chat_member));
                        state.post.put("QUERY_FRIEND_LIST", memberBean.getServInfoArr());
                        // The first entry of servInfoArr supplies servId, so the page must send at
                        // least one member.
                        state.post.put("servId", memberBean.getServInfoArr().get(0).getServId());
                        state.post.put("CHAT_TYPE", "CHAT");
                        ContextHandler.goForward(DeleteMemberActivity.class, false, state);
                    }
                });
            }
        }

        /**
         * H5页面跳转（修改群名称、群管理、群公告等）
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void changePage(final String jsonData) {
            ChangePageNameVo changePageNameVo = gson.fromJson(jsonData, ChangePageNameVo.class);
            // Calls with no page name, or JSON that parses to null, are ignored.
            if (changePageNameVo != null && !TextUtils.isEmpty(changePageNameVo.getPageName())) {
                mHandler.post(() -> {
                    LogUtil.testInfo("======点击=====-====" + changePageNameVo.getPageName());
                    switch (changePageNameVo.getPageName()) {
                        case "groupChatName"://修改群名称
                            // chatTeamId is put in state.data before changeGroupName, which reads
                            // its team config from the same state.
                            state.data.put("chatTeamId", conversationId);
                            changeGroupName();
                            break;
                        case "groupManagement"://管理群
                            changeManage();
                            break;
                        case "groupChatNotice":
                            viewOper.clickGroupNotice(conversationId, chatType, isTop);
                            break;
                        case "groupChatQRcode":
                            state.post.put("servName", state.data.get("CHAT_NAME"));//服务名称
                            state.post.put("chatTeamId", conversationId);//用于接口查询
                            state.post.put("qrCodeType", "CHAT");//二维码页面类型
                            // With no icon string, the lambda returns before navigating, leaving
                            // the three values just posted unused.
                            if (chatIcon == null) return;
                            // For example, "a,b" becomes the list [a, b].
                            String[] ss = chatIcon.split(",");
                            ArrayList<String> result = new ArrayList<>();
                            Collections.addAll(result, ss);
                            state.post.put("servIconArr", result);//群头像
                            ContextHandler.goForward(GroupQrCodeActivity.class, state);
                            break;
                        case "searchChatMessage"://查找聊天内容
                            state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));//界面类型
                            state.post.put("CHAT_ID", conversationId);
                            ContextHandler.goForward(ChatSearchActivity.class, state);
                            break;
                        case "readMoreMember"://查看更多群聊成员
                            state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));//界面类型
                            state.post.put("CHAT_ID", conversationId);
                            state.post.put("chatTeamId", conversationId);//多人聊天传chatTeamId
                            // The opener type comes from the page's pageParam.
                            state.post.put("IS_MASTER_OR_MEMBER", changePageNameVo.pageParam.openerType);
                            ContextHandler.goForward(ChatMoreMemberActivity.class, state);
                            break;
                        case "complaint":
                            state.post.put(FieldContent.complaintUserId, state.data.get("CHAT_ID"));
                            ContextHandler.goForward(ComplaintActivity.class, state);
                            break;
                        // Unknown page names are ignored.
                        default:
                            break;
                    }
                });
            }
        }

        /**
         * 同步会话置顶、免打扰等信息
         *
         * @param jsonData
         */
        @JavascriptInterface
        public void sendChatTeamData(String jsonData) {
            try {
                // In both branches the id comes from this screen, not from the JSON, and the
                // cache, the friend or team table, and the conversation table are updated in that
                // order.
                if ("SERV".equals(chatType)) {
                    FriendVo friendVo = gson.fromJson(jsonData, FriendVo.class);
                    if (friendVo != null) {
                        friendVo.servId = conversationId;
                        FriendShareData.updateTopAndDisturb(friendVo.servId, friendVo.isTop, friendVo.isDisturb);
                        friendDao.updateTopAndDisturb(friendVo);
                        communicationDao.updateTopAndDisturb(new CommunicationVo(friendVo.servId, friendVo.isTop, friendVo.isDisturb));
                    }
                } else {
                    QueryChatAllListVo queryChatAllListVo = gson.fromJson(jsonData, QueryChatAllListVo.class);
                    if (queryChatAllListVo != null) {
                        queryChatAllListVo.chatTeamId = conversationId;
                        queryChatAllListVo.chatTeamType = chatType;
                        // IM_TEAM_INFO is stored before syncGroupInfo runs so that call can use
                        // this team data.
                        queryChatAllListVo.setKicked("2");
                        state.data.put("IM_TEAM_INFO", queryChatAllListVo);
                        syncGroupInfo();
                        ChatTeamShareData.updateTopAndDisturb(queryChatAllListVo.chatTeamId, queryChatAllListVo.isTop, queryChatAllListVo.isDisturb);
                        chatTeamDao.updateTopAndDisturb(queryChatAllListVo);
                        communicationDao.updateTopAndDisturb(new CommunicationVo(queryChatAllListVo.chatTeamId, queryChatAllListVo.isTop, queryChatAllListVo.isDisturb));
                    }
                }

            } catch (Exception e) {
                // Any failure, including malformed JSON, is logged and swallowed so it never
                // propagates back to the JavaScript caller.
                LogUtil.testInfo("同步会话置顶、免打扰等信息失败：" + e);
            }
        }
    }

    /**
     * The body does not load team config itself; it relies on QUERY_TEAM_CONFIG_INFO operation
     * data already being present in state.
     */
    @AopDispatcher(QueryTeamConfigInfoDispatcher.class)
    private void changeGroupName() {
        QueryTeamConfigInfoVo vo = (QueryTeamConfigInfoVo) state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
        // Only the group master is sent to the rename page; everyone else sees a tip instead.
        if (vo.isMaster) {
            state.post.put("chatName", vo.chatTeamName);
            state.post.put("chatTeamId", conversationId);
            state.post.put("CHAT_ID", conversationId);
            state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
            state.post.put("TYPE", vo.isChatDefaultName);
            ContextHandler.goForward(GroupNameActivity.class, state);
        } else {
            viewOper.showNoMasterTip(R.string.str_group_notice_change_name);
        }
    }

    @AopDispatcher(QueryTeamConfigInfoDispatcher.class)
    private void changeManage() {
        QueryTeamConfigInfoVo vo = (QueryTeamConfigInfoVo) state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();
        // The team's isAllowInvite setting is handed to the management page as adminConfirmFlag.
        state.post.put(FieldContent.adminConfirmFlag, vo.chatTeamExtInfo.isAllowInvite);
        state.post.put("chatTeamId", conversationId);
        ContextHandler.goForward(GroupManageActivity.class, state);
    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Hides the WebView and shows the no-network panel in its place, whose tv_no_network view
        // triggers clickView.
        medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.setVisibility(View.GONE);
        medChatDetailsViewBundleViewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_no_network)
    void clickView(View v) {
        // The error flag is cleared before reloading so the check 1000 ms later only reflects this
        // attempt. If it is still false then, the WebView is shown again and the panel hidden.
        isLoadError = false;
        medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.loadUrl(url);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isLoadError) {
                    medChatDetailsViewBundleViewBundle.getThis().webMedchatDetailsWebView.setVisibility(View.VISIBLE);
                    medChatDetailsViewBundleViewBundle.getThis().pll_no_network.setVisibility(View.GONE);
                }
            }
        }, 1000);

    }


    /**
     * The empty body means any effect of this call comes from the dispatcher named in its
     * annotation; sendChatTeamData calls it after storing IM_TEAM_INFO.
     */
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo() {
    }

}
