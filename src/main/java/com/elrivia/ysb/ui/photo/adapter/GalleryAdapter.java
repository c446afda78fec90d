/*
 * Shows a RecyclerView grid of picked photos, whose data lives in the ImagePicker singleton's
 * image list rather than in the adapter. getItemViewType decides whether a position is a camera
 * tile or a photo tile, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills photo tiles by mapping the position through getItem. When isShowCamera is true, every
 * photo index is shifted by one so the camera tile can sit at position 0.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.view.SuperCheckBoxView;

public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built once in the constructor from the current activity, so the adapter must be created
     * while an activity is current.
     */
    private LayoutInflater mInflater;
    /**
     * Drives the position mapping in getItemViewType and getItem; while it is false, position n is
     * simply image n.
     */
    private boolean isShowCamera;
    private static final int ITEM_TYPE_CAMERA = 0;  //第一个条目是相机
    private static final int ITEM_TYPE_NORMAL = 1;  //第一个条目不是相机


    public GalleryAdapter() {
        this.mInflater = LayoutInflater.from(ContextHandler.currentActivity());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can become a camera tile, and only when the camera is shown; for
        // example, with isShowCamera true, positions 0, 1 and 2 give camera, normal and normal.
        if (isShowCamera) {
            return position == 0 ? ITEM_TYPE_CAMERA : ITEM_TYPE_NORMAL;
        }
        return ITEM_TYPE_NORMAL;
    }

    public ImageItemVo getItem(int position) {
        // Returns null for the camera tile. Otherwise position 3 maps to image 2 when the camera
        // is shown, or to image 3 when it is not. An out-of-range position throws from the list's
        // get.
        if (isShowCamera) {
            if (position == 0) return null;
            return ImagePicker.getInstance().getImages().get(position - 1);
        } else {
            return ImagePicker.getInstance().getImages().get(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            return new CameraViewHolder(mInflater.inflate(R.layout.item_photo_camera, parent, false));
        }
        return new ImageViewHolder(mInflater.inflate(R.layout.item_photo_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Camera tiles carry no data, so nothing is bound to them; photo tiles load the local file
        // at the item's path into the thumbnail.
        if (holder instanceof CameraViewHolder) {
        } else if (holder instanceof ImageViewHolder) {
            ImageLoader.loadLocalImg(getItem(position).path).into(((ImageViewHolder) holder).thumb);
        }
    }

    @Override
    public int getItemCount() {
        // Counts images straight from the shared picker list, so changes to that list only show up
        // after the adapter is notified.
        return ImagePicker.getInstance().getImages().size();
    }

    /**
     * Holds the camera tile's root layout.
     */
    private class CameraViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cameraRoot;

        CameraViewHolder(View itemView) {
            super(itemView);
            cameraRoot = (RelativeLayout) itemView.findViewById(R.id.photo_camera_root);
        }
    }

    /**
     * Looks up the photo tile's subviews once per inflated view; this adapter's binding uses only
     * thumb.
     */
    private class ImageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView thumb;
        public View mask;
        public View checkView;
        public SuperCheckBoxView cbCheck;
        public View videoLL;
        public ImageView videoImage;
        public TextView timeTv;
        public View eduSelectVideo;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            thumb = (ImageView) itemView.findViewById(R.id.iv_photo_picture_thumb);
            mask = itemView.findViewById(R.id.view_photo_picture_mask);
            checkView = itemView.findViewById(R.id.fl_photo_picture_checkView);
            cbCheck = (SuperCheckBoxView) itemView.findViewById(R.id.cb_photo_picture_check);
            videoLL = itemView.findViewById(R.id.videoLL);
            timeTv = (TextView) itemView.findViewById(R.id.timeTv);
            eduSelectVideo = itemView.findViewById(R.id.view_edu_select_backgroud);
        }
    }
}
