/*
 * Popup that confirms deleting one row from a list held by a RecyclerViewAdapter, where the type
 * given at construction picks which delete a tap on tv_1 starts. Every branch but NEW_PEER calls a
 * private method that builds an AspectJ JoinPoint and hands a matching closure to
 * DispatcherAspectWeave, and the closure calls the package-private Impl method holding the real
 * body. The Impl methods edit the adapter's list and refresh through the shared Flux State. Its
 * data map carries the momentId set before the dispatch and the DELETE_TEAM_BOARD_MOMENT and VIEW
 * entries read back afterwards. Deletes that match rows by servId need setServId called first.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.QueryRecommendServListVo;
import com.elrivia.ysb.model.vo.QueryTeamBoardMountListVo;
import com.elrivia.ysb.model.vo.ServIdVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteAlumnusServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteColleagueServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteNewDiscoveryServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteRecommendServDispatcher;
import com.elrivia.ysb.service.dispatcher.data.colleague.DeleteTeamBoardMomentDispatcher;
import com.elrivia.ysb.service.viewoper.common.PopupUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DeletePopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Values for type, chosen in onClick; DEFAULT is also the field's starting value, so a popup
     * built without a type deletes a team-board moment.
     */
    public static final int DEFAULT = 0;//默认选择
    public static final int NEW_PEER = 1;//新的同行
    public static final int FIND_PEER = 2;//发现同行
    public static final int COLLEAGUES = 3;
    public static final int ALUMNUS = 4;
    public static final int DELETE_DISCOVERY_SERV = 5;//删除服务发现
    //AspectJ 连接点静态信息
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Filled once by the static initializer; each dispatched delete passes its part to
     * Factory.makeJP so the aspects can tell which method is running.
     */
    private static JoinPoint.StaticPart deleteNewDiscoveryServPart = null;
    private static JoinPoint.StaticPart deleteAlumnusPart = null;
    private static JoinPoint.StaticPart deleteColleaguesPart = null;
    private static JoinPoint.StaticPart deleteFindPeerPart = null;
    private static JoinPoint.StaticPart deletePhotoPart = null;
    private View popupView;
    /**
     * Set only through setServId; while it is null, the servId loops remove nothing, since
     * String.equals(null) is false.
     */
    private String servId;
    /**
     * Taken from adapter.getList() by the constructors that get an adapter; deletePhotoImpl
     * removes from it and reloads it into the adapter.
     */
    private List<QueryTeamBoardMountListVo> list;
    private TextView tx_2;
    /**
     * Stays DEFAULT unless the four-argument constructor sets it.
     */
    private int type = 0;
    private RecyclerViewAdapter adapter;
    /**
     * Used only by the NEW_PEER branch.
     */
    FriendApplyDao friendApplyDao = new FriendApplyDao();
    /**
     * Shared with the dispatchers; the Impl methods call update() on it after editing the list.
     */
    State state;

    static {
        // Runs once when the class loads, so every StaticPart exists before onClick or a delete
        // builds a JoinPoint from it.
        initStaticParts();
    }

    private static void initStaticParts() {
        // Each signature gives modifiers, name, declaring type, parameter types and names,
        // exceptions and return type; the trailing integer is passed on as given.
        Factory factory = new Factory("DeletePopup.java", DeletePopup.class);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.DeletePopup",
                "android.view.View", "v", "", "void"), 103);
        deleteNewDiscoveryServPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteNewDiscoveryServ", "com.elrivia.ysb.view.popupwindow.DeletePopup", "",
                "", "", "void"), 137);
        deleteAlumnusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteAlumnus", "com.elrivia.ysb.view.popupwindow.DeletePopup", "", "", "",
                "void"), 148);
        deleteColleaguesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteColleagues", "com.elrivia.ysb.view.popupwindow.DeletePopup", "", "",
                "", "void"), 159);
        deleteFindPeerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deleteFindPeer", "com.elrivia.ysb.view.popupwindow.DeletePopup", "", "", "",
                "void"), 176);
        deletePhotoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "deletePhoto", "com.elrivia.ysb.view.popupwindow.DeletePopup", "", "", "",
                "void"), 207);
    }

    /**
     * Keeps state and adapter, takes the list, then binds events; type stays DEFAULT, so a tap on
     * tv_1 deletes the moment at adapter.position.
     */
    public DeletePopup(Activity context, State state, RecyclerViewAdapter adapter) {
        super(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.adapter = adapter;
        list = adapter.getList();
        bindEvent();

    }

    /**
     * Sets up only the window: state, adapter and list stay null and bindEvent is not called.
     */
    public DeletePopup(Activity activity) {
        super(activity, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Same as the three-argument form but records type first, e.g. type 3 (COLLEAGUES) makes tv_1
     * run deleteColleagues.
     */
    public DeletePopup(Activity context, State state, RecyclerViewAdapter adapter, int type) {
        super(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.type = type;
        this.state = state;
        this.adapter = adapter;
        list = adapter.getList();
        bindEvent();

    }

    /**
     * Vibrates, then wires tv_1 to onClick only if popupView is already inflated; a touch outside
     * the popup dismisses it, and the dismiss listener does nothing.
     */
    private void bindEvent() {
        PopupUtils.showVibrator();
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // The click hook gets the JoinPoint before any branch runs, so it sees every call,
        // whatever view was tapped.
        JoinPoint joinPoint = Factory.makeJP(onClickPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        if (v.getId() == R.id.tv_1) {
            switch (type) {
                case DEFAULT:
                    // The row's momentId goes into state before the dispatch, e.g. position 2
                    // stores list.get(2).momentId under momentId.
                    state.data.put("momentId", list.get(adapter.position).momentId);
                    deletePhoto();
                    break;
                case NEW_PEER:
                    // The only branch that skips the dispatcher: it deletes through the DAO and
                    // calls state.update itself.
                    deleteNewPeerApply();
                    state.update();
                    break;
                case FIND_PEER:
                    deleteFindPeer();
                    break;
                case COLLEAGUES:
                    deleteColleagues();
                    break;
                case ALUMNUS:
                    // Removes by servId, as the other dispatched deletes do.
                    deleteAlumnus();
                    break;
                case DELETE_DISCOVERY_SERV:
                    deleteNewDiscoveryServ();
                    break;
                default:
                    break;
            }
        }
        // Runs after every branch, including unknown types and taps on other views.
        dismiss();
    }

    @AopDispatcher(DeleteNewDiscoveryServDispatcher.class)
    @InjectIdentification
    private void deleteNewDiscoveryServ() {
        // Each dispatched delete follows this pattern: this and the JoinPoint go into the
        // closure's state array, and the aspect gets the closure linked to that JoinPoint.
        JoinPoint joinPoint = Factory.makeJP(deleteNewDiscoveryServPart, this, this);
        //由切面分发执行方法体
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteNewDiscoveryServClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Treats the adapter's rows as QueryRecommendServListVo and removes the first whose servId
     * equals this.servId; the break ends the for-each right after the removal so the iterator
     * never steps over the changed list. update runs even when nothing matched.
     */
    void deleteNewDiscoveryServImpl(JoinPoint joinPoint) {
        for (QueryRecommendServListVo vo : (List<QueryRecommendServListVo>) adapter.getList()) {
            if (vo.servId.equals(servId)) {
                adapter.getList().remove(vo);
                break;
            }
        }
        state.update();
    }

    @AopDispatcher(DeleteAlumnusServDispatcher.class)
    private void deleteAlumnus() {
        JoinPoint joinPoint = Factory.makeJP(deleteAlumnusPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteAlumnusClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same servId match as deleteNewDiscoveryServImpl, e.g. rows [x, y] with servId y leave [x].
     */
    void deleteAlumnusImpl(JoinPoint joinPoint) {
        for (QueryRecommendServListVo vo : (List<QueryRecommendServListVo>) adapter.getList()) {
            if (vo.servId.equals(servId)) {
                adapter.getList().remove(vo);
                break;
            }
        }
        state.update();
    }

    @AopDispatcher(DeleteColleagueServDispatcher.class)
    private void deleteColleagues() {
        JoinPoint joinPoint = Factory.makeJP(deleteColleaguesPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteColleaguesClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Same removal as deleteAlumnusImpl; only the dispatcher annotated on deleteColleagues
     * differs.
     */
    void deleteColleaguesImpl(JoinPoint joinPoint) {
        for (QueryRecommendServListVo vo : (List<QueryRecommendServListVo>) adapter.getList()) {
            if (vo.servId.equals(servId)) {
                adapter.getList().remove(vo);
                break;
            }
        }
        state.update();
    }

    @AopDispatcher(DeleteRecommendServDispatcher.class)
    private void deleteFindPeer() {
        JoinPoint joinPoint = Factory.makeJP(deleteFindPeerPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DeleteFindPeerClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Edits no list; it only calls state.update.
     */
    void deleteFindPeerImpl(JoinPoint joinPoint) {
        state.update();
    }

    private void deleteNewPeerApply() {
        // Reads the ServIdVo under servId from the current context's Flux state, not from
        // this.state or the servId field, and deletes it through the DAO.
        friendApplyDao.delete((ServIdVo) FluxHandler.getState(ContextHandler.current()).data.get("servId"));
    }


    @Override
    public View onCreatePopupView() {
        // Inflated without a parent; bindEvent and initAnimView can reach its children only after
        // this has run.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Needs popupView, so onCreatePopupView must have run first.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @AopDispatcher(DeleteTeamBoardMomentDispatcher.class)
    private void deletePhoto() {
        JoinPoint joinPoint = Factory.makeJP(deletePhotoPart, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new DeletePhotoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    void deletePhotoImpl(JoinPoint joinPoint) {
        // Both entries come from state.data after the dispatch; nothing changes unless the result
        // exists and its operFlag is true.
        BaseVo baseVo = (BaseVo) state.data.get("DELETE_TEAM_BOARD_MOMENT");
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) state.data.get("VIEW");
        if (baseVo != null && baseVo.operFlag) {
            // Removes the row onClick took the momentId from, then reloads the adapter, e.g. three
            // rows with position 1 leave two.
            list.remove(adapter.position);
            adapter.load(list);
            // Hides the refresh layout from state once the last row is gone.
            if (smartRefreshLayout != null && list.size() == 0) {
                smartRefreshLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before a tap for the NEW_DISCOVERY, ALUMNUS and COLLEAGUES types, whose Impl
     * methods match rows by this value.
     */
    public void setServId(String servId) {
        this.servId = servId;
    }
}
