/*
 * Binds a prescription template to a single-line list row by putting its name into the text view.
 * fillView in the companion sets the root and text views. @InjectAdapterClick on the root
 * container reports a tap anywhere in the row as an item click. The state field is not used by the
 * code shown here.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PrescriptionTemplateVo;

@InjectLayout(R.layout.item_doctor_classic_prescription)
public class DoctorClassicPrescriptionAdapter {

    /**
     * Filled by the companion's fillView from R.id.root_view; the click annotation applies to the
     * whole row.
     */
    @InjectView(id = R.id.root_view)
    @InjectAdapterClick
    public RelativeLayout relativeLayout;
    @InjectView(id = R.id.text)
    public TextView text;
    State state;

    /**
     * Called for each item after fillView. adapter.vo() gives the PrescriptionTemplateVo for this
     * row.
     */
    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<PrescriptionTemplateVo> adapter) {
        this.text.setText(adapter.vo().getPrescriptionName());
    }
}
