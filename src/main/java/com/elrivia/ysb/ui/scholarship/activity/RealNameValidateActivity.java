/*
 * A bank-card binding screen where the user types an ID number on an on-screen keyboard and
 * submits it. Setup hides the system keyboard, wires the custom keys and adds a text watcher that
 * toggles the next button and clear icon. Pressing next puts servName and the space-free number
 * into state.data and calls validate, which goes through the dispatcher aspect to validateBody.
 * validateBody reads a BaseVo stored under REAL_NAME_VALIDATE and either moves on to
 * BankCardInfoValidateActivity or shows a dialog or toast and re-enables the button.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.os.Build;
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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.dispatcher.data.myself.RealNameValidateDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.scholarship.activity.BankCardInfoValidateActivity;
import com.elrivia.ysb.ui.scholarship.bundle.RealNameValidateViewBundle;
import com.elrivia.ysb.view.KeyboardView;
import com.elrivia.ysb.view.dialog.CommonDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("BANK_CARD_BINDING")
@InjectLayout(R.layout.activity_real_name_validate)
public class RealNameValidateActivity extends BaseActivity {
    ViewBundle<RealNameValidateViewBundle> viewBundle;
    State state;
    CommonDialog commonDialog;
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setLineVisibility(View.GONE);
        // Copies the incoming type into state.post so it travels with the state passed to
        // goForward.
        if (state.data.containsKey(FieldContent.type)) {
            state.post.put(FieldContent.type, state.data.get(FieldContent.type));
        }
        // setShowSoftInputOnFocus needs API 21; older versions fall back to TYPE_NULL, so only the
        // custom KeyboardView enters text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewBundle.getThis().et_id_code.setShowSoftInputOnFocus(false);
        } else {
            viewBundle.getThis().et_id_code.setInputType(InputType.TYPE_NULL);
        }
        viewBundle.getThis().et_id_code.setFocusable(true);
        viewBundle.getThis().et_id_code.requestFocus();
        viewBundle.getThis().tv_name.setText(ServShareData.loginInfoVo().servName);
        // The bottom-left key sends its content through clickBottomLeftView into the field just
        // like a digit, so it types X.
        viewBundle.getThis().keyboard.setBottomLeftViewContent("X");
        // This is the no-argument overload that installs listeners, not the click handler
        // clickView(View).
        clickView();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Spaces are stripped first, so a field of only spaces leaves the button unchanged;
        // refresh can enable next but never disables it.
        String replaceAll = viewBundle.getThis().et_id_code.getText().toString().replaceAll(" ", "");
        if (!TextUtils.isEmpty(replaceAll)) {
            viewBundle.getThis().btn_next.setEnabled(true);
        }
    }


    public void clickView() {
        viewBundle.getThis().keyboard.setKeyBoardClickListener(new KeyboardView.KeyBoardClickListener() {
            @Override
            public void clickNumberView(View view, String number) {
                // Number keys and the bottom-left key both pass 18 as the limit argument to
                // setEditTextAdd.
                viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_id_code, number, 18);
            }

            @Override
            public void clickBottomLeftView(View view, String content) {
                viewBundle.getThis().keyboard.setEditTextAdd(viewBundle.getThis().et_id_code, content, 18);
            }

            @Override
            public void clickDelete(View view) {
                // A delete on an empty field is ignored rather than passed to the keyboard.
                if (!TextUtils.isEmpty(viewBundle.getThis().et_id_code.getText().toString())) {
                    viewBundle.getThis().keyboard.setEditTextDelete(viewBundle.getThis().et_id_code);
                }
            }
        });

        viewBundle.getThis().et_id_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike refresh, spaces are not stripped here, so text of only spaces still shows
                // the clear icon and enables next.
                if (!TextUtils.isEmpty(editable.toString())) {
                    viewBundle.getThis().iv_clear_code.setVisibility(View.VISIBLE);
                    viewBundle.getThis().btn_next.setEnabled(true);
                } else {
                    viewBundle.getThis().btn_next.setEnabled(false);
                    viewBundle.getThis().iv_clear_code.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {
            R.id.iv_clear_code,
            R.id.btn_next
    })
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Disabled at once so a second tap cannot resubmit; every branch of validateBody
                // except the forward branch re-enables it.
                viewBundle.getThis().btn_next.setEnabled(false);
                state.data.put("servName", ServShareData.loginInfoVo().servName);
                // Stored without spaces; for example "1101 0119" becomes "11010119".
                state.data.put("certNum", viewBundle.getThis().et_id_code.getText().toString().replaceAll(" ", ""));

                validate();

                break;
            case R.id.iv_clear_code:
                viewBundle.getThis().et_id_code.setText("");

                break;
            default:
                break;
        }
    }
    /**
     * Join-point descriptor for validate, built once by the static initializer and reused on every
     * call.
     */
    private static JoinPoint.StaticPart validateJoinPoint = null;
    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory factory = new Factory("RealNameValidateActivity.java", RealNameValidateActivity.class);
        validateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "validate", "com.elrivia.ysb.ui.scholarship.activity.RealNameValidateActivity", "", "", "", "void"), 134);
    }
    // Woven call: the dispatcher aspect runs validateBody through the closure
    @AopDispatcher(RealNameValidateDispatcher.class)
    public void validate() {
        // Wraps this activity and a fresh join point in closure 1 and hands it to the aspect,
        // which reaches validateBody through the closure's run.
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new RealNameValidateActivity$AjcClosure1(new Object[]{this, Factory.makeJP(validateJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
    }
    static final void validateBody(RealNameValidateActivity realNameValidateActivity, JoinPoint joinPoint) {
        // Null when nothing is stored under REAL_NAME_VALIDATE, which falls through to the toast
        // branch.
        BaseVo baseVo = (BaseVo) realNameValidateActivity.state.data.get("REAL_NAME_VALIDATE");
        // With operFlag set, certNum moves from data into post and the flow goes forward, leaving
        // next disabled.
        if (baseVo != null && baseVo.operFlag) {
            realNameValidateActivity.state.post.put("certNum", realNameValidateActivity.state.data.get("certNum"));
            ContextHandler.goForward(BankCardInfoValidateActivity.class, realNameValidateActivity.state);
        } else if (baseVo != null && baseVo.errCode.equals("000000")) {
            realNameValidateActivity.showDialog(baseVo.message);
            realNameValidateActivity.viewBundle.getThis().btn_next.setEnabled(true);
        } else {
            // Any other case, including a missing result, shows the generic error string.
            ToastUtil.showToast(R.string.error_code_999);
            realNameValidateActivity.viewBundle.getThis().btn_next.setEnabled(true);
        }
    }

    /**
     * 设置dialog弹出显示的布局
     *
     */
    public void showDialog(String info) {
        // A dialog is built only when there is none or the last one is hidden, so a message
        // arriving while one is showing is dropped.
        if (commonDialog == null || !commonDialog.isShowing()) {
            commonDialog = new CommonDialog(RealNameValidateActivity.this, info,
                    new CommonDialog.DialogClickListener() {
                        @Override
                        public void cancelClick() {
                            //取消：关闭
                        }

                        @Override
                        public void confirmClick() {
                        }
                    });
            // Only the first button label is set, the second is empty, and both click callbacks
            // are empty.
            commonDialog.setButtonContent(getResources().getString(R.string.str_i_know), "");
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.show();
        }

    }


}
