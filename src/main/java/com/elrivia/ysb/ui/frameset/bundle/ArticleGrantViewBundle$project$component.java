/*
 * Fills an ArticleGrantViewBundle from an inflated layout. fillView casts injectedSource to the
 * bundle, then assigns all ten fields with findViewById on rootView, using the ids the bundle
 * annotates and casting each view to its field type. Missing ids give null fields, and a
 * mismatched view class throws ClassCastException and stops the remaining lookups.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ArticleGrantViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object obj, Object injectedSource, View rootView) {
        // Any other source type fails here, before any field is written.
        ArticleGrantViewBundle bundle = (ArticleGrantViewBundle) injectedSource;
        bundle.ctb_title_bar = (CustomTitleBar) rootView.findViewById(R.id.ctb_title_bar);
        bundle.ll_content = (LinearLayout) rootView.findViewById(R.id.ll_content);
        bundle.tv_balance = (TextView) rootView.findViewById(R.id.tv_balance);

        // The unclaimed and received pairs each take a LinearLayout and its TextView from matching
        // ll_ and tv_ ids.
        bundle.ll_unclaimed = (LinearLayout) rootView.findViewById(R.id.ll_unclaimed);
        bundle.tv_unclaimed = (TextView) rootView.findViewById(R.id.tv_unclaimed);

        bundle.ll_received = (LinearLayout) rootView.findViewById(R.id.ll_received);
        bundle.tv_received = (TextView) rootView.findViewById(R.id.tv_received);

        bundle.tv_audit_remuneration = (TextView) rootView.findViewById(R.id.tv_audit_remuneration);
        bundle.tv_remuneration = (TextView) rootView.findViewById(R.id.tv_remuneration);
        bundle.tv_about_grant = (TextView) rootView.findViewById(R.id.tv_about_grant);

    }
}
