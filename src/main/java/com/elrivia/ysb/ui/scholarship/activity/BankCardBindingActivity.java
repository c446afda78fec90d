/*
 * Screen for entering the mobile number linked to a bank card, typed on an in-app numeric keyboard
 * instead of the system soft keyboard. constructor() reads the card info from the incoming state,
 * shows the bank name and card type, and installs the keyboard and text listeners. The text
 * watcher enables the next button only while the field has text. On next, the number is stripped
 * of spaces and validated. If valid, the card account, certNum and mobile are copied into
 * state.post and the flow moves forward to PhoneNumberValidateActivity; otherwise a hint dialog is
 * shown.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.validate.ValidatePlugin;
import com.elrivia.ysb.model.vo.BankCardAccountInfoVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.bundle.BankCardBindingViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonShowTitleDialog;

@InjectGroup("BANK_CARD_BINDING")
@InjectLayout(R.layout.activity_bank_card_binding)
public class BankCardBindingActivity extends BaseActivity{

    /**
     * Set by the component's fillViewBundle before constructor() runs.
     */
    ViewBundle<BankCardBindingViewBundle> viewBundle;
    CommonShowTitleDialog commonDialog;
    State state;
    private BankCardAccountInfoVo infoVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){

        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);

        // The incoming state must hold a BankCardAccountInfoVo under FieldContent.data, because
        // the bank labels below dereference it.
        infoVo = (BankCardAccountInfoVo) state.data.get(FieldContent.data);
        // The type value is forwarded only when the caller supplied it, so the next screen sees it
        // only in that case.
        if(state.data.containsKey(FieldContent.type)){
            state.post.put(FieldContent.type,state.data.get(FieldContent.type));
        }

        // On Lollipop and later, setShowSoftInputOnFocus(false) hides the system keyboard but
        // keeps the cursor. Older versions fall back to TYPE_NULL input.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            viewBundle.getThis().et_phone_number.setShowSoftInputOnFocus(false);
        }else {
            viewBundle.getThis().et_phone_number.setInputType(InputType.TYPE_NULL);
        }

        viewBundle.getThis().et_phone_number.setFocusable(true);
        // Gives the field focus so that input from the custom keyboard has a visible target.
        viewBundle.getThis().et_phone_number.requestFocus();

        viewBundle.getThis().tv_bank_name.setText(infoVo.getBankName());
        viewBundle.getThis().tv_bank_type.setText(infoVo.getBankCardTypeDesc());

        // Calls the no-argument overload, which installs listeners. It is separate from the click
        // handler clickView(View).
        clickView();
    }

    public void clickView(){

        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View v, String s) {
                // Digit keys append their text to the phone field, with 11 passed as the limit
                // argument.
                viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_phone_number,s,11);
            }

            @Override
            public void clickBottomLeftView(View v, String s) {
                viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_phone_number,s,11);
            }

            @Override
            public void clickDelete(View view) {
                // Delete is forwarded only when the field has text, so pressing it on an empty
                // field does nothing.
                if(!TextUtils.isEmpty(viewBundle.getThis().et_phone_number.getText().toString())){
                    viewBundle.getThis().keyboard.setEditTextDelete(viewBundle.getThis().et_phone_number);
                }
            }
        });

        viewBundle.getThis().et_phone_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit. For example, deleting the last digit empties the field and
                // disables next again.
                if (!TextUtils.isEmpty(s.toString())) {
                    viewBundle.getThis().btn_next.setEnabled(true);
                }else {
                    viewBundle.getThis().btn_next.setEnabled(false);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.btn_next,R.id.iv_phone_prompt})
    void clickView(View view) {

        switch (view.getId()) {
            case R.id.btn_next:

                // Spaces are removed before validation, so "138 0013 8000" becomes "13800138000".
                String mobile = viewBundle.getThis().et_phone_number.getText().toString().replaceAll(" ", "");

                if (ValidatePlugin.checkMoblie(mobile)) {

                    // Disabling the button before navigating stops repeated taps from forwarding
                    // twice. refresh() re-enables it while the field still has text.
                    viewBundle.getThis().btn_next.setEnabled(false);
                    state.post.put(FieldContent.bankCardAccount, state.data.get(FieldContent.bankCardAccount));
                    state.post.put("certNum", state.data.get("certNum"));
                    state.post.put("mobile",mobile);
                    ContextHandler.goForward(PhoneNumberValidateActivity.class, state);

                } else {
                    showDialog(getResources().getString(R.string.str_hint), getResources().getString(R.string.str_please_input_mobile_tip_two));
                }

                break;

            case R.id.iv_phone_prompt:

                showDialog(getResources().getString(R.string.str_photo_number_prompt), getResources().getString(R.string.str_photo_number_prompt_content));

                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

        // This step only ever enables the button; disabling is left to the text watcher.
        String trim = viewBundle.getThis().et_phone_number.getText().toString().replaceAll(" ","");
        if (!TextUtils.isEmpty(trim)) {
            viewBundle.getThis().btn_next.setEnabled(true);
        }
    }

    public void showDialog(String title, String content) {
        // A new dialog is built only when none exists or the current one is closed. A call made
        // while a dialog is showing is ignored, even if its title or content differs.
        if (commonDialog == null || !commonDialog.isShowing()) {
            commonDialog = new CommonShowTitleDialog(this, title, content, new CommonShowTitleDialog.DialogClickListener() {
                @Override
                public void confirmClick() {

                }

                @Override
                public void cancelClick() {

                }
            });
            commonDialog.setButtonContent(getResources().getString(R.string.str_know),"");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }
    }
}
