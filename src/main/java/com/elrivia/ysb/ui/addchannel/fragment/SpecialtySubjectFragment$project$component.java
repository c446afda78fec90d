/*
 * Binds SpecialtySubjectFragment to the framework's injection hooks. It names the layout, creates
 * the view bundle, creates the recycler service, and forwards the constructor and render steps to
 * the fragment. Because the fragment's construct already reads viewBundle, fillViewBundle must run
 * before callConstructor, and autowired must run before callRender.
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
import com.elrivia.ysb.ui.addchannel.bundle.SpecialtySubjectViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SpecialtySubjectFragment$project$component implements
		InjectLayoutConstraint<SpecialtySubjectFragment, View>, InjectCycleConstraint<SpecialtySubjectFragment>, InjectServiceConstraint<SpecialtySubjectFragment>{
	
	public int getLayoutResId(){
		return R.layout.fragment_specialty_subject;
	}

	@Override
    public List fillViewBundle(SpecialtySubjectFragment delegate){
	    // The new bundle is both stored in the fragment's viewBundle field and returned as the
	    // only element of the list.
	    List pool = new ArrayList();
		SpecialtySubjectViewBundle viewBundle = new SpecialtySubjectViewBundle();
        delegate.viewBundle = new ViewBundle<>(viewBundle);
		pool.add(viewBundle);
        return pool;
	}

	@Override
	public void fillViewEvent(SpecialtySubjectFragment delegate, View rootView) {

    }

	/**
	 * Hooks that return false do nothing; only callConstructor and callRender forward to the
	 * fragment and return true.
	 */
	@Override
	public boolean callBack(SpecialtySubjectFragment delegate) {
		return false;
	}

	@Override
	public boolean callMount(SpecialtySubjectFragment delegate) {
		return false;
	}

	@Override
	public boolean callConstructor(SpecialtySubjectFragment delegate) {
		delegate.construct();
		return true;
	}

	@Override
	public boolean callRender(SpecialtySubjectFragment delegate) {
		delegate.render();
		return true;
	}

	@Override
	public boolean callRefresh(SpecialtySubjectFragment delegate) {
		return false;
	}

	@Override
	public boolean callPush(SpecialtySubjectFragment delegate){
		return false;
	}

	@Override
	public boolean callUpdate(SpecialtySubjectFragment delegate) {
		return false;
	}

	@Override
	public void autowired(SpecialtySubjectFragment delegate) {
		// A new service is created for each fragment and handed, together with the fragment, to
		// FluxHandler.stateCopy.
		delegate.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(delegate,delegate.recyclerLayoutViewOper);
	}
}
