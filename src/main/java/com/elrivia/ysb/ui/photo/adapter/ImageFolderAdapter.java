package com.elrivia.ysb.ui.photo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片文件夹的适配器: one row per folder (cover, name, count), the chosen folder ticked.
 */
public class ImageFolderAdapter extends BaseAdapter {

    private final ImagePicker imagePicker;
    private final Activity mActivity;
    private final LayoutInflater mInflater;
    private final int mImageSize;
    private List<ImageFolderVo> imageFolders;
    private int lastSelected = 0;

    public ImageFolderAdapter(Activity activity, List<ImageFolderVo> folders) {
        mActivity = activity;
        imageFolders = folders != null && folders.size() > 0 ? folders : new ArrayList<>();
        imagePicker = ImagePicker.getInstance();
        mImageSize = CommonUtil.getImageItemWidth(mActivity);
        mInflater = LayoutInflater.from(activity);
    }

    public void refreshData(List<ImageFolderVo> folders) {
        if (folders != null && folders.size() > 0) {
            imageFolders = folders;
        } else {
            imageFolders = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageFolders.size();
    }

    @Override
    public ImageFolderVo getItem(int position) {
        return imageFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_photo_folder, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageFolderVo folder = getItem(position);
        holder.folderName.setText(folder.name);
        int count = folder.images == null ? 0 : folder.images.size();
        holder.imageCount.setText(String.valueOf(count));
        if (folder.cover != null) {
            imagePicker.getImageLoader().displayImage(mActivity, folder.cover.path, holder.cover, mImageSize, mImageSize);
        }
        holder.folderCheck.setVisibility(lastSelected == position ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    public void setSelectIndex(int i) {
        if (lastSelected == i) {
            return;
        }
        lastSelected = i;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return lastSelected;
    }

    private static class ViewHolder {
        final ImageView cover;
        final TextView folderName;
        final TextView imageCount;
        final ImageView folderCheck;

        ViewHolder(View view) {
            cover = view.findViewById(R.id.iv_photo_folder_cover);
            folderName = view.findViewById(R.id.tv_photo_folder_name);
            imageCount = view.findViewById(R.id.tv_photo_folder_count);
            folderCheck = view.findViewById(R.id.iv_photo_folder_check);
            view.setTag(this);
        }
    }
}
