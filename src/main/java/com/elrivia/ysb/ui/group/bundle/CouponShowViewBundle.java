package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * <p>
 * 优惠券使用
 *
 */
public class CouponShowViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    /**
     * Held as a plain View, so the layout may use any view class for rootView.
     */
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.titleTv)
    public TextView titleTv;
    @InjectView(id = R.id.meetingTitleTv)
    public TextView meetingTitleTv;
    @InjectView(id = R.id.codeTv)
    public TextView codeTv;
    /**
     * Must be an ImageView or a subclass in the layout.
     */
    @InjectView(id = R.id.qrCodeIv)
    public ImageView qrCodeIv;
    @InjectView(id = R.id.rootBgIv)
    public ImageView rootBgIv;
}
