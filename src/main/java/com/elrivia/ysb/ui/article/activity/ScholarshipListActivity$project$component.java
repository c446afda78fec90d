/*
 * Wires ScholarshipListActivity into the injection framework: it builds the view bundle and stores
 * it on the activity, binds the tv_right click to the activity's click method, reports the layout,
 * and runs the activity's constructor hook. The constructor reads viewBundle, so fillViewBundle
 * has to run before callConstructor. Every other lifecycle hook does nothing and returns false.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.article.viewbundle.ScholarshipListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ScholarshipListActivity$project$component implements InjectLayoutConstraint<ScholarshipListActivity, View>, InjectCycleConstraint<ScholarshipListActivity> {
    @Override
    public List fillViewBundle(ScholarshipListActivity $this$) {
        List result = new ArrayList();
        ScholarshipListViewBundle scholarshipBundle = new ScholarshipListViewBundle();
        // Assigning the field here is what makes viewBundle non-null for the activity; the same
        // instance is also the only element of the returned list.
        $this$.viewBundle = new ViewBundle<>(scholarshipBundle);
        result.add(scholarshipBundle);
        return result;
    }
    @Override
    public void fillViewEvent(final ScholarshipListActivity $this$, View contentView) {
        contentView.findViewById(R.id.tv_right
        ).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                $this$.click(v);
            }
        });
    }
    @Override
    public int getLayoutResId() {
        // Must name the same layout as the @InjectLayout value on the activity.
        return R.layout.activity_scholarship_list;
    }
    @Override
    public boolean callConstructor(ScholarshipListActivity $this$) {
        // Runs the activity's setup, then reports true.
        $this$.constructor();
        return true;
    }
    @Override
    public boolean callUpdate(ScholarshipListActivity $this$) {
        return false;
    }
    @Override
    public boolean callRender(ScholarshipListActivity $this$) {
        return false;
    }
    @Override
    public boolean callMount(ScholarshipListActivity $this$) {
        return false;
    }
    @Override
    public boolean callBack(ScholarshipListActivity $this$) {
        return false;
    }
    @Override
    public boolean callPush(ScholarshipListActivity $this$) {
        return false;
    }
    @Override
    public boolean callRefresh(ScholarshipListActivity $this$) {
        return false;
    }
}
