/*
 * Fills StartContinueEduBundle's seven fields from root, each with the view under the id its
 * @InjectView annotation gives. The state argument is not read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.FpShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class StartContinueEduBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        StartContinueEduBundle vb = (StartContinueEduBundle) viewBundle;

        vb.titleBar = (CustomTitleBar) root.findViewById(R.id.ctb_title_bar);
        // ivEduIcon is cast to RoundedImageView, a third-party ImageView subclass, and
        // fpShadowLayout is cast to FpShadowLayout. The layout must declare those classes or
        // subclasses under these ids, or the cast throws.
        vb.ivEduIcon = (RoundedImageView) root.findViewById(R.id.iv_edu_icon);
        vb.etName = (EditText) root.findViewById(R.id.et_input_name);
        vb.tvCreate = (TextView) root.findViewById(R.id.tv_create);
        vb.tvWordNum = (TextView) root.findViewById(R.id.tv_word_num);
        vb.ivAdd = (ImageView) root.findViewById(R.id.iv_add);
        vb.fpShadowLayout = (FpShadowLayout) root.findViewById(R.id.fp_layout);
    }
}
