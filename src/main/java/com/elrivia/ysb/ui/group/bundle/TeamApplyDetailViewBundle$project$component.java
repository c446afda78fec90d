/*
 * Binds a TeamApplyDetailViewBundle's head image, name, details text, content layout and agree
 * text by id. The first two are cast to the project's BundleImageView and BundleTextView types.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class TeamApplyDetailViewBundle$project$component implements InjectViewConstraint<View> {
    
    @Override
    public void fillView(Object state, Object obj,View view) { 
        TeamApplyDetailViewBundle t = (TeamApplyDetailViewBundle)obj;
        
        t.biv_head = (BundleImageView)view.findViewById(R.id.biv_head);
        
        t.tv_name = (BundleTextView)view.findViewById(R.id.tv_name);
        
        t.tv_apply_details = (TextView)view.findViewById(R.id.tv_apply_details);
        
        // Each lookup is independent, so a missing id leaves only its own field null.
        t.pll_apply_content = (PercentLinearLayout)view.findViewById(R.id.pll_apply_content);
        
        t.tv_agree = (TextView)view.findViewById(R.id.tv_agree);
    }
    
}
