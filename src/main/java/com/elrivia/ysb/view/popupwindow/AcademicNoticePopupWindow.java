/*
 * Shows a small popup, tied to a clicked view, for accepting or closing an academic notice. The
 * constructor tints that view, can make a list swallow touches while the popup shows, and picks
 * the label from type. It also wires the popup's one button, and bindEvent needs popupView and the
 * label resources to be set by then. A button click runs the click aspect, then the registered
 * listener, then dismisses. Dismissal restores the view's background and detaches the list's touch
 * listener.
 */
package com.elrivia.ysb.view.popupwindow;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @desc 学术通知信息提示
 */
public class AcademicNoticePopupWindow extends BasePopupWindow {
    /**
     * 按钮点击时交给点击切面的连接点信息
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    static {
        // Built once when the class loads, this describes the anonymous button listener's onClick.
        // Each click turns it into a join point for HookAspectWeave.
        Factory factory = new Factory("AcademicNoticePopupWindow.java", AcademicNoticePopupWindow.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.view.popupwindow.AcademicNoticePopupWindow$2", "android.view.View", "v", "",
                        "void"), 106);
    }

    /**
     * Holds the one listener a caller supplies. While it is null, a click only runs the aspect and
     * dismisses.
     */
    private View.OnClickListener clickListener = null;
    /**
     * true:拒绝/false:接受
     */
    private boolean type;

    private View clickView;
    private RecyclerView menuContentRv;
    private RecyclerView.OnItemTouchListener menuTouchListener;
    private TextView contentTv;
    private ImageView iconIv;

    /**
     * When type is true the label uses closeTextRes, and when it is false it uses acceptTextRes.
     */
    @StringRes
    int closeTextRes;
    @StringRes
    int acceptTextRes;

    public AcademicNoticePopupWindow(View clickView, boolean type) {
        this(clickView, null, type);
    }

    public AcademicNoticePopupWindow(View clickView, RecyclerView rv_menu_content, boolean type) {
        super(ContextHandler.currentActivity(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        this.clickView = clickView;

        if (rv_menu_content != null) {
            // While the popup is showing, the list intercepts every touch so its items cannot be
            // tapped through the popup. The listener is removed from the list on dismissal.
            menuContentRv = rv_menu_content;
            menuTouchListener = new RecyclerView.OnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    if (AcademicNoticePopupWindow.this.isShowing()) {
                        return true;
                    }
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                }
            };
            rv_menu_content.addOnItemTouchListener(menuTouchListener);
        }
        this.type = type;

        // These defaults must be set before bindEvent, which reads them to set the label right
        // away.
        this.closeTextRes = R.string.str_close_academic_inform;
        this.acceptTextRes = R.string.str_accept_academic_inform;

        bindEvent();
    }

    /**
     * 以动态的形式替换内容数据
     *
     * @param closeTextRes  string文本
     * @param acceptTextRes string文本
     * @param leftIconRes   res资源
     * @param rightIconRes  res资源
     */
    public void setShowContent(@StringRes int closeTextRes, @StringRes int acceptTextRes, @DrawableRes int leftIconRes, @DrawableRes int rightIconRes) {
        this.closeTextRes = closeTextRes;
        this.acceptTextRes = acceptTextRes;

        // The icon is hidden only when both resources are 0. Otherwise its visibility stays as it
        // was, and neither resource is applied to iconIv.
        if (leftIconRes == 0 && rightIconRes == 0) {
            iconIv.setVisibility(View.GONE);
        }

        // This makes the same choice as bindEvent with the test inverted: type true shows
        // closeTextRes. contentTv is only assigned if bindEvent found popupView.
        contentTv.setText(!type ? acceptTextRes : closeTextRes);
    }

    private void bindEvent() {
        // Tints the clicked view while the popup is up; onDismiss puts back the selector
        // background.
        clickView.setBackgroundResource(R.color.color_1A000000);

        // The button and label are only wired if onCreatePopupView has already inflated the
        // layout.
        if (popupView != null) {
            View ll_button_1 = popupView.findViewById(R.id.ll_button_1);
            contentTv = popupView.findViewById(R.id.tv_content);
            contentTv.setText(type ? closeTextRes : acceptTextRes);
            ll_button_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The aspect runs before the listener, and dismiss comes last, so the cleanup
                    // in onDismiss follows the listener.
                    JoinPoint point = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
                    HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                    dismiss();
                }
            });
        }

        // 点击外部区域关闭
        setDismissWhenTouchOuside(true);
        // 关闭时恢复背景
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                clickView.setBackgroundResource(R.drawable.selector_item_click_background);
                // Both fields are set only when the constructor received a list. This removal
                // pairs with the add in the constructor, so the popup leaves no listener on the
                // list.
                if (menuContentRv != null && menuTouchListener != null) {
                    menuContentRv.removeOnItemTouchListener(menuTouchListener);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void onClick(View.OnClickListener listener) {
        clickListener = listener;
    }

    private View popupView;

    @Override
    public View onCreatePopupView() {
        // The layout is inflated without a parent. iconIv is looked up here so that setShowContent
        // can reach it.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_academic_notice, null);
        iconIv = popupView.findViewById(R.id.iv_icon);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Returns the popup_anim child of the inflated layout, so popupView must already have been
        // set by onCreatePopupView.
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
