/*
 * Adds a touchable wrap-content overlay pinned to the end edge and vertically centred, whose inner
 * LinearLayout widens from 36 dp to 120 dp over one second. Setup runs in stages: the outer
 * RelativeLayout is first widened to 120 dp after the view is posted, and 10 ms later the animator
 * starts. This way the window already has room for the full width while the inner bar grows.
 */
package com.elrivia.ysb.ysb.floatwindow.basefloat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.photo.util.CommonUtil;

public class AnimRevealFloatView extends AbsFloatBase {

    private final LinearLayout lLRoot;

    public AnimRevealFloatView(final Context context) {
        super(context);

        //定位到右侧垂直居中的位置
        mViewMode = WRAP_CONTENT_TOUCHABLE;
        mGravity = Gravity.END | Gravity.CENTER_VERTICAL;

        inflate(R.layout.main_layout_anim_reveal_window);
        final RelativeLayout rLRoot = (RelativeLayout) findView(R.id.rlRoot);
        lLRoot = (LinearLayout) findView(R.id.lLRoot);
        // post defers the resize until after the view is attached, so the width change applies to
        // the added window.
        rLRoot.post(new Runnable() {
            @Override
            public void run() {

                //1.首先设置透明窗口的宽为展开状态时的 dp120

                ViewGroup.LayoutParams layoutParams = rLRoot.getLayoutParams();
                layoutParams.width = CommonUtil.dp2px(context, 120);

                rLRoot.setLayoutParams(layoutParams);

                //2.添加后 隔10 毫秒 再执行状态更换
                lLRoot.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        //3.展开动画
                        final ViewGroup.LayoutParams layoutParams1 = lLRoot.getLayoutParams();
                        layoutParams1.width = CommonUtil.dp2px(context, 36);
                        // Forcing 36 dp first fixes the start value; the same params are then set
                        // to 120 dp only to supply the end value, and the listener overwrites the
                        // width every frame, about 78 dp halfway through.
                        int startWidth = layoutParams1.width;

                        layoutParams1.width = CommonUtil.dp2px(context, 120);

                        final ValueAnimator valueAnimator = ValueAnimator.ofInt(startWidth, layoutParams1.width);

                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                layoutParams1.width = (Integer) animation.getAnimatedValue();
                                lLRoot.setLayoutParams(layoutParams1);
                            }
                        });

                        valueAnimator.setDuration(1000);
                        valueAnimator.start();
                    }
                }, 10);
            }
        });
    }

    @Override
    protected void onAddWindowFailed(Exception e) {
        // Shows the exception's localized message as a toast when the window cannot be added.
        Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
    }

}
