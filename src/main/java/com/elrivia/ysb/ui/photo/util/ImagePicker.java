package com.elrivia.ysb.ui.photo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.elrivia.ysb.model.vo.ImageFolderVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.ui.photo.loader.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 图片选择器: the one picker configuration (modes, limits, crop size) and selection that
 * PhotoActivity, the grid, the preview and the crop screen share.
 */
public class ImagePicker {

    /** Rows the media loaders read per page. */
    public static final int PAGE_SIZE = 200;
    /** False while the grid is dragged: loaders then add data without notifying the adapters. */
    public static boolean refresh = true;

    private static ImagePicker mInstance;

    private boolean multiMode = true;
    private int selectLimit = 9;
    private boolean crop = true;
    private boolean showCamera = true;
    private boolean origin = false;
    private boolean greyTitle = false;
    private boolean longVideo = false;
    private String isLoadType = "ALL";
    private int outPutX = 800;
    private int outPutY = 800;
    private int focusWidth = 280;
    private int focusHeight = 280;
    private ImageLoader imageLoader;
    private File takeImageFile;

    private ArrayList<ImageItemVo> mSelectedImages = new ArrayList<>();
    private List<ImageFolderVo> mImageFolders = new ArrayList<>();
    private List<ImageItemVo> images = new ArrayList<>();
    public int mCurrentImageFolderPosition = 0;
    private List<OnImageSelectedListener> mImageSelectedListeners;

    /** Preview bookkeeping: the selected images shown in the preview strip, and the index maps between strip and pager. */
    public ArrayList<ImageItemVo> previewSelectedImages = new ArrayList<>();
    public List<Integer> previewRecycleIndexList = new ArrayList<>();
    public Map<Integer, Integer> previewViewPageIndexMap = new HashMap<>();
    public List<Integer> previewRecycleIndexListTemporary = new ArrayList<>();
    public Map<Integer, Integer> previewViewPageIndexMapTemporary = new HashMap<>();

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        if (mInstance == null) {
            synchronized (ImagePicker.class) {
                if (mInstance == null) {
                    mInstance = new ImagePicker();
                }
            }
        }
        return mInstance;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isOrigin() {
        return origin;
    }

    public void setOrigin(boolean origin) {
        this.origin = origin;
    }

    public boolean isGreyTitle() {
        return greyTitle;
    }

    public void setGreyTitle(boolean greyTitle) {
        this.greyTitle = greyTitle;
    }

    public boolean isLongVideo() {
        return longVideo;
    }

    public void setLongVideo(boolean longVideo) {
        this.longVideo = longVideo;
    }

    public String getIsLoadType() {
        return isLoadType;
    }

    public void setIsLoadType(String isLoadType) {
        this.isLoadType = isLoadType;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new com.elrivia.ysb.ui.photo.view.GlideImageLoader();
        }
        return imageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public File getTakeImageFile() {
        return takeImageFile;
    }

    public List<ImageFolderVo> getImageFolders() {
        return mImageFolders;
    }

    public void setImageFolders(List<ImageFolderVo> imageFolders) {
        mImageFolders = imageFolders == null ? new ArrayList<>() : imageFolders;
    }

    /** Every loaded image and video, across folders. */
    public List<ImageItemVo> getImages() {
        return images;
    }

    public int getCurrentImageFolderPosition() {
        return mCurrentImageFolderPosition;
    }

    public void setCurrentImageFolderPosition(int mCurrentSelectedImageSetPosition) {
        mCurrentImageFolderPosition = mCurrentSelectedImageSetPosition;
    }

    public ArrayList<ImageItemVo> getCurrentImageFolderItems() {
        if (mImageFolders.size() <= mCurrentImageFolderPosition) {
            return new ArrayList<>(images);
        }
        return mImageFolders.get(mCurrentImageFolderPosition).images;
    }

    public boolean isSelect(ImageItemVo item) {
        return mSelectedImages.contains(item);
    }

    public int getSelectImageCount() {
        return mSelectedImages.size();
    }

    public ArrayList<ImageItemVo> getSelectedImages() {
        return mSelectedImages;
    }

    public void clearSelectedImages() {
        mSelectedImages.clear();
    }

