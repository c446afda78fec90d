/*
 * Holds five views of the team apply detail screen, each assigned by the companion component from
 * the id in its @InjectView annotation.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class TeamApplyDetailViewBundle {
    
    /**
     * BundleImageView and BundleTextView carry no validate value, so the component only looks them
     * up.
     */
    @InjectView(id = R.id.biv_head)
    public BundleImageView biv_head;
    
    @InjectView(id = R.id.tv_name)
    public BundleTextView tv_name;
    
    @InjectView(id = R.id.tv_apply_details)
    public TextView tv_apply_details;
    
    @InjectView(id = R.id.pll_apply_content)
    public PercentLinearLayout pll_apply_content;
    
    @InjectView(id = R.id.tv_agree)
    public TextView tv_agree;
}
