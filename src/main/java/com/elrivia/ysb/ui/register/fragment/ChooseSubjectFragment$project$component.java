/*
 * Connects ChooseSubjectFragment to the injection framework. It gives the layout id and creates
 * the fragment's CommonChooseViewBundle. It binds two views to clickClose and calls the
 * constructor, render and mount hooks; autowired creates the RecyclerLayoutViewOper and passes it
 * to FluxHandler.stateCopy with the fragment.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.register.bundle.CommonChooseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChooseSubjectFragment$project$component implements InjectLayoutConstraint<ChooseSubjectFragment, View>, InjectCycleConstraint<ChooseSubjectFragment>, InjectServiceConstraint<ChooseSubjectFragment> {
	@Override
	public List fillViewBundle(ChooseSubjectFragment target) {
		// The list returned holds the same CommonChooseViewBundle instance that is wrapped into
		// target.viewBundle.
		List viewBundles = new ArrayList<>();
		// 填充成员变量
		CommonChooseViewBundle bundle0 = new CommonChooseViewBundle();
		target.viewBundle = new ViewBundle(bundle0);
		viewBundles.add(bundle0);
		return viewBundles;
	}

	@Override
	public void fillViewEvent(ChooseSubjectFragment target, View view) {
		// 绑定控件
		view.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickClose(view);
			}
		});
		view.findViewById(R.id.ll_left_button).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickClose(view);
			}
		});
	}

	@Override
	public boolean callConstructor(ChooseSubjectFragment target) {
		target.constructor();
		return true;
	}

	/**
	 * The boolean of each call method is true only where a fragment hook was invoked; back, push,
	 * refresh and update have no hook here.
	 */
	@Override
	public boolean callBack(ChooseSubjectFragment target) {
		return false;
	}

	@Override
	public boolean callPush(ChooseSubjectFragment target) {
		return false;
	}

	@Override
	public boolean callRefresh(ChooseSubjectFragment target) {
		return false;
	}

	@Override
	public boolean callRender(ChooseSubjectFragment target) {
		target.render();
		return true;
	}

	@Override
	public boolean callMount(ChooseSubjectFragment target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callUpdate(ChooseSubjectFragment target) {
		return false;
	}

	@Override
	public int getLayoutResId() {
		// Keep this in step with the @InjectLayout value on ChooseSubjectFragment.
		return R.layout.fragment_common_choose;
	}

	@Override
	public void autowired(ChooseSubjectFragment target) {
		target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
		// The service is created first because stateCopy takes it as its second argument.
		FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
	}

}
