/*
 * Connects EduSelectDirectoryActivity to the framework. It supplies the layout id, builds the view
 * bundle, creates the recycler helper, binds the title bar's right button and routes lifecycle
 * callbacks. Constructor, mount and back forward to the activity and return true, while push,
 * refresh, render and update return false without calling anything. The activity's constructor
 * method dereferences viewBundle, so fillViewBundle must have run before callConstructor.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.EduSelectDirectoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduSelectDirectoryActivity$project$component implements InjectLayoutConstraint<EduSelectDirectoryActivity, View>, InjectCycleConstraint<EduSelectDirectoryActivity>, InjectServiceConstraint<EduSelectDirectoryActivity> {
    public EduSelectDirectoryActivity$project$component(){}

    public boolean callConstructor(EduSelectDirectoryActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(EduSelectDirectoryActivity target) {
        target.mount();
        return true;
    }

    public boolean callPush(EduSelectDirectoryActivity target) {
        return false;
    }

    public boolean callRefresh(EduSelectDirectoryActivity target) {
        return false;
    }

    /**
     * Forwards the back callback so the activity can step up one directory instead of always
     * closing.
     */
    public boolean callBack(EduSelectDirectoryActivity target) {
        target.back();
        return true;
    }

    public boolean callRender(EduSelectDirectoryActivity target) {
        return false;
    }

    public boolean callUpdate(EduSelectDirectoryActivity target) {
        return false;
    }

    /**
     * The activity reads the ViewBundle wrapper through getThis(); the returned list holds only
     * the raw bundle.
     */
    public List fillViewBundle(EduSelectDirectoryActivity v) {
        ArrayList list = new ArrayList();
        EduSelectDirectoryViewBundle bundle = new EduSelectDirectoryViewBundle();
        ViewBundle viewBundle = new ViewBundle(bundle);
        v.viewBundle = viewBundle;
        list.add(bundle);
        return list;
    }

    /**
     * Only the view with id tv_right gets a listener, and each custom click passes the clicked
     * view to onClickListener.
     */
    public void fillViewEvent(EduSelectDirectoryActivity target, View view) {
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View clickedView) {
                target.onClickListener(clickedView);
            }
        });
    }

    /**
     * The helper is stored on the activity before FluxHandler.stateCopy receives both objects.
     */
    public void autowired(EduSelectDirectoryActivity v) {
        RecyclerLayoutViewOper viewOper = new RecyclerLayoutViewOper();
        v.recyclerLayoutViewOper = viewOper;
        FluxHandler.stateCopy(v, viewOper);
    }

    public int getLayoutResId() {
        return R.layout.activity_edu_select_directory;
    }
}
