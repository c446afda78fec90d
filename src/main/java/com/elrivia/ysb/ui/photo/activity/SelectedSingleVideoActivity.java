/*
 * Lists the device's videos in a three-column grid, from which one can be previewed or picked and
 * returned to the caller. Mount starts VideoDataSourceTest, which calls onVideoTestLoaded, and the
 * first folder's items fill showList and the grid. The title-bar right button toggles selection
 * mode. A second press clears the visible check, saves the first frame of the picked video as a
 * JPEG and uploads it to OSS. uploadSuccess then posts VIDEO_LIST and responds to the caller.
 * Outside selection mode, tapping an item opens PreviewImageActivity with every listed video and
 * the tapped position.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.OssImageVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.RecyclerViewAlbumtemDecoration;
import com.elrivia.ysb.ui.photo.adapter.SelectVideoAdapter;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;
import com.elrivia.ysb.ui.photo.util.VideoDataSourceTest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_select_single_video)
public class SelectedSingleVideoActivity extends BaseActivity implements VideoDataSourceTest.OnImagesLoadedListener {


    ViewBundle<ImageGrideViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    /**
     * True while selection mode is on; it decides whether an item tap picks the item or opens the
     * preview.
     */
    public boolean isShow;
    /**
     * Every loaded video; the same list is handed to the grid adapter in refreshData.
     */
    List<ImageItemVo> showList = new ArrayList<>();
    /**
     * Holds at most one item, because click() always clears it before adding.
     */
    List<ImageItemVo> selectList = new ArrayList<>();
    /**
     * Adapter position of the currently checked item, reset to 0 whenever selection mode starts or
     * ends.
     */
    public int tempIndex;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().titleBar.setTitle(getResourcesString(R.string.str_selected_video));
        viewBundle.getThis().titleBar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Results arrive asynchronously through onVideoTestLoaded, since this activity is passed
        // as the listener.
        new VideoDataSourceTest(ContextHandler.currentActivity(), null, this);
        viewBundle.getThis().rvGalleryRecycleview.addItemDecoration(new RecyclerViewAlbumtemDecoration());
    }


    @InjectCycle(InjectCycle.CycleType.REFRESH)
    public void refresh() {

    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    public void back() {
        // Finishes without calling response, so the caller receives no VIDEO_LIST.
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_right, R.id.rl_root_academic, R.id.rl_root_download, R.id.rl_root_share})
    public void onclick(View view) {

        if (view.getId() == R.id.tv_right) {
            // Entering selection mode clears any earlier pick and changes the button text to the
            // complete string.
            if (isShow == false) {
                viewBundle.getThis().titleBar.setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_complete));
                isShow = true;
                tempIndex = 0;
                selectList.clear();
            } else {

                // Leaving selection mode unchecks the item at tempIndex; if nothing was picked,
                // tempIndex is 0 and item 0 is simply set unchecked again.
                if (!showList.isEmpty()) {
                    showList.get(tempIndex).setItemCheck(false);
                    viewBundle.getThis().rvGalleryRecycleview.getAdapter().notifyItemChanged(tempIndex);
                }
                isShow = false;
                tempIndex = 0;
                viewBundle.getThis().titleBar.
                        setRightText(ContextHandler.getApplication().getResources().getString(R.string.str_choose));
                // With an empty selection, neither upload loop runs and uploadSuccess is never
                // reached, so nothing is sent back.
                uploadVideoFirstPhoto(selectList);
            }
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_root)
    public void click(RecyclerViewAdapter<ImageItemVo> adapter) {
        // The first tap checks the item; a later tap moves the check. For example, with item 4
        // checked, tapping item 7 unchecks and redraws 4, then checks 7, stores it as the only
        // pick and sets tempIndex to 7.
        if (isShow) {
            if (selectList.size() == 0) {
                tempIndex = adapter.position;
                adapter.vo().setItemCheck(true);
                selectList.add(adapter.vo());
                adapter.notifyItemChanged(tempIndex);
            } else if (selectList.size() == 1) {
                adapter.getList().get(tempIndex).setItemCheck(false);
                selectList.clear();
                adapter.notifyItemChanged(tempIndex);

                tempIndex = adapter.position;
                adapter.vo().setItemCheck(true);
                selectList.add(adapter.vo());
                adapter.notifyItemChanged(tempIndex);
            }
        } else {
            // Builds one preview entry per loaded video, not only the tapped one, so the preview
            // can page through them all.
            List<ImageContentVo> imageList = new ArrayList<>();

            for (ImageItemVo imageItemVo : showList) {
                ImageContentVo imageVo = new ImageContentVo();
                imageVo.videoPath = imageItemVo.getVideoPath();
                imageVo.imageObjKey = imageItemVo.getCoverObjkey();
                imageVo.videoCoverPath = imageItemVo.path;
                imageVo.duration = imageItemVo.duration;
                imageList.add(imageVo);
                // The tapped video is found by path, so every entry sharing that path is marked as
                // playing.
                if (imageItemVo.getVideoPath().equals(adapter.vo().getVideoPath())) {
                    imageVo.nowPlayVideo = true;
                }
            }
            state.post.put("imageList", imageList);
            state.post.put("position", adapter.position);

            state.post.put("SELECT_SINGLE_VIDEO_FALG", "SELECT_SINGLE_VIDEO_FALG");
            state.post.put("NO_DOT", "NO_DOT");
            Map<Integer, ImageAnimDataVo> dataVoMap = new HashMap<>();
            // Only positions currently laid out give a non-null view, so off-screen items get no
            // animation data in the map.
            for (int i = 0; i < showList.size(); i++) {
                if (viewBundle.getThis().rvGalleryRecycleview.getLayoutManager().findViewByPosition(i) != null) {
                    dataVoMap.put(i, new ImageAnimDataVo(ContextHandler.currentActivity(),
                            viewBundle.getThis().rvGalleryRecycleview.getLayoutManager().findViewByPosition(i)));
                }
            }
            state.post.put("IMAGE_ANIM_DATA", dataVoMap);
            // The exit and enter transitions are overridden on the current activity right after
            // forwarding.
            ContextHandler.goForward(PreviewImageActivity.class, state);
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    @Override
    public void onVideoTestLoaded(List<ImageFolderVo> imageFolders) {

        // Only the first folder is used, and get(0) requires the loader to supply at least one
        // folder.
        refreshData(imageFolders.get(0).images);

    }

    private void refreshData(ArrayList<ImageItemVo> dataImageItemVoArrayList) {
        // Items are appended to showList, which is then laid out as a three-column grid.
        showList.addAll(dataImageItemVoArrayList);
        recyclerLayoutViewOper.grid(viewBundle.getThis().rvGalleryRecycleview,
                SelectVideoAdapter.class, showList, 3);

    }


    //首张图片上传oss

    public void uploadVideoFirstPhoto(List<ImageItemVo> imageItemVoArrayList) {
        // ossImageVos and ossPrepareList grow together, one entry per saved frame, so index j
        // lines up with item j as long as no extraction fails partway.
        List<OssImageVo> ossImageVos = new ArrayList<>();
        List<String> ossPrepareList = new ArrayList<>();
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            for (int i = 0; i < imageItemVoArrayList.size(); i++) {
                mediaMetadataRetriever.setDataSource(imageItemVoArrayList.get(i).videoPath);
                // Takes the sync frame closest to 1 microsecond, which is effectively the video's
                // first keyframe.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                File file = new File(HttpContent.LocalFilePath.FILE_TEMP_URL);
                if (!file.exists()) {
                    file.mkdirs();
                }

                // The frame's size is stored on the item before the JPEG is written, and the file
                // name carries the current time in milliseconds.
                imageItemVoArrayList.get(i).width = bitmap.getWidth();
                imageItemVoArrayList.get(i).height = bitmap.getHeight();
                file = CommonUtil.saveBitmapFile(bitmap, file, "video_fristFrame_" + System.currentTimeMillis() + ".jpg");

                OssImageVo ossImageVo = new OssImageVo();
                ossImageVo.path = file.getAbsolutePath();
                ossImageVos.add(ossImageVo);

                ossPrepareList.add(file.getAbsolutePath());

                // Both paths point to the local JPEG first; a successful upload later replaces
                // path with the object key.
                imageItemVoArrayList.get(i).path=file.getAbsolutePath();
                imageItemVoArrayList.get(i).loacalPath=file.getAbsolutePath();
            }
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            try {
                // The retriever is released even when extraction fails.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A one-element array is used as a mutable counter that the anonymous callbacks can
        // change; it starts at the item count.
        int uploadOtherOssImage[] = new int[]{imageItemVoArrayList.size()};
        // Issues one upload per item, each carrying the whole ossPrepareList. With two items, the
        // counter goes 2, 1, 0, and uploadSuccess runs once after the second callback.
        for (int i = 0; i < imageItemVoArrayList.size(); i++) {
            OssHandler.uploadOss("PERM", "doctor/live/record/video/cover/", ossPrepareList, new OssCallback() {
                @Override
                public void success(String[] objectKeys, String[] localFilePaths) {
                    super.success(objectKeys, localFilePaths);
                    //上传成功回调
                    for (int j = 0; j < ossImageVos.size(); j++) {

                        for (int k = 0; k < localFilePaths.length; k++) {
                            if (ossImageVos.get(j).path.equals(localFilePaths[k])) {
                                ossImageVos.get(j).isUpload = true;
                                ossImageVos.get(j).objectKey = objectKeys[k];
                            }
                        }
                    }

                    // An item's path becomes the object key only when the upload succeeded with a
                    // non-empty key; otherwise it keeps the local JPEG path.
                    for (int j = 0; j < ossImageVos.size(); j++) {
                        if (ossImageVos.get(j).isUpload) {
                            if (!TextUtils.isEmpty(ossImageVos.get(j).objectKey)) {
                                imageItemVoArrayList.get(j).setPath(ossImageVos.get(j).objectKey);
                            } else {
                                imageItemVoArrayList.get(j).setPath(ossImageVos.get(j).path);
                            }
                        } else {
                            imageItemVoArrayList.get(j).setPath(ossImageVos.get(j).path);
                        }
                    }
                    uploadOtherOssImage[0]--;
                    if (uploadOtherOssImage[0] == 0) {
                        uploadSuccess(imageItemVoArrayList);
                    }

                }

                @Override
                public void error() {
                    super.error();
                    // A failed upload still counts down, so uploadSuccess is called anyway and the
                    // items keep their local frame paths.
                    uploadOtherOssImage[0]--;
                    if (uploadOtherOssImage[0] == 0) {
                        uploadSuccess(imageItemVoArrayList);
                    }
                }
            });
        }
    }

    void uploadSuccess(List<ImageItemVo> imageItemVoArrayList) {
        // Sends the picked items, with their frame sizes and paths, back to the activity that
        // opened this one.
        state.post.put("VIDEO_LIST", imageItemVoArrayList);
        ContextHandler.response(state);
    }
}
