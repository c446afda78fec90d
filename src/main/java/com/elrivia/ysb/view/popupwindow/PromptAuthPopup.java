/*
 * Shows a prompt dialog with two tappable text views; one may route to an authentication screen
 * based on the stored login info, and the other only closes the dialog. The constructor takes the
 * flux State of the current activity. onCreate inflates the layout, sizes the window and binds
 * both views to onClick. Every click ends in dismiss(). showPopupWindow is a guarded way to call
 * show().
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.ui.authentication.activity.IdentityAuthenticationActivity;
import com.elrivia.ysb.ui.authentication.activity.SelectAuthenticationActivity;

public class PromptAuthPopup extends Dialog implements View.OnClickListener {
    private View popupView;

    /**
     * Taken once at construction. A tv_2 click writes authFlag into its post map before navigating
     * with it.
     */
    private State state;

    public PromptAuthPopup(Activity context) {
        super(context);
        // The State comes from whatever activity ContextHandler reports as current, not from the
        // constructor argument.
        state = FluxHandler.getState(ContextHandler.currentActivity());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. Android throws if this order is
        // reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_prompt_auth, null);
        setContentView(popupView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 87% of the screen, truncated to an int; for example, a 1080 px screen gives
        // 939 px.
        lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * .87);
        getWindow().setAttributes(lp);
        bindEvent();
    }

    private void bindEvent() {
        // popupView is only set in onCreate, which calls this method right after inflation.
        if (popupView != null) {
            TextView tvEdu = popupView.findViewById(R.id.tv_1);
            tvEdu.setOnClickListener(this);
            TextView tvPraise = popupView.findViewById(R.id.tv_2);
            tvPraise.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // tv_1 matches no case, so its click only reaches dismiss() below.
        switch (v.getId()) {
            case R.id.tv_2: {
                LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
                // Only when login info exists and its authFlag equals "Z" is the flag carried
                // forward in state to the identity screen. A null login info or any other flag
                // opens the selection screen without state.
                if (loginInfoVo != null && "Z".equals(loginInfoVo.authFlag)) {
                    state.post.put("authFlag", loginInfoVo.authFlag);
                    ContextHandler.goForward(IdentityAuthenticationActivity.class, false, state);
                } else {
                    ContextHandler.goForward(SelectAuthenticationActivity.class, false);
                }
            }
            break;
            default:
                break;
        }
        dismiss();
    }

    public void showPopupWindow() {
        try {
            // Any exception from show() is printed and swallowed, so the caller gets no signal
            // that the dialog did not appear.
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
