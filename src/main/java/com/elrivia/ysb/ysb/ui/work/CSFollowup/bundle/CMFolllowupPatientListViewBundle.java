/*
 * Holds the title bar and patient-list RecyclerView references, bound from these ids by the
 * matching $project$component class.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFolllowupPatientListViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recycleview_patient_list)
    public RecyclerView recycleview_patient_list;


}
