/*
 * Fills an EduGrantDetailListViewBundle from a root view. After casting the bundle argument,
 * fillView looks up the title bar, the payoffs and scholarship TextView and View pairs, and the
 * ViewPager by id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EduGrantDetailListViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        EduGrantDetailListViewBundle bind = (EduGrantDetailListViewBundle) bundle;
        bind.title_bar = view.findViewById(R.id.title_bar);
        bind.tv_payoffs = view.findViewById(R.id.tv_payoffs);
        // v_payoffs and v_scholarship are typed as plain View, so any widget class found at those
        // ids can be assigned without a cast failure.
        bind.v_payoffs = view.findViewById(R.id.v_payoffs);
        bind.tv_scholarship = view.findViewById(R.id.tv_scholarship);
        bind.v_scholarship = view.findViewById(R.id.v_scholarship);
        bind.viewpager = view.findViewById(R.id.viewpager);

    }
}
