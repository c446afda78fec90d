/*
 * Binds one selectable patient row. The whole row container is marked for click handling, and each
 * bind swaps the selection icon to match the patient's isSelect flag.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.PatientBean;

public class CMFollowupPatientListAdapter {
    @InjectView(id = R.id.img_select_icon)
    ImageView img_select_icon;
    @InjectView(id = R.id.im_avatar)
    ImageView im_avatar;

    @InjectView(id = R.id.tv_patient_name)
    TextView tv_patient_name;

    @InjectView(id = R.id.tv_patient_info)
    TextView tv_patient_info;
    @InjectView(id = R.id.rl_patient_item_view)
    @InjectAdapterClick
    RelativeLayout rl_patient_item_view;
    @InjectAdapterBindView
    void bindView(final RecyclerViewAdapter<PatientBean> adapter) {
        // Both states set a drawable because a recycled row would otherwise keep the previous
        // patient's icon. Only the icon's background changes here; the name, info and avatar are
        // not set.
        if (adapter.vo().isSelect) {
            img_select_icon.setBackgroundResource(R.drawable.img_new_check);
        }else{
            img_select_icon.setBackgroundResource(R.drawable.img_new_unckeck);
        }
    }
}
