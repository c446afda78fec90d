/*
 * Connects ShareVisitRoomActivity to the framework by giving its layout, building its view bundle,
 * running its constructor hook and creating its two view services. Only the constructor hook is
 * handled, and every other lifecycle call returns false without touching the activity. autowired
 * passes the activity and each new service to FluxHandler.stateCopy.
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
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ShareVisitRoomActivity$project$component implements InjectLayoutConstraint<ShareVisitRoomActivity, View>,InjectCycleConstraint<ShareVisitRoomActivity>,InjectServiceConstraint<ShareVisitRoomActivity>{
    @Override
    public int getLayoutResId(){
        // This is the same layout the activity names in its @InjectLayout annotation.
        return  R.layout.activity_select_visitroom_team;
    }

    @Override
    public List fillViewBundle(ShareVisitRoomActivity instance){
        // The bundle is stored on the activity, wrapped in a ViewBundle, and also returned in the
        // list, so constructor can reach title_bar and recycleview through viewBundle.getThis().
        List arrayList = new ArrayList();
        SelectPatientViewBundle viewbundle = new SelectPatientViewBundle();
        instance.viewBundle = new ViewBundle<>(viewbundle);
        arrayList.add(viewbundle);
        return arrayList;
    }

    /**
     * Left empty, so no event is attached to the view here.
     */
    @Override
    public void fillViewEvent(ShareVisitRoomActivity instance, View view){
    }

    @Override
    public boolean callConstructor(ShareVisitRoomActivity instance){
        // constructor reads viewBundle and state, so fillViewBundle has to have run before this
        // call; true reports the hook as handled.
        instance.constructor();
        return true;
    }

    @Override
    public boolean callMount(ShareVisitRoomActivity instance){
        // The activity declares no mount, refresh, back, push, render or update hook, so these
        // return false and call nothing.
        return false;
    }

    @Override
    public boolean callRefresh(ShareVisitRoomActivity instance){
        return false;
    }

    @Override
    public boolean callBack(ShareVisitRoomActivity instance){
        return false;
    }

    @Override
    public boolean callPush(ShareVisitRoomActivity instance){
        return false;
    }

    @Override
    public boolean callRender(ShareVisitRoomActivity instance){
        return false;
    }

    @Override
    public boolean callUpdate(ShareVisitRoomActivity instance){
        return false;
    }

    @Override
    public void autowired(ShareVisitRoomActivity instance){
        // Each service is created before its stateCopy call; the activity uses
        // recyclerLayoutViewOper for the team list and hands myQrCodeViewOper to the QR code
        // dialog.
        instance.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
        instance.myQrCodeViewOper=new MyQrCodeViewOper();
        FluxHandler.stateCopy(instance,instance.myQrCodeViewOper);
    }
}
