/*
 * Binds AcademicOrganizationFragment to the framework's injection hooks. It names the layout,
 * creates the view bundle, creates the recycler service and hands it over, and routes the
 * constructor and render steps to the fragment's construct and render methods. The fragment's
 * render reads both viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired have to
 * run before callRender.
 */
package com.elrivia.ysb.ui.addchannel.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.AcademicOrganizationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicOrganizationFragment$project$component implements
		InjectLayoutConstraint<AcademicOrganizationFragment, View>, InjectCycleConstraint<AcademicOrganizationFragment>, InjectServiceConstraint<AcademicOrganizationFragment>{
	
	public int getLayoutResId(){
		return R.layout.fragment_academic_organization;
	}

	@Override
    public List fillViewBundle(AcademicOrganizationFragment delegate){
	    // The new bundle is stored in the fragment's viewBundle field and is also returned to the
	    // caller as the only element of the list.
	    List pool = new ArrayList();
		AcademicOrganizationViewBundle viewBundle = new AcademicOrganizationViewBundle();
        delegate.viewBundle = new ViewBundle<>(viewBundle);
		pool.add(viewBundle);
        return pool;
	}

	@Override
	public void fillViewEvent(AcademicOrganizationFragment delegate, View rootView) {

    }

	/**
	 * This hook and every other call hook that returns false does no work; only callConstructor
	 * and callRender forward to the fragment and return true.
	 */
	@Override
	public boolean callBack(AcademicOrganizationFragment delegate) {
		return false;
	}

	@Override
	public boolean callMount(AcademicOrganizationFragment delegate) {
		return false;
	}

	@Override
	public boolean callConstructor(AcademicOrganizationFragment delegate) {
		delegate.construct();
		return true;
	}

	@Override
	public boolean callRender(AcademicOrganizationFragment delegate) {
		delegate.render();
		return true;
	}

	@Override
	public boolean callRefresh(AcademicOrganizationFragment delegate) {
		return false;
	}

	@Override
	public boolean callPush(AcademicOrganizationFragment delegate){
		return false;
	}

	@Override
	public boolean callUpdate(AcademicOrganizationFragment delegate) {
		return false;
	}

	@Override
	public void autowired(AcademicOrganizationFragment delegate) {
		// A new service is created on each injection, then the fragment and the service are passed
		// together to FluxHandler.stateCopy.
		delegate.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(delegate,delegate.recyclerLayoutViewOper);
	}
}
