/*
 * Screen with one switch that sets whether chat messages are accepted. On mount, the remote aspect
 * runs the QUERY_CHAT_INTERACTION_CONFIG_INFO request, and mountBody reads the loaded
 * InteractionConfigVo from state and sets the switch from its disturbFlag. Toggling the switch
 * writes configKey and configValue into state.data and calls changeMedchatConfig. The dispatcher
 * aspect routes that call through AjcClosure3 to changeMedchatConfigBody, which updates the
 * disturb flag of the local CommunicationVo for chatId. constructor dereferences viewBundle and
 * state, so both must be set before it runs.
 */
package com.elrivia.ysb.ui.im.activity;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.InteractionConfigVo;
import com.elrivia.ysb.service.dispatcher.data.Im.ChangeInteractionConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.MedchatConfigViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_medchat_config)
public class MedchatConfigActivity extends BaseActivity {
    /**
     * Built once in ajc$preClinit: tjp_0 describes mount and tjp_1 describes changeMedchatConfig.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * Assigned a new CommunicationDao by the component class's autowired.
     */
    @InjectService
    CommunicationDao communicationDao;

    /**
     * Shared flux state: data carries configKey, configValue and chatId, and getOperationData
     * returns results stored under request names.
     */
    State state;
    ViewBundle<MedchatConfigViewBundle> viewBundle;

    /**
     * Set in mountBody from the query result, and stays null until a result is present.
     */
    InteractionConfigVo interactionConfigVo;

    static {
        ajc$preClinit();
    }

    // join point descriptions used by the remote and dispatcher aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("MedchatConfigActivity.java", MedchatConfigActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.MedchatConfigActivity", "", "", "",
                "void"), 69);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeMedchatConfig", "com.elrivia.ysb.ui.im.activity.MedchatConfigActivity",
                "boolean", "isDisturb", "", "void"), 83);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
        // The key is fixed for every change made from this screen; only configValue changes from
        // toggle to toggle.
        state.data.put("configKey","disturbFlag");
        viewBundle.getThis().acceptMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // configValue is the inverse of the switch. Checked means messages are accepted,
                // so turning the switch on stores N, and turning it off stores Y.
                if (viewBundle.getThis().acceptMsg.isChecked()) {
                    state.data.put("configValue","N");
                } else {
                    state.data.put("configValue","Y");
                }
                // Passes the checked state, not the disturb value; changeMedchatConfigBody inverts
                // it again.
                changeMedchatConfig(viewBundle.getThis().acceptMsg.isChecked());
            }
        });
    }

    static final void mountBody(MedchatConfigActivity activity, JoinPoint point) {
        // If no result object is stored under the key, the switch is left unchanged.
        if(activity.state.getOperationData("QUERY_CHAT_INTERACTION_CONFIG_INFO").object()!=null){
            activity.interactionConfigVo = (InteractionConfigVo)activity.state.getOperationData("QUERY_CHAT_INTERACTION_CONFIG_INFO").object();
            if(activity.interactionConfigVo !=null){
                // disturbFlag Y leaves the switch unchecked; any other value, including null,
                // checks it.
                activity.viewBundle.getThis().acceptMsg.setChecked(!"Y".equals(activity.interactionConfigVo.disturbFlag));
            }

        }

    }

    @AopRemote("QUERY_CHAT_INTERACTION_CONFIG_INFO")
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the remote aspect, which loads the config first
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match MedchatConfigActivity$AjcClosure1.run: the activity at index 0 and
        // the join point at index 1.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MedchatConfigActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void changeMedchatConfigBody(MedchatConfigActivity activity, boolean isDisturb, JoinPoint point) {
        // chatId is read from state.data and is never set in this class; the new CommunicationVo
        // serves only as the lookup key.
        CommunicationVo communicationVo=new CommunicationVo((String)activity.state.data.get("chatId"));
        activity.communicationDao.queryOne(communicationVo);
        // queryOne's result is read back from state under COMMUNICATION_QUERY_ONE and replaces the
        // key object.
        communicationVo=(CommunicationVo)activity.state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        // Nothing is updated when the lookup finds no record or finds one with an empty chatId.
        if(communicationVo!=null&&!TextUtils.isEmpty(communicationVo.getChatId())){
            // isDisturb carries the switch's checked state, so a checked switch (accepting
            // messages) stores false.
            communicationVo.isDisturb=!isDisturb;
            activity.communicationDao.updateDisturb(communicationVo);
        }
    }

    @AopDispatcher(ChangeInteractionConfigDispatcher.class)
    public void changeMedchatConfig(boolean isDisturb){
        // the body runs through the dispatcher aspect
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, Conversions.booleanObject(isDisturb));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The flag is boxed for the state array; AjcClosure3 unboxes it at index 1 with
        // Conversions.booleanValue.
        Object[] args = {this, Conversions.booleanObject(isDisturb), point};
        weave.aopMethodInvoke(new MedchatConfigActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
