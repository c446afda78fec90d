/*
 * Wires PaperBigSearchAdapter into the framework's injection. It names the article row layout,
 * creates the ShadeGreenContent service and passes it with the adapter to FluxHandler.stateCopy,
 * and binds the five row views by id. The framework must run autowired and fillView before
 * bindView reads the fields. No view events, bundle handlers or paging keys are registered here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.search.ShadeGreenContent;

import java.util.ArrayList;
import java.util.List;

public class PaperBigSearchAdapter$project$component implements InjectLayoutConstraint<PaperBigSearchAdapter, View>, InjectServiceConstraint<PaperBigSearchAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
            @Override
	    public int getLayoutResId() {
		return R.layout.item_paper_big_search;
	    }
    
            @Override
	    public List<Class<? extends FluxHandler>> fillViewBundle(PaperBigSearchAdapter target) {
		List<Class<? extends FluxHandler>> relations = new ArrayList<>();
                return relations;
	    }
    
            @Override
	    public void autowired(PaperBigSearchAdapter target) {
		// The service is assigned before stateCopy, which receives this instance.
		target.shadeGreenContent = new ShadeGreenContent();
    
        FluxHandler.stateCopy(target,target.shadeGreenContent);
	    }
    
            @Override
	    public void fillView(Object parentTarget, Object target, View view) {
		PaperBigSearchAdapter localTarget = (PaperBigSearchAdapter)target;
		// Each cast must match the view class in item_paper_big_search or a ClassCastException is
		// thrown; an id absent from the inflated view leaves its field null.
		localTarget.iv_cover=(ImageView)view.findViewById(R.id.iv_cover);
	        localTarget.tv_title=(TextView)view.findViewById(R.id.tv_title);
	        localTarget.tv_report_name=(TextView)view.findViewById(R.id.tv_report_name);
	        localTarget.rl_paper=(RelativeLayout)view.findViewById(R.id.rl_paper);
	        localTarget.view=(View)view.findViewById(R.id.view);
	    }
    
            @Override
	    public void fillViewEvent(PaperBigSearchAdapter target, View view) {
	    }
    
            @Override
	    public PagingEntity getPagingEntity(String pagingKey) {
                // The switch has no cases, so every paging key yields null.
                switch (pagingKey){

		}
                return null;
	    }
    }
