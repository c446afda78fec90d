/*
 * Fills a GroupListBundle with a RecyclerView, a title bar and a count text from the given view.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class GroupListBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        GroupListBundle mBundle = (GroupListBundle) viewBundle;
        // The ids differ from the field names: recyclerView comes from recycleview and title_bar
        // from ctb_title_bar.
        mBundle.recyclerView = view.findViewById(R.id.recycleview);
        mBundle.title_bar = view.findViewById(R.id.ctb_title_bar);
        mBundle.tv_num = view.findViewById(R.id.tv_num);
    }
}
