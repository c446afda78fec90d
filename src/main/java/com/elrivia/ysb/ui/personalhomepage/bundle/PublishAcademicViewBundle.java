/*
 * Holds the widgets of a screen with a title bar, a RecyclerView, a delete row and a right-side
 * title button. fillView in PublishAcademicViewBundle$project$component sets each field from its
 * @InjectView id.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishAcademicViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerview)
    public RecyclerView recyclerview;
    @InjectView(id = R.id.ll_delete)
    public LinearLayout llDelete;
    @InjectView(id = R.id.tv_delete)
    public TextView tvDelete;
    @InjectView(id = R.id.btn_title_right)
    public Button bntTitleRight;
}
