/*
 * Connects PreviewExpressionDetailsActivity to its layout, its view bundle, its click handling and
 * its constructor hook. fillViewBundle creates a MedChatViewBundle, stores it on the activity
 * wrapped in a ViewBundle, and returns it as a one-item list. fillViewEvent sends clicks on
 * R.id.imageView to the activity's clickBottomMoreBarEvent. Of the lifecycle hooks, only
 * callConstructor calls into the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PreviewExpressionDetailsActivity$project$component implements InjectLayoutConstraint<PreviewExpressionDetailsActivity, View>, InjectCycleConstraint<PreviewExpressionDetailsActivity> {
    @Override
    public List fillViewBundle(PreviewExpressionDetailsActivity target) {
        List list = new ArrayList();
        MedChatViewBundle viewBundle = new MedChatViewBundle();
        // The activity's constructor() reads every view through target.viewBundle, so it depends
        // on this field being set before that hook runs.
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(PreviewExpressionDetailsActivity target, View view) {
        View imageView = view.findViewById(R.id.imageView);
        // The handler checks the view id again before it changes any view state.
        imageView.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickBottomMoreBarEvent(view);
            }
        });
    }

    @Override
    public boolean callConstructor(PreviewExpressionDetailsActivity target) {
        // This is the only lifecycle hook here that calls into the activity and returns true. The
        // other hooks call nothing and return false.
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(PreviewExpressionDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PreviewExpressionDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PreviewExpressionDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PreviewExpressionDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PreviewExpressionDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PreviewExpressionDetailsActivity target) {
    return false;
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout that @InjectLayout names on the activity.
        return R.layout.activity_emoj_details;
    }
}
