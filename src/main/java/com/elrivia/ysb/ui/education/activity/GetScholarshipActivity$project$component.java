/*
 * Wires a GetScholarshipActivity into the framework by hand, matching the annotations the activity
 * declares: it supplies the layout id and the group name, creates the view bundle and the view
 * operator, binds three click targets, and forwards two lifecycle hooks. The activity's
 * constructor hook reads both viewBundle and viewOper, so fillViewBundle and autowired must run
 * before callConstructor. The activity's state field is not set here.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.GetScholarViewOper;
import com.elrivia.ysb.ui.education.bundle.GetScholarshipViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GetScholarshipActivity$project$component implements
        InjectLayoutConstraint <GetScholarshipActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint <GetScholarshipActivity>,
        InjectServiceConstraint <GetScholarshipActivity> {

    /**
     * Creates one GetScholarshipViewBundle and uses that same instance twice: wrapped into
     * target.viewBundle, which the activity reads through getThis(), and as the only entry in the
     * returned list.
     */
    @Override
    public List fillViewBundle(GetScholarshipActivity target) {
        List viewBundles = new ArrayList();
        GetScholarshipViewBundle viewBundle = new GetScholarshipViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_get_scholarship;
    }

    @Override
    public void fillViewEvent(GetScholarshipActivity target, View _layoutView) {
        _layoutView.findViewById(R.id.tv_funded_scholarship).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.fundedScholarship(view);
            }
        });
        _layoutView.findViewById(R.id.tv_thank).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.thankShare(view);
            }
        });
        _layoutView.findViewById(R.id.iv_serv_icon).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickHead(view);
            }
        });

    }

    @Override
    public String getGroup() {
        return "GROUP_THANK";
    }

    /**
     * Only the constructor and mount hooks call into the activity and return true. The other hooks
     * call nothing and return false.
     */
    @Override
    public boolean callConstructor(GetScholarshipActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(GetScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(GetScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callMount(GetScholarshipActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(GetScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callBack(GetScholarshipActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(GetScholarshipActivity target) {
        return false;
    }

    /**
     * Gives the activity a new view operator for every injection, then passes the activity and the
     * operator to FluxHandler.stateCopy.
     */
    @Override
    public void autowired(GetScholarshipActivity target) {
        target.viewOper = new GetScholarViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
