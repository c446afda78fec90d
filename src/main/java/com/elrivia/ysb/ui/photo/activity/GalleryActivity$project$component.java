/*
 * Connects GalleryActivity to the framework's layout, lifecycle and service hooks. It names the
 * gallery layout, creates the view bundle the activity reads, forwards the constructor, mount and
 * back stages to the activity's annotated methods, and supplies a new GalleryViewOper. Each call
 * method returns true only when it invoked an activity method, and false for the push, render,
 * update and refresh stages, which the activity does not define.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.photo.GalleryViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名:com.elrivia.ysb.ui.photo.activity
 * 描述:GalleryActivity 依赖模块代码
 */
public class GalleryActivity$project$component implements InjectLayoutConstraint<GalleryActivity, View>, InjectCycleConstraint<GalleryActivity>, InjectServiceConstraint<GalleryActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_gallery;
    }

    /**
     * Creates one ImageGrideViewBundle and keeps it on the activity wrapped in a ViewBundle, which
     * the activity reaches through getThis(). The list it returns holds the unwrapped bundle as
     * its only element.
     */
    @Override
    public List fillViewBundle(GalleryActivity contentHandler) {
        List viewBundleList = new ArrayList();
        ImageGrideViewBundle imageGrideViewBundle$0 = new ImageGrideViewBundle();
        contentHandler.viewBundle = new ViewBundle<>(imageGrideViewBundle$0);
        viewBundleList.add(imageGrideViewBundle$0);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(GalleryActivity contentHandler, View parentView) {
    }

    @Override
    public boolean callConstructor(GalleryActivity contentHandler) {
        contentHandler.constructor();
        return true;
    }

    @Override
    public boolean callPush(GalleryActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callRender(GalleryActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callUpdate(GalleryActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callMount(GalleryActivity contentHandler) {
        contentHandler.mount();
        return true;
    }

    @Override
    public boolean callRefresh(GalleryActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callBack(GalleryActivity contentHandler) {
        contentHandler.back();
        return true;
    }

    /**
     * The operator is created and assigned first, so the activity's field already holds it when
     * FluxHandler.stateCopy receives both objects.
     */
    @Override
    public void autowired(GalleryActivity contentHandler) {
        contentHandler.galleryViewOper = new GalleryViewOper();
        FluxHandler.stateCopy(contentHandler, contentHandler.galleryViewOper);
    }
}
