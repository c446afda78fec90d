/*
 * On construction, hides the title bar's right item and shows the current time in tv_time; on
 * back, finishes the screen. viewBundle is assigned by the companion component's fillViewBundle
 * before the constructor cycle runs.
 */
package com.elrivia.ysb.ui.frameset.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationAddTeamViewBundle;

import java.util.Date;

@InjectLayout(R.layout.apply_bind_official_activity)
public class ApplyBindOffcialActivity extends BaseActivity {

	ViewBundle<DoctorWorkstationAddTeamViewBundle> viewBundle;
	State state;

	@InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
	   void constructor(){
		viewBundle.getThis().titleBar.setInVisible(R.id.tv_right);
		// The pattern gives a four-digit year, month and day, then 24-hour hours and minutes, with
		// no seconds.
		viewBundle.getThis().tv_time.setText(DateUtil.formatDate2String(new Date(),"yyyy-MM-dd HH:mm"));

	}
	
	  @InjectCycle(InjectCycle.CycleType.BACK)
	    void back(){
		  ContextHandler.finish();
	}
}
