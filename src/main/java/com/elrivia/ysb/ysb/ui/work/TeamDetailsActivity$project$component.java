/*
 * Binds TeamDetailsActivity to the framework. It names the layout, creates the activity's view
 * bundle and wires seven click targets in the root view to the activity's handlers. It also
 * forwards lifecycle callbacks, fills the three injected view-operator fields, and answers
 * per-method lookups for remote calls. The lookups recognise the activity's four @AopRemote
 * methods (exportCase, modifyHead, teamOut, teamDis), and getValue returns the same codes those
 * annotations carry. autowired must run before the activity touches its view operators, and
 * fillViewBundle must run before any code reads activity.viewBundle.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.frameset.bundle.TeamDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作站--功能
 */
public class TeamDetailsActivity$project$component implements

        InjectLayoutConstraint<TeamDetailsActivity,View>,

        InjectCycleConstraint<TeamDetailsActivity>,

        InjectServiceConstraint<TeamDetailsActivity>,

        AopRemoteConstraint {

    @Override
    public int getLayoutResId(){
        return R.layout.activity_team_details;
    }

    @Override
    public List fillViewBundle(TeamDetailsActivity activity){
        List viewBundleLinks=new ArrayList();

        //返回值添加所有的viewBundleLink
        TeamDetailsViewBundle viewBundleModel = new TeamDetailsViewBundle();
        activity.viewBundle = new ViewBundle<>(viewBundleModel);
        viewBundleLinks.add(viewBundleModel);

        return viewBundleLinks;
    }

    @Override
    public void fillViewEvent(final TeamDetailsActivity target, View activityRootView){
        // Each view is looked up by id at bind time, so every id here must exist in the inflated
        // layout; otherwise findViewById returns null and setOnClickListener throws.
        activityRootView.findViewById(R.id.tv_export_case).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.tv_export_case(v);}});
        activityRootView.findViewById(R.id.tv_apply_change).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.tv_apply_change(v);}});
        activityRootView.findViewById(R.id.rl_team_logo).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.teamIcon(v);}});
        // tv_more goes to the itemClick(View) overload, which opens the full member list, not to
        // the adapter-click itemClick.
        activityRootView.findViewById(R.id.tv_more).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.itemClick(v);}});
        activityRootView.findViewById(R.id.rl_team_all_dissolution).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.dissolution(v);}});
        activityRootView.findViewById(R.id.rl_team_name).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.teamNameClick(v);}});
        activityRootView.findViewById(R.id.iv_look_qrcode).setOnClickListener(new OnCustomClickListener(){@Override public void onCustomClick(View v){target.toTeamQRClick(v);}});
    }

    @Override
    public boolean callConstructor(TeamDetailsActivity activity){
        activity.constructor();
        return true;
    }
    @Override
    public boolean callMount(TeamDetailsActivity activity){
        activity.mount();
        return true;
    }
    @Override
    public boolean callPush(TeamDetailsActivity activity){
        return false;
    }
    @Override
    public boolean callRefresh(TeamDetailsActivity activity){
        activity.refresh();
        return true;
    }
    @Override
    public boolean callRender(TeamDetailsActivity activity){
        return false;
    }
    @Override
    public boolean callUpdate(TeamDetailsActivity activity){
        return false;
    }
    @Override
    public boolean callBack(TeamDetailsActivity activity){
        activity.back();
        return true;
    }

    @Override
    public void autowired(TeamDetailsActivity activity){
        activity.viewOper = new LearningManageViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
        activity.recycleViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recycleViewOper);
        activity.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(activity, activity.commonDialogViewOper);

    }
    @Override
    public String getValue(String methodName){
        String code = "";
        switch (methodName) {
            case "exportCase":
                code = "I47_EXPORT_CASE_APPLY";
                break;
            case "modifyHead":
                code = "G24_MOD_TEAM_ICON";
                break;
            case "teamOut":
                code = "I10_TEAM_OUT";
                break;
            case "teamDis":
                code = "I11_TEAM_DIS";
                break;
            default:
                break;
        }
        return code;
    }
    @Override
    public boolean getIntercept(String methodName){
        boolean ignoreIntercept = false;
        switch (methodName) {
            case "teamOut":
            case "teamDis":
            case "exportCase":
            case "modifyHead":
                ignoreIntercept = true;
                break;
            default:
                break;
        }
        return ignoreIntercept;
    }
    @Override
    public boolean getIgnoreError(String methodName){
        boolean ignoreError = false;
        switch (methodName) {
            case "teamOut":
            case "teamDis":
            case "exportCase":
            case "modifyHead":
            default:
                break;
        }
        return ignoreError;
    }
}
