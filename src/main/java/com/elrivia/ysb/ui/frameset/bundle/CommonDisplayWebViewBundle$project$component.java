/*
 * Fills a CommonDisplayWebViewBundle with three views, the title bar, ll_web_root and
 * pll_no_network, found by id under the given root. A missing id leaves that field null, and a
 * view of another class throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 视图注解View注入
 */
public class CommonDisplayWebViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        CommonDisplayWebViewBundle bundle = (CommonDisplayWebViewBundle) bundleObj;
        bundle.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.ll_web_root = ((LinearLayout) view.findViewById(R.id.ll_web_root));
        bundle.pll_no_network = ((LinearLayout) view.findViewById(R.id.pll_no_network));
    }
}
