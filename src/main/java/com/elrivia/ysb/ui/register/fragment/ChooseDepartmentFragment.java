/*
 * Lets the user pick a department in two steps inside a drawer, then hands the DepartmentVo to the
 * caller's IChooseComplete. mount loads department types into state under "LEFT" and puts an empty
 * list under "REIGHT", and render binds both lists on every pass. Tapping a type records its id,
 * starts loading that type's departments into "REIGHT", adds the type name to the subtitle, slides
 * the left pane away and fades the right one in. Tapping a department notifies the callback and
 * closes the drawer. The left button either plays the slide and fade backwards or closes the
 * drawer.
 */
package com.elrivia.ysb.ui.register.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.DepartmentShareData;
import com.elrivia.ysb.base.sharedata.DepartmentTypeShareData;
import com.elrivia.ysb.model.vo.DepartmentTypeVo;
import com.elrivia.ysb.model.vo.DepartmentVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.register.adapter.SelectDepartmentLeftAdapter;
import com.elrivia.ysb.ui.register.adapter.SelectDepartmentRightAdapter;
import com.elrivia.ysb.ui.register.bundle.RegisterChooseDepartmentViewBundle;
import com.elrivia.ysb.ui.register.util.IChooseComplete;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-pane picker. The left list holds department types and the right list holds the departments
 * of the tapped type. showingDepartments is true while the right pane is showing.
 */
@InjectLayout(R.layout.fragment_choose_department)
@SuppressLint("ValidFragment")
public class ChooseDepartmentFragment extends BaseFragment {

    ViewBundle<RegisterChooseDepartmentViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    IChooseComplete iChooseComplete;
    /**
     * Both animators stay null until the first type tap; returnShowLeft reuses them to play the
     * same motion backwards.
     */
    ObjectAnimator animator = null;
    ObjectAnimator animatorAlpha = null;
    /**
     * These are the state keys for the type list and the department list; render reads both.
     */
    private static final String KEY_LEFT = "LEFT";
    private static final String KEY_REIGHT = "REIGHT";
    /**
     * Set to true only after both animators have been assigned, so any reverse made while it is
     * true never meets null.
     */
    public boolean showingDepartments = false;
    State state;

    /**
     * Taking the callback as a constructor argument is why the ValidFragment lint check is
     * suppressed. The drawer flag on the activity state is raised at construction time.
     */
    public ChooseDepartmentFragment(IChooseComplete chooseComplete) {
        iChooseComplete = chooseComplete;
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", true);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        DepartmentTypeShareData.findDepartmentTypeList((data) -> {
            state.data.put(KEY_LEFT, data);
            // The empty department list stops render from passing null for the right pane before
            // any type is tapped.
            state.data.put(KEY_REIGHT, new ArrayList<>());
            state.update();
        });
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Both lists are bound on every render, so an update from either loader refreshes both
        // panes.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().parentRecycleView, SelectDepartmentLeftAdapter.class, (List) state.data.get(KEY_LEFT));
        recyclerLayoutViewOper.vertical(viewBundle.getThis().childRecycleView, SelectDepartmentRightAdapter.class, (List) state.data.get(KEY_REIGHT));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_left_name)
    void clickItemLeft(RecyclerViewAdapter<DepartmentTypeVo> adapter) {
        state.data.put("departmentTypeId", adapter.vo().departmentTypeId);
        // The type id is stored here right away and stored again when the department list arrives.
        getShowDepartments(adapter.vo().departmentTypeId);
        // The subtitle becomes the base subtitle string, then a hyphen, then the tapped type's
        // name.
        viewBundle.getThis().subTitleTv.setText(ContextHandler.currentActivity().getString(R.string.str_sub_title) + "-" + adapter.vo().departmentTypeName);
        // Slide the type list out of the way and fade in the department list
        animator = ObjectAnimator
                .ofFloat(viewBundle.getThis().leftView, "X", viewBundle.getThis().leftView.getWidth())
                .setDuration(300L);
        // The animator just built moves leftView's X from its current value to the view's width
        // over 300 ms; for example, on a 360-pixel-wide pane, X goes from 0 to 360. The listener
        // makes leftView intercept touches while it moves and stops that when the animation ends.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewBundle.getThis().leftView.setInterceptTouchEvent(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewBundle.getThis().leftView.setInterceptTouchEvent(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The slide and the fade start together, whether or not the departments have loaded.
        animator.start();
        animatorAlpha = ObjectAnimator
                .ofFloat(viewBundle.getThis().rightView, "Alpha", 0, 1)
                .setDuration(300L);
        animatorAlpha.start();

        // This flag tells clickLeftButtoon to step back instead of closing.
        showingDepartments = true;
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_name)
    void clickItemRight(RecyclerViewAdapter<DepartmentVo> adapter) {
        // The order is: save the id, update, notify the caller, then close the drawer.
        state.data.put("departmentId", adapter.vo().departmentId);
        state.update();
        iChooseComplete.chooseComplete(adapter.vo());
        clickColse(null);
    }

    private void getShowDepartments(String departmentTypeId) {
        // The callback stores the type id it was called with and replaces "REIGHT", so the right
        // pane shows that type's departments after the update.
        DepartmentShareData.findDepartmentList(departmentTypeId, (data) -> {
            state.data.put("departmentTypeId", departmentTypeId);
            state.data.put(KEY_REIGHT, data);
            state.update();
        });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_close)
    void clickColse(View view) {
        FluxHandler.getState(ContextHandler.currentActivity()).data.put("drawer_type", false);
        FluxHandler.getState(ContextHandler.currentActivity()).update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ll_left_button)
    void clickLeftButtoon(View view) {
        // From the department pane the button goes back to the types; from the type pane it closes
        // the drawer.
        if (showingDepartments) {
            returnShowLeft();
        } else {
            clickColse(view);
        }
    }

    /**
     * Resets the subtitle to its base text and clears the flag. The reverses move leftView back to
     * its starting X and fade rightView from 1 to 0. "REIGHT" is left as it is, so the old
     * departments stay bound until the next type tap.
     */
    public void returnShowLeft() {
        viewBundle.getThis().subTitleTv.setText(ContextHandler.currentActivity().getString(R.string.str_sub_title));
        showingDepartments = false;
        animator.reverse();
        animatorAlpha.reverse();
    }
}
