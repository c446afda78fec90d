/*
 * Edits a work-unit text. The field is prefilled from state.data, and the trimmed text goes back
 * under the key "workUnit" in state.post when the title bar's right action is clicked. A delete
 * icon is shown only while the field holds text, and the keyboard opens shortly after the screen
 * is built. Neither state nor viewBundle is assigned here, and constructor() dereferences both, so
 * both must be filled before it runs. validateCallBack ties the enabled state of tvRight to each
 * validation result.
 */
package com.elrivia.ysb.ui.authentication.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.jetbrains.annotations.Nullable;

/**
 * 类描述：‘你的工作单位’ 的ui
 */
@InjectLayout(R.layout.activity_your_work_unit)
@InjectGroup("IDENTITY_AUTH_GROUP")
public class YourWorkUnitActivity extends BaseActivity implements IValidateCallback {
    /**
     * data carries the incoming values and post carries the outgoing ones.
     */
    State state;
    ViewBundle<YourNameBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // A second limit of 30 is applied to the same field at the end of this method.
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 60);

        viewBundle.getThis().title_bar.setOnRightClick(v -> {
            // Because of trim, leading and trailing spaces are dropped, and an empty field posts
            // "".
            state.post.put("workUnit", viewBundle.getThis().etName.getText().toString().trim());
            ContextHandler.response(state);
        });
        // A missing key, a null value or "" leaves the field as laid out; a non-String value would
        // fail the cast.
        if (state.data.containsKey("workUnit") && !TextUtils.isEmpty((String) state.data.get("workUnit"))) {
            viewBundle.getThis().etName.setText((String) state.data.get("workUnit"));
            // Places the cursor after the last character, so for "ab" the selection is 2.
            viewBundle.getThis().etName.setSelection(((String) state.data.get("workUnit")).length());
            // The watcher is not attached yet, so onTextChanged does not fire for this text and
            // the icon is shown directly.
            viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
        }

        viewBundle.getThis().etName.requestFocus();
        // The 300 ms delay makes the keyboard request come after focus has been requested.
        viewBundle.getThis().etName.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewBundle.getThis().etName, 0);
        }, 300);

        viewBundle.getThis().etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Setting "" fires onTextChanged with length 0, which hides the icon.
                viewBundle.getThis().etName.setText("");
            }
        });
        InputMethodUtil.setInputFilter(viewBundle.getThis().etName, 30);
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        // tvRight is enabled only while validation succeeds.
        viewBundle.getThis().tvRight.setEnabled(validateResult.isSuccess);
    }

}
