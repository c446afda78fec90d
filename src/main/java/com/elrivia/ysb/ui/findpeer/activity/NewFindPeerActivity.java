/*
 * Shows a pageable list of discovery entries in a SmartRefresh recycler, opening a profile page on
 * tap and a delete popup near the finger on long press. The framework drives the lifecycle
 * methods. mount loads the first page, and each load-more advances the shared paging offset before
 * calling getData again. getData passes through the dispatcher aspect and ends in getDataBody,
 * which appends rows to allList and updates state. refresh copies relation and apply values left
 * in state.data onto the entry last tapped, matched by servId.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryDiscoveryServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.findpeer.adapter.NewFindPeerAdapter;
import com.elrivia.ysb.ui.findpeer.viewbundle.NewFindPeerViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.DeletePopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_new_find_peer)
public class NewFindPeerActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0;
    @InjectService
    PlaceHolderViewOper placeHolderViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<NewFindPeerViewBundle> viewBundle;
    State state;
    List<QueryRecommendServListVo> allList = new ArrayList<>();
    RecyclerViewAdapter<QueryRecommendServListVo> adapter;
    /**
     * Static, so all instances share it; getDataBody sets it to true only when the latest page
     * held at least 20 rows.
     */
    public static boolean canLoadmore = true;
    /**
     * Raw screen coordinates of the latest ACTION_DOWN, recorded in dispatchTouchEvent and read by
     * initLocation to place the popup.
     */
    private float touchX;
    private float touchY;

    private float windowX;
    private float windowY;
    private float pupW;
    private float pupH;
    /**
     * servId of the entry last tapped; refresh updates only entries matching it and changes
     * nothing while it is empty.
     */
    private String servId = "";

    static {
        ajc$preClinit();
    }

    // join point of getData used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewFindPeerActivity.java", NewFindPeerActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getData", "com.elrivia.ysb.ui.findpeer.activity.NewFindPeerActivity", "", "", "", "void"), 153);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        SharedPreferenceUtil.push("NEW_DISCOVERY_SERV_COUNT", "");
        SharedPreferenceUtil.push("QUESTION_FIND_FRIEND", false);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Pull-to-refresh is off; the list grows only through load-more, which appends to allList
        // rather than replacing it.
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(false);
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                PagingEntity paging = (PagingEntity) state.paging.get("QUERY_DISCOVERY_SERV_LIST");
                // Advances the offset by one page before fetching, e.g. offset 0 with limit 20
                // becomes 20, so getData requests the next page.
                paging.setOffset(paging.getOffset() + paging.getLimit());
                getData();
            }
        });
        getData();
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

        // Marks only the first entry in list order whose createDate passes
        // DateUtil.formatTimeForThreeDaysAgo, then stops; later entries keep their showTip value.
        for(QueryRecommendServListVo queryRecommendServListVo:allList){
         boolean showTip=  DateUtil.formatTimeForThreeDaysAgo(queryRecommendServListVo.createDate);
         if(showTip){
             queryRecommendServListVo.showTip=true;
             break;
         }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, NewFindPeerAdapter.class, allList);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The relationType key signals that values are waiting; both keys are removed after
        // state.update so the same values are not applied again on a later refresh.
        if (state.data.containsKey(FieldContent.relationType)) {
            for (int i = 0; i < allList.size(); i++) {
                if (!TextUtils.isEmpty(servId)) {
                    if (servId.equals(allList.get(i).servId)) {
                        allList.get(i).relationType = (String) state.data.get(FieldContent.relationType);
                        allList.get(i).isHaveApply = (Boolean) state.data.get(FieldContent.isHaveApply);
                    }
                }
            }
            state.update();
            state.data.remove(FieldContent.isHaveApply);
            state.data.remove(FieldContent.relationType);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_item)
    void iconClickHandler(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        this.adapter = adapter;
        // servId goes into state.post for the next page and is also kept locally so refresh can
        // find this entry later.
        state.post.put("servId", adapter.vo().servId);
        servId = adapter.vo().servId;
        ContextHandler.goForward(PersonalDetailActivity.class, this.state);
        // The entry's isNew flag is cleared after navigation starts, and only that row is redrawn
        // through notifyItemChanged at the adapter's position.
        adapter.vo().isNew = false;
        adapter.notifyItemChanged(adapter.position);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.pll_item)
    void iconLongClickHandler(RecyclerViewAdapter<QueryRecommendServListVo> adapter) {
        state.data.put("servId", adapter.vo().servId);
        // The popup receives the state, the adapter and the constant 5; initLocation then
        // positions and shows it.
        DeletePopup deletePopup = new DeletePopup(this, state, adapter, 5);
        deletePopup.setServId(adapter.vo().servId);
        initLocation(deletePopup);
    }

    private void initLocation(DeletePopup popup) {
        //获取屏幕宽高
        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        windowX = (float) outMetrics.widthPixels;
        windowY = (float) outMetrics.heightPixels;
        //获取popup的宽高
        pupH = popup.getHeight();
        pupW = popup.getWidth();

        LogUtil.testInfo("wX" + windowX + "wY" + windowY + "PH" + pupH + "PW" + pupW + "tX" + touchX + "tY" + touchY);
        int x, y;
        // Flips the popup across the touch point on the far half of the screen: with windowX 1080,
        // a touch at 300 gives x 300, while a touch at 900 with pupW 400 gives x 500.
        x = (int) (touchX < windowX / 2 ? touchX : touchX - pupW);
        y = (int) (touchY < windowY / 2 ? touchY : touchY - pupH);
        LogUtil.testInfo("x" + x + "y" + y);
        //设置偏移位置
        popup.setOffsetX(x);
        popup.setOffsetY(y);
        popup.showPopupWindow();
    }

    @AopDispatcher(QueryDiscoveryServListDispatcher.class)
    private void getData() {
        // the dispatcher aspect runs the query and then calls getDataBody
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new NewFindPeerActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void getDataBody(NewFindPeerActivity newFindPeerActivity, JoinPoint jp) {
        // Reads the rows left under QUERY_DISCOVERY_SERV_LIST and appends them, so allList
        // accumulates every page loaded so far.
        List<QueryRecommendServListVo> subList = newFindPeerActivity.state.getOperationData("QUERY_DISCOVERY_SERV_LIST").rows();
        newFindPeerActivity.allList.addAll(subList);
        int size = newFindPeerActivity.allList.size();
        newFindPeerActivity.placeHolderViewOper.addPlaceHolder(size, newFindPeerActivity.viewBundle.getThis().recyclerView, newFindPeerActivity.viewBundle.getThis().pflNone);
        // The empty view shows only when no rows have been loaded in total, not when just the
        // latest page is empty.
        newFindPeerActivity.viewBundle.getThis().pflNone.setVisibility(size == 0 ? View.VISIBLE : View.INVISIBLE);
        newFindPeerActivity.viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        // A page shorter than 20 rows is treated as the last one, so load-more is switched off;
        // e.g. 20 rows keeps it on, 7 turns it off.
        NewFindPeerActivity.canLoadmore = subList.size() >= 20;
        newFindPeerActivity.viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(NewFindPeerActivity.canLoadmore);
        newFindPeerActivity.state.update();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the press position is kept, so a long press uses the point where the finger first
        // went down; every event still goes on to the superclass.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = ev.getRawX();
            touchY = ev.getRawY();
        }
        return super.dispatchTouchEvent(ev);
    }


    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        state.update();
    }


}
