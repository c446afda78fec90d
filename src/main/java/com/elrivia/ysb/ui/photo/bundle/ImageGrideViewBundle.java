/*
 * Holds the views of the image grid screen: a title bar with a right button, two RecyclerViews,
 * footer and directory controls, a SuperCheckBoxView and one more RelativeLayout. Each field is
 * tied to a layout id through InjectView. The fields are public so the matching component can
 * assign them and screen code can use them directly.
 */
package com.elrivia.ysb.ui.photo.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.photo.view.SuperCheckBoxView;

public class ImageGrideViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    /**
     * Two RecyclerViews live on this screen, at recycleview and rv_photo_recycler, so code must
     * use the right field for each list.
     */
    @InjectView(id = R.id.recycleview)
    public RecyclerView rvGalleryRecycleview;
    @InjectView(id = R.id.buttom_bar)
    public LinearLayout bottomBar;
    @InjectView(id = R.id.rv_photo_recycler)
    public RecyclerView rvPhotoRecycler;
    @InjectView(id = R.id.rl_photo_footer_bar)
    public RelativeLayout rlPhotoFooterBar;
    @InjectView(id = R.id.tv_photo_preview)
    public TextView tvPhotoPreview;
    @InjectView(id = R.id.btn_title_right)
    public Button btnTitleRight;
    @InjectView(id = R.id.rl_photo_dir)
    public RelativeLayout rlPhotoDir;
    @InjectView(id = R.id.tv_photo_dir)
    public TextView tvPhotoDir;
    @InjectView(id = R.id.scb_photo_gride_boxview)
    public SuperCheckBoxView scbPhotoGrideBoxView;

    @InjectView(id = R.id.rl_photo_color)
    public RelativeLayout getRlPhotoColor;
}
