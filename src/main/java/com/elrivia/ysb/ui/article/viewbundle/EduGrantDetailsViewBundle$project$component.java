/*
 * Binds the title bar, web view and no-network layout found under a root view into an
 * EduGrantDetailsViewBundle, casting each found view to its field's declared type.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

/** 注解注入布局生成的代码类 */
public class EduGrantDetailsViewBundle$project$component implements InjectViewConstraint<android.view.View> {
    /**
     * A missing id leaves its field null. A view of another class under any of the three ids
     * throws ClassCastException, and a bundle of another type fails on the first line.
     */
    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        ((EduGrantDetailsViewBundle) viewBundle).title_bar = (CustomTitleBar) rootView.findViewById(R.id.title_bar);
        ((EduGrantDetailsViewBundle) viewBundle).webview = (CustomActionWebView) rootView.findViewById(R.id.webview);
        ((EduGrantDetailsViewBundle) viewBundle).pll_no_network = (PercentLinearLayout) rootView.findViewById(R.id.pll_no_network);
    }
}