    public void setSelectedImages(ArrayList<ImageItemVo> selectedImages) {
        if (selectedImages == null) {
            return;
        }
        mSelectedImages = selectedImages;
    }

    /** Forgets the loaded media, the selection, the listeners and the preview indexes; the configuration stays. */
    public void clear() {
        if (mImageSelectedListeners != null) {
            mImageSelectedListeners.clear();
            mImageSelectedListeners = null;
        }
        mImageFolders = new ArrayList<>();
        images = new ArrayList<>();
        mSelectedImages = new ArrayList<>();
        mCurrentImageFolderPosition = 0;
        previewSelectedImages.clear();
        previewRecycleIndexList.clear();
        previewViewPageIndexMap.clear();
        previewRecycleIndexListTemporary.clear();
        previewViewPageIndexMapTemporary.clear();
    }

    /**
     * 拍照的方法: starts the camera writing to a new file under the public pictures folder; the
     * caller reads the file back through getTakeImageFile() on requestCode.
     */
    public void takePicture(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }
        File folder;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            folder = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
        } else {
            folder = Environment.getDataDirectory();
        }
        takeImageFile = createFile(folder, "IMG_", ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(takeImageFile);
        } else {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", takeImageFile);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(takePictureIntent, requestCode);
    }

    /** A new file name made from the time, e.g. IMG_20240101_120000.jpg. */
    public static File createFile(File folder, String prefix, String suffix) {
        if (!folder.exists() || !folder.isDirectory()) folder.mkdirs();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String filename = prefix + dateFormat.format(new Date(System.currentTimeMillis())) + suffix;
        return new File(folder, filename);
    }

    /** 扫描图片: lets the gallery see a picture just written. */
    public static void galleryAddPic(Context context, File file) {
        if (file == null) {
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    /** Keeps the camera file and the configuration across the activity being recreated. */
    public void saveInstanceState(Bundle outState) {
        outState.putSerializable("takeImageFile", takeImageFile);
        outState.putBoolean("multiMode", multiMode);
        outState.putBoolean("crop", crop);
        outState.putBoolean("showCamera", showCamera);
        outState.putInt("selectLimit", selectLimit);
        outState.putInt("outPutX", outPutX);
        outState.putInt("outPutY", outPutY);
        outState.putInt("focusWidth", focusWidth);
        outState.putInt("focusHeight", focusHeight);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        takeImageFile = (File) savedInstanceState.getSerializable("takeImageFile");
        multiMode = savedInstanceState.getBoolean("multiMode", multiMode);
        crop = savedInstanceState.getBoolean("crop", crop);
        showCamera = savedInstanceState.getBoolean("showCamera", showCamera);
        selectLimit = savedInstanceState.getInt("selectLimit", selectLimit);
        outPutX = savedInstanceState.getInt("outPutX", outPutX);
        outPutY = savedInstanceState.getInt("outPutY", outPutY);
        focusWidth = savedInstanceState.getInt("focusWidth", focusWidth);
        focusHeight = savedInstanceState.getInt("focusHeight", focusHeight);
    }

    public void addOnImageSelectedListener(OnImageSelectedListener l) {
        if (mImageSelectedListeners == null) mImageSelectedListeners = new ArrayList<>();
        mImageSelectedListeners.add(l);
    }

    public void removeOnImageSelectedListener(OnImageSelectedListener l) {
        if (mImageSelectedListeners == null) return;
        mImageSelectedListeners.remove(l);
    }

    /** Adds (isAdd) or removes the item from the selection, then tells every listener. */
    public void addSelectedImageItem(int position, ImageItemVo item, boolean isAdd) {
        if (isAdd) {
            if (!mSelectedImages.contains(item)) mSelectedImages.add(item);
        } else {
            mSelectedImages.remove(item);
        }
        notifyImageSelectedChanged(position, item, isAdd);
    }

    private void notifyImageSelectedChanged(int position, ImageItemVo item, boolean isAdd) {
        if (mImageSelectedListeners == null) return;
        for (OnImageSelectedListener l : new ArrayList<>(mImageSelectedListeners)) {
            l.onImageSelected(position, item, isAdd);
        }
    }

    /** 图片选中的监听 */
    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItemVo item, boolean isAdd);
    }
}
