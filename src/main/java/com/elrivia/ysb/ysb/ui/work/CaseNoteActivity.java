/*
 * Edits a free-text case note of up to 300 characters and hands it back to the calling screen. The
 * framework-run constructor sets the title from state.data, pre-fills any existing note, opens the
 * keyboard and keeps a remaining-character label updated. The title bar's right button posts the
 * note into state.post and returns it through ContextHandler.response. constructor() dereferences
 * both viewBundle and state, so both must be set before it runs.
 */
package com.elrivia.ysb.ysb.ui.work;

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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.CaseNoteViewBundle;

@InjectLayout(R.layout.activity_case_note)
public class CaseNoteActivity extends BaseActivity {
    /**
     * Assigned by the component's fillViewBundle; the field is package-private so that class can
     * set it.
     */
    ViewBundle<CaseNoteViewBundle> viewBundle;
    /**
     * data carries the inputs CASE_TYPE and CASE_CONTENT, and post carries the result back under
     * "caseNoteResponse".
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setTitle((String) state.data.get("CASE_TYPE"));
        viewBundle.getThis().titleBar.setRightText(ContextHandler.currentActivity().getString(R.string.str_complete));
        // The click lambda and the keyboard runnable below reach the activity's fields through
        // this local reference.
        CaseNoteActivity activity = this;
        viewBundle.getThis().titleBar.setOnRightClick(v -> {
            // An empty note shows a toast and returns without posting anything. TextUtils.isEmpty
            // checks only for zero length, so a note of spaces alone still passes.
            if (TextUtils.isEmpty(activity.viewBundle.getThis().et_case_note.getText().toString()))
            {
                ToastUtil.showToast("请填写备注内容");
                return;
            }
            // The note is stored first and ContextHandler.response then returns the state, so the
            // caller sees the value.
            activity.state.post.put("caseNoteResponse", activity.viewBundle.getThis().et_case_note.getText().toString());
            ContextHandler.response(activity.state);
        });
        // Pre-fills only a non-empty CASE_CONTENT. The counter is set by hand because the text
        // watcher is attached further down and does not see this setText; for example, 120
        // characters give "可输入180字".
        if (!TextUtils.isEmpty((String) state.data.get("CASE_CONTENT"))){
            viewBundle.getThis().et_case_note.setText((String) state.data.get("CASE_CONTENT"));
            viewBundle.getThis().tv_left_word.setText("可输入"+(300-((String) state.data.get("CASE_CONTENT")).length())+"字");
        }

        // showSoftInput acts only on a focused view in an active window, so focus is requested
        // first and the keyboard call is posted 300 ms later.
        viewBundle.getThis().et_case_note.requestFocus();
        viewBundle.getThis().et_case_note.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) activity.viewBundle.getThis().et_case_note.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.viewBundle.getThis().et_case_note, 0);
        }, 300);
        viewBundle.getThis().et_case_note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At 300 or more characters the label switches to the limit message. Below that it
                // shows 300 minus the length, so 250 characters leave 50. Input is not truncated
                // here.
                if (s.toString().length() >= 300) {
                    viewBundle.getThis().tv_left_word.setText("输入已达到上限");
                } else {
                    viewBundle.getThis().tv_left_word.setText("可输入"+(300-s.toString().length())+"字");
                    viewBundle.getThis().tv_left_word.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
