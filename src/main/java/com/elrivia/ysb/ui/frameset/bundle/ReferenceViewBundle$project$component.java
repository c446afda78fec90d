/*
 * Fills a ReferenceViewBundle from an inflated view: a title bar, a ViewPager with its tab strip,
 * the content layout and a no-network layout, each fetched by the same id its field's annotation
 * names.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.ReferencePagerSlidingTabStrip;

public class ReferenceViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object inject, Object bundle, View view) {
        // The cast throws ClassCastException if the caller passes a different bundle type; the
        // inject argument is ignored.
        ReferenceViewBundle temp=(ReferenceViewBundle)bundle;
        temp.ctb_title_bar=(CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
        temp.pager=(ViewPager) view.findViewById(R.id.pager);
        temp.tabs=(ReferencePagerSlidingTabStrip)view.findViewById(R.id.tabs);
        temp.pll_reference = (LinearLayout) view.findViewById(R.id.pll_reference);
        temp.pll_no_network = (LinearLayout) view.findViewById(R.id.pll_no_network);
    }
}
