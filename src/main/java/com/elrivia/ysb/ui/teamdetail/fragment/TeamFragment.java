/*
 * Shows a team's detail page in a WebView and acts on calls from that page. The constructor cycle
 * reads the team id and name from the arguments set by newInstance. The mount cycle builds the
 * page URL from the id and loads it with a CommonScriptObject bridge, and the refresh cycle
 * reloads that URL when the host activity flags a change. Bridge methods parse JSON with gson.
 * Some fill state.post and open another activity through mHandler. Others write pin or mute flags
 * to ChatTeamShareData and both DAOs. viewBundle and the DAO fields are filled by the companion
 * component before these methods use them.
 */
package com.elrivia.ysb.ui.teamdetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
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
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.criteria.myself.QueryServInfoCriteria;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.ServStatusForTeamVo;
import com.elrivia.ysb.model.vo.TopChatStateVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.model.vo.WebMemberVo;
import com.elrivia.ysb.ui.base.fragment.WebFragment;
import com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.group.activity.GroupQrCodeActivity;
import com.elrivia.ysb.ui.im.activity.ChatSearchActivity;
import com.elrivia.ysb.ui.im.activity.DeleteMemberActivity;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity;
import com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoActivity;
import com.elrivia.ysb.ui.teamdetail.activity.TeamAchievementActivity;
import com.elrivia.ysb.ui.teamdetail.bundle.EditoriaAndTeamViewBundle;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup;

@InjectLayout(R.layout.fragment_editorial_and_team)
@MarkRefresh
public class TeamFragment extends WebFragment {

    /**
     * Filled by the component's autowired(); the DAO is created there, not by this class.
     */
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Set by returnOpenerType from the page and later passed to GroupPhotoActivity. It is null
     * until the page calls returnOpenerType.
     */
    public ServStatusForTeamVo servStatusForTeamVo;
    public String chatTeamId;    //群组id
    /**
     * Set by JoinDeleteExit and copied into state.data under FieldContent.callbackId.
     */
    public String callbackId;
    /**
     * Built in mount() and reused by refresh() so a reload opens the same page.
     */
    public String url;
    public String chatTeamName;   //群组名称
    /**
     * Assigned by the component's fillViewBundle().
     */
    ViewBundle<EditoriaAndTeamViewBundle> viewBundle;
    /**
     * Not assigned in this class, yet the constructor, mount and every bridge method dereference
     * it, so it must be non-null before the constructor cycle runs.
     */
    State state;

