/*
 * Collects a new six-digit payment password from a custom keyboard and shows one dot per digit.
 * Two hundred milliseconds after the sixth digit, it passes the digits and the isUpdate flag to
 * ConfirmPaymentPasswordActivity and closes itself. constructor() builds the ordered slot array,
 * shows any error message handed in through state.data, reads isUpdate and registers the
 * listeners. The number handler and the delete handler share forwardToken, so a delete cancels a
 * forward that is still pending. Leaving through the back arrow or the back hook always asks for
 * confirmation first.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.SetPaymentPasswordViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonDialog;

@InjectLayout(R.layout.activity_set_payment_password)
public class SetPaymentPasswordActivity extends BaseActivity {

    ViewBundle<SetPaymentPasswordViewBundle> viewBundle;
    State state;

    /**
     * Six slots in entry order; the current password length is always the index of the next empty
     * slot.
     */
    private TextView[] passwordViews = null;
    public String password = "";
    public boolean isUpdate;
    /**
     * Incremented on a full entry and on every delete, so a delayed forward can tell whether input
     * changed after it was scheduled.
     */
    private int forwardToken;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        passwordViews = new TextView[]{viewBundle.getThis().tv_password_one, viewBundle.getThis().tv_password_two,
                viewBundle.getThis().tv_password_three, viewBundle.getThis().tv_password_four,
                viewBundle.getThis().tv_password_five, viewBundle.getThis().tv_password_sex};
        // A message passed in by the caller is shown as soon as the screen opens; it is hidden
        // again on the next digit typed.
        if (state.data.containsKey("message")) {
            String message = (String) state.data.get("message");
            viewBundle.getThis().tv_error_message.setVisibility(View.VISIBLE);
            viewBundle.getThis().tv_error_message.setText(message);
        }
        if (state.data.containsKey(FieldContent.isUpdate)) {
            // The value is unboxed from the map; if the key is absent, isUpdate keeps its default
            // of false.
            isUpdate = (boolean) state.data.get(FieldContent.isUpdate);
        }
        clickView();
    }

    public void clickView() {
        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View view, String content) {
                // Drops presses after the sixth digit, so password can never be longer than
                // passwordViews.
                if (password.length() < passwordViews.length) {
                    passwordViews[password.length()].setText("●");
                    password += content;
                    viewBundle.getThis().tv_error_message.setVisibility(View.GONE);
                    if (password.length() == passwordViews.length) {
                        // Example: the sixth digit sets the token to 1. A delete within 200 ms
                        // raises forwardToken to 2, so the delayed task sees 1 != 2 and returns
                        // without forwarding.
                        final int token = ++forwardToken;
                        view.postDelayed(() -> {
                            if (token != forwardToken) {
                                return;
                            }
                            // The digits go into state.post exactly as typed, with no hashing at
                            // this step.
                            state.post.put(FieldContent.paymentPassword, password);
                            state.post.put(FieldContent.isUpdate, isUpdate);
                            ContextHandler.goForward(ConfirmPaymentPasswordActivity.class, state);
                            ContextHandler.finishAppointActivity(SetPaymentPasswordActivity.class);
                        }, 200);

                    }
                }
            }

            @Override
            public void clickDelete(View view) {
                if (password.length() > 0) {
                    forwardToken++;
                    // Example: "123" becomes "12", and the new length 2 is the index of the slot
                    // to clear.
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

    @InjectCycle(value = InjectCycle.CycleType.BACK)
    void back() {
        finishActivity();
    }

    /**
     * The dialog text depends on isUpdate. Only confirm finishes the screen, cancel leaves it
     * open, and outside taps cannot dismiss the dialog.
     */
    public void finishActivity() {
        String content;
        if (isUpdate) {
            content = getResources().getString(R.string.str_whether_to_give_up_pay_password_update);
        } else {
            content = getResources().getString(R.string.str_whether_to_give_up_pay_password_settings);
        }
        CommonDialog commonDialog = new CommonDialog(this, content, new CommonDialog.DialogClickListener() {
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
    }


}
