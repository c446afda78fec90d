/*
 * Row adapter that shows one IndexTypeInfoVo per item. bindView switches the image between the
 * used and unused select drawables according to the item's isClick flag, and sets a cleaned-up
 * type name as the text. The view fields are assigned by the matching component's fillView before
 * binding.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.IndexTypeInfoVo;

@InjectLayout(value = R.layout.item_routine_follow_up_layout)
public class DoctorRoutineFollowUpAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.view_root)
    RelativeLayout relativeLayout;
    @InjectView(id = R.id.iv_medicine)
    ImageView box;
    @InjectView(id = R.id.medicine_desc)
    TextView desc;
    State state;

    @InjectAdapterBindView
    @RequiresApi(api = Build.VERSION_CODES.M)
    void bindView(RecyclerViewAdapter<IndexTypeInfoVo> adapter) {
        if (adapter.vo().isClick()) {
            box.setImageResource(R.drawable.doctor_img_more_select_uesd);
        } else {
            box.setImageResource(R.drawable.doctor_img_more_select_unuesd);
        }
        // Every line feed and carriage return is removed rather than replaced by a space, then the
        // ends are trimmed, so "Blood\r\nPressure " becomes "BloodPressure".
        desc.setText(adapter.vo().getIndexTypeName().replace("\n", "").replace("\r", "").trim());
    }
}
