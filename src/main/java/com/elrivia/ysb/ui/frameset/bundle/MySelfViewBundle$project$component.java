/*
 * Populates a MySelfViewBundle from a profile screen's root view. fillView casts the target
 * object, then assigns each field through findViewById with a cast to the widget class declared on
 * the field. Each id mirrors the @InjectView annotation on the same field, so both places must
 * change together.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MySelfViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object parenView, Object object, View view) {
        MySelfViewBundle bundle = (MySelfViewBundle) object;
        bundle.ivHead = (ImageView) view.findViewById(R.id.iv_myself_head);
        bundle.tvName = (TextView) view.findViewById(R.id.tv_myself_name);
        bundle.tvPhone = (TextView) view.findViewById(R.id.tv_myself_phone);
        bundle.tvAuthentication = (TextView) view.findViewById(R.id.tv_is_authentication);
        bundle.tvIdentityCount = (TextView) view.findViewById(R.id.tv_identity_count);
        bundle.tvHelp = (TextView) view.findViewById(R.id.tv_help);
        // authPoint is declared as a plain View, so no cast is made and any widget class at
        // R.id.tv_auth_point is accepted.
        bundle.authPoint = view.findViewById(R.id.tv_auth_point);
        bundle.tv_academic_count = (TextView) view.findViewById(R.id.tv_academic_count);
        bundle.tvLearnPoint = (TextView) view.findViewById(R.id.tv_learn_point);
        bundle.tv_now_version = (TextView) view.findViewById(R.id.tv_now_version);
        bundle.llLearnManage = (LinearLayout) view.findViewById(R.id.pll_learning_management);
        bundle.llSpreadManage = (LinearLayout) view.findViewById(R.id.pll_spread_management);
    }
}
