/*
 * Renders a chat row with no per-message content: itemStatus and bindHolder do nothing, so every
 * message shows the inflated layout unchanged.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageNewMessageItem extends BaseViewHolder {
    public MessageNewMessageItem(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {

    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {

    }
}
