/*
 * Holds the widgets of the conference album list screen as public fields, each tagged with
 * InjectView and its layout id. The matching $project$component class fills them from the inflated
 * view.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class AcademicConferenceAlbumListBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar ctb_title_bar;
    /**
     * Declared as the project's SpecialShapeImageView rather than a plain ImageView, so the layout
     * element with this id must be that class.
     */
    @InjectView(id = R.id.iv_album_logo)
    public SpecialShapeImageView iv_album_logo;
    @InjectView(id = R.id.rl_share)
    public RelativeLayout rl_share;
    @InjectView(id = R.id.rl_praise_bottom)
    public RelativeLayout rl_praise_bottom;
    /**
     * The list and grid RecyclerViews are separate fields with their own ids, so both must be
     * present in the layout.
     */
    @InjectView(id = R.id.rv_conference_album_list)
    public RecyclerView rv_conference_album_list;
    @InjectView(id = R.id.rv_conference_album_grid)
    public RecyclerView rv_conference_album_grid;
    @InjectView(id = R.id.pll_praise)
    public PercentLinearLayout pll_praise;
    @InjectView(id = R.id.ptv_praise)
    public PraiseTextView ptv_praise;
    @InjectView(id = R.id.tv_more_praise)
    public TextView tv_more_praise;
    @InjectView(id = R.id.tv_empty)
    public TextView tv_empty;
    @InjectView(id = R.id.tv_praise_bottom)
    public TextView tv_praise_bottom;
    @InjectView(id = R.id.iv_praise_icon_bottom)
    public ImageView iv_praise_icon_bottom;
    @InjectView(id = R.id.ll_content_root)
    public LinearLayout ll_content_root;
    @InjectView(id = R.id.rl_album_logo_root)
    public RelativeLayout rl_album_logo_root;
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    /**
     * Typed as NestedScrollView, so the scrollview id in the layout must be that class.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
}
