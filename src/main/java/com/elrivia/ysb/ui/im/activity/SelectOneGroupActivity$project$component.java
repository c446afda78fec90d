/*
 * Wiring table the framework uses to build SelectOneGroupActivity. It supplies the layout, the
 * close-group names and the view bundle, injects two helpers, and reports which lifecycle hooks
 * exist. Only the constructor and render hooks call into the activity; the rest return false
 * without touching it.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.im.bundle.GroupListBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked","unused"})
public class SelectOneGroupActivity$project$component implements InjectLayoutConstraint<SelectOneGroupActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<SelectOneGroupActivity>,
        InjectServiceConstraint<SelectOneGroupActivity> {

    public int getLayoutResId() {
        return R.layout.activity_group_list;
    }

    // Comma-separated group names that match the @InjectGroup value on the activity. Keep the two
    // strings identical whenever either one changes.
    public String getGroup() {
            return "CHAT_GROUP_CLOSE,FORWARD_ARTICLE_CLOSE";
    }

    // Wraps a new GroupListBundle in a ViewBundle on the activity's groupListBundle field and
    // returns the raw bundle as the only list element.
    public List fillViewBundle(SelectOneGroupActivity target) {
        List viewBundles = new ArrayList();
        GroupListBundle groupListBundle = new GroupListBundle();
        target.groupListBundle = new ViewBundle(groupListBundle);
        viewBundles.add(groupListBundle);
        return viewBundles;
    }

    public boolean callConstructor(SelectOneGroupActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(SelectOneGroupActivity target) {
        target.render();
        return true;
    }

    // Returns false because data loading starts from the constructor hook, not from mount.
    public boolean callMount(SelectOneGroupActivity target) {
        return false;
    }

    public boolean callPush(SelectOneGroupActivity target) {
        return false;
    }

    public boolean callUpdate(SelectOneGroupActivity target) {
        return false;
    }

    public boolean callRefresh(SelectOneGroupActivity target) {
        return false;
    }

    public boolean callBack(SelectOneGroupActivity target) {
        return false;
    }

    // Each helper is created fresh and then passed to FluxHandler.stateCopy with the activity as
    // source. Both fields stay null until this runs.
    public void autowired(SelectOneGroupActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target, target.groupChatOper);
    }

    public void fillViewEvent(SelectOneGroupActivity target, View targetView) {
    }
}
