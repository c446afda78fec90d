/*
 * Shows one image of a note and opens it full screen in PreviewImageActivity when tapped.
 * bindViewHolder starts an asynchronous bitmap load and records the key that the holder is bound
 * to, so a late callback from an earlier bind does not overwrite the current image. The tap builds
 * a one-item image list and an animation map keyed by 0. It posts both, together with position 0,
 * into the current activity's state before navigating.
 */
package com.elrivia.ysb.ui.note.adapter;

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

public class NoteShowImageViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    /**
     * Holds the key from the latest bind. The callback compares it with ==, so an equal string
     * held in a different object counts as a mismatch.
     */
    private String boundImageKey;


    public NoteShowImageViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image_view);
    }


    public void bindViewHolder(NoticeImageVo content) {
        List<ImageContentVo> list = new ArrayList<>();
        // Lets the ImageView's height follow the bitmap's aspect ratio.
        imageView.setAdjustViewBounds(true);
        // Loads the 800w_style size of the permanent object; the bitmap is set only when the
        // callback runs and the holder is still bound to the same object key.
        final String imageKey = content.getImageObjkey();
        boundImageKey = imageKey;
        ImageLoader.loadPermImg(imageKey).size("style/800w_style").getBitmap((b) -> {
            // Example: a holder bound to key A is rebound to B before A's bitmap arrives;
            // boundImageKey is then B, so A's bitmap is dropped. The previous bitmap is not
            // cleared on rebind and stays visible until B's bitmap loads.
            if (boundImageKey == imageKey) {
                imageView.setImageBitmap(b);
            }

        });
        // The preview item always uses PERM storage and carries the original image size.
        ImageContentVo imageContentVo = new ImageContentVo();
        imageContentVo.setOssType("PERM");
        imageContentVo.setImageObjKey(content.getImageObjkey());
        imageContentVo.imageOrigSize = content.getImageOrigSize();
        list.add(imageContentVo);
        imageView.setOnClickListener(view -> {
            State state = FluxHandler.getState(ContextHandler.currentActivity());
            state.post.put("imageList", list);
            state.post.put("position", 0);
            Map<Integer, ImageAnimDataVo> imageAnimData = new HashMap<>();
            ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), view);
            imageAnimData.put(0, imageAnimDataVo);
            state.post.put("IMAGE_ANIM_DATA", imageAnimData);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // The same animation is used for both the entering and exiting sides of the
            // transition.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        });
    }
}
