/*
 * A full-screen dialog fragment that shows an article's reward package and lets the user claim it
 * once, either by tapping the package or by shaking the device. newInstance stores the
 * ArticlePackageInfoVo in the arguments, and onCreateDialog builds the window and fills the views
 * from it. onResume and onPause attach and detach the accelerometer listener. A tap or a shake
 * sets isRob and calls robArticleRedPackage, which reads the outcome from the shared State:
 * success plays a split-open animation and then moves on to GetScholarshipActivity, and refusal
 * shows the error note. The State must be handed in through show(FragmentManager, State) before
 * any claim runs.
 */
package com.elrivia.ysb.view.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ArticlePackageInfoVo;
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.service.dispatcher.data.education.RobArticlePackageDispatcher;
import com.elrivia.ysb.ui.education.activity.GetScholarshipActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;

public class MicroPaperPackageDialog extends DialogFragment implements SensorEventListener, View.OnClickListener {

    /**
     * Lookup key for showDialog, taken from EduPackageDialog's class name; any fragment already
     * added under this name is removed before this one is added.
     */
    public static final String TAG = EduPackageDialog.class.getName();

    /**
     * Set by show. robArticleRedPackage reads the claim outcome from it, and the animation end
     * listener writes the post fields into it, so it must not be null when a claim runs.
     */
    State state;
    /**
     * Accelerometer reading from the last processed sample. All three start at zero, so the first
     * delta is the raw reading itself, which at rest is about gravity (9.8) and stays under the
     * threshold.
     */
    private float lastX, lastY, lastZ;
    /**
     * Time of the last processed sample in milliseconds; it is zero at start, so the first event
     * always passes the interval check.
     */
    private long lastUpdateTime;
    private View viewTop, viewBottom;
    /**
     * True once a claim has started, so repeated taps and shakes send only one request; only
     * robArticleRedPackage clears it, and only when the State carries a message.
     */
    private boolean isRob;
    private TextView tvNote;

    /**
     * 震动速度阈值
     */
    private static final int SPEED_SHAESHOLD = 20;
    private SensorManager mSensorManager;
    private Sensor mAcceleration;

    /**
     * 两次检测之间的最小时间间隔
     */
    private static final long UPDATE_INTERVAL_TIME = 50;

