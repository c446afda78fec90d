package com.elrivia.ysb.ui.im.imp;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.im.MessageDetailsVo;

/**
 * Maps a chat message to the layout of its row (messageType) and a row layout to its view holder
 * (createViewHolder, viewType being that layout id). The holder type is the caller's, so the
 * message classes need not know the holders.
 */
public interface IIMViewTypeManager {

    int messageType(MessageDetailsVo details);

    <H extends RecyclerView.ViewHolder> H createViewHolder(State state, View itemView, int viewType);
}
