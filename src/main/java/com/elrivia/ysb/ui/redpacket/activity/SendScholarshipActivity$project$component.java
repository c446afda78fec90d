/*
 * Binds SendScholarshipActivity to the framework's layout, lifecycle and service injection. It
 * creates the activity's view bundle, attaches click listeners to three views of the inflated
 * layout and supplies the layout id. It calls the activity's constructor and mount hooks and
 * creates its two view operators. The activity's constructor reads viewBundle and viewOper, so
 * fillViewBundle and autowired must run before callConstructor.
 */
package com.elrivia.ysb.ui.redpacket.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PaymentViewOper;
import com.elrivia.ysb.service.viewoper.redpacket.SendRedPacketViewOper;
import com.elrivia.ysb.ui.redpacket.viewbundle.SendScholarshipViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SendScholarshipActivity$project$component implements InjectLayoutConstraint<SendScholarshipActivity, View>, InjectCycleConstraint<SendScholarshipActivity>, InjectServiceConstraint<SendScholarshipActivity> {

	@Override
	public List fillViewBundle(final SendScholarshipActivity target) {
		ArrayList<Object> viewBundles = new ArrayList<>();
		SendScholarshipViewBundle viewBundle0 = new SendScholarshipViewBundle();
		target.viewBundle = new ViewBundle<SendScholarshipViewBundle>(viewBundle0);
		viewBundles.add(viewBundle0);
		return viewBundles;
	}

	@Override
	public void fillViewEvent(final SendScholarshipActivity target, final View v) {
		View.OnClickListener listener;
		listener = new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickChangeType(v);
			}
		};
		v.findViewById(R.id.changeTv).setOnClickListener(listener);
		listener = new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickSend(v);
			}
		};
		v.findViewById(R.id.sendTv).setOnClickListener(listener);
		listener = new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickRootView(v);
			}
		};
		v.findViewById(R.id.rootView).setOnClickListener(listener);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.activity_send_scholarship;
	}

	@Override
	public boolean callConstructor(SendScholarshipActivity target) {
		target.constructor();
		return true;
	}

	@Override
	public boolean callRender(SendScholarshipActivity target) {
		return false;
	}

	@Override
	public boolean callUpdate(SendScholarshipActivity target) {
		return false;
	}

	@Override
	public boolean callMount(SendScholarshipActivity target) {
		target.mount();
		return true;
	}

	@Override
	public boolean callPush(SendScholarshipActivity target) {
		return false;
	}

	@Override
	public boolean callBack(SendScholarshipActivity target) {
		return false;
	}

	@Override
	public boolean callRefresh(SendScholarshipActivity target) {
		return false;
	}

	@Override
	public void autowired(SendScholarshipActivity target) {
		target.viewOper = new SendRedPacketViewOper();
		FluxHandler.stateCopy(target, target.viewOper);
		target.paymentViewOper = new PaymentViewOper();
		FluxHandler.stateCopy(target, target.paymentViewOper);
	}

}
