/*
 * Binds PublishEduFileActivity to the framework's injection contracts. fillViewBundle creates the
 * activity's view bundle, fillViewEvent attaches click handlers to four views of the inflated
 * layout, and the call methods forward lifecycle cycles to the activity's annotated methods. The
 * activity's constructor() reads target.viewBundle, so fillViewBundle must have run before
 * callConstructor. Each boolean result reports whether a handler was invoked.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.PublishEduFileViewBundle;

import java.util.ArrayList;
import java.util.List;

public class PublishEduFileActivity$project$component implements InjectLayoutConstraint<PublishEduFileActivity, View>, InjectCycleConstraint<PublishEduFileActivity> {
    
    
    /**
     * Stores the new bundle on the target wrapped in a ViewBundle and also returns it in a
     * one-element list, so the framework and the activity hold the same instance.
     */
    @Override
    public List fillViewBundle(PublishEduFileActivity target) {
        ArrayList<PublishEduFileViewBundle> viewBundleList = new ArrayList<>();
        PublishEduFileViewBundle viewBundle = new PublishEduFileViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(PublishEduFileActivity target,View inflate) {
        // Each listener is an OnCustomClickListener that forwards the view to the matching click
        // method; the ids are the same ones named in the activity's @InjectDispatcher annotations.
        inflate.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickPublishView(v );
            }
        });
        inflate.findViewById(R.id.positionLL).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickPositionView(v );
            }
        });
        inflate.findViewById(R.id.voiceLL).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickVoiceView(v );
            }
        });
        inflate.findViewById(R.id.fileItemLL).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View v) {
                target.clickFileView(v );
            }
        });
        
    }
    
    @Override
    public boolean callConstructor(PublishEduFileActivity target) {
        target.constructor();
        return true;
    }
    
    @Override
    public boolean callRender(PublishEduFileActivity target) {
        target.render();
        return true;
    }
    
    @Override
    public boolean callMount(PublishEduFileActivity target) {
        target.mount();
        return true;
    }
    
    /**
     * The activity has no push handler, so nothing is called and false is returned.
     */
    @Override
    public boolean callPush(PublishEduFileActivity target) {
        return false;
    }
    
    @Override
    public boolean callBack(PublishEduFileActivity target) {
        target.back();
        return true;
    }
    
    /**
     * No update handler exists either; returns false without calling the activity.
     */
    @Override
    public boolean callUpdate(PublishEduFileActivity target) {
        return false;
    }
    
    @Override
    public boolean callRefresh(PublishEduFileActivity target ) {
        target.refresh();
        return true;
    }
    
    @Override
    public int getLayoutResId() {
        return R.layout.activity_send_edu_file;
    }
}
