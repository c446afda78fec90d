/*
 * Fills an EduContentDirectoryBundle: fillView casts the Object argument and sets ten view fields,
 * each with findViewById on rootView and the same id as the field's @InjectView annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduContentDirectoryBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object activity, Object viewBundle, View rootView) {
        EduContentDirectoryBundle bundle = (EduContentDirectoryBundle) viewBundle;
        // Both title bars are looked up on every call. If the layout lacks one of the two ids,
        // only that field is left null, because casting null does not throw.
        bundle.title_bar_root = (CustomTitleBar) rootView.findViewById(R.id.title_bar_root);
        bundle.title_bar_childs = (CustomTitleBar) rootView.findViewById(R.id.title_bar_childs);
        bundle.rl_cedu_bottom = (LinearLayout) rootView.findViewById(R.id.rl_cedu_bottom);
        bundle.iv_move_to = (ImageView) rootView.findViewById(R.id.iv_move_to);
        bundle.tv_cedu_name = (TextView) rootView.findViewById(R.id.tv_cedu_name);
        bundle.tv_empty_directory = (TextView) rootView.findViewById(R.id.tv_empty_directory);
        bundle.tv_right = (TextView) rootView.findViewById(R.id.tv_right);
        bundle.refresh_Layout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_Layout);
        bundle.rcl_rclv = (RecyclerView) rootView.findViewById(R.id.rcl_rclv);
        // The field is named scrollView while the id is R.id.scrollview; binding follows the id.
        bundle.scrollView = (NestedScrollView) rootView.findViewById(R.id.scrollview);
    }
}
