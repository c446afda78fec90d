/*
 * Holds the scroll view, empty-state text, title bar and list of a phone search screen; each
 * public field is filled from the layout id in its @InjectView annotation, not assigned in this
 * class.
 */
package com.elrivia.ysb.ui.phonecontracts.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PhoneSearchBundle {

    @InjectView(id = R.id.scrollview)
    public ScrollView scrollview;

    @InjectView(id = R.id.tv_none)
    public TextView tvNone;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
