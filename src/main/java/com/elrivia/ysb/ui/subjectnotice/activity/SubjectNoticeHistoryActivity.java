/*
 * Lists the notices loaded under QUERY_CHAT_NOTICE_LIST in a recycler view. A tap opens a notice,
 * and the notice's publisher can delete it from a long-press popup. mount (also reached through
 * refresh) and clickDelete run through DispatcherAspectWeave, which gets an AroundClosure that
 * calls mountBody or clickDeleteBody. mountBody fills list and type, toggles the empty tip, and
 * then calls state.update; render hands list to RecyclerLayoutViewOper. type is true only when the
 * first row's publishServId equals the logged-in servId, and it gates the long-press menu.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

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
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.QueryChatNoticeVo;
import com.elrivia.ysb.service.dispatcher.data.notice.DeleteNoticeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryChatNoticeListDispather;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.subjectnotice.adapter.NoticeHistoryAdapter;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeHistoryViewBundle;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_subject_notice_history)
public class SubjectNoticeHistoryActivity extends BaseActivity {
    /**
     * The static initializer fills these once. They describe the join points for mount,
     * clickDelete and the delete popup click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Assigned by SubjectNoticeHistoryActivity$project$component.fillViewBundle.
     */
    ViewBundle<SubjectNoticeHistoryViewBundle> viewBundle;
    /**
     * Not assigned in this class. It supplies the loaded rows and carries the post and data maps
     * filled before navigation and deletion.
     */
    State state;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Null until mountBody runs; render passes it on unchanged.
     */
    private List<QueryChatNoticeVo> list;
    /**
     * False by default, so a long press does nothing until mountBody sees a non-empty list; an
     * empty list leaves the earlier value in place.
     */
    private boolean type;

    static {
        ajc$preClinit();
    }

    // Join point descriptions handed to the dispatcher and click hook aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("SubjectNoticeHistoryActivity.java", SubjectNoticeHistoryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeHistoryActivity", "", "", "", "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "clickDelete",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeHistoryActivity",
                "int:com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "position:adapter", "", "void"), 127);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeHistoryActivity$1", "android.view.View",
                "v", "", "void"), 117);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    @AopDispatcher(QueryChatNoticeListDispather.class)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Packs the activity and the join point in the order
        // SubjectNoticeHistoryActivity$AjcClosure1.run unpacks them.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SubjectNoticeHistoryActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    // Body of mount, run through the dispatcher aspect
    static final void mountBody(SubjectNoticeHistoryActivity activity, JoinPoint point) {
        activity.list = activity.state.getOperationData("QUERY_CHAT_NOTICE_LIST").rows();
        if(activity.list.size()>0){
            // Only the first row decides ownership. If its publishServId equals the user's servId,
            // type becomes true even when later rows came from others.
            activity.type = ServShareData.loginInfoVo().servId.equals(activity.list.get(0).publishServId);
        }
        // An empty list shows the tip. A list with rows hides it.
        if(activity.list.size() == 0){
            activity.viewBundle.getThis().emptyTipView.setVisibility(View.VISIBLE);
        } else {
            activity.viewBundle.getThis().emptyTipView.setVisibility(View.GONE);
        }
        // Called after list and the tip are set, so anything update triggers sees the new list.
        activity.state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Lays the recycler view out vertically, with NoticeHistoryAdapter over list.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, NoticeHistoryAdapter.class, list);
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // A refresh goes back through mount and its dispatcher instead of calling mountBody
        // directly.
        mount();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.item_view)
    void clickItem(RecyclerViewAdapter<QueryChatNoticeVo> viewAdapter) {
        // The tapped row's noticeId goes into state.post, and goForward then opens
        // SubjectNoticeActivity with that same state.
        state.post.put(FieldContent.noticeId, viewAdapter.vo().noticeId);
        ContextHandler.goForward(SubjectNoticeActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.item_view)
    void longClickItem(RecyclerViewAdapter<QueryChatNoticeVo> viewAdapter) {
        // Only when the current user published the first row does a long press show the menu.
        if (!type)
            return;
        // noticeId goes into state.data here, not into state.post as in clickItem.
        state.data.put(FieldContent.noticeId, viewAdapter.vo().noticeId);
        AcademicNoticePopupWindow popupWindow = new AcademicNoticePopupWindow(viewAdapter.clickView, viewBundle.getThis().recyclerView, true);
        popupWindow.setShowContent(R.string.str_delete, R.string.str_delete, 0, 0);
        // The popup is placed at the last touch position held in touchX and touchY.
        popupWindow.showPopWindowForTouchLocation(touchX, touchY);
        popupWindow.onClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // viewAdapter.position is read when the popup item is clicked, not when the long
                // press happened.
                clickDelete(viewAdapter.position, viewAdapter);
            }
        });
    }

    @AopDispatcher(DeleteNoticeDispatcher.class)
    private void clickDelete(int position, RecyclerViewAdapter viewAdapter) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(position), viewAdapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The position is boxed with Conversions.intObject for both the join point and the closure
        // state, and SubjectNoticeHistoryActivity$AjcClosure3 unboxes it.
        Object[] os = {this, Conversions.intObject(position), viewAdapter, point};
        weave.aopMethodInvoke(new SubjectNoticeHistoryActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    // Body of clickDelete, run through the dispatcher aspect
    static final void clickDeleteBody(SubjectNoticeHistoryActivity activity, int position, RecyclerViewAdapter viewAdapter,
            JoinPoint point) {
        // The same position is used to remove the row from the adapter's list and to notify the
        // adapter, so the view drops the row that was removed.
        viewAdapter.getList().remove(position);
        viewAdapter.notifyItemRemoved(position);
        // Example: removing the only row leaves size 0, and the empty tip shows. The tip is never
        // hidden here, because a removal only shrinks the list.
        if(viewAdapter.getList().size() == 0){
            activity.viewBundle.getThis().emptyTipView.setVisibility(View.VISIBLE);
        }

    }
}
