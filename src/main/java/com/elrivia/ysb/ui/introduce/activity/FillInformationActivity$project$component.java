/*
 * Binds FillInformationActivity to the framework's layout and lifecycle contracts. It supplies the
 * layout resource, creates the view bundle and stores it on the activity, routes tv_right clicks
 * to complete, and forwards the constructor and back lifecycle calls. fillViewBundle has to run
 * before callConstructor, because constructor reads target.viewBundle, and only fillViewBundle
 * assigns it here.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.List;

public class FillInformationActivity$project$component implements InjectLayoutConstraint<FillInformationActivity,android.view.View>, InjectCycleConstraint<FillInformationActivity> {
    public int getLayoutResId() {
        return R.layout.activity_fill_information;
    }

    public List fillViewBundle(FillInformationActivity target) {
        List viewBundleList = new java.util.ArrayList();
        com.elrivia.ysb.ui.introduce.bundle.FillInformationViewBundle tempViewBundle;
        tempViewBundle = new com.elrivia.ysb.ui.introduce.bundle.FillInformationViewBundle();
        // The activity keeps the wrapper while the returned list keeps the bare bundle, and both
        // refer to the same FillInformationViewBundle instance.
        target.viewBundle = new com.elrivia.framework.bundle.ViewBundle<>(tempViewBundle);
        viewBundleList.add(tempViewBundle);
        return viewBundleList;
    }

    public void fillViewEvent(FillInformationActivity target,android.view.View rootView){
              rootView.findViewById(R.id.tv_right).setOnClickListener((new com.elrivia.framework.core.listener.click.OnCustomClickListener() {
                  public void onCustomClick(View v) {
                      target.complete(v);
                      return;
                  }
              }));
        return;
    }

    /**
     * Each call method's result tells whether it invoked a method on the target; only
     * callConstructor and callBack return true here.
     */
    public boolean callConstructor(FillInformationActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(FillInformationActivity target) {
        return false;
    }

    public boolean callRender(FillInformationActivity target) {
        return false;
    }

    public boolean callRefresh(FillInformationActivity target) {
        return false;
    }

    public boolean callPush(FillInformationActivity target) {
        return false;
    }

    public boolean callUpdate(FillInformationActivity target) {
        return false;
    }

    public boolean callBack(FillInformationActivity target) {
        target.back();
        return true;
    }
}
