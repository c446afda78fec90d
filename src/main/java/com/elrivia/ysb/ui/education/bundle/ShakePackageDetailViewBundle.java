/*
 * Holds a title bar and three TextViews for one screen, each annotated with the resource id that
 * the companion component reads. The field names differ from the id spellings, so search by id
 * when changing the layout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ShakePackageDetailViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.tv_note)
    public TextView tvNote;

    @InjectView(id = R.id.tv_fee)
    public TextView tvFee;

    @InjectView(id = R.id.tv_close)
    public TextView tvClose;
}
