/*
 * Runs the name-entry screen: it pre-fills the field from state.data "servName", caps input
 * length, opens the keyboard, and shows a delete icon only while there is text. Tapping the title
 * bar's right text saves the trimmed name into ServShareData's doctor info and into state.post,
 * then returns state through ContextHandler.response. The state field must be set before init,
 * since both the pre-fill and the save read it.
 */
package com.elrivia.ysb.service.viewoper.personal;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.ui.authentication.bundle.YourNameBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.jetbrains.annotations.Nullable;

public class YourNameViewOper {

    /**
     * Shared with the caller: data supplies the starting name, and post returns the edited one.
     */
    State state;

    public void init(ViewBundle<YourNameBundle> viewBundle) {
        viewBundle.getThis().title_bar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // The trimmed text is stored both globally and in state.post; an empty name is accepted as
        // well.
        viewBundle.getThis().title_bar.setOnRightClick(v -> {
            ServShareData.doctorServInfo().setServName(viewBundle.getThis().etName.getText().toString().trim());
            state.post.put("servName", viewBundle.getThis().etName.getText().toString().trim());
            ContextHandler.response(state);
        });
        // Pre-fills only when the key exists and its value is non-empty, putting the cursor at the
        // end and showing the delete icon.
        if (state.data.containsKey("servName") && !TextUtils.isEmpty((String) state.data.get("servName"))) {
            viewBundle.getThis().etName.setText((String) state.data.get("servName"));
            viewBundle.getThis().etName.setSelection(((String) state.data.get("servName")).length());
            viewBundle.getThis().iv_delete.setVisibility(View.VISIBLE);
        }
        viewBundle.getThis().etName.setIsInputNameValidate(true);
        // Caps the field with a limit of 32 through AddLengthFilter.
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 32);
        viewBundle.getThis().etName.requestFocus();
        // The keyboard request is posted 300 ms after requestFocus rather than made at once,
        // because a call made before the window is ready can be ignored.
        viewBundle.getThis().etName.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) viewBundle.getThis().etName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(viewBundle.getThis().etName, 0);
        }, 300);
        viewBundle.getThis().etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the delete icon in step with the text: shown for length above zero, hidden
                // at zero.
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
            public void onCustomClick(@Nullable View v) {
                // Clearing the text fires onTextChanged with length 0, which hides the delete
                // icon.
                viewBundle.getThis().etName.setText("");
            }
        });
    }

}
