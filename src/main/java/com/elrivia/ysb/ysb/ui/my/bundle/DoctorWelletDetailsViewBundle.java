/*
 * Holds a RecyclerView and a TextView for one screen, each bound by the id in its @InjectView
 * annotation.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class DoctorWelletDetailsViewBundle {
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_str)
    public TextView tvStr;

}
