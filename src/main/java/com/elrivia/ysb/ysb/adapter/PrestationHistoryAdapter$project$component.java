/*
 * Wires the nine view fields of PrestationHistoryAdapter to views in the prescription-history item
 * layout and supplies that layout's id. Several ids differ from their field names: tv_casedate
 * comes from R.id.tv_dese, tv_drugs_des from R.id.tv_ch_diagoist, tv_useway from
 * R.id.tv_west_diagoist and recyclerView from R.id.recyclerView_iamge. The mapping agrees with the
 * @InjectView annotations on the fields.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PrestationHistoryAdapter$project$component implements InjectLayoutConstraint<PrestationHistoryAdapter, View>, InjectViewConstraint<View> {
    /**
     * Returns a new empty list on each call, so no extra views are bundled for this target.
     */
    public List<View> fillViewBundle(PrestationHistoryAdapter target) {
        return new ArrayList<>();
    }

    /**
     * Each lookup result is cast to the field's declared type, so the layout must hold a view of
     * that type at each id or this throws ClassCastException. line keeps plain View and needs no
     * cast, and a missing id leaves its field null.
     */
    public void fillView(Object container, Object target, View itemView) {
        ((PrestationHistoryAdapter) target).tv_casedate = (TextView) itemView.findViewById(R.id.tv_dese);
        ((PrestationHistoryAdapter) target).tv_drugs_des = (TextView) itemView.findViewById(R.id.tv_ch_diagoist);
        ((PrestationHistoryAdapter) target).tv_useway = (TextView) itemView.findViewById(R.id.tv_west_diagoist);
        ((PrestationHistoryAdapter) target).line = itemView.findViewById(R.id.line);
        ((PrestationHistoryAdapter) target).recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView_iamge);
        ((PrestationHistoryAdapter) target).recyclerView_drugs = (RecyclerView) itemView.findViewById(R.id.recyclerView_drugs);
        ((PrestationHistoryAdapter) target).lt_use = (LinearLayout) itemView.findViewById(R.id.lt_use);
        ((PrestationHistoryAdapter) target).iv_drug_logo = (ImageView) itemView.findViewById(R.id.iv_drug_logo);
        ((PrestationHistoryAdapter) target).tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
    }

    public int getLayoutResId() {
        return R.layout.item_prestation_history;
    }

    /**
     * No listeners are attached to this row's views here.
     */
    public void fillViewEvent(PrestationHistoryAdapter target, View itemView) {
    }
}
