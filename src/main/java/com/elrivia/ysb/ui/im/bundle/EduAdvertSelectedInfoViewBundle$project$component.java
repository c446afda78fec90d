/*
 * Copies the widgets of an inflated layout into the public fields of an
 * EduAdvertSelectedInfoViewBundle, with one findViewById lookup per field and the same ids the
 * bundle's @InjectView annotations name. Screen code can then read the bundle's fields directly.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * Each field of the bundle needs a matching line here. Any field without one stays null when the
 * bundle is filled through this class.
 */
public class EduAdvertSelectedInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        // viewBundle must be an EduAdvertSelectedInfoViewBundle. Any other object makes this cast
        // throw ClassCastException before any field is set.
        EduAdvertSelectedInfoViewBundle mBundle = (EduAdvertSelectedInfoViewBundle) viewBundle;
        // findViewById searches view and its descendants and returns null for an id that is
        // absent. A widget of a different class makes the cast throw, so earlier fields stay set
        // and later ones are left untouched.
        mBundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        mBundle.sv_content = (NestedScrollView) view.findViewById(R.id.sv_content);
        mBundle.iv_logo = (SpecialShapeImageView) view.findViewById(R.id.iv_logo);
        mBundle.tv_interaction_desc = (TextView) view.findViewById(R.id.tv_interaction_desc);
        mBundle.tv_title = (TextView) view.findViewById(R.id.tv_title);
        mBundle.tv_desc = (TextView) view.findViewById(R.id.tv_desc);
        mBundle.tv_agree = (TextView) view.findViewById(R.id.tv_agree);
        mBundle.ll_edu = (LinearLayout) view.findViewById(R.id.ll_edu);
        mBundle.iv_edu_head = (ImageView) view.findViewById(R.id.iv_edu_head);
        mBundle.tv_edu_title = (TextView) view.findViewById(R.id.tv_edu_title);
        mBundle.tv_edu_name = (TextView) view.findViewById(R.id.tv_edu_name);
        mBundle.tv_time = (TextView) view.findViewById(R.id.tv_time);
        mBundle.tv_error_message = (TextView) view.findViewById(R.id.tv_error_message);
        mBundle.pll_content = (PercentLinearLayout) view.findViewById(R.id.pll_content);
    }
}
