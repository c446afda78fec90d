/*
 * Shows one image entry of the introduction list in a recycled row. It loads the image file at the
 * 800-width size style and shows top or bottom spacers beside TEXT entries. Unlike the guest
 * variant, it has no first-show spacer and reads neighbours one index lower. The bound image field
 * lets a download that finishes for an earlier bind be ignored.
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

public class IntroImageItemViewHolder extends BaseIntroductionViewHolder {
    SubsamplingScaleImageView imageView;
    View marginTop;
    View marginBottom;
    private NoticeImageVo boundImage;

    public IntroImageItemViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        marginTop = itemView.findViewById(R.id.space_top_view);
        marginBottom = itemView.findViewById(R.id.space_bottom_view);
    }

    /**
     * The image loads asynchronously and is set only if the holder is still bound to it.
     * Neighbours are read as if this item were list entry position - 1. At position 3, entries 1
     * and 3 are checked.
     */
    public void bindViewHolder(NoticeImageVo detailImage, List<LiveIntroInfoVo> guestInfoList, int position) {
        final NoticeImageVo requested = detailImage;
        // Set before the load starts, so the callback compares against the newest request and a
        // reused row ignores a file meant for its previous image.
        boundImage = requested;
        imageView.recycle();
        ImageLoader.loadPermImg(detailImage.getImageObjkey()).size("style/800w_style").getFile(new ILoadImageFile() {
            @Override
            public void loadFileSuccess(@NotNull File file) {
                // Identity check, not equals: only the exact object from this bind may set the
                // image.
                if (boundImage != requested) {
                    return;
                }
                imageView.setImage(ImageSource.uri(Uri.fromFile(file)));
            }
        });
        int size = guestInfoList.size();
        // With two entries or fewer, both spacers are hidden.
        if (size > 2) {
            // Positions 0 and 1 have no earlier entry to check and hide the top spacer. For
            // example, position 2 reads entry 0.
            if (position > 1) {
                LiveIntroInfoVo liveIntroInfoVo = guestInfoList.get(position - 2);
                if (liveIntroInfoVo != null && "TEXT".equals(liveIntroInfoVo.getType())) {
                    marginTop.setVisibility(View.VISIBLE);
                } else {
                    marginTop.setVisibility(View.GONE);
                }
            } else {
                marginTop.setVisibility(View.GONE);
            }
            // At position equal to size, nothing follows this item and the bottom spacer hides.
            // For example, size 3 at position 3 hides it, while position 2 reads entry 2.
            if (position < guestInfoList.size()) {
                LiveIntroInfoVo liveIntroInfoVo = guestInfoList.get(position);
                if (liveIntroInfoVo != null && "TEXT".equals(liveIntroInfoVo.getType())) {
                    marginBottom.setVisibility(View.VISIBLE);
                } else {
                    marginBottom.setVisibility(View.GONE);
                }
            } else {
                marginBottom.setVisibility(View.GONE);
            }
        } else {
            marginTop.setVisibility(View.GONE);
            marginBottom.setVisibility(View.GONE);
        }
    }

}
