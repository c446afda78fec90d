/*
 * Wires AddCaseActivity into the framework: it supplies the layout id, builds the view bundle,
 * attaches click handlers to views in the content view, creates the view-oper services and maps
 * lifecycle hooks to activity methods. fillViewBundle assigns activity.viewBundle, which handlers
 * such as the recording confirm read through getThis(). fillViewEvent needs a content view
 * inflated from the layout given by getLayoutResId, since every handler is attached by id. Each
 * call method reports whether it invoked an activity method: true for constructor, refresh, mount
 * and back, false for push, render and update, which call nothing.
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
import com.elrivia.ysb.service.viewoper.workstation.AddViewOper;
import com.elrivia.ysb.service.viewoper.workstation.PlaySourceViewOper;
import com.elrivia.ysb.ui.frameset.bundle.AddCaseViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves all three constraint interfaces for AddCaseActivity and keeps no fields of
 * its own, so every method acts only on the activity passed in.
 */
public class AddCaseActivity$project$component implements InjectLayoutConstraint<AddCaseActivity, View>, InjectCycleConstraint<AddCaseActivity>, InjectServiceConstraint<AddCaseActivity> {
    /**
     * Wraps one new AddCaseViewBundle in a ViewBundle stored on the activity and returns a
     * one-element list holding the unwrapped bundle, so the caller and the activity refer to the
     * same bundle object.
     */
    public List fillViewBundle(AddCaseActivity activity) {
        List viewBundleList = new ArrayList();
        AddCaseViewBundle addCaseViewBundle = new AddCaseViewBundle();
        activity.viewBundle = new ViewBundle(addCaseViewBundle);
        viewBundleList.add(addCaseViewBundle);
        return viewBundleList;
    }

    /**
     * Always runs the activity's constructor method and reports true.
     */
    public boolean callConstructor(AddCaseActivity activity) {
        activity.constructor();
        return true;
    }

    /**
     * Attaches an OnCustomClickListener to each view id. Many ids share activity.clickView, which
     * has to tell them apart by the clicked view, and the three note icons share editNote. Every
     * lookup uses findViewById on contentView, which returns null for an id missing from the
     * layout; setOnClickListener would then throw a NullPointerException and skip the bindings
     * after it.
     */
    public void fillViewEvent(final AddCaseActivity activity, View contentView) {
        contentView.findViewById(R.id.tv_sacn_signin).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.qrDialog(view);
            }
        });
        contentView.findViewById(R.id.rl_upload_other).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.uploadOther(view);
            }
        });
        // Both gender options, lt_female and lt_male, go to clickView rather than to
        // clickSelectGander, which handles tv_gender further down.
        contentView.findViewById(R.id.lt_female).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.lt_male).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_see_example).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.view_mask).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        // The two payment-type options are also routed through clickView.
        contentView.findViewById(R.id.lt_yibao_type).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.lt_zifei_type).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_tongue_compare).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_case_compare).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_prescription_compare).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_other_compare).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_upload_zhenjiu).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        contentView.findViewById(R.id.tv_history_record).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickView(view);
            }
        });
        // The prescription, tongue and case note icons all call editNote with their own view, so
        // editNote picks the target by the view it receives.
        contentView.findViewById(R.id.iv_note_precipe).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.editNote(view);
            }
        });
        contentView.findViewById(R.id.iv_note_tongue).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.editNote(view);
            }
        });
        contentView.findViewById(R.id.iv_note_case).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.editNote(view);
            }
        });
        // The recording area starts recording here; the matching confirm dialog is handled by
        // AddCaseActivity$3.
        contentView.findViewById(R.id.rl_recording).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickRecording(view);
            }
        });
        contentView.findViewById(R.id.ll_birthday).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickBirthday(view);
            }
        });
        contentView.findViewById(R.id.tv_gender).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickSelectGander(view);
            }
        });
        contentView.findViewById(R.id.rl_chinese_medicine).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickChineseMedicine(view);
            }
        });
        contentView.findViewById(R.id.rl_western_medicine).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.clickWesternMedicine(view);
            }
        });
        contentView.findViewById(R.id.rl_data).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.dateClick(view);
            }
        });
        // Each upload area from here on has its own activity method instead of going through
        // clickView.
        contentView.findViewById(R.id.rl_upload_coating_tongue).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.uploadCoatingTongue(view);
            }
        });
        contentView.findViewById(R.id.rl_upload_prescription).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.uploadPerscriptionClick(view);
            }
        });
        contentView.findViewById(R.id.rl_upload_addcase).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                activity.uploadCase(view);
            }
        });
    }

    /**
     * Creates each view-oper and passes it, together with the activity, to FluxHandler.stateCopy
     * before creating the next. recyclerLayoutViewOper is a static field of AddCaseActivity, so
     * each autowired call replaces the single instance used through static references, such as the
     * voice-list refresh in the recording confirm.
     */
    public void autowired(AddCaseActivity activity) {
        activity.addViewOper = new AddViewOper();
        FluxHandler.stateCopy(activity, activity.addViewOper);
        AddCaseActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, AddCaseActivity.recyclerLayoutViewOper);
        activity.commonDialogViewOper = new CommonDialogViewOper();
        FluxHandler.stateCopy(activity, activity.commonDialogViewOper);
        activity.viewOper = new PlaySourceViewOper();
        FluxHandler.stateCopy(activity, activity.viewOper);
    }

    /**
     * Returns false without calling anything, as callRender and callUpdate also do, so the
     * activity has no push hook.
     */
    public boolean callPush(AddCaseActivity activity) {
        return false;
    }

    /**
     * Runs activity.refresh and reports true; callMount and callBack follow the same pattern with
     * mount and back.
     */
    public boolean callRefresh(AddCaseActivity activity) {
        activity.refresh();
        return true;
    }

    public boolean callRender(AddCaseActivity activity) {
        return false;
    }

    public boolean callMount(AddCaseActivity activity) {
        activity.mount();
        return true;
    }

    public boolean callBack(AddCaseActivity activity) {
        activity.back();
        return true;
    }

    public boolean callUpdate(AddCaseActivity activity) {
        return false;
    }

    /**
     * The layout whose ids fillViewEvent looks up in the content view.
     */
    public int getLayoutResId() {
        return R.layout.activity_addcase;
    }
}
