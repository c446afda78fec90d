/*
 * Fills a PhoneNumberValidateViewBundle from a view with its title bar, hint label, code input,
 * clear icon, resend label, next button and keyboard, looking each up by id and casting it to its
 * field type.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.KeyboardView;

public class PhoneNumberValidateViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        // Each call overwrites all seven fields, so calling fillView again with another view
        // rebinds the bundle to that view's widgets.
        PhoneNumberValidateViewBundle targetCast = (PhoneNumberValidateViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetCast.tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        targetCast.et_code = (EditText) view.findViewById(R.id.et_code);
        targetCast.iv_clear_code = (ImageView) view.findViewById(R.id.iv_clear_code);
        targetCast.tv_again_send = (TextView) view.findViewById(R.id.tv_again_send);
        targetCast.btn_next = (TextView) view.findViewById(R.id.btn_next);
        targetCast.keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
    }
}
