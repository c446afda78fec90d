/*
 * Screen for editing one text value stored under the key "invoiceName". It prefills the field from
 * state.data and shows a clear icon only while the field holds text. Tapping the title bar's right
 * button puts the trimmed text into state.post and hands the state to ContextHandler.response. On
 * open, the field takes focus and the soft keyboard is requested. Its length is limited through
 * AddLengthFilter with 100. Both viewBundle and state must be set before constructor() runs.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.InvoiceNameViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.jetbrains.annotations.Nullable;

@InjectLayout(value = R.layout.activity_invoice_name)
public class InvoiceNameActivity  extends BaseActivity implements IValidateCallback {

    ViewBundle<InvoiceNameViewBundle> viewBundle;
    /**
     * Carries the incoming value in data and the result out in post; it is used only by
     * constructor() and its listeners.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        final InvoiceNameActivity activity = this;
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // The posted value may be empty, and trimming turns "  abc  " into "abc".
        viewBundle.getThis().title_bar.setOnRightClick(view -> {
            state.post.put("invoiceName",viewBundle.getThis().etName.getText().toString().trim());
            ContextHandler.response(state);
        });
        // Prefills only when the key exists and its value is non-empty; the cast assumes the value
        // is a String. The cursor goes after the last character. The icon is shown by hand because
        // the text watcher is attached later and so does not see this setText.
        if(state.data.containsKey("invoiceName") && !TextUtils.isEmpty((String)state.data.get("invoiceName"))) {
            viewBundle.getThis().etName.setText((String) state.data.get("invoiceName"));
            viewBundle.getThis().etName.setSelection(((String)state.data.get("invoiceName")).length());
            viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
        }

        viewBundle.getThis().etName.requestFocus();
        // Posted to the view's queue with a 300 ms delay, so showSoftInput runs after this setup
        // pass rather than during it.
        viewBundle.getThis().etName.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) activity.viewBundle.getThis().etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(activity.viewBundle.getThis().etName, 0);
        }, 300);

        viewBundle.getThis().etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text, even spaces only, shows the clear icon; length 0 hides it.
                if(charSequence.length() > 0){
                    viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().iv_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBundle.getThis().iv_delete.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View view) {
                // Setting empty text fires onTextChanged above, which hides the icon.
                viewBundle.getThis().etName.setText("");
            }
        });

        // Applied after the prefill, passing a limit of 100 and the flag false.
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName,100,false);

    }

    /**
     * Enables tvRight when validation succeeds and disables it when it fails.
     */
    @Override
    public void validateCallBack(ValidateResult task) {
        viewBundle.getThis().tvRight.setEnabled(task.isSuccess);
    }
}
