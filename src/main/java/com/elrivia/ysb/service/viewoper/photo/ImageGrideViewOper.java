/*
 * Runs a photo and video picker grid. It binds the screen's buttons and checkbox to listeners,
 * loads image and/or video folders through data sources chosen by the static galleryType, and
 * merges them into the shared ImagePicker singleton. It then either opens preview or crop, or
 * returns the selection as an activity result. Call initChooseState before initView, and route
 * permission results to checkPermission. The two load callbacks each set one slot of the type
 * flags, and the merge in refreshShowData waits until both are true. Selection, folders and the
 * flat item list all live in the ImagePicker singleton, so every method here reads and writes that
 * one shared state.
 */
package com.elrivia.ysb.service.viewoper.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.photo.activity.PhotoImageCropActivity;
import com.elrivia.ysb.ui.photo.activity.PhotoImagePreviewActivity;
import com.elrivia.ysb.ui.photo.adapter.ImageFolderAdapter;
import com.elrivia.ysb.ui.photo.adapter.ImageRecyclerAdapter;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;
import com.elrivia.ysb.ui.photo.util.CommonUtil;
import com.elrivia.ysb.ui.photo.util.DataHolder;
import com.elrivia.ysb.ui.photo.util.ImageDataSource;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.VideoDataSourceTest;
import com.elrivia.ysb.ui.photo.view.FloderPuperUpWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * desc   : 基础视图操作
 */
