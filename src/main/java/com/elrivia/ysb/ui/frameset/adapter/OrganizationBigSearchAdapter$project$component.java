/*
 * Wires OrganizationBigSearchAdapter into the framework's injection. It names the item layout,
 * creates the ShadeGreenContent service and passes it with the adapter to FluxHandler.stateCopy,
 * and binds the row's four views by id onto the adapter's fields. The framework must call
 * autowired and fillView before the adapter's bind code reads those fields. No view events, bundle
 * handlers or paging keys are registered here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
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
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class OrganizationBigSearchAdapter$project$component implements InjectLayoutConstraint<OrganizationBigSearchAdapter, View>, InjectServiceConstraint<OrganizationBigSearchAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
            @Override
	    public int getLayoutResId() {
		return R.layout.item_organization_big_search;
	    }
    
            @Override
	    public List<Class<? extends FluxHandler>> fillViewBundle(OrganizationBigSearchAdapter target) {
		List<Class<? extends FluxHandler>> relations = new ArrayList<>();
                return relations;
	    }
    
            @Override
	    public void autowired(OrganizationBigSearchAdapter target) {
		// A new service is made for each adapter instance; stateCopy receives this instance, so
		// the assignment must come first.
		target.shadeGreenContent = new ShadeGreenContent();
    
        FluxHandler.stateCopy(target,target.shadeGreenContent);
	    }
    
            @Override
	    public void fillView(Object parentTarget, Object target, View view) {
		OrganizationBigSearchAdapter localTarget = (OrganizationBigSearchAdapter)target;
		// Each cast must match the view class in item_organization_big_search or a
		// ClassCastException is thrown; an id absent from the inflated view leaves its field null.
		localTarget.iv_head=(SpecialShapeImageView)view.findViewById(R.id.iv_head);
	        localTarget.tv_name=(TextView)view.findViewById(R.id.tv_name);
	        localTarget.rl_organization=(RelativeLayout)view.findViewById(R.id.rl_organization);
	        localTarget.view=(View)view.findViewById(R.id.view);
	    }
    
            @Override
	    public void fillViewEvent(OrganizationBigSearchAdapter target, View view) {
	    }
    
            @Override
	    public PagingEntity getPagingEntity(String pagingKey) {
                // The switch has no cases, so every paging key yields null.
                switch (pagingKey){

		}
                return null;
	    }
    }
