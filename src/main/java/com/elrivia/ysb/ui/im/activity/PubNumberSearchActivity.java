/*
 * Searches public chat accounts using the query held in the static SearchViewOper.searchString and
 * shows either a result list or an empty message. constructor copies SEARCH_CONTENT into "key",
 * sets up the search bar with searchViewOper and fills it with the current query. render either
 * stores the query and calls getData, which is tagged as the remote operation
 * QUERY_CHAT_PUBLIC_LIST, or shows the empty state. getData stores the returned rows in
 * searchResultVos and posts a message. CustomHandler then picks the list or the no-data view.
 * Tapping a result opens one of three chat screens chosen by chatType, and onDestroy drops any
 * pending handler messages.
 */
package com.elrivia.ysb.ui.im.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.SearchResultVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.PubNumberSearchAdapter;
import com.elrivia.ysb.ui.im.bundle.PubNumberSearchBundle;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 聊天-公众号搜索页面
 */
@InjectLayout(R.layout.activity_pub_number_search)
@InjectGroup("CHAT_GROUP_CLOSE")
public class PubNumberSearchActivity extends BaseActivity {

    /**
     * getData fills this list, and the handler reads it. It is null until getData has run.
     */
    public List<SearchResultVo> searchResultVos;

    ViewBundle<PubNumberSearchBundle> viewBundle;
    @InjectService
    SearchViewOper searchViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        state.data.put("key", state.data.get("SEARCH_CONTENT"));
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusable(true);
        viewBundle.getThis().title_bar.findViewById(R.id.pll_search_parent).setFocusableInTouchMode(true);
        searchViewOper.initCommunicationSearch(viewBundle.getThis().title_bar);
        // The query is static, so it is shared by every instance of this screen.
        viewBundle.getThis().title_bar.setEditTextContent(SearchViewOper.searchString);
    }
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // TextUtils.isEmpty treats null and "" the same way. With "" the list is hidden, the hint
        // is set and the no-data text is cleared.
        if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
            state.data.put("key", SearchViewOper.searchString);
            state.data.put("SEARCH_CONTENT", SearchViewOper.searchString);
            getData();
        } else {
            viewBundle.getThis().ll_root.setVisibility(View.GONE);
            viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
            viewBundle.getThis().title_bar.setEditTextHint(ContextHandler.getApplication().getString(R.string.str_search));
            viewBundle.getThis().tv_no_data.setText("");
        }
    }

    @AopRemote("QUERY_CHAT_PUBLIC_LIST")
    void getData() {
        // The rows are stored before the message is posted, so the handler always reads the result
        // of this call.
        searchResultVos = state.getOperationData("QUERY_CHAT_PUBLIC_LIST").rows();
        // The UI update is handed to the handler. handleMessage never inspects the message code 0.
        handler.sendEmptyMessage(0);
    }

    /**
     * The handler is created during field initialization, on the thread that creates the activity,
     * and it keeps only a weak reference back to this activity.
     */
    private Handler handler = new CustomHandler(this);

    /**
     * The class is static and holds a WeakReference, so a queued message does not keep the
     * activity alive. If the activity has already been collected, the message is ignored.
     */
    private static class CustomHandler extends Handler {
        private WeakReference<PubNumberSearchActivity> activityWeakReference;

        CustomHandler(PubNumberSearchActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PubNumberSearchActivity mainActivity = activityWeakReference.get();
            if (mainActivity != null) {
                // The list is shown only for a non-empty query with at least one row. For example,
                // the query "abc" with 0 rows goes to the else branch and shows str_no_data.
                if (!TextUtils.isEmpty(SearchViewOper.searchString) && mainActivity.searchResultVos.size() > 0) {
                    mainActivity.viewBundle.getThis().ll_root.setVisibility(View.VISIBLE);
                    mainActivity.viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
                    mainActivity.recyclerLayoutViewOper.vertical(mainActivity.viewBundle.getThis().recycleview, PubNumberSearchAdapter.class, mainActivity.searchResultVos);
                } else {
                    mainActivity.viewBundle.getThis().ll_root.setVisibility(View.GONE);
                    mainActivity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
                    // An empty query instead restores the search hint and leaves the no-data text
                    // blank.
                    if (!TextUtils.isEmpty(SearchViewOper.searchString)) {
                        mainActivity.viewBundle.getThis().tv_no_data.setText(ContextHandler.getApplication().getString(R.string.str_no_data));
                    } else {
                        mainActivity.viewBundle.getThis().title_bar.setEditTextHint(ContextHandler.getApplication().getString(R.string.str_search));
                        mainActivity.viewBundle.getThis().tv_no_data.setText("");
                    }
                }
            }
        }
    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_communication)
    void clickServIcon(RecyclerViewAdapter adapter) {
        SearchResultVo chatListVo = (SearchResultVo) adapter.vo();
        // A result whose chatType is null or empty is ignored.
        if (!TextUtils.isEmpty(chatListVo.chatType)) {
            switch (chatListVo.chatType) {
                // These four types open IMActivity. The id and name are posted under both the
                // uppercase keys and the lowercase keys, and the type is posted under CHAT_TYPE.
                case "ORGANIZATION":
                case "SUBSCRIPTION":
                case "SERVICE":
                case "NOTIFY":
                    state.post.put("CHAT_ID", chatListVo.chatId);
                    state.post.put("CHAT_TYPE", chatListVo.chatType);
                    state.post.put("CHAT_NAME", chatListVo.chatName);
                    state.post.put("chatId", chatListVo.chatId);
                    state.post.put("chatName", chatListVo.chatName);
                    ContextHandler.goForward(IMActivity.class, state);
                    break;
                // INTERACTION posts only the lowercase chatId and chatName keys.
                case "INTERACTION":    // 互动消息
                    state.post.put("chatId", chatListVo.chatId);
                    state.post.put("chatName", chatListVo.chatName);
                    ContextHandler.goForward(InteractiveAssistantActivity.class, state);
                    break;
                // NOTIFY_REMIND posts the same five keys as the first group but opens
                // IMMessageNotificationActivity.
                case "NOTIFY_REMIND":    //通知提醒跳转
                    state.post.put("chatId", chatListVo.chatId);
                    state.post.put("chatName", chatListVo.chatName);
                    state.post.put("CHAT_ID", chatListVo.chatId);
                    state.post.put("CHAT_TYPE", chatListVo.chatType);
                    state.post.put("CHAT_NAME", chatListVo.chatName);
                    ContextHandler.goForward(IMMessageNotificationActivity.class, state);
                    break;
                // Any other chatType does nothing.
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing a null token removes every pending message and callback, so handleMessage does
        // not run after destroy.
        handler.removeCallbacksAndMessages(null);
    }
}
