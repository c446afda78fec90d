/*
 * Shows a titled screen whose WebView loads a fixed promotion page, with JavaScript and automatic
 * image loading on and cross-origin access from file URLs off. The component class calls
 * constructor() on mount and back() on back, and fills viewBundle before either is used. Back
 * sends the whole task to the background rather than closing this activity.
 */
package com.elrivia.ysb.ysb.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.SpreadViewBundle;

import me.jessyan.autosize.internal.CancelAdapt;

public class SpreadActivity extends BaseActivity implements CancelAdapt {

    ViewBundle<SpreadViewBundle> viewBundle;

    void constructor() {
        viewBundle.getThis().ctb_title_bar.setTitle("公众号推广系统");
        // Hides the title bar's lt_more item, since this screen has no extra menu.
        viewBundle.getThis().ctb_title_bar.setInVisible(R.id.lt_more);
        try{
            String url ="http://wechatpage.spread.example/spread/official/index.html";
            viewBundle.getThis().webViewagr.getSettings().setJavaScriptEnabled(true);
            viewBundle.getThis().webViewagr.getSettings().setLoadsImagesAutomatically(true);
            viewBundle.getThis().webViewagr.getSettings().setAllowUniversalAccessFromFileURLs(false);
            viewBundle.getThis().webViewagr.getSettings().setAllowFileAccessFromFileURLs(false);
            viewBundle.getThis().webViewagr.setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    LogUtil.testDebug("error "+ error);
                }
                // Every link the page navigates to is loaded into this same WebView instead of
                // being passed to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }
            });
            viewBundle.getThis().webViewagr.loadUrl(url);
        }catch (Exception e){
            LogUtil.testDebug("loadUrl "+ e.getLocalizedMessage());

        }

    }

    void back() {
        // With false, Android moves the task back only if this activity is the task's root;
        // otherwise the call does nothing and the activity stays in front.
        this.moveTaskToBack(false);
    }

    @Override
    public void finish() {
        super.finish();
    }
}
