/*
 * Connects AddPrestationUseWayActivity to the framework by hand. It supplies the layout id and
 * creates the view bundle the activity reads its views from. It attaches click handlers to three
 * views and maps lifecycle hooks onto the activity: the constructor hook runs initData and the
 * mount hook runs mount, both returning true.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.PrestationUseWayViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddPrestationUseWayActivity$project$component implements InjectLayoutConstraint<AddPrestationUseWayActivity,View>, InjectCycleConstraint<AddPrestationUseWayActivity> {

    /**
     * Builds one PrestationUseWayViewBundle and stores it, wrapped in a ViewBundle, on the
     * activity so its code can reach views through getThis(). It returns a one-element list
     * holding that same unwrapped instance.
     */
    @Override
    public List fillViewBundle(AddPrestationUseWayActivity target) {
        List list=new ArrayList();

        PrestationUseWayViewBundle $$viewBundle0=new PrestationUseWayViewBundle();

        target.viewBundle = new ViewBundle($$viewBundle0);
        list.add($$viewBundle0);

        return list;
    }

    @Override
    public void fillViewEvent(AddPrestationUseWayActivity target,View contentView) {
        
        // The three listeners differ only by view id. Each forwards the clicked view to the
        // activity's click method, which switches on that id, so a new id must be added both here
        // and to that switch.
        contentView.findViewById(R.id.lt_day).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        contentView.findViewById(R.id.lt_day_time).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });
        contentView.findViewById(R.id.lt_chose_alert_notice).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.click(v);
            }
        });

    }

    /**
     * initData reads target.viewBundle, so it depends on fillViewBundle having assigned it first.
     */
    @Override
    public boolean callConstructor(AddPrestationUseWayActivity target) {

        target.initData();

        return true;
    }

    @Override
    public boolean callMount(AddPrestationUseWayActivity target) {

        target.mount();

        return true;
    }

    /**
     * The remaining hooks call nothing on the activity and return false.
     */
    @Override
    public boolean callBack(AddPrestationUseWayActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AddPrestationUseWayActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AddPrestationUseWayActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AddPrestationUseWayActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AddPrestationUseWayActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId(){return R.layout.activity_add_use_way;}
}
