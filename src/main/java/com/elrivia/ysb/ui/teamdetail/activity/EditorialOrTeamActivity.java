/*
 * Shows a team or editorial-board web page for one chat team and bridges the page's JavaScript
 * calls to native screens, chat settings and local storage. constructor reads CHAT_TYPE and
 * chatTeamId from state. initWeb then builds the page URL, loads it with a CommonScriptObject
 * bridge and wires the title-bar chat icon to IMActivity. Bridge calls that navigate put their
 * parameters into state.post before ContextHandler.goForward. Flags kept in state.data, such as
 * IS_CHANGE, are read by refresh and reported by back through ContextHandler.response.
 * syncGroupInfo and getPastEditorialList run their bodies through DispatcherAspectWeave and the
 * two closure classes.
 */
package com.elrivia.ysb.ui.teamdetail.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkDuplicate;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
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
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.TopChatStateVo;
import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.model.vo.WebMemberVo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryPastEditorialListDispatcher;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ui.frameset.activity.ArticleGrantActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.group.activity.GroupQrCodeActivity;
import com.elrivia.ysb.ui.im.activity.ChatSearchActivity;
import com.elrivia.ysb.ui.im.activity.DeleteMemberActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialOrTeamViewBundle;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 *
 * 社区主页
 */

@InjectLayout(value = R.layout.activity_editorial_or_team)
@InjectGroup(value = "CHAT_GROUP_CLOSE")
@MarkDuplicate
public class EditorialOrTeamActivity extends WebActivity {
    /**
     * Static join-point descriptions of syncGroupInfo and getPastEditorialList, created once by
     * ajc$preClinit from the static initializer and passed to Factory.makeJP on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    /**
     * Injected by the component's autowired and used for the per-conversation record; its queryOne
     * result is read back from state under COMMUNICATION_QUERY_ONE.
     */
    @InjectService
     CommunicationDao communicationDao;
    /**
     * Also injected by autowired; stores the top and do-not-disturb flags of the team list row.
     */
    @InjectService
    ChatTeamDao chatTeamDao;
    /**
     * Team id read from state in constructor; while it is empty, initWeb does nothing and no page
     * is loaded.
     */
    private String chatTeamId;
    /**
     * Team status parsed from the page by returnOpenerType and forwarded to GroupPhotoActivity; it
     * stays null until the page calls that method.
     */
    private ServStatusForTeamVo servStatusForTeamVo;
    /**
     * CHAT_TYPE from state. "TEAM" selects the team page; initWeb and the title-bar icon treat any
     * other non-empty value as an editorial board.
     */
    private String chatType;
    /**
     * Set to true by refresh when IS_CHANGE arrives true; back reports it as IM_REFRESH_IS_UPDATE
     * unless state already has that key.
     */
    private boolean isIMChange = false;
    /**
     * Last title sent by the page through changeTitle; posted as servName to both QR code screens
     * and null before the first call.
     */
    private String titleName;

    /**
     * Page URL built by initWeb; refresh reloads it.
     */
    public String url;

    /**
     * Filled by the component's fillViewBundle before constructor runs; getThis gives the title
     * bar, the WebView and the no-network view.
     */
    ViewBundle<EditorialOrTeamViewBundle> viewBundle;
    /**
     * Framework state of this screen. data holds incoming values and the flags kept here; post
     * collects values for the next screen and for the response that back sends.
     */
    State state;

    static {
        ajc$preClinit();
    }

