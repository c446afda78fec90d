/*
 * Describes one picture cell of a case-image list for the framework's annotated adapter.
 * SelectedCasePerscriptionAdapter$project$component fills the @InjectView fields from the inflated
 * item, and bindView then styles the cell from its PatientCaseImgVo.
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

@InjectLayout(R.layout.item__add_case__picture)
public class SelectedCasePerscriptionAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_picture_thumb)          /*图片控件*/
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
    void bindView(RecyclerViewAdapter<PatientCaseImgVo> viewAdapter) {
        // Both branches set an image, so a recycled cell never keeps the previous row's marker.
        if (viewAdapter.vo().isClick()) {
            pictureDelete.setImageResource(R.drawable.doctor_img_more_select_uesd);
        } else {
            pictureDelete.setImageResource(R.drawable.doctor_img_more_select_unuesd);
        }
        // The thumbnail is loaded by the item's object key through loadPermImg and shown in thumb.
        ImageLoader.loadPermImg(viewAdapter.vo().getObjectKey()).into(thumb);
    }
}
