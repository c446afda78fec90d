/*
 * Fills a ComplaintPicViewBundle by casting the annotation argument to the bundle and assigning
 * the title bar, the ll_image_delete layout and the picture view found by id under the given root;
 * an id not in the layout leaves its field null.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ComplaintPicViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        ComplaintPicViewBundle bundle = (ComplaintPicViewBundle) annotation;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.llImageDelete = (LinearLayout) view.findViewById(R.id.ll_image_delete);
        bundle.ivComplaintPic = (ImageView) view.findViewById(R.id.iv_complaint_pic);
    }
}
