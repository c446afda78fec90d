/*
 * Holds the participant editing screen's widgets: the title bar, then a LinearLayout row with its
 * TextView for each of name, mobile and work unit, and a final tip text.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ModifyParticipantsViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    /**
     * Each row layout is declared just before the text view it contains.
     */
    @InjectView(id = R.id.ll_name)
    public LinearLayout LLName;
    @InjectView(id = R.id.tv_name)
    public TextView tvServName;
    @InjectView(id = R.id.ll_phone_number)
    public LinearLayout LLMobile;
    @InjectView(id = R.id.tv_phone_number)
    public TextView tvMobile;
    @InjectView(id = R.id.ll_WorkUnit)
    public LinearLayout LLWorkUnit;
    @InjectView(id = R.id.tv_unit)
    public TextView tvWorkUnit;
    @InjectView(id = R.id.tv_tip)
    public TextView tvTip;

}
