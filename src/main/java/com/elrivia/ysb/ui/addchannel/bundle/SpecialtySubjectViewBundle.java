/*
 * Holds one list view, bound by InjectView to its layout id.
 */
package com.elrivia.ysb.ui.addchannel.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class SpecialtySubjectViewBundle {
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
}
