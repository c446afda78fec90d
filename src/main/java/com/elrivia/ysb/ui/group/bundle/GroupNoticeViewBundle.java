/*
 * Declares the notice screen's widgets: an editable notice field, name, time and icon widgets, and
 * layout views for the top and bottom areas, the scroll area, two spacers and an empty state.
 */
package com.elrivia.ysb.ui.group.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

public class GroupNoticeViewBundle {
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    /**
     * The attr and validate values are passed by the filler as the arguments to fillAttr and
     * fillValidateType, so an attr set here must match the filler's string.
     */
    @InjectView(id = R.id.et_input_notice,attr = "chatTeamNotice", validate = "non-null")
    public BundleEditText inputNoticeEt;
    @InjectView(id = R.id.tv_name,attr = "servName")
    public BundleTextView nameTv;
    @InjectView(id = R.id.tv_time,attr = "pubDateTimeDesc")
    public BundleTextView timeTv;
    @InjectView(id = R.id.iv_icon,attr = "servIcon")
    public BundleImageView iconIv;

    /**
     * The layout views from here down carry no attr, so the filler only looks them up.
     */
    @InjectView(id = R.id.ll_bottom_view)
    public View bottomViewLl;
    @InjectView(id = R.id.ll_top_view)
    public LinearLayout topViewLl;
    @InjectView(id = R.id.scrollview)
    public ScrollView scrollView;

    @InjectView(id = R.id.view_top_space)
    public View topSpaceView;
    @InjectView(id = R.id.view_bottom_space)
    public View bottomSpaceView;

    @InjectView(id = R.id.emptyView)
    public View emptyView;
}
