/*
 * Wires the delete-assistant screen into the injection framework. It supplies the layout, sends
 * clicks on the title-bar right button to delBtn, creates the view bundle, fills the injected list
 * service, and forwards only the constructor hook. The activity's constructor reads both
 * viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired must run before
 * callConstructor.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DelAssitanceActivity$project$component implements InjectLayoutConstraint<DelAssitanceActivity, View>, InjectCycleConstraint<DelAssitanceActivity>, InjectServiceConstraint<DelAssitanceActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_delete_member;
    }

    @Override
    public void fillViewEvent(DelAssitanceActivity target, View contentView) {

        // The custom listener forwards every click on the title-bar right button straight to the
        // activity's delete handler.
        contentView.findViewById(R.id.btn_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delBtn(view);
            }
        });

    }

    @Override
    public List fillViewBundle(DelAssitanceActivity target) {
        List list = new ArrayList<>();
        DeleteMemberViewBundle bundle = new DeleteMemberViewBundle();
        // The same bundle instance is stored on the activity, wrapped, and also returned in the
        // list, so both refer to one set of views.
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public boolean callConstructor(DelAssitanceActivity target) {
        target.constructor();
        // Returns true only here; every other lifecycle hook in this class makes no call and
        // returns false.
        return true;
    }

    @Override
    public boolean callBack(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callMount(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DelAssitanceActivity target) {
        return false;
    }

    @Override
    public void autowired(DelAssitanceActivity target) {
        // A new service instance is created for each activity and then handed, together with the
        // activity, to FluxHandler.stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
