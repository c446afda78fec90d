/*
 * Fills an InviteShareViewBundle from a root view. It casts the bundle argument, then finds the
 * title bar, two image views, the name and invite code labels and a LinearLayout by id. Each view
 * is assigned to the bundle's public field.
 */
package com.elrivia.ysb.ysb.ui.my.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class InviteShareViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object flux, Object bundle, View rootView) {
        // The cast throws ClassCastException for other bundle types; flux is ignored.
        InviteShareViewBundle autoBundle = (InviteShareViewBundle) bundle;
        autoBundle.titleBar = (CustomTitleBar) rootView.findViewById(R.id.custom_title_bar);
        autoBundle.iv_myself_head = (ImageView) rootView.findViewById(R.id.iv_myself_head);
        // The invite image and the avatar are distinct ImageViews read from separate ids.
        autoBundle.iv_invite_qr = (ImageView) rootView.findViewById(R.id.iv_invite_qr);
        autoBundle.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
        autoBundle.tv_invite_code = (TextView) rootView.findViewById(R.id.tv_invite_code);
        autoBundle.lt_cling = (LinearLayout) rootView.findViewById(R.id.lt_cling);

    }
}
