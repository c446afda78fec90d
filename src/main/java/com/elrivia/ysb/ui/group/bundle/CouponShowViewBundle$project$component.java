/*
 * Fills a CouponShowViewBundle by finding the title bar, the root, three texts, the QR code image
 * and the background image under the given root view. The state argument is not used.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CouponShowViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object bundle, View ui) {
        CouponShowViewBundle mBundle = (CouponShowViewBundle) bundle;
        mBundle.titleBar = (CustomTitleBar) ui.findViewById(R.id.titleBar);
        // rootView is stored uncast as a plain View.
        mBundle.rootView = ui.findViewById(R.id.rootView);
        mBundle.titleTv = (TextView) ui.findViewById(R.id.titleTv);
        mBundle.meetingTitleTv = (TextView) ui.findViewById(R.id.meetingTitleTv);
        mBundle.codeTv = (TextView) ui.findViewById(R.id.codeTv);
        mBundle.qrCodeIv = (ImageView) ui.findViewById(R.id.qrCodeIv);
        mBundle.rootBgIv = (ImageView) ui.findViewById(R.id.rootBgIv);
    }
}
