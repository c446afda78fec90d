/*
 * Activity that shows a searchable list of services for an education entry and hands the tapped
 * one back through ContextHandler.response. It is opened through goForward, which stores the eduId
 * in state.post and plays a bottom-in animation. The framework then runs constructor, which styles
 * the title bar and attaches a search watcher. Next it runs mount, which sends mountBody through
 * the dispatcher aspect to cache the QUERY_EDU_CAN_LECTURE_SERV_LIST rows in list and show them.
 * Typing filters that cached list in memory, and a click posts servId and servName back.
 */
package com.elrivia.ysb.ui.im.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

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
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryEduCanLectureServDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.SelectEduLectureServAdapter;
import com.elrivia.ysb.ui.im.bundle.SelectEduCanLectureServViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_select_edu_can_lecture_serv)
public class SelectEduCanLectureServActivity extends BaseActivity {
    /**
     * Join-point description for mount. The static initializer builds it once, and every mount
     * call reuses it.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;
    ViewBundle<SelectEduCanLectureServViewBundle> viewBundle;
    List<ServInfoVo> list = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SelectEduCanLectureServActivity.java", SelectEduCanLectureServActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.SelectEduCanLectureServActivity", "",
                "", "", "void"), 87);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text filters the cached list. Clearing the box redraws the full list,
                // so an empty query shows every service again.
                if (editable.length() > 0) {
                    getSearchData(editable.toString());
                } else {
                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectEduLectureServAdapter.class, list);
                }
            }
        });
    }

    static final void mountBody(SelectEduCanLectureServActivity activity, JoinPoint point) {
        // Caches the rows so later searches filter in memory instead of querying again.
        // getSearchData and the empty-query branch both read this field.
        activity.list = activity.state.getOperationData("QUERY_EDU_CAN_LECTURE_SERV_LIST").rows();
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, SelectEduLectureServAdapter.class, activity.list);
    }

    /**
     * The annotation names QueryEduCanLectureServDispatcher. The body runs only when
     * DispatcherAspectWeave invokes the closure, which carries this activity and the join point
     * into mountBody.
     */
    @AopDispatcher(QueryEduCanLectureServDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //通过调度切面执行 mountBody
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SelectEduCanLectureServActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Case-sensitive substring match on servName that keeps list order. For example, with Piano
     * Basics, Piano Advanced and Violin, the query Piano shows the first two and piano shows none.
     * Only the filtered copy is rendered, so list itself is never changed.
     */
    void getSearchData(String name) {
        List<ServInfoVo> servInfoVos = new ArrayList<>();
        for (ServInfoVo servInfoVo : list) {
            if (servInfoVo.servName.contains(name)) {
                servInfoVos.add(servInfoVo);
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectEduLectureServAdapter.class, servInfoVos);
    }

    /**
     * Fires on clicks of each row's item view. The id and name must be in state.post before
     * response is called, because that call hands the state on.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void clickItem(RecyclerViewAdapter<ServInfoVo> adapter) {
        state.post.put("servId", adapter.vo().servId);
        state.post.put("servName", adapter.vo().servName);
        ContextHandler.response(state);
    }

    @Override
    public void finish() {
        // The slide-out to the bottom mirrors the bottom-in animation that goForward sets. It
        // follows super.finish so it applies to this exit.
        super.finish();
        //一般模式动画的设置
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    /**
     * The eduId has to be in state.post before goForward sends the state. The animation is then
     * applied to whatever ContextHandler reports as current after navigation.
     */
    public static void goForward(State state, String eduId) {
        state.post.put(FieldContent.eduId, eduId);
        ContextHandler.goForward(SelectEduCanLectureServActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
