/*
 * Wires the views of the item_visit_room_patient layout into a VisitRoomPatientsAdapter: fillView
 * casts the component object to the adapter and assigns each view field from findViewById on the
 * given row view, ignoring the host object. VisitRoomPatientsAdapter.bindView reads these fields,
 * so in the shown code they stay null until fillView has run for that adapter instance.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomPatientsAdapter$project$component implements InjectLayoutConstraint<VisitRoomPatientsAdapter,View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(VisitRoomPatientsAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object hostclass, Object compontentcalss, View view) {
        // A component of any other type makes this cast throw ClassCastException before any field
        // is set.
        VisitRoomPatientsAdapter adapter = ((VisitRoomPatientsAdapter) compontentcalss);
        adapter.rootlr=(LinearLayout)view.findViewById(R.id.rootlr);
        adapter.iv_patient_head=(SpecialShapeImageView)view.findViewById(R.id.iv_patient_head);
        adapter.tv_patient_name=(TextView)view.findViewById(R.id.tv_patient_name);
        adapter.tv_link=(TextView)view.findViewById(R.id.tv_link);
        adapter.tv_open_prescription=(TextView)view.findViewById(R.id.tv_open_prescription);
        adapter.tv_open_addplus=(TextView)view.findViewById(R.id.tv_open_addplus);
        adapter.tv_open_status=(TextView)view.findViewById(R.id.tv_open_status);

    }

    @Override
    public void fillViewEvent(VisitRoomPatientsAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        // Matches the @InjectLayout value on VisitRoomPatientsAdapter.
        return R.layout.item_visit_room_patient;
    }
}
