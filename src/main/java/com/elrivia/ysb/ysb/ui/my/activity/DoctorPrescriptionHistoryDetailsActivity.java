/*
 * Shows one prescription's details as a web page, using the web view setup inherited from
 * WebActivity. constructor makes the title bar's back arrow close the screen. mount builds the
 * page URL from the prescriptionId in state.data, then passes the web view, title bar, URL, state
 * and a script object to initWebView.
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
 * 处方详情
 */
@InjectLayout(R.layout.activity_prescription_history_details)
public class DoctorPrescriptionHistoryDetailsActivity extends WebActivity {


    ViewBundle<DoctorPrescriptionHistoryDetailsViewBundle> viewBundle;
    State state;

    /**
     * 实例化
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Gives the title bar's back arrow the same behaviour as the back cycle.
        viewBundle.getThis().titleBar.findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContextHandler.finish();
            }
        });
    }

    /**
     * 装配
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // String concatenation turns a missing prescriptionId into the text "null" inside the URL.
        url = "https://h5.example/myPrescription/prescriptionDetails?type=app&prescriptionId="
                + state.data.get("prescriptionId") + "&type=app";
        LogUtil.testInfo("处方详情URL------>>" + url);
        initWebView(viewBundle.getThis().webView, viewBundle.getThis().titleBar, url, state, new CommonScriptObject());
    }

    /**
     * 销毁
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    /**
     * Adds no members of its own, so the page sees exactly what ScriptObject provides.
     */
    protected class CommonScriptObject extends ScriptObject {
        protected CommonScriptObject() {

        }
    }
}
