/*
 * Shows one notice image loaded at a fixed width style, and opens PreviewImageActivity on tap with
 * a single-image list. Each bind tags the view with a fresh token, so a load that finishes after
 * the holder is recycled cannot overwrite the newer image.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * package:公告对于图片类型的view holder
 */

public class NoticeShowImageViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;

    public NoticeShowImageViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.image_view);
    }

    public void bindViewHolder(NoticeImageVo vo) {
        // A new list is built on every bind and captured by the click listener, so the preview
        // always gets exactly this one image.
        List<ImageContentVo> list = new ArrayList<>();

        imageView.setAdjustViewBounds(true);
        // The token is compared by identity. If the holder is rebound before the bitmap arrives,
        // the tag holds a different object and the late bitmap is dropped.
        final Object bindToken = new Object();
        imageView.setTag(R.id.image_view, bindToken);
        // Clearing the drawable keeps a recycled view from showing the previous row's picture
        // while the new one loads.
        imageView.setImageDrawable(null);
        ImageLoader.loadPermImg(vo.getImageObjkey()).size("style/800w_style").getBitmap(bitmap -> {
            if (imageView.getTag(R.id.image_view) == bindToken) {
                imageView.setImageBitmap(bitmap);
            }
        });
        ImageContentVo imageContentVo = new ImageContentVo();
        imageContentVo.setOssType("PERM");
        imageContentVo.setImageObjKey(vo.getImageObjkey());
        imageContentVo.imageOrigSize = vo.getImageOrigSize();
        list.add(imageContentVo);
        imageView.setOnClickListener(v -> {
            State state = FluxHandler.getState(ContextHandler.currentActivity());
            state.post.put("imageList", list);
            // The position 0 and the animation map key 0 both point at the only entry in the list.
            // The map ties that entry to this ImageView for the opening animation.
            state.post.put("position", 0);
            Map<Integer, ImageAnimDataVo> animDataVoMap = new HashMap<>();
            animDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), imageView));
            state.post.put("IMAGE_ANIM_DATA", animDataVoMap);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // The same animation is passed for both enter and exit.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        });
    }
}
