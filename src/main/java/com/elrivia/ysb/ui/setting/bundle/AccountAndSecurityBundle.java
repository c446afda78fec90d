/*
 * Holds one text view and two toggle buttons, each tagged with the resource id
 * AccountAndSecurityBundle$project$component uses to fill it.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class AccountAndSecurityBundle {
    @InjectView(id = R.id.tv_mobile)
    public TextView tvMobile;

    @InjectView(id = R.id.tb_mobile)
    public ToggleButton tbMobile;

    @InjectView(id = R.id.tb_cloaking_admire)
    public ToggleButton tbAdmire;

}
