/*
 * Department-layout selection screen. Its constructor, render and btn_info_true click hooks are
 * reached only through SelectMajorActivity$project$component, which also fills in the recycler
 * service and the view bundle held here.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.bundle.SelectDepartmentBundle;

@InjectLayout(R.layout.activity_select_department)
public class SelectMajorActivity extends BaseActivity {
    /**
     * Assigned by the component's autowired method.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Set by the component's fillViewBundle to wrap a SelectDepartmentBundle.
     */
    ViewBundle<SelectDepartmentBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
    }

    /**
     * Called by the listener that the component attaches to btn_info_true.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_info_true)
    void clickInfoTrue(View view) {
    }


}
