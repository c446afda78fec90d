/*
 * Wraps a LoadingDialog showing a progress message that starts as the downloading text with
 * "(0/100 )". Callers update it with setMessage and show or dismiss it through null-checked
 * wrappers.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;

public class DownloadProgressDialog {

    private final LoadingDialog loadingDialog;
    private TextView tvMessage;
    private DialogInterface.OnKeyListener keyListener;

    public DownloadProgressDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        tvMessage = view.findViewById(R.id.tipTextView);
        // The string comes from the current activity, not from the context passed in.
        tvMessage.setText(ContextHandler.currentActivity().getString(R.string.str_downloading) + "(0/100 )");
        loadingDialog = new LoadingDialog(context, R.style.MyDialog);
        // Back can cancel it but touches outside cannot; isCancelable changes only the first.
        loadingDialog.setCancelable(true);
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    public void isCancelable(boolean bool) {
        loadingDialog.setCancelable(bool);
    }

    public void setMessage(String message) {
        if (tvMessage != null) {
            // Null or empty messages are ignored, keeping the previous text.
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
            }
        }
    }

    public boolean isShowing() {
        if (loadingDialog != null) {
            return loadingDialog.isShowing();
        }
        return false;
    }

    public void show() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    public void dismiss() {
        if (loadingDialog != null) {
            // Dismisses only while showing, so repeated calls do nothing.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        if (loadingDialog != null) {
            loadingDialog.setOnKeyListener(onKeyListener);
        }
    }
}