public class ImageGrideViewOper
        implements
        ImageDataSource.OnImagesLoadedListener
        ,ImageRecyclerAdapter.OnImageItemClickListener
        ,ImagePicker.OnImageSelectedListener
        ,View.OnClickListener
        ,CompoundButton.OnCheckedChangeListener
        ,VideoDataSourceTest.OnImagesLoadedListener {

    /**
     * Storage request code; checkPermission loads the gallery data only when a grant comes back
     * under this code.
     */
    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    /**
     * Camera request code; on a grant checkPermission opens the camera with the same request 1001
     * that initView uses when permission is already held.
     */
    public static final int REQUEST_PERMISSION_CAMERA = 0x02;
    /**
     * Flux state whose post map carries IMAGE_ANIM_DATA and the INTENT extra to the preview
     * screen.
     */
    State state;
    /**
     * Set in initView, which must run before any method that touches views.
     */
    ViewBundle<ImageGrideViewBundle> viewBundle;
    /**
     * Built in initView with no data, then refilled whenever folders are merged or the folder
     * popup opens.
     */
    public ImageFolderAdapter imageFolderAdapter;    //图片文件夹的适配器
    /**
     * Grid adapter for the current folder in three columns; when the picker shows a camera cell,
     * adapter position 0 is that cell and item positions are shifted by one.
     */
    public ImageRecyclerAdapter imageGrideAdapter;
    /**
     * Exists only after getData runs for ALL or IMAGE; onImagesLoaded destroys its loader and may
     * ask it for the next page.
     */
    ImageDataSource imageDataSource;                 //图片数据源
    /**
     * Exists only after getData runs for ALL or VIDEO; its loader is destroyed after its single
     * callback.
     */
    VideoDataSourceTest sourceTestnew;
    /**
     * Shared singleton holding selection, folders and the flat item list; initView clears it so
     * each opening starts empty.
     */
    ImagePicker imagePicker;
    /**
     * Folder popup, created lazily on the first tap of the folder bar.
     */
    public FloderPuperUpWindow floderPuperUpWindow;
    /** 图片和视频是否加载完成，两者都完成时才刷新UI */
    boolean[] type = {true,true};//一个是图片，一个是视频
    /**需要单个类型的选择时传值*/
    public static String galleryType = "ALL";
    /**控制是否显示长视频*/
    public static boolean isShowLongVideo = false;
    /**控制是否只属于选择单个类型如果为false则能选择视频和图片*/
    public static boolean onlySelectOneType = true;
    /**视频是否限制小于15秒*/
    public static boolean limitLittleVideo15s = false;
    /**
     * Read from the EDU_LIVE_SELECT_VIDEO extra; it hides the done button, stops items being
     * flagged nowPlayVideo, and is passed to the adapter and the preview screen.
     */
    boolean eduLiveSelectVideo;//是否为教育直播选择视频
    /**
     * Latest image folders delivered; held so refreshShowData can merge them once both sources
     * have reported. Starts empty, so the merge loops do nothing if no image load happened.
     */
    private List<ImageFolderVo> imageTempFolders = new ArrayList<>();
    /**
     * Latest video folders delivered; the ALL merge clears this list after use, so later image
     * pages do not add the videos again.
     */
    private List<ImageFolderVo> videoTempFolders = new ArrayList<>();

    /**
     * Updated by onCheckedChanged and sent to the preview screen as the isOrigin extra.
     */
    private boolean isOrigin = false;//是否选择原图

    /**
     * Wires listeners first, then reads the launching intent, sets visibility from the picker's
     * mode, builds the adapters, and finally loads data or asks for storage permission.
     */
    public void initView(ViewBundle<ImageGrideViewBundle> viewBundle, boolean isTakePicture) {
        this.viewBundle = viewBundle;
        imagePicker = ImagePicker.getInstance();
        // Clearing before registering the listener and restoring the intent's selection drops
        // anything left in the singleton by an earlier pick.
        imagePicker.clear();
        imagePicker.addOnImageSelectedListener(this);
        viewBundle.getThis().btnTitleRight.setOnClickListener(this); //完成
        viewBundle.getThis().tvPhotoPreview.setOnClickListener(this);//预览
        viewBundle.getThis().rlPhotoDir.setOnClickListener(this);    //图片选择
        viewBundle.getThis().scbPhotoGrideBoxView.setChecked(isOrigin);
        viewBundle.getThis().scbPhotoGrideBoxView.setOnCheckedChangeListener(this);
        // The launching intent supplies the preselected IMAGES list and the EDU_LIVE_SELECT_VIDEO
        // flag.
        Intent data = ContextHandler.currentActivity().getIntent();
        if (data != null && data.getExtras() != null) {
            //是否是直接调取相机
            if (isTakePicture) {
                // Without camera permission only the request is sent; checkPermission takes the
                // picture later if the user grants it.
                if (!CommonUtil.checkPermission(android.Manifest.permission.CAMERA)) {
                    ActivityCompat.requestPermissions(ContextHandler.currentActivity(), new String[]{android.Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
                } else {
                    imagePicker.takePicture(ContextHandler.currentActivity(), 1001);
                }
            }
            // The extra is cast unchecked to a list of ImageItemVo and becomes the picker's
            // initial selection; it is read only when the intent has extras.
            ArrayList<ImageItemVo> images = (ArrayList<ImageItemVo>) data.getSerializableExtra("IMAGES");
            imagePicker.setSelectedImages(images);
            viewBundle.getThis().scbPhotoGrideBoxView.setChecked(isOrigin);
        }
        // Multi mode shows done and preview, and shows the original-image checkbox only if the
        // picker allows originals. Single mode hides all three because tapping an item returns at
        // once.
        if (imagePicker.isMultiMode()) {
            viewBundle.getThis().btnTitleRight.setVisibility(View.VISIBLE);
            viewBundle.getThis().tvPhotoPreview.setVisibility(View.VISIBLE);
            if (imagePicker.isOrigin()){
                viewBundle.getThis().scbPhotoGrideBoxView.setVisibility(View.VISIBLE);
            }else {
                viewBundle.getThis().scbPhotoGrideBoxView.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().btnTitleRight.setVisibility(View.GONE);
            viewBundle.getThis().tvPhotoPreview.setVisibility(View.GONE);
            viewBundle.getThis().scbPhotoGrideBoxView.setVisibility(View.GONE);
        }
        //是否是教育直播 选择视频课
        if (data.getBooleanExtra("EDU_LIVE_SELECT_VIDEO", false)) {
            eduLiveSelectVideo = true;
        } else {
            eduLiveSelectVideo = false;
        }
        //教育直播不允许多选
        if (eduLiveSelectVideo) {
            viewBundle.getThis().btnTitleRight.setVisibility(View.GONE);
        }
        imageFolderAdapter = new ImageFolderAdapter(ContextHandler.currentActivity(), null);
        imageGrideAdapter = new ImageRecyclerAdapter(ContextHandler.currentActivity());
        imageGrideAdapter.setEduLiveSelectVideo(eduLiveSelectVideo);
        viewBundle.getThis().rvPhotoRecycler.setLayoutManager(new GridLayoutManager(ContextHandler.currentActivity(), 3));
        viewBundle.getThis().rvPhotoRecycler.setAdapter(imageGrideAdapter);
        imageGrideAdapter.setOnImageItemClickListener(this);
        // A null item makes onImageSelected update only the button texts and enabled states for
        // the restored selection count, then return before it searches the grid.
        onImageSelected(0, null, false);
        // 权限判断逻辑
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (CommonUtil.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getData();
            } else {
                ActivityCompat.requestPermissions(ContextHandler.currentActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_STORAGE);
            }
        } else {
            getData();
        }
    }
    /**
     * Must be called from the activity's onRequestPermissionsResult. Only the first grant result
     * is read because each request asks for a single permission, and an empty result array, as
     * happens on a cancelled dialog, counts as a denial.
     */
    public void checkPermission(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getData();
            } else {
                ToastUtil.showToast(ResourcesUtil.getString(R.string.str_permission_denied_photo));
            }
        } else if (requestCode == REQUEST_PERMISSION_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePicker.takePicture(ContextHandler.currentActivity(), 1001);
            } else {
                ToastUtil.showToast(ResourcesUtil.getString(R.string.str_permission_denied_camera));
            }
        }
    }

    /**
     * Stops the singleton's selection changes from reaching this screen's views; the null check
     * covers a call made before initView.
     */
    public void removerImageSelectedListener() {
        if (imagePicker != null) imagePicker.removeOnImageSelectedListener(this);
    }

    /**
     * 点击事件业务逻辑
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                // Returns result 1004 with the selected items. IS_ORIGINAL_GRAPH takes the
                // checkbox value only in multi mode with originals allowed; in every other case it
                // is true.
                Intent intent = new Intent();
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                if (imagePicker.isMultiMode()) {
                    if (imagePicker.isOrigin()){
                        intent.putExtra("IS_ORIGINAL_GRAPH",viewBundle.getThis().scbPhotoGrideBoxView.isChecked());
                    }else {
                        intent.putExtra("IS_ORIGINAL_GRAPH",true);
                    }
                } else {
                    intent.putExtra("IS_ORIGINAL_GRAPH",true);
                }
                // Falls back to the view's own context when no current activity is tracked; the
                // cast assumes the view sits inside an Activity.
                if(ContextHandler.currentActivity()!=null){
                    ContextHandler.currentActivity().setResult(1004, intent);
                }else {
                    Activity activity = (Activity) view.getContext();
                    activity.setResult(1004, intent);
                }
                ContextHandler.finish();
                // Disabled after finishing so a second tap before the activity closes cannot post
                // another result.
                viewBundle.getThis().btnTitleRight.setEnabled(false);
                break;
            //图片预览
            case R.id.tv_photo_preview:
                // Copies the current preview index list and map into their Temporary twins;
                // onImageItemClick restores from those copies when both are non-empty.
                imagePicker.previewRecycleIndexListTemporary.addAll(imagePicker.previewRecycleIndexList);
                for (Map.Entry<Integer, Integer> entry : imagePicker.previewViewPageIndexMap.entrySet()) {
                    imagePicker.previewViewPageIndexMapTemporary.put(entry.getKey(), entry.getValue());
                }
                // Cleared so the preview screen builds its own selection from the items passed in.
                imagePicker.previewSelectedImages.clear();
                Intent intentPreview = new Intent(ContextHandler.currentActivity(), PhotoImagePreviewActivity.class);
                intentPreview.putExtra("selected_image_position", 0);
                intentPreview.putExtra("extra_image_items", imagePicker.getSelectedImages());
                intentPreview.putExtra("isOrigin", isOrigin);
                intentPreview.putExtra("PREVIEW",true);
                intentPreview.putExtra("extra_from_items", true);
                // Animation data is keyed by 0 to match selected_image_position 0, with the
                // preview button as the source view.
                Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                map.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                state.post.put("IMAGE_ANIM_DATA", map);
                ContextHandler.currentActivity().startActivityForResult(intentPreview, 1003);
                ContextHandler.currentActivity().overridePendingTransition(android.R.anim.fade_in, R.anim.activity_nomal);
                break;
            //图片选择
            case R.id.rl_photo_dir:
                // A null folder list means nothing has been loaded yet, so the tap only logs and
                // does nothing else.
                if (ImagePicker.getInstance().getImageFolders() == null) {
                    LogUtil.testInfo("ImageGridActivity您的手机没有图片");   //提示
                    return;
                }
                // Created on a click rather than in initView because setMargin reads the footer
                // bar's height, which is 0 until layout has run.
                if (floderPuperUpWindow == null) {
                    createPopupFolderList();
                }
                // Refilled on each tap because later pages or video merges may have added folders
                // since the last showing.
                imageFolderAdapter.refreshData(imagePicker.getImageFolders());
                if (floderPuperUpWindow.isShowing()) {
                    floderPuperUpWindow.dismiss();
                } else {
                    floderPuperUpWindow.showAtLocation(viewBundle.getThis().rlPhotoFooterBar, Gravity.NO_GRAVITY, 0, 0);
                    //默认选择当前选择的上一个，当目录很多时，直接定位到已选中的条目
                    int index = imageFolderAdapter.getSelectIndex();
                    // Scrolls to the row above the selected folder so the selection is not pinned
                    // to the top edge; for example a selected index of 5 positions the list at 4,
                    // and index 0 stays 0.
                    index = index == 0 ? index : index - 1;
                    floderPuperUpWindow.setSelection(index);
                }
                break;
        }
    }
    /**
     * 创建弹出的ListView
     */
    private void createPopupFolderList() {
        floderPuperUpWindow = new FloderPuperUpWindow(ContextHandler.currentActivity(), imageFolderAdapter);
        // Stores the chosen index in both the adapter and the picker; onImageItemClick later reads
        // mCurrentImageFolderPosition from the picker. The folder's images are then shown newest
        // first, and the grid scrolls back to the top.
        floderPuperUpWindow.setOnItemClickListener((view, view1, position, l) -> {
            imageFolderAdapter.setSelectIndex(position);
            imagePicker.setCurrentImageFolderPosition(position);
            floderPuperUpWindow.dismiss();
            ImageFolderVo imageFolder = (ImageFolderVo) view.getAdapter().getItem(position);
            // Sorts in place by addTime, newest first, so the folder list held by the picker is
            // reordered too; for example addTime 200 comes before 100.
            Collections.sort(imageFolder.images, (vo1, vo2) -> Long.compare(vo2.addTime, vo1.addTime));
            if (imageFolder != null) {
                imageGrideAdapter.refreshData(imageFolder.images);
                viewBundle.getThis().rvPhotoRecycler.smoothScrollToPosition(0);
                viewBundle.getThis().tvPhotoDir.setText(imageFolder.name);
            }
        });
        floderPuperUpWindow.setMargin(viewBundle.getThis().rlPhotoFooterBar.getHeight());
    }
    /**
     * 图片选中的监听，刷新列表
     */
    @Override
    public void onImageSelected(int position, ImageItemVo item, boolean isAdd) {
        // With any selection, the done button shows the count and the limit through a format
        // string and both buttons are enabled. With none, both are disabled and the done text
        // takes the dimmer colour.
        if (imagePicker.getSelectImageCount() > 0) {
            viewBundle.getThis().btnTitleRight.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_photo_preview_image_count, imagePicker.getSelectImageCount(), imagePicker.getSelectLimit()));
            viewBundle.getThis().btnTitleRight.setEnabled(true);
            viewBundle.getThis().tvPhotoPreview.setEnabled(true);
            viewBundle.getThis().tvPhotoPreview.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_photo_preview_count, imagePicker.getSelectImageCount()));
            viewBundle.getThis().tvPhotoPreview.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_202021));
            viewBundle.getThis().btnTitleRight.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_ffffff));
        } else {
            viewBundle.getThis().btnTitleRight.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_complete));
            viewBundle.getThis().btnTitleRight.setEnabled(false);
            viewBundle.getThis().tvPhotoPreview.setEnabled(false);
            viewBundle.getThis().tvPhotoPreview.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_photo_preview));
            viewBundle.getThis().tvPhotoPreview.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_202021));
            viewBundle.getThis().btnTitleRight.setTextColor(ContextCompat.getColor(ContextHandler.currentActivity(), R.color.color_66ffffff));
        }
        if (item == null) {
            return;
        }
        //更新同一列表不同条目图片，显示指定位置
        int index = imagePicker.isShowCamera() ? 1 : 0;
        for (int i = index; i < imageGrideAdapter.getItemCount(); i++) {
            if (imageGrideAdapter.getItem(i).path != null && imageGrideAdapter.getItem(i).path.equals(item.path)) {
                imageGrideAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * 点击切换条目
     */
    @Override
    public void onImageItemClick(View view, ImageItemVo item, int position) {
        // 需要对单个类型的选择效验
        if (onlySelectOneType) {//效验
            // Only videos (non-empty videoPath) are size-checked, and only when onlySelectOneType
            // is set. All three branches use the same limit of 209715200 bytes (200 × 1024 ×
            // 1024), so the outcome does not depend on isShowLongVideo or eduLiveSelectVideo. An
            // oversized video shows the tip dialog and the tap ends there.
            if (!TextUtils.isEmpty(item.videoPath)) {
                if (isShowLongVideo) {//如果视频可以不需要进行时长限制
                    if (eduLiveSelectVideo) {//在教育指定课程中进行视频时长效验
                        if (item.size > 209715200) {//视频 超过200M
                            new CommonDialogViewOper().showTip(R.string.str_video_500m_tip,R.string.str_confirm,R.string.str_cancel);
                            return;
                        }
                    } else {
                        if (item.size > 209715200) {//视频 超过200M
                            new CommonDialogViewOper().showTip(R.string.str_video_500m_tip,R.string.str_confirm,R.string.str_cancel);
                            return;
                        }
                    }
                } else {
                    if (item.size > 209715200) {//视频 超过200M
                        new CommonDialogViewOper().showTip(R.string.str_video_500m_tip,R.string.str_confirm,R.string.str_cancel);
                        return;
                    }
                }
            }

        }
        if (imagePicker.isMultiMode()) {
            //切换预览选择的图片
            if (imagePicker.previewRecycleIndexListTemporary.size() > 0 && imagePicker.previewViewPageIndexMapTemporary.size() > 0) {
                imagePicker.previewViewPageIndexMap.clear();
                imagePicker.previewRecycleIndexList.clear();
                imagePicker.previewRecycleIndexList.addAll(imagePicker.previewRecycleIndexListTemporary);
                for (Map.Entry<Integer, Integer> entry : imagePicker.previewViewPageIndexMapTemporary.entrySet()) {
                    imagePicker.previewViewPageIndexMap.put(entry.getKey(), entry.getValue());
                }
            }
            //进入预览
            if (imagePicker.isShowCamera()) {
                if (position >= 1) {
                    position = position - 1;
                }
            }
            if (onlySelectOneType) {//是否限制只能选择单个类型的
                List<ImageItemVo> items;
                // For an image, the source list is the current folder's images. With galleryType
                // VIDEO and videos loaded, the folder index is stepped back by one unless it is 0;
                // for example folder position 3 reads folder 2.
                if (TextUtils.isEmpty(item.videoPath)) {//图片
                    if (galleryType.equals("VIDEO")) {//选择单个类型时视频，图片
                        if (videoTempFolders.size() != 0) {
                            if (imagePicker.mCurrentImageFolderPosition == 0) {
                                items = ImagePicker.getInstance().getImageFolders().get(0).images;
                            } else {
                                items = ImagePicker.getInstance().getImageFolders().get(imagePicker.mCurrentImageFolderPosition - 1).images;
                            }
                        } else {
                            items = ImagePicker.getInstance().getImageFolders().get(imagePicker.mCurrentImageFolderPosition).images;
                        }
                    } else {
                        items = ImagePicker.getInstance().getImageFolders().get(imagePicker.mCurrentImageFolderPosition).images;
                    }
                    // The first equal item sets the preview position and stores a copy of the
                    // folder's list under dh_current_image_folder_items. If nothing matches,
                    // nothing is saved and the adapter-derived position stays.
                    for (int j = 0; j < items.size(); j++) {
                        if (item.equals(items.get(j))) {
                            position = j;
                            //跳转到相应的预览页
                            List<ImageItemVo> list = new ArrayList<>();
                            list.addAll(items);
                            DataHolder.getInstance().save("dh_current_image_folder_items", list);
                            break;
                        }
                    }
                } else {
                    // For a video, the whole flat item list is searched and, as there is no break,
                    // the last equal entry sets the position.
                    List<ImageItemVo> list = new ArrayList<>();
                    list.addAll(ImagePicker.getInstance().getImages());
                    for (int i = 0; i < list.size(); i++) {
                        if (item.equals(list.get(i))) {
                            position = i;
                        }
                    }
                    if (!eduLiveSelectVideo) {
                        // Outside edu-live mode the item at the found position is flagged
                        // nowPlayVideo before the preview opens.
                        imagePicker.getImages().get(position).nowPlayVideo = true;
                    }
                    DataHolder.getInstance().save("dh_current_image_folder_items", list);
                }
            } else {
                // With mixed types allowed, the position comes from the flat item list, falling
                // back to the adapter-derived value when the item is not in that list.
                int index = imagePicker.getImages().indexOf(item);
                if (index >= 0) {
                    position = index;
                }
                if (!eduLiveSelectVideo) {
                    imagePicker.getImages().get(position).nowPlayVideo = true;
                }
                List<ImageItemVo> list = new ArrayList<>();
                list.addAll(imagePicker.getImages());
                DataHolder.getInstance().save("dh_current_image_folder_items", list);
            }
            // The preview index travels through Flux state. The intent carries isOrigin, the
            // state's post map and the edu flag, and is started with request 1003.
            FluxHandler.getState(ContextHandler.currentActivity()).post.put("PHOTO_PREVIEW_INDEX", position);
            Intent intent = new Intent(ContextHandler.currentActivity(), PhotoImagePreviewActivity.class);
            intent.putExtra("isOrigin", isOrigin);
            intent.putExtra("INTENT", state.post);
            intent.putExtra("EDU_LIVE_SELECT_VIDEO", eduLiveSelectVideo);
            ContextHandler.currentActivity().startActivityForResult(intent, 1003);  //如果是多选，点击图片进入预览界面
            ContextHandler.currentActivity().overridePendingTransition(android.R.anim.fade_in, R.anim.activity_nomal);
        } else {
            // In single mode the selection is replaced by just the tapped item, with one
            // subtracted from its position when the camera cell is shown.
            imagePicker.clearSelectedImages();
            if (imagePicker.isShowCamera()) {
                imagePicker.addSelectedImageItem(position - 1, imagePicker.getCurrentImageFolderItems().get(position - 1), true);
            } else {
                imagePicker.addSelectedImageItem(position, imagePicker.getCurrentImageFolderItems().get(position), true);
            }
            // With cropping enabled the crop screen opens with request 1002; otherwise result 1004
            // is returned using the same IS_ORIGINAL_GRAPH rule as the done button.
            if (imagePicker.isCrop()) {
                Intent intent = new Intent(ContextHandler.currentActivity(), PhotoImageCropActivity.class);
                ContextHandler.currentActivity().startActivityForResult(intent, 1002); //单选需要裁剪，进入裁剪界面
                ContextHandler.currentActivity().overridePendingTransition(android.R.anim.fade_in, R.anim.activity_nomal);
            } else {
                Intent intent = new Intent();
                intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
                if (imagePicker.isMultiMode()) {
                    if (imagePicker.isOrigin()){
                        intent.putExtra("IS_ORIGINAL_GRAPH",viewBundle.getThis().scbPhotoGrideBoxView.isChecked());
                    }else {
                        intent.putExtra("IS_ORIGINAL_GRAPH",true);
                    }
                } else {
                    intent.putExtra("IS_ORIGINAL_GRAPH",true);
                }
                ContextHandler.currentActivity().setResult(1004, intent);  //单选不需要裁剪，返回数据
                ContextHandler.finish();
            }
        }
    }
    //预览界面->原图
    public void isOrigin(boolean isOrigin) {
        // Called with the preview screen's choice. setChecked notifies onCheckedChanged only when
        // the value actually changes, and that callback stores the field.
        viewBundle.getThis().scbPhotoGrideBoxView.setChecked(isOrigin);
    }

    //原图
    @Override
    public void onCheckedChanged(CompoundButton v, boolean isOrigin) {
        LogUtil.testInfo("-------->>imagegride" + isOrigin);
        // Only the original-image checkbox id is handled; the stored value feeds the isOrigin
        // extra of later preview launches.
        switch (v.getId()) {
            case R.id.scb_photo_gride_boxview:
                LogUtil.testInfo("-------->>imagegride" + isOrigin);
                this.isOrigin = isOrigin;
                break;
        }
    }
    /**
     * 图片查询，返回已存在的文件夹列表
     */
    @Override
    public void onImagesLoaded(List<ImageFolderVo> imageFolders) {
        // Marks the image side as arrived and merges. If the first folder holds fewer than
        // PAGE_SIZE items there is nothing more, so the loader is destroyed. A full page destroys
        // the loader and requests the next page, which calls back here and merges the next batch.
        // Any exception also stops the loader.
        type[0] = true;
        imageTempFolders = imageFolders;
        try {
            refreshShowData();
            if (imageFolders.size() > 0) {
                if (imageFolders.get(0).images.size() < ImagePicker.PAGE_SIZE) {
                    //不足一页时直接销毁
                    imageDataSource.destroyLoader();
                } else {
                    imageDataSource.destroyLoader();
                    imageDataSource.loadPage();
                }
            }
        } catch (Exception e) {
            imageDataSource.destroyLoader();
            e.printStackTrace();
        }
    }
    /**
     * 视频查询，返回已存在的文件夹列表
     */
    @Override
    public void onVideoTestLoaded(List<ImageFolderVo> imageFolders) {
        // Videos arrive in one delivery: mark the video side as arrived, merge, then release the
        // loader.
        type[1] = true;
        videoTempFolders = imageFolders;
        refreshShowData();
        sourceTestnew.destroyLoader();
    }
    /**
     * 刷新界面  图片视频都发出来之后才去刷这个适配器才能满足排序的需求
     */
    private void refreshShowData() {
        try {
            // The merge waits for both flags; getData presets the flag of any type it did not
            // request, so one source is enough. For IMAGE the flags start {false,true} and the
            // first image callback merges at once. For ALL, the first callback only stores its
            // folders and the second one triggers the merge.
            if (type[0] && type[1]) {
                switch (galleryType) {
                    case "IMAGE":
                        if (imageTempFolders.size() != 0) {//加载图片
                            // The first folder is taken as the full image list, so its items are
                            // appended to the flat list.
                            ImagePicker.getInstance().getImages().addAll(imageTempFolders.get(0).images);
                        }
                        // On the first delivery the folders are taken whole and refresh is set so
                        // the grid reloads. Later pages append images to folders with the same
                        // path and add folders that are not yet present, leaving refresh off. Both
                        // camera branches run the same merge.
                        if (ImagePicker.getInstance().getImageFolders().size() <= 0) {
                            ImagePicker.getInstance().getImageFolders().addAll(imageTempFolders);
                            ImagePicker.refresh = true;
                        } else {
                            ImagePicker.refresh = false;
                            if (ImagePicker.getInstance().isShowCamera()) {//此处是处理item中有拍照点击时的数据结构方法
                                //循环添加图片
                                for (int i = 0; i < imageTempFolders.size(); i++) {
                                    // With the camera cell shown, the path match compares all the
                                    // existing folders.
                                    for (int j = 0; j < ImagePicker.getInstance().getImageFolders().size(); j++) {
                                        if (imageTempFolders.get(i).path.equals(ImagePicker.getInstance().getImageFolders().get(j).path)) {
                                            ImagePicker.getInstance().getImageFolders().get(j).images.addAll(imageTempFolders.get(i).images);
                                        }
                                    }
                                    if (!ImagePicker.getInstance().getImageFolders().contains(imageTempFolders.get(i))) {
                                        ImagePicker.getInstance().getImageFolders().add(imageTempFolders.get(i));
                                    }
                                }
                            } else {//item中没有拍照
                                //循环添加图片
                                for (int i = 0; i < imageTempFolders.size(); i++) {
                                    for (int j = 0; j < ImagePicker.getInstance().getImageFolders().size(); j++) {
                                        if (imageTempFolders.get(i).path.equals(ImagePicker.getInstance().getImageFolders().get(j).path)) {
                                            ImagePicker.getInstance().getImageFolders().get(j).images.addAll(imageTempFolders.get(i).images);
                                        }
                                    }
                                    if (!ImagePicker.getInstance().getImageFolders().contains(imageTempFolders.get(i))) {
                                        ImagePicker.getInstance().getImageFolders().add(imageTempFolders.get(i));
                                    }
                                }
                            }
                        }
                        break;
                    case "VIDEO":
                        // For VIDEO the picker's folder list is replaced by the video folders, and
                        // the first video folder's items are appended to the flat list.
                        if (videoTempFolders.size() != 0) {//加载视频
                            ImagePicker.refresh = true;
                            ImagePicker.getInstance().getImages().addAll(videoTempFolders.get(0).images);
                            ImagePicker.getInstance().setImageFolders(videoTempFolders);
                        }
                        break;
                    case "ALL":
                        // Images are merged exactly as in the IMAGE case.
                        if (imageTempFolders.size() != 0) {//加载图片
                            ImagePicker.getInstance().getImages().addAll(imageTempFolders.get(0).images);
                            if (ImagePicker.getInstance().getImageFolders().size() <= 0) {
                                ImagePicker.getInstance().getImageFolders().addAll(imageTempFolders);
                                ImagePicker.refresh = true;//刷新adapter
                            } else {
                                ImagePicker.refresh = false;//开启时不刷新adapter
                                //循环添加图片
                                for (int i = 0; i < imageTempFolders.size(); i++) {
                                    for (int j = 0; j < ImagePicker.getInstance().getImageFolders().size(); j++) {
                                        if (imageTempFolders.get(i).path.equals(ImagePicker.getInstance().getImageFolders().get(j).path)) {
                                            ImagePicker.getInstance().getImageFolders().get(j).images.addAll(imageTempFolders.get(i).images);
                                        }
                                    }
                                    if (!ImagePicker.getInstance().getImageFolders().contains(imageTempFolders.get(i))) {
                                        ImagePicker.getInstance().getImageFolders().add(imageTempFolders.get(i));
                                    }
                                }
                            }
                        }
                        // The first video folder's items join the flat list and folder 0, so
                        // folder 0 holds both types; the remaining video folders are merged by
                        // path. This path reads folder 0, so an empty folder list throws into the
                        // catch below and nothing is refreshed.
                        if (videoTempFolders.size() != 0) {//加载视频
                            ImagePicker.getInstance().getImages().addAll(videoTempFolders.get(0).images);
                            ImagePicker.getInstance().getImageFolders().get(0).images.addAll(videoTempFolders.get(0).images);
                            //循环添加视频
                            for (int i = 1; i < videoTempFolders.size(); i++) {
                                for (int j = 0; j < ImagePicker.getInstance().getImageFolders().size(); j++) {
                                    if (videoTempFolders.get(i).path.equals(ImagePicker.getInstance().getImageFolders().get(j).path)) {
                                        ImagePicker.getInstance().getImageFolders().get(j).images.addAll(videoTempFolders.get(i).images);
                                    }
                                }
                                if (!ImagePicker.getInstance().getImageFolders().contains(videoTempFolders.get(i))) {
                                    ImagePicker.getInstance().getImageFolders().add(videoTempFolders.get(i));
                                }
                            }
                            // The first video folder is renamed from the
                            // str_photo_images_and_videos string and inserted at index 1, directly
                            // after the first folder.
                            videoTempFolders.get(0).name = ContextHandler.currentActivity().getResources().getString(R.string.str_photo_images_and_videos);
                            ImagePicker.getInstance().getImageFolders().add(1, videoTempFolders.get(0));
                            // Both the flat list and folder 0 are re-sorted newest first because
                            // the videos were appended after the images.
                            Collections.sort(ImagePicker.getInstance().getImages(), (opt1, opt2) -> Long.compare(opt2.addTime, opt1.addTime));

                            Collections.sort(ImagePicker.getInstance().getImageFolders().get(0).images, (opt1, opt2) -> Long.compare(opt2.addTime, opt1.addTime));
                            // Clearing means a later image page, which arrives with the video flag
                            // already true, does not add the videos a second time.
                            videoTempFolders.clear();
                        }
                        break;
                    default:
                        break;
                }
                // Only the grid reload depends on refresh; the folder adapter is refilled on every
                // merge.
                if (ImagePicker.refresh) {
                    imageGrideAdapter.refreshData();
                }
                imageFolderAdapter.refreshData(imagePicker.getImageFolders()); //刷新文件夹
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so a failed merge leaves the views as they were.
            e.printStackTrace();
        }
    }
    /**
     * Sets the requested types' flags to false and the others to true, then builds the data
     * sources with this object as listener; their results arrive through onImagesLoaded and
     * onVideoTestLoaded. A galleryType other than ALL, IMAGE or VIDEO builds no source, so nothing
     * loads.
     */
    private void getData() {
        switch (ImageGrideViewOper.galleryType) {
            //全部数据类型
            case "ALL":
                type[0] = false;
                type[1] = false;
                //图片
                imageDataSource = new ImageDataSource(ContextHandler.currentActivity(), null, this);
                //视频
                sourceTestnew = new VideoDataSourceTest(ContextHandler.currentActivity(), null, this);
                break;
            case "IMAGE":
                type[0] = false;
                type[1] = true;
                //图片
                imageDataSource = new ImageDataSource(ContextHandler.currentActivity(), null, this);
                break;
            case "VIDEO":
                type[0] = true;
                type[1] = false;
                //视频
                sourceTestnew = new VideoDataSourceTest(ContextHandler.currentActivity(), null, this);
                break;
        }
    }
    /**
     * 初始化选定类型
     */
    public void initChooseState(String galleryType,boolean isShowLongVideo,boolean onlySelectOneType,boolean limitLittleVideo15s){
        // These statics are shared by every instance and are read by getData, refreshShowData and
        // onImageItemClick. Set them before initView, which may call getData immediately; they
        // keep their values until the next call.
        ImageGrideViewOper.isShowLongVideo = isShowLongVideo;
        ImageGrideViewOper.onlySelectOneType = onlySelectOneType;
        ImageGrideViewOper.limitLittleVideo15s = limitLittleVideo15s;
        ImageGrideViewOper.galleryType = galleryType;
    }
}
