/*
 * Describes one picture cell in a share-case image list. Its view fields are bound by id to the
 * item layout, and bindView fills the cell from the row's PatientCaseImgVo each time the list
 * binds it. The annotations mark which views report clicks; the click view also reports long
 * clicks.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.PatientCaseImgVo;

/**
 * item_share_case_picture.xml
 */
@InjectLayout(value = R.layout.item_share_case_picture)
public class ShareCaseImageAdapter {

    /**
     * 点击
     */
    @InjectView(id = R.id.iv_photo_click)
    @InjectAdapterLongClick
    @InjectAdapterClick
    public View click;
    /**
     * 图片
     */
    @InjectView(id = R.id.iv_photo_picture_thumb)
    @InjectAdapterClick
    public ImageView thumb;
    /**
     * 选中
     */
    @InjectView(id = R.id.fl_photo_picture_delete)
    @InjectAdapterClick
    public FrameLayout select;

    /**
     * 选中状态图标
     */
    @InjectView(id = R.id.iv_photo_picture_delete)
    public ImageView iv_photo_picture_selecte;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PatientCaseImgVo> adapter) {
        PatientCaseImgVo patientCaseImgVo = adapter.vo();
        LogUtil.testDebug("图片路径==" + adapter.vo().getPath());
        // A non-empty object key wins, and the picture loads as a stored image by that key. Only
        // when the key is null or empty does it fall back to the local path. Both branches use the
        // same image/resize,w_250 size spec.
        if (!TextUtils.isEmpty(patientCaseImgVo.getObjectKey())) {
            ImageLoader.loadPermImg(adapter.vo().getObjectKey()).size("image/resize,w_250").into(thumb);
        } else {
            ImageLoader.loadLocalImg(adapter.vo().getPath()).size("image/resize,w_250").into(thumb);
        }

        // 两种状态切换
        if (adapter.vo().isSelect) {
            iv_photo_picture_selecte.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_photo_picture_selecte.setBackgroundResource(R.drawable.ic_contacts_default);
        }
    }
}