    /**
     * Packs the info into the arguments under "TYPE", where initView reads it back, so the dialog
     * must be created through this factory.
     */
    public static MicroPaperPackageDialog newInstance(ArticlePackageInfoVo info) {
        MicroPaperPackageDialog dialog = new MicroPaperPackageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", info);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks the sensor up once, so that onResume only has to register the listener.
        initAccelerometerSensor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the current foreground activity from ContextHandler, with a transparent
        // background and a window that matches the screen in both directions, so the layout draws
        // its own backdrop.
        final Dialog dialog = new Dialog(ContextHandler.currentActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_micro_paper_package);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.EduPackageDialogAnim);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        initView(dialog);
        return dialog;
    }

    private void initView(final Dialog dialog) {
        // Read back from the "TYPE" argument set by newInstance; if the arguments or that entry
        // are absent, this line or the next one throws.
        ArticlePackageInfoVo articlePackageInfoVo = (ArticlePackageInfoVo) getArguments().getSerializable("TYPE");
        ((TextView) dialog.findViewById(R.id.tv_serv_name)).setText(articlePackageInfoVo.reporterServName);
        ((TextView) dialog.findViewById(R.id.tv_article_title)).setText(articlePackageInfoVo.articleTitle);
        ImageView view = dialog.findViewById(R.id.iv_article_cover);
        ImageLoader.loadPermImg(articlePackageInfoVo.coverUrl)
                .error(R.drawable.img_journal_bg)
                .size("style/500w_style")
                .into(view);
        tvNote = dialog.findViewById(R.id.tv_note);
        tvNote.setText(articlePackageInfoVo.note);
        viewTop = dialog.findViewById(R.id.view_top);
        viewBottom = dialog.findViewById(R.id.view_bottom);
        // The shake hint icon swings back and forth for as long as the dialog is shown; see
        // shakeAnimation.
        dialog.findViewById(R.id.iv_shake_icon).startAnimation(shakeAnimation());
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        // Taps on the package go through onClick, which shares the isRob guard with the shake
        // path.
        dialog.findViewById(R.id.fl_package).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_package:
                // The flag is set before the call, so a second tap during the request is ignored.
                if (!isRob) {
                    isRob = true;
                    robArticleRedPackage();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shakes are detected only while the fragment is resumed; onPause removes the listener, so
        // the sensor stops delivering events once the fragment is paused.
        registerShakeListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterShakeListener();
    }

    @Override
    public void dismiss() {
        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Callers must use this entry point: it stores the State that the claim logic and the
     * animation listener depend on, then adds the fragment.
     */
    public void show(FragmentManager fragmentManager, State state) {
        this.state = state;
        showDialog(fragmentManager);
    }

    void showDialog(FragmentManager fragmentManager) {
        try {
            // Removes any fragment under TAG and adds this one in a single transaction that
            // commitNowAllowingStateLoss runs synchronously. Any exception is only printed, so the
            // caller gets no error if the show fails.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag(TAG);
            if (prev != null) {
                transaction.remove(prev);
            }
            transaction.add(this, TAG);
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAccelerometerSensor() {
        // Runs from onCreate, when the fragment is attached and getContext is available. On a
        // device without an accelerometer, mAcceleration stays null and register and unregister do
        // nothing.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // 获取加速度传感器
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            } else {
                LogUtil.testInfo("设备上没有加速度传感器");
            }
        }
    }

    /**
     * 注册加速度传感器监听
     */
    private void registerShakeListener() {
        if (mSensorManager != null) {
            if (mAcceleration != null) {
                mSensorManager.registerListener(this, mAcceleration, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    private void unregisterShakeListener() {
        if (mSensorManager != null) {
            if (mAcceleration != null) {
                mSensorManager.unregisterListener(this, mAcceleration);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x, y, z;
            long currentUpdateTime = System.currentTimeMillis();
            long timeInterval = currentUpdateTime - lastUpdateTime;
            // 两次检测的时间间隔，如果小于UPDATE_INTERVAL_TIME则继续下一次检测
            if (timeInterval < UPDATE_INTERVAL_TIME) {
                return;
            }
            // 更新检测时间
            lastUpdateTime = currentUpdateTime ;

            // 获取加速度传感器的三轴加速度
            x = event.values[0];
            y = event.values[1];
            z = event.values[2];
            // The change is measured per axis against the last processed sample, not the last
            // event, because samples closer than 50 ms apart return early above.
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            LogUtil.testInfo("aux=" + x + " auy=" + y + " auz=" + z);
            lastX = x;
            lastY = y;
            lastZ = z;
            //开根号
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            // Compares the length of the change vector with the threshold. For example, previous
            // (0, 9.8, 0) and current (15, 9.8, 14) give deltas 15, 0 and 14, and sqrt(225 + 0 +
            // 196) ≈ 20.5, which meets 20 and counts as a shake.
            if (speed >= SPEED_SHAESHOLD) {
                onShake();
            }
        }
    }

    /**
     * 触发震动
     */
    private void onShake() {
        // Shares the isRob flag with the tap path, so a shake after a tap, or a burst of shake
        // events, starts only one claim. The sound and the 300 ms vibration play before the
        // request.
        if (isRob) return;
        isRob = true;
        //添加触发声音效果
        RedPackageHelper.playShakeSound(getActivity());
        RedPackageHelper.vibrate(getActivity(), 300);
        robArticleRedPackage();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * 抢红包动作执行后
     */
    @AopDispatcher(RobArticlePackageDispatcher.class)
    void robArticleRedPackage() {
        // The body only reads the outcome from state. When state.data holds a "message" entry, the
        // flag is cleared so another tap or shake can try again, and the entry is removed so it
        // does not cut short the next call.
        if (state.data.containsKey("message")) {
            isRob = false;
            state.data.remove("message");
            return;
        }
        isRob = true;
        // The grant result is read from the "ROB_ARTICLE_GRANT_PACKAGE" operation data.
        IsRobVo isRobVo = (IsRobVo) state.getOperationData("ROB_ARTICLE_GRANT_PACKAGE").object();
        if (isRobVo.isRob) {
            playOpenRedPackageAnim();
        } else {
            // On refusal the note shows the returned text if there is any, and the shake area is
            // hidden. isRob stays true, so no further claim can start from this dialog.
            if (!TextUtils.isEmpty(isRobVo.robErrorMessage)) {
                tvNote.setText(isRobVo.robErrorMessage);
            }
            getDialog().findViewById(R.id.ll_shake).setVisibility(View.INVISIBLE);
        }
    }

    public Animation shakeAnimation() {
        // Rotates the icon from 0 to 20 degrees about its centre in 300 ms and then back,
        // repeating forever, so one full swing takes 600 ms.
        Animation animation = new RotateAnimation(0f, 20f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(300);
        return animation;
    }

    private void playOpenRedPackageAnim() {
        // The top half slides up and the bottom half slides down, each by its own height, together
        // over 600 ms, so the package looks split open. The heights are read at this moment, so
        // both views must already be laid out.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(viewTop, "translationY", -viewTop.getHeight());
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(viewBottom, "translationY", viewBottom.getHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2);
        animatorSet.setDuration(600);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After the split, plays the reward sound and copies the trade number from
                // state.data into state.post together with the package type. It then moves to
                // GetScholarshipActivity with a fade transition and closes this dialog.
                RedPackageHelper.playGetRedPackageSound(getActivity());
                state.post.put(FieldContent.tradeNo, state.data.get(FieldContent.tradeNo));
                state.post.put(FieldContent.type, "TYPE_ARTICLE_PACKAGE");
                ContextHandler.goForward(GetScholarshipActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
