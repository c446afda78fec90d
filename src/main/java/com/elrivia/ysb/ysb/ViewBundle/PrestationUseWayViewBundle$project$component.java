/*
 * Binds the nine widgets of the prestation-use-way screen into a PrestationUseWayViewBundle. It
 * finds each widget by id in the given root view and casts it to the field's type. Each id here
 * mirrors the @InjectView id on the matching field, so a change to one side needs the same change
 * on the other.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PrestationUseWayViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        // If viewBundle is anything other than a PrestationUseWayViewBundle, this cast throws
        // ClassCastException before any field is set.
        PrestationUseWayViewBundle prestationUseWayViewBundle = (PrestationUseWayViewBundle) viewBundle;
        // findViewById searches this view and its descendants and returns null when the id is
        // absent. Casting null succeeds, so a missing widget surfaces later as a
        // NullPointerException rather than here.
        prestationUseWayViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        prestationUseWayViewBundle.et_prestation_count = (EditText) view.findViewById(R.id.et_prestation_count);
        prestationUseWayViewBundle.lt_day = (LinearLayout) view.findViewById(R.id.lt_day);
        prestationUseWayViewBundle.tv_day = (TextView) view.findViewById(R.id.tv_day);
        prestationUseWayViewBundle.lt_day_time = (LinearLayout) view.findViewById(R.id.lt_day_time);
        prestationUseWayViewBundle.tv_day_time = (TextView) view.findViewById(R.id.tv_day_time);
        prestationUseWayViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        prestationUseWayViewBundle.lt_chose_alert_notice = (LinearLayout) view.findViewById(R.id.lt_chose_alert_notice);
        prestationUseWayViewBundle.et_alert = (EditText) view.findViewById(R.id.et_alert);
    }
}
