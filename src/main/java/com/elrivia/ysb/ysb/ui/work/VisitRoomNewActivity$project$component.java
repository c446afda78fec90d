/*
 * Framework wiring for VisitRoomNewActivity: it gives the layout resource, creates the view bundle
 * and stores it on the activity, attaches click listeners that send each control to an activity
 * method, maps lifecycle phases to activity methods and injects the RecyclerLayoutViewOper
 * service. The framework drives it through the three Inject*Constraint interfaces it implements.
 * Each call* method returns true when it forwarded the phase to the activity and false when it did
 * nothing, so callers can tell the two cases apart.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomNewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomNewActivity$project$component
        implements InjectLayoutConstraint<VisitRoomNewActivity, View>, InjectCycleConstraint<VisitRoomNewActivity>, InjectServiceConstraint<VisitRoomNewActivity> {
    /**
     * The layout id returned here must contain every view id looked up in fillViewEvent.
     */
    public int getLayoutResId() {
        return com.elrivia.ysb.R.layout.activity_visit_room_new;
    }

    /**
     * Creates one VisitRoomNewViewBundle, wraps it in a ViewBundle on t.viewBundle, which
     * VisitRoomNewActivity$6 reads through getThis(), and returns the same instance in a
     * one-element list.
     */
    public List fillViewBundle(VisitRoomNewActivity t) {
        List list = new ArrayList();
        VisitRoomNewViewBundle visitRoomNewViewBundle = new VisitRoomNewViewBundle();
        // t.viewBundle is set here, so code that reads viewBundle.getThis() depends on this method
        // having run first.
        t.viewBundle = new ViewBundle(visitRoomNewViewBundle);
        list.add(visitRoomNewViewBundle);
        return list;
    }

    /**
     * Ids are looked up on the inflated root v; if an id is missing from the layout, findViewById
     * returns null and setOnClickListener throws, stopping the rest of the wiring.
     */
    public void fillViewEvent(VisitRoomNewActivity t, View v) {
        // auto event.
        // onCustomEvent
        v.findViewById(com.elrivia.ysb.R.id.ll_add_number).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.addNumber(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_handoff).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.afterAnswerhandOff(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_before_handoff).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.beforeHandOff(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_open_prescription).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.openPrestation(v);
            }
        });
        // From here on every control shares t.click(v), so click must tell them apart from the
        // view it is given; a new button added here needs a matching branch there.
        v.findViewById(com.elrivia.ysb.R.id.ll_switch_audio).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.ll_invite_assitance).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.ll_leaving).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.ll_switch_video).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_look_case_history).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_take_tougue_photo).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_save_tougue).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.tv_repeat_cut).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.iv_scale_window).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.btn_consulted).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.btn_consulting).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
        v.findViewById(com.elrivia.ysb.R.id.btn_not_consult).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                t.click(v);
            }
        });
    }

    // invoke core start.
    // constructor.
    public boolean callConstructor(VisitRoomNewActivity t){
        // Constructor, mount, refresh and back forward to the activity and return true; push,
        // render and update return false without touching it.
        t.constructor();
        return true;
    }

    // mount.
    public boolean callMount(VisitRoomNewActivity t){
        t.mount();
        return true;
    }

    // refresh.
    public boolean callRefresh(VisitRoomNewActivity t){
        t.refresh();
        return true;
    }

    // push.
    public boolean callPush(VisitRoomNewActivity t){
        // Returns false for push without calling t, as do render and update below.
        return false;
    }

    // render.
    public boolean callRender(VisitRoomNewActivity t){
        return false;
    }

    // update.
    public boolean callUpdate(VisitRoomNewActivity t){
        return false;
    }

    // back.
    public boolean callBack(VisitRoomNewActivity t){
        // The back phase is forwarded to t.back() and reported as handled by returning true.
        t.back();
        return true;
    }
    // invoke core end.

    // autowired service.
    public void autowired(VisitRoomNewActivity t) {
        // The service is created before FluxHandler.stateCopy receives both the activity and it,
        // so the copy has an instance to work on; any use of recyclerLayoutViewOper relies on
        // autowired having run.
        t.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(t, t.recyclerLayoutViewOper);
    }
}
