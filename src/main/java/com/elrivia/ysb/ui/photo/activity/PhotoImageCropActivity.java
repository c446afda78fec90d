package com.elrivia.ysb.ui.photo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.photo.PhotoImageCropViewBundle;
import com.elrivia.ysb.ui.photo.util.BitmapUtil;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片裁剪: crops the one picture selected in ImagePicker to the picker's focus frame, writes the
 * result (outPutX x outPutY) to the cache, makes it the selection and returns it as result 1004
 * with extra_result_items, as the grid does.
 */
@InjectLayout(R.layout.activity_image_crop)
public class PhotoImageCropActivity extends ImageBaseActivity {

    ViewBundle<PhotoImageCropViewBundle> viewBundle;
    State state;
    private ImagePicker imagePicker;
    private Bitmap bitmap;

    @Override
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        super.constructor();
        imagePicker = ImagePicker.getInstance();
        viewBundle.getThis().btnTitleRight.setText(getString(R.string.str_complete));
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ArrayList<ImageItemVo> selected = imagePicker.getSelectedImages();
        if (selected == null || selected.isEmpty() || selected.get(0).path == null) {
            ContextHandler.finish();
            return;
        }
        String path = selected.get(0).path;
        viewBundle.getThis().civCropImageView.setFocusWidth(imagePicker.getFocusWidth());
        viewBundle.getThis().civCropImageView.setFocusHeight(imagePicker.getFocusHeight());
        bitmap = decode(path);
        if (bitmap == null) {
            ContextHandler.finish();
            return;
        }
        viewBundle.getThis().civCropImageView.setImageBitmap(bitmap);
    }

    /** The picture at path, sampled down to about the screen's size and turned upright. */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int sample = 1;
        while (options.outWidth / (sample * 2) >= screenWidth && options.outHeight / (sample * 2) >= screenHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        int degree = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) degree = 90;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) degree = 180;
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) degree = 270;
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (degree == 0) {
            return decoded;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
    }

    @Override
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
    }

    /** 完成: saves the framed part and returns it. */
    void clickComplete(View view) {
        Bitmap cropped = viewBundle.getThis().civCropImageView.getCropBitmap(imagePicker.getOutPutX(), imagePicker.getOutPutY());
        if (cropped == null) {
            return;
        }
        File file = ImagePicker.createFile(new File(getCacheDir(), "crop"), "IMG_", ".jpg");
        if (!BitmapUtil.saveBitmapFile(cropped, file.getAbsolutePath())) {
            return;
        }
        ImageItemVo imageItem = new ImageItemVo();
        imageItem.path = file.getAbsolutePath();
        imageItem.size = file.length();
        imageItem.width = cropped.getWidth();
        imageItem.height = cropped.getHeight();
        imageItem.mimeType = "image/jpeg";
        imageItem.type = "IMAGE";
        imagePicker.clearSelectedImages();
        imagePicker.addSelectedImageItem(0, imageItem, true);
        Intent intent = new Intent();
        intent.putExtra("extra_result_items", imagePicker.getSelectedImages());
        setResult(1004, intent);
        ContextHandler.finish();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bitmap != null && !bitmap.isRecycled()) {
            viewBundle.getThis().civCropImageView.setImageDrawable(null);
            bitmap.recycle();
            bitmap = null;
        }
    }
}
