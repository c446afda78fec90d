/*
 * Pages through a list of picked images and videos in a ViewPager. Each page shows either a
 * zoomable PhotoView or a Jzvd video player, chosen by whether the item has a video path. For an
 * image page, a long press decodes a QR code from the picture and offers it in a bottom menu. The
 * currentPosition field and each item's nowPlayVideo flag together decide which single video page
 * starts playing by itself. Because getItemPosition always reports POSITION_NONE, every
 * notifyDataSetChanged rebuilds all pages through instantiateItem.
 */
package com.elrivia.ysb.ui.photo.adapter;

import android.app.Activity;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.ChatVideoPlayer;
import cn.jzvd.Jzvd;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.DecodeQRViewOper;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ImagePageAdapter extends PagerAdapter {

    /**
     * This is the page list: getCount and instantiateItem read it, and instantiateItem writes the
     * nowPlayVideo flag back into its items.
     */
    private ArrayList<ImageItemVo> images;
    private Activity mActivity;
    private ImagePicker imagePicker;
    private int screenWidth;
    private int screenHeight;
    /**
     * Compared with the page position in instantiateItem to pick the page allowed to autoplay, so
     * it must be set before that page is instantiated.
     */
    public int currentPosition = 0;
    private DecodeQRViewOper decodeQRViewOper = new DecodeQRViewOper();

    public ImagePageAdapter(Activity activity, ArrayList<ImageItemVo> images) {
        this.mActivity = activity;
        this.images = images;

        // Screen size in pixels, passed to the image loader as the bounds for each preview.
        DisplayMetrics dm = CommonUtil.getScreenPix(activity);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        imagePicker = ImagePicker.getInstance();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Swaps the list. A PagerAdapter whose count changes must then get notifyDataSetChanged, which
     * rebuilds every page here.
     */
    public void setData(ArrayList<ImageItemVo> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page gets a new view that holds both a PhotoView and a video player; one of the two
        // is hidden below.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_chat_image_select, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.imageView);
        ChatVideoPlayer videoplayer = (ChatVideoPlayer) view.findViewById(R.id.videoplayer);
        ImageItemVo imageItemVo = images.get(position);
        // An empty or null videoPath marks a still image.
        if (TextUtils.isEmpty(imageItemVo.videoPath)) {
            photoView.setVisibility(View.VISIBLE);
            videoplayer.setVisibility(View.GONE);
            imagePicker.getImageLoader().displayImagePreview(mActivity, imageItemVo.path, photoView, screenWidth, screenHeight);
            // The listener field is read at tap time, so setting it after pages exist still takes
            // effect.
            photoView.setOnPhotoTapListener((view1, x, y) -> {
                if (listener != null)
                    listener.OnPhotoTapListener(view1, x, y);
            });
            // A long press loads the image as a bitmap and tries to decode a QR code from it;
            // decoded text opens the bottom menu. Returning false leaves the long click
            // unconsumed.
            photoView.setOnLongClickListener(view1 -> {
                ImageLoader.loadLocalImg(imageItemVo.path).getBitmap(bitmap -> {
                    decodeQRViewOper.decodeQR(bitmap, text -> {
                        showBottomDialog(text);
                    });
                });
                return false;
            });
        } else {
            photoView.setVisibility(View.GONE);
            videoplayer.setVisibility(View.VISIBLE);
            Log.i("===", "测试断电1331->" + imageItemVo.duration + "-----------------" + imageItemVo.nowPlayVideo);
            videoplayer.totalTimeTextView.setText(MessageVideoViewHolder.timeParse(imageItemVo.duration));
            // Every video page that is built calls this before it sets up its own player.
            Jzvd.releaseAllVideos();
            ImageLoader.loadLocalImg(imageItemVo.videoPath).into(videoplayer.thumbImageView);
            videoplayer.setUp(imageItemVo.videoPath, "", 2);
            // Autoplay happens at most once per item: only for the current position with
            // nowPlayVideo set. The flag is cleared at once, so a page rebuilt later shows its
            // thumbnail instead of restarting.
            if (position == currentPosition && imageItemVo.nowPlayVideo) {
                videoplayer.setNowPlay(imageItemVo.nowPlayVideo);
                images.get(position).nowPlayVideo = false;
                // After 100 ms the start icon and the bottom controls are hidden, playback starts,
                // and looping is turned off.
                new Handler().postDelayed(() -> {
                    videoplayer.getStartIv().setVisibility(View.INVISIBLE);
                    videoplayer.bottomContainer.setVisibility(View.INVISIBLE);
                    videoplayer.playVideo();
                    videoplayer.setNeedCyclicPlay(false);
                }, 100);
            }
        }
        // The inflated view is both added and returned as the page key; isViewFromObject and
        // destroyItem rely on that identity.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the pager destroy and re-instantiate all pages on
        // notifyDataSetChanged, so setData and flag changes become visible.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Optional; while it is null, photo taps are ignored.
     */
    public PhotoViewClickListener listener;

    public void setPhotoViewClickListener(PhotoViewClickListener listener) {
        this.listener = listener;
    }

    public interface PhotoViewClickListener {
        void OnPhotoTapListener(View view, float v, float v1);
    }

    /**
     * Builds a menu with a single QR entry and stores the decoded text in the current flux state
     * under qrCode before showing it. Since the list holds only that entry, clicking it calls
     * analysisQrCode, and the dismiss branch is reached only for other items.
     */
    private void showBottomDialog(String text) {
        BottomMenuDialog dialog = new BottomMenuDialog(ContextHandler.currentActivity());
        List<String> items = new ArrayList<>();
        items.add(ContextHandler.currentActivity().getString(R.string.str_find_qr));
        FluxHandler.getState(ContextHandler.current()).data.put("qrCode", text);
        dialog.setItemData(items);
        dialog.setOnItemClickListener(itemId -> {
            if (items.get(itemId).equals(ContextHandler.currentActivity().getString(R.string.str_find_qr))) {
                decodeQRViewOper.analysisQrCode();
            } else {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
