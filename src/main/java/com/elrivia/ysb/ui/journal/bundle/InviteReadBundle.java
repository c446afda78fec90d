/*
 * Holds a screen's title bar, icon view and title text view, each tagged with its layout id for
 * the matching component class to fill.
 */
package com.elrivia.ysb.ui.journal.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InviteReadBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.iconIv)
    public ImageView iconIv;

    @InjectView(id = R.id.titleTv)
    public TextView titleTv;
}
