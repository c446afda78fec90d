/*
 * Connects CouponOrderActivity to the injection framework. fillViewBundle wraps a new
 * ConferenceOrderListBundle into the activity and returns it. getLayoutResId supplies the layout.
 * Only the constructor and refresh stages call through, and they return true. Render, mount, push,
 * update and back return false without calling anything. autowired creates the recycler view
 * operator and copies the activity's state into it.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.ConferenceOrderListBundle;

import java.util.ArrayList;
import java.util.List;

public class CouponOrderActivity$project$component implements InjectLayoutConstraint<CouponOrderActivity, View>, InjectCycleConstraint<CouponOrderActivity>, InjectServiceConstraint<CouponOrderActivity> {
	 @Override
	  public List fillViewBundle(CouponOrderActivity target) {
	    List viewBundles = new ArrayList();
	    ConferenceOrderListBundle model = new ConferenceOrderListBundle();
	    target.viewBundle = new ViewBundle<ConferenceOrderListBundle>(model);
	    viewBundles.add(model);
	    return viewBundles;
	  }
	

	  @Override
	  public int getLayoutResId() {
	    return R.layout.activity_coupon_order;
	  }
	

	  /**
	   * No listeners are bound here. The activity's item clicks are declared only through its
	   * InjectDispatcher annotations.
	   */
	  @Override
	  public void fillViewEvent(final CouponOrderActivity target, View view) {
	  }
	

	  @Override
	  public boolean callConstructor(CouponOrderActivity target) {
	    target.constructor();
	    return true;
	  }
	

	  @Override
	  public boolean callRender(CouponOrderActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callMount(CouponOrderActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callPush(CouponOrderActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callRefresh(CouponOrderActivity target) {
	    target.refresh();
	    return true;
	  }
	

	  @Override
	  public boolean callUpdate(CouponOrderActivity target) {
	    return false;    
	  }
	

	  @Override
	  public boolean callBack(CouponOrderActivity target) {
	    return false;    
	  }
	

	  @Override
	  public void autowired(CouponOrderActivity target) {
	    // getData_aroundBody0 uses this operator to bind the list, so it must be assigned before
	    // the first getData call.
	    target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
	    FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
	  }
}
