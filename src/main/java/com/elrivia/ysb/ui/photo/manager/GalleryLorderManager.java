/*
 * Coordinates paged loading of gallery media and merges each page into the shared ImagePicker
 * singleton. loader(type) clears the loadTypes flag of the media it waits for and, for IMAGE or
 * VIDEO, creates that source with this object as its listener. The source's callback sets its flag
 * back and calls loadAllData. Merging runs only while both flags are true and branches on
 * galleryType, so that field must be set before any callback arrives. After merging, the listener
 * set through setOnGalleryLoader receives the new counts, and image pages keep requesting the next
 * page until one comes back short.
 */
package com.elrivia.ysb.ui.photo.manager;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.ui.photo.loader.GalleryLoader;
import com.elrivia.ysb.ui.photo.util.ImageDataSource;
import com.elrivia.ysb.ui.photo.util.ImagePicker;
import com.elrivia.ysb.ui.photo.util.VideoDataSourceTest;

import java.util.List;

/**
 * @description: 根据媒体加载类型，加载和刷新UI
 */
public class GalleryLorderManager implements ImageDataSource.OnImagesLoadedListener,VideoDataSourceTest.OnImagesLoadedListener {
    public String galleryType;
    public GalleryLoader onGalleryLoader;
    public GalleryLoader galleryLoader = null;
    public ImageDataSource imageDataSource;
    public VideoDataSourceTest sourceTestnew;
    public GalleryLorderManager() {

    }

    public GalleryLorderManager(GalleryLoader galleryLoader) {
        this.galleryLoader = galleryLoader;
        loader(galleryType);
    }

    public String getGalleryType() {
        return galleryType;
    }

    public void setGalleryType(String galleryType) {
        this.galleryType = galleryType;
    }

    public GalleryLoader getOnGalleryLoader() {
        return onGalleryLoader;
    }

    public void setOnGalleryLoader(GalleryLoader onGalleryLoader) {
        this.onGalleryLoader = onGalleryLoader;
    }


    /**
     * Index 0 is the image flag and index 1 the video flag; a flag is true once that data has
     * arrived or is not awaited, and both start true.
     */
    boolean[] loadTypes = new boolean[]{true, true};//加载的类型

    //加载数据
    public void loader(String type) {
        // A null or empty type leaves the flags and sources unchanged.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "ALL":
                    // ALL clears both flags but starts no source here, so merging waits until both
                    // callbacks have fired.
                    loadTypes[0] = false;
                    loadTypes[1] = false;
                    break;
                case "IMAGE":
                    // Only the image flag is cleared and video stays true, so the first image
                    // callback alone satisfies the merge check.
                    loadTypes[0] = false;
                    loadTypes[1] = true;
                    imageDataSource = new ImageDataSource(ContextHandler.currentActivity(), null, this);
                    break;
                case "VIDEO":
                    // Mirror of IMAGE: only the video flag waits.
                    loadTypes[0] = true;
                    loadTypes[1] = false;
                    sourceTestnew = new VideoDataSourceTest(ContextHandler.currentActivity(), null, this);
                    break;
                default:

                    break;
            }
        }
    }

    public void loadAllData(List<ImageFolderVo> imageFolders) {
        try {
            if (loadTypes[0] && loadTypes[1]) {
                // galleryType must be set before this runs; a null value makes the switch throw,
                // and the catch below then also skips the refresh callback.
                switch (galleryType) {
                    case "ALL":

                        break;
                    case "IMAGE":

                        // The first folder's items are appended to the flat list on every page, so
                        // that list grows page by page.
                        if (imageFolders.size() != 0) {
                            ImagePicker.getInstance().getImages().addAll(imageFolders.get(0).images);
                        }
                        // An empty stored folder list marks the first page: folders are stored
                        // whole and refresh is true; later pages set refresh false and append
                        // items into the existing folders.
                        if (ImagePicker.getInstance().getImageFolders().size() <= 0) {
                            ImagePicker.refresh=true;
                            ImagePicker.getInstance().getImageFolders().addAll(imageFolders);
                        } else {
                            ImagePicker.refresh=false;
                            // Folders are paired by index, so page folder i must be the same
                            // folder as stored folder i; a page with more folders than are stored
                            // makes get(i) throw into the catch.
                            for (int i = 0; i < imageFolders.size(); i++) {
                                ImagePicker.getInstance().getImageFolders().get(i).images.addAll(imageFolders.get(i).images);
                            }
                        }
                        break;
                    case "VIDEO":
                        if (imageFolders.size() != 0) {
                            ImagePicker.getInstance().getImages().addAll(imageFolders.get(0).images);
                            // After its items are appended, the first video folder is renamed with
                            // str_photo_images_and_videos.
                            imageFolders.get(0).name = ContextHandler.currentActivity().getResources().getString(R.string.str_photo_images_and_videos);
                        }

                        if (ImagePicker.getInstance().getImageFolders().size() <= 0) {
                            ImagePicker.getInstance().setImageFolders(imageFolders);
                        } else {
                            // Later video folders are inserted at the head, ahead of any folders
                            // already stored.
                            ImagePicker.getInstance().getImageFolders().addAll(0, imageFolders);
                        }
                        break;
                    default:
                        break;
                }
            }
            if (onGalleryLoader != null) {
                // Passes the total size of ImagePicker's flat list and the size of this page's
                // first folder, or 0 when the page has no folders.
                onGalleryLoader.refreshGalleryData(ImagePicker.getInstance().getImages().size(),imageFolders.size() != 0 ? imageFolders.get(0).images.size() : 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onImagesLoaded(List<ImageFolderVo> imageFolders) {
        // Marks image data as arrived before merging, so the merge check passes in IMAGE mode.
        loadTypes[0] = true;
        loadAllData(imageFolders);
        try {
            // An empty folder list neither stops nor continues paging.
            if (imageFolders.size()>0) {
                //循环分页加载数据，不满一页时停止
                if (imageFolders.get(0).images.size()<ImagePicker.PAGE_SIZE) {
                    imageDataSource.destroyLoader();
                } else {
                    // For example, with a PAGE_SIZE of 30, a first folder of 12 items stops at the
                    // branch above, while one of exactly 30 lands here and requests the next page.
                    imageDataSource.destroyLoader();
                    imageDataSource.loadPage();
                }
            }
        }catch (Exception e){
            // A failure while paging still destroys the loader, and no further page is requested.
            imageDataSource.destroyLoader();
            e.printStackTrace();
        }

    }

    @Override
    public void onVideoTestLoaded(List<ImageFolderVo> imageFolders) {
        // Video has no paging: one callback marks video as done and merges.
        loadTypes[1] = true;
        loadAllData(imageFolders);
    }

}
