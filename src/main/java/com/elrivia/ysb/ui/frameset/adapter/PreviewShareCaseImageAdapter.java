/*
 * Binds one case image per row into a zoomable PhotoView, taking the image location from the row's
 * PatientCaseImgVo.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

import uk.co.senab.photoview.PhotoView;

@InjectLayout(R.layout.item_previewshare_case_picture)
public class PreviewShareCaseImageAdapter {

    @InjectAdapterClick
    @InjectView(id = R.id.iv_photo_picture)
    public PhotoView iv_photo_picture;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientCaseImgVo> holder) {
        PatientCaseImgVo caseImgVo = holder.vo();

        LogUtil.testDebug("图片路径=="+holder.vo().getObjectKey());
        if (!TextUtils.isEmpty(caseImgVo.getObjectKey())){
            ImageLoader.loadPermImg(holder.vo().getObjectKey()).into(iv_photo_picture);
        }
        if (!TextUtils.isEmpty(caseImgVo.getFileOss())){
            ImageLoader.loadPermImg(holder.vo().getFileOss()).into(iv_photo_picture);
        }

    }

}
