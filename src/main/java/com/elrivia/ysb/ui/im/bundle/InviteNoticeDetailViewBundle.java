/*
 * Holds the reminder switch of the invite notice detail screen, which its component class fills.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class InviteNoticeDetailViewBundle {

    @InjectView(id = R.id.sv_reminder)
    public ToggleButton sv_reminder;

}
