/*
 * Holds five ToggleButtons, four TextViews and a LinearLayout, each tagged with the id
 * DoctorSettingViewBundle$project$component looks up to assign it; annotation ids and those
 * lookups must stay identical.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class DoctorSettingViewBundle {
    /**
     * Bound to R.id.tb_auto_reflact even though the field name differs from the id.
     */
    @InjectView(id = R.id.tb_auto_reflact)
    public ToggleButton toggleButton;

    @InjectView(id = R.id.tb_patient_plus)
    public ToggleButton tbPatientPlus;

    @InjectView(id = R.id.tb_add_watermark)
    public ToggleButton tb_add_watermark;

    @InjectView(id = R.id.tb_scan_case)
    public ToggleButton tb_scan_case;

    @InjectView(id = R.id.tb_visit)
    public ToggleButton tbVisit;

    @InjectView(id = R.id.tvPlus)
    public TextView tvPlus;

    @InjectView(id = R.id.tvVisit)
    public TextView tvVisit;

    /**
     * tvNowVersion and tv_version use separate ids and are filled independently.
     */
    @InjectView(id = R.id.tv_now_version)
    public TextView tvNowVersion;

    @InjectView(id = R.id.tv_version)
    public TextView tv_version;

    @InjectView(id = R.id.pll_linkman)
    public LinearLayout pll_linkman;
}
