/*
 * Shows either the privacy policy or the user agreement in a web view, chosen by the
 * skip_private_web preference. The CONSTRUCTOR hook wires the back arrow, sets the title and picks
 * url. The MOUNT hook then passes url, the title bar and state to initWebView. Both the BACK hook
 * and the arrow finish the activity.
 */
package com.elrivia.ysb.ysb.ui.login;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ysb.ui.login.bundle.ServiceAgreementViweBundle;

/**
 *@Description:服务协议
 */
@InjectLayout(R.layout.activity_service_agreement)
public class ServiceAgreementActivity extends WebActivity {

    /**
     * Assigned by the companion component's fillViewBundle.
     */
    ViewBundle<ServiceAgreementViweBundle> viewBundle;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        viewBundle.getThis().customTitleBar.findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.finish();
            }
        });
        // True selects the privacy policy page and title; false selects the user agreement.
        if (SharedPreferenceUtil.getValueBoolean("skip_private_web")) {
            url = "https://app-portal.example/privacy.html";
            viewBundle.getThis().customTitleBar.setTitle("隐私政策");
        } else {
            viewBundle.getThis().customTitleBar.setTitle("用户协议");
            url = "https://app-portal.example/privacyNotice.html";
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        LogUtil.testInfo("------>>" + url);
        // Uses the url chosen in constructor, so the constructor hook must run first.
        this.initWebView(viewBundle.getThis().webView, viewBundle.getThis().customTitleBar, url, state, new CommonScriptObject());

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Adds nothing to ScriptObject; an instance of it is given to initWebView.
     */
    protected class CommonScriptObject extends ScriptObject {
        protected CommonScriptObject() {
        }


    }
}
