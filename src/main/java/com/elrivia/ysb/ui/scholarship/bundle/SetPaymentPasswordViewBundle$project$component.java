/*
 * Fills a SetPaymentPasswordViewBundle from a view with the title bar, the title and hint labels,
 * six password digit cells, an error label, a complete button and the custom keyboard, looking
 * each up by id and casting it to its field type.
 */
package com.elrivia.ysb.ui.scholarship.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.KeyboardView;

public class SetPaymentPasswordViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        SetPaymentPasswordViewBundle targetCast = (SetPaymentPasswordViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetCast.tv_title = (TextView) view.findViewById(R.id.tv_title);
        targetCast.tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        // The six cells tv_password_one through tv_password_sex are assigned in order. Each must
        // be a TextView in the layout, or the cast throws ClassCastException and the fields after
        // it are left unset.
        targetCast.tv_password_one = (TextView) view.findViewById(R.id.tv_password_one);
        targetCast.tv_password_two = (TextView) view.findViewById(R.id.tv_password_two);
        targetCast.tv_password_three = (TextView) view.findViewById(R.id.tv_password_three);
        targetCast.tv_password_four = (TextView) view.findViewById(R.id.tv_password_four);
        targetCast.tv_password_five = (TextView) view.findViewById(R.id.tv_password_five);
        targetCast.tv_password_sex = (TextView) view.findViewById(R.id.tv_password_sex);
        targetCast.tv_error_message = (TextView) view.findViewById(R.id.tv_error_message);
        targetCast.btn_complete = (TextView) view.findViewById(R.id.btn_complete);
        targetCast.keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
    }
}
