/*
 * Connects the album content activity to the framework's injection hooks. fillViewBundle creates
 * the activity's view bundle, and fillViewEvent sends four clickable views to the activity's
 * clickContent. The call* methods forward lifecycle steps to the matching activity methods,
 * getLayoutResId names the layout, and autowired creates the two view operation helpers. A call*
 * method returns true only when it invoked an activity method; push, render and update call
 * nothing and return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceAlbumContentBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 学术会议相册内容页
 */
public class AcademicConferenceAlbumContentActivity$project$component implements InjectLayoutConstraint<AcademicConferenceAlbumContentActivity, View>, InjectCycleConstraint<AcademicConferenceAlbumContentActivity>, InjectServiceConstraint<AcademicConferenceAlbumContentActivity> {
    @Override
    public List fillViewBundle(AcademicConferenceAlbumContentActivity activity) {
        // One bundle instance goes both into the activity's ViewBundle wrapper and into the
        // returned list, so the list always holds exactly that one element.
        List<Object> viewBundles = new ArrayList<>();
        AcademicConferenceAlbumContentBundle viewBundle = new AcademicConferenceAlbumContentBundle();
        activity.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(AcademicConferenceAlbumContentActivity activity, View component) {
        AcademicConferenceAlbumContentActivity target = (AcademicConferenceAlbumContentActivity) activity;
        // All four ids lead to clickContent, which tells them apart by view.getId(). They match
        // the ids in clickContent's InjectDispatcher annotation, so keep both lists in step when
        // adding a button.
        component.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickContent(view);
            }
        });

        component.findViewById(R.id.rl_root_download).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickContent(view);
            }
        });
        component.findViewById(R.id.rl_root_academic).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickContent(view);
            }
        });
        component.findViewById(R.id.rl_root_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickContent(view);
            }
        });
    }

    /**
     * The constructor hook reads title and count from state and sets up the title bar.
     */
    @Override
    public boolean callConstructor(AcademicConferenceAlbumContentActivity activity) {
        activity.constructor();
        return true;
    }

    /**
     * The activity has no push hook, so nothing is called.
     */
    @Override
    public boolean callPush(AcademicConferenceAlbumContentActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(AcademicConferenceAlbumContentActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callRefresh(AcademicConferenceAlbumContentActivity activity) {
        activity.refresh();
        return true;
    }

    @Override
    public boolean callRender(AcademicConferenceAlbumContentActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicConferenceAlbumContentActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(AcademicConferenceAlbumContentActivity activity) {
        activity.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_academic_conference_album_content;
    }

    @Override
    public void autowired(AcademicConferenceAlbumContentActivity activity) {
        // Each helper is stored in the activity field before it is passed with the activity to
        // FluxHandler.stateCopy, so the field already points at the new instance when stateCopy
        // runs.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.commonDownloadPictureViewOper = new CommonDownloadPictureViewOper();
        FluxHandler.stateCopy(activity, activity.commonDownloadPictureViewOper);
    }
}
