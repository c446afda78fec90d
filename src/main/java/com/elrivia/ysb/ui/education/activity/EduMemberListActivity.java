/*
 * Shows a searchable list built from the rows of the "QUERY_EDU_SERV_LIST" operation data. Typing
 * in the search box stores or removes a keyword in state.data and calls mount, and the keyboard
 * search action also calls mount. mount carries @AopDispatcher(EduServListDispatcher) and hands a
 * closure to DispatcherAspectWeave; when the closure runs, it calls doMount. doMount switches the
 * empty-state views and loads the rows into the recycler view. Tapping an item forwards eduId and
 * servId to EduSearchByMemberActivity.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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
import com.elrivia.ysb.service.dispatcher.data.education.EduServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.EduMemberListAdapter;
import com.elrivia.ysb.ui.education.bundle.EduMemberListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 业务员列表
 */
@InjectLayout(R.layout.activity_edu_member_list)
public class EduMemberListActivity extends BaseActivity {
    /**
     * Join-point descriptor for mount. It is built once in the static initializer and reused on
     * every mount call.
     */
    private static JoinPoint.StaticPart mountStaticPart = null;

    ViewBundle<EduMemberListViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    State state;

    /**
     * Stays true until the first doMount ends. It decides whether an empty result means there is
     * no data at all or just no match for the search.
     */
    private boolean isFirst = true;

    static {
        initStaticParts();
    }

    //mount 方法的切面连接点
    private static void initStaticParts() {
        Factory factory = new Factory("EduMemberListActivity.java", EduMemberListActivity.class);
        // Describes mount as a method execution on this class with no parameters and a void
        // return.
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.EduMemberListActivity", "",
                        "", "", "void"), 85);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        //注册搜索 监听
        viewBundle.getThis().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty box removes the keyword instead of storing an empty string. Either way
                // the list reloads on every text change.
                if (charSequence.length() > 0) {
                    state.data.put("keyword", charSequence.toString());
                } else {
                    state.data.remove("keyword");
                }
                mount();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //软键盘上的搜索按钮
        viewBundle.getThis().etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed here. Other actions return false, so the
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mount();
                    return true;
                }
                return false;
            }
        });
    }

    static final void doMount(EduMemberListActivity activity, JoinPoint point){
        // A null list and an empty list are treated the same way, and either one selects an
        // empty-state view.
        List servList = activity.state.getOperationData("QUERY_EDU_SERV_LIST").rows();
        if (servList == null || servList.isEmpty()){
            // On the first load with no rows, the whole search area is hidden and tv_no_result is
            // shown. A later empty result keeps the search area and shows only tvNoSearch.
            if (activity.isFirst){
                activity.viewBundle.getThis().pll_search_root.setVisibility(View.GONE);
                activity.viewBundle.getThis().tv_no_result.setVisibility(View.VISIBLE);
            }else {
                activity.viewBundle.getThis().tvNoSearch.setVisibility(View.VISIBLE);
            }
        }else {
            // Rows are present, so the search area is shown and both empty messages are hidden,
            // clearing whichever one an earlier empty result set.
            activity.viewBundle.getThis().pll_search_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_no_result.setVisibility(View.GONE);
            activity.viewBundle.getThis().tvNoSearch.setVisibility(View.GONE);
        }
        // Runs in every case, so an empty or null row list also reaches the operator.
        activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recyclerView, EduMemberListAdapter.class, activity.state.getOperationData("QUERY_EDU_SERV_LIST").rows());
        // Cleared after the first call, whether or not any rows came back.
        activity.isFirst = false;
    }

    @AopDispatcher(EduServListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        //经由切面执行 doMount
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure state holds the activity at index 0 and the join point at index 1, which is
        // the order the closure's run method casts them in.
        weave.aopMethodInvoke(new EduMemberListActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.pll_member_item)
    void itemClick(RecyclerViewAdapter<ServInfoVo> adapter) {
        // Passes on the eduId this activity received, together with the tapped row's servId,
        // through state.post before navigating.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("servId", adapter.vo().servId);

        ContextHandler.goForward(EduSearchByMemberActivity.class,state);
    }

}
