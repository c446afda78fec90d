/*
 * Holds the views of the image preview screen. These are a root layout, a title bar with a right
 * button and title text, a ViewPagerFixed for paging, two SuperCheckBoxView toggles, a bottom bar
 * with a thumbnail RecyclerView, and three plain View fields. Each is bound to its id through
 * InjectView and is public so the component can assign it and the screen can read it.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.photo.view.SuperCheckBoxView;
import com.elrivia.ysb.ui.photo.view.ViewPagerFixed;

public class ImagePreviewViewBundle {

    @InjectView(id = R.id.image_preview_content)
    public RelativeLayout rootView;
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.btn_title_right)
    public Button btnPreviewTitleRight;
    @InjectView(id = R.id.vp_imagepreview_viewpagerfixed)
    public ViewPagerFixed viewpager;
    @InjectView(id = R.id.cb_imge_preview_check)
    public SuperCheckBoxView cbImagePreviewCheck;
    @InjectView(id = R.id.cb_imge_preview_origin)
    public SuperCheckBoxView cbImagePreviewOrgin;
    @InjectView(id = R.id.view_image_preview_margin_bottom)
    public View viewImagePreviewMarginButtom;
    @InjectView(id = R.id.bottom_bar)
    public LinearLayout llImagePreivewBottomBar;
    @InjectView(id = R.id.tv_title_name)
    public TextView tvTitleName;
    @InjectView(id = R.id.rlv_image_preview_list)
    public RecyclerView rlvImagePreviewList;

    /**
     * Typed as plain View like the margin and line views, so code that needs methods of a specific
     * layout class must cast it first.
     */
    @InjectView(id = R.id.bottomMenuRl)
    public View bottomMenuRl;
    @InjectView(id = R.id.image_video_line)
    public View imageVideoLine;
}
