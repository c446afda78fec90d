/*
 * Holds the title bar, head image, and hospital and department labels of an information page. The
 * sibling $project$component sets all four fields using these same ids.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class DepartmentEduInformationViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    @InjectView(id = R.id.tv_hospital)
    public TextView tv_hospital;
    @InjectView(id = R.id.tv_department)
    public TextView tv_department;
}
