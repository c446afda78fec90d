/*
 * Connects FileDirectoryActivity to the framework's injection contracts. fillViewBundle creates
 * the one FileDirectoryViewBundle and wraps it in the activity's viewBundle field. fillViewEvent
 * binds six click listeners on the inflated container to activity handlers. The getters report the
 * "CHOOSE_FILE" group and the layout resource. The call* methods forward only render, mount and
 * back to the activity. autowired builds the two view operators and passes each, with the
 * activity, to FluxHandler.stateCopy. The activity reads viewBundle in mount, so fillViewBundle
 * has to run before that lifecycle call.
 */
package com.elrivia.ysb.ui.group.activity;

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
import com.elrivia.ysb.service.viewoper.group.FileDirectoryViewOper;
import com.elrivia.ysb.ui.group.bundle.FileDirectoryViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FileDirectoryActivity$project$component implements InjectLayoutConstraint<FileDirectoryActivity, View>, InjectGroupConstraint, InjectCycleConstraint<FileDirectoryActivity>, InjectServiceConstraint<FileDirectoryActivity> {

    @Override
    public List fillViewBundle(FileDirectoryActivity target) {
        // The returned list holds the same bundle object the activity wraps, so the caller and the
        // activity share one set of views.
        List list = new ArrayList();
        FileDirectoryViewBundle injectViewBundle = new FileDirectoryViewBundle();
        target.viewBundle = new ViewBundle<>(injectViewBundle);
        list.add(injectViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(FileDirectoryActivity target, View container) {
        //绑定视图事件
        container.findViewById(R.id.button_med_chat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMedChatFile(v);
            }
        });
        container.findViewById(R.id.button_phone).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickPhoneFile(v);
            }
        });
        container.findViewById(R.id.background).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBackGround(v);
            }
        });
        container.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.colse(v);
            }
        });
        container.findViewById(R.id.tv_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBottom(v);
            }
        });
        container.findViewById(R.id.tv_title_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
    }

    @Override
    public String getGroup() {
        // Must equal the @InjectGroup value declared on FileDirectoryActivity.
        return "CHOOSE_FILE";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_file_directory;
    }

    @Override
    public boolean callConstructor(FileDirectoryActivity target) {
        // Returning false reports that no activity method was invoked for this stage; true is
        // returned only where a call was forwarded.
        return false;
    }

    @Override
    public boolean callRender(FileDirectoryActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(FileDirectoryActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(FileDirectoryActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(FileDirectoryActivity target) {
        return false;
    }

    @Override
    public boolean callPush(FileDirectoryActivity target) {
        return false;
    }

    @Override
    public boolean callBack(FileDirectoryActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(FileDirectoryActivity target) {
        // Each operator is assigned to the activity field first, then handed to stateCopy, so the
        // field is non-null once autowired returns.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new FileDirectoryViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
