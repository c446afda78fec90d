/*
 * Declares the team selection screen's widgets: a title, a title bar, a rounded head image, a
 * search box, the result list, and an empty-state layout with its text.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectTeamViewBundle {

    @InjectView(id = R.id.tv_title_name)
    public TextView tv_title_name;

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.iv_request_head)
    public RoundedImageView requestHead;

    @InjectView(id = R.id.et_search)
    public EditText et_search;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Filled from id lt_about_treament, not from an id matching the field name.
     */
    @InjectView(id = R.id.lt_about_treament)
    public LinearLayout about_remote_treament;

    /**
     * lt_nodata and tv_nodata are only bound here; binding does not change their visibility.
     */
    @InjectView(id = R.id.lt_nodata)
    public LinearLayout lt_nodata;

    @InjectView(id = R.id.tv_nodata)
    public TextView tv_nodata;
}
