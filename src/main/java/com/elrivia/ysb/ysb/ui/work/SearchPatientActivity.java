/*
 * Shows the add-case-number layout and, in its constructor hook, only restyles the title bar. The
 * companion component sets viewBundle in fillViewBundle and injects recyclerLayoutViewOper in
 * autowired. It then invokes constructor() through callConstructor, so viewBundle must already be
 * filled when constructor() runs.
 */
package com.elrivia.ysb.ysb.ui.work;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseNumberViewBundle;

@InjectLayout(R.layout.activity_addcase_number)
public class SearchPatientActivity extends BaseActivity {
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<AddCaseNumberViewBundle> viewBundle;
    /**
     * Hides the divider and first icon and paints the status bar and title bar the same color. The
     * color comes from the application resources rather than the activity. A viewBundle that has
     * not been filled would throw here.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setInVisible(R.id.line);
        viewBundle.getThis().titleBar.setInVisible(R.id.pll_icon_one);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setTitle("患者加号");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
