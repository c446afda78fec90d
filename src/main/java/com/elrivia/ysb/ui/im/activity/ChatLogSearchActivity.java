/*
 * Chat-history search screen. On construction it fills the title-bar search box with the query
 * shared through SearchViewOper.searchString. On render, getData saves the typed text, runs the
 * query through the dispatcher, gives the result rows to communicationSearchViewOper, then posts a
 * message. CustomHandler reacts by showing either the result list or an empty-state text. Tapping
 * a result opens a detail list when that chat has several matches, or the chat itself positioned
 * at the matched message otherwise.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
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
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ShaderUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatLogNewDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.ChatLogSearchDetailAdapter;
import com.elrivia.ysb.ui.im.bundle.ChatLogSearchBundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 *  聊天记录搜索页面
 */
@InjectLayout(R.layout.activity_chat_log_search)
@InjectGroup("CHAT_GROUP_CLOSE")
public class ChatLogSearchActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    CommunicationSearchViewOper communicationSearchViewOper;
    /**
     * data holds values kept on this screen; post holds parameters handed to the next activity
     * through ContextHandler.goForward.
     */
    State state;
    ViewBundle<ChatLogSearchBundle> viewBundle;

    /**
     * A Handler built with no Looper argument binds to the creating thread's looper, so
     * handleMessage runs on the thread that creates the activity.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * Static, holding the activity only through a WeakReference, so queued messages do not keep a
     * finished activity in memory.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<ChatLogSearchActivity> activityWeakReference;

        CustomHandler(ChatLogSearchActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            ChatLogSearchActivity activity = activityWeakReference.get();
            if (activity != null) {
                // The list is shown only when the query is non-empty and at least one record came
                // back. A null list, an empty list and an empty query all fall through to the
                // empty-state branch.
                if (!TextUtils.isEmpty(SearchViewOper.searchString) && activity.communicationSearchViewOper.chatRecordList != null && activity.communicationSearchViewOper.chatRecordList.size() > 0) {
                    activity.viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                    activity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
                    //chatRecordList 为dao取出的数据
                    activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycleview, ChatLogSearchDetailAdapter.class, activity.communicationSearchViewOper.chatRecordList);
                    // The displayed list is also stored in state.data, so other code reading
                    // CHAT_LOG_SEARCH sees the same rows.
                    activity.state.data.put("CHAT_LOG_SEARCH", activity.communicationSearchViewOper.chatRecordList);
                } else {
                    activity.viewBundle.getThis().ll_root.setVisibility(View.GONE);
                    activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
                        // Builds the no-result sentence from two string resources around the
                        // quoted query. The query is highlighted case-insensitively by ShaderUtil
                        // and rendered as HTML. Resources come from
                        // ContextHandler.currentActivity(), not from this activity.
                        activity.viewBundle.getThis().tv_no_data.setText(Html.fromHtml(ShaderUtil.ignoreCaseReplaceGreen(ContextHandler.currentActivity().getResources().getString(R.string.str_no_find) + "\"" + SearchViewOper.searchString + "\"" + ContextHandler.currentActivity().getResources().getString(R.string.str_relate_result), SearchViewOper.searchString)));
                    } else {
                        // With no query, the box only shows the chat-record hint and the
                        // empty-state text is blanked.
                        activity.viewBundle.getThis().title_bar.setEditTextHint(ContextHandler.currentActivity().getResources().getString(R.string.str_chat_record));
                        activity.viewBundle.getThis().tv_no_data.setText("");
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending message so the handler does not update views after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        // The box is filled after initCommunicationSearch has set up the title bar, using the
        // static query kept by SearchViewOper.
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        viewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
        ServiceHandler.INSTANCE.autowired(communicationSearchViewOper);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        getData();
    }

    @AopAsync
    void getData() {
        // Saved under SEARCH_CONTENT so clickServIcon can forward the same text to the detail
        // screen.
        state.data.put("SEARCH_CONTENT", viewBundle.getThis().etSearch.getText().toString());
        getLogFromDB();
        // getLogFromDB must run first: its dispatcher supplies the operation data read here by its
        // query key.
        List chatRecordList = state.getOperationData("CONVERSATION_QUERY_SEARCH_INDEX_QUERY_BY_CONDITION").rows();
        communicationSearchViewOper.gainChatRecord(chatRecordList);
        // The message's what value is ignored; any message triggers a full refresh of the list or
        // empty state.
        handler.sendEmptyMessage(0);
    }

    // 查询由 QueryChatLogNewDispatcher 完成
    @AopDispatcher(QueryChatLogNewDispatcher.class)
    void getLogFromDB(){

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_communication)
    void clickServIcon(RecyclerViewAdapter adapter) {
        MessageSearchVo vo = (MessageSearchVo) adapter.vo();
        // parseInt throws on a null or non-numeric count. For example, "3" leads to the detail
        // list and "1" opens the chat directly.
        int num = Integer.parseInt(vo.getChatNum());
        // With several matches in one chat, the detail screen gets the chat summary plus the
        // original search text.
        if (num > 1) {
            state.post.put("CHAT_LOG_DETAIL_VO", vo);
            state.post.put("SEARCH_CONTENT", state.data.get("SEARCH_CONTENT"));
            ContextHandler.goForward(ChatLogSearchDetailActivity.class, state, false);
        } else {
            state.post.put("CHAT_ID", vo.getChatId());
            state.post.put("CHAT_TYPE", vo.getChatType());
            // Switching on a null chat type throws. Types not listed leave CHAT_ICON unset. SERV
            // chats take the service icon instead of the chat icon.
            switch (vo.getChatType()) {
                case "EDITOR":
                case "CHAT":
                case "TEAM":
                case "D_EDU":
                case "C_EDU":
                    state.post.put("CHAT_ICON", vo.getChatIcon());
                    break;
                case "SERV":
                    state.post.put("CHAT_ICON", vo.getServIcon());
                    break;
            }
            // A single match opens the chat with OFFSET set to that message's sequence number and
            // IM_IS_OFFSET set to true.
            state.post.put("OFFSET", vo.detailSeqNbr);
            state.post.put("IM_IS_OFFSET", true);
            ContextHandler.goForward(IMActivity.class,state);
        }
    }



}
