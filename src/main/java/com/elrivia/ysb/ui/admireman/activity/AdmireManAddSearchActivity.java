/*
 * Search screen with its results list in recycleview. The constructor hook initialises
 * SearchAddAdmireManViewOper with the view bundle, and the render hook sets up a vertical list
 * with AdmireSearchAddAdapter. A tap on pll_search_item asks the same view-oper to run searchUser,
 * and a tap on a list row shows a toast built from that row's value. The companion
 * $project$component fills the injected fields and viewBundle before these hooks run.
 */
package com.elrivia.ysb.ui.admireman.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchAddAdmireManViewOper;
import com.elrivia.ysb.ui.admireman.adapter.AdmireSearchAddAdapter;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.AdmireAddSearchViewBundle;

//添加点赞人搜索页
@InjectLayout(R.layout.activity_admire_add_search)
public class AdmireManAddSearchActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    public ViewBundle<AdmireAddSearchViewBundle> viewBundle;

    @InjectService
    SearchAddAdmireManViewOper searchAddAdmireManViewOper;


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_search_item)
    void searchAdmire(View view) {
        searchAddAdmireManViewOper.searchUser(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        searchAddAdmireManViewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Null is passed as the data, so no rows are supplied when the list is first rendered.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, AdmireSearchAddAdapter.class, null);
    }

    //点赞列表点击
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void clickItem(RecyclerViewAdapter adapter) {
        // The toast text is the prefix joined with adapter.vo(), so the user sees the row object's
        // string form.
        ToastUtil.showToast("进入" + adapter.vo());
    }


}
