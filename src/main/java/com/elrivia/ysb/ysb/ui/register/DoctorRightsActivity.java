/*
 * Shows the doctor-rights page after registration and auto login, with a start button that stays
 * disabled during a five-second countdown. The countdown runs as a chain of Handler messages that
 * rewrite the button text once per second until count reaches zero. Tapping the button then opens
 * FramesetActivity and finishes the login, registration, profile and rights screens.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;
import com.elrivia.ysb.ysb.ui.fragment.FramesetActivity;
import com.elrivia.ysb.ysb.ui.login.LoginActivity;

@InjectLayout(value = R.layout.activity_doctor_right)
public class DoctorRightsActivity extends BaseActivity {
    ViewBundle<DoctorRegisterViewBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titlebar.setTitle("");
        viewBundle.getThis().titlebar.setBackgroundColor(getResources().getColor(R.color.color_ededed));
        viewBundle.getThis().titlebar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ededed));
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.rl_back_arrow).setVisibility(View.GONE);
        ImageView right = (ImageView) viewBundle.getThis().titlebar.getContentView().findViewById(R.id.iv_one);
        right.setImageDrawable(getResources().getDrawable(R.drawable.img_why_close));
        viewBundle.getThis().titlebar.getContentView().findViewById(R.id.pll_title).setVisibility(View.GONE);
        // Stays disabled until the handler's countdown reaches zero.
        viewBundle.getThis().tv_go.setEnabled(false);
        // The handler field is set when the instance is created, so this check passes and the
        // first message immediately shows "阅读(5)秒".
        if (handler != null)
            handler.sendEmptyMessage(1);

        // Finishes the login and registration screens so they do not remain on the back stack
        // below FramesetActivity.
        viewBundle.getThis().tv_go.setOnClickListener(v -> {
            ContextHandler.goForward(FramesetActivity.class);
            ContextHandler.finishAppointActivity(LoginActivity.class);
            ContextHandler.finishAppointActivity(DoctorRegisterActivity.class);
            ContextHandler.finishAppointActivity(DoctorRegisterPerfectInfoActivity.class);
            ContextHandler.finishAppointActivity(DoctorRightsActivity.class);
        });
    }

    /**
     * Seconds left to show; only the handler decrements it.
     */
    int count = 5;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Trace: the messages at 0, 1, 2, 3 and 4 seconds show 5, 4, 3, 2 and 1 and each
            // schedules the next. The message at 5 seconds sees 0, enables the button and
            // schedules nothing more.
            if (count == 0) {
                viewBundle.getThis().tv_go.setText("开始使用");
                viewBundle.getThis().tv_go.setEnabled(true);
            } else {
                viewBundle.getThis().tv_go.setText("阅读(" + count + ")秒");
                count--;
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


}
