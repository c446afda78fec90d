/*
 * Wires every view of the coupon detail screen into a CouponDetailViewBundle. fillView casts the
 * bundle, searches the given root for sixteen ids and assigns each result. Plain View fields get
 * the lookup result uncast. The others are cast to CardView, TextView, ImageView or
 * SpecialShapeImageView.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class CouponDetailViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        CouponDetailViewBundle mBundle = (CouponDetailViewBundle) bundle;
        mBundle.titleBar = (CustomTitleBar) ui.findViewById(R.id.titleBar);
        // rootView, buttonBgLL, giveLL, giveLine and sourceLL need no cast, so any view type in
        // the layout works for them.
        mBundle.rootView = ui.findViewById(R.id.rootView);
        mBundle.buttonBgLL = ui.findViewById(R.id.buttonBgLL);
        mBundle.cardView = (CardView) ui.findViewById(R.id.cardView);
        mBundle.buttonTv = (TextView) ui.findViewById(R.id.buttonTv);
        mBundle.sourceTv = (TextView) ui.findViewById(R.id.sourceTv);
        mBundle.giveNameTv = (TextView) ui.findViewById(R.id.giveNameTv);
        mBundle.meetingTv = (TextView) ui.findViewById(R.id.meetingTv);
        mBundle.titleTv = (TextView) ui.findViewById(R.id.titleTv);
        mBundle.timeDesTv = (TextView) ui.findViewById(R.id.timeDesTv);
        // The view under iconIv must be a SpecialShapeImageView, not just any ImageView, or this
        // cast throws.
        mBundle.iconIv = (SpecialShapeImageView) ui.findViewById(R.id.iconIv);
        mBundle.giveLL = ui.findViewById(R.id.giveLL);
        mBundle.giveLine = ui.findViewById(R.id.giveLine);
        mBundle.sourceLL = ui.findViewById(R.id.sourceLL);
        mBundle.buttonIv = (ImageView) ui.findViewById(R.id.buttonIv);
        mBundle.rootBgIv = (ImageView) ui.findViewById(R.id.rootBgIv);
    }
}
