/*
 * Fills a CreateMicroMeetingBundle from an inflated layout root. fillView casts the model argument
 * to the bundle, then stores the result of findViewById for each bound id into the matching public
 * field, cast to that field's type. Each lookup stands alone, so the order of the statements does
 * not matter. An id missing from the hierarchy yields null, and an id bound to a widget of another
 * class throws ClassCastException.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * Typed on View, so fillView receives the root whose hierarchy holds the ids below.
 */
public class CreateMicroMeetingBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object target, Object modle, View view) {
        // A model of another class fails this cast. A null model gets through it and then fails
        // with NullPointerException on the first field store.
        CreateMicroMeetingBundle dataModle = (CreateMicroMeetingBundle) modle;
                // The titleBar field binds ctb_title_bar, whose name differs from the field's.
                // Keep this id equal to the one in the bundle's annotation.
                dataModle.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
                // The cast needs the layout to declare BundleEditText, or a subclass of it, under
                // et_meeting_title; a plain EditText there would throw ClassCastException.
                dataModle.et_meeting_title = (com.elrivia.ysb.view.BundleEditText) view.findViewById(R.id.et_meeting_title);
                dataModle.lt_meeting_date = (android.widget.LinearLayout) view.findViewById(R.id.lt_meeting_date);
                dataModle.lt_meeting_enddate = (android.widget.LinearLayout) view.findViewById(R.id.lt_meeting_enddate);
                dataModle.tv_meeting_enddate = (android.widget.TextView) view.findViewById(R.id.tv_meeting_enddate);
                dataModle.tv_living = (android.widget.TextView) view.findViewById(R.id.tv_living);
                dataModle.tv_ablout_live = (android.widget.TextView) view.findViewById(R.id.tv_ablout_live);
                dataModle.tv_academic_live = (android.widget.TextView) view.findViewById(R.id.tv_academic_live);
                dataModle.tv_patient_live = (android.widget.TextView) view.findViewById(R.id.tv_patient_live);
                dataModle.lt_acadmic_desc = (android.widget.LinearLayout) view.findViewById(R.id.lt_acadmic_desc);
                dataModle.lt_patient_desc = (android.widget.LinearLayout) view.findViewById(R.id.lt_patient_desc);
                // Only the reference is stored; the toggle's checked state stays as the layout set
                // it.
                dataModle.tb_patient_switch = (android.widget.ToggleButton) view.findViewById(R.id.tb_patient_switch);
                dataModle.lt_meeting_startdate = (android.widget.LinearLayout) view.findViewById(R.id.lt_meeting_startdate);
                dataModle.tv_meeting_startdate = (android.widget.TextView) view.findViewById(R.id.tv_meeting_startdate);
                dataModle.lt_invite_speaker = (android.widget.LinearLayout) view.findViewById(R.id.lt_invite_speaker);
                dataModle.lt_invite_partipate = (android.widget.LinearLayout) view.findViewById(R.id.lt_invite_partipate);
                dataModle.lt_recyclerView_partipate = (android.widget.LinearLayout) view.findViewById(R.id.lt_recyclerView_partipate);
                dataModle.lt_recyclerView_speaker = (android.widget.LinearLayout) view.findViewById(R.id.lt_recyclerView_speaker);
                dataModle.recyclerView_speaker = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView_speaker);
                dataModle.recyclerView_partipate = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView_partipate);
                dataModle.lt_start_meeting = (android.widget.LinearLayout) view.findViewById(R.id.lt_start_meeting);
                dataModle.lt_live_cover = (android.widget.LinearLayout) view.findViewById(R.id.lt_live_cover);
                dataModle.tv_start_meeting = (android.widget.TextView) view.findViewById(R.id.tv_start_meeting);
                dataModle.tv_delete_cover = (android.widget.TextView) view.findViewById(R.id.tv_delete_cover);
                dataModle.tv_delete_introduce = (android.widget.TextView) view.findViewById(R.id.tv_delete_introduce);
                // No cast, because line_seperate is declared as View, so any widget type under
                // that id binds.
                dataModle.line_seperate = view.findViewById(R.id.line_seperate);
                dataModle.iv_live_cover = (android.widget.ImageView) view.findViewById(R.id.iv_live_cover);
                // The field and the id share the spelling recyclerView_intrduce. Renaming only one
                // side breaks compilation, since R.id constants and field names are resolved at
                // compile time.
                dataModle.recyclerView_intrduce = (android.support.v7.widget.RecyclerView) view.findViewById(R.id.recyclerView_intrduce);
    }

}
