/*
 * Asks in a centered alert whether to empty a chat's logs, and on confirm runs deleteChat through
 * DispatcherAspectWeave, with the dispatcher class named in @AopDispatcher. The actual work is in
 * deleteChat_aroundBody0, which is reached through the closure. It clears the stored data for the
 * chat id held in the shared State, flags the change and sends the State back through
 * ContextHandler. Every click first goes through the click hook aspect and then dismisses the
 * dialog.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.service.dispatcher.data.Im.DeleteChatDetailDispatcher;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClearChatMessageNewDialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private AlertDialog dialog;
    private Activity context;
    private State state;
    private View rootView;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven click hook and dispatcher
    private static void ajc$preClinit() {
        Factory factory = new Factory("ClearChatMessageNewDialog.java", ClearChatMessageNewDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog",
                "android.view.View", "v", "", "void"), 61);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteChat", "com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog", "", "",
                "", "void"), 74);
    }

    /**
     * Builds the dialog and its view up front but does not show them, so show() must be called.
     * state.data is expected to hold the chat id as a String under CHAT_ID.
     */
    public ClearChatMessageNewDialog(@NonNull Activity context, State state) {
        dialog = new AlertDialog.Builder(context).create();
        rootView = View.inflate(context,R.layout.popup_empty_message1,null);
        dialog.setView(rootView);
        this.context = context;
        this.state = state;
        initView();
    }


    private void initView() {
        if (rootView != null) {
            TextView tv_cancle = (TextView) rootView.findViewById(R.id.tv_dialog_cancle);
            tv_cancle.setOnClickListener(this);
            TextView tv_confirm = (TextView) rootView.findViewById(R.id.tv_dialog_confirm);
            tv_confirm.setOnClickListener(this);
            TextView tv_title = (TextView) rootView.findViewById(R.id.tv_dialog_title);
            tv_title.setText(context.getResources().getString(R.string.str_whether_empty_chat_logs));
        }
        // The width is 87% of the screen width, for example (int)(1080 * 0.87) = 939 px on a
        // 1080-pixel screen. It is written to the window's existing attributes before the dialog
        // is shown.
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(context) * 0.87);
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_dialog_confirm:
                deleteChat();
                break;
            default:
                break;
        }
        // Dismisses for any view id. When confirm was tapped, this happens after deleteChat
        // returns.
        dialog.dismiss();
    }

    /**
     * Is static, so the closure can call it with the dialog passed in, and it reaches the State
     * through that dialog. It clears storage for the CHAT_ID entry and then sets IS_CHANGE before
     * responding, so the receiver of the State sees the flag.
     */
    static final void deleteChat_aroundBody0(ClearChatMessageNewDialog dialog, JoinPoint point) {
        StoragePathUtil.clearByChatId((String) dialog.state.data.get("CHAT_ID"));
        dialog.state.data.put("IS_CHANGE", true);
        ContextHandler.response(dialog.state, false);
    }

    @AopDispatcher(DeleteChatDetailDispatcher.class)
    public void deleteChat() {
        // Hands the work to the dispatcher aspect as a closure; deleteChat_aroundBody0 runs only
        // if the aspect invokes it.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new ClearChatMessageNewDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void show() {
        if(dialog!=null){
            dialog.show();
        }

    }
}
