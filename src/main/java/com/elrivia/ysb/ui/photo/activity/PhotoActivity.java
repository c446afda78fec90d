package com.elrivia.ysb.ui.photo.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.photo.util.ImagePicker;

import java.util.ArrayList;

/**
 * 选择图片入口: the one screen callers open to pick pictures or videos. It sets the shared
 * ImagePicker up from the PHOTO_VO the caller posts (modes, limit, crop frame and output size),
 * opens the grid (ImageGrideActivity) with the caller's display flags, and answers the caller
 * with the chosen pictures under PHOTO_LIST and the chosen videos under VIDEO_LIST.
 */
@InjectLayout(R.layout.activity_photo)
public class PhotoActivity extends BaseActivity {

    static final int REQUEST_PICK = 1000;
    /** Caller keys handed on to the grid as boolean extras. */
    private static final String[] FLAG_KEYS = {"NEED_ANIMATION", "MEETING_PHOTO_KEY", "PHTOT_SINGLE_VIDEO_KEY",
            "PHOTO_SHOW_VIDEO", "PHOTO_SHOW_IMAGE", "EDU_LIVE_SELECT_VIDEO", "PHOTO_SHOW_LONG_VIDEO",
            "PHOTO_ONLY_SELECT_ONE_TYPES", "PHOTO_LITTLE_VIDEO_LIMIT_15S", "TAKE"};

    State state;
    private boolean started = false;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        PhotoVo photoVo = state.data.get("PHOTO_VO") instanceof PhotoVo ? (PhotoVo) state.data.get("PHOTO_VO") : new PhotoVo();
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(photoVo.isMultiMode());
        imagePicker.setShowCamera(photoVo.isShowCamera());
        imagePicker.setCrop(photoVo.isCrop());
        imagePicker.setSelectLimit(photoVo.getSelectLimit());
        imagePicker.setGreyTitle(photoVo.isGreyCropTitle());
        imagePicker.setOrigin(photoVo.isMultiMode());
        imagePicker.setIsLoadType(photoVo.getIsLoadType());
        imagePicker.setLongVideo(photoVo.isLongVideo());
        float density = getResources().getDisplayMetrics().density;
        imagePicker.setFocusWidth((int) (photoVo.getWidth() * density));
        imagePicker.setFocusHeight((int) (photoVo.getHeight() * density));
        imagePicker.setOutPutX(photoVo.getOutPutX());
        imagePicker.setOutPutY(photoVo.getOutPutY());
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        if (started) {
            return;
        }
        started = true;
        Intent intent = new Intent(this, ImageGrideActivity.class);
        for (String key : FLAG_KEYS) {
            if (state.data.containsKey(key)) {
                intent.putExtra(key, isOn(state.data.get(key)));
            }
        }
        intent.putExtra("GalleryType", galleryType());
        startActivityForResult(intent, REQUEST_PICK);
    }

    /** A flag is on when posted as true or as a non-empty text (some callers post the key's own name). */
    static boolean isOn(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && !TextUtils.isEmpty((String) value) && !"false".equals(value);
    }

    /**
     * The media the grid loads: the caller's GalleryType, else pictures only when videos are off
     * or the picture is cropped, videos only when pictures are off, else both.
     */
    String galleryType() {
        Object type = state.data.get("GalleryType");
        if (type instanceof String && !TextUtils.isEmpty((String) type)) {
            return (String) type;
        }
        if ((state.data.containsKey("PHOTO_SHOW_VIDEO") && !isOn(state.data.get("PHOTO_SHOW_VIDEO"))) || ImagePicker.getInstance().isCrop()) {
            return "IMAGE";
        }
        if (state.data.containsKey("PHOTO_SHOW_IMAGE") && !isOn(state.data.get("PHOTO_SHOW_IMAGE"))) {
            return "VIDEO";
        }
        return "ALL";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<ImageItemVo> items = null;
        if (resultCode == 1004 && data != null && data.getSerializableExtra("extra_result_items") != null) {
            items = (ArrayList<ImageItemVo>) data.getSerializableExtra("extra_result_items");
        }
        if (items == null || items.isEmpty()) {
            ContextHandler.finish();
            return;
        }
        boolean original = data.getBooleanExtra("IS_ORIGINAL_GRAPH", false);
        ArrayList<ImageItemVo> photos = new ArrayList<>();
        ArrayList<ImageItemVo> videos = new ArrayList<>();
        for (ImageItemVo item : items) {
            item.isOriginal = original;
            if (TextUtils.isEmpty(item.videoPath)) {
                photos.add(item);
            } else {
                videos.add(item);
            }
        }
        if (!photos.isEmpty()) {
            state.post.put("PHOTO_LIST", photos);
        }
        if (!videos.isEmpty()) {
            state.post.put("VIDEO_LIST", videos);
        }
        ContextHandler.response(state);
    }
}
