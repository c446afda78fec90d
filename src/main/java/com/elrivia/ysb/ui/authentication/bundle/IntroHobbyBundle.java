/*
 * Holds the three views of the hobby-description screen, tagged with their ids.
 * IntroHobbyBundle$project$component assigns them with the same ids; each stays null until then.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class IntroHobbyBundle {

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.tv_right)
    public TextView tvRight;

    @InjectView(id = R.id.et_desc_int_hobby)
    public EditText et_desc_int_hobby;

}
