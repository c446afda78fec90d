/*
 * Shows a card naming a chat with its icon and opens ProductNoActivity for that chat on tap.
 * bindHolder parses the message JSON, then re-parses its custom payload as
 * MessageDetailsProdCardVo for the name and icon. onItemClick takes the chat id from the
 * operationInfo kept by that bind. itemStatus maps the send state onto a progress bar and a
 * failure icon.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;

public class MessageProdCardViewHolder extends BaseViewHolder {
    private TextView name;
    private ImageView head;
    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsProdCardVo prodCardVo;

    public MessageProdCardViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar progressBar = findViewById(R.id.pb_medchat_progress_bar);
        ImageView sendFail = findViewById(R.id.msg_status);
        // Layouts without either status view skip the update entirely.
        if (progressBar == null | sendFail == null) {
            return;
        }
        // 0 hides both views, 1 shows only the failure icon and 2 shows only the progress bar; any
        // other value leaves both as they were.
        switch (message.message.sendState) {
            case 0:
                progressBar.setVisibility(View.GONE);
                sendFail.setVisibility(View.GONE);
                break;
            case 1:
                progressBar.setVisibility(View.GONE);
                sendFail.setVisibility(View.VISIBLE);
                break;
            case 2:
                progressBar.setVisibility(View.VISIBLE);
                sendFail.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        name = findViewById(R.id.tv_name);
        head = findViewById(R.id.iv_head);
        imMessageContentVo = GsonUtil.gsonToBean(data.content, IMMessageContentVo.class);
        // custom is turned back into JSON so Gson can map it onto the card type.
        prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsProdCardVo.class);
        name.setText(prodCardVo.chatName);
        ImageLoader.loadPermImg(prodCardVo.chatIcon).into(head);

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // The chat id comes from operationInfo, not from the card payload used for display.
        state.post.put("chatId", imMessageContentVo.operationInfo.getOperationId());
        ContextHandler.goForward(ProductNoActivity.class, state);
    }
}
