/*
 * Injection component for UpdateCaseActivity that covers layout, lifecycle and service wiring
 * through three framework constraints. fillViewBundle creates the screen's AddCaseViewBundle and
 * stores it in the activity. fillViewEvent attaches a click listener to each listed view,
 * forwarding the click and the clicked view to an activity method. The call methods either run an
 * activity hook and return true, or return false without calling anything. autowired creates three
 * view-operation helpers and copies the activity's state into each.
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
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

public class UpdateCaseActivity$project$component implements InjectLayoutConstraint<UpdateCaseActivity, View>, InjectCycleConstraint<UpdateCaseActivity>, InjectServiceConstraint<UpdateCaseActivity> {
    /**
     * Returns a one-element list. The same AddCaseViewBundle instance is wrapped into
     * target.viewBundle and added to the list, so both refer to one object.
     */
    public List fillViewBundle(UpdateCaseActivity target) {
        List _self_viewbundles = new ArrayList();
        AddCaseViewBundle newBundle = new AddCaseViewBundle();
        target.viewBundle = new ViewBundle<>(newBundle);
        _self_viewbundles.add(newBundle);
        return _self_viewbundles;
    }

    /**
     * Every id looked up here must exist in view, because each findViewById result is used
     * directly with no null check.
     */
    public void fillViewEvent(UpdateCaseActivity target, View view) {
        // The scan and sign-in text opens the activity's QR dialog.
        view.findViewById(R.id.tv_sacn_signin).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.qrDialog(v);
            }
        });
        view.findViewById(R.id.tv_look_patient_idea).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.tv_look_patient_idea(v);
            }
        });
        view.findViewById(R.id.rl_upload_other).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.uploadOther(v);
            }
        });
        // The three note icons share editNote; the clicked view v is the only input that differs
        // between them.
        view.findViewById(R.id.iv_note_precipe).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.editNote(v);
            }
        });
        view.findViewById(R.id.iv_note_tongue).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.editNote(v);
            }
        });
        view.findViewById(R.id.iv_note_case).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.editNote(v);
            }
        });
        // The recording area goes to clickRecording, which leads to the recording dialog that ends
        // in the confirm handler.
        view.findViewById(R.id.rl_recording).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickRecording(v);
            }
        });
        // Birthday, gender, the two medicine rows and the date row each have their own handler on
        // the activity.
        view.findViewById(R.id.ll_birthday).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBirthday(v);
            }
        });
        view.findViewById(R.id.tv_gender).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSelectGander(v);
            }
        });
        view.findViewById(R.id.rl_chinese_medicine).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickChineseMedicine(v);
            }
        });
        view.findViewById(R.id.rl_western_medicine).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickWesternMedicine(v);
            }
        });
        view.findViewById(R.id.rl_data).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.dateClick(v);
            }
        });
        // Tongue, prescription and case upload rows each call their own upload method, while the
        // other-upload row uses uploadOther above.
        view.findViewById(R.id.rl_upload_coating_tongue).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.uploadCoatingTongue(v);
            }
        });
        view.findViewById(R.id.rl_upload_prescription).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.uploadPerscriptionClick(v);
            }
        });
        view.findViewById(R.id.rl_upload_addcase).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.uploadCase(v);
            }
        });
        // Every view from here to the end uses the single clickView handler, so it must branch on
        // the clicked view it receives.
        view.findViewById(R.id.lt_female).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.lt_male).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_see_example).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.view_mask).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.lt_yibao_type).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.lt_zifei_type).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_tongue_compare).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_case_compare).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_prescription_compare).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_other_compare).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_upload_zhenjiu).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * constructor, mount, refresh and back forward to the matching activity method and report
     * true.
     */
    public boolean callConstructor(UpdateCaseActivity target) {
        target.constructor();
        return true;
    }

    public boolean callMount(UpdateCaseActivity target) {
        target.mount();
        return true;
    }

    public boolean callRefresh(UpdateCaseActivity target) {
        target.refresh();
        return true;
    }

    /**
     * update, push and render return false and call nothing on the activity.
     */
    public boolean callUpdate(UpdateCaseActivity target) {
        return false;
    }

    public boolean callBack(UpdateCaseActivity target) {
        target.back();
        return true;
    }

    public boolean callPush(UpdateCaseActivity target) {
        return false;
    }

    public boolean callRender(UpdateCaseActivity target) {
        return false;
    }

    /**
     * The screen inflates activity_addcase, so every id wired in fillViewEvent must be present in
     * that layout.
     */
    public int getLayoutResId() {
        return R.layout.activity_addcase;
    }

    /**
     * Each helper is created first and then filled from the activity by FluxHandler.stateCopy.
     * recyclerLayoutViewOper is a static field of UpdateCaseActivity, so each autowired call
     * replaces the one instance shared by all instances and copies the latest target's state into
     * it.
     */
    public void autowired(UpdateCaseActivity target) {
        target.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(target, target.commonDialogViewOper);
        UpdateCaseActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, UpdateCaseActivity.recyclerLayoutViewOper);
        target.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
