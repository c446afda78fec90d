/*
 * Shows four card-visibility switches and sends each change out through a dispatcher. On mount,
 * the result kept in state under QUERY_SERV_CARD_CONFIG sets the switches and copies their flags
 * into state.data, and only then are listeners attached. Each toggle rewrites one flag in
 * state.data and calls updateCardConfig, so the update sees all four flags. Both mount and
 * updateCardConfig hand their work to the shared DispatcherAspectWeave as AspectJ join points,
 * built from static parts created at class load.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.widget.CompoundButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.CardConfigVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CardConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.UpdateCardConfigDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personal.bundle.CardSettingViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_card_setting)
public class CardSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private static JoinPoint.StaticPart mountJoinPoint = null;
    private static JoinPoint.StaticPart updateCardConfigJoinPoint = null;
    /**
     * Not assigned in this class. It must be set before mount runs, since mountBody and
     * onCheckedChanged read and write its data map.
     */
    State state;
    /**
     * Filled by the component's fillViewBundle with a wrapper around the bundle that holds the
     * switches.
     */
    ViewBundle<CardSettingViewBundle> viewBundle;

    static {
        // Runs once at class load, so both static parts exist before any mount or updateCardConfig
        // call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CardSettingActivity.java", CardSettingActivity.class);
        // Static part for executing mount, a no-argument void method of this class.
        mountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.personal.activity.CardSettingActivity", "", "",
                "", "void"), 37);
        updateCardConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "updateCardConfig",
                "com.elrivia.ysb.ui.personal.activity.CardSettingActivity", "", "", "", "void"), 88);
    }

    // Runs through the dispatcher aspect, which then calls mountBody
    @AopDispatcher(CardConfigDispatcher.class)
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        // The activity serves as both this and target of the join point.
        JoinPoint joinPoint = Factory.makeJP(mountJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order must match the casts in CardSettingActivity$MountClosure.run: activity first,
        // join point second.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CardSettingActivity$MountClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void mountBody(CardSettingActivity activity, JoinPoint joinPoint) {
        // Reads the result kept in state under QUERY_SERV_CARD_CONFIG and casts it to
        // CardConfigVo.
        CardConfigVo configVo = (CardConfigVo) activity.state.getOperationData("QUERY_SERV_CARD_CONFIG").object();
        // Note the pairing: tbAdmireMe shows isAdmiredVisible and tbMyAdmire shows
        // isAdmireVisible, the same pairing onCheckedChanged uses for the admire ids.
        activity.viewBundle.getThis().tbFriend.setChecked(configVo.isFriendVisible);
        activity.viewBundle.getThis().tbAdmireMe.setChecked(configVo.isAdmiredVisible);
        activity.viewBundle.getThis().tbMyAdmire.setChecked(configVo.isAdmireVisible);
        activity.viewBundle.getThis().tbUnFamiliar.setChecked(configVo.isStrangerVisible);
        // Seeding all four keys lets a later update see the full set even when only one switch
        // changes.
        activity.state.data.put(FieldContent.isFriendVisible, configVo.isFriendVisible);
        activity.state.data.put(FieldContent.isAdmireVisible, configVo.isAdmireVisible);
        activity.state.data.put(FieldContent.isAdmiredVisible, configVo.isAdmiredVisible);
        activity.state.data.put(FieldContent.isStrangerVisible, configVo.isStrangerVisible);
        // Listeners are attached only after setChecked, so loading the saved values does not fire
        // onCheckedChanged and trigger an update.
        activity.viewBundle.getThis().tbFriend.setOnCheckedChangeListener(activity);
        activity.viewBundle.getThis().tbAdmireMe.setOnCheckedChangeListener(activity);
        activity.viewBundle.getThis().tbMyAdmire.setOnCheckedChangeListener(activity);
        activity.viewBundle.getThis().tbUnFamiliar.setOnCheckedChangeListener(activity);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // An id outside these four cases leaves state.data untouched but still reaches
        // updateCardConfig.
        switch (buttonView.getId()) {
            case R.id.tb_my_friend:
                state.data.put(FieldContent.isFriendVisible, isChecked);
                break;
            case R.id.tb_my_admire:
                state.data.put(FieldContent.isAdmireVisible, isChecked);
                break;
            case R.id.tb_admire_me:
                state.data.put(FieldContent.isAdmiredVisible, isChecked);
                break;
            case R.id.tb_un_familiar:
                state.data.put(FieldContent.isStrangerVisible, isChecked);
                break;
        }
        // Runs on every toggle. For example, switching the friend toggle on makes the update see
        // isFriendVisible true beside the three flags stored earlier.
        updateCardConfig();
    }

    @AopDispatcher(UpdateCardConfigDispatcher.class)
    void updateCardConfig() {
        // Built the same way as in mount, but from the updateCardConfig static part and wrapped in
        // an UpdateCardConfigClosure.
        JoinPoint joinPoint = Factory.makeJP(updateCardConfigJoinPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new CardSettingActivity$UpdateCardConfigClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void updateCardConfigBody(CardSettingActivity activity, JoinPoint joinPoint) {
    }
}
