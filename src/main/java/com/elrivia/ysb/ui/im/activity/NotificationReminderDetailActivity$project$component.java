/*
 * Connects NotificationReminderDetailActivity to the framework. It builds the activity's view
 * bundle and layout id, routes the constructor, mount and back lifecycle hooks to the activity,
 * and creates its CommunicationDao. It also answers the remote aspect's per-method questions:
 * which request key a method uses, whether it is intercepted and whether its errors are ignored.
 * The keys given here match the @AopRemote values on the activity's methods.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.ui.im.bundle.InviteNoticeDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：消息提示
 */
public class NotificationReminderDetailActivity$project$component implements InjectLayoutConstraint<NotificationReminderDetailActivity, View>
    , InjectCycleConstraint<NotificationReminderDetailActivity>
    , InjectServiceConstraint<NotificationReminderDetailActivity>
    , AopRemoteConstraint {

    @Override
    public List fillViewBundle(NotificationReminderDetailActivity target) {
        List viewBundleList = new ArrayList();

        InviteNoticeDetailViewBundle viewBundle0 = new InviteNoticeDetailViewBundle();
        // The same bundle object is stored on the activity, where constructor() and mountBody
        // reach the switch through viewBundle.getThis(), and is also returned in the list.
        target.viewBundle = new ViewBundle(viewBundle0);
        viewBundleList.add(viewBundle0);

        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notice_reminder_detail;
    }

    @Override
    public boolean callConstructor(NotificationReminderDetailActivity target) {
        // Hooks that delegate to the activity return true; push, update, refresh and render have
        // no activity method and return false.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(NotificationReminderDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(NotificationReminderDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(NotificationReminderDetailActivity target) {
        return false;
    }

    @Override
    public boolean callBack(NotificationReminderDetailActivity target) {
        // Back runs close(), which posts the change flag and responds with the state.
        target.close();
        return true;
    }

    @Override
    public boolean callRefresh(NotificationReminderDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(NotificationReminderDetailActivity target) {
        return false;
    }

    @Override
    public void autowired(NotificationReminderDetailActivity target) {
        target.communicationDao = new CommunicationDao();
        // The DAO is created here rather than by the activity, and is passed together with the
        // activity to FluxHandler.stateCopy straight after construction.
        FluxHandler.stateCopy(target, target.communicationDao);
    }

    /**
     * No click bindings are made here; the reminder switch gets its listener in the activity's
     * constructor().
     */
    @Override
    public void fillViewEvent(NotificationReminderDetailActivity target, View view) {
    }

    @Override
    public String getValue(String method) {
        // Maps a method name to its remote request key; for example "mount" gives
        // QUERY_CHAT_REMIND_CONFIG, the key mountBody later reads its result under. Any other name
        // gives an empty string.
        String value = "";
        switch (method) {
            case "changeRemindConfig":
                value = "CHANGE_CHAT_REMIND_CONFIG";
                break;
            case "mount":
                value = "QUERY_CHAT_REMIND_CONFIG";
                break;
        }
        return value;
    }

    @Override
    public boolean getIntercept(String method) {
        // Only the two remote methods are intercepted; every other name yields false.
        boolean isIntercept = false;
        switch (method) {
            case "changeRemindConfig":
                isIntercept = true;
                break;
            case "mount":
                isIntercept = true;
                break;
        }
        return isIntercept;
    }

    @Override
    public boolean getIgnoreError(String method) {
        // Both cases leave the flag false, so errors are never ignored for any method.
        boolean isIgnoreError = false;
        switch (method) {
            case "changeRemindConfig":
                break;
            case "mount":
                break;
        }
        return isIgnoreError;
    }
}
