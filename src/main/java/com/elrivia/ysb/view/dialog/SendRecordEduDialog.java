/*
 * Shows a popup window for titling a recorded education item, with a lecture-task list below the
 * title that can be toggled. init reads popupView, so it relies on the base constructor having
 * already called onCreatePopupView. init shows the lecture header only for a non-empty list,
 * places the list at a fraction of the screen width that depends on the hint, and focuses the
 * title with the keyboard raised. Tapping the header hides the keyboard, waits, and then toggles
 * the list, setting up the RecyclerView the first time it has no adapter.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.model.vo.EduLectureTaskUseVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.ui.education.adapter.EduLectureTaskUseAdapter;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.RecyclerViewCornerRadius;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendRecordEduDialog extends BasePopupWindow implements View.OnClickListener {
    // join point metadata for the click hook
    private static JoinPoint.StaticPart onClickStaticPart = null;
    public View popupView;
    public EditText etTitle;
    /**
     * Hidden whenever the title field is touched and toggled by header taps.
     */
    public PercentLinearLayout ll_list;
    public RecyclerView recyclerView;
    private Activity activity;
    private RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * May be null or empty. In that case the header is hidden and onClick does nothing after the
     * hook.
     */
    private List<EduLectureTaskUseVo> eduLectureTaskList;
    private boolean hintVisible;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SendRecordEduDialog.java", SendRecordEduDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.SendRecordEduDialog",
                        "android.view.View", "v", "", "void"), 124);
    }

    public SendRecordEduDialog(Activity context, RecyclerLayoutViewOper recyclerLayoutViewOper, List<EduLectureTaskUseVo> eduLectureTaskUses, boolean hintVisible) {
        super(context);
        this.activity = context;
        this.recyclerLayoutViewOper = recyclerLayoutViewOper;
        this.eduLectureTaskList = eduLectureTaskUses;
        this.hintVisible = hintVisible;
        // Called after the fields are set, because init reads the task list and hintVisible.
        init();
    }

    public void init() {
        etTitle = (EditText) popupView.findViewById(R.id.et_title);
        LinearLayout ll_lecture_title = (LinearLayout) popupView.findViewById(R.id.ll_lecture_title);
        ll_lecture_title.setOnClickListener(this);
        recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_lecture_list);

        if (eduLectureTaskList != null && eduLectureTaskList.size() > 0) {
            ll_lecture_title.setVisibility(View.VISIBLE);

        } else {
            ll_lecture_title.setVisibility(View.GONE);
        }

        TextView tv_hint = (TextView) popupView.findViewById(R.id.tv_hint);
        ll_list = (PercentLinearLayout) popupView.findViewById(R.id.ll_list);
        PercentRelativeLayout.LayoutParams relativeLayoutParams = (PercentRelativeLayout.LayoutParams) ll_list.getLayoutParams();
        if (hintVisible) {
            // The cast truncates. On a screen 1080 pixels wide, the top margin is 682 with the
            // hint and 610 without it.
            relativeLayoutParams.topMargin = ((int) (DeviceUtil.getScreenWidth(activity)*0.632));
            tv_hint.setVisibility(View.VISIBLE);
        } else {
            relativeLayoutParams.topMargin = ((int) (DeviceUtil.getScreenWidth(activity)*0.565));
            tv_hint.setVisibility(View.GONE);
        }
        ll_list.setLayoutParams(relativeLayoutParams);

        etTitle.setFocusable(true);
        etTitle.setFocusableInTouchMode(true);
        etTitle.requestFocus();
        // Focus is requested first so the keyboard, shown after a delay of 400, attaches to the
        // title field.
        InputMethodUtil.showInputMethod(etTitle, 400);
        etTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false after hiding the list lets the EditText still handle the touch
                // for focus and cursor placement.
                ll_list.setVisibility(View.GONE);
                return false;
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_send_record_edu, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Returns the inner view that the base popup animates. It depends on popupView already
        // being inflated.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Only a non-empty list can be opened. Otherwise the tap only runs the hook.
        if (null != eduLectureTaskList && eduLectureTaskList.size() > 0) {
            // The keyboard is hidden first, and the toggle waits 300 so it does not compete with
            // the keyboard closing.
            SoftKeyboardStateHelper.hideSoftInput(ContextHandler.currentActivity(), etTitle);
            ll_list.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (ll_list.getVisibility() == View.VISIBLE) {
                                            ll_list.setVisibility(View.GONE);
                                        } else {
                                            ll_list.setVisibility(View.VISIBLE);
                                        }
                                        // Setup runs only while no adapter is attached. Once an
                                        // adapter is present, later toggles skip adding the
                                        // decoration again.
                                        if (null == recyclerView.getAdapter()) {
                                            RecyclerViewCornerRadius recyclerViewCornerRadius = new RecyclerViewCornerRadius(recyclerView);
                                            int radius = DensityUtils.dp2px(activity, 15);
                                            // The first two radii are 0 and the last two are 15 dp
                                            // converted to pixels.
                                            recyclerViewCornerRadius.setCornerRadius(0, 0, radius, radius);
                                            recyclerView.addItemDecoration(recyclerViewCornerRadius);
                                            recyclerLayoutViewOper.vertical(recyclerView, EduLectureTaskUseAdapter.class, eduLectureTaskList);

                                        }
                                    }
                                }
                    , 300);
        }
    }

    @Override
    public View getClickToDismissView() {
        // Returns no view for the base popup's click-to-dismiss handling.
        return null;
    }
}
