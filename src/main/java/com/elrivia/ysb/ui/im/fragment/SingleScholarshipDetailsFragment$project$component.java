/*
 * Connects SingleScholarshipDetailsFragment to the framework. It gives the layout id, creates the
 * fragment's view bundle and attaches its operator services. It also hooks two click ids to the
 * fragment's onclick and reports which lifecycle hooks the fragment has. Only the constructor and
 * mount hooks report true; render, refresh, update, push and back report false, since the fragment
 * defines no such methods.
 */
package com.elrivia.ysb.ui.im.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.im.bundle.CustomScholarshipFragmentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SingleScholarshipDetailsFragment$project$component implements InjectLayoutConstraint<SingleScholarshipDetailsFragment, android.view.View>,InjectCycleConstraint<SingleScholarshipDetailsFragment>,InjectServiceConstraint<SingleScholarshipDetailsFragment>	{
	@Override
	public List fillViewBundle(SingleScholarshipDetailsFragment target) {
		List headerViews = new ArrayList();
		CustomScholarshipFragmentViewBundle obj = new CustomScholarshipFragmentViewBundle();
		target.viewBundle= new ViewBundle<>(obj);
		headerViews.add(obj);
		return headerViews;
	}

	@Override
	public void fillViewEvent(SingleScholarshipDetailsFragment target,View rootView) {
		// Both ids must exist under rootView; a null from findViewById would make
		// setOnClickListener throw.
		onClick(target,rootView.findViewById(com.elrivia.ysb.R.id.scholarship_item_note));
		onClick(target,rootView.findViewById(com.elrivia.ysb.R.id.fragment_scholarship_open_details));
	}

	public void onClick(SingleScholarshipDetailsFragment target,View view) {
		view.setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.onclick(v);
			}
		});
	}

	@Override
	public boolean callConstructor(SingleScholarshipDetailsFragment target){
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(SingleScholarshipDetailsFragment target){
		target.mount();
		return true;
	}

	@Override
	public boolean callRender(SingleScholarshipDetailsFragment target){
		return false;
	}

	@Override
	public boolean callRefresh(SingleScholarshipDetailsFragment target){
		return false;
	}

	@Override
	public boolean callUpdate(SingleScholarshipDetailsFragment target){
		return false;
	}

	@Override
	public boolean callPush(SingleScholarshipDetailsFragment target){
		return false;
	}

	@Override
	public boolean callBack(SingleScholarshipDetailsFragment target){
		return false;
	}

	@Override
	public void autowired(SingleScholarshipDetailsFragment target){
		// The fragment's constructor hook binds refreshHeadViewOper, so this must run before
		// callConstructor. Each operator is created first and then handed the fragment's state by
		// FluxHandler.stateCopy.
		target.recyclerLayoutViewOper =new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
		target.refreshHeadViewOper =new RefreshHeadViewOper();
		FluxHandler.stateCopy(target,target.refreshHeadViewOper);
	}

	@Override
	public int getLayoutResId() {
		return  R.layout.fragment_single_scholarship;
	}
}
