/*
 * Connects WorkstationFragment to the framework's constraint interfaces. It supplies the layout id
 * and the refresh mark, runs the fragment's constructor and mount steps, and creates the
 * fragment's view bundle and its two injected view operators. It also binds each clickable view id
 * to a fragment handler. For remote calls it maps five fragment method names to operation codes,
 * marks those same five as intercepted and ignores errors for none of them; the codes match the
 * @AopRemote values declared on the fragment's methods.
 */
package com.elrivia.ysb.ysb.ui.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.learning.LearningManageViewOper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorWorkstationViewBundle;

import java.util.ArrayList;
import java.util.List;

public class WorkstationFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<WorkstationFragment, View>, InjectCycleConstraint<WorkstationFragment>, InjectServiceConstraint<WorkstationFragment>, AopRemoteConstraint {

    /**
     * Runs the fragment's CONSTRUCTOR-cycle method. That method reads target.viewBundle at once,
     * so fillViewBundle must already have set it or the call throws.
     */
    @Override
    public boolean callConstructor(WorkstationFragment target) {
        target.constructor();
        return true;
    }

    /**
     * Runs the MOUNT-cycle method, which only sets the static refreshteam flag so the next resume
     * reloads the team.
     */
    @Override
    public boolean callMount(WorkstationFragment target) {
        target.mount();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_workstation_temp;
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    @Override
    public List fillViewBundle(WorkstationFragment target) {
        // One bundle object is both returned in this list and wrapped into target.viewBundle, so
        // the fragment and any user of the list share the same instance.
        List bundleList = new ArrayList<DoctorWorkstationViewBundle>();
        DoctorWorkstationViewBundle viewBundle_DoctorWorkstationViewBundle = new DoctorWorkstationViewBundle();
        bundleList.add(viewBundle_DoctorWorkstationViewBundle);
        target.viewBundle = new ViewBundle<>(viewBundle_DoctorWorkstationViewBundle);
        return bundleList;
    }

    @Override
    public void fillViewEvent(WorkstationFragment target, View view) {
        view.findViewById(R.id.tv_today_appoint_count).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.tv_today_appoint_count(view);
            }
        });
        view.findViewById(R.id.rl_workstation_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.headClick(view);
            }
        });
        view.findViewById(R.id.rl_workstation_qrcode).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.qrCode(view);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.message(view);
            }
        });
        view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.search(view);
            }
        });
        view.findViewById(R.id.rl_workstation_search_case).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.searchCase(view);
            }
        });
        view.findViewById(R.id.pll_icon_three).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.moreSpread(view);
            }
        });
        view.findViewById(R.id.rl_workstation_add_case).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.addCase(view);
            }
        });
        view.findViewById(R.id.lt_switch_famous_doctor).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.switchFamouse(view);
            }
        });
        view.findViewById(R.id.rl_workstation_switch_team).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.openOnlineRoom(view);
            }
        });
        view.findViewById(R.id.iv_del_box).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.closeService(view);
            }
        });
        view.findViewById(R.id.btn_open_service).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.openOnlineService(view);
            }
        });
    }


    @Override
    public boolean callBack(WorkstationFragment target) {
        return false;
    }

    @Override
    public boolean callPush(WorkstationFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(WorkstationFragment target) {
        return false;
    }

    @Override
    public boolean callRender(WorkstationFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(WorkstationFragment target) {
        return false;
    }

    @Override
    public void autowired(WorkstationFragment target) {
        // Fills both @InjectService fields with new instances and hands each one, together with
        // the fragment, to FluxHandler.stateCopy right after it is created.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.diagOper = new LearningManageViewOper();
        FluxHandler.stateCopy(target, target.diagOper);
    }

    @Override
    public String getValue(String methodName) {
        // Any method name not listed keeps this default.
        String remoteValue = "";
        switch (methodName) {
            case "applyOpenPrestation":
                remoteValue = "G23_APPLY_OPEN_PRESTATION";
                break;
            // This fragment method carries the same name as its operation code, so the key and the
            // value are identical.
            case "I53_CANCEL_SHARE_CASE":
                remoteValue = "I53_CANCEL_SHARE_CASE";
                break;
            case "exportCase":
                remoteValue = "I47_EXPORT_CASE_APPLY";
                break;
            case "noticePatient":
                remoteValue = "G29_PATIENT_UPLOAD_CASE";
                break;
            case "delCaseById":
                remoteValue = "G25_DEL_CASE_BY_ID";
                break;
        }
        return remoteValue;
    }

    @Override
    public boolean getIntercept(String methodName) {
        // Returns true for exactly the five names that getValue maps. A new @AopRemote method on
        // the fragment needs a case in all three switches.
        switch (methodName) {
            case "applyOpenPrestation":
                return true;
            case "I53_CANCEL_SHARE_CASE":
                return true;
            case "exportCase":
                return true;
            case "noticePatient":
                return true;
            case "delCaseById":
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        // Every listed name, and any other name, gets false.
        switch (methodName) {
            case "applyOpenPrestation":
                return false;
            case "I53_CANCEL_SHARE_CASE":
                return false;
            case "exportCase":
                return false;
            case "noticePatient":
                return false;
            case "delCaseById":
                return false;
        }
        return false;
    }

}
