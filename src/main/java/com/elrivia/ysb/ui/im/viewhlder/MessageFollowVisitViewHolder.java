/*
 * Shows a text chat message with emoji spans and opens a full-text screen on double tap.
 * bindHolder parses the content into MessageDetailsTxtVo and keeps it in a field.
 * onItemDoubleClick reads that field, so a row whose content was empty ignores double taps.
 * itemStatus and isLong style the row from the message's sendState and isLong flag.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.group.activity.MessageTxtDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.im.view.AutoLinkTextView;

public class MessageFollowVisitViewHolder extends BaseViewHolder {

    private IMMessageContentVo imMessageContentVo;
    private MessageDetailsTxtVo detailsTxtVo;
    public AutoLinkTextView content;

    public MessageFollowVisitViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar pb = findViewById(R.id.pb_medchat_progress_bar);
        ImageView stateView = findViewById(R.id.msg_status);
        // Both views must be present. Then 0 hides both, 1 shows the status icon, and 2 shows the
        // progress bar; other values change nothing.
        if (pb != null && stateView != null) {
            switch (message.message.sendState) {
                case 0:
                    pb.setVisibility(View.GONE);
                    stateView.setVisibility(View.GONE);
                    break;
                case 1:
                    pb.setVisibility(View.GONE);
                    stateView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    pb.setVisibility(View.VISIBLE);
                    stateView.setVisibility(View.GONE);
                    break;
            }
        }
    }
    @Override
    public void isLong() {
        // For states 0 to 2 the background goes on the text view itself; for any other state it
        // goes on bubbleLayout. isLong selects the _gary drawable in both cases.
        if (message.message.sendState == 2 || message.message.sendState == 1 || message.message.sendState == 0) {
            if(message.message.isLong == true){
                content.setBackgroundResource(R.drawable.img_medchat_txt_message_gary_bg);
            }else{
                content.setBackgroundResource(R.drawable.img_medchat_txt_message_bg);
            }
        } else{
            if(message.message.isLong == true){
                bubbleLayout.setBackgroundResource(R.drawable.img_medchat_recive_txt_gary_message);
            }else{
                bubbleLayout.setBackgroundResource(R.drawable.img_medchat_recive_txt_message);
            }
        }
    }

    @Override
    protected void onItemDoubleClick() {
        // detailsTxtVo is null only when the bound content was empty.
        if (detailsTxtVo == null) {
            return;
        }
        state.post.put("TEXT_MESSAGE", detailsTxtVo.getText());
        ContextHandler.goForward(MessageTxtDetailActivity.class, state);
        // A fade replaces the default transition; it is called right after goForward so that it
        // affects this launch.
        ContextHandler.currentActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter adapter) {
        content = (AutoLinkTextView) findViewById(R.id.tv_medchat_txt_message);
        // Empty content or empty text clears the text view and returns early.
        if (TextUtils.isEmpty(message.content)) {
            // Resetting the field keeps a recycled holder from opening the previous message's text
            // on double tap.
            detailsTxtVo = null;
            content.setData(new SpannableString(""));
            return;
        }
        detailsTxtVo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);
        // The parsed object stays in the field even when its text is empty, so a double tap still
        // opens the detail screen with empty text.
        if (TextUtils.isEmpty(detailsTxtVo.getText())) {
            content.setData(new SpannableString(""));
            return;
        }
        // 添加emoji表情
        Spannable span = ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), (detailsTxtVo.getText()));
        content.setData(span);
    }
}
