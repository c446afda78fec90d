/*
 * Screen for editing a name. On construction it sets up the title bar, prefills the name field
 * from state.data "servName" and the number from "mobile", opens the keyboard 300 ms later and
 * caps the field at 32. Tapping complete trims the text and, if it is non-empty, stores it and
 * calls changeInviteServName. That call wraps the body in a join point and a closure for the
 * dispatcher aspect, and the body flags IS_CHANGE in state.post before responding with the state.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeInviteServNameDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.ChangeNameViewBundle;
import com.elrivia.ysb.ui.group.view.AddLengthFilter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_change_name)
public class ChangeNameActivity extends BaseActivity {

    /**
     * Built once in the static initializer and reused by every changeInviteServName call to make
     * its join point.
     */
    private static JoinPoint.StaticPart changeInviteServNamePart = null;

    State state;

    ViewBundle<ChangeNameViewBundle> viewBundle;

    static {
        initJoinPoints();
    }

    // Static join point describing changeInviteServName for the dispatcher aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("ChangeNameActivity.java", ChangeNameActivity.class);
        changeInviteServNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeInviteServName",
                        "com.elrivia.ysb.ui.education.activity.ChangeNameActivity", "", "", "", "void"), 82);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        viewBundle.getThis().titleBar.setRightText(getString(R.string.str_complete));
        if (state.data.containsKey("servName")) {
            String servName = String.valueOf(state.data.get("servName"));
            if (!TextUtils.isEmpty(servName)) {
                viewBundle.getThis().etName.setText(servName);
                // Places the cursor after the prefilled text, e.g. "Ann" gives a selection at 3.
                viewBundle.getThis().etName.setSelection(servName.length());
            }
        }
        if (state.data.containsKey("mobile")) {
            viewBundle.getThis().tvNumber.setText(String.valueOf(state.data.get("mobile")));
        }
        // Posting through etName runs the keyboard call on the view's thread 300 ms later, not
        // during construction.
        viewBundle.getThis().etName.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodUtil.showInputMethod(ChangeNameActivity.this);
            }
        }, 300L);
        viewBundle.getThis().etName.setIsInputNameValidate(true);
        AddLengthFilter.lengthFilter(viewBundle.getThis().etName, 32, false);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void clickComplete(View v) {
        // Trimming makes whitespace-only input count as empty, e.g. "  " becomes "" and nothing is
        // saved or dispatched.
        String newServName = viewBundle.getThis().etName.getText().toString().trim();


        if (!TextUtils.isEmpty(newServName)) {

            // Written to state.data before dispatching, so the state passed to
            // ContextHandler.response already carries the new name.
            state.data.put("servName", newServName);

            changeInviteServName();

        }

    }

    /**
     * The real work of changeInviteServName. It is reached only through
     * ChangeNameActivityAroundClosure.run, with the activity passed in explicitly because the
     * method is static.
     */
    static final void changeInviteServNameBody(ChangeNameActivity activity, JoinPoint point) {

        activity.state.post.put("IS_CHANGE", true);

        ContextHandler.response(activity.state);
    }

    // Runs the body through the dispatcher aspect
    @AopDispatcher(ChangeInviteServNameDispatcher.class)
    public void changeInviteServName() {
        // The activity is bound as both the executing object and the target of the join point.
        JoinPoint point = Factory.makeJP(changeInviteServNamePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: the closure reads index 0 as the activity and index 1 as the join point.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new ChangeNameActivityAroundClosure(closureState).linkClosureAndJoinPoint(69648));
    }

}
