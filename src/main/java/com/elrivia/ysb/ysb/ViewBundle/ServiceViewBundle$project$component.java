/*
 * Fills a ServiceViewBundle from a root view with a title bar, two ToggleButtons, an empty-state
 * layout and the schedule list. Each is found by the id from its @InjectView annotation and cast
 * to the field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ServiceViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        ServiceViewBundle serviceViewBundle = (ServiceViewBundle) viewBundle;
        serviceViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        // The two toggles are looked up separately, and binding them does not link their checked
        // states.
        serviceViewBundle.tb_patient_consult = (ToggleButton) view.findViewById(R.id.tb_patient_consult);
        serviceViewBundle.tb_online_appoint = (ToggleButton) view.findViewById(R.id.tb_online_appoint);
        // lt_nodata is assigned before recycle_schedule_list, unlike the field order. Each lookup
        // is independent, so the order has no effect.
        serviceViewBundle.lt_nodata = (LinearLayout) view.findViewById(R.id.lt_nodata);
        serviceViewBundle.recycle_schedule_list = (RecyclerView) view.findViewById(R.id.recycle_schedule_list);
    }
}
