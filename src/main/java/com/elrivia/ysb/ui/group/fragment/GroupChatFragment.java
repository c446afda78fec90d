/*
 * Shows the user's group chats, filters them by search text, and opens a chat or a delete popup
 * from a row. refresh() takes the rows from state into chatTeamList. deal() copies them into
 * chatTeamSearchList under that list's lock, keeping only names that contain the search text. The
 * @AopAsync methods then post a message to CustomHandler, which snapshots the filtered list and
 * sets view visibility and the adapter. A message that carries an object gets the search layout
 * with its no-match text; one without gets the plain layout with the count.
 */
package com.elrivia.ysb.ui.group.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryChatAllListDispactcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.group.adapter.GroupAdapter;
import com.elrivia.ysb.ui.group.bundle.GroupViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.popupwindow.ChatDelPopupWindow;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.fragment_group_chat)
@MarkRefresh
public class GroupChatFragment extends BaseFragment {
    /**
     * Set by GroupChatFragment$project$component.fillViewBundle. Every view the handler touches is
     * reached through its getThis().
     */
    ViewBundle<GroupViewBundle> viewBundle;
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    GroupChatOper groupChatOper;
    @InjectService
    ChatTeamDao chatTeamDao;
    ChatDelPopupWindow chatDelPopupWindow;
    /**
     * Full list from the last refresh. refresh() replaces it rather than changing it, and it is
     * also handed to ChatDelPopupWindow.
     */
    List<QueryChatAllListVo> chatTeamList = new ArrayList<>();
    /**
     * Filtered rows that are shown on screen. The list is final so it can serve as the lock shared
     * by deal() and the handler's snapshot.
     */
    final List<QueryChatAllListVo> chatTeamSearchList = new ArrayList<>();
    /**
     * False until the first updateUI call, which only sets it; later calls do the filtering.
     */
    boolean onlyOnceFlag;
    /**
     * Last search text passed to updateUI. Long-press popups open only while it is empty.
     */
    String condition = "";
    /**
     * The handler holds the fragment only weakly, so a queued message does not keep a destroyed
     * fragment reachable.
     */
    private Handler handler = new CustomHandler(this);

    private static class CustomHandler extends Handler {

        private WeakReference<GroupChatFragment> fragmentWeakReference;

