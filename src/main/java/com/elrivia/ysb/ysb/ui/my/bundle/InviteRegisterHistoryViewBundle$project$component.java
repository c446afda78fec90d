/*
 * Fills an InviteRegisterHistoryViewBundle from a root view. After casting the bundle argument it
 * looks up thirteen views by id and assigns each to its public field. They cover a title bar, an
 * unbound section with a code input, and a bound section with image, name, description, date,
 * invite count and registration code. The rest are a list with a no-data label.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class InviteRegisterHistoryViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        // A bundle of any other type makes this cast throw ClassCastException; flux is not used.
        InviteRegisterHistoryViewBundle autoBundle = (InviteRegisterHistoryViewBundle) bundle;
        // The title bar comes from custom_title_bar, unlike the title_bar id used by several other
        // bundles here.
        autoBundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.custom_title_bar);
        autoBundle.rl_unbind = (RelativeLayout) rootView.findViewById(R.id.rl_unbind);
        autoBundle.et_code = (EditText) rootView.findViewById(R.id.et_code);
        autoBundle.lt_bind = (LinearLayout) rootView.findViewById(R.id.lt_bind);
        // Cast to SpecialShapeImageView, so the layout must declare that view type at iv_bind or
        // the cast throws.
        autoBundle.iv_bind = (SpecialShapeImageView) rootView.findViewById(R.id.iv_bind);
        autoBundle.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        autoBundle.tv_desc = (TextView) rootView.findViewById(R.id.tv_desc);
        autoBundle.tv_date = (TextView) rootView.findViewById(R.id.tv_date);
        autoBundle.tv_invite_count = (TextView) rootView.findViewById(R.id.tv_invite_count);
        autoBundle.tv_register_code = (TextView) rootView.findViewById(R.id.tv_register_code);
        autoBundle.lt_bind_my = (LinearLayout) rootView.findViewById(R.id.lt_bind_my);
        autoBundle.recycle_bind_my = (RecyclerView) rootView.findViewById(R.id.recycle_bind_my);
        autoBundle.tv_nodata = (TextView) rootView.findViewById(R.id.tv_nodata);
    }
}
