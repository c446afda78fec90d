/*
 * Connects EduAdvertSelectedInfoActivity to the framework's layout and lifecycle injection. It
 * forwards the constructor, mount and refresh phases to the matching activity methods. It builds
 * the activity's view bundle, routes three view clicks to one handler, and supplies the layout id.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduAdvertSelectedInfoActivity$project$component implements InjectLayoutConstraint<EduAdvertSelectedInfoActivity, View>,InjectCycleConstraint<EduAdvertSelectedInfoActivity>{
	/**
	 * Only constructor, mount and refresh call into the activity and return true. The callback,
	 * push, render and update phases do nothing and return false.
	 */
	@Override
	public boolean callBack(EduAdvertSelectedInfoActivity target){
		return false;
	}

	@Override
	public boolean callConstructor(EduAdvertSelectedInfoActivity target){
		target.constructor();
		return true;
	}

	@Override
	public boolean callMount(EduAdvertSelectedInfoActivity target){
		target.mount();
		return true;
	}

	@Override
	public boolean callPush(EduAdvertSelectedInfoActivity target){
		return false;
	}

	@Override
	public boolean callRefresh(EduAdvertSelectedInfoActivity target){
		target.refresh();
		return true;
	}

	@Override
	public boolean callRender(EduAdvertSelectedInfoActivity target){
		return false;
	}

	@Override
	public boolean callUpdate(EduAdvertSelectedInfoActivity target){
		return false;
	}

	/**
	 * Creates one EduAdvertSelectedInfoViewBundle and wraps it into target.viewBundle, so the
	 * activity's getThis() calls reach this same instance. Returns it as a one-element list.
	 */
	@Override
	public List fillViewBundle(EduAdvertSelectedInfoActivity target){
		List viewBundleList = new ArrayList();
	    com.elrivia.ysb.ui.im.bundle.EduAdvertSelectedInfoViewBundle _viewBundle = new com.elrivia.ysb.ui.im.bundle.EduAdvertSelectedInfoViewBundle();
				target.viewBundle = new ViewBundle(_viewBundle);
	viewBundleList.add(_viewBundle);

		return viewBundleList;
	}

	@Override
	public void fillViewEvent(final EduAdvertSelectedInfoActivity target,View view){
		view.findViewById(R.id.iv_logo).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View v) {
				target.clickView(v);
			}
		});
		view.findViewById(R.id.tv_agree).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View v) {
				target.clickView(v);
			}
		});
		view.findViewById(R.id.ll_edu).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(android.view.View v) {
				target.clickView(v);
			}
		});
	}

	@Override
	public int getLayoutResId(){
		return R.layout.activity_edu_advert_selected_info;
	}

}
