/*
 * Shows a paged list of invite records that grows only by load-more, since pull-to-refresh is off.
 * mount requests the first page. Each load-more advances the shared paging offset by its limit,
 * and getData appends the returned rows to allList, which render bound to the adapter. Tapping a
 * row shows the invite tip dialog for status N or H, or opens a detail page for Y. A long press on
 * a row that is not Y offers cancellation; once confirmed, it clears the list and reloads from
 * offset 0.
 */
package com.elrivia.ysb.ui.findpeer.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.InviteVo;
import com.elrivia.ysb.model.vo.QueryInviteHisVo;
import com.elrivia.ysb.service.dispatcher.data.colleague.InviteCancelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryInviteHisListDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonInviteSendTipViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.findpeer.adapter.InviteHistoryAdapter;
import com.elrivia.ysb.ui.findpeer.viewbundle.InviteHistoryViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_invite_history)
public class InviteHistoryActivity extends BaseActivity {
    /**
     * Set by the companion's fillViewBundle; getThis() returns the bundle holding recycleView,
     * smartRefreshLayout and emptyTipTv.
     */
    ViewBundle<InviteHistoryViewBundle> viewBundle;
    /**
     * Supplies the paging, post and data maps and the QUERY_INVITE_HIS_LIST result; it is not
     * assigned in this class.
     */
    State state;
    /**
     * This same instance is given to the adapter in render, so it is changed in place (addAll,
     * clear) and never replaced; otherwise the adapter would keep the old list.
     */
    List<QueryInviteHisVo> allList = new ArrayList();

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    CommonDialogViewOper dialogViewOper;
    @InjectService
    CommonInviteSendTipViewOper sendTipViewOper;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Sets the tip text that the later showTipDialog calls use.
        sendTipViewOper.changeTip(R.string.str_message_send_tip_s);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleView, InviteHistoryAdapter.class, allList);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        viewBundle.getThis().smartRefreshLayout.setEnableRefresh(false);
        viewBundle.getThis().smartRefreshLayout.setOnLoadmoreListener(
                new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        // For example, offset 0 with limit 20 becomes 20, so getData fetches the
                        // next page and appends it.
                        PagingEntity paging = (PagingEntity) state.paging.get("QUERY_INVITE_HIS_LIST");
                        paging.setOffset(paging.getOffset() + paging.getLimit());
                        getData();
                    }
                });
        // Initial load uses whatever offset the paging entry holds at mount time.
        getData();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemLL)
    void itemClick(RecyclerViewAdapter<QueryInviteHisVo> adapter) {
        // One fixed service name is sent as an empty string; any other name passes through
        // unchanged.
        String servName = "面对面邀请".equals(adapter.vo().servName) ? "" : adapter.vo().servName;
        // N and H differ only in the title suffix appended to the login's servName. Other statuses
        // besides Y are ignored.
        switch (adapter.vo().status) {
            case "N":
                sendTipViewOper.showTipDialog(InviteHistoryActivity.this, new InviteVo(servName, adapter.vo().mobile, adapter.vo().servId, "INVITE_HIS", "",
                        ServShareData.loginInfoVo().servName + getResources().getString(R.string.str_invite_wechat_title_N),
                        getResources().getString(R.string.str_invite_wechat_content)), null);
                break;
            case "H":
                sendTipViewOper.showTipDialog(InviteHistoryActivity.this, new InviteVo(servName, adapter.vo().mobile, adapter.vo().servId, "INVITE_HIS", "",
                        ServShareData.loginInfoVo().servName + getResources().getString(R.string.str_invite_wechat_title_H),
                        getResources().getString(R.string.str_invite_wechat_content)), null);
                break;
            case "Y":
                // The servId travels to PersonalDetailActivity through state.post.
                state.post.put("servId", adapter.vo().servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            default:
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.itemLL)
    void itemLongClick(RecyclerViewAdapter<QueryInviteHisVo> adapter) {
        // Only rows whose status is not Y can be cancelled.
        if (!"Y".equals(adapter.vo().status)) {
            // Taken now: the adapter's position moves on as rows are bound again.
            final String mobile = adapter.vo().mobile;
            AcademicNoticePopupWindow academic = new AcademicNoticePopupWindow(adapter.clickView, viewBundle.getThis().recycleView, true);
            // The popup is anchored at touchX and touchY, the last touch position held outside
            // this class.
            academic.showPopWindowForTouchLocation(touchX, touchY);
            academic.setShowContent(R.string.str_cancel_invite_tip, R.string.str_cancel_invite_tip, 0, 0);
            academic.onClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogViewOper.showTip(R.string.str_cancel_all_invite_hint, R.string.str_confirm, R.string.str_cancel);
                    dialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            // The captured mobile is placed under "mobile" in state.data just
                            // before cancelInvite runs.
                            state.data.put("mobile", mobile);
                            cancelInvite();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                }
            });
        }
    }

    @AopDispatcher(InviteCancelDispatcher.class)
    private void cancelInvite() {
        // Clearing the list and resetting the offset to 0 makes the reload start at the first
        // page, so stale rows are not kept above fresh ones.
        allList.clear();
        PagingEntity paging = (PagingEntity) state.paging.get("QUERY_INVITE_HIS_LIST");
        paging.setOffset(0);
        getData();
    }

    @AopDispatcher(QueryInviteHisListDispatcher.class)
    private void getData() {
        // These are only the newly returned rows; allList accumulates every page loaded so far.
        List<QueryInviteHisVo> list = state.getOperationData("QUERY_INVITE_HIS_LIST").rows();
        allList.addAll(list);
        // INVISIBLE rather than GONE keeps the tip's space in the layout; the tip shows only when
        // no rows have been loaded.
        viewBundle.getThis().emptyTipTv.setVisibility(allList.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        // finishLoadmore(0) ends the loading indicator with no delay.
        viewBundle.getThis().smartRefreshLayout.finishLoadmore(0);
        // A page shorter than 20 rows is treated as the last one; for example, 13 rows turns
        // load-more off, while 20 keeps it on.
        viewBundle.getThis().smartRefreshLayout.setEnableLoadmore(list.size() >= 20);
        state.update();
    }

}
