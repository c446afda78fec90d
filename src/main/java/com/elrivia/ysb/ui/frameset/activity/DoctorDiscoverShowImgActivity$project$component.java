/*
 * Connects DoctorDiscoverShowImgActivity to the injection framework's layout and lifecycle
 * constraints. It supplies the layout resource, creates the view bundle and stores it in the
 * activity's viewBundle field, and maps lifecycle hooks onto activity methods. Only the
 * constructor and render hooks call into the activity and return true; every other hook does
 * nothing and returns false.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverShowImgViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 该文件标记了依赖注入处理的组件数组
 */
public class DoctorDiscoverShowImgActivity$project$component implements InjectLayoutConstraint<DoctorDiscoverShowImgActivity, View>, InjectCycleConstraint<DoctorDiscoverShowImgActivity> {
	/**
	 * Creates one DoctorDiscoverShowImgViewBundle and wraps it in a ViewBundle assigned to
	 * target.viewBundle, then returns it as the only list entry. viewCreate dereferences that
	 * field, so it depends on this having run first.
	 */
	@Override
	public java.util.List fillViewBundle(DoctorDiscoverShowImgActivity target) {
		List viewBundleList = new ArrayList();
		DoctorDiscoverShowImgViewBundle viewBundle = new DoctorDiscoverShowImgViewBundle();
		target.viewBundle = new ViewBundle(viewBundle);
		viewBundleList.add(viewBundle);
		return viewBundleList;
	}
	
	
	/**
	 * Binds no view events; this screen's taps reach the activity through the adapter listener
	 * that viewCreate sets.
	 */
	@Override
	public void fillViewEvent(DoctorDiscoverShowImgActivity target, android.view.View root) {
	}
	
	/* do noting. */
	@Override
	public boolean callPush(DoctorDiscoverShowImgActivity target) {
		return false;
	}
	
	/* do noting. */
	@Override
	public boolean callBack(DoctorDiscoverShowImgActivity target) {
		return false;
	}
	
	/* do noting. */
	@Override
	public boolean callRefresh(DoctorDiscoverShowImgActivity target) {
		return false;
	}
	
	/**
	 * Render forwards to viewCreate, which builds the pager.
	 */
	@Override
	public boolean callRender(DoctorDiscoverShowImgActivity target) {
		target.viewCreate();
		return true;
	}
	
	/* do noting. */
	@Override
	public boolean callUpdate(DoctorDiscoverShowImgActivity target) {
		return false;
	}
	
	/* do noting. */
	@Override
	public boolean callMount(DoctorDiscoverShowImgActivity target) {
		return false;
	}
	
	@Override
	public boolean callConstructor(DoctorDiscoverShowImgActivity target) {
		target.constructor();
		return true;
	}
	
	@Override
	public int getLayoutResId() {
		return R.layout.activity_doctordiscoverforstudyimg;
	}
}