    /**
     * 构造器
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // 获取上个页面传递的参数
        chatTeamId = getArguments().getString("chatTeamId");
        // Stored in state.data, and mount() later passes this state to initWebView.
        state.data.put("chatTeamId", chatTeamId);
        chatTeamName = getArguments().getString("chatName");
    }

    /**
     * After the parent handles the error, the WebView is hidden and the no-network placeholder is
     * shown in its place.
     */
    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    /**
     * The bundle keys "chatTeamId" and "chatName" must match the keys that constructor() reads.
     */
    public static TeamFragment newInstance(String chatTeamId, String chatName) {
        TeamFragment fragment = new TeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("chatTeamId", chatTeamId);
        bundle.putString("chatName", chatName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // The id is appended without encoding. For example, id 42 gives a query of
        // "?chatTeamId=42&haveTab=true".
        url = "https://app.example/teamGroupV203" + "?chatTeamId=" + chatTeamId + "&haveTab=true";
        initWebView(viewBundle.getThis().webview, url, state, new CommonScriptObject());
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // 数据变更后刷新当前页面
        State activityState = ((EditorialAndTeamActivity) ContextHandler.currentActivity()).state;
        // If the flag is absent, nothing happens. If it is present, it is removed whether it is
        // true or false, so one change causes at most one reload.
        if (activityState.data.get("IS_CHANGE") != null) {
            boolean isChange = (boolean) activityState.data.get("IS_CHANGE");
            activityState.data.remove("IS_CHANGE");
            if (isChange) {
                viewBundle.getThis().webview.loadUrl(url);
            }
        }
    }

    protected class CommonScriptObject extends ScriptObject {

        /**
         * @param json {pageName:'searchChatMessage'}
         */
        @JavascriptInterface
        public void changePage(final String json) {
            // Parsing happens inside the posted runnable. A null result or a blank pageName
            // returns early, and unknown page names fall to the default case and do nothing.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebChangePageVo webChangePageVo = gson.fromJson(json, WebChangePageVo.class);
                    if (webChangePageVo == null || TextUtils.isEmpty(webChangePageVo.getPageName())) {
                        return;
                    }
                    String changePageName = webChangePageVo.getPageName();
                    switch (changePageName) {
                        case "searchChatMessage":
                            // This case calls goForward without the extra false argument, unlike
                            // the other cases.
                            state.post.put("CHAT_TYPE", "TEAM");
                            state.post.put("CHAT_ID", chatTeamId);
                            ContextHandler.goForward(ChatSearchActivity.class, state);
                            break;
                        case "teamGroupAchievements":
                            state.post.put("chatTeamId", chatTeamId);
                            state.post.put(FieldContent.type, "TEAM");
                            ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                            break;
                        case "teamGroupQRcode":
                            state.post.put("servName", chatTeamName);
                            state.post.put("chatTeamId", chatTeamId);
                            state.post.put("qrCodeType", "TEAM");
                            ContextHandler.goForward(GroupQrCodeActivity.class, false, state);
                            break;
                        case "teamPhoto":
                            state.post.put("chatTeamId", chatTeamId);
                            // This may be null if the page has not yet called returnOpenerType.
                            state.post.put("servIdentityAuthInfo", servStatusForTeamVo);
                            ContextHandler.goForward(GroupPhotoActivity.class, false, state);
                            break;
                        case "teamGrant":
                            state.post.put("chatTeamId", chatTeamId);
                            ContextHandler.goForward(ArticleGrantActivity.class, false, state);
                            break;
                        default:
                            break;
                    }

                }
            });
        }

        /**
         * 添加成员
         */
        @JavascriptInterface
        public void addMember(final String json) {
            // Parsed on the bridge thread before posting. A null result stops here, and no screen
            // opens.
            final WebMemberVo webMemberVo = gson.fromJson(json, WebMemberVo.class);
            if (null == webMemberVo) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    //选取添加群成员
                    state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", chatTeamId);
                    state.post.put("CHAT_TYPE", "TEAM");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
                    // The page's member list is passed on so the contact selector receives it.
                    state.post.put("CHAT_SELECT_PEER_BEAN", webMemberVo.getServInfoArr());
                    ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
                    // The bottom slide-in animation is set on the current activity right after
                    // goForward.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
            });
        }

        /**
         * 删除成员
         */
        @JavascriptInterface
        public void deleteMember(final String json) {
            final WebMemberVo webMemberVo = gson.fromJson(json, WebMemberVo.class);
            // Same pattern as addMember: the JSON is parsed first, and a null result ends the
            // call.
            if (null == webMemberVo) return;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    state.post.put("chatTeamId", chatTeamId);
                    state.post.put("title", ContextHandler.getApplication().getString(R.string.str_del_team_member));
                    state.post.put("QUERY_FRIEND_LIST", webMemberVo.getServInfoArr());
                    state.post.put("servId", "");
                    state.post.put("CHAT_TYPE", "TEAM");
                    ContextHandler.goForward(DeleteMemberActivity.class, false, state);
                }
            });
        }

        /**
         * 清除聊天记录
         */
        @JavascriptInterface
        public void clearChatMessage() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The dialog receives this fragment's state.
                    new ClearChatMessageNewDialog(ContextHandler.currentActivity(), state).show();
                }
            });
        }

        /**
         * 解散/加入退出群
         */
        @JavascriptInterface
        public void JoinDeleteExit(String json) {
            // Runs on the bridge thread: the callback id and the WebView go into state.data before
            // the popup is built, and the popup receives the same state.
            final ServStatusForTeamVo servStatusForTeamVo = gson.fromJson(json, ServStatusForTeamVo.class);
            callbackId = servStatusForTeamVo.getCallbackId();
            state.data.put(FieldContent.callbackId, callbackId);
            state.data.put("VIEW", viewBundle.getThis().webview);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The popup is shown only when AuthHandler.isAuth() is true; otherwise the
                    // call has no visible effect, although state.data was already updated.
                    if (AuthHandler.isAuth()) {
                        JoinAndExitNewPopup joinAndExitPopup = new JoinAndExitNewPopup(ContextHandler.currentActivity(), state, servStatusForTeamVo, "TEAM");
                        // The popup's injected services are filled before it is shown.
                        ServiceHandler.INSTANCE.autowired(joinAndExitPopup);
                        joinAndExitPopup.showPopupWindow();
                    }
                }
            });
        }

        /**
         * 置顶
         */
        @JavascriptInterface
        public void topChat(String json) {
            // Not posted; runs on the bridge thread. The team record is updated in
            // ChatTeamShareData and chatTeamDao, and then the conversation record is updated. A
            // topChatStatus of "Y" means pinned, and any other value means unpinned.
            TopChatStateVo topChatStateVo = gson.fromJson(json, TopChatStateVo.class);
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
            queryChatAllListVo.setChatTeamId(chatTeamId);
            queryChatAllListVo.setTop(topChatStateVo.topChatStatus.equals("Y"));
            ChatTeamShareData.updateTop(chatTeamId, topChatStateVo.topChatStatus.equals("Y"));
            chatTeamDao.updateTop(queryChatAllListVo);
            // queryOne must run before the next line, because its result is read back from state
            // under "COMMUNICATION_QUERY_ONE".
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            // For an existing conversation, pinning sets chatTopTime to the current time, and
            // unpinning resets it to chatDatetime. With no conversation, a new TEAM conversation
            // is created with the pin flag through refreshOneConversation.
            if (vo != null && !TextUtils.isEmpty(vo.getChatId())) {
                vo.isTop = topChatStateVo.topChatStatus.equals("Y");
                if (vo.isTop) {
                    vo.chatTopTime = DateUtil.getCurrentTimeMillLong();
                } else {
                    vo.chatTopTime = vo.chatDatetime;
                }
                communicationDao.updateTop(vo);
            } else {
                CommunicationVo communicationVo = new CommunicationVo();
                communicationVo.chatId = chatTeamId;
                communicationVo.chatType = "TEAM";
                communicationVo.isTop = topChatStateVo.topChatStatus.equals("Y");
                communicationDao.refreshOneConversation(communicationVo, false, 0);
            }
        }

        @JavascriptInterface
        public void returnOpenerType(String json) {
            LogUtil.testInfo("kiki: team member:" + json);
            // Kept in the field so that the teamPhoto case of changePage can pass it on later.
            servStatusForTeamVo = gson.fromJson(json, ServStatusForTeamVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    EditorialAndTeamActivity editorialAndTeamActivity = (EditorialAndTeamActivity) getActivity();
                    if (editorialAndTeamActivity != null) {
                        // Any opener type other than "other" counts as a member or creator and
                        // gets setChatIsShow(true, 0). "other" gets false.
                        if (!"other".equals(servStatusForTeamVo.getOpenerType())) {//成员或创建者
                            editorialAndTeamActivity.setChatIsShow(true, 0);
                            // Pin and mute flags from teamInfo are copied to ChatTeamShareData,
                            // chatTeamDao and communicationDao only when teamInfo has a non-empty
                            // chatId.
                            if (servStatusForTeamVo.teamInfo != null && !TextUtils.isEmpty(servStatusForTeamVo.teamInfo.chatId)) {
                                ChatTeamShareData.updateTopAndDisturb(servStatusForTeamVo.teamInfo.chatId, servStatusForTeamVo.teamInfo.isTop, servStatusForTeamVo.teamInfo.isDisturb);
                                QueryChatAllListVo vo = new QueryChatAllListVo(servStatusForTeamVo.teamInfo);
                                chatTeamDao.updateTopAndDisturb(vo);
                                communicationDao.updateTopAndDisturb(new CommunicationVo(vo.chatTeamId, vo.isTop, vo.isDisturb));
                            }
                        } else {//陌生人
                            editorialAndTeamActivity.setChatIsShow(false, 0);
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void jumpToPage(final String json) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The page supplies the URL and title that CommonDisplayWebActivity opens.
                    WebJumpToPageBean bean = gson.fromJson(json, WebJumpToPageBean.class);
                    state.post.put("WEB_COMMON_DISPLAY_URL", bean.getJumpUrl());
                    state.post.put("title", bean.getJumpTitle());
                    ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
                }
            });
        }

        /**
         * 会话免打扰
         */
        @JavascriptInterface
        public void handleMessageFree(String json) {
            // Follows the topChat pattern with the mute flag ("Y" means muted). The conversation
            // record is updated only if queryOne found one, and no new conversation is created.
            // The team record in ChatTeamShareData and chatTeamDao is always updated.
            QueryServInfoCriteria queryServInfoCriteria = gson.fromJson(json, QueryServInfoCriteria.class);
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (vo != null && !TextUtils.isEmpty(vo.getChatId())) {
                vo.isDisturb = queryServInfoCriteria.messageFreeStatus.equals("Y");
                communicationDao.updateDisturb(vo);
            }
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo();
            queryChatAllListVo.setChatTeamId(chatTeamId);
            queryChatAllListVo.setDisturb(queryServInfoCriteria.messageFreeStatus.equals("Y"));
            ChatTeamShareData.updateDisturb(chatTeamId, queryServInfoCriteria.messageFreeStatus.equals("Y"));
            chatTeamDao.updateDisturb(queryChatAllListVo);
        }
    }
}
