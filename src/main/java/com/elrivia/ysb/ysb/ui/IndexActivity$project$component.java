/*
 * Supplies the framework settings for IndexActivity: its layout, its view bundle, which lifecycle
 * hooks it has, and the remote key and flags for the login method. Each method takes the activity
 * it acts on. fillViewBundle writes into the activity's viewBundle field and autowired writes into
 * its webOpenViewOper field. callConstructor and callBack run the activity's constructor and back
 * hooks.
 */
package com.elrivia.ysb.ysb.ui;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.util.WebOpenViewOper;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.IndexViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IndexActivity$project$component implements InjectLayoutConstraint<IndexActivity, View>, InjectCycleConstraint<IndexActivity>, InjectServiceConstraint<IndexActivity>, AopRemoteConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_index;
    }

    @Override
    public void fillViewEvent(IndexActivity activity, View activity_index) {

    }

    /**
     * Creates one IndexViewBundle, wraps it in the activity's viewBundle field and returns it as
     * the single list entry. The activity and the caller therefore share the same bundle object.
     */
    @Override
    public List fillViewBundle(IndexActivity viewHandler) {
        List arrayList = new ArrayList();
        IndexViewBundle indexViewBundle = new IndexViewBundle();
        viewHandler.viewBundle = new ViewBundle<>(indexViewBundle);
        arrayList.add(indexViewBundle);
        return arrayList;
    }

    /**
     * IndexActivity has only two lifecycle hooks, constructor and back. Those two call methods run
     * the hook and return true, while this one and the other call methods run nothing and return
     * false.
     */
    @Override
    public boolean callUpdate(IndexActivity viewHandler) {
        return false;
    }

    @Override
    public boolean callRefresh(IndexActivity viewHandler) {
        return false;
    }

    @Override
    public boolean callPush(IndexActivity viewHandler) {
        return false;
    }

    @Override
    public boolean callMount(IndexActivity viewHandler) {
        return false;
    }

    @Override
    public boolean callRender(IndexActivity viewHandler) {
        return false;
    }

    @Override
    public boolean callConstructor(IndexActivity viewHandler) {
        viewHandler.constructor();
        return true;
    }

    @Override
    public boolean callBack(IndexActivity viewHandler) {
        viewHandler.back();
        return true;
    }

    /**
     * Gives each activity a new WebOpenViewOper and copies the activity's flux state into it
     * through FluxHandler.stateCopy; the constructor hook later uses this object for deep links.
     */
    @Override
    public void autowired(IndexActivity objectClass) {
        objectClass.webOpenViewOper = new WebOpenViewOper();
        FluxHandler.stateCopy(objectClass, objectClass.webOpenViewOper);
    }

    /**
     * Maps a method name to its remote operation key, and only "login" has one. That key matches
     * the AopRemote annotation on IndexActivity.login and the key loginBody reads from state. A
     * null name throws NullPointerException from the string switch.
     */
    @Override
    public String getValue(String method) {
        String value = "";
        switch (method) {
            case "login":
                value = "L02_LOGIN_PWD";
                break;
        }
        return value;
    }

    /**
     * This flag is false for every method name, "login" included, which agrees with intercept =
     * false on the login annotation; getIgnoreError below behaves the same way.
     */
    @Override
    public boolean getIntercept(String method) {
        boolean intercept;
        switch (method) {
            case "login":
                intercept = false;
                break;
            default:
                intercept = false;
                break;
        }
        return intercept;
    }

    @Override
    public boolean getIgnoreError(String method) {
        boolean ignoreError;
        switch (method) {
            case "login":
                ignoreError = false;
                break;
            default:
                ignoreError = false;
                break;
        }
        return ignoreError;
    }
}
