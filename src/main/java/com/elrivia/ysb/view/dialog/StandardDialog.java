/*
 * Shows a one-message popup by building a second Dialog with the transparent frame style, held in
 * the public field dialog, and inflating layout_standard_dialog into it at full width and wrapped
 * height. Every constructor shows that inner dialog at once. The constructors give the outer
 * Dialog instance no content and never show it. Its overridden dismiss() closes the inner dialog
 * and then drops the reference, so a tap on the message text or a repeated dismiss() after the
 * first close does nothing. setContent changes the text while the popup is up.
 */
package com.elrivia.ysb.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;

/**
 * 通用弹窗
 */

public class StandardDialog extends Dialog {

    /**
     * The dialog that is actually displayed; dismiss() sets it to null after closing it, so any
     * later read must expect null.
     */
    public Dialog dialog;
    private TextView tvContent;
    private View rootView;

    @SuppressLint("InflateParams")
    public StandardDialog(Context context, String content) {
        super(context);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        // Inflated with no parent, which is why the lint warning is suppressed; the layout params
        // passed to addContentView below decide its size.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_standard_dialog, null);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        setCancelable(true);
        // Set on the inner dialog, so a touch outside the popup does not close it; a tap on the
        // message text does.
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(rootView, params);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resolves to this class's overridden dismiss(), which closes the inner dialog
                // rather than the outer one.
                dismiss();
            }
        });
        // An exception from show(), for example when the context's window is already gone, is
        // printed and swallowed so the constructor still returns.
        try {
            if (null != dialog) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InflateParams")
    public StandardDialog(Context context, String content, DialogInterface.OnDismissListener onDismissListener) {
        super(context);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_standard_dialog, null);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        tvContent.setText(content);
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(rootView, params);
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Registered on the inner dialog, so the listener fires when dismiss() closes the visible
        // popup.
        dialog.setOnDismissListener(onDismissListener);
        try {
            if (null != dialog) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("InflateParams")
    public StandardDialog(Context context) {
        super(context);
        dialog = new Dialog(context, R.style.transparentFrameWindowStyle);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_standard_dialog, null);
        tvContent = (TextView) rootView.findViewById(R.id.tv_content);
        // The text is left as the layout defines it; callers fill it in through setContent, before
        // or after the popup appears.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.addContentView(rootView, params);
        // Unlike the other two constructors, this show() call has no try block, so an exception
        // from it reaches the caller, and it runs before the click listener is attached.
        if (null != dialog) {
            dialog.show();
        }
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    public void setContent(String content) {
        tvContent.setText(content);
    }


    @Override
    public void dismiss() {
        try {
            // The isShowing check skips a popup that is already closed, and clearing the reference
            // turns every later call into a no-op.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            // Failures while closing are logged through LogUtil and printed, never rethrown.
            LogUtil.testInfo("弹窗异常      " + e.getMessage());
            e.printStackTrace();
        }

    }
}
