/*
 * Wires the frame activity into the injection framework: it builds the activity's view bundle,
 * binds the four footer buttons, and forwards lifecycle calls to the activity's own methods. It
 * also creates the activity's service and DAO fields, and answers remote-call lookups for one
 * method. Each new service is passed, together with the activity, to FluxHandler.stateCopy. The
 * activity's constructor dereferences framesetViewOper, so autowired must have filled the fields
 * before callConstructor runs. Only the name syncDisturbInfo gets a non-default remote key or
 * intercept flag.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.util.WebOpenViewOper;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.frameset.FramesetViewOper;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;
import com.elrivia.ysb.service.viewoper.myself.VersionViewOper;
import com.elrivia.ysb.ui.frameset.bundle.FramesetViewBundle;

import java.util.ArrayList;
import java.util.List;

public class FramesetActivity$project$component implements
        InjectLayoutConstraint<FramesetActivity,View>,
        InjectCycleConstraint<FramesetActivity>,
        InjectServiceConstraint<FramesetActivity>,
        AopRemoteConstraint {

    /**
     * Creates one FramesetViewBundle and stores it on the activity as target.viewBundle, which the
     * activity reads through getThis(). The same instance is also returned as the only element of
     * the list.
     */
    @Override
    public List fillViewBundle(FramesetActivity target) {
        List<Object> vbs = new ArrayList<>();
        //视图容器
        FramesetViewBundle framesetViewBundle = new FramesetViewBundle();
        target.viewBundle = new ViewBundle<>(framesetViewBundle);
        vbs.add(framesetViewBundle);
        return vbs;
    }

    /**
     * Binds all four footer buttons to the same handler. footMenuClickHandler then tells the tabs
     * apart by the clicked view's id, so it receives the view itself.
     */
    @Override
    public void fillViewEvent(final FramesetActivity target, View rootView) {
        rootView.findViewById(R.id.prl_reference).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
        rootView.findViewById(R.id.prl_colleague).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
        rootView.findViewById(R.id.prl_communication).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
        rootView.findViewById(R.id.prl_myself).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.footMenuClickHandler(v);
            }
        });
    }
    /**
     * Each lifecycle hook that the activity implements is run and reported with true.
     */
    @Override
    public boolean callConstructor(FramesetActivity target) {
        target.constructor();
        return true;
    }
    @Override
    public boolean callRender(FramesetActivity target) {
        target.render();
        return true;
    }
    @Override
    public boolean callMount(FramesetActivity target) {
        target.mount();
        return true;
    }
    @Override
    public boolean callRefresh(FramesetActivity target) {
        target.refresh();
        return true;
    }
    @Override
    public boolean callBack(FramesetActivity target) {
        target.back();
        return true;
    }
    /**
     * Returns false without calling the activity, and so does callPush below; the activity has no
     * update or push methods to forward to.
     */
    @Override
    public boolean callUpdate(FramesetActivity target) {
        return false;
    }
    @Override
    public boolean callPush(FramesetActivity target) {
        return false;
    }
    /**
     * The order of creation does not matter here, because no service reads another during setup.
     * Each instance is handed to stateCopy right after it is created and before the next one is
     * built.
     */
    @Override
    public void autowired(FramesetActivity target) {
        target.viewOper=new VersionViewOper();
        // This pattern is repeated for every field: create the service, then call stateCopy with
        // the activity as the first argument.
        FluxHandler.stateCopy(target,target.viewOper);
        target.framesetViewOper=new FramesetViewOper();
        FluxHandler.stateCopy(target,target.framesetViewOper);
        target.webOpenViewOper = new WebOpenViewOper();
        FluxHandler.stateCopy(target, target.webOpenViewOper);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        target.syncTeam2MemOper = new SyncTeam2MemOper();
        FluxHandler.stateCopy(target, target.syncTeam2MemOper);
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_frameset;
    }
    @Override
    public String getValue(String method) {
        String value = "";
        switch (method) {
            case "syncDisturbInfo":
                value = "CHAT_CONFIG_SYNC";
                break;
        }
        return value;
    }
    /**
     * Only syncDisturbInfo is intercepted. Every other method name returns false.
     */
    @Override
    public boolean getIntercept(String method) {
        boolean intercept = false;
        switch (method) {
            case "syncDisturbInfo":
                intercept = true;
                break;
        }
        return intercept;
    }
    /**
     * Returns false for every method name, syncDisturbInfo included, so errors from that remote
     * call are not ignored.
     */
    @Override
    public boolean getIgnoreError(String method) {
        boolean ignore = false;
        switch (method) {
            case "syncDisturbInfo":
                ignore = false;
                break;
        }
        return ignore;
    }
}
