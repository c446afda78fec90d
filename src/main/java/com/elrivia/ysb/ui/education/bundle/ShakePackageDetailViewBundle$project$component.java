/*
 * Fills a ShakePackageDetailViewBundle from a root view. The title bar is looked up from
 * ctb_title_bar and three TextViews from tv_note, tv_fee and tv_close, each cast to its field
 * type.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ShakePackageDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        // If target is not this bundle type, the cast throws before any field is set.
        ShakePackageDetailViewBundle bundle = (ShakePackageDetailViewBundle) target;
        bundle.titleBar = (CustomTitleBar) (view.findViewById(R.id.ctb_title_bar));
        bundle.tvNote = (TextView) (view.findViewById(R.id.tv_note));
        bundle.tvFee = (TextView) (view.findViewById(R.id.tv_fee));
        bundle.tvClose = (TextView) (view.findViewById(R.id.tv_close));
    }
}
