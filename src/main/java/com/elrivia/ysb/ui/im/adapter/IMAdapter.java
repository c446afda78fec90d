/*
 * Feeds the chat message list to a RecyclerView. Each IMMessageVo's message picks its own layout
 * id through IMViewTypeMessage, and that id serves as the view type and is inflated. The same
 * manager builds the matching BaseViewHolder. That holder then binds itself, given the message,
 * its position, this adapter and the RecyclerView.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.ui.im.imp.IIMItemEventListener;
import com.elrivia.ysb.ui.im.imp.IIMViewTypeManager;
import com.elrivia.ysb.ui.im.util.IMViewTypeMessage;
import com.elrivia.ysb.ui.im.viewhlder.BaseViewHolder;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * IM列表数据 adapter
 */
public class IMAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    RecyclerView recyclerView;
    public IIMViewTypeManager viewTypeManager;
    private IIMItemEventListener eventListener;
    /**
     * The constructor stores the caller's list reference, so changes the caller makes appear here
     * once the adapter is notified.
     */
    public CopyOnWriteArrayList<IMMessageVo> messageList;
    State state;

    public IMAdapter(State state,CopyOnWriteArrayList messages) {
        LogUtil.testInfo("IMAdapter---");
        messageList = messages;
        this.state=state;
        viewTypeManager=new IMViewTypeMessage();
    }

    public IIMItemEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(IIMItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemCount() {
        return messageList != null ? messageList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns a layout resource id, not a small index, and onCreateViewHolder inflates it
        // directly.
        return messageList.get(position).message.getLayoutId(viewTypeManager);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for setUpView calls; it is null until the adapter is attached.
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        LogUtil.testInfo("IMAdapter    onCreateViewHolder---");
        // The manager must return a holder for every layout id that getLayoutId can produce.
        return viewTypeManager.createViewHolder(state, view, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        LogUtil.testInfo("IMAdapter    onBindViewHolder---");
        // The holder receives this adapter and the RecyclerView, so it can reach the shared list
        // and the view state itself.
        holder.setUpView(messageList.get(position), position, this, recyclerView);
    }


}
