package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.IMBottomMenuViewOper;
import com.elrivia.ysb.service.viewoper.im.IMCenterMessageListViewOper;
import com.elrivia.ysb.service.viewoper.im.IMMessageDataViewOper;
import com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper;
import com.elrivia.ysb.service.viewoper.im.IMViewOper;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout, view bundle, send / voice / keyboard / details buttons, cycles and services of the chat screen.
 */
public class IMActivity$project$component implements InjectLayoutConstraint<IMActivity, View>, InjectCycleConstraint<IMActivity>,
        InjectServiceConstraint<IMActivity>, AopRemoteConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_medchat;
    }

    @Override
    public List fillViewBundle(IMActivity target) {
        List viewBundleList = new ArrayList();
        MedChatViewBundle bundle = new MedChatViewBundle();
        target.medchatViewBundle = new ViewBundle<MedChatViewBundle>(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(IMActivity target, View view) {
        view.findViewById(R.id.rl_medchat_bottom_send).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSend(v);
            }
        });
        view.findViewById(R.id.iv_medchat_bottom_voice_icon).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickVoice(v);
            }
        });
        view.findViewById(R.id.btn_medchat_bottom_hold_down_speak).setOnTouchListener((v, event) -> target.touchHoldDownSpeak(v, event));
        view.findViewById(R.id.btn_medchat_bottom_keyboard).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickKeyboard(v);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickDetails(v);
            }
        });
    }

    @Override
    public boolean callConstructor(IMActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(IMActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(IMActivity target) {
        return false;
    }

    @Override
    public boolean callRender(IMActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callRefresh(IMActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(IMActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(IMActivity target) {
        target.push();
        return true;
    }

    @Override
    public void autowired(IMActivity target) {
        target.imViewOper = new IMViewOper();
        FluxHandler.stateCopy(target, target.imViewOper);
        target.imTopMenuViewOper = new IMTopMenuViewOper();
        FluxHandler.stateCopy(target, target.imTopMenuViewOper);
        target.imBottomMenuViewOper = new IMBottomMenuViewOper();
        FluxHandler.stateCopy(target, target.imBottomMenuViewOper);
        target.imCenterMessageListViewOper = new IMCenterMessageListViewOper();
        FluxHandler.stateCopy(target, target.imCenterMessageListViewOper);
        target.imMessageDataViewOper = new IMMessageDataViewOper();
        FluxHandler.stateCopy(target, target.imMessageDataViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target, target.medchatDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.imGroupChatManager = new IMGroupChatManager();
        FluxHandler.stateCopy(target, target.imGroupChatManager);
    }

    /**
     * The one remote method, isMyPatient, asks G23_IS_MY_PATIENT; any other name gets "".
     */
    @Override
    public String getValue(String methodName) {
        return "isMyPatient".equals(methodName) ? "G23_IS_MY_PATIENT" : "";
    }

    @Override
    public boolean getIntercept(String methodName) {
        return "isMyPatient".equals(methodName);
    }

    @Override
    public boolean getIgnoreError(String methodName) {
        return false;
    }
}
