/*
 * One-option popup that turns message disturbance for a joined education group on or off. The
 * row's vo and position are captured at construction, and both the option's label and the value
 * sent depend on the row's current disturb flag. A click writes the config key, the value and
 * eduId into state.data, then runs changeCeduConfig through DispatcherAspectWeave. Its around-body
 * flips the row's flag and refreshes that item only when a successful BaseVo is found in the
 * state. Every click passes the HookAspectWeave hook first and ends by dismissing.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.service.dispatcher.data.education.ChangeCeduConfigDispatcher;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 已加入群接收开启/关闭消息弹窗
 *
 */
public class OpenOrCloseEduMsgPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * Static join-point descriptors for onClick and the private changeCeduConfig, built once when
     * the class initializes.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    private View popupView;
    private State state;
    private RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter;
    /**
     * Row object and index are captured once in the constructor, so later adapter changes do not
     * alter which row gets toggled.
     */
    private JoinedAndInterestedEduVo eduVo;
    private int position;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenOrCloseEduMsgPopupWindow.java", OpenOrCloseEduMsgPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.OpenOrCloseEduMsgPopupWindow",
                "android.view.View", "v", "", "void"), 78);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "changeCeduConfig",
                "com.elrivia.ysb.view.popupwindow.OpenOrCloseEduMsgPopupWindow", "", "", "", "void"), 98);
    }

    /**
     * The caller supplies the state; only the window's activity comes from ContextHandler.
     */
    public OpenOrCloseEduMsgPopupWindow(State state, RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        super(ContextHandler.currentActivity(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        this.state = state;
        this.adapter = adapter;
        this.eduVo = adapter.vo();
        this.position = adapter.position;
        bindEvent();
    }

    private void bindEvent() {
        // Tints the tapped row while the popup shows; the dismiss listener restores the selector.
        adapter.clickView.setBackgroundResource(R.color.color_1A000000);
        if (popupView != null) {
            TextView tvEdit = popupView.findViewById(R.id.tv_1);
            // The label shows the action a tap will take: a row with disturb set offers to open
            // messages, and any other row offers to close them.
            if (eduVo.isDisturb()) {
                tvEdit.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_open_edu_msg));
            } else {
                tvEdit.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_close_edu_msg));
            }
            tvEdit.setOnClickListener(this);
        }

        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.tv_1:
                // Sends the opposite of the current flag, so disturb true becomes configValue "N"
                // and false becomes "Y". All three data entries must be in place before
                // changeCeduConfig runs.
                if (eduVo.isDisturb()) {
                    state.data.put("configValue", "N");
                } else {
                    state.data.put("configValue", "Y");
                }
                state.data.put(FieldContent.eduId, eduVo.getEduId());
                state.data.put("configKey", "disturbFlag");
                changeCeduConfig();
                break;
        }
        // Dismisses after any click, including the toggle.
        dismiss();
    }

    /**
     * The dispatcher runs first, then changeCeduConfig_aroundBody0 handles its result.
     */
    @AopDispatcher(ChangeCeduConfigDispatcher.class)
    private void changeCeduConfig() {
        // Packs the window and join point into the closure's state in the order its run unpacks
        // them.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new OpenOrCloseEduMsgPopupWindow$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    static final void changeCeduConfig_aroundBody0(OpenOrCloseEduMsgPopupWindow window, JoinPoint point) {
        // A missing result or a false operFlag leaves the row as it is.
        BaseVo vo = (BaseVo) window.state.data.get("CHANGE_CEDU_CONFIG");
        if (vo != null && vo.operFlag) {
            List<JoinedAndInterestedEduVo> list = window.adapter.getList();
            JoinedAndInterestedEduVo vo1 = list.get(window.position);
            // The new flag is the opposite of the captured eduVo's flag, not of the list item's,
            // so true becomes false and false becomes true; only that row is then refreshed.
            vo1.setDisturb(!window.eduVo.isDisturb());
            window.adapter.notifyItemChanged(list, window.position);
        }
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext())
                .inflate(R.layout.popup_one_item, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Valid only after onCreatePopupView has set popupView.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

}
