/*
 * Holds a chat row that adds nothing of its own: binding and status updates are both empty, so the
 * row shows only what its layout already contains.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageRevokeNullMessage extends BaseViewHolder {
    private TextView contentView;

    public MessageRevokeNullMessage(State state, View itemView) {
        super(state,itemView);
    }

    /**
     * Ignores the message, position and adapter and reads none of the row's views.
     */
    @Override
    public void bindHolder( MessageDetailsVo message, int position, IMAdapter medChatAdapter) {

    }


    @Override
    protected void itemStatus() {

    }
}
