/*
 * Connects ImageGrideActivity to the framework's layout, lifecycle and service hooks. It names the
 * image grid layout and creates the ImageGrideViewBundle the activity reads. It forwards the
 * constructor, render, mount and back stages to the activity's annotated methods and returns true
 * for those, and false for push, update and refresh. autowired supplies the two view operators the
 * activity works through.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.photo.ImageGrideViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名:com.elrivia.ysb.ui.photo.activity
 * 描述:ImageGrideActivity 依赖模块代码
 */
public class ImageGrideActivity$project$component implements InjectLayoutConstraint<ImageGrideActivity, View>, InjectCycleConstraint<ImageGrideActivity>, InjectServiceConstraint<ImageGrideActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_gride;
    }

    /**
     * The bundle is stored on the activity inside a ViewBundle, reached later through getThis(),
     * while the returned one-element list holds the unwrapped bundle.
     */
    @Override
    public List fillViewBundle(ImageGrideActivity contentHandler) {
        List viewBundleList = new ArrayList();
        ImageGrideViewBundle imageGrideViewBundle$0 = new ImageGrideViewBundle();
        contentHandler.imageGrideViewBundleViewBundle = new ViewBundle<>(imageGrideViewBundle$0);
        viewBundleList.add(imageGrideViewBundle$0);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(ImageGrideActivity contentHandler, View parentView) {
    }

    @Override
    public boolean callConstructor(ImageGrideActivity contentHandler) {
        // ImageGrideActivity overrides constructor(), so this call runs only the subclass version,
        // not ImageBaseActivity's.
        contentHandler.constructor();
        return true;
    }

    @Override
    public boolean callPush(ImageGrideActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callRender(ImageGrideActivity contentHandler) {
        contentHandler.render();
        return true;
    }

    @Override
    public boolean callUpdate(ImageGrideActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callMount(ImageGrideActivity contentHandler) {
        contentHandler.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ImageGrideActivity contentHandler) {
        return false;
    }

    @Override
    public boolean callBack(ImageGrideActivity contentHandler) {
        contentHandler.back();
        return true;
    }

    /**
     * Each operator is created and assigned to its field before FluxHandler.stateCopy receives it,
     * the image-grid operator first and the recycler-layout operator second.
     */
    @Override
    public void autowired(ImageGrideActivity contentHandler) {
        contentHandler.imageGrideViewOper = new ImageGrideViewOper();
        FluxHandler.stateCopy(contentHandler, contentHandler.imageGrideViewOper);
        contentHandler.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(contentHandler, contentHandler.recyclerLayoutViewOper);
    }
}
