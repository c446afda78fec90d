package com.elrivia.ysb.ui.photo.util;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.model.vo.ImageItemVo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 加载手机图片: reads the pictures of the phone's media store, newest first, one page of
 * ImagePicker.PAGE_SIZE at a time, grouped into folders. Folder 0 holds every picture of the page.
 * Loading starts in the constructor; loadPage() reads the next page.
 */
public class ImageDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_ALL = 10;
    public static final int LOADER_CATEGORY = 11;

    private final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED};

    private final FragmentActivity activity;
    private final OnImagesLoadedListener loadedListener;
    private final String path;
    private int page = 0;
    private int loaderId;

    public ImageDataSource(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.path = path;
        this.loadedListener = loadedListener;
        startLoader();
    }

    private void startLoader() {
        LoaderManager loaderManager = activity.getSupportLoaderManager();
        if (path == null) {
            loaderId = LOADER_ALL;
            loaderManager.restartLoader(LOADER_ALL, null, this);
        } else {
            loaderId = LOADER_CATEGORY;
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            loaderManager.restartLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    /** Reads the next page; the listener hears of it like the first one. */
    public void loadPage() {
        page++;
        startLoader();
    }

    public void destroyLoader() {
        activity.getSupportLoaderManager().destroyLoader(loaderId);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String sortOrder = IMAGE_PROJECTION[6] + " DESC";
        if (id == LOADER_CATEGORY) {
            return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION,
                    IMAGE_PROJECTION[1] + " like ?", new String[]{"%" + args.getString("path") + "%"}, sortOrder);
        }
        return new CursorLoader(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ArrayList<ImageFolderVo> imageFolders = new ArrayList<>();
        if (data != null && !data.isClosed() && skipToPage(data)) {
            ArrayList<ImageItemVo> allImages = new ArrayList<>();
            int read = 0;
            while (read < ImagePicker.PAGE_SIZE && data.moveToNext()) {
                read++;
                String imagePath = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                if (imagePath == null) {
                    continue;
                }
                File file = new File(imagePath);
                ImageItemVo imageItem = new ImageItemVo();
                imageItem.type = "IMAGE";
                imageItem.name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                imageItem.path = imagePath;
                imageItem.size = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                imageItem.width = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]));
                imageItem.height = data.getInt(data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]));
                imageItem.mimeType = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]));
                imageItem.addTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]));
                allImages.add(imageItem);
                File parent = file.getParentFile();
                if (parent != null) {
                    ImageFolderVo imageFolder = new ImageFolderVo();
                    imageFolder.name = parent.getName();
                    imageFolder.path = parent.getAbsolutePath();
                    int index = imageFolders.indexOf(imageFolder);
                    if (index < 0) {
                        ArrayList<ImageItemVo> images = new ArrayList<>();
                        images.add(imageItem);
                        imageFolder.cover = imageItem;
                        imageFolder.images = images;
                        imageFolders.add(imageFolder);
                    } else {
                        imageFolders.get(index).images.add(imageItem);
                    }
                }
            }
            if (!allImages.isEmpty()) {
                ImageFolderVo allImagesFolder = new ImageFolderVo();
                allImagesFolder.name = activity.getResources().getString(R.string.str_photo_all_images);
                allImagesFolder.path = "/";
                allImagesFolder.cover = allImages.get(0);
                allImagesFolder.images = allImages;
                imageFolders.add(0, allImagesFolder);
            }
        }
        loadedListener.onImagesLoaded(imageFolders);
    }

    /** Puts the cursor just before the first row of the current page; false when there is no such row. */
    private boolean skipToPage(Cursor data) {
        if (page == 0) {
            data.moveToPosition(-1);
            return true;
        }
        return data.moveToPosition(page * ImagePicker.PAGE_SIZE - 1);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** 所有图片加载完成的回调接口 */
    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolderVo> imageFolders);
    }
}
