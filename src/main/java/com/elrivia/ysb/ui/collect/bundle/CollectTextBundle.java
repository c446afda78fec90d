/*
 * Groups the views of the text layout, where tvContent is a WebTextView rather than a plain
 * TextView, and each id must match the lookup in CollectTextBundle$project$component.
 */
package com.elrivia.ysb.ui.collect.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.WebTextView;

public class CollectTextBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_text_content)
    public WebTextView tvContent;
    @InjectView(id = R.id.tv_source_date)
    public TextView tvSourceDate;
}
