/*
 * Wires SignTicketInfoConfirmActivity into the framework's injection hooks. It supplies the layout
 * resource, builds and stores the activity's view bundle, attaches the sign-in click handler,
 * creates the injected RecyclerLayoutViewOper, and forwards only the render and mount cycle calls
 * to the activity. Each hook receives the activity as target and writes directly into its
 * package-visible fields and methods.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.SignTicketInfoConfirmViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SignTicketInfoConfirmActivity$project$component implements InjectLayoutConstraint<SignTicketInfoConfirmActivity,View>,InjectCycleConstraint<SignTicketInfoConfirmActivity>,InjectServiceConstraint<SignTicketInfoConfirmActivity> {
	@Override
	public List fillViewBundle(SignTicketInfoConfirmActivity target) {
		List list = new ArrayList();
		SignTicketInfoConfirmViewBundle t=new SignTicketInfoConfirmViewBundle();
		target.viewBundle = new ViewBundle<>(t);
		list.add(t);
		return list;
	}

	@Override
	public void fillViewEvent(final SignTicketInfoConfirmActivity target, View t) {
		// Routes taps on tv_sign_in to clickSignIn, the handler the activity declares for that id.
		t.findViewById(R.id.tv_sign_in).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View view) {
				target.clickSignIn(view);

			}
		});
	}

	@Override
	public boolean callRender(SignTicketInfoConfirmActivity target) {
		target.render();
		return true;
	}

	@Override
	public boolean callRefresh(SignTicketInfoConfirmActivity target) {
		return false;
	}

	@Override
	public boolean callBack(SignTicketInfoConfirmActivity target) {
		return false;
	}

	@Override
	public boolean callMount(SignTicketInfoConfirmActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callPush(SignTicketInfoConfirmActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(SignTicketInfoConfirmActivity target) {
		return false;
	}

	@Override
	public boolean callConstructor(SignTicketInfoConfirmActivity target) {
		return false;
	}

	@Override
	public void autowired(SignTicketInfoConfirmActivity target) {
		// The operator is created first, then handed to stateCopy together with the activity.
		target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
		FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
	}

	@Override
	public int getLayoutResId() {
		// Must name the same layout as the @InjectLayout annotation on the activity.
		return R.layout.activity_sign_ticket_info_confirm;
	}
}
