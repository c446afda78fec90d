/*
 * Binds DoctorRegisterPerfectInfoActivity to the framework by supplying its layout, its view
 * bundle, its lifecycle hooks and its row click handlers. The constructor, mount, refresh and back
 * hooks call the activity method of the same name and return true, while push, update and render
 * call nothing and return false. fillViewBundle stores the bundle in the activity's viewBundle
 * field, and constructor() and refresh() dereference that field, so the bundle has to be filled
 * before either hook runs. fillViewEvent sends every row tap to the single onClick method on the
 * activity.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorRegisterPerfectInfoActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity, android.view.View>, InjectCycleConstraint<com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity>{

    @Override
    public int getLayoutResId() {
        // The same layout resource is named in the @InjectLayout annotation on the activity, so a
        // change to one has to be made in the other as well.
        return R.layout.activity_perfect_info;
    }
	@Override
    public boolean callConstructor(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        target.constructor();
		return true;
    }
	@Override
    public boolean callMount(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        target.mount();
		return true;
    }
	@Override
    public boolean callPush(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        return false;
    }
	@Override
    public boolean callUpdate(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        return false;
    }
	@Override
    public boolean callRender(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        return false;
    }
	@Override
    public boolean callRefresh(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        target.refresh();
		return true;
    }
	@Override
    public boolean callBack(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
        target.back();
		return true;
    }
	@Override
    public List fillViewBundle(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target) {
    	List viewBundleList = new ArrayList<>();
		com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterPerfectInfoViewBundle doctorregisterperfectinfoviewbundle = new com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterPerfectInfoViewBundle();
		// Writes the activity's package-private field directly; the same bundle object is also
		// returned in the list.
		target.viewBundle = new ViewBundle<>(doctorregisterperfectinfoviewbundle);
		viewBundleList.add(doctorregisterperfectinfoviewbundle);
		return viewBundleList;
    }

	@Override
    public void fillViewEvent(com.elrivia.ysb.ysb.ui.register.DoctorRegisterPerfectInfoActivity target, android.view.View viewRoot) {
    	// Each of the five rows gets its own listener, but every listener calls target.onClick,
    	// which chooses its action by view id. An id registered here needs a matching case in
    	// onClick, or the tap does nothing.
    	viewRoot.findViewById(R.id.pll_head).setOnClickListener(new OnCustomClickListener() {
    		@Override
    		public void onCustomClick(View v) {
    				target.onClick(v);
    			}
    	});
    	viewRoot.findViewById(R.id.pll_name).setOnClickListener(new OnCustomClickListener() {
    		@Override
    		public void onCustomClick(View v) {
    				target.onClick(v);
    			}
    	});
    	viewRoot.findViewById(R.id.pll_my_company).setOnClickListener(new OnCustomClickListener() {
    		@Override
    		public void onCustomClick(View v) {
    				target.onClick(v);
    			}
    	});
    	viewRoot.findViewById(R.id.pll_subject).setOnClickListener(new OnCustomClickListener() {
    		@Override
    		public void onCustomClick(View v) {
    				target.onClick(v);
    			}
    	});
    	viewRoot.findViewById(R.id.pll_duty).setOnClickListener(new OnCustomClickListener() {
    		@Override
    		public void onCustomClick(View v) {
    				target.onClick(v);
    			}
    	});
    }

}
