/*
 * Edits one email address and hands it back to the previous screen. constructor() pre-fills the
 * field from state "email", focuses it, asks for the soft keyboard, keeps the delete icon in step
 * with the text and limits input to 100 characters. A right click on the title bar puts the
 * trimmed text into state.post "email" and calls ContextHandler.response. validateCallBack turns
 * tvRight on or off from each validation result.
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
import com.elrivia.ysb.ui.authentication.bundle.EmailViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.jetbrains.annotations.Nullable;

@InjectLayout(R.layout.activity_email)
public class EmailActivity extends BaseActivity implements IValidateCallback {

    ViewBundle<EmailViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        viewBundle.getThis().title_bar.setOnRightClick(v -> {
            // Whitespace is trimmed before posting, and an empty field still posts an empty
            // string.
            state.post.put("email", viewBundle.getThis().etEmail.getText().toString().trim());
            ContextHandler.response(state);
        });
        // The field is pre-filled only when "email" is present and not empty. The cursor goes to
        // the end of the text and the delete icon is shown because text exists.
        if ((state.data.containsKey("email")) && !TextUtils.isEmpty((String) state.data.get("email"))) {
            viewBundle.getThis().etEmail.setText((String) state.data.get("email"));
            viewBundle.getThis().etEmail.setSelection(((String) state.data.get("email")).length());
            viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
        }
        viewBundle.getThis().etEmail.requestFocus();
        viewBundle.getThis().etEmail.postDelayed(() -> {
            // The soft keyboard is requested 300 ms after focus is requested.
            InputMethodManager inputManager =
                    (InputMethodManager) viewBundle.getThis().etEmail.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(viewBundle.getThis().etEmail, 0);
        }, 300);
        viewBundle.getThis().etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visible whenever the field has any character and gone when it is empty,
                // including right after the delete click clears it.
                if (s.length() > 0) {
                    viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.getThis().iv_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBundle.getThis().iv_delete.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View view) {
                // Clearing the text fires onTextChanged with length 0, which hides the icon.
                viewBundle.getThis().etEmail.setText("");
            }
        });
        AddLengthFilter.lengthFilter(viewBundle.getThis().etEmail, 100, false);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // tvRight is enabled exactly when the result's isSuccess is true.
        viewBundle.getThis().tvRight.setEnabled(result.isSuccess);
    }

}
