/*
 * Fills a TicketShareViewBundle with a title bar, a share image, a PercentLinearLayout and a
 * CardView found under the given root view.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class TicketShareViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        TicketShareViewBundle t = (TicketShareViewBundle)obj;
        
        // The title bar id here is ctb_title_bar, not the title_bar id used by other bundles, even
        // though the field keeps the name title_bar.
        t.title_bar = (CustomTitleBar)view.findViewById(R.id.ctb_title_bar);
        
        t.imageView = (ImageView)view.findViewById(R.id.iv_share);
        
        t.pll_cover = (PercentLinearLayout)view.findViewById(R.id.pll_cover);
        
        t.cv_bottom = (CardView)view.findViewById(R.id.cv_bottom);
    }
    
}
