/*
 * Shows the treatment feedback details page in a web view. The constructor hook makes the title
 * bar's back arrow finish the activity. The mount hook builds the page address from two values in
 * state.data and hands it, with the web view, title bar, state and a script object, to the
 * inherited initWebView. The back hook finishes the activity.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.WebActivity;
import com.elrivia.ysb.ysb.ui.my.bundle.DoctorPrescriptionHistoryDetailsViewBundle;

/**
 * 疗效反馈详情
 */
@InjectLayout(R.layout.activity_curative_effect_details)
public class DoctorCurativeEffectDetailsActivity extends WebActivity {
    /**
     * Set by the component class before constructor() reads it.
     */
    ViewBundle<DoctorPrescriptionHistoryDetailsViewBundle> viewBundle;
    State state;

    //创建事件
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.finish();
            }
        });
    }

    //加载事件
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Example: for url "abc" and visitid "42", abc becomes the path segment before
        // /flowUp/feedback and the query carries visitId=42 between two type=app pairs.
        String url = "https://wechatpage.clinic.example/"+state.data.get("url")+"/flowUp/feedback?type=app&visitId="+state.data.get("visitid")+"&type=app";
        LogUtil.testInfo("疗效反馈详情的地址------>>" + url);
        initWebView(viewBundle.getThis().webView, viewBundle.getThis().titleBar, url, state, new DoctorCurativeEffectDetailsActivity.CommonScriptObject());
    }
    //返回事件
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Adds nothing to ScriptObject; an instance is passed as the page's script object.
     */
    protected class CommonScriptObject extends ScriptObject {

    }
}
