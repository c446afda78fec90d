/*
 * Connects the nine view fields of RoomPatientPrestaionAdapter to the visit-room prescription item
 * layout and returns that layout id. The ids match PrestationHistoryAdapter's except that ltOpen
 * comes from R.id.lt_online_open_prestation. The logo is cast to SpecialShapeImageView, so the
 * layout must declare that view type at R.id.iv_drug_logo.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomPatientPrestaionAdapter$project$component implements InjectLayoutConstraint<RoomPatientPrestaionAdapter, View>, InjectViewConstraint<View> {
    public List<View> fillViewBundle(RoomPatientPrestaionAdapter target) {
        return new ArrayList<>();
    }

    /**
     * Lookups search itemView's subtree. A missing id leaves its field null, and bindView then
     * fails on first use.
     */
    public void fillView(Object container, Object target, View itemView) {
        ((RoomPatientPrestaionAdapter) target).tv_casedate = (TextView) itemView.findViewById(R.id.tv_dese);
        ((RoomPatientPrestaionAdapter) target).tv_drugs_des = (TextView) itemView.findViewById(R.id.tv_ch_diagoist);
        ((RoomPatientPrestaionAdapter) target).tv_useway = (TextView) itemView.findViewById(R.id.tv_west_diagoist);
        ((RoomPatientPrestaionAdapter) target).line = itemView.findViewById(R.id.line);
        ((RoomPatientPrestaionAdapter) target).recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView_iamge);
        ((RoomPatientPrestaionAdapter) target).recyclerView_drugs = (RecyclerView) itemView.findViewById(R.id.recyclerView_drugs);
        ((RoomPatientPrestaionAdapter) target).ltOpen = (LinearLayout) itemView.findViewById(R.id.lt_online_open_prestation);
        ((RoomPatientPrestaionAdapter) target).iv_drug_logo = (SpecialShapeImageView) itemView.findViewById(R.id.iv_drug_logo);
        ((RoomPatientPrestaionAdapter) target).tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
    }

    public int getLayoutResId() {
        return R.layout.item_visitroom_patient_prestation;
    }

    public void fillViewEvent(RoomPatientPrestaionAdapter target, View itemView) {
    }
}
