/*
 * Fills the eight fields of a QuestionnaireBundle, among them a WebView, a CustomTitleBar and
 * several PercentLinearLayout containers, by finding each id under the given root view and casting
 * it to the field's type.
 */
package com.elrivia.ysb.ui.article.viewbundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class QuestionnaireBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(java.lang.Object activity, java.lang.Object target, View view) {
        QuestionnaireBundle t = (QuestionnaireBundle) target;
        t.status_bar = ((android.view.View) view.findViewById(R.id.status_bar));
        t.title_bar = ((com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.title_bar));
        t.pll_content = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_content));
        t.webview = ((android.webkit.WebView) view.findViewById(R.id.webview));
        // This binder casts pll_no_network to PercentLinearLayout, while the NativeAdViewBundle
        // binder casts the same id to LinearLayout. Each bundle's layout must therefore hold,
        // under that id, a view of the type its own binder expects.
        t.pll_no_network = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_no_network));
        t.iv_two = ((android.widget.ImageView) view.findViewById(R.id.iv_two));
        t.pll_icon_two = ((com.elrivia.ysb.base.percent.PercentLinearLayout) view.findViewById(R.id.pll_icon_two));
        t.img_show = ((android.widget.ImageView) view.findViewById(R.id.img_show));
    }
}
