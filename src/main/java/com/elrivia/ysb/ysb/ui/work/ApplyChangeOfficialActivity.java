/*
 * Shows a list of hospital official accounts and lets the current team submit or change the
 * account it is bound to. constructor styles the title bar and reads teamId and hospitalOfficialId
 * from state.data. mount, annotated with GetOfficialListDispatcher, reads the G31_SERV_OFFICIAL
 * rows into the recycler. Tapping an item's apply button does one of three things: it rejects the
 * account already bound, returns the chosen id to the caller when none is bound, or builds a
 * confirmation dialog. The dialog's OK calls changeTeamOfficial, which checks the
 * G32_SET_TEAM_OFICIAL result on the UI thread and finishes the page on success.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.ChangeTeamOfficialDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.GetOfficialListDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.OfficialApplyViewBundle;
import com.elrivia.ysb.ysb.adapter.ApplyOfficialAdapter;
import com.elrivia.ysb.ysb.dialog.CommonCenterDialog;
import com.elrivia.ysb.ysb.ui.my.activity.YsbCustomerActivity;
import com.elrivia.ysb.ysb.vo.OffcialVo;

import java.util.List;

@InjectLayout(R.layout.activity_apply_change_officialname)
public class ApplyChangeOfficialActivity extends BaseActivity {

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    ViewBundle<OfficialApplyViewBundle> viewBundle;
    //当前团队
    String teamId="";
    //团队绑定的公众号
    String hospitalOfficialId = "";

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        stopSlideBlackBack();
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_new_f9f9f9));
        viewBundle.getThis().titleBar.setTitle("申请绑定其他医院公众号");
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.lt_more).setVisibility(View.GONE);
        // These casts throw if the stored values are not Strings. A missing key replaces the ""
        // default with null, which TextUtils.isEmpty in click also treats as "no account bound".
        teamId = (String) state.data.get("teamId");
        hospitalOfficialId = (String) state.data.get("hospitalOfficialId");
    }


    @AopDispatcher(GetOfficialListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount(){
        // A null row list means no data, so only a toast is shown and the recycler stays unfilled.
        // Otherwise the description shows the list size, for example 5 for five rows.
        List<OffcialVo> officialList = state.getOperationData("G31_SERV_OFFICIAL").rows();
        if(officialList!=null){
            viewBundle.getThis().tv_desc.setText("与医师宝合作的线上医院（"+officialList.size()+"）家\n"+"按医院合作先后顺序排序");
            recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, ApplyOfficialAdapter.class,officialList);
        }else{
            ToastUtil.showToast("服务器异常，请稍后重拾");
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id=R.id.btn_apply_bmy)
    public void clickMyOffice(View view){
        ContextHandler.goForward(YsbCustomerActivity.class);
    }



    @InjectDispatcher(event =InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.btn_apply)
    public void click(RecyclerViewAdapter<OffcialVo> adapter) {
        LogUtil.testDebug("公众号信息"+adapter.vo().toString());
        // The comparison ignores case. For example, bound id "abc" and item id "ABC" count as the
        // same account, so the method shows a toast and returns.
        if(!TextUtils.isEmpty(hospitalOfficialId) && adapter.vo().hospitalOfficialId.equalsIgnoreCase(hospitalOfficialId)){
            ToastUtil.showToast("当前团队已经绑定该公众号，无需再次绑定");
            return;
        }
        // When the team has no account yet, the chosen id is handed back to the caller under
        // "passData" in state.post, and no change request is sent.
        if(TextUtils.isEmpty(hospitalOfficialId)){
            state.post.put("passData", adapter.vo().hospitalOfficialId);
            ContextHandler.response(state);
        }else{
            //更换团队公众号确认弹框
            new CommonCenterDialog("取消", "确定", "提醒：申请变更成功后，患者通知渠道将变成新申请的公众号渠道？")
                    .setiFinish(new CommonCenterDialog.IFinish() {
                        @Override
                        public void isOk() {
                            // Both ids are stored in state.data before changeTeamOfficial is
                            // called, so they are in place when the method carrying
                            // ChangeTeamOfficialDispatcher runs.
                            state.data.put("hospitalOfficialId", adapter.vo().hospitalOfficialId);
                            state.data.put("teamId", teamId);
                            // Only status "Y" in any case selects true, which shows the
                            // immediate-success toast. Any other status, including null, selects
                            // false, which shows the pending-review toast.
                            if("Y".equalsIgnoreCase(adapter.vo().status)){
                                changeTeamOfficial(true);
                            }else{
                                changeTeamOfficial(false);
                            }

                        }
                    });
        }

    }

    @AopDispatcher(ChangeTeamOfficialDispatcher.class)
    void changeTeamOfficial(final boolean isAply){
        // The toast and finish are posted to the UI thread whichever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If operFlag is false, nothing happens: no toast is shown and the page stays
                // open.
                if(((BaseVo) state.getOperationData("G32_SET_TEAM_OFICIAL")).operFlag){
                    if(isAply){
                        ToastUtil.showToast("申请变更成功");
                    }else{
                        ToastUtil.showToast("申请变更已经提交，等待审核成功后方可绑定");
                    }
                    ContextHandler.finish();
                }
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back(){
        // Back finishes the page without posting any result through state.
        ContextHandler.finish();
    }

}
