/*
 * Holds three TextView references, each annotated with the resource id that
 * BindPhoneNumberBundle$project$component looks up when it assigns the field.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class BindPhoneNumberBundle {
    @InjectView(id = R.id.tv_your_number)
    public TextView tvPhoneNumber;

    @InjectView(id = R.id.btn_check_directory)
    public TextView btnDirectory;

    @InjectView(id = R.id.btn_change_cell_number)
    public TextView btnChange;
}
