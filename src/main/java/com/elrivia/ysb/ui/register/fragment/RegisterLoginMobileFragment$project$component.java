/*
 * Wires RegisterLoginMobileFragment into the framework's injection contracts. It names the layout,
 * creates the view bundle the fragment reads through viewBundle, attaches click listeners that
 * forward to the fragment's handlers, creates its two services and invokes its constructor hook.
 * The fragment's constructor dereferences both services and viewBundle. So autowired and
 * fillViewBundle must run before callConstructor.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.register.GoForwardFragmentViewOper;
import com.elrivia.ysb.ui.register.bundle.RegisterMobileLoginViewBundle;
import com.elrivia.ysb.ui.register.util.RegisterAnimationViewOper;

import java.util.ArrayList;
import java.util.List;

public class RegisterLoginMobileFragment$project$component implements InjectLayoutConstraint<RegisterLoginMobileFragment,View> , InjectCycleConstraint<RegisterLoginMobileFragment> , InjectServiceConstraint<RegisterLoginMobileFragment>{
	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_register_mobile_login;
	}

	@Override
	public List fillViewBundle(final RegisterLoginMobileFragment target)
	{
		List items=new ArrayList();
		// The fragment receives this bundle wrapped in a ViewBundle, and the same instance is
		// added to the returned list.
		RegisterMobileLoginViewBundle bundle=new RegisterMobileLoginViewBundle();
		target.viewBundle=new ViewBundle<>(bundle);
		items.add(bundle);
		return items;
	}
	@Override
	public void fillViewEvent(final RegisterLoginMobileFragment target, View view)
	{
		// Each listener forwards to the fragment's matching method. clickComplete and
		// clickRegister then go through DispatcherAspectWeave instead of running their bodies
		// directly.
		view.findViewById(R.id.btn_complete).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickComplete(view);
			}
		});
		view.findViewById(R.id.areaCodeTv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickCode(view);
			}
		});
		view.findViewById(R.id.btn_register).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickRegister(view);
			}
		});
		// Two ids map to clickAgreement here and two to clickProlicy below, matching the id arrays
		// on those methods' InjectDispatcher annotations.
		view.findViewById(R.id.tv_user_agreement).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickAgreement(view);
			}
		});
		view.findViewById(R.id.enAgreementTv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickAgreement(view);
			}
		});
		view.findViewById(R.id.policyTv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickProlicy(view);
			}
		});
		view.findViewById(R.id.enPolicyTv).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view){
				target.clickProlicy(view);
			}
		});
	}
	@Override
	public boolean callConstructor(RegisterLoginMobileFragment target)
	{
		// Only the constructor phase calls into the fragment. Every other cycle method below
		// returns false without touching it.
		target.constructor();
		return true;
	}
	@Override
	public boolean callMount(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public boolean callUpdate(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public boolean callRender(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public boolean callRefresh(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public boolean callBack(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public boolean callPush(RegisterLoginMobileFragment target)
	{
		return false;
	}
	@Override
	public void autowired(RegisterLoginMobileFragment target)
	{
		//--GoForwardFragmentViewOper--
		target.goForwardViewOper=new GoForwardFragmentViewOper();
		FluxHandler.stateCopy(target,target.goForwardViewOper);
		//--RegisterAnimationViewOper--
		target.animationViewOper=new RegisterAnimationViewOper();
		FluxHandler.stateCopy(target,target.animationViewOper);
	}
}
