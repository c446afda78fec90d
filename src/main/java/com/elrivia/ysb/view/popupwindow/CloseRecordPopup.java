/*
 * Asks the user to confirm closing video recording and discarding what was recorded. It keeps the
 * activity and the State passed in. The confirm button, tv_2, sends that State back through
 * ContextHandler.response before the popup dismisses, while tv_1 only dismisses. Every click is
 * reported to HookAspectWeave first.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭录视频并删除录制
 */

public class CloseRecordPopup extends BasePopupWindow implements View.OnClickListener {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private View    popupView;

    private Activity   activity;
    /**
     * The caller's flux state, passed back unchanged, so the caller decides what a confirmed close
     * does with it.
     */
    private State state;

    static {
        ajc$preClinit();
    }

    // join point descriptor used by the click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("CloseRecordPopup.java", CloseRecordPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CloseRecordPopup",
                "android.view.View", "v", "", "void"), 47);
    }

    public CloseRecordPopup(Activity context, State state) {
        super(context);
        this.activity = context;
        this.state=state;
        bindEvent();
    }


    private void bindEvent() {
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_1)).setOnClickListener(this);
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_2:
                // Nothing is added to the state before responding; the response alone carries the
                // confirmation.
                ContextHandler.response(state);
                break;
        }
        // Runs for both buttons, after any response has been sent.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_close_record, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }
}
