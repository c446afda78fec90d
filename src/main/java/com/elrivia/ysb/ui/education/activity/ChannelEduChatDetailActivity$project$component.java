/*
 * Connects ChannelEduChatDetailActivity to the framework. It supplies the layout resource and
 * group name, creates the view bundle, wires four click ids to activity methods, fills the four
 * view-operator fields and relays lifecycle calls. The activity's constructor step dereferences
 * both the bundle and eduChatSwitchViewOper, so fillViewBundle and autowired must both have run
 * before callConstructor. The layout id and group string repeat the activity's @InjectLayout and
 * @InjectGroup values and must stay equal to them.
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
import com.elrivia.ysb.ui.education.bundle.ChannelEduChatDetailBundle;

import java.util.ArrayList;
import java.util.List;

public class ChannelEduChatDetailActivity$project$component implements
        InjectLayoutConstraint<ChannelEduChatDetailActivity, View>,
        InjectGroupConstraint,
        InjectCycleConstraint<ChannelEduChatDetailActivity>,
        InjectServiceConstraint<ChannelEduChatDetailActivity> {
    @Override
    public List fillViewBundle(ChannelEduChatDetailActivity target) {
        List viewBundles = new ArrayList();
        ChannelEduChatDetailBundle bundle=new ChannelEduChatDetailBundle();
        target.channelEduChatDetailBundle = new ViewBundle<>(bundle);
        viewBundles.add(bundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(final ChannelEduChatDetailActivity target, View view) {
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
        view.findViewById(R.id.rl_group_notice).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickNotice(v);
            }
        });
    }

    /**
     * The three relays that call into the activity (constructor, refresh, back) return true. The
     * mount, push, render and update relays call nothing and return false.
     */
    @Override
    public boolean callConstructor(ChannelEduChatDetailActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(ChannelEduChatDetailActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(ChannelEduChatDetailActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callMount(ChannelEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ChannelEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ChannelEduChatDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ChannelEduChatDetailActivity target) {
        return false;
    }

    @Override
    public String getGroup() {
        return "EDU_DELETE_OR_EXITChannelEduChatDetailActivity";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_channel_edu_chat_details;
    }

    @Override
	public void autowired(ChannelEduChatDetailActivity target) {
        target.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
        target.gridViewDragViewOper=new GridViewDragViewOper();
        FluxHandler.stateCopy(target,target.gridViewDragViewOper);
        target.eduChatSwitchViewOper=new EduChatSwitchViewOper();
        FluxHandler.stateCopy(target,target.eduChatSwitchViewOper);
        target.viewOper=new GroupNoticeViewOper();
        FluxHandler.stateCopy(target,target.viewOper);
    }
}
