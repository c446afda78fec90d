/*
 * Pages through a chat's images and videos in a ViewPager, building each page from
 * item_image_preview. Each page shows one of four views: a GIF or placeholder view, a tiled
 * preview view, a tiled original view, or a video player. instantiateItem looks for cached files
 * under the chat's storage paths and otherwise loads from OSS or a URL, streaming videos through a
 * local proxy. Views, load baselines and back flags are kept in maps keyed by page position, which
 * later calls such as clickShowBigImage, pictureLongClick and videoProgressBarController read.
 * Original downloads run through the async aspect and are recorded in downloadingMap, so other
 * paths skip the partial file or wait for it.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.jzvd.ChatVideoPlayer;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.VerifyFileType;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.base.video.VideoProxyManager;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonCollectionViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonSendFriendViewOper;
import com.elrivia.ysb.service.viewoper.common.DecodeQRViewOper;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.util.FileUtil;
import com.elrivia.ysb.ui.im.viewhlder.MessageVideoViewHolder;
import com.elrivia.ysb.view.dialog.BottomMenuDialog;
import com.elrivia.ysb.view.dialog.LoadingDialog;
import com.elrivia.ysb.view.dialog.SaveToPhoneDialog;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.subsampleimage.ImageSource;
import com.elrivia.ysb.view.subsampleimage.ImageUtil;
import com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import uk.co.senab.photoview.PhotoView;

public class ChatImagePreviewAdapter extends PagerAdapter {

    /**
     * Static signature of asyncDownloadPhoto, filled in by ajc$preClinit and used to build the
     * join point passed to the async aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Static and synchronized, so it is shared by every adapter instance and can be touched from
     * the download callback thread. It maps a page position to the object key being downloaded. A
     * present key makes instantiateItem and initShowNetImage ignore the cached original and makes
     * saveImage wait.
     */
    public static Map<Integer, String> downloadingMap = Collections.synchronizedMap(new HashMap<>());
    Activity context;
    List<ImageContentVo> imageList;
    public BottomMenuDialog dialog;
    /**
     * These three maps hold the views of the latest page built for each position by
     * initClickEvent, so clickShowBigImage can hand them to a download started later.
     */
    public Map<Integer, PhotoView> gifMap = new HashMap<>();
    public Map<Integer, SubsamplingScaleImageView> tempIvMap = new HashMap<>();
    public Map<Integer, SubsamplingScaleImageView> originalMap = new HashMap<>();
    /**
     * Path last given to a tiled view for each position by showLocalImage.
     */
    public Map<Integer, String> pathMap = new HashMap<>();
    /**
     * Only video pages are added here, which lets videoProgressBarController ignore positions
     * without a player.
     */
    public Map<Integer, ChatVideoPlayer> videoPlayMap = new HashMap<>();
    /**
     * pointMap and scaleMap store the center and minimum scale read shortly after a tiled image
     * loads; the state listeners compare against them to decide canBack.
     */
    Map<Integer, PointF> pointMap = new HashMap<>();
    Map<Integer, Float> scaleMap = new HashMap<>();
    /**
     * True for a position when its tiled image sits at the stored baseline center and scale. It
     * becomes false once the user pans or zooms away from that baseline.
     */
    public Map<Integer, Boolean> canBack = new HashMap<>();
    /**
     * When false, both long-press menus stay closed.
     */
    public boolean showBottomDialog = true;
    private ViewPager viewPager;
    private int pos;
    private boolean haveFavorite;
    private String chatId;
    /**
     * Adapter-wide OSS type. initShowNetImage and showBottomDialog overwrite it with the item's
     * own type, so a later menu action or save uses the type of the last item that set it.
     */
    private String ossType;
    private State state;
    private Jzvd.OnShowTouchListener onShowTouchListener;
    private OnClick onClick;
    /**
     * File last shown for each position; pictureLongClick decodes a QR code from it instead of
     * fetching the image again.
     */
    private Map<Integer, File> imageFile = new LinkedHashMap<>();
    /**
     * Labels of the bottom menu, rebuilt before each menu opens. Menu taps are matched by
     * comparing the tapped label against string resources, so the list order can change freely.
     */
    private List<String> itemList = new ArrayList<>();
    //二维码解析器
    private DecodeQRViewOper decodeQRViewOper = new DecodeQRViewOper();
    private AtomicReference<LoadingDialog> loadingDialog = new AtomicReference<>();

    static {
        ajc$preClinit();
    }

    // AOP 连接点的静态描述
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChatImagePreviewAdapter.java", ChatImagePreviewAdapter.class);
        // The type list and the name list must match asyncDownloadPhoto's parameters in order, or
        // the join point will describe the wrong arguments.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "asyncDownloadPhoto",
                        "com.elrivia.ysb.ui.group.adapter.ChatImagePreviewAdapter",
                        "java.lang.String:java.lang.String:java.lang.String:int:uk.co.senab.photoview.PhotoView:com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView:com.elrivia.ysb.view.subsampleimage.SubsamplingScaleImageView:android.widget.TextView:boolean",
                        "ossType:objectKey:fileName:position:gifPv:tempIv:originalIv:originalTv:needSave", "", "void"), 732);
    }

    /**
     * Takes the current activity as context and reads its flux State, so it must be built while
     * the target activity is current. The loading dialog and the BigImageViewer loader are set up
     * here once per adapter.
     */
    public ChatImagePreviewAdapter(int pos, List<ImageContentVo> imageList, boolean isHaveFavorite, String chatId, String ossType, ViewPager viewPager, Jzvd.OnShowTouchListener onShowTouchListener, ShowBigImageListener showBigImageListener) {
        this.pos = pos;
        this.imageList = imageList;
        LogUtil.testInfo("---打印图片->" + imageList.toString());
        this.haveFavorite = isHaveFavorite;
        this.ossType = ossType;
        this.chatId = chatId;
        // True when ossType is "TEMP" or any substring of it, such as "EM"; every such value is
        // normalised to "TEMP".
        if ("TEMP".contains(ossType)) {//表示是临时文件
            this.ossType = "TEMP";
        }
        this.viewPager = viewPager;
        context = ContextHandler.currentActivity();
        state = FluxHandler.getState(context);
        this.onShowTouchListener = onShowTouchListener;
        loadingDialog.set(new LoadingDialog.Builder(ContextHandler.currentActivity())
                .setShowMessage(true)
                .setMessage(ContextHandler.currentActivity().getString(R.string.str_load_ing))
                .setCancelable(true)
                .create());
        BigImageViewer.initialize(GlideImageLoader.with(viewPager.getContext()));
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than an exception.
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // 让 notifyDataSetChanged() 重建所有页面
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is itself the key object returned by instantiateItem.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        LogUtil.testInfo("===================测试->" + position);
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_preview, null);
        PhotoView gifPv = view.findViewById(R.id.gifPv);
        SubsamplingScaleImageView tempIv = view.findViewById(R.id.tempIv);
        SubsamplingScaleImageView originalIv = view.findViewById(R.id.originalIv);
        ChatVideoPlayer videoPlayer = view.findViewById(R.id.videoPlayer);
        View errorRL = view.findViewById(R.id.errorRL);
        TextView errorTipTv = view.findViewById(R.id.errorTipTv);
        // Finishing the current activity is the player's callback. initVideoShow sets it again for
        // video pages.
        videoPlayer.setCallback(() -> ContextHandler.finish());
        initClickEvent(position, gifPv, tempIv, originalIv, videoPlayer);

        // Preview view listener: only once showLocalImage has stored a baseline for this position
        // does it update canBack, keyed to whether the center is back at the stored point.
        tempIv.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {

            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                LogUtil.testInfo("缩放newCenter========================" + newCenter);
                if (pointMap.containsKey(position) && scaleMap.containsKey(position) && pointMap.get(position) != null) {//说明我是大图
                        // canBack becomes true only on an exact match of both center coordinates
                        // and of the view's minimum scale with the stored values. Any pan, even by
                        // a fraction of a pixel, sets it false.
                        if (pointMap.get(position).x == newCenter.x && pointMap.get(position).y == newCenter.y && pointMap.get(position) != null && scaleMap.get(position) != null && tempIv.getMinScale() == scaleMap.get(position)) {
                            LogUtil.testInfo("==========================位置-" + position + "---可返回");
                            canBack.put(position, true);
                        } else {
                            LogUtil.testInfo("==========================位置-" + position + "---不可返回");
                            canBack.put(position, false);
                        }
                }
            }


        });
        // Original view listener; it applies the same baseline comparison as the preview listener
        // above.
        originalIv.setOnStateChangedListener(new SubsamplingScaleImageView.OnStateChangedListener() {
            @Override
            public void onScaleChanged(float newScale, int origin) {
                LogUtil.testInfo("缩放========================" + newScale + "----" + originalIv.getMinScale() + "---" + originalIv.getCenter().toString());
            }

            @Override
            public void onCenterChanged(PointF newCenter, int origin) {
                LogUtil.testInfo("缩放newCenter========================" + origin);
                LogUtil.testInfo("返回参数->pointMap.get(position)=>" + pointMap.get(position) + "\n--" + newCenter + "\n--originalIv.getMinScale()=>" + originalIv.getMinScale() + "\n-- scaleMap.get(position)=>" + scaleMap.get(position));
                if (pointMap.containsKey(position) && scaleMap.containsKey(position) && pointMap.get(position) != null) {//说明我是大图
                        if (pointMap.get(position).x == newCenter.x && pointMap.get(position).y == newCenter.y && originalIv.getMinScale() == scaleMap.get(position)) {
                            LogUtil.testInfo("==========================位置-" + position + "---可返回");
                            canBack.put(position, true);
                        } else {
                            LogUtil.testInfo("==========================位置-" + position + "---不可返回");
                            canBack.put(position, false);
                        }
                }

            }
        });
        if (imageList != null && imageList.size() > 0) {
            if (!TextUtils.isEmpty(imageList.get(position).videoObjkey) || !TextUtils.isEmpty(imageList.get(position).getVideoPath())) {//说明是视频
                videoPlayMap.put(position, videoPlayer);
                initVideoShow(position, gifPv, tempIv, originalIv, videoPlayer, errorRL, errorTipTv);
            } else {
                videoPlayer.setVisibility(View.GONE);
                errorRL.setVisibility(View.GONE);
                errorTipTv.setText(R.string.error_image_tip);
                LogUtil.testInfo("========图片地址" + imageList.get(position).imagePath + "-" + imageList.get(position).imageObjKey);
                String imagePath;
                boolean isExist = false;

                // A local imagePath passing fileIsExists counts as an original and skips the
                // download check.
                if (!TextUtils.isEmpty(imageList.get(position).imagePath) && fileIsExists(imageList.get(position).imagePath)) {
                    imagePath = imageList.get(position).imagePath;
                    isExist = true;
                } else {
                    imagePath = StoragePathUtil.getChatImagePath(chatId, "" + imageList.get(position).seqNbr, imageList.get(position).imageObjKey, true);
                    LogUtil.testInfo("================图片加载开始路径==" + imagePath);
                    if (fileIsExists(imagePath)) {//先是看是否有原图
                        // A cached original under 10000 bytes is not shown. For example, a
                        // 9,999-byte file falls through to the network path. fileIsExists has
                        // already rejected anything under 1500 bytes.
                        if (new File(imagePath).length() < 10000) {
                            isExist = false;
                        } else {
                            isExist = true;
                        }
                    } else {
                        isExist = false;
                    }
                    // A file still being written by asyncDownloadPhoto may already be large
                    // enough, so an active download overrides the size test.
                    if (downloadingMap.containsKey(position)) {
                        isExist = false;
                    }
                }

                if (isExist) {//不管如何，只要有原图，就显示出来
                    LogUtil.testInfo("================图片加载开始之前");
                    showLocalImage(position, imagePath, true, gifPv, tempIv, originalIv);
                } else {
                    // A non-zero drawable resource is shown directly in the GIF view, with both
                    // tiled views hidden.
                    if (imageList.get(position).imageRes != 0) {
                        originalIv.setVisibility(View.INVISIBLE);
                        tempIv.setVisibility(View.INVISIBLE);
                        gifPv.setImageResource(imageList.get(position).imageRes);
                    } else if (imageList.get(position).isHeadPic()) {
                        originalIv.setVisibility(View.INVISIBLE);
                        tempIv.setVisibility(View.INVISIBLE);
                        ImageLoader.loadPermImg(imageList.get(position).imageObjKey).error(R.drawable.img_head_portraits).placeHolder(R.drawable.img_head_portraits).into(gifPv);
                    } else {
                        originalIv.setVisibility(View.INVISIBLE);
                        tempIv.setVisibility(View.INVISIBLE);
                        gifPv.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(imageList.get(position).imageObjKey)) {
                            // The remote image is first loaded into the GIF view as a quick
                            // placeholder. initShowNetImage then tries the cached copies.
                            ImageLoader.loadHeaderNotSize(imageList.get(position).imageObjKey).into(gifPv);
                        }
                        initShowNetImage(position, gifPv, tempIv, originalIv);
                    }
                }
            }
        }
        // The page is added at index 0 and returned as its own key, matching isViewFromObject.
        container.addView(view, 0, new WindowManager.LayoutParams(-2, -2));

        return view;
    }

    /**
     * Stores the page's views for later lookups and wires taps to the OnClick callback. Long
     * presses on any of the three image views open pictureLongClick.
     */
    private void initClickEvent(int position, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv, ChatVideoPlayer videoPlayer) {
        gifMap.put(position, gifPv);
        tempIvMap.put(position, tempIv);
        originalMap.put(position, originalIv);
        gifPv.setOnPhotoTapListener((view, v, v1) -> {
            if (onClick != null) {
                onClick.onClick();
            }
        });
        gifPv.setOnLongClickListener(v -> {
            pictureLongClick(position);
            // Returns false, so the long press is not reported as consumed.
            return false;
        });
        tempIv.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClick();
            }
        });
        tempIv.setOnLongClickListener(v -> {
            pictureLongClick(position);
            return false;
        });
        originalIv.setOnClickListener(v -> {
            if (onClick != null) {
                onClick.onClick();
            }
        });
        originalIv.setOnLongClickListener(v -> {
            pictureLongClick(position);
            return false;
        });
    }

    /**
     * Shows only the player, then plays the cached file when present or streams through the proxy.
     * The thumbnail, the long-press menu and the playback state callbacks are set up in both
     * cases.
     */
    private void initVideoShow(int position, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv, ChatVideoPlayer videoPlayer, View errorRL, TextView errorTipTv) {
        videoPlayer.setVisibility(View.VISIBLE);
        originalIv.setVisibility(View.GONE);
        tempIv.setVisibility(View.GONE);
        gifPv.setVisibility(View.GONE);
        errorRL.setVisibility(View.GONE);
        errorTipTv.setText(R.string.error_video_tip);
        if (imageList.get(position).nowPlayVideo) {
            videoPlayer.getStartIv().setVisibility(View.INVISIBLE);
        }
        videoPlayer.resetProgressAndTime();
        videoPlayer.setNeedClearFull(false);
        videoPlayer.totalTimeTextView.setText(MessageVideoViewHolder.timeParse(imageList.get(position).duration));
        boolean isExist = false;
        String filePath = StoragePathUtil.getChatVideoPath(chatId, "" + imageList.get(position).seqNbr, "" + imageList.get(position).duration, imageList.get(position).videoObjkey);
        // A cached video must exceed 10000 bytes. For example, a 10,000-byte file is deleted and
        // streamed again. A 1,000-byte file fails fileIsExists first, so it is streamed without
        // being deleted.
        if (fileIsExists(filePath)) {
            if (new File(filePath).length() > 10000) {
                isExist = true;
            } else {
                isExist = false;
                FileUtil.deleteFile(filePath);
            }
        } else {
            isExist = false;
        }

        if (isExist) {
            imageList.get(position).setVideoPath(filePath);
            startPlayLocalVideo(position, videoPlayer);
        } else {//不存在文件的时候的需要下载的
            LogUtil.testInfo("1111111111111111111111111111111111111111111111111111111+视频下载+++外部传入的Position++++" + pos);
            LogUtil.testInfo("1111111111111111111111111111111111111111111111111111111+视频下载+++内部的的Position++++" + position);
            downloadVideo(position, videoPlayer, errorRL);
        }
        ImageLoader.loadObjectKeyImg(imageList.get(position).imageObjKey).ossType(imageList.get(position).getOssType()).into(videoPlayer.thumbImageView);
        ImageLoader.loadObjectKeyImg(imageList.get(position).imageObjKey).ossType(imageList.get(position).getOssType()).into(videoPlayer.thumbBg);
        videoPlayer.setOnShowTouchListener(onShowTouchListener);
        // The menu opens only for videos with an OSS key. It offers send and favourite, plus save
        // unless the item is flagged as a big video.
        videoPlayer.setOnLongClickListener(v -> {
            if (!TextUtils.isEmpty(imageList.get(position).getVideoObjkey())) {
                itemList.clear();
                itemList.add(context.getString(R.string.str_send_to_friends));
                itemList.add(context.getString(R.string.str_add_to_favorite));

                if (!imageList.get(position).isBigVideo) {//表示不是大视频才保存
                    itemList.add(context.getString(R.string.str_save_video));
                }
                showBottomDialog(imageList.get(position), position);
            }
            return false;
        });
        videoPlayer.setCallback(() -> ContextHandler.finish());
        videoPlayer.setIStateCallBack(new ChatVideoPlayer.IStateCallBack() {
            @Override
            public void onStatePlaying() {
                LogUtil.testInfo("=======>>>>onStatePlaying");
                // While a common floating window exists, its notification control pauses or
                // resumes Jzvd playback. Every playing state re-registers this callback.
                if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
                    FloatBallControlUtil.getInstance().setControlNotificationCallback(isPause -> {
                        if (isPause) {
                            Jzvd.goOnPlayOnPause();
                        } else {
                            Jzvd.goOnPlayOnResume();
                        }
                    });
                }
                // Each state callback resets the total-time label to the item's stored duration.
                videoPlayer.totalTimeTextView.setText(MessageVideoViewHolder.timeParse(imageList.get(position).duration));
            }

            @Override
            public void onStatePause() {
                LogUtil.testInfo("=======>>>>onStatePause");
                videoPlayer.totalTimeTextView.setText(MessageVideoViewHolder.timeParse(imageList.get(position).duration));
            }

            @Override
            public void onStateComplete() {
                LogUtil.testInfo("=======>>>>onStateComplete");
                videoPlayer.totalTimeTextView.setText(MessageVideoViewHolder.timeParse(imageList.get(position).duration));
            }
        });
    }

    /**
     * Tries the cached original first when the item reports an original size, then the cached
     * non-original file, and finally the network. GIF keys get their own branch, which can copy
     * the fetched file into the cache.
     */
    private void initShowNetImage(int position, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv) {
        //图片存在网络切存在返回图片大小那么就是原图
        if (!TextUtils.isEmpty(imageList.get(position).imageOrigSize)) {
            String path = StoragePathUtil.getChatImagePath(chatId, "" + imageList.get(position).seqNbr, imageList.get(position).imageObjKey, true);
            if (!downloadingMap.containsKey(position) && fileIsExists(path)) {//并没有在加载状态
                // The cached original is shown with isOriginal false, so it goes to the preview
                // view rather than the original view.
                showLocalImage(position, path, false, gifPv, tempIv, originalIv);
                return;
            }
        }
        if (!TextUtils.isEmpty(imageList.get(position).getOssType())) {
            ossType = imageList.get(position).getOssType();
        }
        String path = StoragePathUtil.getChatImagePath(chatId, "" + imageList.get(position).seqNbr, imageList.get(position).imageObjKey, false);
        // GIF detection here relies only on the object key ending in ".gif".
        if (!TextUtils.isEmpty(imageList.get(position).imageObjKey) && imageList.get(position).imageObjKey.endsWith(".gif")) {//说明是GIF动画
            if (!downloadingMap.containsKey(position) && fileIsExists(path)) {
                ImageLoader.loadLocalImg(path).into(gifPv);
            } else {

                ImageLoader.loadObjectKeyImg(imageList.get(position).imageObjKey).ossType(ossType).getFile(file -> {

                    tempIv.setVisibility(View.INVISIBLE);
                    originalIv.setVisibility(View.INVISIBLE);
                    gifPv.setVisibility(View.VISIBLE);

                    ImageLoader.loadLocalImg(file.getPath()).into(gifPv);
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // The fetched GIF is copied into the cache only when storage write
                        // permission is granted. Without it, the same GIF is fetched again next
                        // time.
                        FileUtils.copy(file, new File(path));
                    }

                });
            }
        } else {
            if (!downloadingMap.containsKey(position) && fileIsExists(path)) {
                showLocalImage(position, path, false, gifPv, tempIv, originalIv);
            } else {
                // Without a cached file the object key is loaded as a URL into the GIF view, and
                // the tiled views stay hidden.
                ImageLoader.loadUrlImg(imageList.get(position).imageObjKey).into(gifPv);
            }
        }
    }

    /**
     * Routes a local file to one of three views: the GIF view for GIFs, the original view when
     * isOriginal is true, and the preview view otherwise. It also records the file for QR decoding
     * and the path for later lookups.
     */
    final void showLocalImage(int position, String filePath, boolean isOriginal, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv) {
        File file = new File(filePath);
        imageFile.put(position, file);
        if (!TextUtils.isEmpty(filePath) && fileIsExists(filePath)
                && (filePath.endsWith(".gif") || VerifyFileType.getFileType(filePath).equalsIgnoreCase("gif"))) {
                ImageLoader.loadLocalImg(filePath).into(gifPv);
                originalIv.setVisibility(View.INVISIBLE);
                tempIv.setVisibility(View.INVISIBLE);
                gifPv.setVisibility(View.VISIBLE);
        } else if (isOriginal) {//显示原图
                    originalIv.setVisibility(View.VISIBLE);
                    // Scale limits are set before setImage so the first layout already uses the
                    // long-image or center-inside mode.
                    setImageSpec(imageList.get(position).width, imageList.get(position).height, originalIv);
                    originalIv.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                        @Override
                        public void onReady() {
                            LogUtil.testInfo("==>>onReady111");

                        }

                        @Override
                        public void onImageLoaded() {
                            LogUtil.testInfo("==>>onImageLoaded111");
                            if (originalIv != null) {
                                // The EXIF rotation of the file is applied once the image is
                                // decoded, so sideways photos display upright.
                                originalIv.setOrientation(readPictureDegree(filePath));

                            }
                            // Center and minimum scale are read after an 800 ms delay, so the view
                            // has settled before they are stored as the canBack baseline. canBack
                            // is set true at once, before that baseline exists.
                            new Handler().postDelayed(() -> {
                                LogUtil.testInfo("==>>onImageLoaded终于喜爱---" + originalIv.getMinScale() + "--" + originalIv.getCenter());
                                pointMap.put(position, originalIv.getCenter());
                                scaleMap.put(position, originalIv.getMinScale());
                                originalIv.setVisibility(View.VISIBLE);
                                tempIv.setVisibility(View.INVISIBLE);
                                gifPv.setVisibility(View.INVISIBLE);
                            }, 800);
                            canBack.put(position, true);
                        }

                        @Override
                        public void onPreviewLoadError(Exception e) {
                            LogUtil.testInfo("==>>onPreviewLoadError111");
                            e.printStackTrace();
                        }

                        @Override
                        public void onImageLoadError(Exception e) {

                            LogUtil.testInfo("==>>onImageLoadError111");
                            ToastUtil.showToast(R.string.str_download_error);
                            originalIv.setVisibility(View.INVISIBLE);
                            // On failure the preview and GIF views come back into view, so
                            // whatever they already show stays on screen.
                            tempIv.setVisibility(View.VISIBLE);
                            gifPv.setVisibility(View.VISIBLE);
                            e.printStackTrace();

                        }

                        @Override
                        public void onTileLoadError(Exception e) {
                            LogUtil.testInfo("==>>onTileLoadError111");
                            e.printStackTrace();
                        }

                        @Override
                        public void onPreviewReleased() {
                            LogUtil.testInfo("==>>onPreviewReleased111");
                        }

                    });
                    originalIv.setImage(ImageSource.uri(filePath));
                    pathMap.put(position, filePath);
        } else {//显示拉伸图
                    // The GIF view shows the file while the preview view decodes, then it is
                    // hidden 500 ms after the tiled image loads.
                    ImageLoader.loadLocalImg(filePath).into(gifPv);
                    originalIv.setVisibility(View.INVISIBLE);
                    tempIv.setVisibility(View.VISIBLE);
                    gifPv.setVisibility(View.VISIBLE);
                    tempIv.setOnImageEventListener(new SubsamplingScaleImageView.OnImageEventListener() {
                        @Override
                        public void onReady() {
                            LogUtil.testInfo("==>>onReady");
                        }

                        @Override
                        public void onImageLoaded() {
                            if (tempIv != null) {
                                tempIv.setOrientation(readPictureDegree(filePath));
                                setImageSpec(imageList.get(position).width, imageList.get(position).height, tempIv);

                            }
                            new Handler().postDelayed(() -> {
                                LogUtil.testInfo("==>>onImageLoaded终于喜爱---" + tempIv.getMinScale() + "--" + tempIv.getCenter());
                                pointMap.put(position, tempIv.getCenter());
                                scaleMap.put(position, tempIv.getMinScale());
                                canBack.put(position, true);
                                gifPv.setVisibility(View.INVISIBLE);
                            }, 500);
                        }

                        @Override
                        public void onPreviewLoadError(Exception e) {
                            LogUtil.testInfo("==>>onPreviewLoadError");
                            e.printStackTrace();
                        }

                        @Override
                        public void onImageLoadError(Exception e) {
                            ToastUtil.showToast(R.string.str_download_error);
                            LogUtil.testInfo("==>>onImageLoadError");
                            e.printStackTrace();
                        }

                        @Override
                        public void onTileLoadError(Exception e) {
                            LogUtil.testInfo("==>>onTileLoadError");
                            e.printStackTrace();
                        }

                        @Override
                        public void onPreviewReleased() {
                            LogUtil.testInfo("==>>onPreviewReleased");
                        }

                    });
                    tempIv.setImage(ImageSource.uri(filePath));
                    pathMap.put(position, filePath);
        }
    }

    private void startPlayLocalVideo(int position, ChatVideoPlayer videoPlayer) {
        // All other Jzvd players are released first, so only this page plays. Mute follows the IM
        // screen's setting.
        Jzvd.releaseAllVideos();
        ChatVideoPlayer.isMute = IMActivity.isMute;
        videoPlayer.setNowPlay(imageList.get(position).nowPlayVideo);
        videoPlayer.setUp(imageList.get(position).getVideoPath(), "", Jzvd.SCREEN_WINDOW_NORMAL);
        if (imageList.get(position).nowPlayVideo) {
            // Autoplay waits 100 ms and then clears nowPlayVideo. Rebuilding the page later
            // therefore leaves the video paused with its start button.
            new Handler().postDelayed(() -> {
                videoPlayer.getStartIv().setVisibility(View.INVISIBLE);
                videoPlayer.bottomContainer.setVisibility(View.INVISIBLE);
                videoPlayer.playVideo();
                videoPlayer.setNeedCyclicPlay(imageList.get(position).cyclicPlay);
                imageList.get(position).nowPlayVideo = false;
            }, 100);
        }
    }

    /**
     * Streams the video instead of downloading it directly. The OSS URL for the item's type (TEMP
     * when empty) is wrapped by VideoProxyManager, and the player is pointed at the proxy URL.
     */
    private void downloadVideo(int position, ChatVideoPlayer videoPlayer, View errorRL) {
        String videoOssType = imageList.get(position).getOssType();
        if (TextUtils.isEmpty(videoOssType)) {
            videoOssType = "TEMP";
        }
        String fileName = OssHandler.getOssObjectKeyUrl(imageList.get(position).videoObjkey, videoOssType);
        String proxyUrl = VideoProxyManager.getInstance().getProxyUrl(fileName);
        LogUtil.testInfo("===播放地址->" + proxyUrl);
        ChatVideoPlayer.isMute = IMActivity.isMute;
        videoPlayer.setNowPlay(imageList.get(position).nowPlayVideo);
        videoPlayer.setUp(proxyUrl, "", Jzvd.SCREEN_WINDOW_NORMAL);
        if (imageList.get(position).nowPlayVideo) {
            videoPlayer.getStartIv().setVisibility(View.INVISIBLE);
            videoPlayer.bottomContainer.setVisibility(View.INVISIBLE);
            new Handler().postDelayed(() -> {
                boolean cyclicPlay = imageList.get(position).cyclicPlay;
                videoPlayer.setNeedCyclicPlay(cyclicPlay);
                videoPlayer.playVideo();
                imageList.get(position).nowPlayVideo = false;
            }, 100);
        }
    }

    @AopAsync
    private void asyncDownloadPhoto(String ossType, String objectKey, String filePath, final int position, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv, TextView originalTv, boolean isOriginalSave) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{ossType, objectKey, filePath, Conversions.intObject(position), gifPv, tempIv, originalIv, originalTv, Conversions.booleanObject(isOriginalSave)});
        // 交给异步切面在后台执行下载
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] args = {this, ossType, objectKey, filePath, Conversions.intObject(position), gifPv, tempIv, originalIv, originalTv, Conversions.booleanObject(isOriginalSave), joinPoint};
        weave.aopMethodInvoke(new ChatImagePreviewAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Download body for an original image. It marks the position as downloading, fetches the
     * object into the chat's directory under an "o-" prefixed name, and reports progress to
     * originalTv. Success shows the file as the original; failure deletes the cached file and
     * restores the label.
     */
    static final void asyncDownloadPhoto_aroundBody0(ChatImagePreviewAdapter adapter, String ossType, String objectKey, String filePath, final int position, PhotoView gifPv, SubsamplingScaleImageView tempIv, SubsamplingScaleImageView originalIv, TextView originalTv, boolean isOriginalSave, JoinPoint joinPoint) {
        downloadingMap.put(position, objectKey);
        String chatImagePath = StoragePathUtil.getChatImagePath(adapter.chatId, "" + adapter.imageList.get(position).seqNbr, adapter.imageList.get(position).imageObjKey, true);
        OssHandler.getObjFromOss(ossType, objectKey, StoragePathUtil.getPath(adapter.chatId), StoragePathUtil.getSaveFileName(objectKey, "" + adapter.imageList.get(position).seqNbr, "", "o-"), new OssHandler.Callback() {
            @Override
            public void success(String objectKey, String filePath) {
                adapter.context.runOnUiThread(() -> {
                    downloadingMap.remove(position);
                    originalTv.setText(adapter.context.getString(R.string.str_already_complete));
                    // With values 1, 1, 0 the label stays fully opaque for the first half of the
                    // animated fraction and fades out in the second. At the end it is hidden and
                    // reset to full alpha, ready to be shown again.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.0f, 0.f).setDuration(500);
                    animator.addUpdateListener(animation -> {
                        float a = (float) animation.getAnimatedValue();
                        originalTv.setAlpha(a);
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            originalTv.setVisibility(View.INVISIBLE);
                            originalTv.setAlpha(1);
                        }
                    });
                    animator.start();
                    adapter.showLocalImage(position, filePath, true, gifPv, tempIv, originalIv);
                    if (isOriginalSave) {
                        // Only after a successful download is the file saved to the gallery, and
                        // only when the caller asked for it.
                        new CommonDownloadPictureViewOper().savePictureFile(new File(filePath));
                    }
                });

            }

            @Override
            public void failure(String objectKey, String msg) {

                // The failure callback removes the marker and deletes the file off the UI thread.
                // Only the toast and label update are posted to it.
                downloadingMap.remove(position);
                if (adapter.fileIsExists(chatImagePath)) {
                    if (ActivityCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Only a file of at least 1500 bytes, with write permission granted, is
                        // deleted. For example, a 1,200-byte leftover stays on disk.
                        FileUtils.delete(chatImagePath);
                    }
                }
                adapter.context.runOnUiThread(() -> {
                    LogUtil.testInfo("===失败" + msg + "--" + objectKey);
                    ToastUtil.showToast(adapter.context.getString(R.string.str_download_error));
                    // The label goes back to its original-size text using the item's
                    // imageOrigSize, so the user can start again.
                    originalTv.setText(adapter.context.getString(R.string.str_photo_original, FileSizeUtil.getSize(adapter.imageList.get(position).imageOrigSize)));
                });

            }

            @Override
            public void process(String objectKey, int progress) {
                adapter.context.runOnUiThread(() -> {
                    LogUtil.testInfo("进度" + progress);
                    originalTv.setText(progress + "%");
                });
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the view is removed. The per-position maps keep their entries until another page is
        // built for that position.
        container.removeView((View) object);
    }

    /**
     * Receives a decoded QR string. It appends the QR menu item only while the bottom menu is
     * showing and stores the code in the flux state under "qrCode". If the menu was closed before
     * decoding finished, the code is dropped.
     */
    private void showQrTip(String code) {
        if (dialog == null || !dialog.isShowing() || dialog.getRecyclerView() == null) {
            return;
        }
        itemList.add(context.getString(R.string.str_find_qr));
        state.data.put("qrCode", code);
        dialog.getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    /**
     * An existing file under 1500 bytes is reported missing but kept. For example, a 1,499-byte
     * file gives false. Any exception also yields false.
     */
    @SuppressLint("MissingPermission")
    final boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            } else if (f.length() < 1500) {
                return false;
            }
            LogUtil.testInfo("==================图片大小为======" + f.length());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Opens the bottom menu with the current itemList. It is skipped when menus are disabled, when
     * the pager is scaled away from 1, or when a menu is already showing.
     */
    private void showBottomDialog(final ImageContentVo image, int position) {
        if (!showBottomDialog || viewPager.getScaleX() != 1f) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        dialog = new BottomMenuDialog(context);
        dialog.setItemData(itemList);
        if (!TextUtils.isEmpty(image.getOssType())) {
            ossType = image.getOssType();
        }

        // Each tap is handled 50 ms later. The action is chosen by matching the tapped label
        // against string resources. Send and favourite first stamp the adapter's ossType on the
        // item.
        dialog.setOnItemClickListener(index -> new Handler().postDelayed(() -> {
            String item = itemList.get(index);
            if (item.equals(context.getString(R.string.str_send_to_friends))) {
                CommonSendFriendViewOper commonSendFriendViewOper = new CommonSendFriendViewOper(state);
                image.setOssType(ossType);
                commonSendFriendViewOper.sendFriend(image);
            } else if (item.equals(context.getString(R.string.str_add_to_favorite))) {
                CommonCollectionViewOper commonCollectionViewOper = new CommonCollectionViewOper(state);
                image.setOssType(ossType);
                commonCollectionViewOper.collection(image);
            } else if (item.equals(context.getString(R.string.str_save_picture)) || item.equals(context.getString(R.string.str_save_video))) {
                CommonDownloadPictureViewOper commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
                if (TextUtils.isEmpty(image.videoObjkey)) {
                    // Plain http or https image keys outside the excluded file host are downloaded
                    // from their own URL as well as saved by saveImage.
                    if (!TextUtils.isEmpty(image.imageObjKey) && !image.imageObjKey.startsWith("http://files.example") && image.imageObjKey.startsWith("http")) {
                        CommonDownloadPictureViewOper.asyncDownLoadImageOutUrl(image.imageObjKey);
                    }
                    ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_in_save_ing));
                    saveImage(commonDownloadPictureViewOper, image, position);
                } else {
                    commonDownloadPictureViewOper.downloadVideo(image);
                }
            } else if (item.equals(context.getString(R.string.str_find_qr))) {
                decodeQRViewOper.analysisQrCode();
            }

        }, 50));
    // The menu is shown only if it is not already showing.
    if (dialog != null && !dialog.isShowing()) {
        dialog.show();
    }
}
    /**
     * While an original download for this position is active, saving is retried every 1000 ms. For
     * example, if the download ends 2.5 s after the tap, the save runs on the third check at about
     * 3 s. A failed download also clears the marker, so polling always stops once the download
     * callback runs.
     */
    private void saveImage(CommonDownloadPictureViewOper commonDownloadPictureViewOper, final ImageContentVo image, int position) {
        if (downloadingMap.containsKey(position)) {
            new Handler().postDelayed(() -> saveImage(commonDownloadPictureViewOper, image, position), 1000);
        } else {
            commonDownloadPictureViewOper.savePicture(ossType, image.getImageObjKey());
        }
    }

        /**
         * Long-press handler for image pages, also used by clickMore. It flags the IM activity to
         * refresh and returns early when the item has no image or video key. A head picture opens
         * the save-to-phone dialog; any other item opens the bottom menu and then starts QR
         * decoding.
         */
        public void pictureLongClick(int position){
        if(!showBottomDialog||viewPager.getScaleX()!=1){
        return;
        }
        if(ContextHandler.getAppointActivity(IMActivity.class)!=null){
                State stateturne=FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class));
                stateturne.data.put("IM_IMAGE_FINISH_REFRESH",true);
            }
        if(TextUtils.isEmpty(imageList.get(position).getImageObjKey())&&TextUtils.isEmpty(imageList.get(position).getVideoObjkey())){
                return;
            }


        if(imageList.get(position).isHeadPic()){
                SaveToPhoneDialog saveToPhoneDialog=new SaveToPhoneDialog(context,imageList.get(position),ossType);
                saveToPhoneDialog.show();
            }else{
                itemList.clear();
                // Save is offered only for items with neither a video key nor a video path.
                if(TextUtils.isEmpty(imageList.get(position).videoObjkey)&&TextUtils.isEmpty(imageList.get(position).getVideoPath())){
                itemList.add(context.getString(R.string.str_save_picture));
                }

                 // A missing or too-small imagePath is repointed at the cached original path, so
                 // menu actions read that location.
                 if(TextUtils.isEmpty(imageList.get(position).imagePath)||!fileIsExists(imageList.get(position).imagePath)){
                    imageList.get(position).imagePath=StoragePathUtil.getChatImagePath(chatId,""+imageList.get(position).seqNbr,imageList.get(position).imageObjKey,true);
                }
                // The menu is shown before decoding starts, so showQrTip finds it open and can
                // append the QR item.
                showBottomDialog(imageList.get(position),position);
                // A file already shown on the page is decoded locally; otherwise the bitmap is
                // fetched by object key with the adapter's ossType.
                if(imageFile.get(position)!=null){

                    ImageLoader.loadLocalImg(imageFile.get(position).getAbsolutePath()).getBitmap(bitmap -> {

                    decodeQRViewOper.decodeQR(bitmap,s -> showQrTip(s));
                    });
                }else{
                  ImageLoader.loadObjectKeyImg(imageList.get(position).imageObjKey).ossType(ossType).getBitmap(bitmap -> {

                    decodeQRViewOper.decodeQR(bitmap,s -> showQrTip(s));
                    });
                }
            }
        }

        /**
         * Returns the text after the last "/". For example, "a/b/c.jpg" gives "c.jpg", "abc/"
         * gives "abc" because split drops trailing empty parts, and "/" splits to nothing and is
         * returned unchanged.
         */
        public static String getFileName(String fileAddress){
        String fileName=fileAddress.split("/")
            .length >0?fileAddress.split("/")[fileAddress.split("/").length-1]:fileAddress;
        return fileName;
    }

        public OnClick getOnClick(){
        return onClick;
    }

        public void setOnClick(OnClick onClick){
        this.onClick=onClick;
    }

        /**
         * Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees. Flipped or transposed
         * orientations, a missing tag and a read error all give 0.
         */
        public int readPictureDegree(String path){
        int degree=0;
        try{
        ExifInterface exifInterface=new ExifInterface(path);
        int orientation=exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,ExifInterface.ORIENTATION_NORMAL);
        switch(orientation){
        case ExifInterface.ORIENTATION_ROTATE_90:
        degree=90;
        break;
        case ExifInterface.ORIENTATION_ROTATE_180:
        degree=180;
        break;
        case ExifInterface.ORIENTATION_ROTATE_270:
        degree=270;
        break;
        default:
        break;
        }
        }catch(IOException e){
         e.printStackTrace();
        }
        return degree;
        }

