/*
 * Wires CertificateInfoProgressActivity into the framework. It supplies the layout resource and
 * group name, creates the view bundle, attaches click listeners, injects the button-enable helper
 * and reports which lifecycle methods the activity has. Each callX method either calls the
 * matching activity method and returns true, or returns false for update, push and back, which the
 * activity does not define. The activity's constructor method reads both viewBundle and
 * commonButtonEnableViewOper, so fillViewBundle and autowired must have run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.certificate.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonButtonEnableViewOper;
import com.elrivia.ysb.ui.certificate.bundle.CertificateInfoProgressViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CertificateInfoProgressActivity$project$component implements InjectLayoutConstraint<CertificateInfoProgressActivity,View>, InjectGroupConstraint, InjectCycleConstraint<CertificateInfoProgressActivity>, InjectServiceConstraint<CertificateInfoProgressActivity> {

    @Override
    public List fillViewBundle(CertificateInfoProgressActivity target) {
        List bundles = new ArrayList();
        CertificateInfoProgressViewBundle certificateInfoProgressViewBundle = new CertificateInfoProgressViewBundle();
        // The same bundle object goes into target.viewBundle and into the returned list, so the
        // activity and the framework share one instance.
        target.viewBundle = new ViewBundle(certificateInfoProgressViewBundle);
        bundles.add(certificateInfoProgressViewBundle);
        return bundles;
    }

    @Override
	public String getGroup() {
		// Same string as the activity's @InjectGroup annotation.
		return "SCORE_CERT_GROUP";
	}

    @Override
    public void fillViewEvent(final CertificateInfoProgressActivity target, View view) {
        // Each listener forwards to the activity method whose @InjectDispatcher id matches. The
        // phone-confirmation checkbox gets no listener here because the activity's render method
        // sets its own.
        view.findViewById(R.id.btn_commit).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v){
				target.clickCommit(v);
            }
		});
        view.findViewById(R.id.cb_certificate_info).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v){
				target.clickCertificateInfo(v);
            }
		});
        view.findViewById(R.id.cb_identity_confirm).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v){
				target.clickConfirm(v);
            }
		});
        view.findViewById(R.id.cb_basic_info).setOnClickListener(new OnCustomClickListener() {
			@Override
			public void onCustomClick(View v){
				target.clickBasicInfo(v);
            }
		});
    }

    @Override
    public int getLayoutResId() {
		return R.layout.activity_certificate_input_info;
	}

    @Override
    public void autowired(CertificateInfoProgressActivity target) {
        // The helper must be assigned before stateCopy is called, because stateCopy receives this
        // new instance together with the activity.
        target.commonButtonEnableViewOper = new CommonButtonEnableViewOper();
        FluxHandler.stateCopy(target,target.commonButtonEnableViewOper);
    }

    @Override
    public boolean callConstructor(CertificateInfoProgressActivity target) {
        target.constructor();
        return true;
    }
    @Override
    public boolean callRender(CertificateInfoProgressActivity target) {
        target.render();
        return true;
    }
    @Override
    public boolean callUpdate(CertificateInfoProgressActivity target) {
        // Returns false without calling the activity, which has no update method.
        return false;
    }
    @Override
    public boolean callMount(CertificateInfoProgressActivity target) {
        target.mount();
        return true;
    }
    @Override
    public boolean callRefresh(CertificateInfoProgressActivity target) {
        target.refresh();
        return true;
    }
    @Override
    public boolean callPush(CertificateInfoProgressActivity target) {
        // Push and back also return false, because the activity has no methods for them.
        return false;
    }
    @Override
    public boolean callBack(CertificateInfoProgressActivity target) {
        return false;
    }
}
