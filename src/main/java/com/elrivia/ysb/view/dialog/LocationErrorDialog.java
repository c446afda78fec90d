/*
 * Centered prompt shown when the current position cannot be read, offering either to leave the
 * screen or to open the system location settings. onCreate builds the content from the shared
 * delete-prompt layout, and bindEvent swaps in the location message. Both buttons dismiss the
 * dialog after acting.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

/**
 * 获取经纬度弹窗
 */
public class LocationErrorDialog extends Dialog implements View.OnClickListener {
    private View bottomView;
    private Activity context;

    public LocationErrorDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_delete_prompt, null);
        setContentView(bottomView);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is 87% of the screen width, truncated: a 1080-pixel-wide screen gives 939.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        bindEvent();
    }

    private void bindEvent() {
        if (bottomView != null) {
            TextView tvContent = bottomView.findViewById(R.id.tv_content);
            tvContent.setText(context.getString(R.string.str_unable_to_get_the_current_position));

            TextView tv1 = bottomView.findViewById(R.id.tv_1);
            TextView tv2 = bottomView.findViewById(R.id.tv_2);
            tv1.setOnClickListener(this);
            tv2.setOnClickListener(this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                // Finishes whatever activity ContextHandler reports as current, which may differ
                // from the activity passed to the constructor.
                ContextHandler.currentActivity().finish();
                break;
            case R.id.tv_2:
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0 identifies this return in the stored activity's onActivityResult.
                context.startActivityForResult(intent,0); //此为设置完成后返回到获取界面
                break;
            default:
                break;
        }
        dismiss();
    }
}
