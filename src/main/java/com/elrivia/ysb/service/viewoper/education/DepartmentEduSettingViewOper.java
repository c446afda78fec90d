/*
 * Drives the department group self-management screen. init installs click handlers on the
 * open-visit and do-not-disturb toggles, setCeduInfo fills rows and shows or hides them from a
 * QueryDeduInfo and installs the back-arrow handler, and finishActivity posts the result through
 * ContextHandler. A toggle click while online stores configKey and configValue in state.data and
 * calls changeDeduConfig, which hands its real body to the dispatcher aspect as a closure; that
 * body reverts the toggle unless state.data holds a CHANGE_DEDU_CONFIG result whose operFlag is
 * true. Offline clicks revert the toggle at once. init must run before finishActivity, which reads
 * the viewBundle field.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.view.View;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.EduSettingResultVo;
import com.elrivia.ysb.model.vo.QueryDeduInfo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeDeduConfigDispatcher;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduSettingViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe：科室圈自助管理
 */
public class DepartmentEduSettingViewOper {
    /**
     * Static description of changeDeduConfig's execution, built once by ajc$preClinit in the
     * static initializer and reused for every join point changeDeduConfig creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Shared flux state. data carries the config key and value for requests plus the
     * CHANGE_DEDU_CONFIG and eduId entries read here, and post carries what finishActivity
     * returns. It must be non-null before any click or back press.
     */
    State state;
    /**
     * Set by init. finishActivity reads the disturb toggle from this field, not from the bundle
     * passed to setCeduInfo.
     */
    DepartmentEduSettingViewBundle viewBundle;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("DepartmentEduSettingViewOper.java", DepartmentEduSettingViewOper.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "changeDeduConfig",
                "com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper", "android.widget.ToggleButton",
                "view", "", "void"), 174);
    }

    /**
     * Stores the bundle and hides the title bar's right icon, which setCeduInfo may show again.
     * Then installs the two toggle click handlers, which differ only in the toggle they read and
     * the configKey they send.
     */
    public void init(final DepartmentEduSettingViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        viewBundle.titleBar.setRightIconVisibility(false);
        viewBundle.openVisit.setOnClickListener(new View.OnClickListener() {
            // Each anonymous listener keeps its own static join-point description for its onClick,
            // made once when the listener class is initialized.
            private static JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory;
                ajc$tjp_0 = (factory = new Factory("DepartmentEduSettingViewOper.java",
                        DepartmentEduSettingViewOper.class))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper$1", "android.view.View",
                        "v", "", "void"), 40);
            }

            @Override
            public void onClick(View view) {
                // Builds the join point for this click and runs the hook aspect's before-click
                // advice ahead of any handler logic.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                boolean connected = NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity());
                // When online, isChecked already holds the new position, since a ToggleButton
                // flips before its click listener runs. For example, switching visits on stores
                // configValue Y.
                if (connected) {
                    if (viewBundle.openVisit.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }
                    // Both entries are written before changeDeduConfig so they are already in the
                    // shared state during the dispatched call; keep this order.
                    state.data.put("configKey", "visitFlag");
                    changeDeduConfig(viewBundle.openVisit);
                } else {
                    if (viewBundle.openVisit.isChecked()) {
                        viewBundle.openVisit.setChecked(false);
                    } else {
                        viewBundle.openVisit.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
                }
            }
        });

        viewBundle.disturb.setOnClickListener(new View.OnClickListener() {
            private static JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory;
                ajc$tjp_0 = (factory = new Factory("DepartmentEduSettingViewOper.java",
                        DepartmentEduSettingViewOper.class))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper$2", "android.view.View",
                        "v", "", "void"), 62);
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                boolean connected = NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity());
                // Same flow as the open-visit handler, but for the disturb toggle with configKey
                // disturbFlag.
                if (connected) {
                    if (viewBundle.disturb.isChecked()) {
                        state.data.put("configValue", "Y");
                    } else {
                        state.data.put("configValue", "N");
                    }
                    state.data.put("configKey", "disturbFlag");
                    changeDeduConfig(viewBundle.disturb);
                } else {
                    if (viewBundle.disturb.isChecked()) {
                        viewBundle.disturb.setChecked(false);
                    } else {
                        viewBundle.disturb.setChecked(true);
                    }
                    ToastUtil.showToast(R.string.str_no_network_please_later_on_request);
                }
            }
        });
    }

    /**
     * Renders the group info only when ceduVo is non-null. With null nothing is filled and
     * ll_edu_setting keeps its current visibility, but the back-arrow handler is still installed.
     */
    public void setCeduInfo(final DepartmentEduSettingViewBundle viewBundle, QueryDeduInfo ceduVo) {
        if (ceduVo != null) {
            viewBundle.tvHospital.setText(ceduVo.hospitalName);
            viewBundle.tvDepartment.setText(ceduVo.departmentName);
            // Loads the group icon at the given size style, falling back to img_ic_dedu_round on
            // error.
            ImageLoader.loadPermImg(ceduVo.eduIcon)
                    .size("style/250px_style")
                    .error(R.drawable.img_ic_dedu_round)
                    .into(viewBundle.ivIcon);
            // With a chat team the group row shows and the right icon stays hidden; without one
            // the row hides and the right icon shows.
            if (ceduVo.isHaveChatTeam()) {
                viewBundle.titleBar.setRightIconVisibility(false);
                viewBundle.pllGroup.setVisibility(View.VISIBLE);
                viewBundle.groupLine.setVisibility(View.VISIBLE);
            } else {
                viewBundle.titleBar.setRightIconVisibility(true);
                viewBundle.pllGroup.setVisibility(View.GONE);
                viewBundle.groupLine.setVisibility(View.GONE);
            }

            if (ceduVo.isHaveScore()) {
                viewBundle.pllAwardScore.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pllAwardScore.setVisibility(View.GONE);
            }

            // The score separator shows when either the group row or the score row is visible; for
            // example, a chat team with no score still shows it.
            if (ceduVo.isHaveChatTeam() || ceduVo.isHaveScore()) {
                viewBundle.scoreLine.setVisibility(View.VISIBLE);
            } else {
                viewBundle.scoreLine.setVisibility(View.GONE);
            }

            // Admins and assistants see the rostrum-member and assistant rows unconditionally.
            // Only an admin also gets the open-visit row, with its toggle synced from isOpen. For
            // an assistant who is not admin, the open-visit row keeps whatever visibility it had.
            if (ceduVo.isAdmin() || ceduVo.isAssistant()) {
                if (ceduVo.isAdmin) {
                    viewBundle.pllOpenVisit.setVisibility(View.VISIBLE);
                    viewBundle.opneLine.setVisibility(View.VISIBLE);
                    viewBundle.openVisit.setChecked(ceduVo.isOpen());
                }
                viewBundle.pll_rostrum_member.setVisibility(View.VISIBLE);
                viewBundle.v_rostrum_member.setVisibility(View.VISIBLE);
                viewBundle.pll_assistant.setVisibility(View.VISIBLE);
                viewBundle.v_assistant.setVisibility(View.VISIBLE);
            } else {
                // Other members never see the open-visit row. Each member row shows only when its
                // service count is positive; for example, rostrum 0 and assistant 2 shows just the
                // assistant row.
                viewBundle.pllOpenVisit.setVisibility(View.GONE);
                viewBundle.opneLine.setVisibility(View.GONE);
                if (ceduVo.getRostrumServCount() > 0) {
                    viewBundle.pll_rostrum_member.setVisibility(View.VISIBLE);
                    viewBundle.v_rostrum_member.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.pll_rostrum_member.setVisibility(View.GONE);
                    viewBundle.v_rostrum_member.setVisibility(View.GONE);
                }
                if (ceduVo.getAssistantServCount() > 0) {
                    viewBundle.pll_assistant.setVisibility(View.VISIBLE);
                    viewBundle.v_assistant.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.pll_assistant.setVisibility(View.GONE);
                    viewBundle.v_assistant.setVisibility(View.GONE);
                }

            }
            // setChecked here does not fire the handlers from init, because those listen for
            // clicks, not for check changes.
            viewBundle.disturb.setChecked(ceduVo.isDisturb());
            viewBundle.ll_edu_setting.setVisibility(View.VISIBLE);
        }

        viewBundle.titleBar.setBackArrowClick(new View.OnClickListener() {
            private static JoinPoint.StaticPart ajc$tjp_0 = null;

            static {
                ajc$preClinit();
            }

            private static void ajc$preClinit() {
                Factory factory;
                ajc$tjp_0 = (factory = new Factory("DepartmentEduSettingViewOper.java",
                        DepartmentEduSettingViewOper.class))
                        .makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEduSettingViewOper$3", "android.view.View",
                        "v", "", "void"), 164);
            }

            @Override
            public void onClick(View view) {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // The back arrow sends the settings result through finishActivity.
                finishActivity();
            }
        });
    }

    /**
     * Real body of changeDeduConfig, reached through the closure's run with the operator passed
     * explicitly. It keeps the toggle only when state.data has a BaseVo under CHANGE_DEDU_CONFIG
     * with operFlag true. A missing entry or operFlag false flips the toggle back; for example, a
     * visit toggle just turned on becomes unchecked again.
     */
    static final void changeDeduConfig_aroundBody0(DepartmentEduSettingViewOper oper, ToggleButton toggleButton,
            JoinPoint point) {
        BaseVo baseVo = (BaseVo) oper.state.data.get("CHANGE_DEDU_CONFIG");
        if (baseVo != null && baseVo.operFlag) {
            return;
        } else {
            if (toggleButton.isChecked()) {
                //之前是选中状态,滑动后返回初始状态
                toggleButton.setChecked(false);
            } else {
                //之前是未选中状态,滑动后返回初始状态
                toggleButton.setChecked(true);
            }
        }

    }

    /**
     * Packs this, the toggle and a join point into DepartmentEduSettingViewOper$AjcClosure1 and
     * hands it to the dispatcher aspect, which reaches the body through the closure. The array
     * order must match the casts in that closure's run.
     */
    @AopDispatcher(ChangeDeduConfigDispatcher.class)
    void changeDeduConfig(ToggleButton toggleButton) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, toggleButton);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, toggleButton, point};
        weave.aopMethodInvoke(new DepartmentEduSettingViewOper$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Builds the screen's result: eduId from state.data, disturb from the current toggle, and
     * closed always false. IS_CHANGE is posted as true on every call, whether or not a toggle was
     * changed.
     */
    public void finishActivity() {
        EduSettingResultVo resultVo = new EduSettingResultVo();
        resultVo.setEduId((String) state.data.get(FieldContent.eduId));
        resultVo.setDisturb(viewBundle.disturb.isChecked());
        resultVo.setClosed(false);

        state.post.put("eduSettingResult", resultVo);
        state.post.put("IS_CHANGE", true);

        // Hands the state, with its post entries, to ContextHandler.response; both posts must be
        // in place before this call.
        ContextHandler.response(state);
    }

}
