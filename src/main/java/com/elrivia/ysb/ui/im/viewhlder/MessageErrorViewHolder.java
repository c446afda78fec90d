/*
 * Shows a fixed warning text in a chat row for a message whose content cannot be shown; binding
 * only fills one text view, and the send-status hook does nothing.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

/**
 * 未解析原因出现原因,预警提示
 */

public class MessageErrorViewHolder extends BaseViewHolder {
    private TextView textView;

    public MessageErrorViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        // The view is looked up again on every bind. The text comes from a string resource and
        // ignores the message's content.
        textView = findViewById(R.id.item_message_error_info);
        textView.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_item_def_error));
    }

    @Override
    protected void itemStatus() {

    }
}
