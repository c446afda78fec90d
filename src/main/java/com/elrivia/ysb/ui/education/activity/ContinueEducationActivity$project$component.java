/*
 * Wires the education activity into the framework. It supplies the layout resource and the group
 * key, creates the activity's view bundle, and attaches click listeners to fifteen views that
 * forward to the activity's handler methods. It maps the lifecycle stages to the activity's
 * constructor, mount, refresh, back and push methods, and creates the activity's three service
 * objects. The activity's constructor() reads both viewBundle and viewOper, so fillViewBundle and
 * autowired must have run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ContinueEducationActivity$project$component implements
	InjectLayoutConstraint<com.elrivia.ysb.ui.education.activity.ContinueEducationActivity, android.view.View>,
	InjectGroupConstraint,
	InjectCycleConstraint<com.elrivia.ysb.ui.education.activity.ContinueEducationActivity>,
	InjectServiceConstraint<com.elrivia.ysb.ui.education.activity.ContinueEducationActivity> {
	
	/**
	 * Creates one ContinueEducationViewBundle and wraps it in a ViewBundle stored on the activity.
	 * It returns the raw bundle in a one-element list, so the caller and the activity's
	 * viewBundle.getThis() work on the same instance.
	 */
	@Override
	public List fillViewBundle(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		List viewBundles = new ArrayList<>();
		com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle viewBundle = new com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle();
		target.viewBundle = new ViewBundle(viewBundle);
		viewBundles.add(viewBundle);
		return viewBundles;
	}
	
	/**
	 * The join button routes to clickViewShowIdentification, both platform radio buttons to
	 * clickPlatform and both meeting-place buttons to clickMeeting. The other ten views go to
	 * clickView, which branches on view.getId(). Each findViewById result is dereferenced at once,
	 * so every id must exist in the layout passed in.
	 */
	@Override
	public void fillViewEvent(final com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target, android.view.View view) {
		view.findViewById(R.id.tv_join_meeting).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickViewShowIdentification(view);
			}
		});
		view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.pll_icon_three).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.iv_speechmaker).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.tv_speechmaker).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.iv_compere).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.tv_compere).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.pll_member).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.iv_record).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.fab_send).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickView(view);
			}
		});
		view.findViewById(R.id.rb_platform).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickPlatform(view);
			}
		});
		view.findViewById(R.id.rb_platform_two).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickPlatform(view);
			}
		});
		view.findViewById(R.id.rb_meetingplace).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickMeeting(view);
			}
		});
		view.findViewById(R.id.rb_meetingplace_two).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View view) {
				target.clickMeeting(view);
			}
		});
	}
	
	@Override
	public int getLayoutResId() {
		return com.elrivia.ysb.R.layout.activity_continue_education;
	}
	
	@Override
	public String getGroup() {
		return "EDU_DELETE_OR_EXIT";
	}
	
	/**
	 * Each call method that has a matching activity hook runs it and returns true.
	 */
	@Override
	public boolean callConstructor(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.constructor();
		return true;
	}
	
	@Override
	public boolean callMount(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.mount();
		return true;
	}
	
	/**
	 * callRender and callUpdate run nothing and return false, because the activity declares no
	 * render or update hook.
	 */
	@Override
	public boolean callRender(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		return false;
	}
	
	@Override
	public boolean callUpdate(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		return false;
	}
	
	@Override
	public boolean callRefresh(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.refresh();
		return true;
	}
	
	@Override
	public boolean callBack(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.back();
		return true;
	}
	
	@Override
	public boolean callPush(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.push();
		return true;
	}
	
	/**
	 * Creates each service fresh and passes it, together with the activity, to
	 * FluxHandler.stateCopy before the next one is created. The activity's constructor and mount
	 * dereference viewOper and communicationDao, so this must run before callConstructor.
	 */
	@Override
	public void autowired(com.elrivia.ysb.ui.education.activity.ContinueEducationActivity target) {
		target.viewOper = new com.elrivia.ysb.service.viewoper.education.ContinueEducationViewOper();
		FluxHandler.stateCopy(target, target.viewOper);
		target.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
		target.communicationDao = new com.elrivia.ysb.dao.CommunicationDao();
		FluxHandler.stateCopy(target, target.communicationDao);
	}
}
