/*
 * Lets the user choose how to register. The doctor entry opens DoctorRegisterActivity, one
 * promotion entry opens the registration page in an external app through an ACTION_VIEW intent,
 * and the other opens the same page inside H5SpreadActivity.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;

public class RegisterSelectRoleActivity extends BaseActivity {
    State state;
    ViewBundle<DoctorRegisterViewBundle> viewBundle;

    public CountDownTimer countDownTimer;

    void constructor() {
        viewBundle.getThis().titlebar.setTitle("用户注册");
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        // Uses Resources.getColor(int), which is available on every API level, so no version check
        // is needed here.
        viewBundle.getThis().titlebar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
    }

    /**
     * 通过View的id派发点击事件
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_doctor, R.id.tv_spread,R.id.tv_spread_h5})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_doctor:
                ContextHandler.goForward(DoctorRegisterActivity.class);
                break;
            case R.id.tv_spread:
                Uri uri = Uri.parse("http://promo.example/spread/official?type=register");
                // The system chooses which app opens the URL, and the page is not shown inside
                // this app on this path.
                startActivity(new Intent("android.intent.action.VIEW", uri));
                break;
            case R.id.tv_spread_h5:
                ContextHandler.goForward(H5SpreadActivity.class);
                break;
        }
    }
}
