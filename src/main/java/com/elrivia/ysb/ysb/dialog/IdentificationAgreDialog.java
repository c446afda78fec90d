/*
 * A centred dialog holding a web page and an agreement toggle whose state is saved to preferences.
 * All setup happens in onCreate, so the views exist only once the dialog is first shown. The
 * window gets the fullscreen flag and a transparent background, is sized to 87% of the screen
 * width, and ignores taps outside it. The web view keeps link navigation inside itself, and the
 * close icon dismisses. Each tap on the agreement text flips its selected state and stores the new
 * value under the key isPopKnow.
 */
package com.elrivia.ysb.ysb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;

import java.util.Date;

public class IdentificationAgreDialog extends Dialog {
    private View popupView;
    int count = 5;

    Handler handler;

    public IdentificationAgreDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉弹窗的title
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 去掉弹窗的背景色
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 通过布局填充器拿到布局文件，得到布局View实例
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_identification_agreement, null);

        setContentView(popupView); // 将布局View实例加入到弹窗Dialog中

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: on a screen 1080 pixels wide this gives (int)(1080 * 0.87) = 939 pixels. Height
        // is not changed here.
        params.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);
        WebView webView = popupView.findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //强制所有的网页在应用内部打开。
                view.loadUrl(url);
                // Loading the URL in this same view and returning true keeps the navigation inside
                // the dialog instead of leaving it to the system.
                return true;
            }
        });
        // The current time in milliseconds is appended as a query value, so each opening requests
        // a distinct address.
        webView.loadUrl("http://app.example/appointKnow.html?version=" + new Date().getTime());

        final IdentificationAgreDialog dialog = this;
        ImageView iv_close = popupView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        TextView tv_service_agreement1 = popupView.findViewById(R.id.tv_service_agreement1); // 同意协议
        tv_service_agreement1.setOnClickListener(view -> {
            // The view's selected flag doubles as the agreement state. Each tap inverts it, and
            // the stored value then matches what is shown.
            view.setSelected(!view.isSelected());
            SharedPreferenceUtil.push("isPopKnow", view.isSelected());
        });
    }
}
