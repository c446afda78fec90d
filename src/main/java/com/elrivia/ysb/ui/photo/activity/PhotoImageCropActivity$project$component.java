package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.photo.PhotoImageCropViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects PhotoImageCropActivity to the framework: the crop bundle, its hooks and the complete
 * button.
 */
public class PhotoImageCropActivity$project$component implements InjectLayoutConstraint<PhotoImageCropActivity, View>, InjectCycleConstraint<PhotoImageCropActivity>, InjectServiceConstraint<PhotoImageCropActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_crop;
    }

    @Override
    public List fillViewBundle(PhotoImageCropActivity target) {
        List list = new ArrayList();
        PhotoImageCropViewBundle bundle = new PhotoImageCropViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(PhotoImageCropActivity target, View rootView) {
        rootView.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(final View v) {
                target.clickComplete(v);
            }
        });
    }

    @Override
    public boolean callConstructor(PhotoImageCropActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(PhotoImageCropActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PhotoImageCropActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(PhotoImageCropActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PhotoImageCropActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(PhotoImageCropActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PhotoImageCropActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PhotoImageCropActivity target) {
    }
}
