/*
 * Shows the registration promotion page in a WebView under a title bar set for registration, with
 * the more button hidden. Every link the page tries to open is answered by reloading that same
 * promotion page.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;

public class H5SpreadActivity extends BaseActivity {
    ViewBundle<DoctorRegisterViewBundle> viewBundle;


    void constructor() {
        viewBundle.getThis().titlebar.setTitle("注册");
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        // Loading the fixed page and returning true keeps the WebView from following the tapped
        // URL itself, so any navigation lands back on the promotion page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 任何跳转都加载推广注册页
                view.loadUrl("http://promo.example/spread/official?type=register");
                return true;
            }
        });
        webView.loadUrl("http://promo.example/spread/official?type=register");
    }
}
