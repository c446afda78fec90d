/*
 * Conference order detail screen: it loads the order through the dispatcher-woven mount and
 * delegates almost all display and actions to ConferenceOrderInfoViewOper. Header buttons and
 * ticket-service row clicks each map onto viewOper calls. A swipe-to-delete menu opened from a row
 * is remembered in showMenuLayout, so a touch outside it can close it. On refresh the screen
 * consumes the position, data and dataList entries in state.data, applies the order state, and
 * then reloads the person list.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ConferenceTicketServVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceOrderInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ConferenceOrderInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ConferenceOrderInfoViewBundle;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_conference_order_info)
public class ConferenceOrderInfoActivity extends BaseActivity{
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    ConferenceOrderInfoViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    public ViewBundle<ConferenceOrderInfoViewBundle> viewBundle;

    /**
     * The one swipe menu currently expanded, or null. The iv_delete click sets it, and tv_delete
     * or a touch outside the menu clears it.
     */
    private SwipeMenuLayout showMenuLayout = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("ConferenceOrderInfoActivity.java", ConferenceOrderInfoActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.ConferenceOrderInfoActivity",
                "", "", "", "void"), 58);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Needs viewBundle and both injected services to be set before this cycle runs.
        viewOper.init(this, viewBundle.getThis(), recyclerLayoutViewOper);
    }

    // mount 的实际逻辑，由 AspectJ 织入后经闭包调用
    static final void mount_aroundBody0(ConferenceOrderInfoActivity activity, JoinPoint point) {
        ConferenceOrderInfoVo conferenceOrderInfoVo = (ConferenceOrderInfoVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_ORDER_INFO").object();
        // The order id comes from state.data, not from the query result, and is set on the vo
        // before the view oper receives it.
        conferenceOrderInfoVo.setOrderId((String) activity.state.data.get("orderId"));
        activity.viewOper.setData(conferenceOrderInfoVo);
    }

    @AopDispatcher(QueryAcademicConferenceOrderInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new ConferenceOrderInfoActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_state_desc_top, R.id.tv_share, R.id.tv_submit})
    void clickView(View clickView) {
        // Any other id falls through with no action.
        switch (clickView.getId()) {
            case R.id.tv_state_desc_top:
                // 支付
                viewOper.orderPay();
                break;
            case R.id.tv_share:
                // 下单分享
                viewOper.showShareDialog();
                break;
            case R.id.tv_submit:
                // 下单
                viewOper.setSubmitData();
                break;
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131297852, 2131297360, 2131299942})
    void clickItem(RecyclerViewAdapter<ConferenceTicketServVo> adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.ll_content:
                // A changeable ticket opens the update screen when it has a mobile description and
                // the add screen otherwise; a ticket that can't be changed opens the share screen.
                if (adapter.vo().isCanChange()) {
                    if (!TextUtils.isEmpty(adapter.vo().getMobileDesc())){
                        viewOper.enterUpdateTicketServActivity(adapter);
                    }else {
                        viewOper.enterAddTicketServActivity();
                    }
                } else {
                    viewOper.enterTicketShareActivity(adapter);
                }
                break;
            case R.id.tv_delete:
                ((SwipeMenuLayout) adapter.clickView.getParent()).quickClose();
                viewOper.deleteTicketServ(adapter.position);
                showMenuLayout = null;
                break;
            case R.id.iv_delete:
                // The delete icon sits three levels below its SwipeMenuLayout, so changing the
                // nesting of the row layout breaks this cast.
                SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) adapter.clickView.getParent().getParent().getParent();
                swipeMenuLayout.smoothExpand();
                showMenuLayout = swipeMenuLayout;
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (showMenuLayout != null) {
                // leftTop[1] is the menu's top y, stored in left, and only the vertical span is
                // checked. Example: with top 400 and height 120, a touch at rawY 300 or 600 closes
                // the menu and one at 450 keeps it open.
                int[] leftTop = {0, 0};
                //获取已展开的侧滑菜单在窗口中的位置，点击其外部时收起
                showMenuLayout.getLocationInWindow(leftTop);
                int left = leftTop[1];
                if (left > ev.getRawY() || left + showMenuLayout.getHeight() < ev.getRawY()) {
                    showMenuLayout.smoothClose();
                    showMenuLayout = null;
                }
            }
        }
        // The event is always passed on, so the touch that closes a menu still reaches its target.
        return super.dispatchTouchEvent(ev);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // position is removed even when no data entry came with it. With both, for example
        // position 2 and a vo, row 2 is updated and both keys are removed.
        if (this.state.data.containsKey("position")) {
            int position = (int) this.state.data.get("position");
            this.state.data.remove("position");
            if (this.state.data.containsKey(FieldContent.data)) {
                ConferenceTicketServVo vo = (ConferenceTicketServVo) this.state.data.get(FieldContent.data);
                this.state.data.remove(FieldContent.data);
                viewOper.updateTicketServ(vo, position);
            }
        }

        if (this.state.data.containsKey(FieldContent.dataList)) {
            List<ConferenceTicketServVo> vos = (List<ConferenceTicketServVo>) this.state.data.get(FieldContent.dataList);
            this.state.data.remove(FieldContent.dataList);
            viewOper.addTicketServ(vos);
        }

        // Unlike the other keys, state is left in the map, so it is applied again on every later
        // refresh.
        if (this.state.data.containsKey("state")) {
            viewOper.refreshOrderState((String) this.state.data.get("state"));
        }
        // 返回时刷新订单人员列表
        viewOper.refreshOrderPersonList();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Closing the screen is left to the view oper.
        viewOper.finishActivity();
    }
}
