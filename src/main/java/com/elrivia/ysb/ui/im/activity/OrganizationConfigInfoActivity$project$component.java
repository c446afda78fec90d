/*
 * Connects OrganizationConfigInfoActivity to the framework. It builds the view bundle and layout
 * id, routes only the constructor and mount hooks to the activity, and creates its two view
 * operators and its icon DAO. It also binds three clicks to the activity's handlers. It offers no
 * remote-key mapping, because the activity's aspect calls go through the dispatcher aspect
 * instead.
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
import com.elrivia.ysb.service.viewoper.im.OrganizationConfigInfoViewOper;
import com.elrivia.ysb.ui.im.bundle.OrganizationlConfigInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("CheckReturnValue")
public class OrganizationConfigInfoActivity$project$component implements InjectLayoutConstraint<OrganizationConfigInfoActivity, View>
        , InjectCycleConstraint<OrganizationConfigInfoActivity>
        , InjectServiceConstraint<OrganizationConfigInfoActivity> {

    @Override
    public List fillViewBundle(OrganizationConfigInfoActivity target) {
        List viewBundleList = new ArrayList();

        OrganizationlConfigInfoViewBundle viewBundle0 = new OrganizationlConfigInfoViewBundle();
        // Stored on the activity so constructor(), mountBody and the view operator can reach the
        // views through viewBundle.getThis().
        target.viewBundle = new ViewBundle(viewBundle0);
        viewBundleList.add(viewBundle0);

        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_organization_config_info;
    }

    @Override
    public boolean callConstructor(OrganizationConfigInfoActivity target) {
        // Only constructor and mount delegate and return true; the other hooks, back included,
        // return false with nothing to run.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(OrganizationConfigInfoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callPush(OrganizationConfigInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(OrganizationConfigInfoActivity target) {
        return false;
    }

    @Override
    public boolean callBack(OrganizationConfigInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(OrganizationConfigInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRender(OrganizationConfigInfoActivity target) {
        return false;
    }

    @Override
    public void autowired(OrganizationConfigInfoActivity target) {
        // Each service is created and then passed with the activity to FluxHandler.stateCopy.
        // constructor() relies on these fields being set, since it calls viewOper.init and
        // autowires switchViewOper.
        target.viewOper = new OrganizationConfigInfoViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.switchViewOper = new EduChatSwitchViewOper();
        FluxHandler.stateCopy(target, target.switchViewOper);
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target, target.servIconDao);
    }

    @Override
    public void fillViewEvent(OrganizationConfigInfoActivity target, View view) {
        // The three ids match the @InjectDispatcher ids on the activity's handlers. Each click is
        // forwarded with the clicked view, which onClickHeadMobile uses as the animation source.
        view.findViewById(R.id.pll_look_news).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickLookHistoryNews(v);
            }
        });
        view.findViewById(R.id.tv_enter_journal).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickEnterJournal(v);
            }
        });
        view.findViewById(R.id.iv_journal_cover).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClickHeadMobile(v);
            }
        });
    }

}
