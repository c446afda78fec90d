/*
 * Queries the MediaStore for videos of three MIME types, newest first, through a support
 * LoaderManager. Each row becomes an ImageItemVo with a thumbnail size and a duration. Rows are
 * grouped into one folder per parent directory, and a folder holding every video is put in front
 * when the cursor has rows. The constructor starts the loader, optionally narrowed to paths
 * containing a given string. onLoadFinished then rebuilds the shared folder list, stores it in
 * ImagePicker and hands it to the listener.
 */
package com.elrivia.ysb.ui.photo.util;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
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
 * @description: 显示视频
 */
public class VideoDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Loader ids chosen by the constructor; onCreateLoader builds a query only for these two and
     * returns null for any other id.
     */
    public static final int LOADER_ALL = 0;         //加载所有图片
    public static final int LOADER_CATEGORY = 1;    //分类加载图片
    /**
     * Order matters, because columns are read and selections built by position: 3 is MIME_TYPE, 4
     * is DATE_ADDED, and 1 and 5 are both DATA.
     */
    private final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATA,
    };
    /**
     * Each value is compared by equality against MIME_TYPE, filling the ? placeholders in order.
     */
    String[] whereArgs = {"video/mp4", "video/3gp", "video/aiv"};

    private FragmentActivity activity;
    private OnVideoLoadedListener loadedListener;

    public VideoDataSource(FragmentActivity activity, String path, OnVideoLoadedListener loadedListener) {
        this.activity = activity;
        this.loadedListener = loadedListener;

        // initLoader reuses a live loader with the same id instead of starting a new query.
        LoaderManager loaderManager = activity.getSupportLoaderManager();
        if (path == null) {
            loaderManager.initLoader(LOADER_ALL, null, this);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("path", path);
            loaderManager.initLoader(LOADER_CATEGORY, bundle, this);
        }
    }

    //得到所有的视频数据
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        CursorLoader cursorLoader = null;
        if (id == LOADER_ALL) {//全部视频
            cursorLoader = new CursorLoader(activity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    VIDEO_PROJECTION[3] + "=? or " + VIDEO_PROJECTION[3] + "=? or " + VIDEO_PROJECTION[3] + "=?",
                    whereArgs, VIDEO_PROJECTION[4] + " DESC"); //根据媒体格式查询
        }
        if (id == LOADER_CATEGORY) {
            // The path is wrapped in % so it matches anywhere in DATA: "Camera" matches both
            // .../Camera/a.mp4 and .../OldCamera/b.mp4. For this id, args must carry "path".
            cursorLoader = new CursorLoader(activity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    VIDEO_PROJECTION,
                    VIDEO_PROJECTION[1] + " like ? and (" + VIDEO_PROJECTION[3] + "=? or "
                            + VIDEO_PROJECTION[3] + "=? or " + VIDEO_PROJECTION[3] + "=?)",
                    new String[]{"%" + args.getString("path") + "%", whereArgs[0], whereArgs[1], whereArgs[2]},
                    VIDEO_PROJECTION[4] + " DESC"); //根据媒体格式查询
        }
        return cursorLoader;
    }

    /**
     * This one instance is cleared and refilled on every load, and it is the object handed to both
     * ImagePicker and the listener.
     */
    private ArrayList<ImageFolderVo> imageFolders = new ArrayList<>();//视频科二级目录

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Cleared first so that a reload replaces the earlier folders rather than appending to
        // them.
        imageFolders.clear();
        if (cursor != null) {
            // One player is reused across all rows only to read durations, and it is released in
            // the finally block.
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                ArrayList<ImageItemVo> allImages = new ArrayList<>();   //所有图片的集合,不分文件夹
                while (cursor.moveToNext()) {
                    //查询数据
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[0]));
                    String videopath = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[1]));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[2]));
                    String mimetype = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[3]));
                    long addTime = cursor.getLong(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[4]));
                    // Index 5 is DATA again, so thumb equals videopath and the item's path is the
                    // video file itself.
                    String thumb = cursor.getString(cursor.getColumnIndexOrThrow(VIDEO_PROJECTION[5]));
                    // reset returns the player to the idle state, which setDataSource requires
                    // after an earlier prepare.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(videopath);
                    mediaPlayer.prepare();
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videopath, MediaStore.Video.Thumbnails.MINI_KIND); //得到视频的缩略图
                    ImageItemVo imageItem = new ImageItemVo();
                    imageItem.type = "VIDEO";
                    imageItem.name = name;
                    imageItem.path = thumb;//图片路径
                    imageItem.size = size;
                    imageItem.videoPath = videopath;
                    imageItem.mimeType = mimetype;
                    imageItem.addTime = addTime;
                    // Width and height come from a thumbnail of the video at the DATA path.
                    imageItem.width = bitmap.getWidth();//缩略图的水平尺寸
                    imageItem.height = bitmap.getHeight();//缩略图的垂直尺寸
                    // The duration is in milliseconds, read from the prepared player.
                    imageItem.duration = mediaPlayer.getDuration();

                    allImages.add(imageItem);
                    //根据父路径分类存放图片
                    File imageFile = new File(videopath);
                    File imageParentFile = imageFile.getParentFile();
                    if (imageParentFile != null) {
                        ImageFolderVo imageFolder = new ImageFolderVo();
                        imageFolder.name = imageParentFile.getName();
                        imageFolder.path = imageParentFile.getAbsolutePath();
                        // Rows arrive in DATE_ADDED DESC order, so the row that creates a folder
                        // entry is that folder's newest video and becomes its cover.
                        if (!imageFolders.contains(imageFolder)) {
                            ArrayList<ImageItemVo> imageList = new ArrayList<>();
                            imageList.add(imageItem);
                            imageFolder.cover = imageItem;
                            imageFolder.images = imageList;
                            imageFolders.add(imageFolder);
                        } else {
                            imageFolders.get(imageFolders.indexOf(imageFolder)).images.add(imageItem);//加入新的视频到文件夹
                        }
                    }
                }
                //防止没有图片报异常
                if (cursor.getCount() > 0) {
                    //构造所有图片的对象
                    ImageFolderVo allImageFolder = new ImageFolderVo();
                    allImageFolder.name = activity.getResources().getString(R.string.str_photo_all_images);
                    allImageFolder.path = "/";
                    // Because of the descending sort, allImages.get(0) is the newest video.
                    allImageFolder.cover = allImages.get(0);
                    allImageFolder.images = allImages;
                    // Inserting at index 0 shifts every per-directory folder down by one.
                    imageFolders.add(0, allImageFolder);  //确保第一条是所有图片
                }
            } catch (Exception e) {
                // A failure on any row, such as prepare throwing or a null thumbnail, ends the
                // loop early. Folders built so far are still published, but the folder of all
                // videos is not added.
                e.printStackTrace();
            } finally {
                mediaPlayer.release();
            }
        }
        //通知回调
        ImagePicker.getInstance().setImageFolders(imageFolders);
        // This also runs for a null cursor, in which case it passes an empty list.
        loadedListener.onVideoLoaded(imageFolders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Only logs; no cursor is kept, so there is nothing to release.
        System.out.println("--------");
    }

    /**
     * Receives the rebuilt folder list, with the folder of all videos first whenever every row was
     * read.
     */
    public interface OnVideoLoadedListener {
        void onVideoLoaded(List<ImageFolderVo> imageFolders);
    }
}
