package com.elrivia.ysb.ui.im.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.viewhlder.IMVideoRecordViewBundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a picture (tap on the camera view) or records a video (long press) with the camera app
 * and hands it back to the screen that opened this one: a picture as PHOTO_LIST (one picture),
 * a video as IM_VIDEO_MESSAGE_VO (local path, cover picture, duration in seconds). With
 * isOnlyVideo only videos are taken.
 */
@InjectLayout(R.layout.activity_im_video_record)
public class IMVideoRecordActivity extends BaseActivity {
    static final int REQUEST_PICTURE = 7101;
    static final int REQUEST_VIDEO = 7102;

    State state;
    ViewBundle<IMVideoRecordViewBundle> viewBundle;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        final boolean onlyVideo = Boolean.TRUE.equals(state.data.get(FieldContent.isOnlyVideo));
        viewBundle.getThis().autoViedoRecordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlyVideo) {
                    takeVideo();
                } else {
                    takePicture();
                }
            }
        });
        viewBundle.getThis().autoViedoRecordView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                takeVideo();
                return true;
            }
        });
    }

    void takePicture() {
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_PICTURE);
    }

    void takeVideo() {
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            if (requestCode == REQUEST_PICTURE) {
                Bundle extras = data.getExtras();
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
                if (bitmap != null) {
                    pictureTaken(bitmap);
                }
            } else if (requestCode == REQUEST_VIDEO && data.getData() != null) {
                videoTaken(data.getData());
            }
        } catch (IOException e) {
            LogUtil.testInfo("拍摄保存失败：" + e.getMessage());
        }
    }

    private File newFile(String extension) {
        File dir = new File(getCacheDir(), "im_record");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + extension);
    }

    void pictureTaken(Bitmap bitmap) throws IOException {
        File file = newFile(".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageItemVo item = new ImageItemVo();
        item.path = file.getAbsolutePath();
        item.size = file.length();
        item.width = bitmap.getWidth();
        item.height = bitmap.getHeight();
        item.addTime = System.currentTimeMillis();
        List<ImageItemVo> photos = new ArrayList<>();
        photos.add(item);
        state.post.put("PHOTO_LIST", photos);
        ContextHandler.response(state);
    }

    void videoTaken(Uri uri) throws IOException {
        File file = newFile(".mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        MessageDetailsVideoVo videoVo = new MessageDetailsVideoVo();
        videoVo.setPath(file.getAbsolutePath());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            videoVo.setDuration(String.valueOf(duration == null ? 0 : Long.parseLong(duration) / 1000));
            Bitmap cover = retriever.getFrameAtTime();
            if (cover != null) {
                File coverFile = newFile(".jpg");
                try (OutputStream out = new FileOutputStream(coverFile)) {
                    cover.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                videoVo.setImagePath(coverFile.getAbsolutePath());
                videoVo.setWidth(cover.getWidth());
                videoVo.setHeight(cover.getHeight());
            }
        } catch (RuntimeException e) {
            LogUtil.testInfo("视频信息读取失败：" + e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        state.post.put("IM_VIDEO_MESSAGE_VO", videoVo);
        ContextHandler.response(state);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
