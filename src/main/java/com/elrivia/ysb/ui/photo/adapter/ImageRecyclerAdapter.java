package com.elrivia.ysb.ui.photo.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.photo.GrideItemViewOper;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The picker grid: an optional camera tile at position 0, then the images and videos of the
 * chosen folder. Each cell is bound by its own GrideItemViewOper; taps on a picture go to the
 * OnImageItemClickListener with the adapter position (camera tile included).
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_CAMERA = 0;
    private static final int ITEM_TYPE_NORMAL = 1;

    private final Activity mActivity;
    private final LayoutInflater mInflater;
    private final ImagePicker imagePicker;
    private List<ImageItemVo> images = new ArrayList<>();
    private boolean eduLiveSelectVideo;
    private OnImageItemClickListener listener;

    public ImageRecyclerAdapter(Activity activity) {
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.imagePicker = ImagePicker.getInstance();
    }

    public void setOnImageItemClickListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    /** When choosing a course video, cells carry no check box: a tap picks the video. */
    public void setEduLiveSelectVideo(boolean eduLiveSelectVideo) {
        this.eduLiveSelectVideo = eduLiveSelectVideo;
    }

    /** Shows the given folder's items. */
    public void refreshData(ArrayList<ImageItemVo> images) {
        this.images = images == null ? new ArrayList<>() : images;
        notifyDataSetChanged();
    }

    /** Shows every loaded item. */
    public void refreshData() {
        this.images = imagePicker.getImages();
        notifyDataSetChanged();
    }

    private boolean isShowCamera() {
        return imagePicker.isShowCamera() && !eduLiveSelectVideo;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowCamera()) {
            return position == 0 ? ITEM_TYPE_CAMERA : ITEM_TYPE_NORMAL;
        }
        return ITEM_TYPE_NORMAL;
    }

    /** The item at an adapter position; null for the camera tile. */
    public ImageItemVo getItem(int position) {
        if (isShowCamera()) {
            if (position == 0) return null;
            return images.get(position - 1);
        }
        return images.get(position);
    }

    @Override
    public int getItemCount() {
        return isShowCamera() ? images.size() + 1 : images.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            return new CellViewHolder(mInflater.inflate(R.layout.item_photo_camera, parent, false));
        }
        return new CellViewHolder(mInflater.inflate(R.layout.item_photo_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CellViewHolder cell = (CellViewHolder) holder;
        if (getItemViewType(position) == ITEM_TYPE_CAMERA) {
            cell.itemViewOper.camera(cell.itemView, position, null);
            return;
        }
        ImageItemVo item = getItem(position);
        cell.itemViewOper.setOnImageItemClickListener((view, imageItemVo, pos) -> {
            if (listener != null) listener.onImageItemClick(view, imageItemVo, pos);
        });
        cell.itemViewOper.pictrue(cell.itemView, position, item);
        boolean isVideo = !TextUtils.isEmpty(item.videoPath);
        View videoLL = cell.itemView.findViewById(R.id.videoLL);
        if (videoLL != null) {
            videoLL.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        }
        TextView timeTv = cell.itemView.findViewById(R.id.timeTv);
        if (timeTv != null) {
            timeTv.setText(isVideo ? formatDuration(item.duration) : "");
        }
        if (eduLiveSelectVideo) {
            View checkBox = cell.itemView.findViewById(R.id.cb_photo_picture_check);
            if (checkBox != null) checkBox.setVisibility(View.GONE);
        }
    }

    /** 65000 ms gives "01:05". */
    static String formatDuration(long durationMs) {
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private static class CellViewHolder extends RecyclerView.ViewHolder {
        final GrideItemViewOper itemViewOper = new GrideItemViewOper();

        CellViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnImageItemClickListener {
        void onImageItemClick(View view, ImageItemVo imageItemVo, int position);
    }
}
