/*
 * Binds the views of an inflated new-message notification layout into a NewMsgInformBundle.
 * fillView casts the view argument to the bundle and looks up each field by the same id its
 * @InjectView annotation names. The state argument is not used here.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class NewMsgInformBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object view, View target) {
        // The cast throws ClassCastException for any other object. A missing id leaves that field
        // null, since findViewById returns null rather than failing.
        NewMsgInformBundle component = (NewMsgInformBundle) view;
        component.tbMsg = (ToggleButton) target.findViewById(R.id.tb_on_off_msg);
        component.tbVoice = (ToggleButton) target.findViewById(R.id.tb_on_off_voice);
        component.tbShake = (ToggleButton) target.findViewById(R.id.tb_on_off_shake);
        component.tbAcademic = (ToggleButton) target.findViewById(R.id.tb_on_off_academic);
        component.tbInvite = (ToggleButton) target.findViewById(R.id.tb_on_off_invite);
        component.plf = (FrameLayout) target.findViewById(R.id.fl_voice_shake);
        component.contentLL = (LinearLayout) target.findViewById(R.id.contentLL);
    }
}
