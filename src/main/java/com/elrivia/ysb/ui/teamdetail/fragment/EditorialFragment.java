/*
 * Shows a team's editorial boards: with exactly one board it loads that board's web page into the
 * WebView and registers CommonScriptObject as its JavaScript bridge, and with any other count it
 * lists the boards in a RecyclerView whose item clicks open EditorialOrTeamActivity. The
 * fragment's State carries values into each navigation through state.post and state.data. The
 * script callbacks turn page requests into navigation, or into updates of the top and
 * do-not-disturb flags in ChatTeamShareData, chatTeamDao and communicationDao.
 * getPastEditorialList and syncGroupInfo hand their bodies to DispatcherAspectWeave as closures
 * instead of running them directly.
 */
package com.elrivia.ysb.ui.teamdetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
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
import com.elrivia.ysb.model.vo.TeamBaseInfoEditorialArrVo;
import com.elrivia.ysb.model.vo.TopChatStateVo;
import com.elrivia.ysb.model.vo.WebChangePageEditorialVo;
import com.elrivia.ysb.model.vo.WebChangePageVo;
import com.elrivia.ysb.model.vo.WebJumpToPageBean;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryPastEditorialListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.WebFragment;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.group.activity.GroupQrCodeActivity;
import com.elrivia.ysb.ui.im.activity.ChatSearchActivity;
import com.elrivia.ysb.ui.teamdetail.activity.CreateChannelMonographActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialAndTeamActivity;
import com.elrivia.ysb.ui.teamdetail.activity.EditorialOrTeamActivity;
import com.elrivia.ysb.ui.teamdetail.activity.GroupPhotoActivity;
import com.elrivia.ysb.ui.teamdetail.activity.PastEditorialActivity;
import com.elrivia.ysb.ui.teamdetail.adapter.EditorialListAdapter;
import com.elrivia.ysb.ui.teamdetail.bundle.EditorialViewBundle;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.elrivia.ysb.view.popupwindow.JoinAndExitNewPopup;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @title : 医学编辑部webView
 */
