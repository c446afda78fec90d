/*
 * Binds GetScholarshipDetailActivity to the injection framework. It supplies the layout id and
 * builds the view bundle that the activity reads through viewBundle. It forwards the constructor
 * and mount lifecycle hooks and attaches click listeners that route taps to the activity's handler
 * methods. The other lifecycle hooks return false and do nothing to the target.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.GetScholarshipDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GetScholarshipDetailActivity$project$component implements InjectLayoutConstraint<GetScholarshipDetailActivity, View>, InjectCycleConstraint<GetScholarshipDetailActivity> {
    public boolean callBack(GetScholarshipDetailActivity target) {
        return false;
    }

    /**
     * Calls the activity's constructor() hook and returns true, as callMount does for mount(); the
     * hooks that return false make no call on the target.
     */
    public boolean callConstructor(GetScholarshipDetailActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(GetScholarshipDetailActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(GetScholarshipDetailActivity target) {
        return false;
    }

    public boolean callRefresh(GetScholarshipDetailActivity target) {
        return false;
    }

    public boolean callRender(GetScholarshipDetailActivity target) {
        return false;
    }

    public boolean callUpdate(GetScholarshipDetailActivity target) {
        return false;
    }

    public int getLayoutResId() {
        return R.layout.activity_get_scholarship_detail;
    }

    /**
     * Creates one GetScholarshipDetailViewBundle, stores it wrapped in target.viewBundle and
     * returns it as the only list entry. constructor() and the query bodies reach every view
     * through viewBundle.getThis(), so they rely on this having run first.
     */
    public List fillViewBundle(GetScholarshipDetailActivity target) {
        List list = new ArrayList<>();
        GetScholarshipDetailViewBundle bundle = new GetScholarshipDetailViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    /**
     * Each listener passes the clicked view to one activity method. Each id must exist in the
     * given view, or findViewById returns null and the setOnClickListener call throws.
     */
    public void fillViewEvent(final GetScholarshipDetailActivity target, View view) {
        view.findViewById(R.id.tv_funded_scholarship).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.fundedScholarship(v);
            }
        });
        view.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickIcon(v);
            }
        });
        view.findViewById(R.id.tv_title).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickTitle(v);
            }
        });
    }
}
