/*
 * Screen for editing one text value stored under the key "invoiceTaxNo". It prefills the field
 * from state.data and keeps a clear icon visible only while there is text. Tapping the title bar's
 * right button writes the trimmed text into state.post and passes the state to
 * ContextHandler.response. The field takes focus and the keyboard is requested shortly after
 * opening. No length filter is applied to this field. Both viewBundle and state must be set before
 * constructor() runs.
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
import com.elrivia.ysb.ui.authentication.bundle.InvoiceTaxNoViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;

import org.jetbrains.annotations.Nullable;

@InjectLayout(value = R.layout.activity_invoice_tax_no)
public class InvoiceTaxNoActivity  extends BaseActivity implements IValidateCallback {

    ViewBundle<InvoiceTaxNoViewBundle> viewBundle;
    /**
     * Read for the incoming value (data) and written for the result (post), only from
     * constructor() and its listeners.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        final InvoiceTaxNoActivity activity = this;
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // The result is trimmed and may be empty; "  123  " is posted as "123".
        viewBundle.getThis().title_bar.setOnRightClick(view -> {
            state.post.put("invoiceTaxNo",viewBundle.getThis().etTaxNo.getText().toString().trim());
            ContextHandler.response(state);
        });
        // Prefills only for a present, non-empty value, which is cast to String. The cursor is
        // placed at the end. The icon is shown manually because the watcher is added after this
        // setText and misses it.
        if(state.data.containsKey("invoiceTaxNo") && !TextUtils.isEmpty((String)state.data.get("invoiceTaxNo"))) {
            viewBundle.getThis().etTaxNo.setText((String) state.data.get("invoiceTaxNo"));
            viewBundle.getThis().etTaxNo.setSelection(((String)state.data.get("invoiceTaxNo")).length());
            viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
        }

        viewBundle.getThis().etTaxNo.requestFocus();
        // Delayed 300 ms on the view's queue, so showSoftInput runs after the current setup pass.
        viewBundle.getThis().etTaxNo.postDelayed(() -> {
            InputMethodManager inputManager = (InputMethodManager) activity.viewBundle.getThis().etTaxNo.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(activity.viewBundle.getThis().etTaxNo, 0);
        }, 300);

        viewBundle.getThis().etTaxNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Length above 0, even whitespace, shows the clear icon; empty text hides it.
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
                // Clearing fires onTextChanged, which hides the icon.
                viewBundle.getThis().etTaxNo.setText("");
            }
        });

    }

    /**
     * Enables tvRight when validation succeeds and disables it when it fails.
     */
    @Override
    public void validateCallBack(ValidateResult task) {
        viewBundle.getThis().tvRight.setEnabled(task.isSuccess);
    }
}
