/*
 * Shows the user's score certificate history as a vertical list. mount runs through the dispatcher
 * aspect for QueryScoreCertListDispatcher, then reads QUERY_SCORE_CERT_HIS_LIST rows from state.
 * It sets up the placeholder and the recycler from those rows. constructor puts a question icon on
 * the title bar. Clicking that icon opens a web page, and clicking a list item opens the
 * certificate details screen. Both pass their values through state.post.
 */
package com.elrivia.ysb.ui.learning.activity;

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
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryScoreCertHisListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryScoreCertListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.activity.CommonDisplayWebActivity;
import com.elrivia.ysb.ui.learning.adapter.ApplicationHistoryAdapter;
import com.elrivia.ysb.ui.learning.bundle.ApplicationHistoryBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_application_history)
public class ApplicationHistoryActivity extends BaseActivity {

    /**
     * Static join-point descriptor for mount. It is built once in ajc$preClinit and reused on each
     * mount.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;

    /**
     * Assigned by the component's fillViewBundle. constructor and mount dereference it without a
     * null check.
     */
    ViewBundle<ApplicationHistoryBundle> viewBundle;
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ApplicationHistoryActivity.java", ApplicationHistoryActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.learning.activity.ApplicationHistoryActivity",
                "", "", "", "void"), 58);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // Sets the title bar's first icon to the question drawable.
        viewBundle.getThis().titleBar.setIconOne(R.drawable.btn_question_black);
    }

    /**
     * Real mount body, called only from the closure. The row count and both views, recyclerView
     * and noData, go to the placeholder operator, and the same rows fill the vertical list through
     * ApplicationHistoryAdapter. If rows returns null, size() throws.
     */
    static final void mount_aroundBody0(ApplicationHistoryActivity activity, JoinPoint point) {
        List certs = activity.state.getOperationData("QUERY_SCORE_CERT_HIS_LIST").rows();
        activity.placeHolderViewOper.addPlaceHolder(certs.size(), activity.viewBundle.getThis().recyclerView,
                activity.viewBundle.getThis().noData);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, ApplicationHistoryAdapter.class, certs);
    }

    // The body runs through the dispatcher aspect, which loads the data first
    @AopDispatcher(QueryScoreCertListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // The array order this, point must match the casts in
        // ApplicationHistoryActivity$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ApplicationHistoryActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id =R.id.pll_icon_one)
    void clickQuestion(View view){
        // The URL and title are put into state.post before goForward, so they travel with the
        // state to CommonDisplayWebActivity.
        state.post.put("WEB_COMMON_DISPLAY_URL","http://credit.example/creditCertificate");
        state.post.put("title",getString(R.string.str_application_credit));
        ContextHandler.goForward(CommonDisplayWebActivity.class,state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.pll_item)
    void onItemClick(RecyclerViewAdapter<QueryScoreCertHisListVo> adapter){
        // The clicked item's scoreCertCode and applyId are stored before navigating, so the
        // details screen receives them with the state.
        state.post.put("scoreCertCode",adapter.vo().scoreCertCode);
        state.post.put(FieldContent.applyId,adapter.vo().applyId);
        ContextHandler.goForward(CreditCertificateDetailsActivity.class, state, false);
        // Android applies a pending transition only when it is called right after the activity
        // starts, so this line must stay after goForward.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

}
