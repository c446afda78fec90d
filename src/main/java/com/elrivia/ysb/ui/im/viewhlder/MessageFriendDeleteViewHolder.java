/*
 * Shows a system notice for a chat with a deleted friend and turns the last eight characters of
 * the notice into a clickable blue link. A click looks up the chat's friend in FriendShareData. If
 * that friend is marked deleted, it stores the chat id and source type in state.data and calls
 * friendApply; otherwise it shows a toast that the friend is already added. friendApply builds a
 * join point and hands a MessageFriendDeleteViewHolder$AjcClosure1 to RemoteAspectWeave, and that
 * closure is the only path to the toast in friendApply_aroundBody0.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageFriendDeleteViewHolder extends BaseViewHolder {
    /**
     * Set once by the static initializer, before any instance exists, and used by every
     * friendApply call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private TextView contentView;
    private MessageDetailsTxtVo messageDetailsTxtVo;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MessageFriendDeleteViewHolder.java", MessageFriendDeleteViewHolder.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "friendApply",
                        "com.elrivia.ysb.ui.im.viewhlder.MessageFriendDeleteViewHolder", "", "", "", "void"), 85);
    }

    public MessageFriendDeleteViewHolder(State state, View itemView) {
        super(state, itemView);
    }

    @Override
    public void bindHolder(final MessageDetailsVo message, int position, IMAdapter adapter) {
        contentView = (TextView) findViewById(R.id.tv_medchat_information_message);
        messageDetailsTxtVo = GsonUtil.gsonToBean(message.content, MessageDetailsTxtVo.class);

        // This plain text is replaced further down by the spanned copy of the same string.
        contentView.setText(messageDetailsTxtVo.getText());

        SpannableStringBuilder spannableTxt = new SpannableStringBuilder(messageDetailsTxtVo.getText());

        //添加好友部分文本颜色
        int colorS = messageDetailsTxtVo.getText().length() - 8;
        int colorE = messageDetailsTxtVo.getText().length();
        spannableTxt.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The friend lookup is done at click time, not bind time, so it reflects the
                // friend list as it is when tapped.
                if(FriendShareData.findFriendVo(message.chatId).isDelete()){
                    state.data.put("servId", message.chatId);
                    state.data.put("sourceType", "8");
                    friendApply();
                }else{
                    ToastUtil.showToast("已添加");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_007aff));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        }, colorS, colorE, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableTxt);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void itemStatus() {

    }

    static final void friendApply_aroundBody0(MessageFriendDeleteViewHolder holder, JoinPoint point) {
        ToastUtil.showToast("已发送好友申请");
    }

    // 方法体经由远程切面以闭包方式执行
    @AopRemote("FRIEND_APPLY")
    public void friendApply() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure carries this holder and the join point. Whether and when the body runs is
        // left to the weave.
        weave.aopMethodInvoke(new MessageFriendDeleteViewHolder$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
