/*
 * Holds the title bar and the share image view. The companion component fills them, and they stay
 * null before that.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AcademicSpaceShareViewBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_share)
    public ImageView imageView;
}
