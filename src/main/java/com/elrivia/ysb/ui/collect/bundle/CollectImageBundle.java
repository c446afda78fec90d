/*
 * Groups the three views of the image layout (title bar, picture and a source-date line), each
 * tagged with the layout id that CollectImageBundle$project$component looks up.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CollectImageBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.iv_image_picture)
    public ImageView ivPicture;
    @InjectView(id = R.id.tv_source_date)
    public TextView tvSourceDate;
}
