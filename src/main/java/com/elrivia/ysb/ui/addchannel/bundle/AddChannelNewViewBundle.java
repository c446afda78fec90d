/*
 * Holds the title bar and the list, each bound by InjectView to the layout id that its companion
 * component looks up.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AddChannelNewViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;

}
