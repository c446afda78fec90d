/*
 * Shows the image and video picking grid. The constructor hook fetches the ImagePicker singleton
 * and colors the bars. The mount hook reads the launch intent, picks one of three title-bar and
 * spacing styles, and hands the selection options and view bundle to ImageGrideViewOper. Results
 * from other screens return through onActivityResult, which either passes the original-image flag
 * to the operator, forwards chosen items to the caller with result code 1004, or turns a photo
 * just taken into the only selection, opening the crop screen first when the picker has cropping
 * on.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.photo.ImageGrideViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.view.GridSpacingItemDecoration;

@InjectLayout(R.layout.activity_image_gride)
public class ImageGrideActivity extends ImageBaseActivity {
    /**
     * Filled by the component's fillViewBundle; getThis() yields the title bar, footer, labels and
     * recycler used below.
     */
    ViewBundle<ImageGrideViewBundle> imageGrideViewBundleViewBundle;
    @InjectService
    ImageGrideViewOper imageGrideViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    private ImagePicker imagePicker;
    /**
     * Set from the TAKE extra in mount; when true, coming back from another screen with no extras
     * closes this screen as well.
     */
    private boolean directPhoto = false;
    private boolean eduLiveSelectVideo = false;

    //分割
    GridSpacingItemDecoration itemDecoration;

    /**
     * Overrides ImageBaseActivity's hook without calling it, so the base translucent status bar
     * and tint manager are not set up here. imagePicker is assigned only in this method, and the
     * camera branch of onActivityResult depends on it.
     */
    @Override
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        stopSlideBlackBack();
        imagePicker = ImagePicker.getInstance();
        imageGrideViewBundleViewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_d26c59));
        setNavigationBarColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_191919));
        setStatusBarIconWhite();
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        Intent intent = ContextHandler.currentActivity().getIntent();
        boolean needAnimation = intent.getBooleanExtra("NEED_ANIMATION", false);
        boolean meetingPhoto = intent.getBooleanExtra("MEETING_PHOTO_KEY", false);
        intent.getBooleanExtra("PHTOT_SINGLE_VIDEO_KEY", false);
        intent.getBooleanExtra("PHOTO_SHOW_VIDEO", true);
        String galleryType = intent.getStringExtra("GalleryType");
        intent.getBooleanExtra("PHOTO_SHOW_IMAGE", true);
        boolean eduLiveSelectVideo = intent.getBooleanExtra("EDU_LIVE_SELECT_VIDEO", false);
        boolean showLongVideo = intent.getBooleanExtra("PHOTO_SHOW_LONG_VIDEO", false);
        boolean onlySelectOneType = intent.getBooleanExtra("PHOTO_ONLY_SELECT_ONE_TYPES", false);
        boolean pickLessVideo15s = intent.getBooleanExtra("PHOTO_LITTLE_VIDEO_LIMIT_15S", false);
        directPhoto = intent.getBooleanExtra("TAKE", false);


        if (needAnimation) {
            imageGrideViewBundleViewBundle.getThis().titleBar.setIconLeft(R.drawable.img_title_bar_close);
        } else {
            imageGrideViewBundleViewBundle.getThis().titleBar.setIconLeft(R.drawable.img_back_arrow);
        }

        // meetingPhoto is checked first, so it wins when the edu-video flag is also set: light
        // backgrounds, dark text, a black back arrow, and 2 dp gaps between the three columns.
        if (meetingPhoto) {
            setStatusBarIconGray();
            imageGrideViewBundleViewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_fafafa));
            imageGrideViewBundleViewBundle.getThis().titleBar.setTitle(getString(R.string.str_create_activity));
            imageGrideViewBundleViewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_fafafa));
            imageGrideViewBundleViewBundle.getThis().titleBar.setTitleColor(getResources().getColor(R.color.color_212121));
            imageGrideViewBundleViewBundle.getThis().titleBar.setLineColor(ContextCompat.getColor(this, R.color.color_ebebeb));
            imageGrideViewBundleViewBundle.getThis().rlPhotoFooterBar.setBackgroundColor(getResources().getColor(R.color.color_fafafa));
            imageGrideViewBundleViewBundle.getThis().tvPhotoPreview.setTextColor(ContextCompat.getColor(this, R.color.color_202021));
            imageGrideViewBundleViewBundle.getThis().scbPhotoGrideBoxView.setTextColor(ContextCompat.getColor(this, R.color.color_212121));
            imageGrideViewBundleViewBundle.getThis().tvPhotoDir.setTextColor(ContextCompat.getColor(this, R.color.color_202021));
            imageGrideViewBundleViewBundle.getThis().getRlPhotoColor.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ebebeb));
            imageGrideViewBundleViewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
            itemDecoration = new GridSpacingItemDecoration(3, CommonUtil.dp2px(ContextHandler.currentActivity(), 2.0f), false);


        } else if (eduLiveSelectVideo) {
            imageGrideViewBundleViewBundle.getThis().titleBar.setIconLeft(R.drawable.img_title_bar_close);
            imageGrideViewBundleViewBundle.getThis().titleBar.setTitle(getString(R.string.str_selected_video));
            imageGrideViewBundleViewBundle.getThis().titleBar.getRightButton().setVisibility(View.GONE);
            imageGrideViewBundleViewBundle.getThis().rlPhotoFooterBar.setVisibility(View.GONE);
            itemDecoration = new GridSpacingItemDecoration(3, CommonUtil.dp2px(ContextHandler.currentActivity(), 1.5f), false);
        } else {
            itemDecoration = new GridSpacingItemDecoration(3, CommonUtil.dp2px(ContextHandler.currentActivity(), 2.0f), false);
        }


        imageGrideViewOper.initChooseState(galleryType, showLongVideo, onlySelectOneType, pickLessVideo15s);
        imageGrideViewOper.initView(imageGrideViewBundleViewBundle,directPhoto);
        // Attaches the spacing chosen above to the grid after the operator has set up the view.
        imageGrideViewBundleViewBundle.getThis().rvPhotoRecycler.addItemDecoration(itemDecoration);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imageGrideViewOper.checkPermission(requestCode, permissions, grantResults);
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }



    /**
     * Detaches the operator's image-selection listener before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        imageGrideViewOper.removerImageSelectedListener();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result carrying extras comes back from another picker screen. Code 1005 only updates
        // the original-image flag and keeps this screen open. Any other code passes the returned
        // items, if present, up to the caller as result 1004, then closes.
        if (data != null && data.getExtras() != null) {
            if (resultCode == 1005) {
                boolean isOrigin = data.getBooleanExtra("isOrigin", false);
                imageGrideViewOper.isOrigin(isOrigin);
            } else {
                if (data.getSerializableExtra("extra_result_items") != null) {//单图选择返回
                    setResult(1004, data);
                }
                ContextHandler.finish();
            }
        } else {
            // Without extras, only a successful camera capture for request 1001 is handled, using
            // the file the picker recorded for the shot.
            if (resultCode == RESULT_OK && requestCode == 1001) {
                //发送广播通知图片增加了
                ImagePicker.galleryAddPic(this, imagePicker.getTakeImageFile());

                // Builds an item from the captured file's absolute path and its length in bytes.
                String path = imagePicker.getTakeImageFile().getAbsolutePath();
                ImageItemVo imageItemVo = new ImageItemVo();
                imageItemVo.path = path;
                imageItemVo.size = imagePicker.getTakeImageFile().length();
                // The new photo replaces any earlier choice and becomes the only selected item, at
                // index 0.
                imagePicker.clearSelectedImages();
                imagePicker.addSelectedImageItem(0, imageItemVo, true);
                // With cropping on, the crop screen opens with request 1002 and this screen stays
                // until that result returns. Without cropping, the selection goes straight back to
                // the caller as result 1004.
                if (imagePicker.isCrop()) {
                    Intent intent = new Intent(this, PhotoImageCropActivity.class);
                    startActivityForResult(intent, 1002);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                    setResult(1004, intent);//单选不需要裁剪，返回数据
                    ContextHandler.finish();
                }
            } else if (directPhoto) {
                ContextHandler.finish();
            }

        }
    }


    /**
     * Finishing this activity plays the bottom-out exit animation; overridePendingTransition is
     * called right after super.finish() so it applies to this close.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {}
}
