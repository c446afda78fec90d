/*
 * Connects PhotoImagePreviewActivity to the framework's injection contracts. getLayoutResId gives
 * the layout. fillViewBundle creates the activity's ImagePreviewViewBundle and stores it in the
 * activity. autowired builds the three view operators and copies the activity's state into each
 * one. The lifecycle callers pass constructor, render, mount and back on to the activity and
 * return true. Push, refresh and update return false, and fillViewEvent binds nothing.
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
import com.elrivia.ysb.service.viewoper.photo.PhotoImagePreviewViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PhotoImagePreviewActivity$project$component implements InjectLayoutConstraint<PhotoImagePreviewActivity, View>, InjectCycleConstraint<PhotoImagePreviewActivity>, InjectServiceConstraint<PhotoImagePreviewActivity> {

    @Override
    public List fillViewBundle(PhotoImagePreviewActivity instance) {
        List viewBundles = new ArrayList();
        // The same bundle object is wrapped into instance.viewBundle and also returned in the
        // list, so whatever fills the list entry fills the bundle that the activity reads through
        // getThis().
        com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle viewBundle$0 = new com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle();
        instance.viewBundle = new ViewBundle<com.elrivia.ysb.ui.photo.bundle.ImagePreviewViewBundle>(viewBundle$0);
        viewBundles.add(viewBundle$0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(PhotoImagePreviewActivity instance, View content) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public boolean callConstructor(PhotoImagePreviewActivity instance) {
        instance.constructor();
        return true;
    }

    @Override
    public boolean callRender(PhotoImagePreviewActivity instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(PhotoImagePreviewActivity instance) {
        instance.mount();
        return true;
    }

    @Override
    public boolean callBack(PhotoImagePreviewActivity instance) {
        instance.back();
        return true;
    }

    @Override
    public boolean callPush(PhotoImagePreviewActivity instance) {
        // False reports that this activity has no handler for this cycle, as in callRefresh and
        // callUpdate below.
        return false;
    }

    @Override
    public boolean callRefresh(PhotoImagePreviewActivity instance) {
        return false;
    }

    @Override
    public boolean callUpdate(PhotoImagePreviewActivity instance) {
        return false;
    }

    @Override
    public void autowired(PhotoImagePreviewActivity instance) {
        // Each operator is created first and then given the activity's state by stateCopy.
        // viewOper and recyclerLayoutViewOper are two separate RecyclerLayoutViewOper instances.
        instance.viewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.viewOper);
        instance.previewViewOper = new PhotoImagePreviewViewOper();
        FluxHandler.stateCopy(instance, instance.previewViewOper);
        instance.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance, instance.recyclerLayoutViewOper);
    }

}
