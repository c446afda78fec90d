/*
 * Fills all ten view fields of an AdDetailPreviewBundle by looking up each view by its matching id
 * under the given root view; viewClass is not read.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.CustomActionWebView;

public class AdDetailPreviewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object viewClass, Object viewModel, View view) {
        // viewModel must be an AdDetailPreviewBundle, or this cast throws ClassCastException.
        AdDetailPreviewBundle adDetailPreviewBundle = (AdDetailPreviewBundle) viewModel;
        // Each lookup result is cast to its field's type. A layout view of another type throws
        // ClassCastException, and an id missing from the layout leaves the field null.
        adDetailPreviewBundle.status_bar = view.findViewById(R.id.status_bar);
        adDetailPreviewBundle.view_title_line = view.findViewById(R.id.view_title_line);
        adDetailPreviewBundle.title_bar = view.findViewById(R.id.title_bar);
        adDetailPreviewBundle.webview = view.findViewById(R.id.webview);
        adDetailPreviewBundle.pll_no_network = view.findViewById(R.id.pll_no_network);
        adDetailPreviewBundle.iv_two = view.findViewById(R.id.iv_two);
        adDetailPreviewBundle.pll_icon_two = view.findViewById(R.id.pll_icon_two);
        adDetailPreviewBundle.ll_root = view.findViewById(R.id.ll_root);
        adDetailPreviewBundle.img_show = view.findViewById(R.id.img_show);
        adDetailPreviewBundle.scrollview = view.findViewById(R.id.scrollview);

    }
}