/***
 * 设置是否显示长图
 * @param viewWidth                                // 长图宽度
 * @param viewHeight                                // 长图高度
 * @param longImageView
 */
        public void setImageSpec(float viewWidth,float viewHeight,SubsamplingScaleImageView longImageView){
        // Portrait long images with a known width are pinned to the top with a double-tap zoom
        // from ImageUtil. All other cases are centred inside. Both modes allow scales from 0.01 to
        // 30.
        boolean isLongImage=ImageUtil.isLongImage(context,viewWidth,viewHeight);
         int orientation=context.getResources().getConfiguration().orientation;
                // 是长图且竖屏状态显示长图模式
            if(isLongImage&&orientation==Configuration.ORIENTATION_PORTRAIT&&(viewWidth!=0.0f)){
        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
        longImageView.setMaxScale(30);
        longImageView.setMinScale(0.01f);
        longImageView.setDoubleTapZoomScale(ImageUtil.getLongImageMaxScale(context,viewWidth));
        }else{
        longImageView.setMaxScale(30);
        longImageView.setMinScale(0.01f);
        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        }
        }


/**
 * Returns what MediaPlayer reports as the file's duration, in milliseconds. Exceptions from
 * setDataSource and prepare are printed, and the player is released before returning.
 */
private long getDuration(String path){
        long length=0;
        MediaPlayer mediaPlayer=new MediaPlayer();
        try{

        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();

        }catch(IOException e){
        e.printStackTrace();
        }catch(Exception e){
        e.printStackTrace();
        }
        length=mediaPlayer.getDuration();
        mediaPlayer.release();

        return length;

        }

        /**
         * Starts the original download for a page, defaulting the OSS type to TEMP. The object key
         * is also passed as the file path argument. It uses the views stored by initClickEvent, so
         * that position's page must have been built first.
         */
        public void clickShowBigImage(int position,TextView originalTv,boolean isOriginalSave){
        String ossType=imageList.get(position).getOssType();
        if(TextUtils.isEmpty(ossType)){
        ossType="TEMP";
        }
        asyncDownloadPhoto(ossType,imageList.get(position).imageObjKey,imageList.get(position).imageObjKey,position,gifMap.get(position),tempIvMap.get(position),originalMap.get(position),originalTv,isOriginalSave);
        }

        public void clickMore(int position){
          pictureLongClick(position);
        }

        public void videoProgressBarController(boolean show,int position){
           // Shows or hides the stored player's bottom controls. Positions without a video player
           // are ignored.
           if(videoPlayMap.get(position)!=null){
                if(show){
                    videoPlayMap.get(position).bottomContainer.setVisibility(View.VISIBLE);
                }else{
                    videoPlayMap.get(position).bottomContainer.setVisibility(View.INVISIBLE);
                }
            }
        }

/**
 * Called on a tap of any of a page's image views.
 */
public interface OnClick{
        void onClick();
         }

public interface ShowBigImageListener{
        void showBigImage(boolean isShow);
         }
         }
