/*
 * Connects StaffInviteActivity to the framework's injection contracts. It supplies the layout id
 * and creates the StaffInviteViewBundle, storing it on the activity. It routes clicks on the
 * confirm and cancel views to the activity's onclick. It forwards the constructor, render, mount
 * and update lifecycle calls, each returning true. The back, push and refresh hooks return false
 * and call nothing on the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle;

import java.util.ArrayList;
import java.util.List;

public class StaffInviteActivity$project$component implements InjectLayoutConstraint<StaffInviteActivity,View>,InjectCycleConstraint<StaffInviteActivity>{

    @Override
    public List fillViewBundle(StaffInviteActivity target) {
       List bundleList=new ArrayList();
       StaffInviteViewBundle staffInviteViewBundle= new StaffInviteViewBundle();
       // The same StaffInviteViewBundle instance is wrapped into target.viewBundle and also
       // returned in the list, so the activity and the caller of fillViewBundle work on one shared
       // bundle.
       target.viewBundle=new ViewBundle(staffInviteViewBundle);
       bundleList.add(staffInviteViewBundle);
       return bundleList;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_staff_invite;
    }

    @Override
    public void fillViewEvent(StaffInviteActivity target, View root) {
        // Both buttons get the same handler, and onclick tells them apart by view id, so a new
        // button needs a listener here and a case there.
        root.findViewById(R.id.staff_invite_detail_confirm).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.onclick(view);
            }
        });
        root.findViewById(R.id.staff_invite_detail_cancel).setOnClickListener(new OnCustomClickListener(){
            @Override
            public void onCustomClick(View view) {
                target.onclick(view);
            }
        });
    }

    @Override
    public boolean callConstructor(StaffInviteActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(StaffInviteActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(StaffInviteActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(StaffInviteActivity target) {
        target.update();
        return true;
    }

    /**
     * Unlike the four lifecycle hooks above, this one and push and refresh below return false
     * without touching the activity.
     */
    @Override
    public boolean callBack(StaffInviteActivity target) {
        return false;
    }

    @Override
    public boolean callPush(StaffInviteActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(StaffInviteActivity target) {
        return false;
    }
}
