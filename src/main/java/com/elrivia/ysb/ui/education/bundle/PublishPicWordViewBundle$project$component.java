/*
 * Fills a PublishPicWordViewBundle from a root view by resolving five ids and casting each result
 * to the declared field type. The caller argument is ignored.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishPicWordViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object caller, Object target, View view) {
        PublishPicWordViewBundle bundle = (PublishPicWordViewBundle) target;
        // The field titleBar is filled from the ctb_title_bar id. Field and id names also differ
        // for the delete views and the right button below, so a rename must be made in both
        // spellings.
        bundle.titleBar = (CustomTitleBar) (view.findViewById(R.id.ctb_title_bar));
        bundle.recyclerview = (RecyclerView) (view.findViewById(R.id.recyclerview));
        bundle.llDelete = (LinearLayout) (view.findViewById(R.id.ll_delete));
        bundle.tvDelete = (TextView) (view.findViewById(R.id.tv_delete));
        bundle.bntTitleRight = (Button) (view.findViewById(R.id.btn_title_right));
    }
}
