/*
 * Asks for the existing six-digit payment password. Once six digits are in, it hashes them with
 * MD5 and the logged-in user's paymentSalt, puts the hash into state.data and calls
 * paymentPasswardValidate. That call goes through the dispatcher aspect to
 * paymentPasswardValidate_aroundBody0, which reads the PAYMENT_PASSWORD_VALIDATE result from
 * state. The type read from state sets the title and the next screen after success: 2 opens
 * SetPaymentPasswordActivity with isUpdate true, and 3 opens RealNameValidateActivity with type 3.
 * On failure the entered digits are cleared and the user gets either a forgot-password dialog or,
 * when offline, a toast.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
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
import com.elrivia.ysb.service.dispatcher.data.myself.PaymentPasswardValidateDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup(value = "BANK_CARD_BINDING")
@InjectLayout(R.layout.activity_set_payment_password)
public class VerificationPaymentPasswordActivity extends BaseActivity {

    /**
     * Describes the execution of paymentPasswardValidate; it is built once in the static
     * initializer and reused for every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<SetPaymentPasswordViewBundle> viewBundle;
    State state;

    private TextView[] passwordViews = null;
    public String password = "";
    private int type;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VerificationPaymentPasswordActivity.java", VerificationPaymentPasswordActivity.class);
        // The method signature names paymentPasswardValidate on this class, with no parameters and
        // a void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "paymentPasswardValidate",
                        "com.elrivia.ysb.ui.scholarship.activity.VerificationPaymentPasswordActivity", "", "", "", "void"), 113);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        setStatusBarIconGray();
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        passwordViews = new TextView[]{viewBundle.getThis().tv_password_one, viewBundle.getThis().tv_password_two,
                viewBundle.getThis().tv_password_three, viewBundle.getThis().tv_password_four,
                viewBundle.getThis().tv_password_five, viewBundle.getThis().tv_password_sex};
        // Precondition: the caller must put FieldContent.type in state.data, because the Integer
        // is unboxed into an int here. Values other than 2 and 3 keep the layout's default title
        // and hint.
        type = (Integer) state.data.get(FieldContent.type);
        if (type == 2) {
            viewBundle.getThis().tv_title.setText(getResources().getString(R.string.str_change_the_payment_password));
            viewBundle.getThis().tv_hint.setText(getResources().getString(R.string.str_import_old_password));
        } else if (type == 3) {
            viewBundle.getThis().tv_title.setText(getResources().getString(R.string.str_add_bank_card));
            viewBundle.getThis().tv_hint.setText(getResources().getString(R.string.str_import_password));
        }
        clickView();
    }

    public void clickView() {
        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View view, String v) {
                if (password.length() < passwordViews.length) {
                    passwordViews[password.length()].setText("●");
                    password += v;
                    if (password.length() == passwordViews.length) {
                        // Only the salted MD5 hash goes into state.data; the raw digits stay in
                        // password. Validation starts at once, with no delay, so the delete
                        // handler needs no token.
                        state.data.put(FieldContent.paymentPassword, PaymentEncryptUtil.MD5(password, ServShareData.loginInfoVo().paymentSalt));
                        paymentPasswardValidate();
                    }
                }
            }

            @Override
            public void clickDelete(View view) {
                if (password.length() > 0) {
                    password = password.substring(0, password.length() - 1);
                    passwordViews[password.length()].setText("");
                    viewBundle.getThis().btn_complete.setEnabled(false);
                }
            }

            @Override
            public void clickBottomLeftView(View view, String string) {

            }
        });
        viewBundle.getThis().title_bar.setBackArrowClick(view -> finishActivity());
    }

    // Runs after the dispatcher has put the validation result into the state
    static final void paymentPasswardValidate_aroundBody0(VerificationPaymentPasswordActivity activity, JoinPoint point) {
        // A null result and a result whose operFlag is false both take the failure branch.
        BaseVo vo = (BaseVo) activity.state.data.get("PAYMENT_PASSWORD_VALIDATE");
        if (vo != null && vo.operFlag) {
            // On success, a type other than 2 or 3 matches neither branch and the screen stays as
            // it is.
            if (activity.type == 2) {
                activity.state.post.put(FieldContent.isUpdate, true);
                ContextHandler.goForward(SetPaymentPasswordActivity.class, activity.state);
                ContextHandler.finishAppointActivity(VerificationPaymentPasswordActivity.class);
            } else if (activity.type == 3) {
                activity.state.post.put(FieldContent.type, activity.type);
                ContextHandler.goForward(RealNameValidateActivity.class, activity.state);
                ContextHandler.finishAppointActivity(VerificationPaymentPasswordActivity.class);
            }
        } else {
            // Clears every slot and the typed digits so the next entry starts at slot 0.
            for (TextView textView : activity.passwordViews) {
                textView.setText("");
                activity.password = "";
            }
            // Without a connection the failure is reported as a network problem, not as a wrong
            // password.
            if (NetWorkUtil.isNetworkConnected(activity)) {
                CommonDialog commonDialog = new CommonDialog(activity, activity.getResources().getString(R.string.str_payment_password_error), new CommonDialog.DialogClickListener() {
                    @Override
                    public void confirmClick() {
                        // The forgot-password route sends type 1 and leaves this screen open,
                        // unlike the success path, which closes it.
                        activity.state.post.put(FieldContent.type, 1);
                        ContextHandler.goForward(RealNameValidateActivity.class, activity.state);
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
                commonDialog.setButtonContent(activity.getResources().getString(R.string.str_button_forget_password), activity.getResources().getString(R.string.str_cancel));
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.show();
            } else {
                ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
            }
        }
    }

    @AopDispatcher(PaymentPasswardValidateDispatcher.class)
    public void paymentPasswardValidate(){
        // The body does not run here. The closure carries this activity and the join point, and
        // the weave's aopMethodInvoke decides when it runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new VerificationPaymentPasswordActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        finishActivity();
    }

    public void finishActivity() {
        // Only when changing the password (type 2) is the user asked to confirm before leaving;
        // every other type finishes at once.
        if (type == 2) {
            CommonDialog commonDialog = new CommonDialog(this, getResources().getString(R.string.str_whether_to_give_up_pay_password_update), new CommonDialog.DialogClickListener() {
                @Override
                public void confirmClick() {
                    ContextHandler.finish();
                }

                @Override
                public void cancelClick() {
                }
            });
            commonDialog.setButtonContent(getResources().getString(R.string.str_yes), getResources().getString(R.string.str_no));
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        } else {
            ContextHandler.finish();
        }
    }


}
