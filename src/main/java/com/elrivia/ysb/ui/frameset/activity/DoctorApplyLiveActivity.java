/*
 * Screen where a doctor enters a lecture topic and taps apply. The constructor sizes a spacer view
 * to the status bar height. apply() checks the entered text, shows a toast, and closes the screen.
 * Back also just finishes.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorApplyLiveViewBunlde;

@InjectLayout(R.layout.activity_doctor_apply_live)
public class DoctorApplyLiveActivity extends BaseActivity {

    ViewBundle<DoctorApplyLiveViewBunlde> viewBundle;
    State state;

    /**
     * The spacer is optional and skipped when absent. When present, its layout params must be
     * LinearLayout.LayoutParams, or the cast fails.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        if (viewBundle.getThis().view != null) {
            // Uses the current activity from ContextHandler to measure the status bar.
            int statusBarHeight2 = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.getThis().view.getLayoutParams();
            layoutParams.height = statusBarHeight2;
            viewBundle.getThis().view.setLayoutParams(layoutParams);
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.apply)
    public void apply(View view) {
        // Text is trimmed first, so whitespace-only input counts as empty: it shows a prompt and
        // keeps the screen open.
        if (TextUtils.isEmpty(viewBundle.getThis().editApplyLive.getText().toString().trim())) {
            ToastUtil.showToast("请输入讲课主题");
            return;
        }
        // On non-empty input, shows a submitted toast and finishes the screen.
        ToastUtil.showToast("已提交");
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
