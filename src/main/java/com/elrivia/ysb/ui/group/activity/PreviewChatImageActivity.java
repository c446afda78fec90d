/*
 * Shows chat images and videos full screen in a ViewPager. The items come from the static
 * previewImgList, and the start page, chat id, OSS type and per-page animation data come from
 * state.data. mount builds a ChatImagePreviewAdapter over that list and listens to page changes to
 * keep position, the bottom menu and the video players in step. A self-reposting one-second
 * runnable hides the menu once showTime is more than five seconds old. Entry and exit zoom the
 * pager from and to the per-page scale and offset in animDataMap while the background fades, and
 * back writes result flags into state.post before animBack hands the state back through
 * ContextHandler.response.
 */
package com.elrivia.ysb.ui.group.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import cn.jzvd.ChatVideoPlayer;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.ChatImagePreviewAdapter;
import com.elrivia.ysb.ui.group.bundle.PreviewChatImageViewBundle;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.drag.DragCloseHelper;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.subsampleimage.ImageSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectGroup("PREVIEW_IMG")
@InjectLayout(R.layout.activity_chat_image_preview)
public class PreviewChatImageActivity extends BaseActivity {
    /**
     * Entry and exit transform per pager position; mount replaces it with IMAGE_ANIM_DATA, or with
     * an empty map so animShow and animBack fall back to their defaults.
     */
    private Map<Integer, ImageAnimDataVo> animDataMap = new HashMap<>();
    private List<ImageContentVo> imageList;
    /**
     * Index of the current page, kept by onPageSelected; every click handler and the auto-hide
     * runnable act on this index.
     */
    private int position = 0;
    /**
     * Has to be filled before the activity opens; mount points imageList at this same list object
     * rather than copying it.
     */
    public static List<ImageContentVo> previewImgList = new ArrayList<>();
    ViewBundle<PreviewChatImageViewBundle> viewBundle;
    ChatImagePreviewAdapter adapter = null;
    /**
     * Time of the last menu-related activity; page scrolls, touches on video pages and
     * changeBottomMenu reset it, and the runnable hides the menu once it is over 5000 ms old.
     */
    private long showTime = 0;
    /**
     * Created with the activity on the main thread, so posted runnables run there; clear() sets it
     * to null.
     */
    Handler mHandler = new Handler();
    private DragCloseHelper dragCloseHelper;
    /**
     * Set by onConfigurationChanged when the current page has a video player; the next
     * onPageSelected then calls notifyDataSetChanged and resets it.
     */
    private boolean needRefresh = false;
    /**
     * Exit duration in milliseconds for the pager zoom, the background fade and the delayed
     * response.
     */
    private int animationTime = 250;
    @InjectService
    CommonDownloadPictureViewOper downloadPictureViewOper;
    /**
     * Incoming values are read from state.data; results for the caller are put into state.post.
     */
    State state;
    /**
     * Landscape flag from the last configuration change, applied to every video player by
     * refreshVideoShow.
     */
    private boolean isHorizontal = false;
    @InjectService
    CommonSystemBarViewOper systemBarViewOper;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        LogUtil.testInfo("=====================新页面渲染开始");
        canRotate = true;
        // Stops any video still playing before this screen builds its own players.
        Jzvd.releaseAllVideos();
        // Creates dragCloseHelper, which dispatchTouchEvent passes touches to.
        dragView();
        /**
         * 关闭浮球
         */
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();
        }
        /**
         * 处理全面屏
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setNavigationBarColor exists from API 21, hence the version check.
            getWindow().setNavigationBarColor(Color.parseColor("#000000"));
        }
        /**
         * 隐藏状态栏
         */
        systemBarViewOper.hintSystemBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // From API 28, lets the window draw into short-edge display cutouts so the black
            // preview fills the screen.
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }

        //禁用滑动返回
        stopSlideBlackBack();
        animDataMap = (Map<Integer, ImageAnimDataVo>) state.data.get("IMAGE_ANIM_DATA");
        if (animDataMap == null) {
            animDataMap = new HashMap<>();
        }
        imageList = previewImgList;
        // POSITION is required: a missing value makes the unboxing cast throw a
        // NullPointerException.
        position = (int) state.data.get("POSITION");
        String chatId = (String) state.data.get("CHAT_ID");
        // A missing OSS_TYPE falls back to "TEMP", the same default saveImage uses.
        String ossType = state.data.get("OSS_TYPE") != null ? (String) state.data.get("OSS_TYPE") : "TEMP";
        adapter = new ChatImagePreviewAdapter(position, imageList, true, chatId, ossType, viewBundle.getThis().viewPager, new cn.jzvd.Jzvd.OnShowTouchListener() {
            @Override
            public void onTouchListener(boolean isShow) {
                //切换界面的时候采取隐藏菜单
                if (!TextUtils.isEmpty(imageList.get(viewBundle.getThis().viewPager.getCurrentItem()).videoObjkey)) {
                    if (viewBundle.getThis().viewPager.getScaleX() == 1f) {
                        viewBundle.getThis().bottomMenuLL.setVisibility(isShow ? View.GONE : View.VISIBLE);
                    }
                    if (!isShow) {
                        showTime = System.currentTimeMillis();
                    }
                }
                // Runs for every item and reads the position field, the current page, to hide the
                // download button on videos.
                viewBundle.getThis().downloadButton.setVisibility(!TextUtils.isEmpty(imageList.get(position).videoObjkey) ? View.GONE : View.VISIBLE);
            }
        }, new ChatImagePreviewAdapter.ShowBigImageListener() {
            @Override
            public void showBigImage(boolean isVideo) {
            }
        });

        viewBundle.getThis().viewPager.setAdapter(adapter);
        // ViewPager raises any limit below 1 to 1, so one page on each side is still kept alive.
        viewBundle.getThis().viewPager.setOffscreenPageLimit(0);
        adapter.setOnClick(() -> {
            back();
        });
        showTime = System.currentTimeMillis();
        // Single-element array so the anonymous listener can update the previously selected page
        // while the captured local stays effectively final.
        int[] prePosition = {position};
        viewBundle.getThis().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Written first because every following line reads the position field.
                PreviewChatImageActivity.this.position = arg0;
                viewBundle.getThis().downloadButton.setVisibility(TextUtils.isEmpty(imageList.get(position).videoObjkey) ? View.VISIBLE : View.GONE);
                adapter.videoProgressBarController(true, position);
                viewBundle.getThis().moreButton.setVisibility(View.VISIBLE);
                // Example: swiping from page 2, which has a player in videoPlayMap, to page 3
                // stops all Jzvd playback and resets page 2's progress, then prePosition becomes
                // 3.
                if (adapter.videoPlayMap.containsKey(prePosition[0])) {
                    LogUtil.testInfo("------清理视频播放");
                    JzvdMgr.completeAll();
                    Jzvd.releaseAllVideos();
                    adapter.videoPlayMap.get(prePosition[0]).resetProgressAndTime();
                }
                prePosition[0] = arg0;
                changeBottomMenu(arg0);
                if (needRefresh) {
                    adapter.notifyDataSetChanged();
                    needRefresh = false;
                }
                // Marks the new page as closable by drag; dispatchTouchEvent checks canBack for
                // the current position.
                adapter.canBack.put(position, true);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                showTime = System.currentTimeMillis();
                LogUtil.testInfo("===滚动状态->" + arg0);
                // When idle, the menu returns unless the item has neither image nor video key;
                // while dragging or settling it is INVISIBLE, so it keeps its layout space.
                if (arg0 == ViewPager.SCROLL_STATE_IDLE) {
                    if (TextUtils.isEmpty(imageList.get(position).getImageObjKey()) && TextUtils.isEmpty(imageList.get(position).getVideoObjkey())) {
                        viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
                    } else {
                        viewBundle.getThis().bottomMenuLL.setVisibility(View.VISIBLE);
                    }
                    showTime = System.currentTimeMillis();
                    adapter.videoProgressBarController(true, position);
                } else {
                    viewBundle.getThis().bottomMenuLL.setVisibility(View.INVISIBLE);
                }
                refreshVideoShow();
            }
        });
        // If position is already the current item, for example 0, setCurrentItem fires no
        // onPageSelected, so the menu is set up directly on the next line.
        viewBundle.getThis().viewPager.setCurrentItem(position);
        changeBottomMenu(viewBundle.getThis().viewPager.getCurrentItem());
        //隐藏逻辑
        mHandler.postDelayed(runnable, 1000);
        animShow();
        LogUtil.testInfo("=====================新页面渲染结束 开始动画");

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Both branches put IM_GO_PREVIEW_IMAGE, or false when absent, under
        // IM_COMPATIBLE_PREVIEW_IMAGE; they differ only in flagging IM_REFRESH_IS_UPDATE when the
        // caller sent that key, and IM_IMAGE_FINISH_REFRESH otherwise.
        if (state.data.containsKey("IM_REFRESH_IS_UPDATE")) {
            state.post.put("IM_REFRESH_IS_UPDATE", true);
            if (state.data.containsKey("IM_GO_PREVIEW_IMAGE")) {
                state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", state.data.get("IM_GO_PREVIEW_IMAGE"));
            } else {
                state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", false);
            }
        } else {
            state.post.put("IM_IMAGE_FINISH_REFRESH", true);
            if (state.data.containsKey("IM_GO_PREVIEW_IMAGE")) {
                state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", state.data.get("IM_GO_PREVIEW_IMAGE"));
            } else {
                state.post.put("IM_COMPATIBLE_PREVIEW_IMAGE", false);
            }
        }

        // The state, with these post values, reaches the caller only through
        // ContextHandler.response inside animBack.
        animBack();
    }
    //----------------------------------------InjectDispatcher定义----------------------------------------

    /**
     * 下载
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.downloadIv)
    void clickDownload(View view) {
        ToastUtil.showToast(getString(R.string.str_in_save_ing));
        saveImage(position);
    }

    private void saveImage(int position) {
        // While the adapter lists this position as downloading, the check repeats every 1000 ms;
        // the lambda captures the parameter, so a retry still saves the page that was clicked even
        // after a swipe.
        if (ChatImagePreviewAdapter.downloadingMap.containsKey(position)) {
            //如果在加载隔一段时间在判断一次
            new Handler().postDelayed(() -> saveImage(position), 1000);
            return;
        }
        String tempPath = "";
        boolean isExist;
        // A given imagePath wins when its file exists; otherwise the derived chat image path
        // counts only if its file has at least 10000 bytes, so an 8000-byte partial file is
        // treated as not downloaded.
        if (!TextUtils.isEmpty(imageList.get(position).imagePath) && FileUtils.exist(imageList.get(position).imagePath)) {
            isExist = true;
            tempPath = imageList.get(position).imagePath;
        } else {
            tempPath = StoragePathUtil.getChatImagePath((String) state.data.get("CHAT_ID"), imageList.get(position).seqNbr + "", imageList.get(position).imageObjKey, true);
            LogUtil.testInfo("================图片加载开始路径" + tempPath);
            if (FileUtils.exist(tempPath) && new File(tempPath).length() >= 10000) {
                isExist = true;
            } else {
                isExist = false;
            }
        }
        if (isExist) {
            downloadPictureViewOper.savePictureFile(new File(tempPath));
        } else {
            //显示原图
            if (viewBundle.getThis().originalTv.getVisibility() == View.VISIBLE) {
                adapter.clickShowBigImage(position, viewBundle.getThis().originalTv, true);
            } else {
                //存在数据库但没有加载好作为特殊处理
                if (imageList.get(position).getOssType() != null) {
                    downloadPictureViewOper.savePicture(imageList.get(position).getOssType(), imageList.get(position).imageObjKey);
                } else {
                    downloadPictureViewOper.savePicture("TEMP", imageList.get(position).imageObjKey);
                }
            }
        }
    }

    /**
     * 更多
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.moreDocIv)
    void clickDocMore(View view) {
        LogUtil.testInfo("---------更多");
        adapter.clickMore(position);
    }

    /**
     * 关闭
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.closeIv)
    void clickClose(View view) {
        back();
    }

    /**
     * 显示原图
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.originalTv)
    void clickOriginal(View view) {
        adapter.clickShowBigImage(position, viewBundle.getThis().originalTv, false);
    }

    /**
     * 更多
     *
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.moreIv)
    void clickMore(View view) {
        Jzvd.releaseAllVideos();
        // With RECORD_IMAGE_TYPE set the screen only finishes; otherwise it opens
        // SearchChatRecordImageActivity with the chat id, current position and the item's image
        // object key, stopping videos first in both cases.
        if (state.data.get("RECORD_IMAGE_TYPE") != null) {
            ContextHandler.finish();
        } else {
            state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
            state.post.put("POSITION", position);
            state.post.put("CONTENT", imageList.get(position).imageObjKey);
            ContextHandler.goForward(SearchChatRecordImageActivity.class, state, true);
        }
    }

    /**
     * Items with no image key and no video key hide the menu and stop here. Video items show the
     * close button. Image items hide both buttons, then show 查看原图 while the original is not loaded.
     */
    private void changeBottomMenu(int position) {
        if (TextUtils.isEmpty(imageList.get(position).getImageObjKey()) && TextUtils.isEmpty(imageList.get(position).getVideoObjkey())) {
            viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
            return;
        } else {
            viewBundle.getThis().bottomMenuLL.setVisibility(View.VISIBLE);
        }
        showTime = System.currentTimeMillis();
        ImageContentVo imageContentVo = imageList.get(position);
        if (!TextUtils.isEmpty(imageContentVo.videoObjkey) || !TextUtils.isEmpty(imageContentVo.getVideoPath())) {
            viewBundle.getThis().originalTv.setVisibility(View.GONE);
            viewBundle.getThis().closeButton.setVisibility(View.VISIBLE);
            return;
        } else {
            viewBundle.getThis().originalTv.setVisibility(View.GONE);
            viewBundle.getThis().closeButton.setVisibility(View.GONE);
        }
        // Same lookup as saveImage: an existing given imagePath counts as present, a derived-path
        // file only from 10000 bytes up.
        String path = "";
        boolean isExist = false;
        if (TextUtils.isEmpty(imageList.get(position).imagePath) || !FileUtils.exist(imageList.get(position).imagePath)) {
            //没有指定本地路径需要根据规则查找
            path = StoragePathUtil.getChatImagePath((String) state.data.get("CHAT_ID"), imageList.get(position).seqNbr + "", imageList.get(position).imageObjKey, true);
            LogUtil.testInfo("================图片加载开始路径" + path);
            if (FileUtils.exist(path) && new File(path).length() >= 10000) {
                isExist = true;
            } else {
                isExist = false;
            }
        } else {
            path = imageList.get(position).imagePath;
            isExist = true;
        }
        // The original-size button appears only for an item with a known original size, no
        // resource image, not a head picture and no usable file; example: a 5000-byte file at the
        // derived path fails the size check but exists, so the method returns and the button stays
        // hidden.
        if (!TextUtils.isEmpty(imageList.get(position).imageOrigSize) && !isExist && imageList.get(position).imageRes == 0 && !imageList.get(position).isHeadPic()) {
            if (FileUtils.exist(path)) {
                return;
            } else {
                viewBundle.getThis().originalTv.setVisibility(View.VISIBLE);
                viewBundle.getThis().originalTv.setAlpha(1);
                // The label includes the original size formatted by FileSizeUtil.getSize.
                viewBundle.getThis().originalTv.setText(
                        getString(R.string.str_photo_original, FileSizeUtil.getSize(imageList.get(position).imageOrigSize))
                );
            }
        }
    }

    /**
     * Started by mount one second after setup; it reposts itself before checking so the loop
     * continues. Example: with showTime 5400 ms old and the menu visible, this tick hides the menu
     * and the video progress bar, so hiding lands between five and six seconds after the last
     * reset.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(this, 1000);
            if ((System.currentTimeMillis() - showTime) > 5000 && viewBundle.getThis().bottomMenuLL.getVisibility() == View.VISIBLE) {
                viewBundle.getThis().bottomMenuLL.setVisibility(View.INVISIBLE);
                adapter.videoProgressBarController(false, position);
            }
        }
    };

    /**
     * Stops the auto-hide loop; afterwards mHandler is null, so nothing may post to it.
     */
    public void clear() {
        mHandler.removeCallbacks(runnable);
        mHandler = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // For a video page the player refreshes its UI, and any original or temporary image view
        // on that page reloads from pathMap and gets the item's width and height again.
        if (adapter.videoPlayMap.containsKey(position)) {
            adapter.videoPlayMap.get(position).refreshUI();
            if (adapter.pathMap.containsKey(position)) {
                if (adapter.originalMap.containsKey(position)) {
                    adapter.originalMap.get(position).setImage(ImageSource.uri(adapter.pathMap.get(position)));
                    adapter.setImageSpec(imageList.get(position).width, imageList.get(position).height, adapter.originalMap.get(position));
                }
                if (adapter.tempIvMap.containsKey(position)) {
                    adapter.tempIvMap.get(position).setImage(ImageSource.uri(adapter.pathMap.get(position)));
                    adapter.setImageSpec(imageList.get(position).width, imageList.get(position).height, adapter.tempIvMap.get(position));
                }
            }
        }
        // With a video on the current page, notifyDataSetChanged is deferred through needRefresh
        // to the next onPageSelected; otherwise it runs at once.
        if (adapter.videoPlayMap.containsKey(position)) {
            needRefresh = true;
            LogUtil.testInfo("===>>>执行");
        } else {
            adapter.notifyDataSetChanged();
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isHorizontal = true;
        } else {
            isHorizontal = false;
        }
        // Every existing player then gets the new orientation.
        refreshVideoShow();
    }

    private void refreshVideoShow() {
        // Passes isHorizontal to each player in videoPlayMap, not only the current page's.
        Collection<ChatVideoPlayer> sets = adapter.videoPlayMap.values();
        if (sets != null && sets.size() > 0) {
            for (ChatVideoPlayer chatVideoPlayer : sets) {
                chatVideoPlayer.setOrientationShow(isHorizontal, true);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An open adapter dialog gets touches normally, with no drag handling.
        if (adapter != null && adapter.dialog != null && adapter.dialog.isShowing()) {
            return super.dispatchTouchEvent(ev);
        }
        // A page with canBack false never starts a drag close; true, or no entry at all, lets
        // DragCloseHelper see the event first, and a true return consumes it.
        if (adapter != null && adapter.canBack.containsKey(position)) {
            if (!adapter.canBack.get(position)) {
                return super.dispatchTouchEvent(ev);
            } else {
                if (dragCloseHelper.handleEvent(ev)) {
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            }
        }
        if (dragCloseHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void dragView() {
        //创建一个DragCloseHelper
        dragCloseHelper = new DragCloseHelper(this);
        //设置是否开启共享元素退出的模式
        dragCloseHelper.setShareElementMode(true);
        //设置拖拽退出时要隐藏的View，通常为Activity的根布局
        dragCloseHelper.setDragCloseViews(viewBundle.getThis().rootView, viewBundle.getThis().viewPager);
        //设置DragCloseListener
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {
                // While a drag is under way the adapter's bottom dialog is suppressed and the menu
                // hidden.
                adapter.showBottomDialog = false;
                viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
            }

            @Override
            public void dragging(float percent) {
                adapter.showBottomDialog = false;

            }

            @Override
            public void dragCancel() {
                // After a cancelled drag the bottom dialog is allowed again only after 800 ms.
                new Handler().postDelayed(() -> {
                    adapter.showBottomDialog = true;
                }, 800);
            }

            @Override
            public void dragClose(boolean druationF) {
                adapter.showBottomDialog = true;
                // Only a drag close with druationF true goes back; the bottom dialog is allowed
                // again either way.
                if (druationF) {
                    PreviewChatImageActivity.this.onBackPressed();
                }
            }

            @Override
            public boolean intercept() {
                return false;
            }
        });
        //设置DragCloseHelper点击事件
        dragCloseHelper.setClickListener((view, event) -> {
            LogUtil.testInfo("------点击事件" + view);
        });

    }

    /**
     * 入场
     */
    private void animShow() {
        //背景渐现
        ValueAnimator animator = ValueAnimator.ofInt(0, 255).setDuration(450);
        // The background alpha runs from 0 to 255 over 450 ms; mutate keeps the change off other
        // users of the same drawable.
        animator.addUpdateListener(valueAnimator -> {
            int alpha = (int) valueAnimator.getAnimatedValue();
            viewBundle.getThis().rootView.getBackground().mutate().setAlpha(alpha);
        });
        animator.setInterpolator(new DecelerateInterpolator());//先快后慢
        animator.start();

        // Without an entry for this position the pager grows from scale 0 with no offset; with
        // one, it starts at the stored scale and offset, and it settles at scale 1 in place over
        // the same 450 ms.
        float scale = 0f;
        float moveX = 0f;
        float moveY = 0f;
        if (animDataMap.containsKey(position)) {
            scale = animDataMap.get(position).scale;
            moveX = animDataMap.get(position).moveX;
            moveY = animDataMap.get(position).moveY;
        }
        LogUtil.testInfo("===scale" + scale + "----moveX" + moveX + "----moveY" + moveY);
        //viewPager缓动入场
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "scaleX", scale, 1),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "scaleY", scale, 1),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "translationX", moveX, 0),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "translationY", moveY, 0)
        );
        animatorSet.setInterpolator(new DecelerateInterpolator());//先快后慢
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.setDuration(450).start();
    }

    /**
     * 动画退场
     */
    private void animBack() {
        // On API 26 only, there is no zoom: the state is sent back at once and a fade transition
        // is used instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ContextHandler.response(state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
            return;
        }
        viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
        if (adapter.dialog != null && adapter.dialog.isShowing()) {
            adapter.dialog.dismiss();
        }
        // The default exit target is scale 0.1 with no offset; a stored entry sends the pager back
        // to its entry scale and offset.
        float scale = 0.1f;
        float moveX = 0f;
        float moveY = 0f;
        if (animDataMap.containsKey(position)) {
            scale = animDataMap.get(position).scale;
            moveX = animDataMap.get(position).moveX;
            moveY = animDataMap.get(position).moveY;
        }
        LogUtil.testInfo("Back===scale" + scale + "----moveX" + moveX + "----moveY" + moveY);
        //viewPager缓动退场
        AnimatorSet animatorSet = new AnimatorSet();
        // Animates from the pager's current transform, which after a drag may already be shrunk or
        // moved, to the target.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "scaleX", viewBundle.getThis().viewPager.getScaleX(), scale),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "scaleY", viewBundle.getThis().viewPager.getScaleY(), scale),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "translationX", viewBundle.getThis().viewPager.getTranslationX(), moveX),
                ObjectAnimator.ofFloat(viewBundle.getThis().viewPager, "translationY", viewBundle.getThis().viewPager.getTranslationY(), moveY)
        );

        //背景渐隐
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Fades from the background's current alpha to 0 over animationTime.
            ValueAnimator animator = ValueAnimator.ofInt(viewBundle.getThis().rootView.getBackground().mutate().getAlpha(), 0).setDuration(animationTime);
            animator.addUpdateListener(valueAnimator -> {
                int alpha = (int) valueAnimator.getAnimatedValue();
                viewBundle.getThis().rootView.getBackground().mutate().setAlpha(alpha);
            });
            animator.start();
        }
        // After animationTime the pager is hidden, and only then is the state sent back, so the
        // response follows the 250 ms zoom.
        new Handler().postDelayed(() -> {
            viewBundle.getThis().viewPager.setVisibility(View.GONE);
            viewBundle.getThis().viewPager.setAlpha(0);
            ContextHandler.response(state);
        }, animationTime);
        viewBundle.getThis().rootView.getBackground().mutate().setAlpha(0);
        animatorSet.setDuration(animationTime).start();
    }

    @Override
    public void finish() {
        // Besides finishing, clears saved Jzvd progress, releases players, sends the float ball a
        // play-state notice and resets IMActivity.isMute before the exit transition.
        super.finish();
        Jzvd.clearSavedProgress(this, null);
        Jzvd.releaseAllVideos();//释放
        FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        IMActivity.isMute = false;
        overridePendingTransition(R.anim.activity_nomal, android.R.anim.fade_out); //出场动画
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets Jzvd pause its current player along with the activity.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadingMap is static, so it is emptied when this screen is destroyed.
        ChatImagePreviewAdapter.downloadingMap.clear();
        // Stops the auto-hide runnable.
        clear();
        Jzvd.releaseAllVideos();//释放
        //切换回来显示悬浮窗
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {

            // Restores the float ball hidden in mount.
            FloatBallControlUtil.getInstance().setCommonFloatBallVisible();
        }
    }
}
