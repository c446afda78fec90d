/*
 * Runs the follow-up screen. constructor() sizes the status-bar placeholder to the device
 * status-bar height and hands the view bundle and fragment to viewOper.init. mount() builds a
 * one-tab channel list and passes it to viewOper.refreshDate. click() opens DoctorPatientActivity
 * or shows a toast. viewBundle and viewOper are filled by the companion class before these hooks
 * run.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ChannelVo;
import com.elrivia.ysb.service.viewoper.followup.FollowUpViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.frameset.bundle.FollowUpViewBundle;
import com.elrivia.ysb.ysb.ui.my.activity.DoctorPatientActivity;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.fragment_followup)
public class FollowUpFragment extends BaseFragment {

    ViewBundle<FollowUpViewBundle> viewBundle;
    @InjectService
    FollowUpViewOper viewOper;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The placeholder may be absent from the layout. When present, its layout params must be
        // LinearLayout params for the cast to hold.
        if (viewBundle.getThis().statusBar != null) {
            int statusHeight = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBundle.getThis().statusBar.getLayoutParams();
            params.height = statusHeight;
            viewBundle.getThis().statusBar.setLayoutParams(params);
        }

        viewOper.init(viewBundle.getThis(), this);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The tab list is rebuilt on every mount and holds one entry, the "IM" channel.
        List<ChannelVo> channelVos = new ArrayList<>();
        //1 渲染tab
        channelVos.add(new ChannelVo("IM", "消息"));
        viewOper.refreshDate(viewBundle.getThis(), channelVos, this, 0);

    }

    /**
     * Registered as the refresh hook but does nothing.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_follow_pr, R.id.iv_follow_add})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_follow_pr:
                ContextHandler.goForward(DoctorPatientActivity.class);
                break;
            case R.id.iv_follow_add:
                // The add button only shows a toast and opens no screen.
                ToastUtil.showToast("功能开发中");
                break;
            default:
        }
    }

}
