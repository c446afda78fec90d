/*
 * Shows a notice popup whose single button, tv_2, dismisses it once the click has been reported to
 * HookAspectWeave. onCreatePopupView inflates the layout, and the show animation is the base
 * class's default scale animation.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关闭新增频道未勾选
 */
public class CloseAddChannelPopup extends BasePopupWindow implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private View                popupView;

    /**
     * This state is looked up from whichever activity is current when the popup is constructed,
     * not from the activity passed to the constructor.
     */
    State        state         = FluxHandler.getState(ContextHandler.currentActivity());

    static {
        ajc$preClinit();
    }

    // join point descriptor used by the click hook
    private static void ajc$preClinit() {
        Factory factory = new Factory("CloseAddChannelPopup.java", CloseAddChannelPopup.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CloseAddChannelPopup",
                "android.view.View", "v", "", "void"), 43);
    }

    public CloseAddChannelPopup(Activity context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // Wiring is skipped when the content view has not been inflated yet, which leaves the
        // button without a listener.
        if (popupView != null) {
            ((TextView) popupView.findViewById(R.id.tv_2)).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Only tv_2 is registered, and any click dismisses whatever view it came from.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_no_choose_channel, null);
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
        // The view handed to the base class as the tap-to-dismiss area, found inside the inflated
        // layout.
        return popupView.findViewById(R.id.click_to_dismiss);
    }
}
