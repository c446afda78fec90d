/*
 * Screen for viewing or editing a chat group's notice text. The constructor step sets up the title
 * bar, the soft-keyboard scrolling and the click and long-click handlers. mount runs through
 * DispatcherAspectWeave with a MountAroundClosure, picks one of three modes from state.data, then
 * watches the text: an owner with no notice edits at once, an owner with a notice starts
 * read-only, and others only read and may copy. The readOnly and edited flags carry that mode into
 * the right-button and back handlers, and each typed change is written back into state.data under
 * chatTeamNotice.
 */
package com.elrivia.ysb.ui.group.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.AndroidBug5497Workaround;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.service.dispatcher.data.common.ViewBundleDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamNoticeInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.bundle.GroupNoticeViewBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：沟通聊天详情页--修改群公告
 */
@DocumentCatalog("M02_02_01_02")
@DocumentDescribe("沟通聊天详情页--修改群公告")
@InjectLayout(R.layout.activity_group_notice)
public class GroupNoticeActivity extends BaseActivity {
    // AspectJ join point descriptions for the woven methods
    private static JoinPoint.StaticPart mountStaticPart = null;
    /**
     * Each of these is set once by the static initializer and passed to Factory.makeJP by its
     * handler, so all must exist before any click or mount.
     */
    private static JoinPoint.StaticPart rightButtonClickStaticPart = null;
    private static JoinPoint.StaticPart backArrowClickStaticPart = null;
    private static JoinPoint.StaticPart copyClickStaticPart = null;
    /**
     * Filled by the component's fillViewBundle before constructor runs; getThis() gives the bundle
     * whose views every method here uses.
     */
    ViewBundle<GroupNoticeViewBundle> viewBundle;
    @InjectService
    GroupNoticeViewOper viewOper;
    /**
     * Not assigned in this class. applyMount expects state.data to hold a Boolean under IS_MASTER,
     * and back() writes to state.post.
     */
    State state;
    SoftKeyboardStateHelper softKeyboardStateHelper;
    /**
     * True only while an owner views an existing notice; the right button then switches to edit
     * mode instead of publishing.
     */
    boolean readOnly = false;
    /**
     * Set by the first text change after mount and never cleared here; once set, back() shows
     * showBackTip instead of returning directly.
     */
    boolean edited = false;

    static {
        initStaticParts();
    }

