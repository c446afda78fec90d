/*
 * Fills a RecommendOptimizeViewBundle by looking up, by id in the root view, a title bar, a text
 * view and a view for specialty, another text and view pair for organization, and a ViewPager.
 * State is not read. Each lookup stands alone, so their order does not matter, and an id absent
 * from the layout leaves only that one field null.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class RecommendOptimizeViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object state,Object tempTarget,View rootView){
        RecommendOptimizeViewBundle target = (RecommendOptimizeViewBundle)tempTarget;
        target.ctb_title_bar = rootView.findViewById(R.id.ctb_title_bar);
        target.tv_specialty = rootView.findViewById(R.id.tv_specialty);
        target.view_specialty = rootView.findViewById(R.id.view_specialty);
        target.tv_organization = rootView.findViewById(R.id.tv_organization);
        target.view_organization = rootView.findViewById(R.id.view_organization);
        target.viewPager = rootView.findViewById(R.id.viewPager);
    }
}
