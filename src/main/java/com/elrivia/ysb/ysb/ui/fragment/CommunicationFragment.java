package com.elrivia.ysb.ysb.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.im.activity.IMActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Chat tab: the conversations of the local conversation table, pinned ones first, then the
 * newest; each shows its last message, time and unread count, and opens its chat. The unread
 * total (without muted chats) is the tab's badge.
 */
@InjectLayout(R.layout.fragment_communication)
@MarkRefresh
public class CommunicationFragment extends BaseFragment {

    /**
     * Unread messages over all conversations, shown on the chat tab.
     */
    private static int communicationMsgCount = 0;

    State state;
    @InjectService
    CommunicationDao communicationDao;
    RecyclerView rvCommunication;
    TextView tvEmpty;
    final List<CommunicationVo> list = new ArrayList<>();
    private final CommunicationAdapter adapter = new CommunicationAdapter();

    public static CommunicationFragment newInstance() {
        return new CommunicationFragment();
    }

    public static int getCommunicationMsgCount() {
        return communicationMsgCount;
    }

    /**
     * Adds count to the unread total (isAdd) or sets it, never below 0, and tells the home screen
     * (MAIN_COMMUNICATION), which redraws the badge and this list.
     */
    public static synchronized void seriaCommunicationMsgCount(int count, boolean isAdd) {
        communicationMsgCount = Math.max(0, isAdd ? communicationMsgCount + count : count);
        if (ContextHandler.getApplication() != null) {
            ContextHandler.getApplication().sendBroadcast(new Intent("MAIN_COMMUNICATION"));
        }
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        rvCommunication.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCommunication.setAdapter(adapter);
        refreshCurrent(false);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        refreshCurrent(false);
    }

    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        refreshCurrent(false);
    }

    /**
     * Reloads the conversations from the table and the unread total from them.
     *
     * @param toTop scroll back to the first conversation
     */
    public void refreshCurrent(boolean toTop) {
        if (communicationDao == null || state == null) {
            return;
        }
        communicationDao.queryAll();
        List<CommunicationVo> rows = state.getOperationData("COMMUNICATION_QUERY_ALL").rows();
        List<CommunicationVo> sorted = new ArrayList<>();
        int unread = 0;
        if (rows != null) {
            for (CommunicationVo vo : rows) {
                if (vo == null || TextUtils.isEmpty(vo.chatId)) {
                    continue;
                }
                sorted.add(vo);
                if (!vo.isDisturb) {
                    unread += Math.max(vo.chatUnreadMsgCount, 0);
                }
            }
        }
        Collections.sort(sorted, ORDER);
        communicationMsgCount = unread;
        list.clear();
        list.addAll(sorted);
        if (rvCommunication != null) {
            adapter.notifyDataSetChanged();
            tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            if (toTop && !list.isEmpty()) {
                rvCommunication.scrollToPosition(0);
            }
        }
    }

    /**
     * Pinned first (the latest pinned on top), then by the time of the last message, newest first.
     */
    static final Comparator<CommunicationVo> ORDER = new Comparator<CommunicationVo>() {
        @Override
        public int compare(CommunicationVo a, CommunicationVo b) {
            if (a.isTop != b.isTop) {
                return a.isTop ? -1 : 1;
            }
            if (a.isTop && a.chatTopTime != b.chatTopTime) {
                return a.chatTopTime > b.chatTopTime ? -1 : 1;
            }
            return Long.compare(b.chatDatetime, a.chatDatetime);
        }
    };

    /**
     * Opens the chat of a conversation.
     */
    void openChat(CommunicationVo vo) {
        state.post.put("CHAT_ID", vo.chatId);
        state.post.put("CHAT_TYPE", vo.chatType);
        state.post.put("CHAT_NAME", vo.chatName);
        ContextHandler.goForward(IMActivity.class, state);
    }

    class CommunicationAdapter extends RecyclerView.Adapter<CommunicationHolder> {

        @Override
        public CommunicationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommunicationHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_communication, parent, false));
        }

        @Override
        public void onBindViewHolder(CommunicationHolder holder, int position) {
            final CommunicationVo vo = list.get(position);
            holder.name.setText(vo.chatName);
            holder.lastMsg.setText(vo.chatLastMsg == null ? "" : vo.chatLastMsg);
            holder.time.setText(vo.chatDatetime > 0 ? DateUtil.formatTimeForHX(vo.chatDatetime) : "");
            if (vo.chatUnreadMsgCount > 0) {
                holder.unread.setVisibility(View.VISIBLE);
                holder.unread.setText(vo.chatUnreadMsgCount >= 100 ? "..." : String.valueOf(vo.chatUnreadMsgCount));
            } else {
                holder.unread.setVisibility(View.GONE);
            }
            String icon = "SERV".equals(vo.chatType) ? vo.servIcon : vo.chatIcon;
            // An empty icon loads as def_head, the header's placeholder.
            ImageLoader.loadHeader(icon).into(holder.head);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChat(vo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    static class CommunicationHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView lastMsg;
        final TextView time;
        final TextView unread;

        CommunicationHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.iv_communication_head);
            name = itemView.findViewById(R.id.tv_communication_name);
            lastMsg = itemView.findViewById(R.id.tv_communication_last_msg);
            time = itemView.findViewById(R.id.tv_communication_time);
            unread = itemView.findViewById(R.id.tv_communication_unread);
        }
    }
}
