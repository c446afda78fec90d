/*
 * Fills eight view fields of an InteractiveAssistantBundle from an inflated View tree: the title
 * bar, the RecyclerView list, two ImageViews, the SmartRefreshLayout, two RelativeLayout rows and
 * one LinearLayout group. Each field gets one findViewById and one cast.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InteractiveAssistantBundle$project$component implements InjectViewConstraint<View> {
    /**
     * target must be an InteractiveAssistantBundle. The list is cast to the support-library
     * android.support.v7.widget.RecyclerView, so the layout must use that class under
     * rv_interactive_assistant; the AndroidX RecyclerView is a different class and would fail the
     * cast.
     */
    public void fillView(Object inject, Object target,View view) {
        InteractiveAssistantBundle inActiveAssistantBundle = (InteractiveAssistantBundle) target;
         inActiveAssistantBundle.title_bar= (CustomTitleBar) view.findViewById(R.id.title_bar);
         inActiveAssistantBundle.rv_interactive_assistant= (RecyclerView) view.findViewById(R.id.rv_interactive_assistant);
         inActiveAssistantBundle.iv_title_disturb= (ImageView) view.findViewById(R.id.iv_title_disturb);
         inActiveAssistantBundle.iv_one= (ImageView) view.findViewById(R.id.iv_one);
         inActiveAssistantBundle.refresh_layout_interactive_assistant= (SmartRefreshLayout) view.findViewById(R.id.refresh_layout_interactive_assistant);
         inActiveAssistantBundle.rl_spread_plan= (RelativeLayout) view.findViewById(R.id.rl_spread_plan);
         inActiveAssistantBundle.rl_advert_page= (RelativeLayout) view.findViewById(R.id.rl_advert_page);
         inActiveAssistantBundle.ll_group= (LinearLayout) view.findViewById(R.id.ll_group);

    }
}
