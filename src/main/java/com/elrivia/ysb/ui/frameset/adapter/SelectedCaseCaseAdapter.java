/*
 * Shows one candidate case picture with a marker for whether it is chosen, reading everything from
 * the row's PatientCaseImgVo.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

/**
* @className：   SelectedCaseCaseAdapter
* @description： 候选添加病例图片Adapter
*/ 
@InjectLayout(R.layout.item__add_case__picture)
public class SelectedCaseCaseAdapter {

    /**
     * thumb carries no InjectAdapterClick here, unlike in the adapter that shares these ids; only
     * add and click are flagged.
     */
    @InjectView(id = R.id.iv_photo_picture_thumb)
    public ImageView thumb;
    @InjectAdapterClick
    @InjectView(id = R.id.fl_photo_picture_delete)
    public FrameLayout add;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_click)
    public View click;
    @InjectView(id = R.id.iv_photo_picture_delete)
    public ImageView pictureDelete;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientCaseImgVo> holder) {
        // Each bind sets the marker icon from isClick, choosing the used or unused drawable, so a
        // recycled row never keeps another item's marker. The thumbnail is then loaded from
        // objectKey.
        if (holder.vo().isClick()) {
            pictureDelete.setImageResource(R.drawable.doctor_img_more_select_uesd);

        } else {
            pictureDelete.setImageResource(R.drawable.doctor_img_more_select_unuesd);
        }

        ImageLoader.loadPermImg(holder.vo().getObjectKey()).into(thumb);
    }

}
