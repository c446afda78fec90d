/*
 * Shows a full-screen preview of picked images or videos in a ViewPager, with a horizontal
 * thumbnail strip below it. The constructor cycle registers with the shared ImagePicker and reads
 * the intent. Mount then styles the system bars, fills the strip, passes everything to
 * PhotoImagePreviewViewOper.initView, and keeps the bottom menu in step with the pager page.
 * Thumbnail clicks go through adapterViewSlide and move the pager by way of
 * ImagePicker.previewRecycleIndexList. Selection callbacks update the title button, back and
 * onDestroy unregister the listener, and finish releases video players after a delay.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.photo.ImageGrideViewOper;
import com.elrivia.ysb.service.viewoper.photo.PhotoImagePreviewViewOper;
import com.elrivia.ysb.ui.photo.adapter.PhotoPreviewItemAdapter;
import com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle;
import com.elrivia.ysb.ui.photo.util.DataHolder;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.SystemBarTintManager;

import java.util.ArrayList;

/**
 * ================================================
 * 已选图片预览
 * ================================================
 */
@InjectLayout(R.layout.activity_image_preview)
public class PhotoImagePreviewActivity extends ImageBaseActivity implements ImagePicker.OnImageSelectedListener {
    @InjectService
    RecyclerLayoutViewOper viewOper;
    @InjectService
    PhotoImagePreviewViewOper previewViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Filled by the component's fillViewBundle. getThis() returns the ImagePreviewViewBundle that
     * holds the views used below.
     */
    ViewBundle<ImagePreviewViewBundle> viewBundle;
    /**
     * Its data map carries the PHOTO_PREVIEW_* keys. Mount writes FOCUSED and, in preview mode,
     * CHECKED, and reads INDEX outside preview mode. initRecycleCheck also reads INDEX.
     */
    State state;

    /**
     * Items shown in the pager, taken from the intent or from DataHolder. mCurrentPosition and
     * every page position index into this list.
     */
    protected ArrayList<ImageItemVo> imageItemsList;
    protected ArrayList<ImageItemVo> selectedImages;
    protected boolean isFromItems = false;//是否从所有图片的ImageItems中打开的

    /**
     * Starts from the intent, but outside preview mode mount replaces it with PHOTO_PREVIEW_INDEX
     * from state.
     */
    protected int mCurrentPosition = 0;//ViewPager当前的位置


    private int animationTime = 250;

    private ImagePicker imagePicker;
    private boolean isOrigin;// 是否选中原图
    /**
     * Set from the PREVIEW intent extra. It selects the mount branch that rebuilds the ImagePicker
     * preview lists from the current selection.
     */
    private boolean isPreview;

