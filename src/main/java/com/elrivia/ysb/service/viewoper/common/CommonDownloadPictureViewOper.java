/*
 * Saves images and videos into the app's download image directory and shares images. Bitmaps are
 * written as timestamp-named JPEGs, and existing files are copied in. Object keys are resolved
 * from a temp cache file or through ImageLoader, one at a time: the head of a shared list is
 * saved, removed, and the next head is processed until the list is empty, then a path toast and an
 * optional callback fire. Videos go through OssHandler the same list-draining way. Static helpers
 * download a URL with OkHttp, render a View to a PNG, write a bitmap for sharing and open a share
 * chooser.
 */
package com.elrivia.ysb.service.viewoper.common;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 保存、分享图片
 */

public class CommonDownloadPictureViewOper {
    /**
     * 图片刷新回调
     */
    public interface RefreshCallBack {
        /**
         * Called once, after the last object key of a savePicture batch has been saved, not per
         * key.
         */
        void success();
    }


    /**
     * Path of the most recent bitmap save that showed a tip; it is written on the UI thread inside
     * savePicture(Bitmap, boolean).
     */
    public static String team_url = "";
    /**
     * Pending object keys for the key-based batch; savePicture appends to it and getImgFile
     * removes each key after saving it, so the batch ends when it is empty.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Passed both to the cache file name lookup and to the loader, so toggling it selects a
     * different cached file as well as watermarking fetched images.
     */
    private boolean addWaterMark = false;

    /**
     * 保存bitmap到本地
     *
     *
     */
    public static void savePicture(Bitmap bitmap) {
        // Always shows the save tip; the returned path is ignored.
        savePicture(bitmap, true);
    }

