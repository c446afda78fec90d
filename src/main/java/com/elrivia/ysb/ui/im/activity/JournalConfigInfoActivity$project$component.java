/*
 * Connects JournalConfigInfoActivity to the framework: it supplies the layout, creates and assigns
 * the view bundle, binds five click targets to the activity's handlers, creates the three injected
 * services and runs the constructor and mount hooks. The activity's constructor dereferences
 * viewBundle, viewOper and switchViewOper, so fillViewBundle and autowired have to run before
 * callConstructor. No remote-aspect lookups are implemented here; the activity's mount goes
 * through the dispatcher aspect instead.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.im.JournalConfigInfoViewOper;
import com.elrivia.ysb.ui.im.bundle.JournalConfigInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class JournalConfigInfoActivity$project$component implements InjectLayoutConstraint<JournalConfigInfoActivity, View>, InjectCycleConstraint<JournalConfigInfoActivity>, InjectServiceConstraint<JournalConfigInfoActivity> {
    /**
     * The activity keeps the ViewBundle wrapper, and the returned list holds just the bare bundle.
     */
    public List fillViewBundle(JournalConfigInfoActivity actor) {
        List results = new ArrayList();
        JournalConfigInfoViewBundle _JournalConfigInfoViewBundle = new JournalConfigInfoViewBundle();
        actor.viewBundle = new ViewBundle<>(_JournalConfigInfoViewBundle);
        results.add(_JournalConfigInfoViewBundle);
        return results;
    }

    /**
     * Each of the five views is bound to one handler; if a view is missing from the inflated
     * layout, findViewById returns null and the setOnClickListener call fails.
     */
    public void fillViewEvent(JournalConfigInfoActivity target, View rootView) {
        rootView.findViewById(2131297872/*ll_editorial_committee*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickCommittee(v);
            }
        });
        rootView.findViewById(2131298669/*pll_look_news*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickLookHistoryNews(v);
            }
        });
        rootView.findViewById(2131300048/*tv_enter_journal*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickEnterJournal(v);
            }
        });
        rootView.findViewById(2131297461/*iv_journal_cover*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.onClickHeadMobile(v);
            }
        });
        rootView.findViewById(2131300319/*tv_mobile*/).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickRingUp(v);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_journal_config_info;
    }

    /**
     * Only constructor and mount are implemented and invoked, returning true; the other lifecycle
     * calls do nothing and return false.
     */
    public boolean callConstructor(JournalConfigInfoActivity actor) {
        actor.constructor();
        return true;
    }

    public boolean callBack(JournalConfigInfoActivity actor) {
        return false;
    }

    public boolean callUpdate(JournalConfigInfoActivity actor) {
        return false;
    }

    /**
     * mount() itself hands its body to the dispatcher aspect, so true here only means the call was
     * made.
     */
    public boolean callMount(JournalConfigInfoActivity actor) {
        actor.mount();
        return true;
    }

    public boolean callRefresh(JournalConfigInfoActivity actor) {
        return false;
    }

    public boolean callPush(JournalConfigInfoActivity actor) {
        return false;
    }

    public boolean callRender(JournalConfigInfoActivity actor) {
        return false;
    }

    /**
     * Each service is created fresh and passed with the activity to FluxHandler.stateCopy; the
     * constructor later also hands switchViewOper to ServiceHandler.INSTANCE.autowired.
     */
    public void autowired(JournalConfigInfoActivity actor) {
        actor.viewOper = new JournalConfigInfoViewOper();
        FluxHandler.stateCopy(actor, actor.viewOper);
        actor.switchViewOper = new EduChatSwitchViewOper();
        FluxHandler.stateCopy(actor, actor.switchViewOper);
        actor.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(actor, actor.servIconDao);
    }
}
