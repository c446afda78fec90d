/*
 * Binds one prescription row of a search list. bind sets the row text from the item's prescription
 * name through SearchUtilsViewOper.autoMastGreen, and the root layout is registered for clicks.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctorsearch.DoctorSearcPrescriptionVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;

/**
 * 处方
 */
@InjectLayout(R.layout.item_layout_rescription_search)
public class PrescriptionSearchAdapter {
    State state;
    @InjectView(id = R.id.tv_prescription)
    public TextView textView;
    @InjectAdapterClick
    @InjectView(id = R.id.prescription_root_view)
    public ConstraintLayout root_view;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<DoctorSearcPrescriptionVo> adapter){
        // textView is null when the view lacks tv_prescription; the row text is then left unset
        // instead of throwing.
        if (textView!=null){
            textView.setText(SearchUtilsViewOper.autoMastGreen(adapter.vo().getPrescriptionName()));
        }
    }

}
