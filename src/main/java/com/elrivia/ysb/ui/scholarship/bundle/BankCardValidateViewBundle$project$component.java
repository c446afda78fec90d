/*
 * Fills a BankCardValidateViewBundle from a view by resolving each widget id and casting the
 * result to the field's declared type.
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

public class BankCardValidateViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        // If the bundle is of another class, this cast throws ClassCastException before any field
        // is set.
        BankCardValidateViewBundle targetCast = (BankCardValidateViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetCast.tv_name = (TextView) view.findViewById(R.id.tv_name);
        targetCast.iv_explain = (ImageView) view.findViewById(R.id.iv_explain);
        // If the widget's actual class differs from the cast type, for example a plain TextView
        // under et_card_number, this throws ClassCastException and leaves the later fields
        // unassigned.
        targetCast.et_card_number = (EditText) view.findViewById(R.id.et_card_number);
        targetCast.iv_clear_code = (ImageView) view.findViewById(R.id.iv_clear_code);
        targetCast.btn_next = (TextView) view.findViewById(R.id.btn_next);
        targetCast.keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
    }
}
