/*
 * Holds the title bar and image of the share screen, set by
 * ShareViewBundle$project$component.fillView; both stay null before that call.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ShareViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.iv_share)
    public ImageView imageView;
}
