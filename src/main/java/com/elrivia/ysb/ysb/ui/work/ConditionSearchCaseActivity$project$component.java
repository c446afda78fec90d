/*
 * Supplies the search screen's wiring: its layout, view bundle, click listeners, lifecycle hooks
 * and injected service. fillViewBundle creates one SelectCaseViewBundle, stores it on the activity
 * and returns it in a list. fillViewEvent sends clicks on eleven views to the activity's
 * clickView. Of the call methods, only constructor and back are forwarded, and only those two
 * return true. autowired builds the recycler service and passes the activity and that service to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConditionSearchCaseActivity$project$component
		implements InjectLayoutConstraint<ConditionSearchCaseActivity, View>,
		InjectCycleConstraint<ConditionSearchCaseActivity>,
		InjectServiceConstraint<ConditionSearchCaseActivity> {


	@Override
	public int getLayoutResId() {
		return R.layout.activity_patient_high_filter_case;
	}

	@Override
	public List fillViewBundle(ConditionSearchCaseActivity target) {
		List rpts = new ArrayList();
		SelectCaseViewBundle rpt_;
		rpts.add(rpt_ = new SelectCaseViewBundle());
		// The activity's ViewBundle and the returned list hold the same bundle instance, so both
		// refer to one set of views.
		target.viewBundle = new ViewBundle<>(rpt_);
		return rpts;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void fillViewEvent(ConditionSearchCaseActivity target, View rootView) {
		// Each listener calls clickView, which branches on the view id. An id left out of this
		// list never reaches clickView, even if clickView has a case for it.
		rootView.findViewById(R.id.lt_female).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.lt_male).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.lt_allsex).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.ll_share).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.tv_startdate).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.tv_enddate).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.rl_chinese_medicine).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.ll_west).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.ll_source).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.btn_search).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
		rootView.findViewById(R.id.btn_init).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickView(view);
			}
		});
	}

	@Override
	public boolean callConstructor(ConditionSearchCaseActivity target) {
		// constructor() reads viewBundle and state at once, so both must be set before this call;
		// fillViewBundle sets viewBundle.
		target.constructor();
		return true;
	}

	@Override
	public boolean callRefresh(ConditionSearchCaseActivity target) {
		// Refresh, update, render, push and mount are not forwarded to the activity, and each of
		// these returns false.
		return false;
	}

	@Override
	public boolean callUpdate(ConditionSearchCaseActivity target) {
		return false;
	}

	@Override
	public boolean callRender(ConditionSearchCaseActivity target) {
		return false;
	}

	@Override
	public boolean callPush(ConditionSearchCaseActivity target) {
		return false;
	}

	@Override
	public boolean callMount(ConditionSearchCaseActivity target) {
		return false;
	}

	@Override
	public boolean callBack(ConditionSearchCaseActivity target) {
		// Forwards the back step to BACK, which finishes the current activity through
		// ContextHandler.
		target.BACK();
		return true;
	}

	@Override
	public void autowired(ConditionSearchCaseActivity target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// stateCopy gets the activity first and then the new service, so the service has to be
		// created before this line.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}
}
