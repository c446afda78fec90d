/*
 * Connects SwitchCaseActivity to the framework by giving its layout, building its view bundle,
 * running its constructor, mount, refresh and back hooks, and creating one RecyclerLayoutViewOper
 * service. Push, render and update return false and call nothing.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.SwitchCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SwitchCaseActivity$project$component implements InjectLayoutConstraint<SwitchCaseActivity, View>,InjectCycleConstraint<SwitchCaseActivity>,InjectServiceConstraint<SwitchCaseActivity>{
    @Override
    public int getLayoutResId(){
        // This is the same layout the activity names in its @InjectLayout annotation.
        return  R.layout.activity_switch_case;
    }

    @Override
    public List fillViewBundle(SwitchCaseActivity instance){
        // The bundle is stored on the activity and returned in the list; constructor and mount
        // reach titleBar and recyclerView through viewBundle.getThis().
        List arrayList = new ArrayList();
        SwitchCaseViewBundle viewbundle = new SwitchCaseViewBundle();
        instance.viewBundle = new ViewBundle<>(viewbundle);
        arrayList.add(viewbundle);
        return arrayList;
    }

    @Override
    public void fillViewEvent(SwitchCaseActivity instance, View view){
    }

    @Override
    public boolean callConstructor(SwitchCaseActivity instance){
        // Each handled hook calls the matching activity method and returns true.
        instance.constructor();
        return true;
    }

    @Override
    public boolean callMount(SwitchCaseActivity instance){
        // mount uses viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired have
        // to have run before this call.
        instance.mount();
        return true;
    }

    @Override
    public boolean callRefresh(SwitchCaseActivity instance){
        instance.refresh();
        return true;
    }

    @Override
    public boolean callBack(SwitchCaseActivity instance){
        // back ends the screen through ContextHandler.finish.
        instance.back();
        return true;
    }

    @Override
    public boolean callPush(SwitchCaseActivity instance){
        // No push, render or update hook exists on the activity, so these report false.
        return false;
    }

    @Override
    public boolean callRender(SwitchCaseActivity instance){
        return false;
    }

    @Override
    public boolean callUpdate(SwitchCaseActivity instance){
        return false;
    }

    @Override
    public void autowired(SwitchCaseActivity instance){
        // The service is created first, then passed with the activity to FluxHandler.stateCopy.
        instance.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
    }
}
