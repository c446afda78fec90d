/*
 * Holds public references to the views of one screen. Each field carries @InjectView with its
 * layout id. AddAcupunctureViewBundle$project$component fills these fields by the same ids, and
 * they stay null until its fillView runs.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

import uk.co.senab.photoview.PhotoView;

public class AddAcupunctureViewBundle {
    /**
     * Each id here must stay equal to the id used for the same field in the companion fillView, or
     * the annotation and the actual lookup drift apart.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.recycle_zj_select)
    public RecyclerView recycle_zj_select;

    @InjectView(id = R.id.recycle_zj_category)
    public RecyclerView recycle_zj_category;

    @InjectView(id = R.id.recycle_zj_category_xwname)
    public RecyclerView recycle_zj_category_xwname;

    @InjectView(id = R.id.lt_sarch)
    public LinearLayout lt_sarch;

    @InjectView(id = R.id.lt_closeiv)
    public LinearLayout lt_closeiv;

    @InjectView(id = R.id.lt_photo_view)
    public LinearLayout lt_photo_view;

    @InjectView(id = R.id.recycle_zj_search)
    public RecyclerView recycle_zj_search;

    @InjectView(id = R.id.recyclerView_photo_xw)
    public RecyclerView recyclerView_photo_xw;

    @InjectView(id = R.id.tv_search_data)
    public TextView tv_search_data;

    /**
     * Typed as PhotoView, so the layout view with this id has to be that class for the companion's
     * cast to succeed.
     */
    @InjectView(id = R.id.photo_view)
    public PhotoView photo_view;
    /**
     * The annotation id links this camelCase field to relativeLayout_pic_eg_bg.
     */
    @InjectView(id = R.id.relativeLayout_pic_eg_bg)
    public RelativeLayout relativeLayoutPicEgBg;
}
