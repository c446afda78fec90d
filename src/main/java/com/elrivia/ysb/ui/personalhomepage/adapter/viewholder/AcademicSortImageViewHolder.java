/*
 * Shows an image message row and opens a full-screen preview on tap. The image object key and
 * storage type come from the custom payload. TEMP images load from temporary storage and any other
 * value loads from permanent storage, both at the same size style with a placeholder. The preview
 * gets a one-item list plus animation data keyed to that item's index.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcademicSortImageViewHolder extends AcademicSortViewHolder{

    private ImageView imageView;

    public AcademicSortImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_image);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo vo, int position, SparseArray<String> showTimeArray) {
        super.bindViewHolder(vo,position,showTimeArray);
        IMMessageContentVo contentVo= GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom),MessageDetailsImageVo.class);
        initBaseData(contentVo.favourShowInfo.getServIcon(),contentVo.favourShowInfo.getServId(),contentVo.favourShowInfo.getServName(),String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));
        // Lets the view's bounds follow the bitmap's aspect ratio once it arrives.
        imageView.setAdjustViewBounds(true);

        // The constant is compared first, so a null OSS type falls to the permanent branch.
        if("TEMP".equals(imageVo.getOssType())){
            // The bitmap is delivered through a callback and set on the view when it arrives.
            ImageLoader.loadTempImg(imageVo.getImageObjkey()).size("style/500w_style").placeHolder(R.drawable.img_def_group_photo).getBitmap(bitmap -> imageView.setImageBitmap(bitmap));
        } else {
            ImageLoader.loadPermImg(imageVo.getImageObjkey()).size("style/500w_style").placeHolder(R.drawable.img_def_group_photo).getBitmap(bitmap -> imageView.setImageBitmap(bitmap));
        }

        imageView.setOnClickListener(v -> {
            // Built fresh on each click and holds only this message's image.
            List<ImageContentVo> imageContentVoList = new ArrayList<>();
            ImageContentVo imageContentVo = new ImageContentVo();
            imageContentVo.setImageObjKey(imageVo.getImageObjKey());
            imageContentVo.setOssType("PERM");//变更此文件的OSS类型
            imageContentVoList.add(imageContentVo);
            state.post.put("imageList",imageContentVoList);
            //点击大图动画
            Map<Integer, ImageAnimDataVo> animDataVoMap = new HashMap<>();
            // Key 0 matches the image's index in imageList, so the preview animates from the
            // tapped view.
            animDataVoMap.put(0,new ImageAnimDataVo(ContextHandler.currentActivity(),v));
            state.post.put("IMAGE_ANIM_DATA",animDataVoMap);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // Applied after goForward, to the preview activity just launched.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal,R.anim.activity_nomal);
        });
    }


}