    /**
     * Builds the method-execution descriptions for mount and the three click handlers; the aspect
     * weaves receive them through the join points made from them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("GroupNoticeActivity.java", GroupNoticeActivity.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.group.activity.GroupNoticeActivity", "", "", "",
                        "void"), 155);
        rightButtonClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupNoticeActivity$2",
                        "android.view.View", "v", "", "void"), 95);
        backArrowClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupNoticeActivity$3",
                        "android.view.View", "v", "", "void"), 119);
        copyClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.ui.group.activity.GroupNoticeActivity$4$1",
                        "android.view.View", "view", "", "void"), 134);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        AndroidBug5497Workaround.assistActivity(this);
        // Disabled from the start so nothing can be submitted before mount chooses a mode; mount
        // or a later text change enables it.
        viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        // Keeps the input in view: opening the keyboard scrolls to the input's y position, and
        // closing it scrolls back to the top.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(viewBundle.getThis().rootView);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInpx) {
                viewBundle.getThis().scrollView.smoothScrollTo(0, (int) viewBundle.getThis().inputNoticeEt.getY());
            }

            @Override
            public void onSoftKeyboardClosed() {
                viewBundle.getThis().scrollView.smoothScrollTo(0, 0);
            }
        });
        if (viewBundle.getThis().scrollView.getMaxScrollAmount() > 0) {
            viewBundle.getThis().bottomSpaceView.setVisibility(View.GONE);
        }
        viewBundle.getThis().titleBar.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click handler first reports its join point to HookAspectWeave, then does
                // its own work.
                JoinPoint point = Factory.makeJP(rightButtonClickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // This leaves read-only mode. The button becomes "complete" and stays disabled
                // until the text changes, and readOnly is cleared so the next click publishes.
                if (readOnly) {
                    viewBundle.getThis().bottomViewLl.setVisibility(View.GONE);
                    viewBundle.getThis().inputNoticeEt.setFocusableInTouchMode(true);
                    viewBundle.getThis().inputNoticeEt.setFocusable(true);
                    viewBundle.getThis().inputNoticeEt.requestFocus();
                    viewBundle.getThis().titleBar.getRightButton().setText(R.string.str_complete);
                    viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
                    viewBundle.getThis().inputNoticeEt.requestFocus();
                    readOnly = false;
                    SoftKeyboardStateHelper.showSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().rootView);
                } else {
                    // Outside read-only mode the click means publish: the keyboard is hidden and
                    // viewOper shows its issue prompt.
                    SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().rootView);
                    viewOper.showIssueTip();
                }
            }
        });

        viewBundle.getThis().titleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(backArrowClickStaticPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // The back arrow goes through the same back() as the framework's BACK hook, so
                // both paths check edited.
                back();
            }
        });

        viewBundle.getThis().inputNoticeEt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copy is offered only when the input is not focusable, which holds in the two
                // read-only modes set by applyMount.
                if (!viewBundle.getThis().inputNoticeEt.isFocusable()) {
                    AcademicNoticePopupWindow academicNoticePopupWindow = new AcademicNoticePopupWindow(viewBundle.getThis().emptyView, true);
                    academicNoticePopupWindow.setShowContent(R.string.str_copy, 0, 0, 0);
                    academicNoticePopupWindow.onClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JoinPoint point = Factory.makeJP(copyClickStaticPart, this, this, view);
                            HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the whole current notice text as plain text, not a selection.
                            ClipData clip = ClipData.newPlainText("simple text", viewBundle.getThis().inputNoticeEt.getText());
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.showToast(R.string.str_copy_tip);
                        }
                    });
                    // Placed at the last touch position recorded in BaseActivity.
                    academicNoticePopupWindow.showPopWindowForTouchLocation(BaseActivity.touchX, BaseActivity.touchY);
                }
                // Returning false leaves the long click unconsumed in every case, so the text
                // view's own handling still runs.
                return false;
            }
        });
    }

    /**
     * Body of mount, reached through MountAroundClosure.run. An owner with a null or empty notice
     * edits at once, an owner with a notice views read-only with an enabled edit button, and
     * anyone else can only read. Example: with IS_MASTER true and chatTeamNotice "", the first
     * branch runs.
     */
    static final void applyMount(final GroupNoticeActivity activity, JoinPoint point) {
        // The unboxing requires IS_MASTER to be present as a Boolean when mount runs.
        boolean isMaster = (Boolean) activity.state.data.get("IS_MASTER");
        if (isMaster && (null == activity.state.data.get("chatTeamNotice") || "".equals(activity.state.data.get("chatTeamNotice")))) {
            //群主登陆无公告停顿输入界面
            activity.viewBundle.getThis().inputNoticeEt.setFocusableInTouchMode(true);
            activity.viewBundle.getThis().inputNoticeEt.setFocusable(true);
            activity.viewBundle.getThis().inputNoticeEt.requestFocus();
            activity.viewBundle.getThis().bottomViewLl.setVisibility(View.GONE);
            // Stays disabled until the first text change enables it, so an untouched empty notice
            // cannot be submitted.
            activity.viewBundle.getThis().titleBar.getRightButton().setEnabled(false);
        } else if (isMaster) {
            activity.viewBundle.getThis().topViewLl.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().titleBar.getRightButton().setText(R.string.str_compile);
            activity.viewBundle.getThis().titleBar.getRightButton().setEnabled(true);
            activity.viewBundle.getThis().inputNoticeEt.setFocusableInTouchMode(false);
            activity.viewBundle.getThis().inputNoticeEt.setFocusable(false);
            // Makes the next right-button click enter edit mode rather than publish.
            activity.readOnly = true;
        } else {
            activity.viewBundle.getThis().bottomViewLl.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().topViewLl.setVisibility(View.VISIBLE);
            // Non-owners get no right button, so they can neither edit nor publish; only the copy
            // popup remains.
            activity.viewBundle.getThis().titleBar.setRightBtnVisable(false);
            activity.viewBundle.getThis().inputNoticeEt.setFocusableInTouchMode(false);
            activity.viewBundle.getThis().inputNoticeEt.setFocusable(false);
            activity.viewBundle.getThis().bottomSpaceView.setVisibility(View.GONE);
        }
        // Runs before the watcher is attached, so any text change it causes does not set edited.
        activity.state.update();
        activity.viewBundle.getThis().inputNoticeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including deleting everything, enables the button and marks the
                // screen edited, and the new text replaces chatTeamNotice in state.data.
                activity.viewBundle.getThis().titleBar.getRightButton().setEnabled(true);
                activity.edited = true;
                activity.state.data.put("chatTeamNotice", s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @AopDispatcher({QueryTeamNoticeInfoDispatcher.class, ViewBundleDataDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount has no body of its own here. It packs this activity and the join point into a
        // MountAroundClosure and passes it to DispatcherAspectWeave.aopMethodInvoke; the method
        // carries @AopDispatcher naming two dispatchers, and the closure's run ends in applyMount.
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureArgs = {this, point};
        weave.aopMethodInvoke(new MountAroundClosure(closureArgs).linkClosureAndJoinPoint(69648));
    }

    /**
     * 沟通-->聊天详情-->修改公告,因动态设置页面最小行
     * <p>
     * 行数,只能渲染完成后再调用计算最小行数的方法
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The minimum line count is the free height divided by 19dp per line, minus 13. Example:
        // scroll height 1000px, top spacer 200px and density 2 (so 19dp is 38px) give 800 / 38 =
        // 21 by integer division, minus 13, so 8 lines.
        viewBundle.getThis().inputNoticeEt.setMinLines((viewBundle.getThis().scrollView.getHeight() - viewBundle.getThis().topSpaceView.getHeight()) / DensityUtils.dp2px(this, 19) - 13);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so the screen leaves with the bottom-out animation.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Unchanged text returns at once with IS_CHANGE false through ContextHandler.response;
        // after any edit, viewOper.showBackTip() is shown instead.
        if (!edited) {
            state.post.put("IS_CHANGE", false);
            ContextHandler.response(state);
        } else {
            viewOper.showBackTip();
        }
    }

}