        CustomHandler(GroupChatFragment fragment) {
            this.fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void handleMessage(Message message) {
            // Drops the message if the fragment has already been collected.
            GroupChatFragment fragment = fragmentWeakReference.get();
            if (fragment == null) {
                return;
            }
            List<QueryChatAllListVo> searchList;
            // Copies the list under the lock so a concurrent deal() cannot change it while it is
            // measured and handed to the adapter.
            synchronized (fragment.chatTeamSearchList) {
                searchList = new ArrayList<>(fragment.chatTeamSearchList);
            }
            // No obj means the full list or an empty search. It shows the rows with their count,
            // or the no-group view when there are none.
            if (message == null || message.obj == null) {
                fragment.viewBundle.getThis().tv_search_none.setVisibility(View.GONE);
                if (searchList.size() <= 0) {
                    fragment.viewBundle.getThis().scroll_view.setVisibility(View.GONE);
                    fragment.viewBundle.getThis().pll_no_group.setVisibility(View.VISIBLE);
                } else {
                    fragment.viewBundle.getThis().scroll_view.setVisibility(View.VISIBLE);
                    fragment.viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
                    fragment.viewBundle.getThis().recycleview.setNestedScrollingEnabled(false);
                    fragment.viewBundle.getThis().tv_num.setVisibility(View.VISIBLE);
                    // getString needs an attached fragment, so the count text is set only while it
                    // is added.
                    if (fragment.isAdded()) {
                        fragment.viewBundle.getThis().tv_num.setText(fragment.getString(R.string.str_chat_together_count, searchList.size()));
                    }
                    fragment.viewBundle.getThis().pll_no_group.setVisibility(View.GONE);
                    fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleview, GroupAdapter.class, searchList);
                }
            } else {
                // An obj means a non-empty search. The count is hidden, and either the matches or
                // the no-match text is shown.
                fragment.viewBundle.getThis().tv_num.setVisibility(View.GONE);
                if (searchList.size() <= 0) {
                    fragment.viewBundle.getThis().pll_no_group.setVisibility(View.GONE);
                    fragment.viewBundle.getThis().scroll_view.setVisibility(View.GONE);
                    fragment.viewBundle.getThis().tv_search_none.setVisibility(View.VISIBLE);
                } else {
                    fragment.viewBundle.getThis().scroll_view.setVisibility(View.VISIBLE);
                    fragment.viewBundle.getThis().recycleview.setNestedScrollingEnabled(false);
                    fragment.viewBundle.getThis().recycleview.setVisibility(View.VISIBLE);
                    fragment.viewBundle.getThis().pll_no_group.setVisibility(View.GONE);
                    fragment.viewBundle.getThis().tv_search_none.setVisibility(View.GONE);
                    fragment.recyclerLayoutViewOper.vertical(fragment.viewBundle.getThis().recycleview, GroupAdapter.class, searchList);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued messages so none update views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @AopDispatcher(QueryChatAllListDispactcher.class)
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {
        // Replaces the whole list with the QUERY_CHAT_ALL_LIST rows, then shows every row.
        chatTeamList = state.getOperationData("QUERY_CHAT_ALL_LIST").rows();
        dealWithData();
    }

    @AopAsync
    void dealWithData() {
        // An empty condition keeps all rows. sendEmptyMessage leaves obj null, so the handler
        // picks the plain-list layout.
        deal("");
        handler.sendEmptyMessage(0);
    }

    void deal(String condition) {
        synchronized (chatTeamSearchList) {
            chatTeamSearchList.clear();
            chatTeamSearchList.addAll(chatTeamList);
            // An empty condition keeps every row. Otherwise the loop walks backwards so each
            // removal leaves unvisited indexes unchanged. For example, names [ab, cd, abc] with
            // condition b keep [ab, abc].
            if (!TextUtils.isEmpty(condition)) {
                for (int i = chatTeamSearchList.size() - 1; i >= 0; i--) {
                    if (!chatTeamSearchList.get(i).chatTeamName.contains(condition)) {
                        chatTeamSearchList.remove(i);
                    }
                }
            }
        }
    }

    @InjectDispatcher(id = R.id.pll_group, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Acts only while GroupChatActivity is current, since syncGroupInfo casts the activity to
        // that class.
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class)) {
            return;
        }
        // Stores the tapped row in state.data under IM_TEAM_INFO before forwarding.
        state.data.put("IM_TEAM_INFO", adapter.vo());
        syncGroupInfo(adapter);
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        // Hides the keyboard of the activity's search field. It then copies the chat's id, type,
        // name, icon and mute flag into state.post and forwards to IMActivity.
        InputMethodUtil.closeKeybord(((GroupChatActivity) getActivity()).groupChatViewBundle.getThis().et_search, getActivity());
        QueryChatAllListVo vo = adapter.vo();
        state.post.put("CHAT_ID", vo.getChatTeamId());
        state.post.put("CHAT_TYPE", vo.getChatTeamType());
        state.post.put("CHAT_NAME", vo.getChatTeamName());
        state.post.put("CHAT_ICON", vo.getChatTeamIcon());
        state.post.put("CHAT_DISTURB_MARK", vo.isDisturb());
        ContextHandler.goForward(IMActivity.class, state);
    }

    @InjectDispatcher(id = R.id.pll_group, event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK)
    void longClickItem(RecyclerViewAdapter<QueryChatAllListVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class)) {
            return;
        }
        // With no search text, the shown list is an unfiltered copy of chatTeamList, so
        // adapter.position indexes both it and the list the popup gets.
        if (TextUtils.isEmpty(condition)) {
            // Flags the row as long-clicked and redraws only that item.
            chatTeamSearchList.get(adapter.position).setLongClick(true);
            adapter.notifyItemChanged(adapter.position);

            chatDelPopupWindow = new ChatDelPopupWindow(getActivity(), state, adapter.position, communicationDao, chatTeamDao, chatTeamList);
            ChatDelPopupWindow window = chatDelPopupWindow;
            // Centres the popup horizontally. For example, a 1080 screen and a 600 popup give an
            // offset of 240.
            double dx = DeviceUtil.getScreenWidth(getActivity()) - window.getWidth();
            window.setOffsetX((int) (dx / 2));
            int currentPos = gainWindowPos(adapter, window);
            window.setOffsetY(currentPos);
            window.showPopupWindow();
        }
    }

    /**
     * Computes the popup's y offset from the row's place among the visible rows. If the row's top
     * (status bar plus the rows above it) reaches half the screen, the popup ends at the row's
     * bottom. Otherwise it starts below the row, moved down by the status bar. For example, with
     * first visible 2, position 5, row 100, status 60 and screen 1920: 60+3*100=360 < 960, so the
     * offset is 4*100+60=460.
     */
    int gainWindowPos(RecyclerViewAdapter adapter, ChatDelPopupWindow window) {

        int curPos = 0;
        RecyclerView.LayoutManager layoutManager = viewBundle.getThis().recycleview.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            //算出第一个可见的item的position
            curPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        // PopW holds the popup's height, which is subtracted when the popup goes above the row.
        int PopW = window.getHeight();
        //算出其中一个item的高度
        int itemH = viewBundle.getThis().recycleview.getChildAt(0).getMeasuredHeight();
        // 状态栏高度
        int Stateline = DeviceUtil.getStatusBarHeight(getActivity());
        int height = 0;
        if ((Stateline + (adapter.position - curPos) * itemH) >= (DeviceUtil.getScreenHeight(getActivity()) / 2d)) {
            // 上方背景
            height = (adapter.position - curPos + 1) * itemH - (PopW );
        } else {
            // 下方背景
            height = (adapter.position - curPos + 1) * itemH + Stateline;
        }

        return height;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dismisses any open delete popup before state is saved.
        if (null != chatDelPopupWindow) {
            chatDelPopupWindow.dismiss();
        }
    }

    @AopAsync
    public void updateUI(final String condition) {
        // The first call only sets onlyOnceFlag. Each later call stores the condition, filters,
        // and posts the condition as obj when it is non-empty. For example, "ab" gives obj "ab"
        // and the search layout, while "" gives obj null and the plain layout.
        if (onlyOnceFlag) {
            this.condition = condition;
            deal(condition);
            if (!TextUtils.isEmpty(condition)) {
                Message messageText = Message.obtain();
                messageText.obj = condition;
                handler.sendMessage(messageText);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
        onlyOnceFlag = true;
    }
}
