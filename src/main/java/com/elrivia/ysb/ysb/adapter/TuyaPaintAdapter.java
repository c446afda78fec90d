/*
 * Draws one colour swatch from a PatientColorVo. The inner TextView takes its background from the
 * item's colorId resource. The outer LinearLayout is the click target and shows a green-bordered
 * circle when select is true, or a plain white circle otherwise.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientColorVo;

@InjectLayout(R.layout.item_tuya)
public class TuyaPaintAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.ltcolor)
    LinearLayout ltcolor;

    @InjectView(id = R.id.tvcolor)
    TextView tvcolor;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientColorVo> recyclerViewAdapter) {
        // colorId is used as a resource id; a value of 0 clears the background under
        // View.setBackgroundResource.
        tvcolor.setBackgroundResource(recyclerViewAdapter.vo().colorId);
        // Both branches set a background because a recycled row keeps the previous item's
        // selection ring.
        if (recyclerViewAdapter.vo().select) {
            ltcolor.setBackgroundResource(R.drawable.shape_circle_white_border_green);
        } else {
            ltcolor.setBackgroundResource(R.drawable.shape_circle_white);
        }
    }
}
