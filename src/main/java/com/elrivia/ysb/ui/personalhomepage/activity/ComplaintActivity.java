/*
 * Complaint screen that, once constructed, hands the current activity to ComplaintViewOper and
 * exposes its title bar and that bar's right-hand text view through public getters.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.service.viewoper.myself.ComplaintViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.ComplaintViewBundle;

@InjectLayout(R.layout.activity_complaint)
public class ComplaintActivity extends BaseActivity {

    @InjectService
    ComplaintViewOper viewOper;

    ViewBundle<ComplaintViewBundle> viewBundle;
    State state;

    /**
     * Relies on viewOper already having been set by the component's autowired step.
     */
    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewOper.init((ComplaintActivity) ContextHandler.currentActivity());
    }

    /**
     * Both getters read through viewBundle, so they work only after fillViewBundle has assigned
     * it.
     */
    public TextView getCreateBtn() {
        return viewBundle.getThis().titleBar.getRightTextView();
    }

    public CustomTitleBar getTitleBar() {
        return viewBundle.getThis().titleBar;
    }
}
