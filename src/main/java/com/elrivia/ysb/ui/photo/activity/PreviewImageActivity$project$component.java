/*
 * Connects PreviewImageActivity to the framework's injection contract. It builds the activity's
 * single view bundle and binds five toolbar views to the activity's click methods. It creates the
 * activity's two view-operation services and reports which lifecycle hooks the activity has. The
 * activity's constructor hook reads viewBundle, viewOper and systemBarViewOper, so these fields
 * must be filled before callConstructor runs.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.photo.PreviewImageViewOper;
import com.elrivia.ysb.ui.photo.bundle.PreviewImageViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 查看图片，视频
 *
 *
 */
public class PreviewImageActivity$project$component implements InjectLayoutConstraint<PreviewImageActivity,View>, InjectCycleConstraint<PreviewImageActivity>, InjectServiceConstraint<PreviewImageActivity> {
    @Override
    public List fillViewBundle(PreviewImageActivity target) {
        List viewBundleList = new ArrayList();
        // One bundle instance is both wrapped into target.viewBundle and returned in the list, so
        // the activity and the framework refer to the same object.
        PreviewImageViewBundle PreviewImageViewBundle0 = new PreviewImageViewBundle();
        target.viewBundle = new ViewBundle(PreviewImageViewBundle0);
        viewBundleList.add(PreviewImageViewBundle0);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final PreviewImageActivity target, View parentView) {
        // findViewById is dereferenced directly, so the layout must contain all five ids or
        // binding throws a NullPointerException; each listener just forwards the clicked view to
        // the matching activity method.
        parentView.findViewById(R.id.closeIv).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.clickClose(arg0);}});
        parentView.findViewById(R.id.originalTv).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.clickOriginal(arg0);}});
        parentView.findViewById(R.id.moreDocIv).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.clickDocMore(arg0);}});
        parentView.findViewById(R.id.downloadIv).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.clickDownload(arg0);}});
        parentView.findViewById(R.id.deleteIv).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.clickDelete(arg0);}});
    }

    @Override
    public boolean callConstructor(PreviewImageActivity target) {
        // Returns true only for hooks the activity declares with @InjectCycle (constructor and
        // back); mount and refresh report false.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(PreviewImageActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PreviewImageActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PreviewImageActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PreviewImageActivity target) {
        // Each service is handed to FluxHandler.stateCopy right after it is created, before any
        // hook on the activity can use it.
        target.viewOper = new PreviewImageViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.systemBarViewOper = new CommonSystemBarViewOper();
        FluxHandler.stateCopy(target, target.systemBarViewOper);
    }

    @Override
    public boolean callPush(PreviewImageActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PreviewImageActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PreviewImageActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Must name the same layout as the @InjectLayout annotation on the activity, since the
        // view ids bound above come from it.
        return R.layout.activity_preview_icon;
    }
}
