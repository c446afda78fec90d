/*
 * Activity for an SMS verification step: it shows the mobile number from state.data, sends a code
 * on open, takes a code typed on an in-page number keyboard and submits it to bind a bank card.
 * Both requests go through public methods that hand DispatcherAspectWeave a closure whose run
 * calls the matching Impl method, which reads results back from state. A one-second Timer drives a
 * 60-step resend countdown, with isCanSendCode gating the resend link.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BankCardIdVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.BankCardBindingDispatcher;
import com.elrivia.ysb.service.dispatcher.data.register.RegisterSendSMSCodeDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.PhoneNumberValidateViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description: 手机号验证
 */
@InjectGroup("BANK_CARD_BINDING")

@InjectLayout(R.layout.activity_phone_number_validate)
public class PhoneNumberValidateActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Shared page state: data carries inputs such as mobile and type plus request results, post
     * carries values handed onward with navigation or the response.
     */
    State state;

    ViewBundle<PhoneNumberValidateViewBundle> viewBundle;

    /**
     * Created lazily in setAgainSendTime; cancelled and set to null both when the countdown ends
     * and when the page finishes.
     */
    Timer timer;
    /**
     * Seconds left before a resend is allowed; counted down by the timer and reset to 60 at zero.
     */
    int time = 60;
    /**
     * 是否可以重新发送验证码
     */
    boolean isCanSendCode;

    /**
     * Last dialog shown, kept so a later failure does not stack a new dialog over a visible one.
     */
    private CommonDialog commonDialog;

    /**
     * 来源
     */
    private int type;

    static {
        ajc$preClinit();
    }

    /**
     * 初始化织入点
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PhoneNumberValidateActivity.java", PhoneNumberValidateActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendSMSCode",
                "com.elrivia.ysb.ui.scholarship.activity.PhoneNumberValidateActivity", "", "", "", "void"), 181);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bankCardBinding",
                "com.elrivia.ysb.ui.scholarship.activity.PhoneNumberValidateActivity", "", "", "", "void"), 202);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        String mobile = (String) state.data.get("mobile");
        viewBundle.getThis().tv_hint.setText(String.format(getResources().getString(R.string.str_phone_number_validate_hint), mobile));
        // The system soft keyboard is suppressed (setShowSoftInputOnFocus on API 21+, a null input
        // type below) so the code comes only from the in-page KeyboardView while the field still
        // takes focus.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            viewBundle.getThis().et_code.setShowSoftInputOnFocus(false);
        }else{
            viewBundle.getThis().et_code.setInputType(InputType.TYPE_NULL);
        }
        viewBundle.getThis().et_code.setFocusable(true);
        viewBundle.getThis().et_code.requestFocus();
        // type picks the label and the success path: 3 shows the complete label, 1 the next label
        // and later opens SetPaymentPasswordActivity; other values keep the layout's label.
        type = (int) state.data.get(FieldContent.type);
        if(type == 3){
            viewBundle.getThis().btn_next.setText(getResources().getString(R.string.str_complete));
        }else if(type == 1){
            viewBundle.getThis().btn_next.setText(getResources().getString(R.string.str_next));
        }
        // Stored before sendSMSCode so the operation type is already in state.data when the send
        // is dispatched.
        state.data.put("operationType", "BANK_CARD_BINDING");

        sendSMSCode();
        setClick();
    }

    public void setClick() {
        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View view, String value) {
                viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_code, value, 10);
            }
            @Override
            public void clickDelete(View view) {
                String code = viewBundle.getThis().et_code.getText().toString();
                // Deletion is only requested when the field has text.
                if(!TextUtils.isEmpty(code)){
                    viewBundle.getThis().keyboard.setEditTextDelete(viewBundle.getThis().et_code);
                }
            }

            @Override
            public void clickBottomLeftView(View view, String value) {

            }
        });

        viewBundle.getThis().et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text enables next and shows the clear icon; an empty field disables next and
                // hides the icon while keeping its space.
                if(!TextUtils.isEmpty(editable.toString())){
                    viewBundle.getThis().iv_clear_code.setVisibility(View.VISIBLE);
                    viewBundle.getThis().btn_next.setEnabled(true);
                }else{
                    viewBundle.getThis().btn_next.setEnabled(false);
                    viewBundle.getThis().iv_clear_code.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The back arrow goes through finishActivity so the countdown timer is stopped before the
        // page closes.
        viewBundle.getThis().title_bar.setBackArrowClick(view -> finishActivity());
    }

    /**
     * 视图事件
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_clear_code,
            R.id.tv_again_send,
            R.id.btn_next
    })
    void clickView(View view){
        switch (view.getId()){
            case R.id.iv_clear_code:
                viewBundle.getThis().et_code.setText("");
                break;
            case R.id.tv_again_send:
                // isCanSendCode starts false and turns true only when the countdown ends or a send
                // fails, so taps during a running countdown are ignored.
                if(!isCanSendCode){
                    return;
                }
                // Re-syncs next with whether a code is entered, then locks the link and greys it
                // before sending again.
                viewBundle.getThis().btn_next.setEnabled(!TextUtils.isEmpty(viewBundle.getThis().et_code.getText().toString()));
                isCanSendCode = false;
                viewBundle.getThis().tv_again_send.setTextColor(ContextCompat.getColor(this, R.color.color_c8c8c8));
                sendSMSCode();
                break;
            case R.id.btn_next:
                // Next is disabled at submit so repeated taps do not start a second binding; the
                // typed code is stored as smsCaptchaCode before bankCardBinding is called.
                viewBundle.getThis().btn_next.setEnabled(false);
                state.data.put("smsCaptchaCode", viewBundle.getThis().et_code.getText().toString());
                bankCardBinding();
                break;
        }
    }

    /**
     * 发送验证码
     */
    @AopDispatcher(RegisterSendSMSCodeDispatcher.class)
    public void sendSMSCode(){
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PhoneNumberValidateActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    void sendSMSCodeImpl(){
        // Expects a Boolean under SEND_SMS_CODE: true starts the countdown; false shows
        // ERROR_MESSAGE if present, else the generic error, and re-enables the resend link in
        // green at once.
        Boolean suc = (Boolean) state.data.get("SEND_SMS_CODE");
        if(suc){
            setAgainSendTime();
        }else{
            if(state.data.containsKey("ERROR_MESSAGE")){
                ToastUtil.showToast((String) state.data.get("ERROR_MESSAGE"));
            }else{
                ToastUtil.showToast(R.string.error_code_999);
            }
            isCanSendCode = true;
            viewBundle.getThis().tv_again_send.setTextColor(ContextCompat.getColor(this, R.color.color_09bb07));
        }
    }

    /**
     * 绑定银行卡
     */
    @AopDispatcher(BankCardBindingDispatcher.class)
    public void bankCardBinding(){
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new PhoneNumberValidateActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    void bankCardBindingImpl(){
        // Binding counts as successful only when the BANK_CARD_BINDING operation data holds a
        // BankCardIdVo with a non-empty card id.
        BankCardIdVo bankCardIdVo = (BankCardIdVo) state.getOperationData("BANK_CARD_BINDING").object();
        if(bankCardIdVo != null && !TextUtils.isEmpty(bankCardIdVo.getBankCardId())){
            if(type == 1){
                ToastUtil.showToast(R.string.str_validate_success_set_new_pay_password);
                state.post.put(FieldContent.isUpdate, true);
                ContextHandler.goForward(SetPaymentPasswordActivity.class, state);
            }else{
                ToastUtil.showToast(R.string.str_add_success);

            }
            // On success the cached user is marked real-name verified and the new card id goes
            // into post before the group response is sent.
            LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
            loginInfoVo.isRealName = true;
            // 更新缓存数据
            ServShareData.fillLoginInfo(loginInfoVo);
            state.post.put(FieldContent.newAddBankCardId, bankCardIdVo.getBankCardId());
            //发送响应
            ContextHandler.response("BANK_CARD_BINDING", state);
        }else{
            // On failure a BaseVo whose errCode is 000000 shows its message in a dialog; a missing
            // BaseVo or any other code shows the generic error toast.
            BaseVo baseVo = (BaseVo) state.data.get("BANK_CARD_BINDING");
            if(baseVo != null && baseVo.errCode.equals("000000")){
                showDialog(baseVo.message);
            }else{
                ToastUtil.showToast(R.string.error_code_999);
            }
        }
    }

    public void setAgainSendTime() {
        if(timer == null){
            timer = new Timer();
        }
        // Ticks every 1000 ms from now on the UI thread, since it touches views. Example: time 60
        // shows 59 on tick 1 and 1 on tick 59; tick 60 reaches 0, restores the plain green label,
        // resets time to 60, allows resending and cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if(time > 0) {
                        time--;
                        viewBundle.getThis().tv_again_send.setText(getResources().getString(R.string.str_again_send)+"("+time+")");
                        if (time == 0){
                            time = 60;
                            viewBundle.getThis().tv_again_send.setText(getResources().getString(R.string.str_again_send));
                            viewBundle.getThis().tv_again_send.setTextColor(ContextCompat.getColor(PhoneNumberValidateActivity.this, R.color.color_09bb07));
                            isCanSendCode = true;
                            timer.cancel();
                            timer = null;
                        }
                    }
                });
            }
        },0,1000);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        finishActivity();
    }

    /**
     * Cancels any running countdown first so the timer fires no more ticks, then finishes through
     * ContextHandler.
     */
    public void finishActivity() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
        ContextHandler.finish();
    }

    /**
     * 验证失败展示dialog
     */
    public void showDialog(String message) {
        // A new dialog is built only when none exists or the last one is no longer showing.
        if(commonDialog == null || !commonDialog.isShowing()){
            commonDialog = new CommonDialog(this, message, new CommonDialog.DialogClickListener() {
                @Override
                public void confirmClick() {

                }

                @Override
                public void cancelClick() {

                }
            });
            // Both click callbacks are empty, and outside touches do not close the dialog, so it
            // closes only through its own buttons.
            commonDialog.setButtonContent(getResources().getString(R.string.str_i_know), "");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }
    }
}
