/*
 * Shows one image entry of a guest list in a recycled row. It loads the image file at the
 * 800-width size style and shows or hides spacer views based on the types of neighbouring entries.
 * The bound image is kept in a field, so a download that finishes for an earlier bind is dropped
 * instead of overwriting the current picture. Top and bottom spacers appear only next to TEXT
 * entries, and the first-show spacer appears only at position 0.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.net.Uri;
import android.view.View;

import com.elrivia.framework.util.imageloader.ILoadImageFile;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.LiveIntroInfoVo;
import com.elrivia.ysb.model.vo.NoticeImageVo;
import com.elrivia.ysb.view.subsampleimage.ImageSource;
import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GuestImageItemViewHolder extends BaseIntroductionViewHolder {
    SubsamplingScaleImageView imageView;
    View marginTop;
    View marginBottom;
    View imgFirstShowView;
    private NoticeImageVo boundImage;

    public GuestImageItemViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        marginTop = itemView.findViewById(R.id.space_top_view);
        imgFirstShowView = itemView.findViewById(R.id.space_image_first_show);
        marginBottom = itemView.findViewById(R.id.space_bottom_view);
    }

    /**
     * The image loads asynchronously and is set when the file arrives, if the holder is still bound to it. Spacing reads list
     * neighbours by raw position: at position 2 of 4, entries 1 and 3 are checked.
     */
    public void bindViewHolder(NoticeImageVo detailImage, List<LiveIntroInfoVo> guestInfoList, int position) {
        final NoticeImageVo requested = detailImage;
        // Must be set before the load starts, so the callback's identity check compares against
        // the newest bind.
        boundImage = requested;
        // Resets the image view before the new load begins, so the reused row starts from an empty
        // view.
        imageView.recycle();
        ImageLoader.loadPermImg(detailImage.getImageObjkey()).size("style/800w_style").getFile(new ILoadImageFile() {
            @Override
            public void loadFileSuccess(@NotNull File file) {
                // Identity check, not equals: only the exact object from the latest bind may set
                // the image, and a file for any earlier request is discarded.
                if (boundImage != requested) {
                    return;
                }
                imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
            }
        });
        int size = guestInfoList.size();
        // With one entry or none, no spacer is touched, so each keeps the visibility this row had
        // from its previous bind.
        if (size > 1) {
            if (position > 0) {
                imgFirstShowView.setVisibility(View.GONE);
                LiveIntroInfoVo liveIntroInfoVo = guestInfoList.get(position - 1);
                if (liveIntroInfoVo != null && "TEXT".equals(liveIntroInfoVo.getType())) {
                    marginTop.setVisibility(View.VISIBLE);
                } else {
                    marginTop.setVisibility(View.GONE);
                }
            } else {
                imgFirstShowView.setVisibility(View.VISIBLE);
                marginTop.setVisibility(View.GONE);
            }
            // Position 0 of 3 shows the first-show spacer, hides the top one and lets entry 1
            // decide the bottom one. The last position always hides the bottom spacer.
            if (position < guestInfoList.size() - 1) {
                LiveIntroInfoVo liveIntroInfoVo = guestInfoList.get(position + 1);
                if (liveIntroInfoVo != null && "TEXT".equals(liveIntroInfoVo.getType())) {
                    marginBottom.setVisibility(View.VISIBLE);
                } else {
                    marginBottom.setVisibility(View.GONE);
                }
            } else {
                marginBottom.setVisibility(View.GONE);
            }
        }
    }

}
