/*
 * Lets a user share an online consultation room: it reads a VisitRoomVo from shared state, lists
 * teams, and when a team row is clicked builds a WeChat authorize link and shows it in a QR code
 * dialog. State is the channel between steps: constructor puts servId into state.data before
 * calling QuerySystemTeamDispatcher, which reads I51_SYS_TEAM_LIST. A row click puts
 * hospitalOfficialId into state.data before calling QueryOfficialVoDispatcher, which reads
 * I58_OFFICIAL_INFO and builds the link. The team list is drawn by SystemTeamAdapter through
 * recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.HospitalOfficialIdVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.SelectPatientViewBundle;
import com.elrivia.ysb.view.dialog.BaseCenterDialog;
import com.elrivia.ysb.view.dialog.InvitePatientVisitRoomDialog;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QuerySystemTeamDispatcher;
import com.elrivia.ysb.ysb.ui.work.adapter.SystemTeamAdapter;
import com.elrivia.ysb.ysb.vo.VisitRoomVo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享线上诊室 我的科室列表
 */
@InjectLayout(R.layout.activity_select_visitroom_team)
public class ShareVisitRoomActivity extends BaseActivity {

    /**
     * Set by fillViewBundle in the component class, so it is filled before constructor runs.
     */
    ViewBundle<SelectPatientViewBundle> viewBundle;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    MyQrCodeViewOper myQrCodeViewOper;

    /**
     * Shared key-value store: constructor and the click handler write request values into
     * state.data, and both dispatcher methods read results with getOperationData.
     */
    State state;

    /**团队数据*/
    List<CreateListVo> systemTeams = new ArrayList<>();
    /**线上服务*/
    VisitRoomVo visitRoomVo;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor(){
        // The right-hand text of the title bar is hidden, leaving only the title and background.
        viewBundle.getThis().title_bar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        ((TextView) viewBundle.getThis().title_bar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);

        // VisitRoomVo must already be in state.data when the screen opens; if the entry is
        // missing, visitRoomVo is null and the toString call on the next line throws.
        visitRoomVo = (VisitRoomVo) state.data.get("VisitRoomVo");
        LogUtil.testDebug("visitRoomVo == "+visitRoomVo.toString());
        viewBundle.getThis().title_bar.setTitle("分享"+visitRoomVo.servName+"的线上诊室");
        // servId is put into state.data before QuerySystemTeamDispatcher is called, so it is there
        // while that query runs.
        state.data.put("servId",visitRoomVo.createServId);
        //查询团队
        QuerySystemTeamDispatcher();
    }

    /**
     * 查询团队列表并加载
     */
    @AopDispatcher(QuerySystemTeamDispatcher.class)
    void QuerySystemTeamDispatcher(){
        //拿到查询到的团队列表
        systemTeams = state.getOperationData("I51_SYS_TEAM_LIST").rows();
        //加载团队
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycleview, SystemTeamAdapter.class,systemTeams);
    }

    /**
     * 查询科室|机构分享信息，拼接分享链接并展示二维码
     */
    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher(RecyclerViewAdapter<CreateListVo> adapter){
        //机构分享信息
        HospitalOfficialIdVo hospitalOfficialIdVo = (HospitalOfficialIdVo) state.getOperationData("I58_OFFICIAL_INFO").object();
        // With no official info the method ends quietly: no dialog and no message.
        if(hospitalOfficialIdVo!=null) {
            //展示我的二维码并分享
            try {
                //预发布环境时 env 为 pre
                String env = "https://apppre.clinic.example:99/mini-portal/gateway/api.ajax"
                        .equalsIgnoreCase("https://apppre.clinic.example/mini-portal/gateway/api.ajax") ? "pre" : "";
                // PATH becomes offcisiteUrl and SERVID becomes createServId; for example,
                // offcisiteUrl abc and createServId 42 give
                // wechatpage.clinic.example/abc/myDoctor/doctorHomepage?servId=42&env= followed by
                // env.
                String url = ("http://wechatpage.clinic.example/PATH/myDoctor/doctorHomepage?servId=SERVID&env=" + env)
                        .replace("PATH", hospitalOfficialIdVo.offcisiteUrl).replace("SERVID", visitRoomVo.createServId);
                LogUtil.testDebug("Url.redirect_uri == " + url);
                // The page URL is percent-encoded as redirect_uri so its own ? and & stay inside
                // that one parameter; appId selects the official account whose authorize page is
                // used.
                String shareurl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=" + hospitalOfficialIdVo.appId
                        + "&redirect_uri=" + URLEncoder.encode(url)
                        + "&response_type=code&scope=snsapi_base&state=STATE&connect_redirect=1#wechat_redirect";
                LogUtil.testDebug("Url.shareUrl == " + shareurl);
                // The link is set on the same info object that bindEvent receives, which is how
                // the dialog gets it.
                hospitalOfficialIdVo.share_url = shareurl;
                InvitePatientVisitRoomDialog qrCodeDialog = new InvitePatientVisitRoomDialog(this);
                // FluxHandler.initialize and ServiceHandler autowiring are called on the dialog
                // before bindEvent and show.
                FluxHandler.initialize(qrCodeDialog);
                ServiceHandler.INSTANCE.autowired(qrCodeDialog);
                qrCodeDialog.bindEvent(visitRoomVo.servName, visitRoomVo.servIcon, hospitalOfficialIdVo, myQrCodeViewOper, visitRoomVo.servName);
                qrCodeDialog.anim_style(BaseCenterDialog.animType);
                qrCodeDialog.show();
            } catch (Exception e) {
                // Any exception while building the link or showing the dialog ends in this toast
                // rather than a crash.
                ToastUtil.showToast("数据查询异常");
            }
        }
    }

    //选中分享的科室or机构
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK,id = R.id.tv_help_appoint)
    void selectpatient(RecyclerViewAdapter<CreateListVo> adapter){
        // The clicked row's hospitalOfficialId is put into state.data before the query call, the
        // same put-then-call order constructor uses for servId.
        state.data.put("hospitalOfficialId",adapter.vo().hospitalOfficialId);
        QueryOfficialVoDispatcher(adapter);
    }
}
