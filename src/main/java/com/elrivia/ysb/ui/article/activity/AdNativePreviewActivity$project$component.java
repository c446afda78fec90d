/*
 * Connects AdNativePreviewActivity to the injection framework. fillViewBundle creates the
 * NativePreviewAdViewBundle, fillViewEvent binds the close button, autowired supplies the
 * AdNativeViewOper service, and callConstructor runs the activity's constructor step.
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
import com.elrivia.ysb.service.viewoper.reference.AdNativeViewOper;
import com.elrivia.ysb.ui.article.viewbundle.NativePreviewAdViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdNativePreviewActivity$project$component implements InjectLayoutConstraint<AdNativePreviewActivity, View>, InjectCycleConstraint<AdNativePreviewActivity>, InjectServiceConstraint<AdNativePreviewActivity> {
	@Override
	public List fillViewBundle(AdNativePreviewActivity target) {
		List list = new ArrayList();
		NativePreviewAdViewBundle nativePreviewAdViewBundle = new NativePreviewAdViewBundle();
		target.viewBundle = new ViewBundle<>(nativePreviewAdViewBundle);
		list.add(nativePreviewAdViewBundle);
		return list;
	}
	@Override
	public void fillViewEvent(AdNativePreviewActivity target, View rootView) {
// R.id.closeIv must exist in rootView, because the lookup result is used without a null check.
rootView.findViewById(R.id.closeIv).setOnClickListener(new OnCustomClickListener() {
					@Override
					public void onCustomClick(View v) {
						target.closeView(v);
					}
				});
	}
	@Override
	public boolean callConstructor(AdNativePreviewActivity target) {
		target.constructor();
		// Only the constructor phase returns true; every other lifecycle hook below returns false
		// without calling the activity.
		return true;
	}
	@Override
	public boolean callBack(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public boolean callMount(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public boolean callUpdate(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public boolean callRender(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public boolean callRefresh(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public boolean callPush(AdNativePreviewActivity target) {
		return false;
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_native_ad_preview;
	}
	@Override
	public void autowired(AdNativePreviewActivity target) {
		// The operator is created before stateCopy so that FluxHandler receives a non-null
		// target.viewOper alongside the activity.
		target.viewOper = new AdNativeViewOper();
		FluxHandler.stateCopy(target,target.viewOper);
	}
}