    /**
     * Returns the absolute path of the written JPEG, or "" when the bitmap is null or writing
     * throws. The file name is the current time in milliseconds, so two saves in the same
     * millisecond target the same file.
     */
    public static String savePicture(Bitmap bitmap, boolean isShowTip) {
        String result = "";
        if (bitmap != null) {
            File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String imageName = System.currentTimeMillis() + ".jpg";
            File imageFile = new File(dir, imageName);//指定要保存图片的文件夹路径
            final String path = HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL + imageName;
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(imageFile);
                // Quality 100 is the highest JPEG quality; flush pushes the bytes to the file
                // before the media scanner is told about it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                LogUtil.testDebug("签名保存路径：" + imageFile.getAbsolutePath());
                // Asks the media scanner to index the new file so gallery apps can list it.
                ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
                if (imageFile.exists()&&isShowTip) {
                    // Posted to the UI thread so the toast also works when this runs from a loader
                    // or network callback thread.
                    ContextHandler.currentActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            team_url = path;
                            // The tip strips the external storage root and prefixes "/sdcard";
                            // e.g. root /storage/emulated/0 and directory
                            // /storage/emulated/0/a/img/ give a toast ending in /sdcard/a/img/.
                            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_path_tip) + "/sdcard" +
                                    HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), ""));
                        }
                    });
                }
                // Reached only if compressing, flushing and broadcasting did not throw; otherwise
                // result stays "".
                result = imageFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 保存失败时也通知媒体库扫描
            if (result.isEmpty()) {
                ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            }
        } else {
            // A null bitmap shows the error toast and returns "", which batch callers ignore and
            // continue.
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_error));
        }
        return result;
    }

    /**
     * Copies an existing file into the download directory under a new timestamp .jpg name. Without
     * write permission it returns silently, with nothing copied and no toast.
     */
    public void savePictureFile(File file) {
        if (file != null) {
            File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String imageName = System.currentTimeMillis() + ".jpg";
            File imageFile = new File(dir, imageName);//指定要保存图片的文件夹路径
            // Permission is checked against the application context, not the current activity.
            if (ActivityCompat.checkSelfPermission(ContextHandler.getApplication(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                return;
        }
            FileUtils.copy(file, imageFile);
            // The tip needs the copy to have produced the file, but the scan broadcast below is
            // sent either way.
            if (imageFile.exists()) {
                saveSuccessTip();
            }
            ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } else {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_error));
        }
    }

    /**
     * Same copy as savePictureFile but with no success tip, because batch processing shows a
     * single tip at the end; missing permission shows the error toast instead of returning
     * silently.
     */
    private void savePicture(File file) {
        if (file != null) {
            File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String imageName = System.currentTimeMillis() + ".jpg";
            File imageFile = new File(dir, imageName);//指定要保存图片的文件夹路径
            if (ActivityCompat.checkSelfPermission(ContextHandler.currentActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_error));
                return;
            }
            FileUtils.copy(file, imageFile);
            ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
        } else {
            ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_error));
        }
    }

    /**
     * 保存图片
     *
     * @param ossKeys
     */
    public void savePicture(String ossType, String... ossKeys) {
        // Same batch, with no completion callback.
        savePicture(ossType, null, ossKeys);
    }

    /**
     * 根据objectKey的集合下载图片
     *
     * @param ossKeys
     */
    public void savePicture(String ossType, RefreshCallBack callBack, String... ossKeys) {
        // With zero keys nothing happens, not even a toast.
        Collections.addAll(list, ossKeys);
        if (list.size() > 0) {
            // Only the head is started here; getImgFile removes it and continues with the new
            // head.
            getImgFile(list.get(0), callBack, list, ossType);
        }
    }

    /**
     * 下载单个视频
     *
     * @param vo
     */
    public void downloadVideo(ImageContentVo vo) {
        List<ConversationImageVo> voList = new ArrayList<>();
        ConversationImageVo imgVo = new ConversationImageVo();
        // Copies matching properties into a ConversationImageVo so a single video takes the same
        // list path as a batch.
        BeanUtil.beanCopy(vo, imgVo);
        voList.add(imgVo);
        downloadVideo(voList);
    }

    /**
     * 根据objectKey的集合下载视频
     *
     * @param videoFiles
     */
    public void downloadVideo(List<ConversationImageVo> videoFiles) {
        // An empty list is a no-op; downFile removes the head on success and calls back here for
        // the next one.
        if (videoFiles.size() > 0) {
            downFile(videoFiles.get(0), videoFiles);
        }
    }

    /**
     * Images and videos are drained independently, and each list shows its own success tip when it
     * empties, so both tips may appear.
     */
    public void savePicture(List<ConversationImageVo> imgVos, List<ConversationImageVo> videos) {
        if (imgVos.size() > 0) {
            getBitmap(imgVos.get(0), imgVos);
        }
        if (videos.size() > 0) {
            downloadVideo(videos);
        }
    }

    /**
     * Loads the bitmap for vo.content by object key; the callback saves it without a tip, removes
     * vo from the caller's list and continues with the new head, so the caller's list ends empty.
     */
    private void getBitmap(ConversationImageVo vo, final List<ConversationImageVo> imgVos) {
        ImageLoader.loadObjectKeyImg(vo.content).ossType(vo.getOssType()).getBitmap(bitmap -> {
            // A null bitmap from the loader shows the error toast here, and the chain still moves
            // on to the next item.
            savePicture(bitmap, false);
            imgVos.remove(vo);
            if (imgVos.size() > 0) {
                downloadImgHelp(imgVos);
            } else {
                saveSuccessTip();
            }
        });
    }


    //下载视频线程
    @AopAsync
    private void downFile(ConversationImageVo vo, List<ConversationImageVo> videoFiles) {
        // Fetches the object named by vo.videoObjkey; on success filePath is the local copy that
        // gets moved into the download directory.
        OssHandler.getObjFromOss(vo.getOssType(), vo.videoObjkey, new OssHandler.Callback() {
            @Override
            @SuppressLint("MissingPermission")
            public void success(String objectKey, String filePath) {
                LogUtil.testInfo("====下载成功");
                File dir = new File(HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Videos share the image directory, with timestamp .mp4 names.
                String videoName = System.currentTimeMillis() + ".mp4";
                File videoFile = new File(dir, videoName);
                FileUtils.copy(new File(filePath), videoFile);
                // Must precede the size check, or the recursive call would fetch the same item
                // again.
                videoFiles.remove(vo);
                ContextHandler.currentActivity().runOnUiThread(() -> ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(videoFile))));
                if (videoFiles.size() > 0) {
                    downloadVideo(videoFiles);
                } else {
                    ContextHandler.currentActivity().runOnUiThread(() -> saveSuccessTip());
                }
            }

            @Override
            public void failure(String objectKey, String message) {
                LogUtil.testInfo("====下载失败" + message);
                // On failure the item stays in the list and no later videos are fetched; only the
                // error toast is shown.
                ContextHandler.currentActivity().runOnUiThread(() -> ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_error)));
            }

            @Override
            public void process(String objectKey, int progress) {
                LogUtil.testInfo("====进度" + progress);
            }
        });
    }

    /**
     * Handles one key. The cache file name comes from the key and watermark flag through
     * ImagePreviewAdapter.getFileName, so an image already present in FILE_TEMP_URL is copied
     * without fetching.
     */
    private void getImgFile(String ossKeys, RefreshCallBack callBack, List<String> ossKeyList, String ossType) {
        ImageContentVo vo = new ImageContentVo();
        vo.setImageObjKey(ossKeys);
        vo.setWaterMark(addWaterMark);
        String imgFile = HttpContent.LocalFilePath.FILE_TEMP_URL + ImagePreviewAdapter.getFileName(vo);
        if (FileUtils.exist(imgFile)) {//文件是否存在
            savePicture(new File(imgFile));
            // remove(Object) drops only the first equal key, so duplicate keys are each processed
            // and each saves another copy.
            ossKeyList.remove(ossKeys);
            if (ossKeyList.size() > 0) {
                downloadImgHelpFile(ossKeyList, callBack, ossType);
            } else {
                saveSuccessTip();
                // The callback runs only after the whole list is done.
                if (null != callBack) {
                    callBack.success();
                }
            }
        } else {
            // Not cached: the loader fetches the file (watermarked if the flag is set), and the
            // chain continues inside its callback.
            ImageLoader.loadObjectKeyImg(ossKeys).ossType(ossType).addWaterMark(addWaterMark).getFile(file -> {
                savePicture(file);
                ossKeyList.remove(ossKeys);
                if (ossKeyList.size() > 0) {
                    downloadImgHelpFile(ossKeyList, callBack, ossType);
                } else {
                    saveSuccessTip();
                    if (null != callBack) {
                        callBack.success();
                    }
                }
            });
        }
    }

    /**
     * Shared end-of-batch tip showing the save directory in the same /sdcard form as
     * savePicture(Bitmap, boolean).
     */
    final void saveSuccessTip() {
        ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_save_path_tip) + "/sdcard" +
                HttpContent.LocalFilePath.DOWNLOAD_IMAGE_URL.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), ""));
    }

    private void downloadImgHelpFile(List<String> ossKeyList, RefreshCallBack callBack, String ossType) {
        // Always takes the current head; the previous one was removed just before.
        getImgFile(ossKeyList.get(0), callBack, ossKeyList, ossType);
    }

    private void downloadImgHelp(List<ConversationImageVo> imgVos) {
        getBitmap(imgVos.get(0), imgVos);
    }

    public void setAddWaterMark(boolean addWaterMark) {
        // Read in every getImgFile call, so it must be set before starting a batch to apply to all
        // of its keys.
        this.addWaterMark = addWaterMark;
    }

    /**
     * Builds a new OkHttpClient per call and enqueues the request, so the method returns before
     * the download finishes; failures show a toast on the UI thread.
     */
    public static void asyncDownLoadImageOutUrl(String imageUrl) {
        //创建okHttpClient对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(imageUrl)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ContextHandler.currentActivity().runOnUiThread(() -> ToastUtil.showToast("图片下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // decodeStream returns null for data that isn't a decodable image, which makes
                    // savePicture show the error toast.
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    String type = String.format("文件类型为%s，文件大小为%d", String.valueOf(response.body().contentType()), response.body().contentLength());
                    // The bitmap is fully decoded before the finally block closes the body, so
                    // closing cannot cut the decode short.
                    ContextHandler.currentActivity().runOnUiThread(() -> savePicture(bitmap));
                } finally {
                    response.body().close();
                }
            }
        });
    }

    /**
     * 分享微信
     *
     *
     */
    public static void shareWeChat(String imgPath, boolean isTimeLine) {
        Uri uri;
        // From API 24 a content URI from the FileProvider authority is used, because file URIs
        // cannot be handed to other apps there; this authority must match the provider declared in
        // the manifest.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ContextHandler.currentActivity(), "com.elrivia.ysb.fileProvider", new File(imgPath));
        } else {
            uri = Uri.fromFile(new File(imgPath));
        }
        Intent intent2 = new Intent();
        // isTimeLine chooses which of two activities in a fixed external package receives the
        // image.
        if (isTimeLine) {
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            intent2.setComponent(comp);
        } else {
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent2.setComponent(comp);
        }
        intent2.setAction(Intent.ACTION_SEND);
        intent2.putExtra(Intent.EXTRA_STREAM, uri);
        intent2.setType("image/jpeg");
        // The chooser wraps the explicit intent, so the user confirms before the target app opens.
        ContextHandler.currentActivity().startActivity(Intent.createChooser(intent2, "分享图片"));
    }

    /**
     * 将传入的view给定宽高重新绘制
     * @param v
     * @param newWidth
     * @param newHeight
     */
    public static void layoutView(View v, int newWidth, int newHeight){
        // The first layout sets bounds; newHeight is used only here. Measuring with an exact width
        // and AT_MOST 10000 height lets the content pick its height, and the second layout applies
        // it; e.g. width 720 with 2400px of content ends at 720x2400.
        v.layout(0, 0, newWidth, newHeight);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 将View转换为Bitmap,并保存到文件
     * @param view
     * @return
     */
    public static String viewSaveToImage(View view){
        Log.e("ssh","a");
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap cachebmp = loadBitmapFromView(view);
        FileOutputStream fos ;
        File imagePath = null;
        try {
            // Writes a PNG to the public Documents directory only when external storage is
            // mounted; otherwise the thrown exception is caught and "" is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String sdCardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                LogUtil.testDebug(sdCardPath.toString());
                imagePath = new File(sdCardPath,System.currentTimeMillis()+".png");
                fos = new FileOutputStream(imagePath);
                cachebmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }else{
                throw new Exception("创建文件失败!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drawing cache is released whether or not the write succeeded.
        view.destroyDrawingCache();
        return imagePath!=null?imagePath.getAbsolutePath():"";
    }
    /**
     * Draws the view at its current width and height; a view not yet laid out, with width or
     * height 0, makes createBitmap throw IllegalArgumentException.
     */
    private static Bitmap loadBitmapFromView(View view) {

        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
    /**
     * Writes a JPEG to the external storage root and returns its path, or "" when the stream
     * cannot be opened or the bitmap is null, in which case the empty file is deleted.
     */
    public static String sharePic(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        try {
            // Deleting and recreating guarantees an empty file before writing.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        if (bitmap == null) {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            file.delete();
            return "";
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Scan broadcast so the shared image also shows up in gallery apps.
        ContextHandler.currentActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getPath();
    }

}
