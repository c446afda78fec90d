/*
 * Click handler for the title bar's right icon on the patient details screen. It first runs
 * HookAspectWeave's click hook, then builds a two-row bottom menu: the first row switches message
 * do-not-disturb for the patient's IM account, and the second removes the patient. The first row's
 * label, and what choosing it does, both depend on whether IMDisturbDataShareData holds an entry
 * for that account. That entry is read again on each click and on each choice. Both confirmations
 * go through the activity's shared commonDialogViewOper, whose listener is replaced each time one
 * is shown.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.sharedata.IMDisturbDataShareData;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.view.dialog.OpenPrescriptionBottomMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds the activity it was created for. Every read of patientVo, disturbDao and
 * commonDialogViewOper goes through it, so the handler sees the values present at click time, not
 * at construction.
 */
class PatientDetailsActivity$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point. ajc$preClinit fills it once when the
     * class loads, and each click passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    final PatientDetailsActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PatientDetailsActivity.java", PatientDetailsActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity$1",
                "android.view.View", "v", "", "void"), 133);
    }

    PatientDetailsActivity$1(PatientDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The join point carries this listener and the clicked view, so the before-advice receives
        // both before any menu work starts.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        String content;
        // The row offers the opposite of the current state: turning it off when an entry exists
        // for the IM account, turning it on when none does.
        if(IMDisturbDataShareData.find(activity.patientVo.getImUser())){
            content = "关闭消息免打扰";
        }else {
            content = "开启消息免打扰";
        }

        // The list order sets row order, with the toggle row first and removal second. The item
        // listener switches on the type string, not on the position, so reordering rows does not
        // change the actions.
        List<MoreItemVo> itemVos = new ArrayList<>();
        itemVos.add(new MoreItemVo(content,"IS_DISTURB"));
        itemVos.add(new MoreItemVo( "移除患者管理","DEL_PATIENT_MANAGER"));
        // The dialog is built by hand rather than injected, so it gets flux initialization and
        // service autowiring here. Its items and listener are set before initView receives the
        // current activity as context.
        OpenPrescriptionBottomMenuDialog dialog = new OpenPrescriptionBottomMenuDialog(ContextHandler.currentActivity());
        FluxHandler.initialize(dialog);
        ServiceHandler.INSTANCE.autowired(dialog);
        dialog.setItemVos(itemVos);
        dialog.setOnItemClickListener((position, vo) -> {

            // Any type other than the two listed falls to default and does nothing.
            switch (vo.getType()) {
                case "IS_DISTURB"://免打扰

                    // Turning it off removes the entry at once. Turning it on waits for the user's
                    // confirmation. The chat's stored flag follows the entry.
                    if(IMDisturbDataShareData.find(activity.patientVo.getImUser())){
                        IMDisturbDataShareData.remove(activity.patientVo.getImUser());
                        activity.disturbDao.changeDisturb(new CommunicationVo(activity.patientVo.getImUser()),false);
                    }else {

                        // Only clickConfirm writes the entry with value "1" and sets the stored
                        // chat flag to true. Cancelling leaves both unchanged.
                        activity.commonDialogViewOper.showTip("开启免打扰后,患者将无法在线向您发起咨询，是否确定关闭？", "确定","取消");
                        activity.commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                            @Override
                            public void clickConfirm() {
                                IMDisturbDataShareData.put(activity.patientVo.getImUser(), "1");
                                activity.disturbDao.changeDisturb(new CommunicationVo(activity.patientVo.getImUser()),true);
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
                    }
                    break;

                case "DEL_PATIENT_MANAGER"://移除患者

                    // Removal needs confirmation first. delPatient then sends the remote request,
                    // and its result handler clears local chat data and finishes the
                    // CLOSE_PATIENT_DETAILS group when it succeeds.
                    activity.commonDialogViewOper.showTip("刪除后,该患者所有的病例信息都将不可见.", "确定","取消");
                    activity.commonDialogViewOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {

                            activity.delPatient();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    });
                    break;

                default:

                    break;
            }
        });
        dialog.initView(ContextHandler.currentActivity());
        dialog.show();
    }
}
