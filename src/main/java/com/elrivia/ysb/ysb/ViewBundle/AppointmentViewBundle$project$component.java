/*
 * Binds the eighteen fields of an AppointmentViewBundle from an inflated view in one pass.
 * fillView casts the proxy to the bundle, then looks up each field's view in source by resource id
 * and writes it to the public field. Calling it again on a different source rebinds every field to
 * that view's children.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;

public class AppointmentViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object instance, Object proxy, View source) {
        com.elrivia.ysb.ysb.ViewBundle.AppointmentViewBundle target = (com.elrivia.ysb.ysb.ViewBundle.AppointmentViewBundle)proxy;
        // ctb_title_bar is the same id that AddScheduleViewBundle and CaseNoteViewBundle use for
        // their title bars.
        target.titleBar = source.findViewById(com.elrivia.ysb.R.id.ctb_title_bar);
        target.lt_no_data = source.findViewById(com.elrivia.ysb.R.id.lt_no_data);
        target.tv_no_appoint_patient = source.findViewById(com.elrivia.ysb.R.id.tv_no_appoint_patient);
        target.tv_desc = source.findViewById(com.elrivia.ysb.R.id.tv_desc);
        target.lt_data = source.findViewById(com.elrivia.ysb.R.id.lt_data);
        target.rv_recent_date = source.findViewById(com.elrivia.ysb.R.id.rv_recent_date);
        target.rv_appointment_list = source.findViewById(com.elrivia.ysb.R.id.rv_appointment_list);
        // btn_open_visit_room is read from btn_open_visit_room2, and this suffix must match the
        // bundle's annotation.
        target.btn_open_visit_room = source.findViewById(com.elrivia.ysb.R.id.btn_open_visit_room2);
        target.btn_open_schedule = source.findViewById(com.elrivia.ysb.R.id.btn_open_schedule);
        target.lt_offline = source.findViewById(com.elrivia.ysb.R.id.lt_offline);
        target.lt_online = source.findViewById(com.elrivia.ysb.R.id.lt_online);
        target.tv_online_hospital_desc = source.findViewById(com.elrivia.ysb.R.id.tv_online_hospital_desc);
        target.iv_dochead = source.findViewById(com.elrivia.ysb.R.id.iv_dochead);
        target.tv_name = source.findViewById(com.elrivia.ysb.R.id.tv_name);
        target.tv_duty = source.findViewById(com.elrivia.ysb.R.id.tv_duty);
        target.tv_treament_patient = source.findViewById(com.elrivia.ysb.R.id.tv_treament_patient);
        target.tv_hold_patient = source.findViewById(com.elrivia.ysb.R.id.tv_hold_patient);
        target.recyclerView_patient_offline = source.findViewById(com.elrivia.ysb.R.id.recyclerView_patient_offline);
    }
}
