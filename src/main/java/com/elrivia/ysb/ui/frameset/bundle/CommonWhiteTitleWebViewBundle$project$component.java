/*
 * Fills a CommonWhiteTitleWebViewBundle by id lookups under the given root view: the same three
 * views as the CommonDisplayWebViewBundle companion, plus view_cut_off_rule.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 视图注解View注入
 */
public class CommonWhiteTitleWebViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object injectView, Object bundleObj, View view) {
        CommonWhiteTitleWebViewBundle bundle = (CommonWhiteTitleWebViewBundle) bundleObj;
        bundle.titleBar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        bundle.ll_web_root = ((LinearLayout) view.findViewById(R.id.ll_web_root));
        bundle.pll_no_network = ((LinearLayout) view.findViewById(R.id.pll_no_network));
        // The cast to View accepts an element of any type, so this lookup can yield null but never
        // a ClassCastException.
        bundle.viewCutOffRule = ((View) view.findViewById(R.id.view_cut_off_rule));
    }
}
