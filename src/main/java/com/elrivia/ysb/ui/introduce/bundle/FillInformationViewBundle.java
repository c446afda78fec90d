/*
 * Public widget fields for the fill-information screen, each set by
 * FillInformationViewBundle$project$component.fillView from the id in its annotation.
 */
package com.elrivia.ysb.ui.introduce.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

public class FillInformationViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    /**
     * Keep this "non-null" in step with the fillValidateType call in fillView.
     */
    @InjectView(id = R.id.et_content, validate = "non-null")
    public BundleEditText etContent;
    @InjectView(id = R.id.tv_word_num)
    public TextView tvWordNum;
}