@InjectLayout(value = R.layout.fragment_editorial)
@MarkRefresh
public class EditorialFragment extends WebFragment {
    /**
     * Static description of getPastEditorialList's execution, built once by ajc$preClinit when the
     * class loads and reused to make each call's join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @InjectService
    ChatTeamDao chatTeamDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Boards passed in through newInstance; their count decides between the single web page and
     * the list.
     */
    ArrayList<TeamBaseInfoEditorialArrVo> editorialArr;
    /**
     * Filled by returnOpenerType from the page's JSON and passed to GroupPhotoActivity by the
     * teamPhoto case; null until the page has called returnOpenerType.
     */
    public ServStatusForTeamVo servStatusForTeamVo;
    /**
     * Set only when exactly one board was passed, before the script object is created; the script
     * callbacks, which exist only in that mode, read its chatTeamId.
     */
    public TeamBaseInfoEditorialArrVo editorialArrVo;
    public int position;
    State state;
    public String url;
    ViewBundle<EditorialViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    // join point metadata for the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("EditorialFragment.java", EditorialFragment.class);
        // Records that this join point is the execution of getPastEditorialList, taking one
        // WebChangePageEditorialVo named editorialVo and returning void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPastEditorialList",
                        "com.elrivia.ysb.ui.teamdetail.fragment.EditorialFragment",
                        "com.elrivia.ysb.model.vo.WebChangePageEditorialVo", "editorialVo", "", "void"), 166);
    }

    /**
     * Stores the boards under the key editoriaData, the same key constructor() reads back, so the
     * two must stay spelled alike.
     */
    public static EditorialFragment newInstance(ArrayList<TeamBaseInfoEditorialArrVo> editorialArr) {
        EditorialFragment fragment = new EditorialFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("editoriaData", editorialArr);
        fragment.setArguments(args);
        return fragment;
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Any count other than exactly one, including zero, takes the list branch below.
        editorialArr = getArguments().getParcelableArrayList("editoriaData");
        if (editorialArr.size() == 1) {
            viewBundle.getThis().webview.setVisibility(View.VISIBLE);
            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
            viewBundle.getThis().scrollView.setVisibility(View.GONE);
            editorialArrVo = editorialArr.get(0);
            state.data.put("CHAT_ID", editorialArrVo.getChatTeamId());
            state.data.put("chatTeamId", editorialArrVo.getChatTeamId());
            // For a chatTeamId of 42 the query string ends in chatTeamId=42&haveTab=true;
            // refresh() reloads this same address.
            url = "https://web.example/editorialBoardV269?chatTeamId=" + editorialArrVo.getChatTeamId() + "&haveTab=true";
            // The new CommonScriptObject is this page's JavaScript bridge, and its callbacks rely
            // on editorialArrVo being set above.
            initWebView(viewBundle.getThis().webview, url, state, new EditorialFragment.CommonScriptObject());
        } else {
            viewBundle.getThis().webview.setVisibility(View.GONE);
            viewBundle.getThis().pll_no_network.setVisibility(View.GONE);
            viewBundle.getThis().scrollView.setVisibility(View.VISIBLE);
            viewBundle.getThis().recycleView.setFocusable(false);
            viewBundle.getThis().recycleView.setFocusableInTouchMode(false);
            // With nested scrolling off, the list moves with the enclosing scrollView instead of
            // scrolling on its own.
            viewBundle.getThis().recycleView.setNestedScrollingEnabled(false);
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, EditorialListAdapter.class, editorialArr);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_content)
    void clickItem(RecyclerViewAdapter<TeamBaseInfoEditorialArrVo> item) {
        // Opens the clicked board in EditorialOrTeamActivity, passing its team id and the EDITOR
        // chat type through state.post.
        state.post.put("chatTeamId", item.vo().getChatTeamId());
        state.post.put("CHAT_TYPE", "EDITOR");
        ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
    }

    @InjectCycle(value = InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Assumes the current activity is an EditorialAndTeamActivity; any other activity makes
        // this cast throw ClassCastException.
        EditorialAndTeamActivity htsWebActivity = (EditorialAndTeamActivity) ContextHandler.currentActivity();
        State pushOrResumeState = htsWebActivity.state;
        boolean is_change = false;
        // IS_CHANGE is a one-shot flag in the activity's state: it is read and then removed, so a
        // true value reloads the page once and later refreshes do nothing until it is set again,
        // and a missing flag counts as false.
        Object isChange = pushOrResumeState.data.get("IS_CHANGE");
        if (isChange != null){
            is_change = (boolean)pushOrResumeState.data.get("IS_CHANGE");
            pushOrResumeState.data.remove("IS_CHANGE");
        }
        if (is_change)
            viewBundle.getThis().webview.loadUrl(url);

    }

    @Override
    public void onWebLoadError() {
        super.onWebLoadError();
        // Swaps the web view for the no-network placeholder after the base class has handled the
        // error.
        viewBundle.getThis().webview.setVisibility(View.GONE);
        viewBundle.getThis().pll_no_network.setVisibility(View.VISIBLE);
    }

    /**
     * Body of getPastEditorialList, reached only through EditorialFragment$AjcClosure1; it reads
     * the rows stored in state under QUERY_PAST_EDITORIAL_LIST.
     */
    static final void getPastEditorialList_aroundBody0(EditorialFragment fragment, WebChangePageEditorialVo editorialVo, JoinPoint joinPoint) {
        List<TeamBaseInfoEditorialArrVo> editorialArrVoList = fragment.state.getOperationData("QUERY_PAST_EDITORIAL_LIST").rows();
        // A null or empty list does nothing; one row opens that board directly with the EDITOR
        // type, and two or more open PastEditorialActivity with all rows and editorialVo.
        if (editorialArrVoList != null && editorialArrVoList.size() > 0) {
            if (editorialArrVoList.size() == 1) {
                fragment.state.post.put("chatTeamId", editorialArrVoList.get(0).getChatTeamId());
                fragment.state.post.put("CHAT_TYPE", "EDITOR");
                ContextHandler.goForward(EditorialOrTeamActivity.class, false, fragment.state);
            }else{
                PastEditorialActivity.goForward(fragment.state,editorialArrVoList,editorialVo);
            }
        }
    }

    // the body runs through the dispatcher aspect after the past editorial list is queried
    @AopDispatcher(QueryPastEditorialListDispatcher.class)
    public void getPastEditorialList(WebChangePageEditorialVo editorialVo) {
        // The join point names this fragment as both this and target and carries editorialVo as
        // its only argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, editorialVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order fragment, editorialVo, join point must match the indexes that
        // EditorialFragment$AjcClosure1.run casts from.
        Object[] args = {this, editorialVo, joinPoint};
        // The body runs only through the closure that aopMethodInvoke receives, so whether and
        // when it runs is left to DispatcherAspectWeave.
        weave.aopMethodInvoke(new EditorialFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    protected class CommonScriptObject extends ScriptObject {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        // join point metadata for the dispatcher aspect
        private static void ajc$preClinit() {
            Factory factory = new Factory("EditorialFragment.java", CommonScriptObject.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "syncGroupInfo",
                            "com.elrivia.ysb.ui.teamdetail.fragment.EditorialFragment$CommonScriptObject", "", "", "", "void"),
                    354);
        }

        protected CommonScriptObject() {
            super();
        }

        @JavascriptInterface
        public void changePage(String param) {
            // A page name that fails to parse or is empty is ignored, as is any name not matched
            // below.
            WebChangePageVo changePageVo = gson.fromJson(param, WebChangePageVo.class);
            if (changePageVo == null || TextUtils.isEmpty(changePageVo.getPageName())) {
                return;
            }
            switch (changePageVo.getPageName()) {
                case "searchChatMessage":// 搜索聊天内容
                    state.post.put("CHAT_TYPE", "EDITOR");
                    state.post.put("CHAT_ID", editorialArrVo.getChatTeamId());
                    ContextHandler.goForward(ChatSearchActivity.class, state);
                    break;
                case "editorialBoardQRcode":// 群二维码
                    state.post.put("servName", editorialArrVo.getChatTeamName());
                    state.post.put("chatTeamId", editorialArrVo.getChatTeamId());
                    state.post.put("qrCodeType", "EDITOR");
                    ContextHandler.goForward(GroupQrCodeActivity.class, false, state);
                    break;
                case "teamPhoto":
                    state.post.put("chatTeamId", editorialArrVo.getChatTeamId());
                    // May be null if the page has not yet called returnOpenerType.
                    state.post.put("servIdentityAuthInfo", servStatusForTeamVo);
                    ContextHandler.goForward(GroupPhotoActivity.class, false, state);
                    break;
                case "editorialBoardNew":
                    // pageParam is serialized back to JSON and parsed again to turn it into a
                    // WebChangePageEditorialVo, whatever type gson first gave it.
                    WebChangePageEditorialVo editorialVo = GsonUtil.gsonToBean(GsonUtil.gsonString(changePageVo.getPageParam()), WebChangePageEditorialVo.class);
                    state.post.put("chatTeamId", editorialVo.getChatTeamId());
                    state.post.put("CHAT_TYPE", "EDITOR");
                    ContextHandler.goForward(EditorialOrTeamActivity.class, false, state);
                    break;
                case "editorialBoardList":
                    WebChangePageEditorialVo editorialVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(changePageVo.getPageParam()), WebChangePageEditorialVo.class);
                    state.post.put("chatTeamId", editorialVo1.getChatTeamId());
                    // Stores the chosen board's id first, then hands the parsed value to
                    // getPastEditorialList and its dispatcher path.
                    getPastEditorialList(editorialVo1);
                    break;

                case "creatSpecialIssuee":// 创建专题编辑部
                    state.post.put("chatTeamId", editorialArrVo.getChatTeamId());
                    ContextHandler.goForward(CreateChannelMonographActivity.class, false, state);
                    break;

                default:
                    break;
            }
        }

        @JavascriptInterface
        public void jumpToPage(String param) {
            WebJumpToPageBean bean = gson.fromJson(param, WebJumpToPageBean.class);
            // Opens whatever page the web content asks for in CommonDisplayWebActivity, with its
            // URL and title.
            state.post.put("WEB_COMMON_DISPLAY_URL", bean.getJumpUrl());
            state.post.put("title", bean.getJumpTitle());
            ContextHandler.goForward(CommonDisplayWebActivity.class, false, state);
        }

        @JavascriptInterface
        public void topChat(final String param) {
            TopChatStateVo page = gson.fromJson(param, TopChatStateVo.class);
            QueryChatAllListVo chatAllListVo = new QueryChatAllListVo();
            chatAllListVo.setChatTeamId(editorialArrVo.getChatTeamId());
            // A topChatStatus of Y pins the board and any other value unpins it; the same flag
            // goes to ChatTeamShareData, the team list DAO and the conversation record.
            chatAllListVo.setTop(page.topChatStatus.equals("Y"));
            ChatTeamShareData.updateTop(editorialArrVo.getChatTeamId(), page.topChatStatus.equals("Y"));
            /*** 更新团队发现群列表的数据 */
            chatTeamDao.updateTop(chatAllListVo);
            /*** 更新聊天列表的数据 */
            communicationDao.queryOne(new CommunicationVo(editorialArrVo.getChatTeamId()));
            // The conversation is read from state under COMMUNICATION_QUERY_ONE right after
            // queryOne, so queryOne has to run first.
            CommunicationVo tempComminication = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (tempComminication != null && !TextUtils.isEmpty(tempComminication.getChatId())) {
                tempComminication.isTop = page.topChatStatus.equals("Y");
                if (tempComminication.isTop) {
                    // Pinning stamps the current time as the top time; unpinning resets it to the
                    // conversation's own chatDatetime.
                    tempComminication.chatTopTime = DateUtil.getCurrentTimeMillLong();
                } else {
                    tempComminication.chatTopTime = tempComminication.chatDatetime;
                }
                communicationDao.updateTop(tempComminication);
            } else {
                // With no stored conversation for this team, a new EDITOR conversation with the
                // team id as chatId and the chosen top flag is passed to refreshOneConversation.
                CommunicationVo communication = new CommunicationVo();
                communication.chatId = editorialArrVo.getChatTeamId();
                communication.chatType = "EDITOR";
                communication.isTop = page.topChatStatus.equals("Y");
                communicationDao.refreshOneConversation(communication, false, 0);
            }
        }

        @JavascriptInterface
        public void returnOpenerType(final String param) {
            LogUtil.testInfo("devtag: editorial member:" + param);
            // Kept in the field so that the posted runnable and the teamPhoto case see it; a later
            // call can replace it before the runnable runs.
            servStatusForTeamVo = gson.fromJson(param, ServStatusForTeamVo.class);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    EditorialAndTeamActivity groupActivity = (EditorialAndTeamActivity) getActivity();
                    // getActivity() is null once the fragment is detached, and an empty payload
                    // leaves the field null; either way nothing changes.
                    if (groupActivity == null || servStatusForTeamVo == null)
                        return;
                    // An opener type of other hides the chat; any other type shows it and, when
                    // teamInfo has a chat id, copies its top and disturb flags to
                    // ChatTeamShareData, the team list and the conversation list.
                    if ("other".equals(servStatusForTeamVo.getOpenerType())) {
                        groupActivity.setChatIsShow(false,1);
                    } else {
                        groupActivity.setChatIsShow(true,1);
                        if (servStatusForTeamVo.teamInfo != null && !TextUtils.isEmpty(servStatusForTeamVo.teamInfo.chatId)) {
                            //同步信息到groupList,其它操作可以使用
                            ChatTeamShareData.updateTopAndDisturb(servStatusForTeamVo.teamInfo.chatId, servStatusForTeamVo.teamInfo.isTop, servStatusForTeamVo.teamInfo.isDisturb);
                            QueryChatAllListVo chatAllListVo = new QueryChatAllListVo(servStatusForTeamVo.teamInfo);
                            //在发现页更新群置顶和消息免打扰状态
                            chatTeamDao.updateTopAndDisturb(chatAllListVo);
                            CommunicationVo communicationVo = new CommunicationVo(chatAllListVo.chatTeamId,chatAllListVo.isTop,chatAllListVo.isDisturb);
                            //在聊天页更新群置顶和消息免打扰状态
                            communicationDao.updateTopAndDisturb(communicationVo);
                        }
                    }

                }
            });

        }
        @JavascriptInterface
        public void handleMessageFree(String param) {
            // A messageFreeStatus of Y turns do-not-disturb on, and anything else turns it off.
            QueryServInfoCriteria page = gson.fromJson(param, QueryServInfoCriteria.class);
            communicationDao.queryOne(new CommunicationVo(editorialArrVo.getChatTeamId()));
            //更新聊天列表
            CommunicationVo tempComminication = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            // Only an existing conversation is updated; the shared data and team list below are
            // updated in every case.
            if (tempComminication != null && !TextUtils.isEmpty(tempComminication.getChatId())) {
                tempComminication.isDisturb = page.messageFreeStatus.equals("Y");
                communicationDao.updateDisturb(tempComminication);
            }
            //更新发现页
            QueryChatAllListVo chatAllListVo = new QueryChatAllListVo();
            chatAllListVo.setChatTeamId(editorialArrVo.getChatTeamId());
            chatAllListVo.setDisturb(page.messageFreeStatus.equals("Y"));
            ChatTeamShareData.updateDisturb(editorialArrVo.getChatTeamId(),page.messageFreeStatus.equals("Y"));
            chatTeamDao.updateDisturb(chatAllListVo);

        }

        @JavascriptInterface
        public void JoinDeleteExit(final String param) {
            // Everything the popup needs, namely the team ids, the page's callbackId and the web
            // view, is put into state.data before posting, since the popup receives that state.
            state.data.put("chatTeamId", editorialArrVo.getChatTeamId());
            state.data.put("CHAT_ID", editorialArrVo.getChatTeamId());
            final ServStatusForTeamVo servStatusForTeamVo = gson.fromJson(param, ServStatusForTeamVo.class);
            state.data.put(FieldContent.callbackId,servStatusForTeamVo.getCallbackId());
            state.data.put("VIEW",viewBundle.getThis().webview);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The popup is shown only for an authorized user, and its services are
                    // injected by ServiceHandler before it is displayed.
                    if (AuthHandler.isAuth()){
                        JoinAndExitNewPopup joinAndExitPopup = new JoinAndExitNewPopup(ContextHandler.currentActivity(),state,servStatusForTeamVo,"EDITOR");
                        ServiceHandler.INSTANCE.autowired(joinAndExitPopup);
                        joinAndExitPopup.showPopupWindow();
                    }
                }
            });
        }
        @JavascriptInterface
        public void clearChatMessage() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    state.data.put("CHAT_ID",editorialArrVo.getChatTeamId());
                    new ClearChatMessageNewDialog(ContextHandler.currentActivity(),state).show();
                }
            });
        }

        @AopDispatcher(RefreshGroupInfoDispatcher.class)
        public void syncGroupInfo() {
            // Routed through DispatcherAspectWeave with a closure like getPastEditorialList; the
            // body below is empty, so the call has no effect of its own beyond what the aspect
            // does.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
            // The order must match the indexes that
            // EditorialFragment$CommonScriptObject$AjcClosure1.run casts from.
            Object[] args = {this, joinPoint};
            weave.aopMethodInvoke(new EditorialFragment$CommonScriptObject$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        static final void syncGroupInfo_aroundBody0(CommonScriptObject scriptObject, JoinPoint joinPoint) {
            //这是个拦截器
        }
    }
}
