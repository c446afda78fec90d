/*
 * Shows the chat log entries that matched a search inside one conversation, and opens the chat at
 * a chosen entry. The constructor hook reads the selected MessageSearchVo from state and sets a
 * highlighted title; for non-SERV chats it also loads team members into memberMap. The render hook
 * calls getData, whose body runs through AsyncAspectWeave; that body calls getLogDetailFromDB
 * through the dispatcher weave and then sends message 0 to CustomHandler. The handler reads the
 * query rows from state and fills the list. Tapping an entry posts chat identity and offset keys
 * to state and goes forward to IMActivity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatLogDetailNewDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ChatLogDetailSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.ChatLogSearchDetailBundle;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("CHAT_GROUP_CLOSE")
@InjectLayout(R.layout.activity_chat_log_search_detail)
public class ChatLogSearchDetailActivity extends BaseActivity {
    /**
     * Static join point descriptors for getLogDetailFromDB and getData, filled once by
     * ajc$preClinit and reused on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;

    ViewBundle<ChatLogSearchDetailBundle> viewBundle;
    MessageSearchVo messageSearchVo;
    State state;
    /**
     * Built together with the activity, so it is bound to the looper of the thread that constructs
     * it; messages sent from the async getData body are handled there.
     */
    private Handler handler = new CustomHandler(this);

    static {
        ajc$preClinit();
    }

    // Static join points used by the woven getLogDetailFromDB and getData
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatLogSearchDetailActivity.java", ChatLogSearchDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getLogDetailFromDB",
                "com.elrivia.ysb.ui.im.activity.ChatLogSearchDetailActivity", "", "", "", "void"), 160);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getData", "com.elrivia.ysb.ui.im.activity.ChatLogSearchDetailActivity", "",
                "", "", "void"), 172);
    }

    /**
     * Keeps only a weak reference, so a queued message does not keep a finished activity alive;
     * once the activity is collected, handleMessage does nothing.
     */
    private static class CustomHandler extends Handler {

        private WeakReference<ChatLogSearchDetailActivity> activityWeakReference;

        CustomHandler(ChatLogSearchDetailActivity c) {
            this.activityWeakReference = new WeakReference<>(c);
        }

        /**
         * Ignores msg.what. When the shared search string is empty it only hides the list;
         * otherwise it shows the list and scroll view and binds the detail query rows.
         */
        @Override
        public void handleMessage(Message msg) {
            ChatLogSearchDetailActivity chatLogSearchDetailActivity = activityWeakReference.get();
            if (chatLogSearchDetailActivity != null) {
                if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
                    chatLogSearchDetailActivity.viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
                    chatLogSearchDetailActivity.viewBundle.getThis().scrollView.setVisibility(View.VISIBLE);
                    List searchListVoList = chatLogSearchDetailActivity.state.getOperationData("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION_DETAIL").rows();
                    String chatLogNumTail = ContextHandler.currentActivity().getResources().getString(R.string.str_chat_log_num_tail);
                    // English puts a space between count and tail: with 5 rows the label is "5 "
                    // plus the tail in English, and "5" plus the tail otherwise.
                    if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                        chatLogSearchDetailActivity.viewBundle.getThis().tv_record_name.setText(searchListVoList.size() + " " + chatLogNumTail);
                    } else {
                        chatLogSearchDetailActivity.viewBundle.getThis().tv_record_name.setText(searchListVoList.size() + chatLogNumTail);
                    }
                    chatLogSearchDetailActivity.recyclerLayoutViewOper.vertical(chatLogSearchDetailActivity.viewBundle.getThis().recycleview, ChatLogDetailSearchAdapter.class, searchListVoList);
                } else {
                    chatLogSearchDetailActivity.viewBundle.getThis().recycleview.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any messages still queued at destroy time, so a message already sent by getData
        // does not update views afterward.
        handler.removeCallbacksAndMessages(null);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
        viewBundle.getThis().recycleview.setNestedScrollingEnabled(false);
        // Expects the previous screen to have stored the chosen entry under CHAT_LOG_DETAIL_VO;
        // its chatId is copied into the same state under CHAT_LOG_TO_DETAIL_ID.
        messageSearchVo = (MessageSearchVo) state.data.get("CHAT_LOG_DETAIL_VO");
        state.data.put("CHAT_LOG_TO_DETAIL_ID", messageSearchVo.chatId);
        // SERV chats are titled by the friend's servName; any other chat type is treated as a team
        // and titled by chatTeamName. In both cases mastGreen is applied with the current search
        // string.
        if ("SERV".equals(messageSearchVo.chatType)) {
            viewBundle.getThis().title_bar.setTitle(String.valueOf(SearchUtilsViewOper.mastGreen(FriendShareData.findFriend(messageSearchVo.chatId).servName, SearchViewOper.searchString)));
        } else {
            viewBundle.getThis().title_bar.setTitle(String.valueOf(SearchUtilsViewOper.mastGreen(ChatTeamShareData.findChatTeam(messageSearchVo.chatId).chatTeamName, SearchViewOper.searchString)));
            // The rows are read back from state under CHAT_TEAM_MEMBER_QUERY_ALL right after, so
            // the query must run first. Members sharing a servId overwrite each other in
            // memberMap, and the last one wins.
            chatTeamMemberDao.query(new QueryChatAllListVo(messageSearchVo.chatId));
            for (FriendVo friendVo : (List<FriendVo>) state.getOperationData("CHAT_TEAM_MEMBER_QUERY_ALL").rows()) {
                memberMap.put(friendVo.servId, friendVo);
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_communication)
    void clickServIcon(RecyclerViewAdapter adapter) {
        MessageSearchVo messageSearchVo = (MessageSearchVo) adapter.vo();
        // Every key goes into state.post, which is handed to IMActivity at the end.
        state.post.put("CHAT_ID", messageSearchVo.getChatId());
        state.post.put("CHAT_TYPE", messageSearchVo.getChatType());
        switch (messageSearchVo.getChatType()) {
            case "SERV":
                // A SERV entry that is the logged-in user's own chat uses the login icon and sets
                // CHAT_DISTURB_MARK to false; other SERV entries use the entry's servIcon.
                if (!ServShareData.loginInfoVo().servId.equals(messageSearchVo.chatId)) {
                    state.post.put("CHAT_ICON", messageSearchVo.getServIcon());
                } else {
                    state.post.put("CHAT_ICON", ServShareData.loginInfoVo().servIcon);
                    state.post.put("CHAT_DISTURB_MARK", false);
                }
                break;
            // These types use chatIcon; a type not named in the switch gets no CHAT_ICON at all.
            case "CHAT":
            case "TEAM":
            case "D_EDU":
            case "EDITOR":
            case "C_EDU":
                state.post.put("CHAT_ICON", messageSearchVo.getChatIcon());
                break;
        }
        //历史偏移
        state.post.put("OFFSET", messageSearchVo.detailSeqNbr);
        //历史偏移标识
        state.post.put("IM_IS_OFFSET", true);
        ContextHandler.goForward(IMActivity.class,state);
    }

    @AopDispatcher(QueryChatLogDetailNewDispatcher.class)
    void getLogDetailFromDB() {
        // Builds the runtime join point and passes the closure to
        // DispatcherAspectWeave.aopMethodInvoke rather than running a body directly; the
        // AopDispatcher annotation names QueryChatLogDetailNewDispatcher.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChatLogSearchDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing itself, so any work done for getLogDetailFromDB comes from the weave call
     * above.
     */
    static final void getLogDetailFromDB_aroundBody0(ChatLogSearchDetailActivity activity, JoinPoint point) {
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        getData();
    }

    @AopAsync
    void getData() {
        // Same pattern as getLogDetailFromDB but through AsyncAspectWeave; the handler message is
        // how the result reaches the views.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ChatLogSearchDetailActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * The log detail is requested before message 0 is sent, so handleMessage reads rows left by
     * that request.
     */
    static final void getData_aroundBody2(ChatLogSearchDetailActivity activity, JoinPoint point) {
        activity.getLogDetailFromDB();
        activity.handler.sendEmptyMessage(0);
    }

    /**
     * Team members of the current chat, keyed by servId; it stays empty for SERV chats.
     */
    public Map<String, FriendVo> memberMap = new HashMap<>();
}
