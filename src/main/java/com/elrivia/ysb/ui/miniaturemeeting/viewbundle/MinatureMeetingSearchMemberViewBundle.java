/*
 * Holds six views as public fields: an AppCompatEditText, a title bar, an ImageView, and two
 * RecyclerViews from the ids recycleview and recycleview_chose, along with the ltrecycleview_chose
 * LinearLayout. Every field is null until the paired component's fillView assigns it by the id in
 * its annotation.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewbundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MinatureMeetingSearchMemberViewBundle {
    @InjectView(id = R.id.et_search)
    public AppCompatEditText editText;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.recycleview_chose)
    public RecyclerView recycleview_chose;
    @InjectView(id = R.id.iv_search_icon)
    public ImageView iv_search_icon;
    @InjectView(id = R.id.ltrecycleview_chose)
    public LinearLayout ltrecycleview_chose;
}
