/*
 * Runs the second step of setting a payment password. The user re-enters six digits on a custom
 * keyboard, the entry is compared with the first password carried in the incoming state, and a
 * match enables the complete button. Pressing it hashes the entry with the user's payment salt
 * into state.data and calls setPaymentPassward, which passes through the dispatcher aspect;
 * setPaymentPasswardBody then reads the result back from state.data. A mismatch, or a response
 * with errCode "000000", returns to SetPaymentPasswordActivity with a message and closes this
 * screen. forwardToken ties each delayed check to the latest full entry, so a later delete cancels
 * it.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher.EventType;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.utils.PaymentEncryptUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.SetPaymentPasswardDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_set_payment_password)
public class ConfirmPaymentPasswordActivity extends BaseActivity {

    // Join point metadata for the dispatcher aspect around setPaymentPassward
    private static JoinPoint.StaticPart setPaymentPasswardPart = null;

    ViewBundle<SetPaymentPasswordViewBundle> viewBundle;
    /**
     * Holds one slot per digit, filled in constructor; its length of six bounds twoPassword.
     */
    TextView[] passwordViews = null;
    /**
     * Holds the digits typed on this screen; it starts empty so its length always indexes the next
     * slot to fill.
     */
    public String twoPassword = "";
    /**
     * Holds the first password, read from state.data under FieldContent.paymentPassword in
     * constructor.
     */
    public String onePassword;
    State state;
    public boolean isUpdate;
    /**
     * Bumped on each completed entry and on each delete; a delayed check acts only if the value it
     * captured is still current.
     */
    private int forwardToken;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ConfirmPaymentPasswordActivity.java", ConfirmPaymentPasswordActivity.class);
        // Builds the static join-point descriptor that setPaymentPassward uses to create its
        // JoinPoint on every call.
        setPaymentPasswardPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPaymentPassward", "com.elrivia.ysb.ui.scholarship.activity.ConfirmPaymentPasswordActivity", "", "", "", "void"), 127);
    }

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));

        passwordViews = new TextView[]{viewBundle.getThis().tv_password_one, viewBundle.getThis().tv_password_two, viewBundle.getThis().tv_password_three, viewBundle.getThis().tv_password_four, viewBundle.getThis().tv_password_five, viewBundle.getThis().tv_password_sex};
        viewBundle.getThis().tv_hint.setText(getResources().getString(R.string.str_set_the_payment_confirm_hint));
        viewBundle.getThis().btn_complete.setVisibility(View.VISIBLE);
        // onePassword is later compared with equals, so this screen depends on the previous step
        // having put the first password into state.data.
        onePassword = (String) state.data.get(FieldContent.paymentPassword);
        // isUpdate stays false unless the caller passed the flag; it only chooses the wording of
        // the abandon dialog.
        if (state.data.containsKey(FieldContent.isUpdate)) {
            isUpdate = (boolean) state.data.get(FieldContent.isUpdate);
        }
        clickView();
    }

    public void clickView() {
        final ConfirmPaymentPasswordActivity activity = this;
        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(final View view, String number) {
                // Digits are ignored once all six slots are filled.
                if (activity.twoPassword.length() < activity.passwordViews.length) {
                    // The dot goes into the slot at the current length before the digit is
                    // appended, so the first digit fills index 0 and the sixth fills index 5.
                    activity.passwordViews[activity.twoPassword.length()].setText("●");
                    activity.twoPassword += number;
                    if (activity.twoPassword.length() == activity.passwordViews.length) {
                        // Example: the sixth digit sets token to 1. If the user deletes within 200
                        // ms, forwardToken becomes 2 and the pending check returns without acting.
                        final int token = ++activity.forwardToken;
                        view.postDelayed(() -> {
                            if (token != activity.forwardToken) {
                                return;
                            }
                            // On a mismatch the user is sent back to the first screen with an
                            // error message rather than retrying here.
                            if (activity.onePassword.equals(activity.twoPassword)) {
                                activity.viewBundle.getThis().btn_complete.setEnabled(true);
                            } else {
                                activity.state.post.put("message", activity.getResources().getString(R.string.str_two_passwords_is_difference));
                                ContextHandler.goForward(SetPaymentPasswordActivity.class, activity.state);
                                ContextHandler.finishAppointActivity(ConfirmPaymentPasswordActivity.class);
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void clickDelete(View view) {
                // Deleting on empty input does nothing. A delete also bumps forwardToken to cancel
                // a pending check and disables the button, since the entry is no longer complete.
                if (activity.twoPassword.length() > 0) {
                    activity.forwardToken++;
                    activity.twoPassword = activity.twoPassword.substring(0, activity.twoPassword.length() - 1);
                    // After trimming, the length equals the index of the digit just removed, so
                    // that slot is the one cleared.
                    activity.passwordViews[activity.twoPassword.length()].setText("");
                    activity.viewBundle.getThis().btn_complete.setEnabled(false);
                }
            }

            @Override
            public void clickBottomLeftView(View view, String number) {

            }
        });
        // The back arrow asks for confirmation instead of closing directly.
        viewBundle.getThis().title_bar.setBackArrowClick(v -> activity.finishActivity());
    }

    @InjectDispatcher(event = EventType.CLICK, id = R.id.btn_complete)
    void clickMessage(View v) {
        //设置支付密码
        if (NetWorkUtil.isNetworkConnected(this)) {
            // Overwrites the first plain password in state.data with the salted MD5 of the
            // confirmed entry, so that key holds the hash when setPaymentPassward runs.
            state.data.put(FieldContent.paymentPassword, PaymentEncryptUtil.MD5(twoPassword, ServShareData.loginInfoVo().paymentSalt));
            setPaymentPassward();
        } else {
            ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
        }
    }


    @AopDispatcher(SetPaymentPasswardDispatcher.class)
    public void setPaymentPassward() {
        // Packs this activity and the join point into the closure; SetPaymentPasswardClosure.run
        // unpacks them in that order and calls setPaymentPasswardBody, so the body runs only when
        // the aspect invokes the closure.
        JoinPoint joinPoint = Factory.makeJP(setPaymentPasswardPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new SetPaymentPasswardClosure(closureState).linkClosureAndJoinPoint(69648));
    }

    void setPaymentPasswardBody(JoinPoint joinPoint) {
        // Looks up the dispatcher's response under "SET_PAYMENT_PASSWORD"; a missing entry falls
        // through to the generic error toast.
        BaseVo baseVo = (BaseVo) state.data.get("SET_PAYMENT_PASSWORD");
        if (baseVo != null && baseVo.operFlag) {
            // On success the cached login info is marked as having a payment password and stored
            // back before the screen closes.
            LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
            loginInfoVo.isHavePaymentPassword = true;
            ServShareData.fillLoginInfo(loginInfoVo);
            ToastUtil.showToast(R.string.str_set_up_the_success);
            ContextHandler.finish();
        } else if (baseVo != null && baseVo.errCode.equals("000000")) {
            state.post.put("message", baseVo.message);
            ContextHandler.goForward(SetPaymentPasswordActivity.class, state);
            ContextHandler.finishAppointActivity(ConfirmPaymentPasswordActivity.class);
        } else {
            ToastUtil.showToast(R.string.error_code_999);
        }
    }

    public void finishActivity() {
        String titleStr = "";
        // isUpdate decides whether the dialog asks about abandoning an update or a first-time
        // setup; confirming closes the screen and cancelling leaves it open.
        if (isUpdate) {
            titleStr = getResources().getString(R.string.str_whether_to_give_up_pay_password_update);
        } else {
            titleStr = getResources().getString(R.string.str_whether_to_give_up_pay_password_settings);
        }
        CommonDialog dialog = new CommonDialog(this, titleStr, new CommonDialog.DialogClickListener() {
            @Override
            public void confirmClick() {
                ContextHandler.finish();
            }

            @Override
            public void cancelClick() {

            }
        });
        dialog.setButtonContent(getResources().getString(R.string.str_yes), getResources().getString(R.string.str_no));
        dialog.show();
    }

    @InjectCycle(CycleType.BACK)
    void back() {
        finishActivity();
    }

}
