/*
 * Shows a chat notice whose last eight characters act as a link for sending a friend application
 * when the friend is marked deleted. bindHolder parses the message content JSON into text, sets
 * that text, and wraps its tail in a ClickableSpan. On click, if FriendShareData marks the chat's
 * friend as deleted, it puts servId and sourceType into state.data and calls friendApply;
 * otherwise it shows the already-added toast. friendApply hands a join point and a closure to
 * RemoteAspectWeave under the key FRIEND_APPLY, and friendApplyBody, which the closure runs, shows
 * the apply toast.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.viewhlder.BaseViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageFriendDelViewHolder extends BaseViewHolder {
    private static JoinPoint.StaticPart friendApplyStaticPart = null;
    private TextView contentView;
    private TextView tvConfirm;
    /**
     * Kept as a field so the click handler writes its request data into the same State the holder
     * was built with.
     */
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MessageFriendDelViewHolder.java", MessageFriendDelViewHolder.class);
        friendApplyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "friendApply",
                        "com.elrivia.ysb.service.dispatcher.data.Im.MessageFriendDelViewHolder", "", "", "", "void"), 88);
    }

    public MessageFriendDelViewHolder(State state, View itemView) {
        super(state, itemView);
        this.state=state;
    }

    @Override
    protected void itemStatus() {
    }


    @Override
    public void bindHolder(MessageDetailsVo message, int index, IMAdapter adapter) {
        MessageDetailsTxtVo detailsTxtVo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);
        contentView = (TextView) findViewById(R.id.tv_medchat_information_message);
        contentView.setText(detailsTxtVo.getText());
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(detailsTxtVo.getText());
        // The last 8 characters form the clickable link
        int start = detailsTxtVo.getText().length()-8;
        int end = detailsTxtVo.getText().length();
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The friend is looked up by the message's chatId when the link is tapped, not
                // when the item is bound, so the check uses the friend data current at that
                // moment.
                if (FriendShareData.findFriendVo(message.chatId).isDelete()){
                    state.data.put("servId",message.chatId);
                    // Both entries are written before friendApply so they are already in
                    // state.data when the remote call runs.
                    state.data.put("sourceType","8");
                    friendApply();
                }else{
                    ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_has_added));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then overrides the colour and removes the
                // underline and any shadow.
                super.updateDrawState(ds);
                ds.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_007aff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        },start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(stringBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, so
        // onClick would never fire.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Static body run through FriendApplyClosure; it ignores the holder and the join point and
     * only shows the apply toast.
     */
    static final void friendApplyBody(MessageFriendDelViewHolder holder, JoinPoint point) {
        ToastUtil.showToast(ContextHandler.currentActivity().getResources().getString(R.string.str_friend_apply));
    }

    // The call is handed to the remote aspect, which runs friendApplyBody through the closure
    @AopRemote("FRIEND_APPLY")
    public void friendApply(){
        JoinPoint point = Factory.makeJP(friendApplyStaticPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MessageFriendDelViewHolder$FriendApplyClosure(args).linkClosureAndJoinPoint(69648));
    }
}
