/*
 * Connects CreateMicroMeetingActivity to the framework's layout, lifecycle and service injection
 * interfaces. It supplies the layout id and creates the screen's CreateMicroMeetingBundle, storing
 * it in the activity's viewBundle. It also sets click listeners that forward taps to previewCover,
 * onClick or clickstartDate. Of the lifecycle hooks, only the constructor and refresh hooks do any
 * work, calling initData and refresh. autowired creates the RecyclerLayoutViewOper that the
 * activity uses to bind its lists.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.CreateMicroMeetingBundle;

import java.util.ArrayList;
import java.util.List;

public class CreateMicroMeetingActivity$project$component implements InjectLayoutConstraint<CreateMicroMeetingActivity,View>, InjectCycleConstraint<CreateMicroMeetingActivity>, InjectServiceConstraint<CreateMicroMeetingActivity> {
    public int getLayoutResId() {
        return R.layout.activity_create_micro_meeting;
    }

    /**
     * The one bundle is stored on the activity, wrapped in a ViewBundle, and is also returned as
     * the only element of the list; the activity then reaches its views through
     * viewBundle.getThis().
     */
    public List fillViewBundle(CreateMicroMeetingActivity target) {
        List list = new ArrayList();
        CreateMicroMeetingBundle newBundle = new CreateMicroMeetingBundle();
        target.viewBundle = new ViewBundle<CreateMicroMeetingBundle>(newBundle);
        list.add(newBundle);
        return list;
    }

    /**
     * Each listener calls back into the captured target; most ids go to onClick, which branches on
     * the tapped view's id.
     */
    public void fillViewEvent(final CreateMicroMeetingActivity target, View view) {
        view.findViewById(R.id.iv_live_cover).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.previewCover(view);
            }

        });
        view.findViewById(R.id.lt_start_meeting).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.lt_invite_partipate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.lt_invite_speaker).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.lt_meeting_enddate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.lt_meeting_startdate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_living).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_ablout_live).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_academic_live).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_patient_live).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tb_patient_switch).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_upload_introduce).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_upload_cover).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_delete_cover).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        view.findViewById(R.id.tv_delete_introduce).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onClick(view);
            }

        });
        // A view keeps a single OnClickListener, so this replaces the onClick listener set above
        // for the start-date row; taps on it open the date picker in clickstartDate.
        view.findViewById(R.id.lt_meeting_startdate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickstartDate(view);
            }

        });
        // Replaces the earlier onClick listener for the end-date row in the same way, so its taps
        // also go to clickstartDate.
        view.findViewById(R.id.lt_meeting_enddate).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickstartDate(view);
            }

        });
    }

    public boolean callRender(CreateMicroMeetingActivity target) {
        return false;
    }

    /**
     * The constructor hook runs initData and returns true; the render, push, update, mount and
     * back hooks do nothing and return false.
     */
    public boolean callConstructor(CreateMicroMeetingActivity target) {
        target.initData();
        return true;
    }

    public boolean callRefresh(CreateMicroMeetingActivity target) {
        target.refresh();
        return true;
    }

    public boolean callPush(CreateMicroMeetingActivity target) {
        return false;
    }

    public boolean callUpdate(CreateMicroMeetingActivity target) {
        return false;
    }

    public boolean callMount(CreateMicroMeetingActivity target) {
        return false;
    }

    public boolean callBack(CreateMicroMeetingActivity target) {
        return false;
    }

    public void autowired(CreateMicroMeetingActivity target) {
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }

}
