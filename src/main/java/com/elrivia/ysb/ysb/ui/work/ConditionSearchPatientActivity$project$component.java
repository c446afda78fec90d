/*
 * Connects ConditionSearchPatientActivity to the framework. It names the layout and routes clicks
 * from ten filter and action views to the activity's clickView. It creates the
 * SelectPatientViewBundle and stores it in target.viewBundle, and creates the
 * RecyclerLayoutViewOper that the activity hands to its dialogs. The activity's constructor hook
 * reads viewBundle, so fillViewBundle has to run before callConstructor. Of the cycle hooks, only
 * back and constructor forward to the activity and return true; the others do nothing and return
 * false.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :  高级搜索患者
 */
public class ConditionSearchPatientActivity$project$component implements InjectLayoutConstraint<ConditionSearchPatientActivity,View>,InjectCycleConstraint<ConditionSearchPatientActivity>,InjectServiceConstraint<ConditionSearchPatientActivity>{


    /**
     * Forwards the back hook to the activity's BACK, which closes the screen through
     * ContextHandler.
     */
    @Override
    public boolean callBack(ConditionSearchPatientActivity target) {
        target.BACK();
        return true;
    }

    /**
     * Runs the activity's constructor hook, which needs target.viewBundle to be set and needs
     * state.data to hold "VisitRoomVo".
     */
    @Override
    public boolean callConstructor(ConditionSearchPatientActivity target) {
        target.constructor();
        return true;
    }

    /**
     * The activity declares no mount hook, so nothing runs here and false is returned; push,
     * refresh, render and update below follow the same pattern.
     */
    @Override
    public boolean callMount(ConditionSearchPatientActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ConditionSearchPatientActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ConditionSearchPatientActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ConditionSearchPatientActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ConditionSearchPatientActivity target) {
        return false;
    }

    /**
     * Every listener calls the same target.clickView, which tells the views apart by id. An id
     * added to the activity's switch also needs a listener here, or its clicks never arrive. Each
     * findViewById must find its view in the layout named below, or setOnClickListener is called
     * on null.
     */
    @Override
    public void fillViewEvent(ConditionSearchPatientActivity target, View layout_view) {
        layout_view.findViewById(R.id.lt_female).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.lt_male).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.lt_allsex).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.tv_startdate).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.tv_enddate).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.rl_chinese_medicine).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.ll_west).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.ll_source).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.btn_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        layout_view.findViewById(R.id.btn_init).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_patient_high_filter_patient;
    }

    /**
     * One bundle instance is both wrapped in the activity's viewBundle field and returned as the
     * only element of the list.
     */
    @Override
    public List fillViewBundle(ConditionSearchPatientActivity target) {
        List viewBundles = new ArrayList<>();
        SelectPatientViewBundle reference = new SelectPatientViewBundle();
        target.viewBundle = new ViewBundle<SelectPatientViewBundle>(reference);
        viewBundles.add(reference);
        return viewBundles;
    }

    /**
     * A new service instance is created on each call and passed, together with the activity, to
     * FluxHandler.stateCopy. The activity later gives this same instance to each diagnosis dialog
     * and source dialog it opens.
     */
    @Override
    public void autowired(ConditionSearchPatientActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

}
