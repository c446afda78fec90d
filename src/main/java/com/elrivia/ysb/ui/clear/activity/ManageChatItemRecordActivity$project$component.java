/*
 * Connects ManageChatItemRecordActivity to the framework. It supplies the layout id and builds the
 * view bundle, attaches the choose and delete click handlers, forwards the mount and render cycles
 * and fills the three operator fields. The click handlers and the cycle methods read
 * target.viewBundle and the operator fields. So fillViewBundle and autowired must have run before
 * any of them is used.
 */
package com.elrivia.ysb.ui.clear.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.clear.bundle.ManageChatItemRecordBundle;
import com.elrivia.ysb.ui.clear.oper.RecordFileDateViewOper;

import java.util.ArrayList;
import java.util.List;

public class ManageChatItemRecordActivity$project$component implements
        InjectLayoutConstraint<ManageChatItemRecordActivity,View>,
        InjectCycleConstraint<ManageChatItemRecordActivity>,
        InjectServiceConstraint<ManageChatItemRecordActivity>{
    @Override
    public int getLayoutResId() {
        return R.layout.activity_manage_item_record;
    }
    @Override
    public List fillViewBundle(ManageChatItemRecordActivity target){
        // The same bundle object is both returned in the list and wrapped into the activity's
        // viewBundle field, so both refer to one set of views.
        List bundleList=new ArrayList();
        ManageChatItemRecordBundle bundle=new ManageChatItemRecordBundle();
        target.viewBundle= new ViewBundle(bundle);
        bundleList.add(bundle);
        return bundleList;
    }
    @Override
    public void fillViewEvent(ManageChatItemRecordActivity target,View container) {
        //直接注册的dispatcher
        container.findViewById(R.id.chooseTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChoose(v);
            }
        });
        container.findViewById(R.id.deleteTv).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDelete(v);
            }
        });
    }
    @Override
    public boolean callRender(ManageChatItemRecordActivity target){
        target.render();
        return true;
    }
    @Override
    public boolean callMount(ManageChatItemRecordActivity target){
        target.mount();
        return true;
    }
    @Override
    public boolean callBack(ManageChatItemRecordActivity target){
        return false;
    }
    @Override
    public boolean callConstructor(ManageChatItemRecordActivity target){
        return false;
    }
    @Override
    public boolean callPush(ManageChatItemRecordActivity target){
        return false;
    }
    @Override
    public boolean callRefresh(ManageChatItemRecordActivity target){
        return false;
    }
    @Override
    public boolean callUpdate(ManageChatItemRecordActivity target){
        return false;
    }
    @Override
    public void autowired(ManageChatItemRecordActivity target){
        target.dialogViewOper=new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.dialogViewOper);
        target.recordFileDateViewOper=new RecordFileDateViewOper();
        FluxHandler.stateCopy(target, target.recordFileDateViewOper);
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
