/*
 * Connects AdDetailsPreviewActivity to the framework's injection lifecycle. It creates the view
 * bundle, binds two clickable views to clickView and supplies the layout. It maps the constructor
 * stage to constructor() and the mount stage to loadLikeAndComment(), then creates the two
 * view-operation services. constructor() dereferences viewBundle, so fillViewBundle must run
 * before callConstructor.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailPreviewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdDetailsPreviewActivity$project$component implements InjectLayoutConstraint<AdDetailsPreviewActivity, View>,InjectCycleConstraint<AdDetailsPreviewActivity>,InjectServiceConstraint<AdDetailsPreviewActivity>  {
	@Override
	public List fillViewBundle(AdDetailsPreviewActivity target) {
		List viewBundles = new ArrayList<>();
	    AdDetailPreviewBundle adDetailPreviewBundle = new AdDetailPreviewBundle();
		// The activity's ViewBundle wraps the same AdDetailPreviewBundle instance that goes into
		// the returned list, so both refer to one bundle object.
		target.viewBundle=new ViewBundle(adDetailPreviewBundle);
		viewBundles.add(adDetailPreviewBundle);
		return viewBundles;
	}

	@Override
	public void fillViewEvent(AdDetailsPreviewActivity target,View root) {
		// Both listeners forward to clickView, which switches on the view id, so any id added here
		// needs a matching case there.
		root.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		root.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_ad_details_preview;
	}
	
	@Override
	public boolean callConstructor(AdDetailsPreviewActivity target) {
		target.constructor();
		return true;
	}
 
	/**
	 * Calls nothing on the target and returns false; update, push, refresh and back do the same.
	 */
	@Override
	public boolean callRender(AdDetailsPreviewActivity target) {
		return false;
	}
 
	@Override
	public boolean callMount(AdDetailsPreviewActivity target) {
		target.loadLikeAndComment();
		return true;
	}
 
	@Override
	public boolean callUpdate(AdDetailsPreviewActivity target) {
		return false;
	}
 
	@Override
	public boolean callPush(AdDetailsPreviewActivity target) {
		return false;
	}
 
	@Override
	public boolean callRefresh(AdDetailsPreviewActivity target) {
		return false;
	}
 
	@Override
	public boolean callBack(AdDetailsPreviewActivity target) {
		return false;
	}

    /**
     * Each service field is assigned before FluxHandler.stateCopy receives it, so the copy goes to
     * the new instance; calling autowired again replaces both services.
     */
    @Override
    public void autowired(AdDetailsPreviewActivity target) {
       
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
				
        
       
        target.articleViewOper = new AdViewOper();
        FluxHandler.stateCopy(target, target.articleViewOper);
				
         
    }
}
