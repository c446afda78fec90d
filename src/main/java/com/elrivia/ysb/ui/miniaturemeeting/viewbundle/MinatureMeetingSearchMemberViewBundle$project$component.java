/*
 * Fills a MinatureMeetingSearchMemberViewBundle from an inflated root. It looks up six ids with
 * findViewById, casts each result to its field's type and stores it, in the same order the bundle
 * declares them. The two RecyclerViews come from separate ids, recycleview and recycleview_chose,
 * next to the LinearLayout ltrecycleview_chose, the edit text and the icon. A wrong view class
 * behind any id throws ClassCastException and stops the remaining assignments.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MinatureMeetingSearchMemberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectViewBind, Object injectViewTarget, View injectView) {
        MinatureMeetingSearchMemberViewBundle bundle = (MinatureMeetingSearchMemberViewBundle) injectViewTarget;
        bundle.editText = (AppCompatEditText) injectView.findViewById(R.id.et_search);
        bundle.titleBar = (CustomTitleBar) injectView.findViewById(R.id.title_bar);
        bundle.recyclerView = (RecyclerView) injectView.findViewById(R.id.recycleview);
        bundle.recycleview_chose = (RecyclerView) injectView.findViewById(R.id.recycleview_chose);
        bundle.iv_search_icon = (ImageView) injectView.findViewById(R.id.iv_search_icon);
        bundle.ltrecycleview_chose = (LinearLayout) injectView.findViewById(R.id.ltrecycleview_chose);
    }
}
