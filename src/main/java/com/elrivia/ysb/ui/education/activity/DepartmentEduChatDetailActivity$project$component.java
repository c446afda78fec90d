/*
 * Connects DepartmentEduChatDetailActivity to the framework interfaces it implements. It creates
 * the activity's view bundle and attaches click handlers to four views of the inflated layout. It
 * forwards the constructor, refresh and back hooks to the activity's @InjectCycle methods, and it
 * creates the four @InjectService fields and links each one to the activity's state. getGroup and
 * getLayoutResId return the same values as the activity's @InjectGroup and @InjectLayout
 * annotations, so a change to either annotation must be repeated here.
 */
package com.elrivia.ysb.ui.education.activity;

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
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduChatDetailBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * This Module's Merge Component
 */
public class DepartmentEduChatDetailActivity$project$component implements InjectLayoutConstraint<DepartmentEduChatDetailActivity, View>, InjectGroupConstraint, InjectCycleConstraint<DepartmentEduChatDetailActivity>, InjectServiceConstraint<DepartmentEduChatDetailActivity> {

    @Override
    public List fillViewBundle(DepartmentEduChatDetailActivity target) {
        // The new bundle is both wrapped in a ViewBundle on the activity and returned as the only
        // observer, so the activity and the caller are built from one instance.
        List oberservers = new ArrayList();
        DepartmentEduChatDetailBundle departmentEduChatDetailBundle = new DepartmentEduChatDetailBundle();
        target.departmentEduChatDetailBundle = new ViewBundle<>(departmentEduChatDetailBundle);
        oberservers.add(departmentEduChatDetailBundle);
        return oberservers;
    }

    @Override
    public void fillViewEvent(DepartmentEduChatDetailActivity target, View view) {
        // Each id here matches the id of an @InjectDispatcher CLICK method on the activity. If the
        // passed view lacks one of these ids, findViewById returns null and the setOnClickListener
        // call throws.
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.entryEducation(v);
            }
        });
        view.findViewById(R.id.rl_search_chat_record).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.searchChatRecord(v);
            }
        });
        view.findViewById(R.id.rl_clear_chat_record).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.delChatRecord(v);
            }
        });
        view.findViewById(R.id.rl_exit_department).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.exitDepartment(v);
            }
        });

    }

    /**
     * A false return marks a hook the activity has no method for. True is returned only after the
     * matching activity method has run.
     */
    @Override
    public boolean callMount(DepartmentEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DepartmentEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(DepartmentEduChatDetailActivity target) {
        // target.constructor reads departmentEduChatDetailBundle and eduChatSwitchViewOper, so
        // fillViewBundle and autowired must have run on this target before this call.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(DepartmentEduChatDetailActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callRender(DepartmentEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(DepartmentEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DepartmentEduChatDetailActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(DepartmentEduChatDetailActivity target) {
        // Each field is assigned before it is passed with the activity to FluxHandler.stateCopy.
        // The activity's field for GroupNoticeViewOper is named viewOper.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.gridViewDragViewOper = new GridViewDragViewOper();
        FluxHandler.stateCopy(target, target.gridViewDragViewOper);
        target.eduChatSwitchViewOper = new EduChatSwitchViewOper();
        FluxHandler.stateCopy(target, target.eduChatSwitchViewOper);
        target.viewOper = new GroupNoticeViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    @Override
    public String getGroup() {
        // Must stay equal to the @InjectGroup value on the activity.
        return "CHAT_GROUP_CLOSEDepartmentEduChatDetailActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_department_edu_chat_details;
    }

}
