/*
 * Lists fetched service entries, with a search filter and a side index. Mount runs through
 * QueryEduTransferServListDispatcher. Its body keeps the fetched rows in list and also puts them
 * under TYPE in the state data, which render feeds to the recycler with
 * SelectorGroupMasterAdapter. validateCallBack replaces TYPE with the entries matching the search
 * text and calls state.update. clickItem stores the chosen servId and asks viewOper for a dialog.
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
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduTransferServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.TransferEduViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.TransferEduViewBundle;
import com.elrivia.ysb.ui.group.adapter.SelectorGroupMasterAdapter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_transfer_edu)
public class TransferEduActivity extends BaseActivity implements IValidateCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Holds the full fetched list and is null until the mount body runs. Searches always filter
     * from it, so a narrow search never drops entries from the next one.
     */
    List<ServInfoVo> list = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TransferEduActivity.java", TransferEduActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.activity.TransferEduActivity", "", "",
                "", "void"), 81);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().et_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus, the line under the search box takes color_179b16; on losing focus it
                // takes color_bcbcbc.
                viewBundle.getThis().view_below_et_search.setBackgroundColor(ContextHandler.currentActivity().getResources().getColor(hasFocus ? R.color.color_179b16 : R.color.color_bcbcbc));
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Displays whatever list sits under TYPE: the full list after mount, or a filtered one
        // after a search.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, SelectorGroupMasterAdapter.class, (List) state.data.get("TYPE"));
    }

    @AopDispatcher(QueryEduTransferServListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // When the aspect runs this closure, mount_aroundBody0 reads QUERY_EDU_TRANSFER_SERV_LIST
        // from operation data, so the dispatcher must have stored that result first.
        weave.aopMethodInvoke(new TransferEduActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void mount_aroundBody0(TransferEduActivity activity, JoinPoint point) {
        activity.list = activity.state.getOperationData("QUERY_EDU_TRANSFER_SERV_LIST").rows();
        // On a null or empty result, the content panel is hidden and the no-data text shown. In
        // that case TYPE is not set and no update is made.
        if (activity.list != null && activity.list.size() > 0) {
            activity.state.data.put("TYPE", activity.list);
            activity.viewOper.init(activity.list, activity.viewBundle.getThis().sidebar, activity.viewBundle.getThis().tv_touch_word, activity.viewBundle.getThis().recycle_contacts_view);
            activity.state.update();
        } else {
            activity.viewBundle.getThis().pll_content.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void validateCallBack(ValidateResult result) {
        // Example: if list holds servName values Math A and Art, the value Math puts only Math A
        // under TYPE and hides the search no-data text. The value Bio gives an empty list and
        // shows that text.
        if (result.isSuccess) {
            List<ServInfoVo> servInfoVos = new ArrayList<>();
            if (list != null) {
                for (ServInfoVo vo : list) {
                    // A case-sensitive substring match; entries with a null servName are skipped.
                    if (vo.servName != null && vo.servName.contains(result.value)) {
                        servInfoVos.add(vo);
                    }
                }
                state.data.put("TYPE", servInfoVos);
                viewBundle.getThis().tv_search_no_data.setVisibility(servInfoVos.size() == 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            // An unsuccessful result restores the full list and hides the search no-data text.
            viewBundle.getThis().tv_search_no_data.setVisibility(View.GONE);
            state.data.put("TYPE", list);
        }
        // Runs on both branches, including a successful result while list is still null, in which
        // case TYPE is left unchanged.
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_item)
    void clickItem(RecyclerViewAdapter<ServInfoVo> adapter) {
        // The service id is stored in state data under servId before the dialog opens with the
        // service name.
        state.data.put("servId", adapter.vo().servId);
        viewOper.showDialog(adapter.vo().servName);
    }

    ViewBundle<TransferEduViewBundle> viewBundle;

    State state;

    @InjectService
    TransferEduViewOper viewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
}
