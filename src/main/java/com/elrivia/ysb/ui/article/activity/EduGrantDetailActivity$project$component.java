/*
 * Registers EduGrantDetailActivity with the framework. It supplies the grant detail layout, builds
 * the activity's view bundle, and runs the constructor hook, which reads that bundle.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.EduGrantDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduGrantDetailActivity$project$component implements InjectLayoutConstraint<EduGrantDetailActivity,View>, InjectCycleConstraint<EduGrantDetailActivity> {

    /**
     * Invokes the activity's constructor hook and returns true, unlike the other cycle hooks here.
     */
    @Override
    public boolean callConstructor(EduGrantDetailActivity $this$){
        $this$.constructor();
        return true;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.activity_edu_grant_detail;
    }

    /**
     * Attaches no listeners; all interaction on this screen comes through the web page's script
     * bridge.
     */
    @Override
    public void fillViewEvent(EduGrantDetailActivity $this$, View rootView){

    }

    /**
     * Stores a ViewBundle wrapping a new EduGrantDetailsViewBundle on the activity and returns a
     * list holding that same instance.
     */
    @Override
    public List fillViewBundle(EduGrantDetailActivity $this$){
        List mViewBundles = new ArrayList<>();
        EduGrantDetailsViewBundle temp = new EduGrantDetailsViewBundle();
        $this$.viewBundle = new ViewBundle(temp);
        mViewBundles.add(temp);
        return mViewBundles;
    }

    /**
     * This and the remaining hooks are no-ops that return false.
     */
    @Override
    public boolean callRender(EduGrantDetailActivity $this$){
        return false;
    }

    @Override
    public boolean callUpdate(EduGrantDetailActivity $this$){
        return false;
    }

    @Override
    public boolean callPush(EduGrantDetailActivity $this$){
        return false;
    }

    @Override
    public boolean callRefresh(EduGrantDetailActivity $this$){
        return false;
    }

    @Override
    public boolean callMount(EduGrantDetailActivity $this$){
        return false;
    }

    @Override
    public boolean callBack(EduGrantDetailActivity $this$){
        return false;
    }
}
