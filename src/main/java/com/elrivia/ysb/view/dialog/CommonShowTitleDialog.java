/*
 * Shows a centred prompt with a title, a message, a cancel button (tv_1) and a confirm button
 * (tv_2), and forwards the tap to DialogClickListener before dismissing. All text is applied in
 * bindEvent, which onCreate calls after setContentView. The title, content and labels held when
 * the dialog is first created are what appear.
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

public class CommonShowTitleDialog extends Dialog implements View.OnClickListener {
    private String title;
    private String content;
    private String confirmBtnContent;
    private String cancelBtnContent;

    private View popupView;

    private DialogClickListener clickListener;

    public interface DialogClickListener {
        void confirmClick();

        void cancelClick();
    }

    public CommonShowTitleDialog(Activity context, String title, String content, DialogClickListener clickListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置隐藏Dialog标题
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(popupView);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置Dialog的宽度    获取屏幕宽度乘以0.87
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        bindEvent();
    }


    /**
     * Stores labels for bindEvent, so they show only when set before the dialog is created on
     * first show.
     */
    public void setButtonContent(String confirmBtnContent,String cancelBtnContent){
        this.confirmBtnContent = confirmBtnContent;
        this.cancelBtnContent = cancelBtnContent;
    }

    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
            // A null or empty title or content leaves the layout's own text in place; null button
            // labels do the same for the buttons.
            if (!TextUtils.isEmpty(content)) {
                ((TextView) popupView.findViewById(R.id.tv_content)).setText(content);
            }
            if (!TextUtils.isEmpty(title)) {
                ((TextView) popupView.findViewById(R.id.tv_title)).setText(title);
            }
            if (confirmBtnContent !=null){
                ((TextView) popupView.findViewById(R.id.tv_2)).setText(confirmBtnContent);
            }
            if (cancelBtnContent !=null){
                ((TextView) popupView.findViewById(R.id.tv_1)).setText(cancelBtnContent);
            }
        }
    }

    @Override
    public void onClick(android.view.View v) {
        // tv_1 maps to cancelClick and tv_2 to confirmClick, and the dialog closes after either.
        switch (v.getId()) {
            case R.id.tv_1:
                clickListener.cancelClick();
                break;
            case R.id.tv_2:
                clickListener.confirmClick();
                break;
        }
        dismiss();
    }
}