    /**
     * Builds both static parts as method-execution signatures of the two public methods. This must
     * finish before either method is called, which running it from the static initializer ensures.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EditorialOrTeamActivity.java", EditorialOrTeamActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                "com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity", "", "", "", "void"), 199);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPastEditorialList",
                "com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity",
                "com.elrivia.ysb.model.vo.WebChangePageEditorialVo", "editorialVo", "", "void"), 216);
    }

    /**
     * After the base class handles the error, the WebView is hidden and the no-network view is
     * shown in its place.
     */
    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        viewBundle.getThis().webView.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the chat icon until returnOpenerType decides, reads the chat type, and loads the page
     * only if state has a chatTeamId key. The back arrow is wired in every case and goes through
     * back, so the change flags are always reported.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        chatType = (String) state.data.get("CHAT_TYPE");
        if (state.data.containsKey("chatTeamId")) {
            chatTeamId = (String) state.data.get("chatTeamId");
            initWeb();
        }
        viewBundle.getThis().title_bar.setBackArrowClick(v -> back());
    }

    /**
     * Returns without loading anything when the team id or the chat type is empty. Otherwise it
     * writes the id back into state.data, picks the page, loads it with a CommonScriptObject
     * bridge and turns on the chat icon. For example, chatType "EDITOR" with fromPageList true
     * selects the editorial-board page with a fromPage=list parameter; fromPageList is set that
     * way when a past-editorial list has one entry.
     */
    public void initWeb() {
        if (TextUtils.isEmpty(chatTeamId) || TextUtils.isEmpty(chatType)) return;
        state.data.put("chatTeamId", chatTeamId);

        if (chatType.equals("TEAM")) {
            url = "https://h5.example/teamGroupV203?chatTeamId=" + chatTeamId + "&haveTab=false";
        } else {
            // containsKey is checked first, so a missing fromPageList is never unboxed from null.
            if (state.data.containsKey(FieldContent.fromPageList) && (Boolean) state.data.get(FieldContent.fromPageList)) {
                url = "https://h5.example/editorialBoardV269?chatTeamId=" + chatTeamId+"&fromPage=list";
            } else {
                url = "https://h5.example/editorialBoardV269?chatTeamId=" + chatTeamId;
            }
        }
        initWebView(viewBundle.getThis().webView, viewBundle.getThis().title_bar, url, state, new CommonScriptObject());
        viewBundle.getThis().title_bar.setIconOne(R.drawable.img_chat_title_black);
        // Any chat type other than TEAM is posted as EDITOR; IMActivity gets the same team id
        // either way.
        viewBundle.getThis().title_bar.setOnRightIconClick(v -> {
            if (chatType.equals("TEAM")) {
                state.post.put("CHAT_TYPE", "TEAM");
                state.post.put("CHAT_ID", chatTeamId);
            } else {
                state.post.put("CHAT_TYPE", "EDITOR");
                state.post.put("CHAT_ID", chatTeamId);
            }
            ContextHandler.goForward(IMActivity.class, false, state);
        });
    }

    /**
     * Builds the response for the previous screen. IS_CHANGE in state.data overrides isIMChange,
     * and the image flag is passed on only when present. IM_REFRESH_IS_UPDATE is passed on as
     * stored, or else taken from isIMChange. For example, with IS_CHANGE true and no
     * IM_REFRESH_IS_UPDATE, the response carries IM_REFRESH_IS_UPDATE true.
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {

        if (state.data.containsKey("IS_CHANGE")) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
        }
        if (state.data.containsKey("IM_REFRESH_IS_IMAGE_UPDATE")) {
            state.post.put("IM_REFRESH_IS_IMAGE_UPDATE", state.data.get("IM_REFRESH_IS_IMAGE_UPDATE"));
        }
        if (state.data.containsKey("IM_REFRESH_IS_UPDATE")) {
            state.post.put("IM_REFRESH_IS_UPDATE", state.data.get("IM_REFRESH_IS_UPDATE"));
        } else {
            state.post.put("IM_REFRESH_IS_UPDATE", isIMChange);
        }
        ContextHandler.response(state);
    }


    /**
     * Reads IS_CHANGE from the state of ContextHandler.currentActivity() and removes it from this
     * screen's state, so one change is handled once. When the flag is true, it marks isIMChange
     * and reloads url, for instance after handleMessageFree has set the flag.
     */
    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.get("IS_CHANGE") != null) {
            boolean isChange = (boolean) state.data.get("IS_CHANGE");
            this.state.data.remove("IS_CHANGE");
            if (isChange) {
                isIMChange = true;
                viewBundle.getThis().webView.loadUrl(url);
            }
        }
    }

    // Routed through the dispatcher aspect, which does the actual work.
    @AopDispatcher(value = RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo() {
        // The join point and the array {activity, join point} are handed to DispatcherAspectWeave.
        // EditorialOrTeamActivity$AjcClosure1 reads the array by those indexes, so the order must
        // stay in step.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EditorialOrTeamActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Called from EditorialOrTeamActivity$AjcClosure1.run with the closure's activity and join
     * point; it has no statements.
     */
    static final void syncGroupInfo_aroundBody0(EditorialOrTeamActivity activity, JoinPoint point) {
    }

    // Routed through the dispatcher aspect, which loads the past editorial list first.
    @AopDispatcher(value = QueryPastEditorialListDispatcher.class)
    public void getPastEditorialList(WebChangePageEditorialVo editorialVo) {
        // Same pattern, with the argument in the middle: the array is {activity, editorialVo, join
        // point}, which is the order EditorialOrTeamActivity$AjcClosure3 unpacks.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, editorialVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, editorialVo, point};
        weave.aopMethodInvoke(new EditorialOrTeamActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the rows stored in state under QUERY_PAST_EDITORIAL_LIST; a null or empty list does
     * nothing. Exactly one row opens another EditorialOrTeamActivity for that team as EDITOR,
     * marked fromPageList and with closeSize 1 for editorialBoardNew to use later. Two or more
     * rows, say three, go to PastEditorialActivity with the list and the page's request.
     */
    static final void getPastEditorialList_aroundBody2(EditorialOrTeamActivity activity, WebChangePageEditorialVo editorialVo,
            JoinPoint point) {
        List<TeamBaseInfoEditorialArrVo> chatAllListVos = activity.state.getOperationData("QUERY_PAST_EDITORIAL_LIST").rows();
        if (chatAllListVos != null && chatAllListVos.size() > 0) {
            if (chatAllListVos.size() == 1) {
                activity.state.post.put("chatTeamId", chatAllListVos.get(0).getChatTeamId());
                activity.state.post.put("CHAT_TYPE", "EDITOR");
                activity.state.post.put(FieldContent.fromPageList, true);
                activity.state.post.put("closeSize", 1);
                ContextHandler.goForward(EditorialOrTeamActivity.class, false, activity.state);
            } else {
                PastEditorialActivity.goForward(activity.state, chatAllListVos, editorialVo);
            }
        }
    }

    protected class CommonScriptObject extends ScriptObject {
        /**
         * Parses the page-change request on the main thread and dispatches on its page name. A
         * null result, an empty name or an unknown name is ignored. Screens that need a team id
         * get this screen's chatTeamId in state.post; the two editorial-board cases instead take
         * the id from the page parameter.
         */
        @JavascriptInterface
        public void changePage(String json) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebChangePageVo webChangePageVo = gson.fromJson(json, WebChangePageVo.class);
                    if (null == webChangePageVo || TextUtils.isEmpty(webChangePageVo.getPageName())) {
                        return;
                    }
                    switch (webChangePageVo.getPageName()) {
                        case "teamGrant": //分配文章
                            state.post.put("chatTeamId", chatTeamId);
                            ContextHandler.goForward(ArticleGrantActivity.class, false, state);
                            break;
                        case "editorialBoardNew":
                             editorialBoardNew(webChangePageVo);

                            break;
                        case "editorialBoardList":

                            // pageParam is serialized back to JSON and parsed as
                            // WebChangePageEditorialVo, and its team id is posted before
                            // getPastEditorialList runs.
                            WebChangePageEditorialVo editorialVo = GsonUtil.gsonToBean(GsonUtil.gsonString(webChangePageVo.getPageParam()), WebChangePageEditorialVo.class);
                            state.post.put("chatTeamId", editorialVo.getChatTeamId());
                            getPastEditorialList(editorialVo);
                            break;

                        case "teamGroupAchievements": //績效
                            state.post.put("chatTeamId", chatTeamId);
                            state.post.put(FieldContent.type, "TEAM");
                            ContextHandler.goForward(TeamAchievementActivity.class, false, state);
                            break;
                        case "teamPhoto": // 相册
                            state.post.put("chatTeamId", chatTeamId);
                            // servStatusForTeamVo is null here if the page has not yet called
                            // returnOpenerType.
                            state.post.put("servIdentityAuthInfo", servStatusForTeamVo);
                            ContextHandler.goForward(GroupPhotoActivity.class, false, state);
                            break;
                        case "teamGroupQRcode"://团队二维码
                            // The two QR cases differ only in qrCodeType; servName is null until
                            // the page has set a title.
                            state.post.put("servName", titleName);
                            state.post.put("chatTeamId", chatTeamId);
                            state.post.put("qrCodeType", "TEAM");
                            ContextHandler.goForward(GroupQrCodeActivity.class, false, state);

                            break;
                        case "editorialBoardQRcode"://社区二维码
                            state.post.put("servName", titleName);
                            state.post.put("chatTeamId", chatTeamId);
                            state.post.put("qrCodeType", "EDITOR");
                            ContextHandler.goForward(GroupQrCodeActivity.class, false, state);
                            break;
                        case "searchChatMessage"://搜索聊天

                            state.post.put("CHAT_TYPE", chatType);
                            state.post.put("CHAT_ID", chatTeamId);
                            ContextHandler.goForward(ChatSearchActivity.class, state);

                            break;
                        case "creatSpecialIssuee":
                            state.post.put("chatTeamId",chatTeamId);
                            ContextHandler.goForward(CreateChannelMonographActivity.class,false,state);
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        /**
         * When the page asks to go back, passes the stored closeSize to ContextHandler.finish;
         * getPastEditorialList's body sets it to 1 for a single result. If the key is absent,
         * nothing happens. Otherwise, it opens a new EditorialOrTeamActivity as EDITOR for the
         * team named in the parameter.
         */
        private void editorialBoardNew(WebChangePageVo webChangePageVo) {
            WebChangePageEditorialVo editorialVo = GsonUtil.gsonToBean(GsonUtil.gsonString(webChangePageVo.getPageParam()), WebChangePageEditorialVo.class);
            if (editorialVo.isGobackStatus()){
                if (state.data.containsKey("closeSize")) {
                    ContextHandler.finish((int) state.data.get("closeSize"));
                }
                return;
            }
            state.post.put("chatTeamId", editorialVo.getChatTeamId());
            state.post.put("CHAT_TYPE", "EDITOR");
            ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
        }

        /**
         * Parsing runs on the bridge thread, and a null result does nothing. Otherwise the contact
         * picker gets the team id, the TEAM type and the page's member list, and the bottom-in
         * transition is applied to the current activity right after goForward.
         */
        @JavascriptInterface
        public void addMember(final String json) {
            final WebMemberVo webMemberVo = gson.fromJson(json, WebMemberVo.class);
            if (null != webMemberVo) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", chatTeamId);
                        state.post.put("CHAT_TYPE", "TEAM");
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
                        state.post.put("CHAT_SELECT_PEER_BEAN", webMemberVo.getServInfoArr());
                        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

                    }
                });
            }
        }

        /**
         * 消息免打扰
         */
        @JavascriptInterface
        public void handleMessageFree(String json) {

            // Runs directly on the bridge thread; messageFreeStatus "Y" turns do-not-disturb on
            // and any other value turns it off. The conversation record is updated only if
            // queryOne has left one with a non-empty chatId in state, which must happen before
            // that call returns. The shared team data and the team table are updated in every
            // case. IS_CHANGE is then set in state.data for refresh and back to pick up.
            QueryServInfoCriteria criteria = gson.fromJson(json, QueryServInfoCriteria.class);
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            CommunicationVo builderVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (null != builderVo && !TextUtils.isEmpty(builderVo.getChatId())) {

                builderVo.isDisturb = criteria.messageFreeStatus.equals("Y");
                communicationDao.updateDisturb(builderVo);

            }

            QueryChatAllListVo allListVo = new QueryChatAllListVo();
            allListVo.setChatTeamId(chatTeamId);
            allListVo.setDisturb(criteria.messageFreeStatus.equals("Y"));
            ChatTeamShareData.updateDisturb(chatTeamId,criteria.messageFreeStatus.equals("Y"));
            chatTeamDao.updateDisturb(allListVo);
            state.data.put("IS_CHANGE", true);

        }

        /**
         * 删除团队成员
         */
        @JavascriptInterface
        public void deleteMember(final String json) {
            // A null parse result does nothing. Otherwise the delete-member screen gets the team
            // id, a title string and the member list sent by the page, with type TEAM.
            final WebMemberVo webMemberVo = gson.fromJson(json, WebMemberVo.class);
            if (null != webMemberVo) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        state.post.put("chatTeamId", chatTeamId);
                        state.post.put("title", ResourcesUtil.getString(R.string.str_del_team_member));
                        state.post.put("QUERY_FRIEND_LIST", webMemberVo.getServInfoArr());
                        state.post.put("servId", "");
                        state.post.put("CHAT_TYPE", "TEAM");
                        ContextHandler.goForward(DeleteMemberActivity.class, false, state);
                    }
                });
            }
        }

        /**
         * 删除聊天记录
         */
        @JavascriptInterface
        public void clearChatMessage() {
            // CHAT_ID goes into state.data rather than post, because the dialog is built with this
            // screen's state directly.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    state.data.put("CHAT_ID", chatTeamId);
                    ClearChatMessageNewDialog cleatDialog = new ClearChatMessageNewDialog(ContextHandler.currentActivity(), state);
                    cleatDialog.show();
                }
            });
        }

        /**
         * 管理团队
         */
        @JavascriptInterface
        public void JoinDeleteExit(final String jsonParam) {
            // callbackId and the WebView are put into state.data before the popup is built, since
            // the popup receives that state. The popup opens only when AuthHandler.isAuth() is
            // true, and it gets its services from ServiceHandler.autowired. The parsed status is a
            // local that shadows the field, so the field stays unchanged.
            final ServStatusForTeamVo servStatusForTeamVo = gson.fromJson(jsonParam, ServStatusForTeamVo.class);
            state.data.put(FieldContent.callbackId, servStatusForTeamVo.getCallbackId());
            state.data.put("VIEW", viewBundle.getThis().webView);

            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (AuthHandler.isAuth()) {
                        state.data.put("CHAT_ID", chatTeamId);
                        JoinAndExitNewPopup joinAndExitNewPopup = new JoinAndExitNewPopup(ContextHandler.currentActivity(), state, servStatusForTeamVo, chatType);
                        ServiceHandler.INSTANCE.autowired(joinAndExitNewPopup);
                        joinAndExitNewPopup.showPopupWindow();
                    }

                }
            });
        }

        /**
         * 置顶聊天
         */
        @JavascriptInterface
        public void topChat(String json) {
            // For TEAM or EDITOR chats, the shared team data and the team table get the new top
            // flag first. An existing conversation record then gets isTop plus a chatTopTime: the
            // current time when pinning, or its own chatDatetime when unpinning. With no record, a
            // new conversation carrying the chat id, type and top flag is passed to
            // refreshOneConversation. "Y" means pinned; any other status means unpinned.
            TopChatStateVo topChatStateVo = gson.fromJson(json, TopChatStateVo.class);


            if ("TEAM".equals(chatType) || "EDITOR".equals(chatType)) {
                QueryChatAllListVo allListVo = new QueryChatAllListVo();
                allListVo.setChatTeamId(chatTeamId);
                allListVo.setTop(topChatStateVo.topChatStatus.equals("Y"));
                ChatTeamShareData.updateTop(chatTeamId, topChatStateVo.topChatStatus.equals("Y"));
                chatTeamDao.updateTop(allListVo);
            }
            communicationDao.queryOne(new CommunicationVo(chatTeamId));
            CommunicationVo builderVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (null != builderVo && !TextUtils.isEmpty(builderVo.getChatId())) {

                builderVo.isTop = topChatStateVo.topChatStatus.equals("Y");
                if (builderVo.isTop) {
                    builderVo.chatTopTime = DateUtil.getCurrentTimeMillLong();
                } else {
                    builderVo.chatTopTime = builderVo.chatDatetime;
                }
                communicationDao.updateTop(builderVo);
            } else {
                CommunicationVo conversationVo = new CommunicationVo();
                conversationVo.chatId = chatTeamId;
                conversationVo.chatType = chatType;
                conversationVo.isTop = topChatStateVo.topChatStatus.equals("Y");
                communicationDao.refreshOneConversation(conversationVo, false, 0);
            }
        }


        /**
         * 返回ServStatusForTeamVo 关联团队信息
         */
        @JavascriptInterface
        public void returnOpenerType(final String json) {
            // The status is parsed on the bridge thread, and the views change on the main thread.
            // Opener type "other" hides the chat icon; otherwise the icon is shown. When teamInfo
            // has a chat id, the icon is hidden again if isNotShowChatIcon is true. IM_TEAM_INFO
            // is stored before syncGroupInfo, so it is in state when the dispatcher runs.
            // teamInfo's top and disturb flags are then copied into the shared data, the team
            // table and the conversation record.
            LogUtil.testInfo("tester; json " + json);
            servStatusForTeamVo = gson.fromJson(json, ServStatusForTeamVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if ("other".equals(servStatusForTeamVo.getOpenerType())) {
                        viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
                    } else {
                        viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                        if (servStatusForTeamVo.teamInfo != null && !ImageLoader.isEmpty(servStatusForTeamVo.teamInfo.chatId)) {
                            if (state.data.containsKey(FieldContent.isNotShowChatIcon) && (boolean) state.data.get(FieldContent.isNotShowChatIcon)) {
                                viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
                            } else {
                                viewBundle.getThis().title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
                            }
                            state.data.put("IM_TEAM_INFO", new QueryChatAllListVo(servStatusForTeamVo.teamInfo));
                            syncGroupInfo();
                            ChatTeamShareData.updateTopAndDisturb(servStatusForTeamVo.teamInfo.chatId,servStatusForTeamVo.teamInfo.isTop,servStatusForTeamVo.teamInfo.isDisturb);

                            QueryChatAllListVo vo = new QueryChatAllListVo(servStatusForTeamVo.teamInfo);
                            chatTeamDao.updateTopAndDisturb(vo);
                            communicationDao.updateTopAndDisturb(new CommunicationVo(vo.chatTeamId, vo.isTop, vo.isDisturb));
                        }
                    }
                }
            });
        }

        /**
         * Stores the title for the QR code screens and shows it in the title bar, both on the main
         * thread.
         */
        @Override
        @JavascriptInterface
        public void changeTitle(String title) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    titleName = title;
                    viewBundle.getThis().title_bar.setTitle(title);

                }
            });
        }

        /**
         * Opens the generic web screen with the jump URL and the title given by the page.
         */
        @JavascriptInterface
        public void jumpToPage(String json) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    WebJumpToPageBean webJumpToPageBean = gson.fromJson(json, WebJumpToPageBean.class);
                    state.post.put("WEB_COMMON_DISPLAY_URL", webJumpToPageBean.getJumpUrl());
                    state.post.put("title", webJumpToPageBean.getJumpTitle());
                    ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
                }
            });
        }
    }

    /**
     * Removes the WebView from its parent before destroying it, then clears the field; the null
     * check makes this step run only once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewBundle.getThis().webView != null) {
            ViewGroup parent = (ViewGroup) viewBundle.getThis().webView.getParent();
            parent.removeView(viewBundle.getThis().webView);
            viewBundle.getThis().webView.destroy();
            viewBundle.getThis().webView = null;
        }
    }

}
