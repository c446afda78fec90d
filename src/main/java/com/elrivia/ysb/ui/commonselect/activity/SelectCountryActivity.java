/*
 * Shows the country list and returns the tapped country immediately. A row click copies its id,
 * code and code description into state.post and responds with state, with no separate confirm
 * step. The list is bound inside the data lookup's callback, so the view fills in when the country
 * data arrives.
 */
package com.elrivia.ysb.ui.commonselect.activity;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.CountryShareData;
import com.elrivia.ysb.model.vo.CountryListVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.commonselect.adapter.SelectCountryAdapter;
import com.elrivia.ysb.ui.commonselect.bundle.SelectCountryViewBundle;

@InjectLayout(R.layout.activity_select_country)
public class SelectCountryActivity extends BaseActivity {


    ViewBundle<SelectCountryViewBundle> viewBundle;


    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Binding happens in the callback rather than in a render step, because the component
        // never calls one for this activity.
        CountryShareData.findCountryLityList(countryListVos -> recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectCountryAdapter.class, countryListVos));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = 2131297855)
    void clickItem(RecyclerViewAdapter<CountryListVo> adapter) {
        state.post.put("countryId", adapter.vo().countryId);
        state.post.put("countryCode", adapter.vo().countryCode);
        state.post.put("countryCodeDesc", adapter.vo().countryCodeDesc);
        ContextHandler.response(state);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the exit uses the bottom-out animation instead of the
        // default transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
