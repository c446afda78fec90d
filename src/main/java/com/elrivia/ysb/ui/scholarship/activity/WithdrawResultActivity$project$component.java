/*
 * Wires WithdrawResultActivity into the injection framework. It supplies the layout and group and
 * builds the view bundle stored on the activity. It attaches the click on tv_complete to complete.
 * It also handles the mount lifecycle hook, and declines every other lifecycle hook.
 */
package com.elrivia.ysb.ui.scholarship.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.scholarship.bundle.WithdrawResultViewBundle;

import java.util.ArrayList;
import java.util.List;

public class WithdrawResultActivity$project$component implements InjectLayoutConstraint<WithdrawResultActivity,View>,InjectGroupConstraint,InjectCycleConstraint<WithdrawResultActivity> {
	@Override
	public List fillViewBundle(WithdrawResultActivity target){
		// Only one delegate is created. The same instance is both returned and wrapped into
		// target.viewBundle, so mount reads the views through this object.
		List viewBundleDelegates = new ArrayList<>();
		WithdrawResultViewBundle viewBundle = new WithdrawResultViewBundle();
		target.viewBundle = new ViewBundle<>(viewBundle);
		viewBundleDelegates.add(viewBundle);
		return viewBundleDelegates;
	}
	@Override
	public void fillViewEvent(WithdrawResultActivity target, View view){
		// view must be the inflated activity_withdraw_result layout. findViewById returns null
		// when the id is absent, and the setOnClickListener call would then throw.
		view.findViewById(R.id.tv_complete).setOnClickListener(new OnCustomClickListener() {
				@Override
				public void onCustomClick(View v) {
					target.complete(v);
				}
			});
	}
	@Override
	public boolean callMount(WithdrawResultActivity target){
		// mount is the only hook this component forwards. Each of the other call* methods returns
		// false and leaves target untouched.
		target.mount();
		return true;
	}
	@Override
	public boolean callPush(WithdrawResultActivity target){
		return false;
	}
	@Override
	public boolean callRender(WithdrawResultActivity target){
		return false;
	}
	@Override
	public boolean callRefresh(WithdrawResultActivity target){
		return false;
	}
	@Override
	public boolean callUpdate(WithdrawResultActivity target){
		return false;
	}
	@Override
	public boolean callConstructor(WithdrawResultActivity target){
		return false;
	}
	@Override
	public boolean callBack(WithdrawResultActivity target){
		return false;
	}
	@Override
	public String getGroup(){
		// Matches the activity's @InjectGroup value and the group that complete responds to.
		return "GROUP_WITHDRAW";
	}
	@Override
	public int getLayoutResId(){
		return R.layout.activity_withdraw_result;
	}
}
