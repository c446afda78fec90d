/*
 * Shows a small popup with a copy action for a TextView's text, and highlights a view while the
 * popup is open. Each constructor stores its views and calls a bind step. That step sets the
 * highlight background, wires tv_1 to onClick and registers a dismiss listener that puts back the
 * normal background. onClick reports the click to HookAspectWeave, passes textView's current text
 * to CommonUtil.copyText for a tv_1 click, and then dismisses the popup, which fires the restore
 * listener.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CopyPopupWindow extends BasePopupWindow implements View.OnClickListener {
    /**
     * AspectJ static join point for onClick, built once in the static block; onClick turns it into
     * a runtime join point for HookAspectWeave.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    private Activity activity;
    private View popupView;
    private TextView textView;
    /**
     * Set only by the three-argument constructor and read only by bindEvent2, so the two-argument
     * form never touches it.
     */
    private View clickView;

    static {
        Factory factory = new Factory("CopyPopupWindow.java", CopyPopupWindow.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CopyPopupWindow",
                        "android.view.View", "v", "", "void"), 78);
    }

    /**
     * Highlights the text view itself; on dismiss its background goes back to
     * selector_item_click_background.
     */
    public CopyPopupWindow(Activity activity, TextView textView) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.textView = textView;
        bindEvent();
    }

    /**
     * Highlights clickView instead of the text view, while the copied text still comes from
     * textView.
     */
    public CopyPopupWindow(Activity activity, TextView textView, View clickView) {
        super(activity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        this.textView = textView;
        this.clickView = clickView;
        bindEvent2();
    }


    private void bindEvent() {
        textView.setBackgroundResource(R.color.color_1A000000);//设置pop点击文本框的外观
        View view = popupView;
        // The copy listener is attached here only when popupView has already been inflated by the
        // time the constructor calls this.
        if (view != null) {
            view.findViewById(R.id.tv_1).setOnClickListener(this);
        }
        //设置PopupWindow恢复默认的消失属性
        setDismissWhenTouchOuside(true);
        //PopupWindow消失，恢复正常背景
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                textView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });


    }

    private void bindEvent2() {
        clickView.setBackgroundResource(R.drawable.shape_press_bg);//设置pop点击的外观
        View view = popupView;
        if (view != null) {
            view.findViewById(R.id.tv_1).setOnClickListener(this);
        }
        //设置PopupWindow恢复默认的消失属性
        setDismissWhenTouchOuside(true);
        //PopupWindow消失，恢复正常背景
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clickView.setBackgroundResource(R.drawable.shape_normal_bg_white);
            }
        });


    }


    @Override
    public void onClick(View v) {
        // The join point is built and handed to the hook before the id check, so clicks on views
        // other than tv_1 are reported too.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (v.getId()) {
            case R.id.tv_1:
                //执行复制
                CommonUtil.copyText(activity, textView.getText().toString());
                break;
        }
        // Every click closes the popup, copy or not, and that triggers the dismiss listener that
        // restores the background.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        // Inflated without a parent; the reference is kept so the bind step and initAnimView can
        // look up child views.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_copy, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Reads popupView, so it needs onCreatePopupView to have run first.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }
}
