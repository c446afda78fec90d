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
 * 加载手机视频: reads the phone's videos (mp4, 3gp, avi), newest first, grouped into folders. Folder
 * 0, "all", is always present, empty when the phone has no video. Loading starts in the
 * constructor.
 */
public class VideoDataSourceTest implements LoaderManager.LoaderCallbacks<Cursor> {

    public static final int LOADER_ALL = 20;
    public static final int LOADER_CATEGORY = 21;

    private final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DURATION};
    private final String[] mimeTypes = {"video/mp4", "video/3gpp", "video/avi"};

    private final FragmentActivity activity;
    private final OnImagesLoadedListener loadedListener;
    private int loaderId;

    public VideoDataSourceTest(FragmentActivity activity, String path, OnImagesLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;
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

    public void destroyLoader() {
        activity.getSupportLoaderManager().destroyLoader(loaderId);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection = VIDEO_PROJECTION[3] + " in (?,?,?)";
        String sortOrder = VIDEO_PROJECTION[4] + " DESC";
        if (id == LOADER_CATEGORY) {
            return new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION,
                    selection + " and " + VIDEO_PROJECTION[1] + " like ?",
                    new String[]{mimeTypes[0], mimeTypes[1], mimeTypes[2], "%" + args.getString("path") + "%"}, sortOrder);
        }
        return new CursorLoader(activity, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VIDEO_PROJECTION, selection, mimeTypes, sortOrder);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ArrayList<ImageFolderVo> videoFolders = new ArrayList<>();
        ArrayList<ImageItemVo> allVideos = new ArrayList<>();
        if (data != null && !data.isClosed()) {
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                String videoPath = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
                if (videoPath == null) {
                    continue;
                }
                ImageItemVo item = new ImageItemVo();
                item.type = "VIDEO";
                item.name = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[0]));
                item.videoPath = videoPath;
                // The grid shows the video's first frame, which the image loader reads from the video file.
                item.path = videoPath;
                item.size = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[2]));
                item.mimeType = data.getString(data.getColumnIndexOrThrow(VIDEO_PROJECTION[3]));
                item.addTime = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[4]));
                item.width = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[5]));
                item.height = data.getInt(data.getColumnIndexOrThrow(VIDEO_PROJECTION[6]));
                item.duration = data.getLong(data.getColumnIndexOrThrow(VIDEO_PROJECTION[7]));
                allVideos.add(item);
                File parent = new File(videoPath).getParentFile();
                if (parent != null) {
                    ImageFolderVo folder = new ImageFolderVo();
                    folder.name = parent.getName();
                    folder.path = parent.getAbsolutePath();
                    int index = videoFolders.indexOf(folder);
                    if (index < 0) {
                        folder.cover = item;
                        folder.images = new ArrayList<>();
                        folder.images.add(item);
                        videoFolders.add(folder);
                    } else {
                        videoFolders.get(index).images.add(item);
                    }
                }
            }
        }
        ImageFolderVo allVideoFolder = new ImageFolderVo();
        allVideoFolder.name = activity.getResources().getString(R.string.str_photo_images_and_videos);
        allVideoFolder.path = "/video";
        allVideoFolder.cover = allVideos.isEmpty() ? null : allVideos.get(0);
        allVideoFolder.images = allVideos;
        videoFolders.add(0, allVideoFolder);
        loadedListener.onVideoTestLoaded(videoFolders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /** 所有视频加载完成的回调接口 */
    public interface OnImagesLoadedListener {
        void onVideoTestLoaded(List<ImageFolderVo> imageFolders);
    }
}