    /**
     * Runs in the CONSTRUCTOR cycle. It registers this activity as a listener on the shared
     * ImagePicker, which back() and onDestroy remove again. It also reads the intent extras, which
     * sets mCurrentPosition, isPreview and imageItemsList before mount uses them.
     */
    @Override
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        this.stopSlideBlackBack();
        imagePicker = ImagePicker.getInstance();
        imagePicker.addOnImageSelectedListener(this);
        selectedImages = imagePicker.getSelectedImages();
        getImageItemsList();
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

    }

    @Override
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat onward, so older releases skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        getIntent().getBooleanExtra("EDU_LIVE_SELECT_VIDEO", false);
        setStatusBarIconWhite();
        setNavigationBarColor(Color.parseColor("#191919"));
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintResource(R.color.color_cc000000);
        this.state.data.put("PHOTO_PREVIEW_FOCUSED", false);
        // In preview mode the shared preview lists are cleared and rebuilt so that thumbnail i
        // maps to pager page i. With three selected images, previewRecycleIndexList becomes [0, 1,
        // 2] and previewViewPageIndexMap becomes {0=0, 1=1, 2=2}.
        if (isPreview) {
            this.imagePicker.previewRecycleIndexList.clear();
            this.imagePicker.previewViewPageIndexMap.clear();
            for (int i = 0; i < this.selectedImages.size(); i++) {
                this.imagePicker.previewRecycleIndexList.add(i);
                this.imagePicker.previewViewPageIndexMap.put(i, i);
            }
            this.imagePicker.previewSelectedImages.addAll(this.selectedImages);
            this.state.data.put("PHOTO_PREVIEW_CHECKED", true);
            recyclerLayoutViewOper.horizontal(this.viewBundle.getThis().rlvImagePreviewList, PhotoPreviewItemAdapter.class, this.imagePicker.previewSelectedImages);
        } else {
            // The value is cast straight to int, so PHOTO_PREVIEW_INDEX must already be in state
            // when not in preview mode.
            this.mCurrentPosition = (int) state.data.get("PHOTO_PREVIEW_INDEX");
            recyclerLayoutViewOper.horizontal(this.viewBundle.getThis().rlvImagePreviewList, PhotoPreviewItemAdapter.class, this.selectedImages);
        }
        previewViewOper.initView(this.tintManager, this.viewBundle, this.imageItemsList, this.mCurrentPosition, this.imagePicker, this.selectedImages, this.isOrigin, this.isPreview);
        // A non-empty videoPath marks the starting item as a video. Then the original-image
        // checkbox, the divider line and the bottom menu are hidden; otherwise all three are
        // shown.
        if (!TextUtils.isEmpty(imageItemsList.get(this.mCurrentPosition).videoPath)) {
            this.viewBundle.getThis().cbImagePreviewOrgin.setVisibility(View.INVISIBLE);
            this.viewBundle.getThis().imageVideoLine.setVisibility(View.INVISIBLE);
            this.viewBundle.getThis().bottomMenuRl.setVisibility(View.INVISIBLE);
            if (ImageGrideViewOper.onlySelectOneType) {
                this.viewBundle.getThis().bottomMenuRl.setVisibility(View.INVISIBLE);
            }
        } else {
            this.viewBundle.getThis().cbImagePreviewOrgin.setVisibility(View.VISIBLE);
            this.viewBundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
            this.viewBundle.getThis().imageVideoLine.setVisibility(View.VISIBLE);
        }
        changeBottomMenu(this.viewBundle, this.mCurrentPosition);
        // Re-applies changeBottomMenu for every newly selected page, so the menu follows swipes as
        // well as the start page.
        this.viewBundle.getThis().viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeBottomMenu(viewBundle, position);
            }
        });
    }

    /**
     * For a video, the original-image checkbox is hidden. If onlySelectOneType is set, the whole
     * menu is hidden too and the title button reads the complete string. For an image, the
     * checkbox and menu are shown. The position must be valid in imageItemsList.
     */
    private void changeBottomMenu(ViewBundle<ImagePreviewViewBundle> bundle, int position) {
        if (!TextUtils.isEmpty(imageItemsList.get(position).videoPath)) {
            bundle.getThis().cbImagePreviewOrgin.setVisibility(View.INVISIBLE);
            if (ImageGrideViewOper.onlySelectOneType) {
                bundle.getThis().bottomMenuRl.setVisibility(View.INVISIBLE);
                bundle.getThis().btnPreviewTitleRight.setText(R.string.str_complete);
            }
        } else {
            bundle.getThis().cbImagePreviewOrgin.setVisibility(View.VISIBLE);
            bundle.getThis().bottomMenuRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * adapterViewSlide receives the stored index first. Then the pager jumps to the page that
     * previewRecycleIndexList gives for it, so that list must contain the index.
     */
    void initRecycleCheck() {
        this.previewViewOper.adapterViewSlide((int) state.data.get("PHOTO_PREVIEW_INDEX"), this.imageItemsList, this.imagePicker, this.viewBundle, this.isPreview);
        this.viewBundle.getThis().viewpager.setCurrentItem(this.imagePicker.previewRecycleIndexList.get((int) state.data.get("PHOTO_PREVIEW_INDEX")));
    }

    /**
     * Handles clicks on strip items with root rl_photo_preview_root. The clicked position goes to
     * adapterViewSlide and is turned into a pager page by previewRecycleIndexList. After the
     * preview setup in mount, position 2 opens page 2.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_photo_preview_root)
    public void itemClick(RecyclerViewAdapter adapter) {
        this.previewViewOper.adapterViewSlide(adapter.position, this.imageItemsList, this.imagePicker, this.viewBundle, this.isPreview);
        this.viewBundle.getThis().viewpager.setCurrentItem(this.imagePicker.previewRecycleIndexList.get(adapter.position));
    }


    /**
     * Removes the listener before closing, so the shared ImagePicker stops calling this activity.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        imagePicker.removeOnImageSelectedListener(this);
        ContextHandler.finish();
    }


    void getImageItemsList() {
        // The start position defaults to 0 when the extra is absent, and the three flags default
        // to false.
        mCurrentPosition = getIntent().getIntExtra("selected_image_position", 0);
        isFromItems = getIntent().getBooleanExtra("extra_from_items", false);
        isOrigin = getIntent().getBooleanExtra("isOrigin", false);
        isPreview = getIntent().getBooleanExtra("PREVIEW", false);
        ImagePicker.getInstance().getSelectedImages();

        // The list comes from the serialized extra_image_items extra when isFromItems is true, and
        // otherwise from the DataHolder entry dh_current_image_folder_items.
        if (isFromItems) {
            imageItemsList = (ArrayList<ImageItemVo>) getIntent().getSerializableExtra("extra_image_items");
        } else {
            imageItemsList = (ArrayList<ImageItemVo>) DataHolder.getInstance().retrieve("dh_current_image_folder_items");
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the shared ImagePicker from the bundle that onSaveInstanceState filled, so its
        // state survives recreation of the activity.
        ImagePicker.getInstance().restoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ImagePicker.getInstance().saveInstanceState(outState);
    }

    @Override
    public void onImageSelected(int position, ImageItemVo item, boolean isAdd) {
        // While anything is selected, the title shows count and limit through
        // str_photo_preview_image_count. A video item leaves the title unchanged when
        // onlySelectOneType is set. With nothing selected, the title shows the complete string.
        if (ImagePicker.getInstance().getSelectImageCount() > 0) {
            if (!ImageGrideViewOper.onlySelectOneType || TextUtils.isEmpty(item.videoPath)) {
                viewBundle.getThis().btnPreviewTitleRight.setText(getString(R.string.str_photo_preview_image_count, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit()));
            }
        } else {
            viewBundle.getThis().btnPreviewTitleRight.setText(getString(R.string.str_complete));
        }
        viewBundle.getThis().cbImagePreviewOrgin.isChecked();

    }


    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Only the translucent-status bit changes: on ORs it into flags, off ANDs flags with its
        // complement, and other window flags keep their values until setAttributes applies them.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        imagePicker.removeOnImageSelectedListener(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        //第一个参数代表将要进入的Activity动画，第二个参数是当前的Activity动画
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, android.R.anim.fade_out);
        // The Handler binds to the calling thread's looper, and all Jzvd players are released 500
        // ms after the close animation is requested.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Jzvd.releaseAllVideos();
            }
        }, 500);
    }
}
