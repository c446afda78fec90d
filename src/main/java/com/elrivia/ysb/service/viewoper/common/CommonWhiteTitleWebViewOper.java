package com.elrivia.ysb.service.viewoper.common;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.CommonWhiteTitleWebViewBundle;

public class CommonWhiteTitleWebViewOper {
    State state;

    /**
     * Title comes from state data "title". A known "sourceType" hides the divider and may change
     * the title bar icons. A missing or unknown type keeps the defaults.
     */
    public void init(CommonWhiteTitleWebViewBundle bundle, WebView webView) {
        bundle.titleBar.setTitle((String) state.data.get("title"));
        if (state.data.get("sourceType")!=null){
            String sourceType =(String) state.data.get("sourceType");
            switch (sourceType){
                case "WHY_NEED_AUTH":
                case "PRESIDIUM_GUIDE":
                case "ABOUT_EDU_GRANT":
                case "PUBLISH_MAIN_POINT":
                case "ABOUT_SCHOLARSHIP":
                    bundle.viewCutOffRule .setVisibility(View.GONE);
                    bundle.titleBar.setIconLeft(R.drawable.img_why_close);
                    // For these pages the right icon closes the page.
                    bundle.titleBar.setOnRightIconClick(view -> ContextHandler.finish());
                    break;
                case "ACADEMIC_CONFERENCE":
                    bundle.viewCutOffRule .setVisibility(View.GONE);
                    break;
                case "APPLY_CERTIFICATE_COMPLETE":
                    bundle.viewCutOffRule .setVisibility(View.GONE);
                    bundle.titleBar.setIconLeft(0);
                    break;
            }
        }

        // Back goes through clickBack so the WebView is released before the page finishes.
        bundle.titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickBack(webView);
            }
        });
    }


    /**
     * The WebView is detached from its parent before destroy(). One with no parent is neither
     * removed nor destroyed, but the page still finishes.
     */
    public void clickBack(WebView mWebView) {
        if (mWebView != null && mWebView.getParent() != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
        ContextHandler.finish();
    }
}
