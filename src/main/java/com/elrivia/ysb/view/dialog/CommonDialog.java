/*
 * Shows a centred message dialog with a cancel button (tv_1) and a confirm button (tv_2), reports
 * the tap to DialogClickListener and then dismisses. Views are built in onCreate, so labels given
 * through setButtonContent take effect only if set before the dialog is first created. The content
 * replaces the layout text only when non-empty.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private String content;
    private String confirmBtnContent;
    private String cancelBtnContent;

    private View popupView;

    private DialogClickListener clickListener;

    public interface DialogClickListener {
        void confirmClick();

        void cancelClick();
    }

    public CommonDialog(Activity context, String content, DialogClickListener clickListener) {
        super(context);
        this.content = content;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置隐藏Dialog标题
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_empty_message, null);
        // A null label keeps the layout's default button text.
        if (confirmBtnContent !=null){
            ((TextView) popupView.findViewById(R.id.tv_2)).setText(confirmBtnContent);
        }
        if (cancelBtnContent !=null){
            ((TextView) popupView.findViewById(R.id.tv_1)).setText(cancelBtnContent);
        }
        setContentView(popupView);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置Dialog的宽度    获取屏幕宽度乘以0.87
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        bindEvent();
    }


    /**
     * Only stores the labels, and onCreate applies them. Calling this after the dialog has been
     * created leaves the shown buttons unchanged.
     */
    public void setButtonContent(String confirmBtnContent,String cancelBtnContent){
        this.confirmBtnContent = confirmBtnContent;
        this.cancelBtnContent = cancelBtnContent;
    }

    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            TextView tv_content = popupView.findViewById(R.id.tv_content);
            if (!TextUtils.isEmpty(content)) {
                tv_content.setText(content);
            }
        }
    }

    @Override
    public void onClick(android.view.View v) {
        // The listener call is skipped when none was given, but both buttons still dismiss the
        // dialog.
        switch (v.getId()) {
            case R.id.tv_1:
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                break;
            case R.id.tv_2:
                if (clickListener != null) {
                    clickListener.confirmClick();
                }
                break;
        }
        dismiss();
    }
}
