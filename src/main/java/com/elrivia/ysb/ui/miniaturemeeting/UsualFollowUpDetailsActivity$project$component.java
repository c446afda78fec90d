/*
 * Supplies the layout, view bundle, lifecycle calls, remote-service settings and injected service
 * for UsualFollowUpDetailsActivity. fillViewBundle creates the one UsualFollowUpDetailsViewBundle
 * and stores it on the activity. The activity's constructor() reads that bundle, so fillViewBundle
 * must run before callConstructor. The constructor, mount, refresh and back phases are forwarded
 * to the activity and return true, while push, render and update call nothing and return false.
 * Only the service id "httpVisitSubmit" has settings: it maps to V36_ROUTINE_VISIT_SUBMIT and is
 * intercepted.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.UsualFollowUpDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UsualFollowUpDetailsActivity$project$component implements InjectLayoutConstraint<UsualFollowUpDetailsActivity, View>, InjectCycleConstraint<UsualFollowUpDetailsActivity>,
        InjectServiceConstraint<UsualFollowUpDetailsActivity>, AopRemoteConstraint {
					@Override
public int getLayoutResId() { return R.layout.activity_usual_follow_up_details; }
					    
					    @Override
						public List fillViewBundle(UsualFollowUpDetailsActivity component){
						List viewBundles = new ArrayList<>();
						    UsualFollowUpDetailsViewBundle usualFollowUpDetailsViewBundle = new UsualFollowUpDetailsViewBundle();
						    // The wrapper is stored on the activity before returning, because
						    // constructor() dereferences component.viewBundle; the same bundle
						    // object is also returned in the list.
						    component.viewBundle = new ViewBundle<>(usualFollowUpDetailsViewBundle);
						    viewBundles.add(usualFollowUpDetailsViewBundle);
						    return viewBundles;
						}
					    @Override
public void fillViewEvent(UsualFollowUpDetailsActivity component, View rootView) {}
						@Override
						public boolean callConstructor(UsualFollowUpDetailsActivity component) {
						component.constructor();
						return true;}
						@Override
						public boolean callPush(UsualFollowUpDetailsActivity component) {
						// Returns false without calling the activity, as render and update do
						// below.
						return false;}
						@Override
						public boolean callMount(UsualFollowUpDetailsActivity component) {
						component.mount();
						return true;}
						@Override
						public boolean callRender(UsualFollowUpDetailsActivity component) {
						return false;}
						@Override
						public boolean callUpdate(UsualFollowUpDetailsActivity component) {
						return false;}
						@Override
						public boolean callRefresh(UsualFollowUpDetailsActivity component) {
						component.refresh();
						return true;}
						@Override
						public boolean callBack(UsualFollowUpDetailsActivity component) {
						component.back();
						return true;}
	
			    
			    @Override
			    public String getValue(String serviceId) {
				// Any id other than httpVisitSubmit falls through and yields the empty string.
				String value = "";
				switch (serviceId){
					case "httpVisitSubmit":
					   value="V36_ROUTINE_VISIT_SUBMIT";
					break;
				
				}
				return value;
			    }
				@Override
				public boolean getIgnoreError(String serviceId) {
					// The switch has no cases, so every service id returns false.
					boolean ignoreError = false;
					switch (serviceId){
					
				    }
				    return ignoreError;
				}
				@Override
				public boolean getIntercept(String serviceId) {
					// Only httpVisitSubmit returns true; every other id returns false.
					boolean intercept = false;
					switch (serviceId){
						case "httpVisitSubmit":
						intercept=true;
						break;
				    }
				    return intercept;
				}	
				@Override
				public void autowired(UsualFollowUpDetailsActivity component) {
					// A fresh RecyclerLayoutViewOper is assigned first, so stateCopy gets a
					// non-null service alongside the activity.
					component.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
					FluxHandler.stateCopy(component,component.recyclerLayoutViewOper);

				}

}
