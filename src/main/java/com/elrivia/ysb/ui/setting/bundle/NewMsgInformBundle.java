/*
 * Holds public references to five toggle buttons and two layouts of a new-message notification
 * settings screen. NewMsgInformBundle$project$component fills each field from the id named here,
 * so an id changed here must also change there.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class NewMsgInformBundle {

    @InjectView(id = R.id.tb_on_off_msg)
    public ToggleButton tbMsg;
    @InjectView(id = R.id.tb_on_off_voice)
    public ToggleButton tbVoice;
    @InjectView(id = R.id.tb_on_off_shake)
    public ToggleButton tbShake;
    @InjectView(id = R.id.tb_on_off_academic)
    public ToggleButton tbAcademic;
    @InjectView(id = R.id.tb_on_off_invite)
    public ToggleButton tbInvite;
    @InjectView(id = R.id.fl_voice_shake)
    public FrameLayout plf;
    @InjectView(id = R.id.contentLL)
    public LinearLayout contentLL;

}
