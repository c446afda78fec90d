/*
 * Asks the user to confirm clearing a chat's history. The constructor keeps the activity and the
 * flux State and reads the chat id from that State. The confirm button runs deleteChat, which
 * wraps deleteChatBody in a DeleteChatClosure and hands it to the dispatcher aspect, tied to
 * DeleteChatDetailDispatcher by the annotation. deleteChatBody marks the state as changed and
 * responds with it through ContextHandler. Every click, confirm or cancel, ends by dismissing the
 * popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.service.dispatcher.data.Im.DeleteChatDetailDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 清空聊天记录
 */
public class ClearChatMessagePopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * Join point descriptors for onClick and deleteChat, built once in the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    public Activity context;

    State         state;

    public String   chatId;

    private View    popupView;

    static {
        ajc$preClinit();
    }

    // join point descriptors used by the click hook and the dispatcher
    private static void ajc$preClinit() {
        Factory factory = new Factory("ClearChatMessagePopup.java", ClearChatMessagePopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.ClearChatMessagePopup",
                "android.view.View", "v", "", "void"), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteChat", "com.elrivia.ysb.view.popupwindow.ClearChatMessagePopup", "",
                "", "", "void"), 69);
    }

    public ClearChatMessagePopup(Activity context, State state) {
        super(context);
        this.context = context;
        this.state = state;
        // The CHAT_ID entry must hold a String or be absent. Any other type makes this cast throw
        // ClassCastException, and an absent entry leaves chatId null.
        chatId = (String) state.data.get("CHAT_ID");
        bindEvent();
    }

    private void bindEvent() {
        // Listeners are wired only when onCreatePopupView has already set popupView; otherwise the
        // buttons stay unbound and the message text stays unset.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_content)).setText(context.getResources().getString(R.string.str_whether_empty_chat_logs));
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_2:
                // The delete runs before the dismiss below, so the state is updated while the
                // popup is still showing.
                deleteChat();
                break;
        }
        dismiss();
    }

    /**
     * The dispatcher aspect reaches this body through DeleteChatClosure.run, and because the
     * method is static it receives the popup as an argument. Setting IS_CHANGE to true lets
     * whoever reads the state afterwards see that the chat was cleared.
     */
    static final void deleteChatBody(ClearChatMessagePopup popup, JoinPoint point) {
        popup.state.data.put("IS_CHANGE", true);
        ContextHandler.response(popup.state, false);
    }

    @AopDispatcher(DeleteChatDetailDispatcher.class)
    public void deleteChat() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: DeleteChatClosure.run reads index 0 as the popup and index 1 as the join
        // point.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DeleteChatClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_empty_message, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Returns the view the show animation is applied to, found inside the inflated layout, so
        // onCreatePopupView must have run first.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }
}
