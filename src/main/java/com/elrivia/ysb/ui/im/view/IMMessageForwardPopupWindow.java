/*
 * Popup that lets the user forward selected messages either merged or one by one. The constructor
 * recolors the status bar and wires the two options. Each option restores the status bar color,
 * calls the matching IMForwardCallBack method and dismisses the popup. The wiring only happens if
 * popupView was already set by onCreatePopupView, which must therefore run during super(context).
 * popupView has no initializer that would clear it afterwards.
 */
package com.elrivia.ysb.ui.im.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.popupwindow.BasePopupWindow;
import com.githang.statusbar.StatusBarCompat;

import java.util.Map;

public class IMMessageForwardPopupWindow extends BasePopupWindow {
    State state;
    View popupView;
    TextView mergeForward;
    TextView singleForward;
    /**
     * mergeFroward receives the merged choice and singleForward the one-by-one choice.
     */
    public interface IMForwardCallBack{
        void mergeFroward();
        void singleForward();
    }
    IMForwardCallBack forwardCallBack;
    public IMMessageForwardPopupWindow(Activity context,IMForwardCallBack imForwardCallBack) {
        super(context);
       this.forwardCallBack=imForwardCallBack;
        state = FluxHandler.getState(context);
        // Applied on KITKAT and above. The click handlers below restore a color only on LOLLIPOP
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarCompat.setStatusBarColor(context, Color.parseColor("#50000000"));
        }
        Map moreArr = (Map)state.data.get("IM_MESSAGE_MORE_ARR");
        // If popupView is still null here, neither option gets a listener and taps do nothing.
        if (null!= popupView) {
            mergeForward=(TextView) popupView.findViewById(R.id.im_merge_forward_tv);
            singleForward=(TextView) popupView.findViewById(R.id.im_single_forward_tv);
            // The status bar is restored before the callback runs, and the popup is dismissed
            // last.
            mergeForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        StatusBarCompat.setStatusBarColor(context, Color.parseColor("#f2f2f2"));
                    }
                    forwardCallBack.mergeFroward();
                    IMMessageForwardPopupWindow.this.dismiss();
                }
            });
            //单独转发
            singleForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        StatusBarCompat.setStatusBarColor(context, Color.parseColor("#f2f2f2"));
                    }
                    forwardCallBack.singleForward();
                    IMMessageForwardPopupWindow.this.dismiss();
                }
            });
        }
    }

    @Override
    public android.view.View onCreatePopupView() {
        // The only place popupView is assigned. The other overrides look up views inside it.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_im_forward, null);
        return popupView;
    }

    @Override
    public android.view.View initAnimView() {
        // Depends on onCreatePopupView having run first, because popupView is otherwise null.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public android.view.View getClickToDismissView() {
        // Looked up in popupView like the animation view, so the popup layout must contain
        // click_to_dismiss.
        return popupView.findViewById(R.id.click_to_dismiss);
    }
}
