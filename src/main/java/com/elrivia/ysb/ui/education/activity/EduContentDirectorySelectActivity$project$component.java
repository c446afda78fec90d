/*
 * Connects EduContentDirectorySelectActivity to the framework's layout, cycle and service
 * constraints. fillViewBundle creates the view bundle and stores it on the activity, and autowired
 * creates the RecyclerLayoutViewOper and passes it to FluxHandler.stateCopy. The call methods
 * forward constructor, render, mount and back to the activity and return true, while push, refresh
 * and update return false without calling it. fillViewEvent binds the create-folder icon and the
 * move text to the activity's click handlers. Because constructor dereferences viewBundle and
 * render uses recyclerLayoutViewOper, fillViewBundle and autowired must run before callConstructor
 * and callRender.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduContentDirectorySelectViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduContentDirectorySelectActivity$project$component implements InjectLayoutConstraint<EduContentDirectorySelectActivity, View>, InjectCycleConstraint<EduContentDirectorySelectActivity>, InjectServiceConstraint<EduContentDirectorySelectActivity> {
    @Override
    public List fillViewBundle(EduContentDirectorySelectActivity target) {
        List viewBundles = new ArrayList();
        EduContentDirectorySelectViewBundle bundle = new EduContentDirectorySelectViewBundle();
        // The activity reads the bundle only through this ViewBundle wrapper, while the raw bundle
        // goes into the returned list.
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_content_directory_select;
    }

    @Override
    public boolean callConstructor(EduContentDirectorySelectActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduContentDirectorySelectActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(EduContentDirectorySelectActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(EduContentDirectorySelectActivity target) {
        target.back();
        return true;
    }

    /**
     * Returns false without touching the activity, which has no push, refresh or update step; the
     * next two methods do the same.
     */
    @Override
    public boolean callPush(EduContentDirectorySelectActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(EduContentDirectorySelectActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EduContentDirectorySelectActivity target) {
        return false;
    }

    @Override
    public void fillViewEvent(final EduContentDirectorySelectActivity target, View source) {
        // The layout from getLayoutResId must contain both ivCreateDirectory and tv_move, since
        // the findViewById results are used directly.
        source.findViewById(R.id.ivCreateDirectory).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickCreateFolder(v);
            }
        });
        source.findViewById(R.id.tv_move).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickMove(v);
            }
        });
    }

    @Override
    public void autowired(EduContentDirectorySelectActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
