/*
 * Shows the status of a meeting relation invitation and lets the user accept it or close the
 * screen. mount() reads the queried relation from the shared State under
 * QUERY_EDU_MEETING_RELATION_STATE and picks icon, title and button visibility from its state
 * code. confirm() reads the agree result under EDU_MEETING_RELATION_AGREE and, when it succeeded,
 * runs mount() again to redraw. The bodies read results that the named @AopDispatcher classes are
 * expected to have placed in state, so that data must be present when they run.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.MeetingRelationVo;
import com.elrivia.ysb.service.dispatcher.data.Im.MeetingRelationAgreeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryMeetingRelationDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.StaffInviteViewBundle;

@InjectLayout(value = R.layout.activity_staff_invite)
public class EduMeetingRelationActivity extends BaseActivity {

    /**
     * Never assigned in this class; supplies the query and agree results and must be set before
     * mount() or confirm() run.
     */
    State state;
    /**
     * Assigned by the component's fillViewBundle; every widget access goes through getThis().
     */
    ViewBundle<StaffInviteViewBundle> viewBundle;
    MeetingRelationVo meetingRelationVo;

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().customTitleBar.setLineVisibility(View.GONE);
    }

    @AopDispatcher(value = QueryMeetingRelationDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // The value is cast and dereferenced with no null check, so a query result must be stored
        // under this key.
        meetingRelationVo = (MeetingRelationVo) state.getOperationData("QUERY_EDU_MEETING_RELATION_STATE").object();
        // A null state code throws NullPointerException in a String switch. "0" is pending: the
        // server's stateDesc is shown with both buttons. "1" and "2" show the ok or fail icon plus
        // stateName with buttons hidden. Any other code leaves the screen unchanged.
        switch (meetingRelationVo.state) {
            case "0":
                viewBundle.getThis().staffInviteTitle.setText(meetingRelationVo.stateDesc);
                viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_wait);
                viewBundle.getThis().staffInviteConfirm.setVisibility(View.VISIBLE);
                viewBundle.getThis().staffInviteICancel.setVisibility(View.VISIBLE);
                break;
            case "2":
                viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_fail);
                showNo(meetingRelationVo.stateName);
                break;
            case "1":
                viewBundle.getThis().staffInviteIcon.setImageResource(R.drawable.img_staff_icon_ok);
                showNo(meetingRelationVo.stateName);
                break;
        }
    }

    /**
     * Used for settled states: sets the title and hides both buttons so the invitation cannot be
     * answered again.
     */
    public void showNo(String title) {
        viewBundle.getThis().staffInviteTitle.setText(title);
        viewBundle.getThis().staffInviteConfirm.setVisibility(View.GONE);
        viewBundle.getThis().staffInviteICancel.setVisibility(View.GONE);
    }

    @InjectCycle(value = InjectCycle.CycleType.RENDER)
    void render() {
    }

    @InjectCycle(value = InjectCycle.CycleType.UPDATE)
    void update() {
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.staff_invite_detail_confirm, R.id.staff_invite_detail_cancel})
    void onclick(View view) {

        switch (view.getId()) {
            case R.id.staff_invite_detail_confirm:
                confirm();
                break;
            case R.id.staff_invite_detail_cancel:
                // Cancel only closes the current screen; nothing is sent.
                ContextHandler.finish();
                break;
        }
    }

    @AopDispatcher(value = MeetingRelationAgreeDispatcher.class)
    void confirm() {
        // Unlike mount(), the stored object itself is cast here, without object().
        BaseVo baseVo = (BaseVo) state.getOperationData("EDU_MEETING_RELATION_AGREE");
        // Only a true operFlag re-runs mount(), which re-reads the relation and redraws; on false
        // the screen stays as it was.
        if (baseVo.operFlag == true) {
            mount();
        }
    }
}
