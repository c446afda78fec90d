/*
 * Holds a title bar, an editable title field and an image view, each tagged with the layout id its
 * component looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.widget.EditText;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleImageView;

public class GroupPhotoEditableViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.et_title)
    public EditText et_title;
    /**
     * The attr here names the same attribute the component passes to fillAttr.
     */
    @InjectView(id = R.id.iv_photo, attr = "momentPhotoUrl")
    public BundleImageView iv_photo;
}
