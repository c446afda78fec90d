/*
 * Holds the editorial board screen's two views, each tagged with the same layout id the companion
 * component looks up.
 */
package com.elrivia.ysb.ui.editorialboard.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class EditorialBoardViewBundle {
    @InjectView(id = R.id.rcl_editorial_board)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.tv_num)
    public TextView tvNum;
}
