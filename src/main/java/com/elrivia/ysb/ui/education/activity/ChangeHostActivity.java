/*
 * Screen for choosing a new host from a searchable list of people. constructor sets the title and
 * makes the underline under the search box change colour with focus. render binds whatever list is
 * stored under TYPE in state.data to SelectorGroupMasterAdapter. mount runs through the dispatcher
 * aspect, loads the rows, keeps them in list and initialises viewOper with the index sidebar.
 * validateCallBack narrows TYPE to matching names, and tapping an item records its servId and
 * passes its id and name to viewOper.showTip.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCeduPresidiumServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.ChangeHostViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.SelectorGroupMasterAdapter;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更换主持人
 *
 */
@InjectLayout(R.layout.activity_select_group_master)
public class ChangeHostActivity extends BaseActivity implements IValidateCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ChangeHostViewOper viewOper;
    State state;
    ViewBundle<SelectorGroupMasterViewBundle> viewBundle;
    /**
     * Full, unfiltered result of mount. It stays null until mount has run, and every search
     * filters from it.
     */
    List<ServInfoVo> list = null;

    static {
        ajc$preClinit();
    }

    // static join point describing the execution of mount()
    private static void ajc$preClinit() {
        Factory factory = new Factory("ChangeHostActivity.java", ChangeHostActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.ChangeHostActivity",
                        "", "", "", "void"), 84);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_compere));
        viewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline under the search box is color_179b16 while the box has focus and
                // color_bcbcbc when it does not.
                viewBundle.getThis().view_below_et_search.setBackgroundColor(ContextHandler.currentActivity()
                        .getResources().getColor(hasFocus ? R.color.color_179b16 : R.color.color_bcbcbc));
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The adapter shows whatever list is stored under TYPE; mount and validateCallBack replace
        // that list and then call state.update().
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, SelectorGroupMasterAdapter.class, (List) state.data.get("TYPE"));
    }

    static final void mount_aroundBody0(ChangeHostActivity activity, JoinPoint joinPoint) {
        // Body of mount, reached through the closure. The loaded rows go into list, which is kept
        // for filtering, and under TYPE, which is displayed. viewOper then receives the rows with
        // the sidebar, the touch-letter view and the list view.
        activity.list = activity.state.getOperationData("QUERY_CEDU_PRESIDIUM_SERV_LIST").rows();
        activity.state.data.put("TYPE", activity.list);
        activity.viewOper.init(activity.list,activity.viewBundle.getThis().sidebar,activity.viewBundle.getThis().tv_touch_word,activity.viewBundle.getThis().recycle_contacts_view);
        activity.state.update();
    }

    @AopDispatcher({QueryCeduPresidiumServListDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the mount body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(
                new ChangeHostActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.ll_item})
    void clickItem(RecyclerViewAdapter<ServInfoVo> adapter) {
        // The chosen servId is stored in state.data before showTip is called with that id and the
        // person's name.
        state.data.put("servId", adapter.vo().servId);
        viewOper.showTip(adapter.vo().servId, adapter.vo().servName);
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // A successful search keeps only people whose servName is not null and contains
        // result.value. For example, with names ab, bc and cd, the value b keeps two people, and
        // the value x keeps none and shows tv_no_data. A failed validation restores the full list
        // and hides tv_no_data.
        if (result.isSuccess) {
            List<ServInfoVo> infoCodePartList = new ArrayList<>();
            for (ServInfoVo servInfo : list) {
                if (servInfo.servName != null && servInfo.servName.contains(result.value)) {
                    infoCodePartList.add(servInfo);
                }
            }
            state.data.put("TYPE", infoCodePartList);
            viewBundle.getThis().tv_no_data.setVisibility(infoCodePartList.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            viewBundle.getThis().tv_no_data.setVisibility(View.GONE);
            state.data.put("TYPE", list);
        }
        // Refreshes the bound list after TYPE has been replaced in either branch.
        state.update();
    }
}
