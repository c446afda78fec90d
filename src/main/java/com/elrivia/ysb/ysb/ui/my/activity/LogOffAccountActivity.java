/*
 * Shows the account log-off screen. Its constructor sets the title bar to the ededed colour, hides
 * the lt_more view, sets the cancel-account title and attaches the submit handler. Pressing submit
 * shows a centred toast and then closes the screen through ContextHandler. The back hook closes
 * the screen the same way.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.ComplainViewBundle;

@InjectLayout(R.layout.activity_logoff_account)
public class LogOffAccountActivity extends BaseActivity {

    State state;
    /**
     * Filled in by the companion's fillViewBundle before constructor() runs. If it were still
     * null, every line of constructor() would throw.
     */
    ViewBundle<ComplainViewBundle> viewBundle;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_ededed));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_ededed));
        // Hides the extra action in the title bar's content view, so only the title and back
        // control show.
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        ((TextView) viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_title_name)).setText(R.string.me_setting_cancel_account);
        // The handler does no more than show the toast and finish. Nothing in it depends on the
        // screen's input.
        viewBundle.getThis().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showCenterToast("账号注销申请成功，请等待30天后完成处理");
                ContextHandler.finish();
            }
        });
    }

    /**
     * Reached through the companion's callBack, which returns true after calling this method.
     */
    @InjectCycle(value = InjectCycle.CycleType.BACK)
    public void back() {
        ContextHandler.finish();
    }
}
