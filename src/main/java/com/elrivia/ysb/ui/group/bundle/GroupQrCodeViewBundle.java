/*
 * Holds the QR code screen's views. qrTipTv, bottomTipView and qrView are plain View fields, so
 * callers need a cast to use any TextView methods on them.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.base.view.NineGridImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupQrCodeViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.nine_grid_image_view)
    public NineGridImageView nineGridImageView;
    @InjectView(id = R.id.tv_name)
    public BundleTextView nameTv;
    @InjectView(id = R.id.tv_qr_tip)
    public View qrTipTv;
    /**
     * The filler casts the view at iv_my_qr_code to ImageView, so the layout view at that id must
     * be one.
     */
    @InjectView(id = R.id.iv_my_qr_code)
    public ImageView qrCodeIv;
    @InjectView(id = R.id.tv_bottom_tip)
    public View bottomTipView;

    @InjectView(id = R.id.ll_qr_view)
    public View qrView;
}
