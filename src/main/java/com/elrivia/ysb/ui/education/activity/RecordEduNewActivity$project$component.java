/*
 * Connects RecordEduNewActivity to the framework. It creates the activity's view bundle and
 * attaches click listeners on the inflated layout that forward to the activity's click methods. It
 * maps lifecycle stages onto the activity's annotated methods. Each call method returns true when
 * it forwarded to the activity and false when the activity has no handler for that stage. The
 * activity's constructor step uses viewOper and viewBundle, so autowired and fillViewBundle must
 * run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.RecordEduNewViewOper;
import com.elrivia.ysb.ui.education.bundle.RecordEduViewBundle;

import java.util.ArrayList;
import java.util.List;

// 自动生成的组件代码
public class RecordEduNewActivity$project$component implements InjectLayoutConstraint<RecordEduNewActivity, View>, InjectGroupConstraint, InjectCycleConstraint<RecordEduNewActivity>, InjectServiceConstraint<RecordEduNewActivity> {

    @Override
    public List fillViewBundle(RecordEduNewActivity target) {
        // The same RecordEduViewBundle instance is added to the returned list and wrapped into
        // target.viewBundle, so the caller and the activity share one object.
        List viewBundleBaseList = new ArrayList<>();
        RecordEduViewBundle inject0 = new RecordEduViewBundle();
        target.viewBundle = new ViewBundle<>(inject0);
        viewBundleBaseList.add(inject0);
        return viewBundleBaseList;
    }

    @Override
    public void fillViewEvent(RecordEduNewActivity target, View targetLayout) {
        // findViewById is dereferenced directly, so the layout must contain all five ids. Both
        // iv_close and tv_record_file go to clickView, which tells them apart by view id.
        targetLayout.findViewById(R.id.tv_complete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickComplete(v);
            }

        });
        targetLayout.findViewById(R.id.iv_recording).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRecording(v);
            }

        });
        targetLayout.findViewById(R.id.iv_rehear).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRehear(v);
            }

        });
        targetLayout.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }

        });
        targetLayout.findViewById(R.id.tv_record_file).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }

        });
    }

    @Override
    public boolean callConstructor(RecordEduNewActivity target) {
        // Runs the activity's CONSTRUCTOR step, which reads viewOper and viewBundle; both must
        // already be set by autowired and fillViewBundle.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(RecordEduNewActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(RecordEduNewActivity target) {
        // Push, update and render have no handler in the activity, so they report false.
        return false;
    }

    @Override
    public boolean callBack(RecordEduNewActivity target) {
        // Back goes to close(), which shows a confirmation popup once recording has started and
        // otherwise responds with the state directly.
        target.close();
        return true;
    }

    @Override
    public boolean callUpdate(RecordEduNewActivity target) {
        return false;
    }

    @Override
    public boolean callRender(RecordEduNewActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(RecordEduNewActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public String getGroup() {
        // Matches the @InjectGroup value on the activity, as getLayoutResId matches its
        // @InjectLayout.
        return "RECORD_PAGE";
    }

    @Override
    public void autowired(RecordEduNewActivity target) {
        target.viewOper = new RecordEduNewViewOper();
        // Each new service is passed to FluxHandler.stateCopy together with the activity right
        // after it is created, before any lifecycle step can use it.
        FluxHandler.stateCopy(target, target.viewOper);

        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_record_edu;
    }

}
