/*
 * Fills a RealNameValidateViewBundle from a view by looking up the title bar, name label, ID
 * number input, its clear icon, next button and keyboard by id.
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

public class RealNameValidateViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object bundle, View view) {
        // Fields are set in the order below, so if one cast throws ClassCastException, the fields
        // after it keep their prior values.
        RealNameValidateViewBundle targetCast = (RealNameValidateViewBundle) bundle;
        targetCast.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        targetCast.tv_name = (TextView) view.findViewById(R.id.tv_name);
        targetCast.et_id_code = (EditText) view.findViewById(R.id.et_id_code);
        targetCast.iv_clear_code = (ImageView) view.findViewById(R.id.iv_clear_code);
        targetCast.btn_next = (TextView) view.findViewById(R.id.btn_next);
        targetCast.keyboard = (KeyboardView) view.findViewById(R.id.keyboard);
    }
}
