/*
 * Holds four views for the ticket share screen. The companion component assigns each field from
 * its annotated id and casts it to the declared type.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

public class TicketShareViewBundle {
    
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;
    
    @InjectView(id = R.id.iv_share)
    public ImageView imageView;
    
    @InjectView(id = R.id.pll_cover)
    public PercentLinearLayout pll_cover;
    
    /**
     * A support-library CardView must sit at cv_bottom for the cast to succeed.
     */
    @InjectView(id = R.id.cv_bottom)
    public CardView cv_bottom;
}
