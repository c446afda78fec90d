package com.elrivia.ysb.ui.photo.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pages of the full-screen preview: one picture per page, a local file (localPic) or an
 * uploaded one (its object key); a long press asks what to do with it. canBack says per page
 * whether a drag may close the preview (the picture is shown whole), and showBottomDialog is
 * turned off while a drag runs.
 */
public class PreviewImagePagerAdapter extends PagerAdapter {

    public BottomMenuDialog dialog;
    public Map<Integer, Boolean> canBack = new HashMap<>();
    public boolean showBottomDialog = true;

    private final Activity activity;
    private final List<ImageContentVo> images;
    private final boolean local;
    private final OnLongPressListener longPressListener;
    /** Pages asked to show the original picture instead of the preview size. */
    private final Map<Integer, Boolean> original = new HashMap<>();

    public PreviewImagePagerAdapter(Activity activity, List<ImageContentVo> images, boolean local, OnLongPressListener longPressListener) {
        this.activity = activity;
        this.images = images == null ? new ArrayList<>() : images;
        this.local = local;
        this.longPressListener = longPressListener;
    }

    public ImageContentVo getItem(int position) {
        return position >= 0 && position < images.size() ? images.get(position) : null;
    }

    /** The page's picture taken from its local file path (after an edit) or its object key. */
    public boolean isLocal(ImageContentVo vo) {
        return local || (!TextUtils.isEmpty(vo.imagePath) && TextUtils.isEmpty(vo.imageObjKey));
    }

    /** Shows the original picture on that page from now on. */
    public void showOriginal(int position) {
        original.put(position, true);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are drawn again after an edit or a switch to the original picture.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.iv_image);
        ImageContentVo vo = images.get(position);
        if (isLocal(vo)) {
            if (!TextUtils.isEmpty(vo.imagePath)) {
                ImageLoader.loadLocalImg(vo.imagePath).into(imageView);
            }
        } else if (!TextUtils.isEmpty(vo.imageObjKey)) {
            ImagePreviewAdapter.downloadingMap.put(position, vo.imageObjKey);
            String key = Boolean.TRUE.equals(original.get(position)) && !TextUtils.isEmpty(vo.orginImageUrl) ? vo.orginImageUrl : vo.imageObjKey;
            ImageLoader.loadObjectKeyImg(key).into(imageView);
        } else if (vo.imageRes != 0) {
            imageView.setImageResource(vo.imageRes);
        }
        canBack.put(position, true);
        imageView.setOnLongClickListener(v -> {
            if (showBottomDialog && longPressListener != null) {
                longPressListener.onLongPress(position);
            }
            return true;
        });
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImagePreviewAdapter.downloadingMap.remove(position);
        container.removeView((View) object);
    }

    public interface OnLongPressListener {
        void onLongPress(int position);
    }
}
