/*
 * Settings screen for new-message notification switches. The constructor hook asks the operator to
 * initialise the switches, and the render hook then attaches their listeners. Both hooks hand the
 * bundle's inner object to newMsgInformViewOper.
 */
package com.elrivia.ysb.ui.setting.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.setting.NewMsgInformViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.NewMsgInformBundle;

@InjectLayout(R.layout.activity_new_messages_inform)
public class NewMessagesInformActivity extends BaseActivity {

    @InjectService
    NewMsgInformViewOper newMsgInformViewOper;
    State state;
    ViewBundle<NewMsgInformBundle> viewBundle;

    /**
     * Reads both viewBundle and newMsgInformViewOper, so the framework must fill them before this
     * runs.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        //初始化switch
        newMsgInformViewOper.initSwitch(viewBundle.getThis());
    }

    /**
     * Despite its name, this is the RENDER hook, and the companion class calls it from callRender
     * rather than callMount.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void mount(){
        newMsgInformViewOper.onSwitchListener(viewBundle.getThis());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
