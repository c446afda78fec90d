/*
 * Feedback screen that requires a non-blank description before closing. Its companion component
 * class fills viewBundle and then calls constructor, mount and back here. constructor() styles the
 * title bar, hides its more button, sets the title and attaches the submit handler. Back and a
 * successful submit both close the screen through ContextHandler.finish().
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

@InjectLayout(R.layout.activity_customer_server)
public class CustomServerActivity extends BaseActivity {

    State state;
    ViewBundle<ComplainViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
        // Hides the title bar's more button so only the back control and the title stay visible.
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        TextView tv_title_name = viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_title_name);
        tv_title_name.setText(R.string.me_setting_linkman);

        viewBundle.getThis().btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty: "   " becomes "", so a
                // toast is shown and the screen stays open.
                if("".equals(viewBundle.getThis().et_description.getText().toString().trim())){
                    ToastUtil.showCenterToast("请留下您宝贵的意见");
                    return;
                }
                // This branch is reached only with non-blank text, and the screen closes right
                // after the toast.
                ToastUtil.showCenterToast("提交成功");
                ContextHandler.finish();
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // The back step finishes the screen directly, so no extra confirmation is shown.
        ContextHandler.finish();
    }
}
