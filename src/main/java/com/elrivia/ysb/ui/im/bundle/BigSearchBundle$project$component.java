/*
 * Copies views out of an inflated search layout into a BigSearchBundle. fillView casts the target
 * to the bundle and fills it in order. First come five shared views: the title bar, the search
 * field, the empty-state text, the refresh layout and the scroll view. Then come repeated section
 * groups found by suffixed ids. The ids match the bundle's @InjectView annotations one for one,
 * and each lookup is independent, so the order of lines does not matter.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BigSearchBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object act, Object o, View view) {
        // A target of any other class makes this cast throw before any field is written.
        BigSearchBundle bundle = (BigSearchBundle) o;
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        // The field name etSearch differs from the id et_search. Renaming either side must keep
        // this pairing.
        bundle.etSearch = (EditText) view.findViewById(R.id.et_search);
        bundle.tv_empty_content = (TextView) view.findViewById(R.id.tv_empty_content);
        // The id keeps the capital L of refresh_Layout, so it must match the layout resource's id
        // exactly.
        bundle.refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.refresh_Layout);
        // A missing id makes findViewById return null, and the field is left null rather than
        // causing an error in this method.
        bundle.scrollview = (NestedScrollView) view.findViewById(R.id.scrollview);

        // Each group of five takes the container, title, condition text, "more" layout and list
        // from ids that share one suffix. Suffix 000 is handled first, then 00, then 0.
        bundle.ll_000 = (LinearLayout) view.findViewById(R.id.ll_000);
        bundle.tv_title_000 = (TextView) view.findViewById(R.id.tv_title_000);
        bundle.tv_condition_000 = (TextView) view.findViewById(R.id.tv_condition_000);
        bundle.rl_more_000 = (RelativeLayout) view.findViewById(R.id.rl_more_000);
        bundle.rcl_rclv_000 = (RecyclerView) view.findViewById(R.id.rcl_rclv_000);

        // The 00 group uses the same five-view pattern as 000. A layout that lacks one of its ids
        // leaves only that field null.
        bundle.ll_00 = (LinearLayout) view.findViewById(R.id.ll_00);
        bundle.tv_title_00 = (TextView) view.findViewById(R.id.tv_title_00);
        bundle.tv_condition_00 = (TextView) view.findViewById(R.id.tv_condition_00);
        bundle.rl_more_00 = (RelativeLayout) view.findViewById(R.id.rl_more_00);
        bundle.rcl_rclv_00 = (RecyclerView) view.findViewById(R.id.rcl_rclv_00);

        // Group 0 is the last of the three zero-padded suffixes before the numbered groups 1 to 8.
        bundle.ll_0 = (LinearLayout) view.findViewById(R.id.ll_0);
        bundle.tv_title_0 = (TextView) view.findViewById(R.id.tv_title_0);
        bundle.tv_condition_0 = (TextView) view.findViewById(R.id.tv_condition_0);
        bundle.rl_more_0 = (RelativeLayout) view.findViewById(R.id.rl_more_0);
        bundle.rcl_rclv_0 = (RecyclerView) view.findViewById(R.id.rcl_rclv_0);

        // Groups 1 through 8 repeat the five-view pattern exactly, with only the numeric suffix
        // changing.
        bundle.ll_1 = (LinearLayout) view.findViewById(R.id.ll_1);
        bundle.tv_title_1 = (TextView) view.findViewById(R.id.tv_title_1);
        bundle.tv_condition_1 = (TextView) view.findViewById(R.id.tv_condition_1);
        bundle.rl_more_1 = (RelativeLayout) view.findViewById(R.id.rl_more_1);
        bundle.rcl_rclv_1 = (RecyclerView) view.findViewById(R.id.rcl_rclv_1);

        bundle.ll_2 = (LinearLayout) view.findViewById(R.id.ll_2);
        bundle.tv_title_2 = (TextView) view.findViewById(R.id.tv_title_2);
        bundle.tv_condition_2 = (TextView) view.findViewById(R.id.tv_condition_2);
        bundle.rl_more_2 = (RelativeLayout) view.findViewById(R.id.rl_more_2);
        bundle.rcl_rclv_2 = (RecyclerView) view.findViewById(R.id.rcl_rclv_2);

        bundle.ll_3 = (LinearLayout) view.findViewById(R.id.ll_3);
        bundle.tv_title_3 = (TextView) view.findViewById(R.id.tv_title_3);
        bundle.tv_condition_3 = (TextView) view.findViewById(R.id.tv_condition_3);
        bundle.rl_more_3 = (RelativeLayout) view.findViewById(R.id.rl_more_3);
        bundle.rcl_rclv_3 = (RecyclerView) view.findViewById(R.id.rcl_rclv_3);

        // Group 4 follows the same layout and cast rules as groups 1 to 3.
        bundle.ll_4 = (LinearLayout) view.findViewById(R.id.ll_4);
        bundle.tv_title_4 = (TextView) view.findViewById(R.id.tv_title_4);
        bundle.tv_condition_4 = (TextView) view.findViewById(R.id.tv_condition_4);
        bundle.rl_more_4 = (RelativeLayout) view.findViewById(R.id.rl_more_4);
        bundle.rcl_rclv_4 = (RecyclerView) view.findViewById(R.id.rcl_rclv_4);

        bundle.ll_5 = (LinearLayout) view.findViewById(R.id.ll_5);
        bundle.tv_title_5 = (TextView) view.findViewById(R.id.tv_title_5);
        bundle.tv_condition_5 = (TextView) view.findViewById(R.id.tv_condition_5);
        bundle.rl_more_5 = (RelativeLayout) view.findViewById(R.id.rl_more_5);
        bundle.rcl_rclv_5 = (RecyclerView) view.findViewById(R.id.rcl_rclv_5);

        bundle.ll_6 = (LinearLayout) view.findViewById(R.id.ll_6);
        bundle.tv_title_6 = (TextView) view.findViewById(R.id.tv_title_6);
        bundle.tv_condition_6 = (TextView) view.findViewById(R.id.tv_condition_6);
        bundle.rl_more_6 = (RelativeLayout) view.findViewById(R.id.rl_more_6);
        bundle.rcl_rclv_6 = (RecyclerView) view.findViewById(R.id.rcl_rclv_6);

        // Group 7 is handled like every other five-view group. Only its suffix differs.
        bundle.ll_7 = (LinearLayout) view.findViewById(R.id.ll_7);
        bundle.tv_title_7 = (TextView) view.findViewById(R.id.tv_title_7);
        bundle.tv_condition_7 = (TextView) view.findViewById(R.id.tv_condition_7);
        bundle.rl_more_7 = (RelativeLayout) view.findViewById(R.id.rl_more_7);
        bundle.rcl_rclv_7 = (RecyclerView) view.findViewById(R.id.rcl_rclv_7);

        bundle.ll_8 = (LinearLayout) view.findViewById(R.id.ll_8);
        bundle.tv_title_8 = (TextView) view.findViewById(R.id.tv_title_8);
        bundle.tv_condition_8 = (TextView) view.findViewById(R.id.tv_condition_8);
        bundle.rl_more_8 = (RelativeLayout) view.findViewById(R.id.rl_more_8);
        bundle.rcl_rclv_8 = (RecyclerView) view.findViewById(R.id.rcl_rclv_8);

        // Group 9 differs from the others: it fills only its container and list, and never looks
        // up title, condition or "more" views.
        bundle.ll_9 = (LinearLayout) view.findViewById(R.id.ll_9);
        bundle.rcl_rclv_9 = (RecyclerView) view.findViewById(R.id.rcl_rclv_9);
    }
}
