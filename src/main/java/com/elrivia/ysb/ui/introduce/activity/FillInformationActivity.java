/*
 * Screen for editing one text section of a profile, chosen by the integer "position" in
 * state.data. constructor sets up the title bar, keyboard and text field and records the matching
 * profile type. validateCallBack keeps the remaining-character counter and the "content" entry of
 * state.data in step with the input. A tv_right click passes through the dispatcher aspect via
 * complete and the closure class before reaching back(), and the back arrow calls back() directly.
 */
package com.elrivia.ysb.ui.introduce.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.validate.IValidateCallback;
import com.elrivia.framework.core.validate.ValidateResult;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.dispatcher.data.myself.ProfileSubmitDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.introduce.bundle.FillInformationViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 编辑个人信息
 */
@InjectLayout(R.layout.activity_fill_information)
public class FillInformationActivity extends BaseActivity implements IValidateCallback {
    /**
     * Built once in the class initializer and reused by every complete call to make its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Shared data map that constructor reads for "position" and "content", and that receives the
     * profile type and edited content; it is not assigned in this class and must be set before
     * constructor runs.
     */
    State state;
    ViewBundle<FillInformationViewBundle> viewBundle;

    static {
        ajc$preClinit();
    }

    // join point describing the execution of complete(View)
    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("FillInformationActivity.java", FillInformationActivity.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "complete", "com.elrivia.ysb.ui.introduce.activity.FillInformationActivity",
                "android.view.View", "v", "", "void"), 120);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        InputMethodUtil.openKeyboard(viewBundle.getThis().etContent, this);
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_complete));
        viewBundle.getThis().titleBar.setBackArrowClick(v -> back());
        // The cast unboxes directly, so "position" must be present as an Integer; a missing entry
        // throws a NullPointerException.
        int position = (Integer) state.data.get("position");
        String content = (String) state.data.get("content");
        viewBundle.getThis().etContent.setText(content);
        // setSelection places the cursor after the prefilled text, e.g. content "abc" gives index
        // 3; it is skipped for null or empty content.
        if (!TextUtils.isEmpty(content)) {
            viewBundle.getThis().etContent.setSelection(content.length());
        }
        // Positions 0, 1, 2, 3 and 5 each pick a profile type string, a title and a hint; any
        // other value leaves all three as they were.
        switch (position) {
            case 0:
                state.data.put(FieldContent.profileType, "OFFICE_DUTY");
                viewBundle.getThis().titleBar.setTitle(getString(R.string.str_office_title));
                viewBundle.getThis().etContent.setHint(getString(R.string.str_intro_content));
                break;
            case 1:
                state.data.put(FieldContent.profileType, "ACHIEVEMENT");
                viewBundle.getThis().titleBar.setTitle(getString(R.string.str_achievement_title));
                viewBundle.getThis().etContent.setHint(getString(R.string.str_intro_achievement));
                break;
            case 2:
                state.data.put(FieldContent.profileType, "PAPER");
                viewBundle.getThis().titleBar.setTitle(getString(R.string.str_paper_title));
                viewBundle.getThis().etContent.setHint(getString(R.string.str_intro_paper));
                break;
            case 3:
                state.data.put(FieldContent.profileType, "INTEREST");
                viewBundle.getThis().titleBar.setTitle(getString(R.string.str_interest_title));
                viewBundle.getThis().etContent.setHint(getString(R.string.str_intro_interest));
                break;
            case 5:
                state.data.put(FieldContent.profileType, "OTHER");
                viewBundle.getThis().titleBar.setTitle(getString(R.string.str_other_title));
                viewBundle.getThis().etContent.setHint(getString(R.string.str_intro_other));
                break;
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        InputMethodUtil.closeKeybord(viewBundle.getThis().etContent, this);
        ContextHandler.finish();
    }

    /**
     * Body reached through the closure's run; it only calls back, so view and point are unused.
     */
    static final void completeBody(FillInformationActivity activity, View view, JoinPoint point) {
        activity.back();
    }

    // runs completeBody through the dispatcher aspect
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    @AopDispatcher(ProfileSubmitDispatcher.class)
    void complete(View view) {
        // The join point records this activity as both this and target, with view as its single
        // argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, view, point};
        // completeBody runs only if the aspect invokes the closure's run; the array holds this,
        // view and point in the order the closure casts them.
        weave.aopMethodInvoke(new FillInformationActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void validateCallBack(ValidateResult validateResult) {
        if (validateResult.isSuccess) {
            // The counter shows 1000 minus the untrimmed length while the stored content is
            // right-trimmed, e.g. "ab  " shows 996 and stores "ab".
            viewBundle.getThis().tvWordNum.setText(String.valueOf(1000 - validateResult.value.length()));
            state.data.put("content", CommonUtil.rightTrim(validateResult.value));
        } else {
            // A failed validation resets the counter to the full 1000 and clears the stored
            // content.
            viewBundle.getThis().tvWordNum.setText("1000");
            state.data.put("content", "");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing uses these animations instead of the default
        // transition.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
