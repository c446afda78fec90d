/*
 * Binds VisitRoomActivity to the framework's layout, lifecycle and service-injection contracts.
 * fillViewBundle creates the activity's view bundle, fillViewEvent attaches click handlers to
 * views by id, getLayoutResId names the layout, the callX hooks forward lifecycle steps to
 * activity methods, and autowired installs the shared RecyclerLayoutViewOper. Each hook only
 * delegates, so behavior lives in the activity; this class holds no state of its own.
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
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomViewBundle;

import java.util.ArrayList;
import java.util.List;

public class VisitRoomActivity$project$component implements InjectLayoutConstraint<VisitRoomActivity, View>,
        InjectCycleConstraint<VisitRoomActivity>, InjectServiceConstraint<VisitRoomActivity> {

    @Override
    public List fillViewBundle(VisitRoomActivity target) {
        List list = new ArrayList();
        VisitRoomViewBundle visitRoomViewBundle = new VisitRoomViewBundle();
        target.viewBundle = new ViewBundle<>(visitRoomViewBundle);
        list.add(visitRoomViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(VisitRoomActivity target, View view) {
        // The first four ids each go to their own activity method.
        view.findViewById(R.id.ll_add_number).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.addNumber(view);
            }
        });
        view.findViewById(R.id.lt_has_visited).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.showVisitedPatients(view);
            }
        });
        view.findViewById(R.id.iv_hangoff_call).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.afterAnswerhandOff(view);
            }
        });
        view.findViewById(R.id.tv_before_handoff).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.beforeHandOff(view);
            }
        });
        // From here on, ten ids all go to the shared target.click, which receives the clicked view
        // and so can branch on its id; a new clickable id added here must also be handled there.
        view.findViewById(R.id.lt_add_student).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.ll_switch_audio).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.ll_invite_assitance).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.ll_leaving).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.ll_switch_video).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.tv_look_case_history).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.tv_take_tougue_photo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.tv_save_tougue).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.tv_repeat_cut).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        view.findViewById(R.id.iv_scale_window).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_visit_room;
    }

    /**
     * Each callX returns true only when it forwarded to an activity method: constructor, mount,
     * refresh and back are forwarded; render, update and push do nothing and return false.
     */
    @Override
    public boolean callConstructor(VisitRoomActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(VisitRoomActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(VisitRoomActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(VisitRoomActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(VisitRoomActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(VisitRoomActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(VisitRoomActivity target) {
        VisitRoomActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, VisitRoomActivity.recyclerLayoutViewOper);
    }

    @Override
    public boolean callPush(VisitRoomActivity target) {
        return false;
    }
}
