/*
 * Shows the invite notice detail screen, whose reminder switch controls the education chat's
 * do-not-disturb setting. The constructor reads chatId from incoming state and installs the switch
 * listener. mount() goes through RemoteAspectWeave, whose closure calls performMount to set the
 * switch from the EduConfVo stored under QUERY_EDU_INVITE_CONFIG_INFO. An authorized click on the
 * switch writes the config key and value into state.data and calls changeEduDisturb. The history
 * row opens EduInviteHisActivity with the same state.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.EduConfVo;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.InviteNoticeDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_invite_notice_detail)
public class InviteNoticeDetailActivity extends BaseActivity {
    /**
     * Describes mount's execution; it is built once when the class loads and paired with the
     * instance on each mount() call.
     */
    private static final JoinPoint.StaticPart MOUNT_STATIC_PART;
    @InjectService
    public EduChatSwitchViewOper eduChatSwitchViewOper;
    ViewBundle<InviteNoticeDetailViewBundle> viewBundle;
    State state;
    String chatId;

    static {
        Factory factory = new Factory("InviteNoticeDetailActivity.java", InviteNoticeDetailActivity.class);
        MOUNT_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.InviteNoticeDetailActivity", "", "",
                "", "void"), 67);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // chatId stays null when the incoming data lacks it, and that null is what
        // changeEduDisturb then receives on click.
        if (state.data.containsKey("chatId")) {
            chatId = (String) state.data.get("chatId");
            state.post.put("chatId", chatId);
        }
        ServiceHandler.INSTANCE.autowired(eduChatSwitchViewOper);
        viewBundle.getThis().sv_reminder.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickStaticPart;

            {
                Factory factory = new Factory("InviteNoticeDetailActivity.java", getClass());
                clickStaticPart = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.ui.im.activity.InviteNoticeDetailActivity$1", "android.view.View", "v", "",
                        "void"), 55);
            }

            @Override
            public void onClick(View v) {
                // The hook aspect sees every click, before the authorization check and whatever
                // its outcome.
                JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                if (AuthHandler.isAuth()) {
                    state.data.put("configKey", "disturbFlag");
                    // Checked sends configValue "N" and changeEduDisturb(chatId, false); unchecked
                    // sends "Y" and changeEduDisturb(chatId, true).
                    state.data.put("configValue", viewBundle.getThis().sv_reminder.isChecked() ? "N" : "Y");
                    eduChatSwitchViewOper.changeEduDisturb(chatId, !viewBundle.getThis().sv_reminder.isChecked());
                }
            }
        });
    }

    static final void performMount(InviteNoticeDetailActivity activity, JoinPoint point) {
        // A null EduConfVo leaves the switch as it is.
        EduConfVo eduInviteHisConf = (EduConfVo) activity.state.getOperationData("QUERY_EDU_INVITE_CONFIG_INFO").object();
        if (eduInviteHisConf != null) {
            // disturbFlag "Y" unchecks the switch; any other value, null included, checks it,
            // which matches the N/Y mapping used on click.
            activity.viewBundle.getThis().sv_reminder.setChecked("Y".equals(eduInviteHisConf.disturbFlag) ? false : true);
        }
    }

    @AopRemote("QUERY_EDU_INVITE_CONFIG_INFO")
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // the body runs through the remote aspect once the config query is done
        JoinPoint point = Factory.makeJP(MOUNT_STATIC_PART, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The order here, activity then JoinPoint, must match the slots read by
        // InviteNoticeDetailActivity$MountAroundClosure.run.
        weave.aopMethodInvoke(new InviteNoticeDetailActivity$MountAroundClosure(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_history)
    void clickView(View view) {
        // The whole state is handed on, including the chatId the constructor put into state.post.
        ContextHandler.goForward(EduInviteHisActivity.class, state);
    }

}
