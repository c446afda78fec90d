/*
 * Binds DoctorDiscoverForStudyFragment to the framework's lifecycle, layout, service and
 * remote-call contracts. The call methods start the fragment's constructor, mount and refresh
 * steps and return true; the other stages return false because the fragment has no step for them.
 * fillViewBundle creates the view bundle that the fragment's constructor reads, so it must run
 * first. fillViewEvent routes clicks from six views to fragment handlers, and autowired creates
 * the recycler service. For the keys cancellike and like, getValue gives the operation code whose
 * result the fragment reads back from state, and getIntercept returns true.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorDiscoverStudyViewBudle;

import java.util.ArrayList;
import java.util.List;

public class DoctorDiscoverForStudyFragment$project$component implements InjectLayoutConstraint<DoctorDiscoverForStudyFragment, View>, InjectCycleConstraint<DoctorDiscoverForStudyFragment>, InjectServiceConstraint<DoctorDiscoverForStudyFragment>, AopRemoteConstraint {

    public DoctorDiscoverForStudyFragment$project$component() {
    }

    /**
     * Returns true to report that the fragment has a constructor step, which it has just run.
     */
    public boolean callConstructor(DoctorDiscoverForStudyFragment target) {
        target.constructor();
        return true;
    }

    public boolean callMount(DoctorDiscoverForStudyFragment target) {
        target.mount();
        return true;
    }

    /**
     * callBack, callPush, callRender and callUpdate return false without touching the target,
     * because the fragment has no method for those stages.
     */
    public boolean callBack(DoctorDiscoverForStudyFragment target) {
        return false;
    }

    public boolean callPush(DoctorDiscoverForStudyFragment target) {
        return false;
    }

    public boolean callRender(DoctorDiscoverForStudyFragment target) {
        return false;
    }

    public boolean callUpdate(DoctorDiscoverForStudyFragment target) {
        return false;
    }

    public boolean callRefresh(DoctorDiscoverForStudyFragment target) {
        target.refresh();
        return true;
    }

    public String getValue(String key) {
        String value = "";
        // The hashCode switch only narrows the choice, and equals confirms the key. For example,
        // "like" gives "STUDY05_CONTENT_LIKE". Any other key, even one whose hash collides,
        // returns the empty string, and a null key throws.
        switch(key.hashCode()) {
        case 1889341713:
            if (key.equals("cancellike")) {
                value = "STUDY06_CONTENT_LIKE_CANCEL";
            }
            break;
        case 3321751:
            if (key.equals("like")) {
                value = "STUDY05_CONTENT_LIKE";
            }
        }

        return value;
    }

    public boolean getIntercept(String key) {
        // True only for "cancellike" and "like", the two remote-annotated fragment methods; every
        // other non-null key gives false.
        return !key.equals("cancellike") && !key.equals("like") ? false : true;
    }

    public boolean getIgnoreError(String key) {
        // The switch has no cases, so every non-null key returns false.
        switch(key.hashCode()) {
        }

        return false;
    }

    /**
     * The same DoctorDiscoverStudyViewBudle instance is wrapped into target.viewBundle and
     * returned in the list. The fragment reaches its views through viewBundle.getThis(), so this
     * has to run before callConstructor.
     */
    public List fillViewBundle(DoctorDiscoverForStudyFragment target) {
        List viewBundles = new ArrayList();
        DoctorDiscoverStudyViewBudle viewBundle = new DoctorDiscoverStudyViewBudle();
        target.viewBundle = new ViewBundle(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    public int getLayoutResId() {
        return R.layout.fragment_doctor_discover_study;
    }

    /**
     * Each id must exist under parent, or findViewById returns null and setOnClickListener throws.
     * The four switch tabs share onClickPlus, which tells them apart by view id.
     */
    public void fillViewEvent(final DoctorDiscoverForStudyFragment target, View parent) {
        parent.findViewById(R.id.switch_item_all).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });
        parent.findViewById(R.id.switch_item_video).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });
        parent.findViewById(R.id.switch_item_file).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });
        parent.findViewById(R.id.switch_item_photo).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickPlus(v);
            }
        });
        parent.findViewById(R.id.lt_more).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.publisher(v);
            }
        });
        parent.findViewById(R.id.lt_back).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.lt_back(v);
            }
        });
    }

    /**
     * The service field is assigned before FluxHandler.stateCopy receives both the fragment and
     * the new instance, so it is set when that call runs.
     */
    public void autowired(DoctorDiscoverForStudyFragment target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
