/*
 * Keeps the coupon detail screen's sixteen views as public fields for the screen code to use. Each
 * annotation id must match the lookup in the component class.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * <p>
 * 优惠券详情
 *
 */
public class CouponDetailViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.rootView)
    public View rootView;
    /**
     * buttonBgLL and the other View-typed fields are kept as plain View, so code using them can
     * rely only on View methods unless it casts.
     */
    @InjectView(id = R.id.buttonBgLL)
    public View buttonBgLL;
    @InjectView(id = R.id.cardView)
    public CardView cardView;

    @InjectView(id = R.id.buttonTv)
    public TextView buttonTv;
    @InjectView(id = R.id.sourceTv)
    public TextView sourceTv;
    @InjectView(id = R.id.giveNameTv)
    public TextView giveNameTv;
    @InjectView(id = R.id.meetingTv)
    public TextView meetingTv;
    @InjectView(id = R.id.titleTv)
    public TextView titleTv;
    @InjectView(id = R.id.timeDesTv)
    public TextView timeDesTv;

    /**
     * Declared as SpecialShapeImageView, so the layout element under iconIv must be that class.
     */
    @InjectView(id = R.id.iconIv)
    public SpecialShapeImageView iconIv;
    @InjectView(id = R.id.giveLL)
    public View giveLL;
    @InjectView(id = R.id.giveLine)
    public View giveLine;
    @InjectView(id = R.id.sourceLL)
    public View sourceLL;

    @InjectView(id = R.id.buttonIv)
    public ImageView buttonIv;
    @InjectView(id = R.id.rootBgIv)
    public ImageView rootBgIv;
}
