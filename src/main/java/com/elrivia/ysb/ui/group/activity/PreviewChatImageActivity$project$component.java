/*
 * Supplies the injection framework with the preview activity's wiring, matching the annotations on
 * PreviewChatImageActivity: the "PREVIEW_IMG" group, the chat image preview layout, one view
 * bundle, click listeners for five views, the MOUNT and BACK lifecycle hooks and two service
 * objects. Each method receives the activity as target and writes its package-private fields or
 * calls its package-private methods directly. Renaming any of those members in the activity
 * therefore breaks this class.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.ui.group.bundle.PreviewChatImageViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PreviewChatImageActivity$project$component implements InjectLayoutConstraint<PreviewChatImageActivity, View>, InjectGroupConstraint,
        InjectCycleConstraint<PreviewChatImageActivity>,
        InjectServiceConstraint<PreviewChatImageActivity> {

    @Override
    public String getGroup() {
        return "PREVIEW_IMG";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_image_preview;
    }

    @Override
    public List fillViewBundle(PreviewChatImageActivity target) {
        // The one bundle instance is both wrapped into target.viewBundle and returned as the
        // list's only entry, so the activity reads the same object the list exposes.
        List viewBundleList = new ArrayList();
        PreviewChatImageViewBundle _PreviewChatImageViewBundle = new PreviewChatImageViewBundle();
        target.viewBundle = new ViewBundle<>(_PreviewChatImageViewBundle);
        viewBundleList.add(_PreviewChatImageViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final PreviewChatImageActivity target, View container) {
        // Each listener forwards the clicked view to the activity method carrying the matching
        // @InjectDispatcher id; the container must hold all five ids, or findViewById returns null
        // and setOnClickListener throws.
        container.findViewById(R.id.downloadIv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDownload(v);
            }
        });
        container.findViewById(R.id.moreDocIv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDocMore(v);
            }
        });
        container.findViewById(R.id.closeIv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickClose(v);
            }
        });
        container.findViewById(R.id.originalTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickOriginal(v);
            }
        });
        container.findViewById(R.id.moreIv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });

    }

    @Override
    public boolean callConstructor(PreviewChatImageActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PreviewChatImageActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(PreviewChatImageActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PreviewChatImageActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PreviewChatImageActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(PreviewChatImageActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PreviewChatImageActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(PreviewChatImageActivity target) {
        // Each service is created here, not by the activity, and passed to FluxHandler.stateCopy
        // together with the activity right away; the activity's mount calls systemBarViewOper, so
        // autowired has to have run before mount.
        target.downloadPictureViewOper = new CommonDownloadPictureViewOper();
        FluxHandler.stateCopy(target, target.downloadPictureViewOper);
        target.systemBarViewOper = new CommonSystemBarViewOper();
        FluxHandler.stateCopy(target, target.systemBarViewOper);
    }

}
