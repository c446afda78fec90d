/*
 * Bottom sheet for identity-authentication actions: re-certify, view history, cancel the
 * authentication, or close. Construction runs init, which lays the window out at the bottom;
 * initView then inflates the layout and bindEvent wires the clicks. The history row and the
 * cancel-authentication row appear only when the State passed in allows them. onClick runs the
 * click hook, routes by view id and always dismisses. cancelAuthentication hands a closure to
 * DispatcherAspectWeave that leads to cancelAuthentication_aroundBody0, which updates the shared
 * login info and finishes the current activity.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.dispatcher.data.certificate.CancelServIdentityDispatcher;
import com.elrivia.ysb.ui.authentication.activity.AuthenticationHistoryActivity;
import com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class IdentityAuthBottomDialog extends Dialog implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private View rootView;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IdentityAuthBottomDialog.java", IdentityAuthBottomDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.IdentityAuthBottomDialog",
                "android.view.View", "v", "", "void"), 105);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "cancelAuthentication",
                "com.elrivia.ysb.view.dialog.IdentityAuthBottomDialog", "", "", "", "void"), 129);
    }

    /**
     * Without a State, bindEvent keeps the history and cancel-authentication rows hidden, and
     * re-certify forwards a null state.
     */
    public IdentityAuthBottomDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public IdentityAuthBottomDialog(Context context, State state) {
        super(context);
        // Assigned before init because bindEvent, reached from init, reads state.
        this.state = state;
        init(context);
    }

    public void init(Context context) {
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.BottomPopupWindow);

        // initView must precede bindEvent, which looks up every row in rootView and attaches
        // nothing while it is null.
        initView(context);
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.identity_from_bottom, null);
        setContentView(rootView);
    }

    private void bindEvent() {
        if (rootView != null) {
            rootView.findViewById(R.id.tv_recertification).setOnClickListener(this);
            rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
            TextView authHistory = rootView.findViewById(R.id.tv_authentication_history);
            // The null check comes before the cast because unboxing a missing value to boolean
            // would throw a NullPointerException.
            if (state != null && state.data.get("isHaveIdentityHis") != null) {
                if ((boolean) state.data.get("isHaveIdentityHis")) {
                    authHistory.setVisibility(View.VISIBLE);
                    authHistory.setOnClickListener(this);
                }
            }

            TextView cancelAuthentication = rootView.findViewById(R.id.tv_cancel_authentication);
            // Calling equals on the literal means a missing authFlag simply leaves the row, its
            // listener and v_line hidden.
            if (state != null && "Z".equals(state.data.get("authFlag"))){
                cancelAuthentication.setVisibility(View.VISIBLE);
                cancelAuthentication.setOnClickListener(this);
                rootView.findViewById(R.id.v_line).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_authentication_history:
                ContextHandler.goForward(AuthenticationHistoryActivity.class);
                break;
            case R.id.tv_recertification:
                // Passes this dialog's state on to SelectAuthenticationActivity.
                ContextHandler.goForward(SelectAuthenticationActivity.class, state);
                break;
            // Cancel does nothing of its own; dismiss() below closes the sheet.
            case R.id.tv_cancel:
                break;
            case R.id.tv_cancel_authentication:
                // Checks the shared login info, not the state: with authFlag "Y" nothing happens,
                // while "Z" or any other value goes on to cancelAuthentication.
                if(!"Y".equals(ServShareData.loginInfoVo().authFlag)){
                    cancelAuthentication();
                }
                break;
        }
        dismiss();
    }

    @AopDispatcher(CancelServIdentityDispatcher.class)
    private void cancelAuthentication() {
        // Packs this and the join point into the closure whose run() calls
        // cancelAuthentication_aroundBody0; DispatcherAspectWeave receives the closure rather than
        // a direct call.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new IdentityAuthBottomDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /** 取消认证成功后由调度切面执行 */
    static final void cancelAuthentication_aroundBody0(IdentityAuthBottomDialog dialog, JoinPoint point) {
        // tempMainDesc is cleared whatever the flag is.
        ServShareData.loginInfoVo().tempMainDesc = "";
        // Moves authFlag back one step: "R" becomes "Y" and "Z" becomes "N"; any other value is
        // left as is.
        if(ServShareData.loginInfoVo().authFlag.equals("R")){
            ServShareData.loginInfoVo().authFlag ="Y";
        }else if(ServShareData.loginInfoVo().authFlag.equals("Z")){
            ServShareData.loginInfoVo().authFlag ="N";
        }
        ContextHandler.finish();
    }

}
