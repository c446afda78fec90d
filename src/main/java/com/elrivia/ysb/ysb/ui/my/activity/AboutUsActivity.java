/*
 * Shows the about-us page: it styles the title bar, prints the app version, and routes four clicks
 * to account log-off, customer contact, and the user and privacy agreements. Clicks reach these
 * methods through the component class. That class also calls constructor once the view bundle
 * exists, and calls back on the back cycle.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ManifestUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.login.ServiceAgreementActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

/**
 * @Description: 关于我们页面
 */
@InjectLayout(value = R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {
    /**
     * Assigned by fillViewBundle in the component class before constructor runs; constructor
     * reaches titleBar and tv_version only through it.
     */
    ViewBundle<ComplainViewBundle> viewBundle;
    State state;


    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Hides the divider line and the first title-bar icon, then paints the status bar and
        // title bar white under the title 关于我们.
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setInVisible(R.id.pll_icon_one);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setTitle(getString(R.string.me_setting_about_us));
        viewBundle.getThis().tv_version.setText("Version " + ManifestUtil.getVersionName(ContextHandler.currentActivity()));
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_cancle_account)
    public void rl_cancle_account(View v) {
        // Passes state along to the log-off screen, as rl_link_us does; the two agreement links
        // below open their screen without it.
        ContextHandler.goForward(LogOffAccountActivity.class,state);
    }

    /**
     * 联系我们
     * @param v
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_link_us)
    public void rl_link_us (View v) {
        ContextHandler.goForward(CustomServerActivity.class,state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_user_agreement1)
    public void tv_user_agreement(View v) {
        // Both agreement links open the same ServiceAgreementActivity. The only difference is this
        // skip_private_web flag, false here and true for the privacy link, and it is written
        // before goForward is called.
        SharedPreferenceUtil.push("skip_private_web",false);
         ContextHandler.goForward(ServiceAgreementActivity.class);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_private_agreement1)
    public void tv_private_agreement(View v) {
        SharedPreferenceUtil.push("skip_private_web",true);
        ContextHandler.goForward(ServiceAgreementActivity.class);
    }
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void back(){
        // Closes the page; reached through the component's callBack.
        ContextHandler.finish();
    }

}
