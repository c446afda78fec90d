/*
 * Connects DoctorMySelfFragment to the framework's layout, lifecycle, service and refresh
 * constraints by calling its members directly. fillViewBundle creates the view bundle and stores
 * it on the fragment, and fillViewEvent binds eight layout views to the fragment's click methods.
 * The callXxx methods return true when they ran a fragment hook (constructor, refresh, push) and
 * false when there is none (mount, update, render, back). autowired creates the fragment's view
 * operation service. The fragment's constructor hook reads target.viewBundle, so fillViewBundle
 * has to run before callConstructor.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.myself.MySelfViewViewOper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorMySelfViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorMySelfFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<DoctorMySelfFragment,View>,InjectCycleConstraint<DoctorMySelfFragment>,InjectServiceConstraint<DoctorMySelfFragment> {
    @Override
    public List fillViewBundle(DoctorMySelfFragment target) {
        // The list holds exactly one bundle. The same instance is wrapped into target.viewBundle,
        // so the framework and the fragment work on one object.
        List viewBundles = new ArrayList();
        DoctorMySelfViewBundle doctorMySelfViewBundle = new DoctorMySelfViewBundle();
        target.viewBundle = new ViewBundle<>(doctorMySelfViewBundle);
        viewBundles.add(doctorMySelfViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(DoctorMySelfFragment target, View view) {
        // Each listener forwards to the fragment method whose @InjectDispatcher id names the same
        // view. Every id here must exist in fragment_doctor_myself, or findViewById returns null
        // and setOnClickListener throws.
        view.findViewById(R.id.lt_calander).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.ltCanlder(v);
            }
        });
        view.findViewById(R.id.pll_personal_info).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.toPersonalInfoClick(v);
            }
        });
        view.findViewById(R.id.ll_identity).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.toIdenfication(v);
            }
        });
        view.findViewById(R.id.lt_prestation_manager).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.prestationManager(v);
            }
        });
        view.findViewById(R.id.lt_acadmic_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.lt_acadmic_share(v);
            }
        });
        view.findViewById(R.id.lt_invite_download).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.inviteDownloadClick(v);
            }
        });
        view.findViewById(R.id.myselfSettingLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        view.findViewById(R.id.myselfSweepUpLL).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.qrclick(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout named in the fragment's @InjectLayout.
        return R.layout.fragment_doctor_myself;
    }

    @Override
    public boolean callConstructor(DoctorMySelfFragment target) {
        // Returns true to report that the constructor hook was run.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorMySelfFragment target) {
        // The fragment has no mount hook, so nothing is called and false is returned.
        return false;
    }

    @Override
    public boolean callUpdate(DoctorMySelfFragment target) {
        return false;
    }

    @Override
    public boolean callRender(DoctorMySelfFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorMySelfFragment target) {
        // refresh returns early by itself when viewBundle is still null, so this call is harmless
        // before fillViewBundle.
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(DoctorMySelfFragment target) {
        // push only shows the new-message dot; it never hides it.
        target.push();
        return true;
    }

    @Override
    public void autowired(DoctorMySelfFragment target) {
        // Each call creates a new service instance, then hands the fragment and the service to
        // FluxHandler.stateCopy.
        target.viewViewOper = new MySelfViewViewOper();
        FluxHandler.stateCopy(target,target.viewViewOper);
    }

    @Override
    public boolean callBack(DoctorMySelfFragment target) {
        return false;
    }

    @Override
    public boolean isMarkRefresh() {
        // Matches the @MarkRefresh annotation on the fragment.
        return true;
    }
}
