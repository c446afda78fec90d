/*
 * Keeps four views of one layout in public fields.
 * ContinueEduInformationViewBundle$project$component assigns each from the inflated View using the
 * id in its @InjectView annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class ContinueEduInformationViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_head)
    public SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_type)
    public TextView tv_type;
}
