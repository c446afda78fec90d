/*
 * Fills an EduTransferViewBundle from an inflated layout using explicit casts. It covers a title
 * bar, two text buttons, two relative containers and five content views, among them a
 * RoundedImageView icon.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class EduTransferViewBundle$project$component implements InjectViewConstraint<View>{
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        // Any other bundle type throws ClassCastException here, before any field is set.
        EduTransferViewBundle mBundle = (EduTransferViewBundle) viewBundle;
        // The id is cusomt_titlebar, spelled as the layout defines it. A widget there that is not
        // a CustomTitleBar makes the cast throw.
        mBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        mBundle.eduTransferButton1 = (TextView) view.findViewById(R.id.edu_transfer_button1);
        mBundle.eduTransferButton2 = (TextView) view.findViewById(R.id.edu_transfer_button2);
        mBundle.eduTransferRel1 = (RelativeLayout) view.findViewById(R.id.edu_transfer_rel1);
        mBundle.eduTransferRel2 = (RelativeLayout) view.findViewById(R.id.edu_transfer_rel2);
        mBundle.eduTransferTitle = (TextView) view.findViewById(R.id.edu_transfer_title);
        mBundle.eduTransferCount = (TextView) view.findViewById(R.id.edu_transfer_count);
        mBundle.eduTransferName = (TextView) view.findViewById(R.id.edu_transfer_name);
        // The widget under edu_transfer_icon must be a RoundedImageView, or this cast fails.
        mBundle.eduTransferIcon = (RoundedImageView) view.findViewById(R.id.edu_transfer_icon);
        mBundle.eduTransferDesc = (TextView) view.findViewById(R.id.edu_transfer_desc);
    }
}
