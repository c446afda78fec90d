/*
 * Holds the list and the no-data text view, each bound by InjectView to the id its companion
 * component looks up.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class AcademicOrganizationViewBundle {
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.tv_no_data)
    public TextView tv_no_data;
}
