/*
 * Holds a list widget and a count label, each tagged with the layout id used to find it.
 */
package com.elrivia.ysb.ui.team.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class TeamViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    @InjectView(id = R.id.tv_num)
    public TextView tv_num;
}
