/*
 * Shows the mutual-admire list screen and handles taps on its items. The framework component binds
 * the refresh header to the recycler view through constructor. render then goes through the
 * dispatcher aspect, whose closure calls render_aroundBody0 to add a placeholder sized from the
 * QUERY_MUTUAL_ADMIRE_SERV_LIST rows and to attach FriendsAdmireAdapter. A tap on an item stores
 * its servId in state.post and opens PersonalDetailActivity. A long press stores it in state.data
 * and shows a DeletePopup placed next to the last touch-down point that dispatchTouchEvent
 * recorded.
 */
package com.elrivia.ysb.ui.friendsadmire.activity;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.QueryMutualAdmireServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.friendsadmire.adapter.FriendsAdmireAdapter;
import com.elrivia.ysb.ui.friendsadmire.bundle.FriendsAdmireViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.DeletePopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 好友仰慕
 */
@InjectLayout(R.layout.activity_friends_admire)
public class FriendsAdmireActivity extends BaseActivity {

    //render 的切点，由 ajc$preClinit 初始化
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    RefreshHeadViewOper refreshHeadViewOper;

    @InjectService
    PlaceHolderViewOper placeHolderViewOper;

    ViewBundle<FriendsAdmireViewBundle> viewBundle;

    State state;

    /**
     * Raw screen coordinates of the most recent ACTION_DOWN, written by dispatchTouchEvent and
     * read by initLocation to place the long-press popup.
     */
    private float touchX;
    private float touchY;
    List list;
    /**
     * Screen and popup dimensions, recomputed on every initLocation call before they are compared
     * with the touch point.
     */
    private float windowX;
    private float windowY;
    private float pupH;
    private float pupW;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FriendsAdmireActivity.java", FriendsAdmireActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "render", "com.elrivia.ysb.ui.friendsadmire.activity.FriendsAdmireActivity",
                        "", "", "", "void"), 84);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        refreshHeadViewOper.bind(viewBundle.getThis().smartRefreshLayout, viewBundle.getThis().recyclerView);
    }

    static final void render_aroundBody0(FriendsAdmireActivity activity, JoinPoint point) {
        // The row count of QUERY_MUTUAL_ADMIRE_SERV_LIST is passed to addPlaceHolder together with
        // the refresh layout and the pflNone view, so state must already hold that operation's
        // data when this runs.
        activity.placeHolderViewOper.addPlaceHolder(activity.state.getOperationData("QUERY_MUTUAL_ADMIRE_SERV_LIST").rows().size(),activity.viewBundle.getThis().smartRefreshLayout,activity.viewBundle.getThis().pflNone);
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, FriendsAdmireAdapter.class, null);
    }

    @AopDispatcher(QueryMutualAdmireServListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        //交给切面执行 render_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        // render does not call render_aroundBody0 itself; the body runs only when the closure's
        // run is invoked from the aspect.
        weave.aopMethodInvoke(new FriendsAdmireActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void iconClickHandler(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_item)
    void iconLongClickHandler(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        // Unlike the tap handler, the id goes into state.data rather than state.post, and it is
        // also set on the popup directly.
        state.data.put("servId", adapter.vo().servId);
        DeletePopup reminderPopup = new DeletePopup(this, state, adapter,5);
        reminderPopup.setServId(adapter.vo().servId);
        initLocation(reminderPopup);//定位
    }
    private void initLocation(DeletePopup reminderPopup) {
        WindowManager wm = getWindowManager();//用于获取屏幕信息
        DisplayMetrics displayMetrics=new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        windowX = displayMetrics.widthPixels;
        windowY = displayMetrics.heightPixels;
        pupH = reminderPopup.getHeight();
        pupW = reminderPopup.getWidth();

        LogUtil.testInfo("wX"+windowX+"wY"+windowY+"PH"+pupH+"PW"+pupW+"tX"+touchX+"tY"+touchY);
        // Each axis opens the popup toward the screen centre. With a 1080x1920 screen, a 300x200
        // popup and a touch at (800, 500), 540 <= 800 gives x = 500, while 960 > 500 gives y =
        // 500. The int cast drops any fraction.
        int x = (int) (windowX/2<=touchX ? touchX-pupW : touchX);
        int y = (int) (windowY/2<=touchY ? touchY-pupH : touchY);
        LogUtil.testInfo("x"+x+"y"+y);
        reminderPopup.setOffsetX(x);
        reminderPopup.setOffsetY(y);
        reminderPopup.showPopupWindow();//显示窗口
    }

    /**
     * 触摸屏幕获取坐标
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down updates the stored point, and the event is always passed on to super, so
        // normal touch handling is unchanged. Raw coordinates are used because initLocation
        // compares them with full-screen display metrics.
        if(event.getAction()==MotionEvent.ACTION_DOWN){//手指触碰屏幕时坐标
            touchX = event.getRawX();
            touchY = event.getRawY();
        }


        return super.dispatchTouchEvent(event);
    }


    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {

    }
}
