/*
 * Fills a BankCardBindingViewBundle from an inflated view by looking up each widget by its
 * resource id and storing it in the matching public field, using the same ids the bundle declares
 * with @InjectView.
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

public class BankCardBindingViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        // The bundle argument must be a BankCardBindingViewBundle, or this cast throws
        // ClassCastException. findViewById yields null for an id that is not in the view's tree,
        // which leaves that field null rather than failing.
        BankCardBindingViewBundle targetCast = (BankCardBindingViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetCast.tv_bank_name = (TextView) view.findViewById(R.id.tv_bank_name);
        targetCast.tv_bank_type = (TextView) view.findViewById(R.id.tv_bank_type);
        targetCast.et_phone_number = (EditText) view.findViewById(R.id.et_phone_number);
        targetCast.iv_phone_prompt = (ImageView) view.findViewById(R.id.iv_phone_prompt);
        targetCast.btn_next = (TextView) view.findViewById(R.id.btn_next);
        targetCast.keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
    }
}
