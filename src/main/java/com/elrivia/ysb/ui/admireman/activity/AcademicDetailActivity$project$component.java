/*
 * Wires AcademicDetailActivity into the framework. It creates and stores the view bundle, names
 * the layout and attaches click listeners that forward to the activity's handlers. It also creates
 * the two view-operation services and reports which lifecycle hooks the activity has. Each call*
 * method either runs the matching hook and returns true, or returns false when the activity has
 * none (update, refresh, back, push). autowired and fillViewBundle must run before the
 * constructor, render and mount hooks, since those read viewOper, recyclerLayoutViewOper and
 * viewBundle without checks.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.admire.AcademicDetailViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AcademicDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicDetailActivity$project$component implements InjectLayoutConstraint<AcademicDetailActivity, View>,
        InjectCycleConstraint<AcademicDetailActivity>, InjectServiceConstraint<AcademicDetailActivity> {
    @Override
    public List fillViewBundle(AcademicDetailActivity activity) {
        // The list holds the same bundle object that is stored in the activity, so the framework
        // and the activity work on one instance.
        List vmList = new ArrayList<>();
        AcademicDetailViewBundle vm = new AcademicDetailViewBundle();
        activity.viewBundle = new ViewBundle<>(vm);
        vmList.add(vm);
        return vmList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_detail;
    }

    @Override
    public void fillViewEvent(AcademicDetailActivity activity, View container) {
        // Four views share clickGoForward, which picks the destination from the clicked view's id.
        // Each id must exist in the layout, since the findViewById result is used without a null
        // check.
        container.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickGoForward(v);
            }
        });
        container.findViewById(R.id.tv_index).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickGoForward(v);
            }
        });
        container.findViewById(R.id.tv_team_num).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickGoForward(v);
            }
        });
        container.findViewById(R.id.pll_article_part).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickGoForward(v);
            }
        });
        // The more button goes to its own handler rather than clickGoForward, and the name goes to
        // clickName.
        container.findViewById(R.id.iv_show_more).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickPriseAndComment(v);
            }
        });
        container.findViewById(R.id.tv_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                activity.clickName(v);
            }
        });
    }

    @Override
    public boolean callConstructor(AcademicDetailActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AcademicDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(AcademicDetailActivity target) {
        // False marks a hook the activity does not define, and nothing is called for it.
        return false;
    }

    @Override
    public boolean callRefresh(AcademicDetailActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AcademicDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AcademicDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AcademicDetailActivity target) {
        target.render();
        return true;
    }

    @Override
    public void autowired(AcademicDetailActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // stateCopy runs with the activity and each new service straight after creation, before
        // any hook can use that service.
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.viewOper = new AcademicDetailViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }
}
