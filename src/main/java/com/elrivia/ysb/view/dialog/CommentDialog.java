/*
 * Shows a full-screen input dialog for writing a comment, with an optional draft kept in
 * SharedPreferences under contentKey. onCreate makes the status bar transparent, stretches the
 * window, fetches the current activity's State and then builds the view in init, which needs that
 * State. Text changes toggle the send button, adjust the length cap and save the draft. Send
 * clears the draft, passes the trimmed text to OnCommentListener and dismisses. A tap on the
 * masking view also dismisses.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.CustomClickListener;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentDialog extends Dialog {
    private Activity context;
    State state;
    private EditText editText;
    private TextView button;
    private OnCommentListener commentListener;
    private String hint;
    private String contentKey;

    public interface OnCommentListener{
        void comment(String comment);
    }

    /**
     * Only stores the arguments. The view is built later in onCreate, so hint and contentKey are
     * read when the dialog is first shown.
     */
    public CommentDialog(@NonNull Activity context, String contentKey,String hint,OnCommentListener commentListener) {
        super(context, R.style.MyEditTextDialogStyle);//指定主题
        this.context = context;
        this.hint = hint;
        this.contentKey = contentKey;
        this.commentListener = commentListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // On Lollipop and later, clears the translucent status flag and paints the status bar
        // transparent over a stable layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On Nougat and later, also writes a hidden DecorView field by reflection to make
                // the semi-transparent status bar color transparent. Any failure is swallowed and
                // leaves the default color.
                try {
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明-Color.TRANSPARENT
                } catch (Exception e) {
                }
            }
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Must come before init, which reads state.data for the IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR
        // key.
        state = FluxHandler.getState(ContextHandler.currentActivity());

        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_dialog, null);
        View dialogView = view.findViewById(R.id.view_masking);
        editText = (EditText) view.findViewById(R.id.et_comment);
        button = (TextView) view.findViewById(R.id.btn_comment);
        // When that key is present, input is capped at 25 characters and the hint is blanked. A
        // non-empty hint argument still replaces the blank below, and the watcher skips its
        // newline-based cap.
        if (state.data.get("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR") != null) {
            editText.setHint(" ");
            InputFilter[] filters = {new InputFilter.LengthFilter(25)};
            editText.setFilters(filters);
        }
        if(!TextUtils.isEmpty(contentKey)){
            String content = SharedPreferenceUtil.getValue(contentKey);
            // Restores a saved draft with the cursor at its end and enables the button itself,
            // because the watcher is attached later and does not fire for this text.
            if(!TextUtils.isEmpty(content)){
                editText.setText(content);
                editText.setSelection(content.length());
                button.setEnabled(true);
            }
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        if(!TextUtils.isEmpty(hint)){
            editText.setHint(hint);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text disables send.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    button.setEnabled(false);
                } else {
                    button.setEnabled(true);
                    if (state.data.get("IM_SCHOLARSHIP_DIALOG_HNIT_CLEAR") == null) {
                        // Each newline costs 9 characters of the 200 budget, so with 3 newlines
                        // the cap becomes 200 - 27 = 173. The filter is rebuilt on every change,
                        // so the cap follows the current newline count.
                        InputFilter[] filters_200 = {new InputFilter.LengthFilter(200 - countInnerStr(s.toString()) * 9)};
                        editText.setFilters(filters_200);
                    }

                }
                if(!TextUtils.isEmpty(contentKey)){
                    // The draft is saved trimmed on every change, so it comes back without leading
                    // or trailing whitespace.
                    SharedPreferenceUtil.push(contentKey,s.toString().trim());
                }
            }
        });

        dialogView.setOnClickListener(v -> dismiss());

        // The send handler is attached only if a listener exists at this point. It reads
        // commentListener at click time, so setOnCommentListener can replace a non-null listener
        // later but cannot add one once init has run with null.
        if (commentListener != null) {
            button.setOnClickListener(new CustomClickListener() {
                @Override
                protected void onSingleClick() {
                    // The draft is removed before the listener is called, so a sent comment is not
                    // restored the next time.
                    SharedPreferenceUtil.remove(contentKey);
                    commentListener.comment(editText.getText().toString().trim());
                    dismiss();
                }

                @Override
                protected void onFastClick() { }
            });
        }

        setContentView(view);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnCommentListener(OnCommentListener commentListener) {
        this.commentListener = commentListener;
    }

    /**
     * Counts newline characters by matching a literal pattern, which is compiled on each call. For
     * example, a, newline, b, newline, c gives 2.
     */
    private int countInnerStr(String str) {
        int count = 0;
        Pattern p = Pattern.compile("\n");//要查找的字符串
        Matcher m = p.matcher(str);
        while (m.find()) {
            count++;
        }
        return count;
    }
}
