/*
 * Shows a scholarship notice line in the chat, with a tappable link that opens
 * IMScholarshipDetailsActivity. bindHolder first checks the next entry in the shared message list
 * to decide on a spacer. It then takes the text, trade number and receive type from the message's
 * custom payload by one of three paths. Each placeholder is swapped for the str_scholarship
 * string, and the first one becomes a clickable span. The click builds a new State carrying the
 * trade number and receive type captured at bind time.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ReceiveScholarshipTipsVo;
import com.elrivia.ysb.ui.im.activity.IMScholarshipDetailsActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.google.gson.internal.LinkedTreeMap;

public class MessageReceiveScholarshinTipsViewHolder extends BaseViewHolder {
    TextView contentView;
    View LinkSpace;
    IMMessageContentVo imMessageContentVo;

    public MessageReceiveScholarshinTipsViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    protected void itemStatus() {

    }

    @Override
    public void bindHolder(MessageDetailsVo data, int position, IMAdapter adapter) {
        contentView = findViewById(R.id.tv_medchat_information_message);
        LinkSpace = findViewById(R.id.tv_medchat_information_message_space);
        // The spacer is hidden when the next message is another scholarship tip, so consecutive
        // tips sit together. It shows after the last message and after any other type. A null next
        // entry leaves the visibility from an earlier bind unchanged.
        int positons = position + 1;
        if (positons < IMMessageDataShareData.findMessageData().size()) {
            IMMessageVo imMessageVo = IMMessageDataShareData.findMessageData().get(positons);
            if (imMessageVo != null) {
                if (imMessageVo.message.messageType.equals("RECEIVE_SCHOLARSHIP_TIPS_MESSAGE")) {
                    LinkSpace.setVisibility(View.GONE);
                } else {
                    LinkSpace.setVisibility(View.VISIBLE);
                }
            }
        } else {
            LinkSpace.setVisibility(View.VISIBLE);
        }
        imMessageContentVo = GsonUtil.gsonToBean(data.content, IMMessageContentVo.class);
        // If no path below sets content, the view shows an empty string with no link.
        String content = "";
        String tradeId = "";
        String receiveType = "";
        try {
            if (imMessageContentVo.operationInfo != null) {
                // With operationInfo present, only SCHOLARSHIP_PACKAGE_NEW messages are read; any
                // other operation type keeps the empty defaults.
                if (imMessageContentVo.operationInfo.getOperationType() != null && imMessageContentVo.operationInfo.getOperationType().equals("SCHOLARSHIP_PACKAGE_NEW")) {
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) GsonUtil.gsonToMaps(GsonUtil.gsonString(imMessageContentVo.custom));
                    // The payload is first read as a generic map to see which keys it has. When it
                    // has both text and receiveType, the receiveType block runs second and its
                    // values replace those from the text block.
                    if (linkedTreeMap.get("text") != null) {
                        MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                        content = messageDetailsTxtVo.getText();
                        // #SCHOLARSHIP# is narrowed to a single | so the link position can be
                        // found before the final wording goes in.
                        content = content.replace("#SCHOLARSHIP#", "|");
                        tradeId = imMessageContentVo.operationInfo.getOperationId();
                        receiveType = imMessageContentVo.operationInfo.receiveType;
                    }
                    if (linkedTreeMap.get("receiveType") != null) {
                        ReceiveScholarshipTipsVo receiveScholarshipTipsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ReceiveScholarshipTipsVo.class);
                        content = receiveScholarshipTipsVo.content.replace("#SCHOLARSHIP#", "|");
                        tradeId = receiveScholarshipTipsVo.tradeNo;
                        receiveType = receiveScholarshipTipsVo.receiveType;
                    }
                }
            } else {
                // Without operationInfo, the whole payload is read as ReceiveScholarshipTipsVo,
                // including its own trade number.
                ReceiveScholarshipTipsVo receiveScholarshipTipsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), ReceiveScholarshipTipsVo.class);
                content = receiveScholarshipTipsVo.content.replace("#SCHOLARSHIP#", "|");
                tradeId = receiveScholarshipTipsVo.tradeNo;
                receiveType = receiveScholarshipTipsVo.receiveType;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        // For example, content "Tap | now" with a 5-character str_scholarship gives positionStart
        // 4 and end 9. The replaced word then sits at indexes 4 to 8, so the span covers it
        // exactly. Only the first | is linked, though every | is replaced.
        int positionStart = content.indexOf("|");
        int end = content.indexOf("|") + ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship).length();
        String finalContent = content.replace("|", ContextHandler.currentActivity().getResources().getString(R.string.str_scholarship));
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(finalContent);
        // Copied into locals that are never reassigned, because the anonymous ClickableSpan can
        // only capture effectively final variables.
        String finalID = tradeId;
        String finalReceiveType = receiveType;
        // only mark the link when the scholarship placeholder was present
        if (positionStart >= 0) {
            spanBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_fd9931));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // A fresh State from the current context is built on each click and stored in
                    // the holder's state field before the extras are added.
                    state = new State<>(ContextHandler.current());
                    state.post.put(FieldContent.tradeNo, finalID);
                    state.post.put("IM_SCHOLARSHIP_RECEIVETYPE", finalReceiveType);
                    ContextHandler.goForward(IMScholarshipDetailsActivity.class, state);
                }
            }, positionStart, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentView.setText(spanBuilder);
        // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
