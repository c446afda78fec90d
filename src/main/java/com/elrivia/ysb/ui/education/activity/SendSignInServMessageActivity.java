/*
 * Collects an email address and sends the sign-in service information to it. constructor styles
 * the title bar and keeps the confirm button enabled only while the email field has text.
 * clickView validates the address, stores it in state.data under "email" and calls send, which is
 * tied to SendSignInServMessageDispatcher through @AopDispatcher. send then reads the dispatcher's
 * BaseVo result from state.data and closes the screen when operFlag is set. The title-bar close
 * arrow and the back hook both leave through finishActivity.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendSignInServMessageDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.SendSignInServMessageViewBundle;

/**
 * 描述：发送签到管理后台账户
 */
@InjectLayout(R.layout.activity_send_sign_in_serv_message)
public class SendSignInServMessageActivity extends BaseActivity {
    /**
     * Assigned by the component's fillViewBundle; getThis() exposes the widgets used below
     * (ctb_title_bar, et_email, btn_confirm).
     */
    ViewBundle<SendSignInServMessageViewBundle> viewBundle;
    /**
     * Its data map carries the entered email out to send() and the dispatcher's result back in.
     */
    State state;
    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        // Gray status-bar icons on a white status bar, a close icon in place of the back arrow,
        // and a hidden divider line.
        setStatusBarIconGray();
        viewBundle.getThis().ctb_title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().ctb_title_bar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().ctb_title_bar.setLineVisibility(View.INVISIBLE);
        // The close arrow finishes the screen the same way the back hook does, with the same exit
        // animation.
        viewBundle.getThis().ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // Selects the email variant of the soft keyboard; the address is still checked on confirm.
        viewBundle.getThis().et_email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        viewBundle.getThis().et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty only tests for length 0, so a single space enables confirm,
                // while clearing the field disables it again.
                if(!TextUtils.isEmpty(s.toString())){
                    viewBundle.getThis().btn_confirm.setEnabled(true);
                }else{
                    viewBundle.getThis().btn_confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.btn_confirm)
    void clickView(View view) {
        String sEmail = viewBundle.getThis().et_email.getText().toString();
        // An invalid address only shows a toast: nothing is stored in state.data and send() is not
        // called.
        if(ValidatePlugin.checkEmail(sEmail)){
            // The email is put into state.data before send() is called, since that map is where
            // the value is handed over.
            state.data.put("email", sEmail);
            send();
        }else{
            ToastUtil.showToast(R.string.str_email_error_please_check);
        }
    }

    @AopDispatcher(SendSignInServMessageDispatcher.class)
    public void send(){
        // Result stored by the dispatcher after the request
        BaseVo vo = (BaseVo) state.data.get("SEND_EDU_OFFLINE_MEETING_SIGN_IN_SERV_INFO");
        // A missing result or operFlag false leaves the screen open with no message.
        if (vo != null && vo.operFlag) {
            ToastUtil.showToast(R.string.str_send_success);
            finishActivity();
        }
    }

    @InjectCycle(CycleType.BACK)
    void back() {
        finishActivity();
    }

    /**
     * Finishes through ContextHandler, then overrides the transition with the activity_nomal and
     * activity_bottom_out animations.
     */
    public void finishActivity() {
        ContextHandler.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
