/*
 * Holds a choose screen's title text and list. Each InjectView id is the layout id that the
 * matching fillView looks up.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class CommonChooseViewBundle {

    @InjectView(id = R.id.tv_drawer_title)
    public TextView titleTv;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleView;
}
