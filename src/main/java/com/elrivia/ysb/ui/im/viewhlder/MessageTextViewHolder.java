/*
 * Renders a text chat message and handles taps on typed notices. Binding decodes the content into
 * a text record. A record with a type is drawn in #17688b and an untyped one in #333333, and only
 * the TEXT message type puts its text into the link-aware view, with smileys converted to spans.
 * isLong picks one of four bubble backgrounds from the direction and the long flag, and itemStatus
 * shows the send spinner or error icon. A tap on a PATIENT_PAY_MESSAGE or PATIENT_VISIT record
 * opens the service screen or the follow-up screen.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.graphics.Color;
import android.text.Spannable;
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
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.im.view.AutoLinkTextView;
import com.elrivia.ysb.ui.miniaturemeeting.UsualFollowUpDetailsActivity;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorMyServiceActivity;

public class MessageTextViewHolder extends BaseViewHolder {

    /**
     * Assigned in bindHolder; isLong sets its background, so a bind must have run before isLong is
     * called.
     */
    public AutoLinkTextView content;
    private IMMessageContentVo imMessageContentVo;
    /**
     * Cleared at the start of each bind, so that a tap on a row bound with empty content does
     * nothing instead of acting on the previous message.
     */
    private MessageDetailsTxtVo detailsTxtVo;

    public MessageTextViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {
        ProgressBar sendingView = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView sendErrorBtn = (ImageView) findViewById(R.id.msg_status);
        // Both checks are evaluated with the non-short-circuit |, and a missing view in either one
        // skips the update.
        if (sendingView == null | sendErrorBtn == null) {
            return;
        }
        // Send states outside 0, 1 and 2 leave both views untouched.
        switch (message.message.sendState) {
            // sending
            case 2:
                sendingView.setVisibility(View.VISIBLE);
                sendErrorBtn.setVisibility(View.GONE);
                break;
            // sent
            case 0:
                sendingView.setVisibility(View.GONE);
                sendErrorBtn.setVisibility(View.GONE);
                break;
            // failed
            case 1:
                sendingView.setVisibility(View.GONE);
                sendErrorBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void isLong() {
        // states 0, 1 and 2 belong to outgoing messages
        if (message.message.sendState == 2 || message.message.sendState == 1 || message.message.sendState == 0) {
            // The long flag swaps the normal outgoing bubble for the grey variant.
            if (message.message.isLong) {
                content.setBackgroundResource(R.drawable.img_medchat_txt_message_gary_bg);
            } else {
                content.setBackgroundResource(R.drawable.img_medchat_txt_message_bg);
            }
        } else {
            // Any send state outside 0 to 2 is treated as a received message and gets a
            // receive-side bubble.
            if (message.message.isLong) {
                content.setBackgroundResource(R.drawable.img_medchat_recive_txt_gary_message);
            } else {
                content.setBackgroundResource(R.drawable.img_medchat_recive_txt_message);
            }
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        // A tap on an untyped or unknown type does nothing beyond the base click behaviour.
        if (detailsTxtVo != null && !TextUtils.isEmpty(detailsTxtVo.getType())) {
            if (detailsTxtVo.getType().equals("PATIENT_PAY_MESSAGE")) {
                // This screen is opened without passing the shared state, unlike the visit case
                // below.
                ContextHandler.goForward(DoctorMyServiceActivity.class);
            }
            if (detailsTxtVo.getType().equals("PATIENT_VISIT")) {
                // Without a refId the follow-up screen still opens, but no visitId is put in the
                // state.
                if (!TextUtils.isEmpty(detailsTxtVo.getRefId())) {
                    state.post.put("visitId", detailsTxtVo.getRefId());
                }
                ContextHandler.goForward(UsualFollowUpDetailsActivity.class, state);
            }

        }
    }

    @Override
    public void bindHolder(MessageDetailsVo messageDetailsVo, int position, IMAdapter medChatAdapter) {
        content = (AutoLinkTextView) findViewById(R.id.tv_medchat_txt_message);
        detailsTxtVo = null;

        // TextUtils.isEmpty treats null and "" alike; both fall through to the else branch, which
        // resets the colour and clears the text.
        if (!TextUtils.isEmpty(messageDetailsVo.content)) {
            detailsTxtVo = GsonUtil.gsonToBean(messageDetailsVo.content, MessageDetailsTxtVo.class);
            // Any non-empty type counts as a typed notice; for example, "PATIENT_VISIT" gets the
            // blue colour and an empty type gets dark grey.
            if (!TextUtils.isEmpty(detailsTxtVo.getType())) {
                content.setTextColor(Color.parseColor("#17688b"));
            } else {
                content.setTextColor(Color.parseColor("#333333"));
            }

            // Only TEXT sets the text. The row is emptied first, so any other messageType, or an
            // empty text, shows no text rather than the one of the message bound before.
            content.setText("");
            // messageType must be non-null here, because a switch on a String calls hashCode on
            // it.
            switch (messageDetailsVo.messageType) {
                case "TEXT":
                    if (!TextUtils.isEmpty(detailsTxtVo.getText())) {
                        // Smiley parsing takes the current activity as its context.
                        Spannable text = ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), detailsTxtVo.getText());
                        content.setData(text);
                    }
                    break;
            }
        } else {
            // Content that is null or empty still resets both the colour and the text, so a
            // recycled row does not keep the previous message's look.
            content.setTextColor(Color.parseColor("#333333"));
            content.setText("");
        }
    }
}
