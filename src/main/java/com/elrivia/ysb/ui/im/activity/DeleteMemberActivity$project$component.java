/*
 * Connects DeleteMemberActivity to the framework. It supplies the layout id and creates the view
 * bundle. It sends clicks on the title-bar right button to deleteBtn and creates the two
 * view-operation services. It forwards the constructor, mount and update cycle calls and returns
 * true for those three. The back, push, refresh and render calls do nothing and return false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteMemberOper;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 删除群成员
 * constructor:初始化群聊会员结构，
 * update:搜索群聊联系人，
 * path:DeleteMemberActivity.java
 */
public class DeleteMemberActivity$project$component implements InjectLayoutConstraint<DeleteMemberActivity, View>,InjectCycleConstraint<DeleteMemberActivity>,InjectServiceConstraint<DeleteMemberActivity>{
    @Override
    public List fillViewBundle(DeleteMemberActivity target) {
        List<Object> viewBundleList=new ArrayList<>();
        DeleteMemberViewBundle viewBundle=new DeleteMemberViewBundle();
        // The same DeleteMemberViewBundle is wrapped into target.viewBundle and also returned.
        // constructor and mount read views through viewBundle.getThis(), so this must run before
        // them.
        target.viewBundle=new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(DeleteMemberActivity target, View view) {
        // The listener targets btn_title_right, the same button that constructor disables and
        // relabels until at least one member is selected.
        view.findViewById( R.id.btn_title_right ).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.deleteBtn( view );
            }
        });
    }

    @Override
    public boolean callConstructor(DeleteMemberActivity target) {
        // Returns true only after the activity method has run; callMount and callUpdate below
        // follow the same pattern.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DeleteMemberActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DeleteMemberActivity target) {
        target.update();
        return true;
    }

    @Override
    public void autowired(DeleteMemberActivity target) {
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        // Each service is assigned to the activity field first, then stateCopy is called with the
        // activity and that service, in that order for both services.
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.deleteMemberOper=new DeleteMemberOper();
        FluxHandler.stateCopy(target,target.deleteMemberOper);
    }

    @Override
    public boolean callBack(DeleteMemberActivity target) {
        // false here and in callPush, callRefresh and callRender marks cycles this activity has no
        // method for.
        return false;
    }

    @Override
    public boolean callPush(DeleteMemberActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DeleteMemberActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DeleteMemberActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Matches the @InjectLayout value declared on the activity class.
        return R.layout.activity_delete_member;
    }
}
