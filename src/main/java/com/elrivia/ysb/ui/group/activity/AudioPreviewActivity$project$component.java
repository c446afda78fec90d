/*
 * Connects AudioPreviewActivity to the injection framework. It supplies the layout resource,
 * creates the Mp3PreviewViewBundle and stores it in the activity's viewBundle field, and answers
 * the lifecycle hooks. Only the constructor hook reaches the activity; the other hooks return
 * false, and fillViewEvent binds nothing.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.bundle.Mp3PreviewViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 依赖注入模板代码
 */
public class AudioPreviewActivity$project$component implements InjectLayoutConstraint<AudioPreviewActivity, View>, InjectCycleConstraint<AudioPreviewActivity> {
    @Override
    public List fillViewBundle(final AudioPreviewActivity that) {
        // The one bundle object is both wrapped into that.viewBundle and returned in this list, so
        // both places refer to the same instance.
        List listViewBundle = new ArrayList<>();
        Mp3PreviewViewBundle o_viewBundle_bundle = new Mp3PreviewViewBundle();
        that.viewBundle = new ViewBundle<>(o_viewBundle_bundle);
        listViewBundle.add(o_viewBundle_bundle);
        return listViewBundle;
    }

    @Override
    public void fillViewEvent(final AudioPreviewActivity that, View v) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_audio_preview;
    }

    @Override
    public boolean callMount(AudioPreviewActivity that) {
        return false;
    }

    @Override
    public boolean callUpdate(AudioPreviewActivity that) {
        return false;
    }

    @Override
    public boolean callConstructor(AudioPreviewActivity that) {
        // Returning true marks this hook as handled. The other call* methods return false without
        // touching the activity.
        that.constructor();
        return true;
    }

    @Override
    public boolean callBack(AudioPreviewActivity that) {
        return false;
    }

    @Override
    public boolean callRender(AudioPreviewActivity that) {
        return false;
    }

    @Override
    public boolean callRefresh(AudioPreviewActivity that) {
        return false;
    }

    @Override
    public boolean callPush(AudioPreviewActivity that) {
        return false;
    }
}
