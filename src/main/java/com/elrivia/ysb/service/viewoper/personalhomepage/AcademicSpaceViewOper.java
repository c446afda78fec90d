/*
 * Runs the academic space screen: it sizes the header, wires pull-to-refresh, load-more and scroll
 * reactions, loads and caches the cover background, toggles like, read and spread on feed items,
 * and opens preview, detail and source screens. init must run first, because it stores the view
 * bundle and owner info that the other methods read. The shared State ties the steps together:
 * state.data holds flags and the request results that the dispatcher-annotated methods read back,
 * and state.post carries arguments to screens opened through ContextHandler.goForward. The cover
 * goes from a server object key to a downloaded file whose path is kept in shared preferences per
 * owner id. From there it is decoded at reduced size and split into two slices shown in two image
 * views.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.ObjectKeyVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancleZoneSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.MobileZoneBgDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneBgDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneSpreadDispatcher;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicSpaceAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSpaceViewBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.dialog.ZonePackageDialog;
import com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcademicSpaceViewOper {

    /**
     * Owner of the space being shown; its servId is compared with the logged-in servId to decide
     * whether this is the user's own space, and it keys the cached background paths.
     */
    QueryServInfoVo servInfoVo;
    private AcademicSpaceViewBundle viewBundle;
    private ObjectAnimator rotationAnim;// 旋转动画
    /**
     * Shared flux state: data carries flags such as isMyAcademicSpace, NEED_ANIMATION and
     * isNetWork plus request results, and post carries arguments for the next screen.
     */
    State state;
    /**
     * True from the moment a refresh starts (pull or no-network) until the refresh-finish listener
     * has pulled the icon back; while true, releasing the header leaves the spinning icon where it
     * is.
     */
    private boolean isRefresh = false;
    /**
     * Animation that slides the refresh icon back up after a refresh; a new pull cancels it so the
     * finger controls the icon again.
     */
    private ObjectAnimator animatorTran;
    /**
     * Full decoded cover image; bitmapOne and bitmapTwo are its top and bottom slices, and
     * recycleBitmap releases all three.
     */
    Bitmap bitmap = null;
    private Bitmap bitmapOne = null;
    private Bitmap bitmapTwo = null;

    public void init(final AcademicSpaceActivity activity, final AcademicSpaceViewBundle viewBundle, QueryServInfoVo servInfoVo) {
        this.viewBundle = viewBundle;
        this.servInfoVo = servInfoVo;
        // The status bar placeholder is set to the device's status bar height so the content below
        // starts under the system bar.
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) viewBundle.status_bar.getLayoutParams();
        layoutParams.height = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
        viewBundle.status_bar.setLayoutParams(layoutParams);
        viewBundle.recycleview.setFocusable(false);
        viewBundle.recycleview.setFocusableInTouchMode(false);
        // The list sits inside a NestedScrollView, so it gets no focus and no nested scrolling of
        // its own; the outer scroll view does all scrolling.
        viewBundle.recycleview.setNestedScrollingEnabled(false);
        state.data.put("ZONE_NAME", servInfoVo.servName);
        if (servInfoVo != null) {
            // Any servId other than the logged-in one marks the space as someone else's and hides
            // the icon; in the user's own space the icon is hidden only when isIMSendZone is
            // present and true.
            if (!servInfoVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                state.data.put(FieldContent.isMyAcademicSpace, false);
                viewBundle.pll_icon_one.setVisibility(View.GONE);
            } else {
                state.data.put(FieldContent.isMyAcademicSpace, true);
                if (state.data.containsKey(FieldContent.isIMSendZone) && (boolean) state.data.get(FieldContent.isIMSendZone)) {
                    viewBundle.pll_icon_one.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(servInfoVo.servName)) {
                viewBundle.tv_name.setText(servInfoVo.servName);
            } else {
                viewBundle.tv_name.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_not_filled));
            }
            ImageLoader.loadPermImg(servInfoVo.servIcon).size("style/250px_style").error(R.drawable.def_head).placeHolder(R.drawable.def_head).into(viewBundle.biv_head);
        }
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The header closes at once (0 ms delay); progress is shown by the spinning icon
                // started below, not by the header.
                viewBundle.smart_refresh_Layout.finishRefresh(0);
                isRefresh = true;
                // The adapter refresh starts 100 ms later, after the header has begun to close.
                viewBundle.recycleview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                        adapter.refresh(refreshlayout);
                    }
                }, 100);
                // Load-more is switched back on with each refresh, so paging works again after a
                // previous load reached the end.
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
                startRefresh(viewBundle);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.recycleview.getAdapter();
                adapter.paging(refreshLayout);
                // Item animations are turned off while more pages are added.
                adapter.isAnimation = false;
            }
        });
        viewBundle.smart_refresh_Layout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                if (animatorTran != null) {
                    animatorTran.cancel();
                }
                // The icon follows the pull down to 250 px and rotates one degree per pixel; for
                // example offset 400 gives translation 250 and rotation 400 degrees.
                viewBundle.ivRefresh.setTranslationY(offset > 250 ? 250 : offset);
                viewBundle.ivRefresh.setRotation(offset);
                viewBundle.iv_head_top_shadow.setVisibility(View.GONE);
            }

            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                // Once a refresh is running the icon stays where it is instead of tracking the
                // header as it closes.
                if (!isRefresh) {
                    viewBundle.ivRefresh.setTranslationY(offset > 250 ? 250 : offset);
                }
                viewBundle.iv_head_top_shadow.setVisibility(View.VISIBLE);
            }
        });
        viewBundle.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Switch point is the header's bottom minus 1.5 title bar heights; for example
                // prl_head bottom 600 and title_bar bottom 120 give 600 - 180 = 420, so scrolling
                // past 420 px turns the bar opaque with dark icons, and scrolling back below 420
                // turns it transparent with light icons.
                if (scrollY > (viewBundle.prl_head.getBottom() - viewBundle.title_bar.getBottom() * 1.5)) {
                    viewBundle.title_bar.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_F2F2F2));
                    viewBundle.iv_one.setImageResource(R.drawable.img_academic_msg_black);
                    // NEED_ANIMATION picks a close icon instead of a back arrow, in a dark or
                    // light version to match the bar.
                    if (state.data.get("NEED_ANIMATION") != null && (boolean) state.data.get("NEED_ANIMATION")) {
                        viewBundle.iv_back_icon.setImageResource(R.drawable.img_why_close);
                    } else {
                        viewBundle.iv_back_icon.setImageResource(R.drawable.img_arrow_black);
                    }
                    activity.setStatusBarIconGray();
                    activity.setUnStatusBar();
                } else {
                    viewBundle.title_bar.setBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.transparent));
                    viewBundle.iv_one.setImageResource(R.drawable.img_academic_msg);
                    if (state.data.get("NEED_ANIMATION") != null && (boolean) state.data.get("NEED_ANIMATION")) {
                        viewBundle.iv_back_icon.setImageResource(R.drawable.img_title_bar_close);
                    } else {
                        viewBundle.iv_back_icon.setImageResource(R.drawable.img_back_arrow);
                    }
                    activity.setStatusBarIconWhite();
                    activity.setUnStatusBar();
                }
            }
        });
        // A cached cover file for this owner is decoded and shown right away, before the server is
        // asked for the current cover key.
        String backgroundLocalPath = SharedPreferenceUtil.getValue(FieldContent.academicSpaceBackground + servInfoVo.getServId());
        if (!TextUtils.isEmpty(backgroundLocalPath)) {
            try {
                bitmap = getBitmap(backgroundLocalPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                setBitmap(bitmap);
            }
        }
        // queryZoneBg then decides whether the cached cover is still valid or must be downloaded
        // again.
        queryZoneBg();
    }


    /**
     * 显示无网络视图结果
     */
    public void setUnNetWorkRefresh() {
        isRefresh = true;
        viewBundle.ivRefresh.setTranslationY(250);
        this.startRefresh(viewBundle);
    }

    /**
     * Decodes a file at reduced size: a first pass reads only the dimensions, then inSampleSize is
     * chosen to fit roughly 512 x 512, and the image is decoded in RGB_565 (2 bytes per pixel).
     */
    public Bitmap getBitmap(String imagePath) {
        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        // With inJustDecodeBounds set this returns null and only fills outWidth and outHeight, so
        // if the second decode throws OutOfMemoryError the method returns null.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
        // Determine how much to scale down the image
        int DESIREDWIDTH = 512;
        int DESIREDHEIGHT = 512;
        bmOptions.inSampleSize = caculateInSampleSize(bmOptions, DESIREDWIDTH, DESIREDHEIGHT);
        bmOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        bmOptions.inPurgeable = true;
        bmOptions.inInputShareable = true;
        bmOptions.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath, bmOptions);
        } catch (OutOfMemoryError e) {
        }
        return bitmap;
    }

    /**
     * Returns 1 when the image already fits both limits; otherwise it returns the larger of the
     * two rounded ratios. Example: 2048 x 1536 against 512 x 512 gives round(4.0) = 4 and
     * round(3.0) = 3, so 4; 1000 x 300 gives round(1.95) = 2 and round(0.59) = 1, so 2.
     */
    public static int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        int photoWidth = options.outWidth;
        int photoHeight = options.outHeight;
        // 计算出实际宽高和目标宽高的比率
        if (photoWidth <= reqWidth && photoHeight <= reqHeight)
            return sampleSize;
        int widthRatio = Math.round((float) photoWidth / (float) reqWidth);
        int heightRatio = Math.round((float) photoHeight / (float) reqHeight);
        sampleSize = Math.max(widthRatio, heightRatio);
        return sampleSize;
    }

    /**
     * 获取背景图表
     */
    @AopDispatcher(QueryZoneBgDispatcher.class)
    public void queryZoneBg() {
        ObjectKeyVo objectKeyVo = (ObjectKeyVo) state.getOperationData("QUERY_ZONE_BG").object();
        if (objectKeyVo != null && !TextUtils.isEmpty(objectKeyVo.getObjectKey())) {
            String localPath = SharedPreferenceUtil.getValue(FieldContent.academicSpaceBackground + servInfoVo.getServId());
            String netObjectKey = SharedPreferenceUtil.getValue(FieldContent.academicSpaceNetBackground + servInfoVo.getServId());
            // 本地没有缓存或背景已更换时重新下载
            if (TextUtils.isEmpty(localPath) || !new File(localPath).exists() || !objectKeyVo.getObjectKey().equals(netObjectKey)) {
                setHeadBackground(objectKeyVo.getObjectKey());
            }
        } else {
            setHeadBackground(null);
        }
    }

    /**
     * Fetches the object from the PERM bucket. On success it moves to the UI thread, saves both
     * the local path and the object key for this owner, and then decodes and shows the image.
     * Failure and progress callbacks do nothing, so the current cover stays.
     */
    @AopAsync
    private void getBackgroundLocalPath(String objectKey) {
        OssHandler.getObjFromOss("PERM", objectKey, new OssHandler.Callback() {
            @Override
            public void success(final String objectKey, final String path) {
                ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The path and key are saved together, and queryZoneBg compares against
                        // this pair on the next visit.
                        SharedPreferenceUtil.push(FieldContent.academicSpaceBackground + servInfoVo.getServId(), path);
                        SharedPreferenceUtil.push(FieldContent.academicSpaceNetBackground + servInfoVo.getServId(), objectKey);
                        try {
                            bitmap = getBitmap(path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setBitmap(bitmap);
                    }
                });
            }

            @Override
            public void failure(String objectKey, String path) {

            }

            @Override
            public void process(String objectKey, int progress) {

            }
        });
    }

    /**
     * 设置头部背景
     *
     * @param objectKey
     */
    private void setHeadBackground(String objectKey) {
        // A non-empty key hides the hint and starts the download. A null or empty key shows the
        // hint only when isMyAcademicSpace is true, so this requires that flag to have been stored
        // by init.
        if (!TextUtils.isEmpty(objectKey)) {
            // 显示背景的内容
            viewBundle.tv_change_cover_hint.setVisibility(View.GONE);
            getBackgroundLocalPath(objectKey);
        } else {
            if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                viewBundle.tv_change_cover_hint.setVisibility(View.VISIBLE);
            } else {
                viewBundle.tv_change_cover_hint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the cover at 12% of its height: the top strip goes to iv_head_one and the rest to
     * iv_head_two. For a 1000 px tall image that is rows 0-119 and rows 120-999. Any exception
     * leaves the previous slices in place.
     */
    final void setBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                bitmapOne = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight() * 12 / 100);
                viewBundle.iv_head_one.setImageBitmap(bitmapOne);
                bitmapTwo = Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() * 12 / 100, bitmap.getWidth(), bitmap.getHeight() * 88 / 100);
                viewBundle.iv_head_two.setImageBitmap(bitmapTwo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传图片
     */
    public void uploadHeadBg() {
        // Uses only the first picked photo. PHOTO_LIST is removed from state before uploading, so
        // the same pick is not uploaded twice.
        final List<ImageItemVo> bgImg = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (bgImg != null && bgImg.size() > 0) {
            state.data.remove("PHOTO_LIST");
            final ImageItemVo imageItemVo = bgImg.get(0);
            List<String> paths = new ArrayList();
            paths.add(imageItemVo.path);
            // After the upload, the first returned object key is stored under
            // FieldContent.objectKey, and mobileZoneBg is called with the local file path. An
            // upload error only shows a toast.
            OssHandler.uploadOss("doctor/zone/image/", paths, new OssCallback() {
                @Override
                public void success(String[] objectKey) {
                    super.success(objectKey);
                    state.data.put(FieldContent.objectKey, objectKey[0]);
                    mobileZoneBg(imageItemVo.path);
                }

                @Override
                public void error() {
                    super.error();
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_upload_error));
                }
            });
        }
    }

    /**
     * Reads the MOBILE_ZONE_BG result. Only when operFlag is set does it show the picked local
     * file as the cover, cache its path for this owner and hide the hint.
     */
    @AopDispatcher(MobileZoneBgDispatcher.class)
    public void mobileZoneBg(final String localPath) {
        BaseVo baseVo = (BaseVo) state.data.get("MOBILE_ZONE_BG");
        if (baseVo != null && baseVo.operFlag) {
            try {
                setBitmap(getBitmap(localPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
            SharedPreferenceUtil.push(FieldContent.academicSpaceBackground + servInfoVo.getServId(), localPath);
            // 隐藏背景的内容
            viewBundle.tv_change_cover_hint.setVisibility(View.GONE);
        }
    }

    /**
     * 开启动画
     *
     * @param viewBundle
     */
    public void startRefresh(AcademicSpaceViewBundle viewBundle) {
        if (rotationAnim != null) {
            rotationAnim.cancel();
        }
        rotationAnim = ObjectAnimator.ofFloat(viewBundle.ivRefresh, "rotation", 0f, 360f);
        rotationAnim.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnim.setRepeatMode(ValueAnimator.RESTART);
        rotationAnim.setDuration(1000);
        rotationAnim.setInterpolator(new LinearInterpolator());
        rotationAnim.start();
    }

    /**
     * 下拉刷新之后动画回去的距离
     *
     * @param viewBundle
     */
    public void initRefreshFinishListener(AcademicSpaceViewBundle viewBundle) {
        AcademicSpaceAdapter adapter = (AcademicSpaceAdapter) ((RecyclerViewAdapter) viewBundle.recycleview.getAdapter()).getAdapter();

        if (adapter != null) {
            adapter.setOnRefreshFinishListener(new AcademicSpaceAdapter.RefreshFinish() {
                @Override
                public void onRefreshFinishListener(RecyclerViewAdapter adapter) {
                    // When isNetWork is present and false, nothing is done: the icon keeps
                    // spinning at the position set by setUnNetWorkRefresh.
                    if (state.data.containsKey("isNetWork") && !((boolean) state.data.get("isNetWork"))) {
                        // 手机无网络

                    } else {
                        // 手机有网络
                        if (isRefresh) {
                            // After a refresh, the spin stops and the icon slides from its current
                            // Y to -20 over 500 ms, and isRefresh is cleared so the next release
                            // tracks the header again.
                            rotationAnim.cancel();
                            float location = viewBundle.ivRefresh.getTranslationY();
                            animatorTran = ObjectAnimator.ofFloat(viewBundle.ivRefresh, "translationY", location, -20f);
                            animatorTran.setDuration(500);
                            animatorTran.start();
                            animatorTran.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    animatorTran.cancel();
                                }
                            });
                            isRefresh = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * 显示点赞和已读的弹出框
     *
     * @param adapter
     */
    public void showLikeAndReadPopupWindow(final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        final LikeAndReadPopupWindow popupWindow = new LikeAndReadPopupWindow(ContextHandler.currentActivity());
        if ("ANSWER".equals(adapter.vo().getZoneType())) {
            popupWindow.setSpread(adapter.getList().get(adapter.position).isSpread());
        } else {
            popupWindow.setLike(adapter.getList().get(adapter.position).isLike());
            popupWindow.setRead(adapter.getList().get(adapter.position).isRead());
        }
        popupWindow.setOnLikeAndReadPopupClickListener(new LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener() {
            @Override
            public void onLikeClick(View v, TextView tvLike) {
                // The button's Integer tag holds its on/off state: 0 means not active, so the
                // action is sent and the tag becomes 1; 1 means active, so it is undone and the
                // tag becomes 0. The item's servZoneId is put into state.data before each call.
                switch ((int) v.getTag()) {
                    case 0:
                        v.setTag(1);
                        tvLike.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        state.data.put(FieldContent.servZoneId, adapter.getList().get(adapter.position).getServZoneId());
                        if ("ANSWER".equals(adapter.vo().getZoneType())) {
                            zoonSpread(adapter.position, adapter);
                        } else {
                            zoonLike(adapter.position, adapter);
                        }
                        break;
                    case 1:
                        v.setTag(0);
                        state.data.put(FieldContent.servZoneId, adapter.getList().get(adapter.position).getServZoneId());
                        if ("ANSWER".equals(adapter.vo().getZoneType())) {
                            tvLike.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_spread));
                            cancleZoneSpread(adapter.position, adapter);
                        } else {
                            tvLike.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));
                            cancelZoonLike(adapter.position, adapter);
                        }
                        break;
                }
            }

            @Override
            public void onReadClick(View v, TextView tvRead) {
                // For ANSWER items, the second button opens the details unless the item's comments
                // are closed, in which case only a toast is shown.
                if ("ANSWER".equals(adapter.vo().getZoneType())) {
                    if (adapter.getList().get(adapter.position).isCloseMessage()) {
                        ToastUtil.showToast(R.string.str_comments_are_closed);
                    } else {
                        enterDetailActivity(adapter);
                    }
                } else {
                    switch ((int) v.getTag()) {
                        case 0:
                            v.setTag(1);
                            tvRead.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                            state.data.put(FieldContent.servZoneId, adapter.getList().get(adapter.position).getServZoneId());
                            zoonRead(adapter.position, adapter);
                            break;
                        case 1:
                            v.setTag(0);
                            tvRead.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
                            state.data.put(FieldContent.servZoneId, adapter.getList().get(adapter.position).getServZoneId());
                            cancelZoonRead(adapter.position, adapter);
                            break;
                    }
                }
            }
        });
        popupWindow.showPopupWindow(adapter.clickView);
    }

    /**
     * 传播
     */
    @AopDispatcher(ZoneSpreadDispatcher.class)
    public void zoonSpread(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        TradeNoVo baseVo = (TradeNoVo) state.getOperationData("ZONE_SPREAD").object();
        List<AcademicSpaceListVo> list = adapter.getList();
        list.get(position).setSpread(true);
        adapter.notifyItemChanged(list, position);
        if (baseVo != null && !TextUtils.isEmpty(baseVo.getTradeNo())) {
            state.data.put(FieldContent.tradeNo, baseVo.getTradeNo());
            queryZonePackageInfo();
        }
    }


    /**
     * 取消传播
     *
     * @param position
     * @param adapter
     */
    @AopDispatcher(CancleZoneSpreadDispatcher.class)
    public void cancleZoneSpread(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE_SPREAD");
        if (baseVo != null && baseVo.operFlag) {
            List<AcademicSpaceListVo> list = adapter.getList();
            list.get(position).setSpread(false);
            adapter.notifyItemChanged(list, position);
        }
    }

    /**
     * 点赞
     */
    @AopDispatcher(ZoneLikeDispatcher.class)
    public void zoonLike(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        BaseVo baseVo = (BaseVo) state.data.get("ZONE_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            List<AcademicSpaceListVo> list = adapter.getList();
            list.get(position).setLike(true);
            adapter.notifyItemChanged(list, position);
        }
    }

    /**
     * 取消点赞
     *
     * @param position
     * @param adapter
     */
    @AopDispatcher(CancelZoneLikeDispatcher.class)
    public void cancelZoonLike(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE_LIKE");
        if (baseVo != null && baseVo.operFlag) {
            List<AcademicSpaceListVo> list = adapter.getList();
            list.get(position).setLike(false);
            adapter.notifyItemChanged(list, position);
        }
    }

    /**
     * zoon已读
     */
    @AopDispatcher(ZoneReadDispatcher.class)
    public void zoonRead(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        BaseVo baseVo = (BaseVo) state.data.get("ZONE_READ");
        if (baseVo != null && baseVo.operFlag) {
            List<AcademicSpaceListVo> list = adapter.getList();
            list.get(position).setRead(true);
            adapter.notifyItemChanged(list, position);
        }
    }

    /**
     * 取消已读
     *
     * @param position
     * @param adapter
     */
    @AopDispatcher(CancelZoneReadDispatcher.class)
    public void cancelZoonRead(final int position, final RecyclerViewAdapter<AcademicSpaceListVo> adapter) {
        BaseVo baseVo = (BaseVo) state.data.get("CANCEL_ZONE_READ");
        if (baseVo != null && baseVo.operFlag) {
            List<AcademicSpaceListVo> list = adapter.getList();
            list.get(position).setRead(false);
            adapter.notifyItemChanged(list, position);
        }
    }

    /**
     * @param adapter 图片的预览
     */

    public void imagePrewiew(RecyclerViewAdapter adapter) {
        AcademicSpaceListVo vo = (AcademicSpaceListVo) adapter.vo();
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
        List<ImageContentVo> list = new ArrayList();
        switch (vo.getType()) {
            case "IMAGE":
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsImageVo.class);
                ImageContentVo contentVo1 = new ImageContentVo(imageVo.getImageObjkey());
                BeanUtil.beanCopy(imageVo, contentVo1);
                contentVo1.imageOrigSize = imageVo.imageOrigSize;
                list.add(contentVo1);
                state.post.put("imageList", list);
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsZoneVo.class);
                for (String objectKey : zoneVo.getImageObjKeyArr()) {
                    ImageContentVo data = new ImageContentVo(objectKey);
                    list.add(data);
                }
                // Original sizes are matched to images by index, so the size list must not be
                // longer than the image key list.
                List<String> origArr = zoneVo.imageOrigSizeArr;
                if (origArr != null && !origArr.isEmpty()) {
                    for (int i = 0; i < origArr.size(); i++) {
                        list.get(i).imageOrigSize = origArr.get(i);
                    }
                }
                state.post.put("imageList", list);
                break;
            case "VIDEO":
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVideoVo.class);
                ImageContentVo imageContentVo = new ImageContentVo();
                imageContentVo.setVideoObjkey(videoVo.getVideoObjkey());
                imageContentVo.setImageObjKey(videoVo.getCoverObjkey());
                imageContentVo.setHeight(videoVo.getHeight());
                imageContentVo.setWidth(videoVo.getWidth());
                // The duration string is parsed as a double and truncated to a long; for example
                // "12.7" becomes 12.
                imageContentVo.setDuration((long) Double.parseDouble(videoVo.getDuration()));
                imageContentVo.setOssType("PERM");
                imageContentVo.setNowPlayVideo(true);
                imageContentVo.setCyclicPlay(true);
                list.add(imageContentVo);
                state.post.put("imageList", list);
                break;
            case "LEARNING_SORT":
                LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), LearningSortVo.class);
                ImageContentVo imageContentVo1 = new ImageContentVo();
                BeanUtil.beanCopy(learningSortVo, imageContentVo1);
                imageContentVo1.imageObjKey = learningSortVo.getImageObjectKey();
                list.add(imageContentVo1);
                state.post.put("imageList", list);
                break;
            default:
                break;
        }
        state.post.put("position", 0);
        Map<Integer, ImageAnimDataVo> map = new HashMap<>();
        // Transition data is keyed by list index, and only index 0 (the clicked view) is filled.
        ImageAnimDataVo imageAnimDataVo = new ImageAnimDataVo(ContextHandler.currentActivity(), adapter.clickView);
        map.put(0, imageAnimDataVo);
        state.post.put("IMAGE_ANIM_DATA", map);
        ContextHandler.goForward(PreviewImageActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    /**
     * 跳转到详情
     *
     * @param adapter
     */
    public void enterDetailActivity(RecyclerViewAdapter adapter) {
        AcademicSpaceListVo vo = (AcademicSpaceListVo) adapter.vo();
        state.post.put(FieldContent.isMyAcademicSpace, state.data.get(FieldContent.isMyAcademicSpace));
        state.post.put(FieldContent.servZoneId, vo.getServZoneId());
        state.data.put("position", adapter.position);
        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
    }

    /**
     * @param adapter 点击圈子跳转到源圈子
     */
    public void clickSourceContent(RecyclerViewAdapter adapter) {
        AcademicSpaceListVo space = (AcademicSpaceListVo) adapter.vo();
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(space.getContent(), IMMessageContentVo.class);
        if (space.getSourceInfo() != null && !TextUtils.isEmpty(space.getSourceInfo().getServId())) {
            QueryServInfoVo servInfo = new QueryServInfoVo();
            servInfo.setServId(space.getSourceInfo().getServId());
            servInfo.setServName(space.getSourceInfo().getServName());
            servInfo.setServIcon(space.getSourceInfo().getServIcon());
            // The source user is passed as TYPE, together with operType REF_BACK and the current
            // owner's servId as operId.
            state.post.put("TYPE", servInfo);
            state.post.put(FieldContent.operType, "REF_BACK");
            state.post.put(FieldContent.operId, servInfoVo.getServId());
            ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
        } else if (contentVo != null && contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduId())) {
            state.post.put(FieldContent.eduId, contentVo.getEduInfo().getEduId());
            ContextHandler.goForward(ContinueEducationActivity.class, false, state);
        } else if ("ADVERT".equals(space.getType())) {
            MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsAdvertVo.class);
            state.post.put("chatId", advertVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        } else if ("NATIVE_ADVERT".equals(space.getType())) {// 内置广告
            MessageDetailsNativeAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
            state.post.put("chatId", advertVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        } else if ("SURVEY".equals(space.getType())) {// 调查问卷
            MessageDetailsSurveyVo surveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsSurveyVo.class);
            state.post.put("chatId", surveyVo.getChatId());
            ContextHandler.goForward(ProductNoActivity.class, false, state);
        }
    }

    /**
     * 回收bitmap
     */
    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        if (bitmapOne != null && !bitmapOne.isRecycled()) {
            bitmapOne.recycle();
            bitmapOne = null;
        }
        if (bitmapTwo != null && !bitmapTwo.isRecycled()) {
            bitmapTwo.recycle();
            bitmapTwo = null;
        }
        System.gc();
    }

    /**
     * Reads the QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO result and shows the package dialog only
     * if a dialog with ZonePackageDialog.TAG is not already attached, so repeated spreads do not
     * stack dialogs.
     */
    @AopDispatcher(QueryZoneScholarshipPackageDispatcher.class)
    public void queryZonePackageInfo() {
        ZonePackageInfoVo vo = (ZonePackageInfoVo) state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO").object();
        if (vo != null) {
            FragmentManager fragmentManager = ContextHandler.currentActivity().getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag(ZonePackageDialog.TAG) == null) {
                ZonePackageDialog.newInstance(vo).show(fragmentManager, state);
            }
        }
    }
}
