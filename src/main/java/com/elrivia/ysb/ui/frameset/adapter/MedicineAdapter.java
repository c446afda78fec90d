/*
 * Binds one selectable medicine group row: bindView shows a checked or unchecked image from the
 * row's isClick flag and puts the group name in desc. The views are bound by the matching
 * component, and row clicks are declared on the root layout through InjectAdapterClick.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.criteria.workstation.DiagnosisGroupListCriteria;

@InjectLayout(R.layout.item_medicine_layout)
public class MedicineAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.view_root)
    RelativeLayout relativeLayout;
    @InjectView(id = R.id.iv_medicine)
    ImageView    box;
    @InjectView(id = R.id.medicine_desc)
    TextView     desc;

    // 该方法没有在adapter的方法中显式的调用，它已经被注入到adapter的bindView设置流程中
    @RequiresApi(api = Build.VERSION_CODES.M)
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<DiagnosisGroupListCriteria> adapter) {
        // Both branches set an image, so a recycled row never keeps the previous row's check
        // state.
        if (adapter.vo().isClick) {
            box.setImageResource(R.drawable.img_new_check);
        } else {
            box.setImageResource(R.drawable.img_new_unckeck);
        }
        // Sets groupName as the label for the same row item whose isClick flag chose the image.
        desc.setText(adapter.vo().groupName);
    }

}
