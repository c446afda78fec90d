/*
 * Shows a vertical list of OtherAdmireListVo rows, an admire count and a search entry. The
 * constructor stage hands the concrete bundle to viewOper, and render lays out the list with
 * AdmireColleaguesAdapter. mount goes through DispatcherAspectWeave, so the list and count
 * dispatchers have stored their results in state before mount_aroundBody0 reads them. A click on
 * the search icon, or on a list item that is not anonymous, puts a servId into state.post and
 * moves forward to another activity.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CountVo;
import com.elrivia.ysb.model.vo.OtherAdmireListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.AdmireFriendCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.OtherAdmireListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AdmireColleaguesViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.AdmireColleaguesAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AdmireColleaguesBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 赞我的同事
 */
@InjectLayout(R.layout.activity_admire_colleagues)
public class AdmireColleaguesActivity extends BaseActivity {
    /**
     * Static description of the mount execution. It is built once in ajc$preClinit and reused each
     * time mount creates its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final String TAG = AdmireColleaguesActivity.class.getSimpleName();
    @InjectService
    AdmireColleaguesViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;

    State state;
    ViewBundle<AdmireColleaguesBundle> viewBundle;

    static {
        // Runs when the class is loaded, so ajc$tjp_0 is set before any mount call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AdmireColleaguesActivity.java", AdmireColleaguesActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personalhomepage.activity.AdmireColleaguesActivity", "", "", "", "void"), 70);
    }

    /**
     * Needs viewOper and viewBundle to be set first, by autowired and fillViewBundle.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render(){
        // Lays out the recycler as a vertical list that uses AdmireColleaguesAdapter, with null
        // passed as its data.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, AdmireColleaguesAdapter.class,null);
    }

    static final void mount_aroundBody0(AdmireColleaguesActivity activity, JoinPoint point) {
        // Reads the row count of the admired-list query, which the dispatcher must already have
        // stored. That count goes to addPlaceHolder together with the refresh layout and the
        // noData view.
        int count = activity.state.getOperationData("QUERY_OTHER_ADMIRED_LIST").rows().size();

        activity.placeHolderViewOper.addPlaceHolder(count,activity.viewBundle.getThis().smartRefreshLayout,activity.viewBundle.getThis().noData);
        CountVo countVo = (CountVo) activity.state.getOperationData("QUERY_ADMIRED_FRIEND_COUNT").object();
        // A count of 0 is passed as plural quantity 1 but still formatted as 0. For example, count
        // 0 gives quantity 1 and the text shows 0, while count 5 gives quantity 5 and the text
        // shows 5. Both labels get the same text.
        activity.viewBundle.getThis().tvAdmireCountNo.setText(activity.getResources().getQuantityString(R.plurals.str_admire_friend_count,countVo.count==0?1:countVo.count,countVo.count));
        activity.viewBundle.getThis().tvAdmireCount.setText(activity.getResources().getQuantityString(R.plurals.str_admire_friend_count,countVo.count==0?1:countVo.count,countVo.count));
        // Called only after both labels have been filled from the loaded data.
        activity.state.update();
    }

    @AopDispatcher(value = {OtherAdmireListDispatcher.class,AdmireFriendCountDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // the body runs in mount_aroundBody0 once the dispatchers have loaded their data
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // aopMethodInvoke receives a closure rather than the body itself, so the weave controls
        // when mount_aroundBody0 runs with this activity and its join point.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AdmireColleaguesActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.pll_icon_one)
    void clickSearch(View view){
        // Copies the servId already held in state.data into state.post, then calls goForward with
        // the same state object.
        state.post.put("servId",state.data.get("servId"));
        ContextHandler.goForward(SearchAdmireColleagueActivity.class, state, false);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.pll_item)
    void onClickItemListener(RecyclerViewAdapter<OtherAdmireListVo> adapter) {
        // Anonymous entries do nothing when tapped: no servId is posted and no screen opens.
        if(!adapter.vo().isAnonymous){
            state.post.put("servId",adapter.vo().servId);
            ContextHandler.goForward(PersonalDetailActivity.class,state,false);
        }
    }

}
