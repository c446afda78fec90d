/*
 * Connects AddSchedleActivity to the framework's layout, lifecycle and service hooks through
 * direct calls. The framework takes the layout id from here, builds the activity's view bundle,
 * and binds click handlers on the inflated view. It then runs lifecycle phases through the callXxx
 * methods and fills the activity's service fields in autowired. A callXxx method returns true
 * after calling the activity method annotated for that phase, or false when the activity has no
 * such method.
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
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ysb.ViewBundle.AddScheduleViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddSchedleActivity$project$component implements InjectLayoutConstraint<AddSchedleActivity, View>, InjectCycleConstraint<AddSchedleActivity>, InjectServiceConstraint<AddSchedleActivity> {
    @Override
    public int getLayoutResId() {
        // Same layout as the activity's @InjectLayout annotation, so every id looked up in
        // fillViewEvent must exist in activity_add_schedule.
        return R.layout.activity_add_schedule;
    }

    @Override
    public List fillViewBundle(AddSchedleActivity $that) {
        // The one AddScheduleViewBundle is wrapped into the activity's viewBundle field, which
        // every activity method reads through getThis(). It is also returned as the only element
        // of the list.
        List list = new ArrayList<>();
        AddScheduleViewBundle model;
        model = new AddScheduleViewBundle();
        $that.viewBundle = new ViewBundle<>(model);
        list.add(model);
        return list;
    }

    @Override
    public void fillViewEvent(final AddSchedleActivity $that, View view) {
        // Only these five plain clicks are bound here. The adapter clicks (tb_scan_case, tv_date_interval,
        // popup_view, iv_del) are not wired in this method.
        view.findViewById(R.id.lt_chose_date)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        $that.lt_chose_date(v);
                    }
                });
        view.findViewById(R.id.rl_tv_visitway)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        $that.rl_tv_visitway(v);
                    }
                });
        view.findViewById(R.id.btnSave)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        $that.saveSchedule(v);
                    }
                });
        view.findViewById(R.id.tv_add_interval)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        $that.addSchedule(v);
                    }
                });
        view.findViewById(R.id.tb_loop_visit)
                .setOnClickListener(new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        $that.setLoopVisit(v);
                    }
                });
    }

    @Override
    public boolean callConstructor(AddSchedleActivity $that) {
        // mount() reads visitRoomVo, which constructor() sets, so this phase has to run before the
        // mount phase.
        $that.constructor();
        return true;
    }

    @Override
    public boolean callMount(AddSchedleActivity $that) {
        $that.mount();
        return true;
    }

    @Override
    public boolean callPush(AddSchedleActivity $that) {
        // The activity has no PUSH, UPDATE or RENDER method, so these three phases return false
        // without calling it.
        return false;
    }

    @Override
    public boolean callUpdate(AddSchedleActivity $that) {
        return false;
    }

    @Override
    public boolean callRender(AddSchedleActivity $that) {
        return false;
    }

    @Override
    public boolean callRefresh(AddSchedleActivity $that) {
        // refresh() applies a hospital chosen on SelectHospitalActivity when this screen comes
        // back.
        $that.refresh();
        return true;
    }

    @Override
    public boolean callBack(AddSchedleActivity $that) {
        $that.back();
        return true;
    }

    @Override
    public void autowired(AddSchedleActivity $that) {
        // stateCopy runs from the activity to each new service object, so the service works with
        // the activity's flux state.
        $that.diagOper = new LearningManageViewOper();
        FluxHandler.stateCopy($that, $that.diagOper);
        // This field is static, so each autowired activity replaces the single instance that all
        // AddSchedleActivity objects share; the last one autowired wins.
        AddSchedleActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy($that, AddSchedleActivity.recyclerLayoutViewOper);
    }
}
