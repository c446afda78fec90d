/*
 * Shows a bottom-anchored comment box whose window height is the screen height minus 0.269 of the
 * screen width, over a transparent, fullscreen window. The constructor keeps the caller's callback
 * and reads the Flux state; onCreate sets up the window, inflates the layout and then calls
 * initView. initView can take an optional title from the state, give focus to the text field and
 * open the keyboard, and the keyboard is hidden again on dismiss. Any click handled by onClick
 * closes the dialog, and only the send button first passes the typed text to the callback.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

public class AcademicSpaceCommentDialog extends Dialog implements View.OnClickListener {

    private EditText et_content;

    /**
     * Taken from FluxHandler in the constructor and read in initView for the optional title under
     * the key FORWARD_CHAT_CONTENT_TITLE.
     */
    State state;
    /**
     * Root of the inflated layout, set in onCreate before initView runs, so the null check in
     * initView passes on the normal path.
     */
    private View dialog;

    /**
     * Receives the raw text of the field when send is pressed; the text may be empty, because
     * onClick sends it without a check.
     */
    public interface CommentCallback {
        void comment(String content);
    }

    private CommentCallback callback;

    public AcademicSpaceCommentDialog(@NonNull Context context, CommentCallback callback) {
        super(context, R.style.MyDialogStyle);
        this.state = FluxHandler.getState(context);
        this.callback = callback;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        /*设置dialog的背景为透明*/
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Pan mode keeps the focused field in view when the keyboard opens, and the hidden state
        // stops the system from opening the keyboard by itself; initView opens it on purpose
        // instead.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        /*设置窗口的宽度*/
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: for a 1920 px tall, 1080 px wide screen, 1920 - 1080 * 0.269 = 1629.48, which
        // the cast truncates to 1629 px.
        params.height = (int) (DeviceUtil.getScreenHeight(ContextHandler.currentActivity())
                - DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.269);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        setCanceledOnTouchOutside(true);
        dialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_academic_space_comment_new, null);
        setContentView(dialog);
        initView();
    }

    private void initView() {
        if (dialog != null) {
            et_content = (EditText) dialog.findViewById(R.id.et_content);
            // Passes the field and the number 400 to AddLengthFilter.lengthFilter.
            AddLengthFilter.lengthFilter(et_content, 400);
            dialog.findViewById(R.id.ll_close).setOnClickListener(this);
            dialog.findViewById(R.id.tv_send).setOnClickListener(this);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
            // The title view keeps its layout text unless the state holds this key; the value is
            // cast to String.
            if (state.data.containsKey("FORWARD_CHAT_CONTENT_TITLE")) {
                tvTitle.setText((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
            }
            // Posted to the view's queue so focus and the keyboard request run after the field is
            // attached and laid out in the new window.
            et_content.post(() -> {
                et_content.setFocusable(true);
                et_content.setFocusableInTouchMode(true);
                et_content.requestFocus();
                KeyBoardUtils.showSoftInput(ContextHandler.currentActivity(), et_content);
            });
            // Hides the keyboard on every dismissal, whether it came from a button, a tap outside
            // or the back key.
            setOnDismissListener(dialog -> KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), et_content));
        }
    }

    @Override
    public void onClick(View v) {
        // Both the close button and send lead to the dismiss below; send calls the callback first,
        // so the callback runs while the dialog is still showing.
        switch (v.getId()) {
            case R.id.ll_close:
                break;
            case R.id.tv_send:
                callback.comment(et_content.getText().toString());
                break;
            default:
                break;
        }
        dismiss();
    }
}
