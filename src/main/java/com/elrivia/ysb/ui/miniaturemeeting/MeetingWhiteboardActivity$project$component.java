/*
 * Connects MeetingWhiteboardActivity to the framework's injection hooks. It supplies the layout id
 * and builds the view bundle held in the activity's viewBundle field. It forwards the constructor
 * stage, and during the mount stage it calls both mount() and back(). It returns false for every
 * other stage, including back. It also creates the MeetingWhitBoardViewOper held in viewOper.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingWhiteboardViewBundle;
import com.elrivia.ysb.ui.miniaturemeeting.viewoper.MeetingWhitBoardViewOper;

import java.util.ArrayList;
import java.util.List;

public class MeetingWhiteboardActivity$project$component implements InjectLayoutConstraint<MeetingWhiteboardActivity,View>,InjectCycleConstraint<MeetingWhiteboardActivity>,InjectServiceConstraint<MeetingWhiteboardActivity> {
	@Override
	public int getLayoutResId() {
		return R.layout.activity_meeting_whiteboard;
	}

	@Override
	public List fillViewBundle(MeetingWhiteboardActivity instance) {
		List bundles = new ArrayList();
		// The single bundle created here is the same object the activity reaches through
		// viewBundle.getThis().
		MeetingWhiteboardViewBundle $viewBundle$ = new MeetingWhiteboardViewBundle();
		instance.viewBundle = new ViewBundle<>($viewBundle$);
		bundles.add($viewBundle$);
		return bundles;
	}

	@Override
	public void fillViewEvent(MeetingWhiteboardActivity instance, View v) {}

	@Override
	public boolean callConstructor(MeetingWhiteboardActivity instance) {
		instance.constructor();
		return true;
	}

	@Override
	public boolean callMount(MeetingWhiteboardActivity instance) {
		// mount() runs before back(). The activity annotates both methods with MOUNT, so both run
		// at this stage.
		instance.mount();
		instance.back();
		return true;
	}

	@Override
	public boolean callRender(MeetingWhiteboardActivity instance) {
		return false;
	}

	@Override
	public boolean callRefresh(MeetingWhiteboardActivity instance) {
		return false;
	}

	@Override
	public boolean callUpdate(MeetingWhiteboardActivity instance) {
		return false;
	}

	@Override
	public boolean callPush(MeetingWhiteboardActivity instance) {
		return false;
	}

	@Override
	public boolean callBack(MeetingWhiteboardActivity instance) {
		// back() is never called from the back stage, only from callMount.
		return false;
	}

	@Override
	public void autowired(MeetingWhiteboardActivity target) {
					{	target.viewOper = new MeetingWhitBoardViewOper();
						// FluxHandler.stateCopy receives the activity and the new oper immediately
						// after the oper is created.
						FluxHandler.stateCopy(target, target.viewOper);
					}
	}
}
