/*
 * Implements the framework's layout, lifecycle, service and remote contracts for
 * IMMessageNotificationActivity. fillViewBundle and autowired fill the activity's view and service
 * fields, and fillViewEvent binds the top-menu click. The callX methods forward lifecycle steps to
 * the activity's hooks. getValue, getIntercept and getIgnoreError describe the two @AopRemote
 * methods by method name.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.NotificationMessageDao;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper;
import com.elrivia.ysb.ui.im.bundle.MessageNotificationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IMMessageNotificationActivity$project$component implements InjectLayoutConstraint<IMMessageNotificationActivity,View>,InjectCycleConstraint<IMMessageNotificationActivity>,InjectServiceConstraint<IMMessageNotificationActivity>, AopRemoteConstraint {

    public List fillViewBundle(IMMessageNotificationActivity target){
        List bundles=new ArrayList<>();
        MessageNotificationViewBundle viewBundle=new MessageNotificationViewBundle();
        // Stores the wrapper on the activity and returns the same bundle instance; every handler
        // in the activity reads views through target.viewBundle, so it must be set before they
        // run.
        target.viewBundle=new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }
    public void fillViewEvent(IMMessageNotificationActivity target,View contentView){
        // Delegates to clickTopMenu, whose switch acts only on this same id.
        contentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickTopMenu(v);
            }
        });
    }
    public int getLayoutResId(){
        // Same layout as the activity's @InjectLayout; pll_icon_one is looked up in it.
        return R.layout.activity_notification_message;
    }
    public boolean callConstructor(IMMessageNotificationActivity target){
       // Each call hook runs the matching @InjectCycle method and reports true.
       target.constructor();
    return true;
    }
    public boolean callRender(IMMessageNotificationActivity target){
       target.render();
    return true;
    }
    public boolean callMount(IMMessageNotificationActivity target){
       target.mount();
    return true;
    }
    public boolean callRefresh(IMMessageNotificationActivity target){
       target.refresh();
    return true;
    }
    public boolean callPush(IMMessageNotificationActivity target){
       target.push();
    return true;
    }
    public boolean callBack(IMMessageNotificationActivity target){
        // BACK and UPDATE report false without making a call, as the activity has no hooks of
        // those types.
        return false;
    }
    public boolean callUpdate(IMMessageNotificationActivity target){
        return false;
    }
    public void autowired(IMMessageNotificationActivity target){
        // Creates one instance per @InjectService field, each passed to FluxHandler.stateCopy
        // together with the activity right after it is assigned.
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.messageDao=new NotificationMessageDao();
        FluxHandler.stateCopy(target, target.messageDao);
        target.medchatDao=new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.commonDialogViewOper=new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
        target.imTopMenuViewOper=new IMTopMenuViewOper();
        FluxHandler.stateCopy(target, target.imTopMenuViewOper);
    }
    /**
     *根据方法名获取注解名,如果没有加AopRemote注解返回""空值
     */
    public String getValue(String methodName){
        // Example: "queryRemindConfig" gives "QUERY_CHAT_REMIND_CONFIG", the key
        // queryRemindConfigBody reads with getOperationData; any other name, such as
        // "updateCommLastMsg", keeps the empty default.
        String annotationName="";
        switch (methodName){
        case "queryRemindConfig":
        annotationName = "QUERY_CHAT_REMIND_CONFIG";
        break;
        case "changeRemindConfig":
        annotationName = "CHANGE_CHAT_REMIND_CONFIG";
        break;
        }
        return annotationName;
    }
    /**
     * 根据方法名获取是否需要拦截
     * @param methodName 方法名
     */
    public boolean getIntercept(String methodName){
        // True only for the two @AopRemote method names.
        boolean isIntercept=false;
        switch (methodName){
        case "queryRemindConfig":
        isIntercept=true;
        break;
        case "changeRemindConfig":
        isIntercept=true;
        break;
        }
        return isIntercept;
    }
    /**
     * 根据方法名获取是否需要忽略错族
     */
    public boolean getIgnoreError(String methodName){
        // Neither case assigns, so every name returns false.
        boolean ignoreError=false;
        switch (methodName){
        case "queryRemindConfig":
        break;
        case "changeRemindConfig":
        break;
        }
        return ignoreError;
    }
}
