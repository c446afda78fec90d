/*
 * Binds CertificateDetailInfoActivity to the framework. It supplies the layout and group, creates
 * the view bundle, wires three clickable views to the activity's handlers and forwards lifecycle
 * calls. Each call method returns true when it invoked an activity method and false when the
 * activity has none, as with update and push. getGroup and getLayoutResId repeat the values in the
 * activity's InjectLayout and InjectGroup annotations, so changing one means changing both.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.certificate.bundle.CertificateDetailInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateDetailInfoActivity$project$component implements InjectLayoutConstraint<CertificateDetailInfoActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CertificateDetailInfoActivity>{
	@Override
	public List fillViewBundle(CertificateDetailInfoActivity target) {
		List vbList = new ArrayList<ViewBundle>();
		CertificateDetailInfoViewBundle viewBundle0 = new CertificateDetailInfoViewBundle();
		// The activity gets the wrapper while the returned list holds the bare bundle; both refer
		// to the same viewBundle0 instance.
		target.viewBundle = new ViewBundle<CertificateDetailInfoViewBundle>(viewBundle0);
		vbList.add(viewBundle0);
		return vbList;
	}
	@Override
	public void fillViewEvent(CertificateDetailInfoActivity target,View root) {
		// Each id must exist in activity_certificate_detail_info, since findViewById returns null
		// otherwise and setOnClickListener would throw.
		root.findViewById(R.id.projectContent).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickSelectTrainContent(v);
			}
		});
		root.findViewById(R.id.startTimeLL).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickStart(v);
			}
		});
		root.findViewById(R.id.endTimeLL).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v) {
				target.clickEnd(v);
			}
		});
	}
	@Override
	public boolean callConstructor(CertificateDetailInfoActivity target) {
		target.constructor();
		return true;
	}
	@Override
	public boolean callRender(CertificateDetailInfoActivity target) {
		target.render();
		return true;
	}
	@Override
	public boolean callMount(CertificateDetailInfoActivity target) {
		target.mount();
		return true;
	}
	@Override
	public boolean callRefresh(CertificateDetailInfoActivity target) {
		target.refresh();
		return true;
	}
	@Override
	public boolean callUpdate(CertificateDetailInfoActivity target) {
		// The activity has no update method, so false reports that nothing ran; callPush below
		// works the same way.
		return false;
	}
	@Override
	public boolean callPush(CertificateDetailInfoActivity target) {
		return false;
	}
	@Override
	public boolean callBack(CertificateDetailInfoActivity target) {
		target.back();
		return true;
	}
	@Override
	public String getGroup() {
		return "SCORE_CERT_GROUP";
	}
	@Override
	public int getLayoutResId() {
		return R.layout.activity_certificate_detail_info;
	}
}
