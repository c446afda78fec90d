/*
 * Shows a full-screen red-packet dialog filled from the EduPackageInfoVo given to newInstance, and
 * lets the user claim it by tapping the package or by shaking the phone. Both paths share the
 * isRob flag, so a second tap or shake is ignored until an outcome clears it. Both end in
 * robEduRedPackage, which hands a closure to DispatcherAspectWeave; the closure runs
 * robEduRedPackage_aroundBody0, which reads the outcome from the State passed to show. A
 * successful claim plays an opening animation, forwards that State to one of two activities and
 * dismisses. The accelerometer listener is registered in onResume and removed in onPause.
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
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.EduPackageInfoVo;
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.service.dispatcher.data.education.RobEduPackageDispatcher;
import com.elrivia.ysb.ui.education.activity.GetScholarshipActivity;
import com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduPackageDialog extends DialogFragment implements SensorEventListener, View.OnClickListener {
    /**
     * Minimum change in acceleration between two processed readings, in the sensor's m/s² units,
     * that counts as a shake.
     */
    private static final int SPEED_SHAESHOLD = 20;
    /**
     * Minimum milliseconds between two processed sensor events; events that arrive sooner are
     * dropped.
     */
    private static final long UPDATE_INTERVAL_TIME = 50;
    /**
     * Static join point descriptors filled by ajc$preClinit: the first describes onClick, the
     * second robEduRedPackage.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private Sensor mAcceleration;
    private SensorManager mSensorManager;
    /**
     * Previous processed accelerometer reading. All three start at 0, so the first sample is
     * measured against a zero vector; with only gravity of about 9.8 that stays below the
     * threshold.
     */
    private float lastX;
    private float lastY;
    private float lastZ;
    /**
     * Time of the last processed sensor event. Because it starts at 0, the first event always
     * passes the interval check.
     */
    private long lastUpdateTime;
    private TextView tvNote;
    /**
     * Shared by tap and shake to block duplicate claims. It is set before each request and cleared
     * only when the outcome carries a message entry.
     */
    private boolean isRob;
    private View viewTop,viewBottom;

    public static final String TAG;
    /**
     * Set only through show(manager, state). onResume and the animation callback read its post
     * map, and claim results are read from its data and operation data.
     */
    State state;

    static {
        // Must run before onClick or robEduRedPackage builds a join point, because both read the
        // static parts it fills.
        ajc$preClinit();
        TAG = EduPackageDialog.class.getName();
    }

    // 织入点的静态信息
    private static void ajc$preClinit() {
        // The modifier strings match the declared visibility: onClick is public and
        // robEduRedPackage is package-private, and neither declares exceptions.
        Factory factory = new Factory("EduPackageDialog.java", EduPackageDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.EduPackageDialog",
                "android.view.View", "v", "", "void"), 148);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "robEduRedPackage", "com.elrivia.ysb.view.dialog.EduPackageDialog", "", "",
                "", "void"), 301);
    }

    public static EduPackageDialog newInstance(EduPackageInfoVo vo) {
        EduPackageDialog retFragment = new EduPackageDialog();
        Bundle bundle = new Bundle();
        // Stored under the key TYPE, which initView reads back. Arguments survive fragment
        // recreation, but the State passed to show does not.
        bundle.putSerializable("TYPE", vo);
        retFragment.setArguments(bundle);
        return retFragment;
    }

    /**
     * The fragment manager needs an empty public constructor to recreate the dialog.
     */
    public EduPackageDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the sensor fields exist before onResume registers the listener.
        initAccelerometerSensor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on ContextHandler.currentActivity() rather than the fragment's own activity. The
        // window fills the screen with a transparent background, so the layout supplies its own
        // backdrop.
        Dialog dialog = new Dialog(ContextHandler.currentActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
        dialog.setContentView(R.layout.dialog_edu_package);
        Window window = dialog.getWindow();
        //设置弹窗进入退出动画
        window.setWindowAnimations(R.style.EduPackageDialogAnim);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Must run here because it caches tvNote, viewTop and viewBottom, which the claim outcome
        // and the opening animation use later.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // Requires the arguments set by newInstance, because the vo read here is dereferenced
        // right away.
        EduPackageInfoVo eduPackageInfo = (EduPackageInfoVo) getArguments().getSerializable("TYPE");
        TextView tvServName = dialog.findViewById(R.id.tv_serv_name);
        TextView tvEduTitle = dialog.findViewById(R.id.tv_edu_title);
        SpecialShapeImageView ivEduIcon = dialog.findViewById(R.id.iv_edu_icon);
        tvNote = dialog.findViewById(R.id.tv_note);
        viewTop=dialog.findViewById(R.id.view_top);
        viewBottom=dialog.findViewById(R.id.view_bottom);
        tvServName.setText(eduPackageInfo.servName);
        tvEduTitle.setText(eduPackageInfo.eduTitle);
        ImageLoader.loadHeader(eduPackageInfo.eduIcon).into(ivEduIcon);
        tvNote.setText(eduPackageInfo.note);
        View ivShake = dialog.findViewById(R.id.iv_shake_icon);
        // The shake icon keeps wobbling for as long as the dialog shows.
        ivShake.startAnimation(shakeAnimation());
        View ivClose = dialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        View flPackage = dialog.findViewById(R.id.fl_package);
        // Only the package area routes its taps through onClick.
        flPackage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The join point goes to HookAspectWeave before the switch, so the hook sees every click,
        // including repeats that isRob then ignores.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.fl_package:
                // A claim already started by a tap or a shake blocks this tap.
                if(isRob) {
                    return;
                }
                isRob = true;
                robEduRedPackage();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // state is set through show(manager, state). A recreated instance without it is dismissed.
        // The show sound is skipped when the post type is EDU_ACTIVITY.
        if(state == null) {
            dismiss();
            return;
        }
        if(!state.post.containsKey(FieldContent.type) || !"EDU_ACTIVITY".equals(state.post.get(FieldContent.type))) {
            RedPackageHelper.playShowEduPackageSound(getActivity());
        }
        // Pairs with the removal in onPause, so sensor events arrive only while the dialog is
        // resumed.
        registerShakeListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterShakeListener();
    }

    public void show(FragmentManager manager, State state) {
        // Assigned before the commit because commitNow runs the transaction synchronously, and
        // lifecycle callbacks that read state may run before show returns.
        this.state = state;
        showDialog(manager);
    }

    void showDialog(FragmentManager manager) {
        try {
            // Any earlier dialog under the same TAG is removed in the same transaction, so only
            // one instance stays attached. Exceptions are printed and swallowed, so a failed show
            // leaves no dialog and reports no error to the caller.
            FragmentTransaction ft = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(TAG);
            if(prev != null) {
                ft.remove(prev);
            }
            ft.add(this, TAG).commitNowAllowingStateLoss();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Every dismiss goes through dismissAllowingStateLoss, which avoids the exception a plain
        // dismiss throws after the host has saved its state.
        dismissAllowingStateLoss();
    }

    // 初始化加速度传感器
    private void initAccelerometerSensor(){
        // getContext() is available because this runs from onCreate. With no sensor service or no
        // accelerometer, mAcceleration stays null and the package can only be claimed by tapping.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if(null == mSensorManager) {
            return;
        }
        if(mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            // 获取加速度传感器
            mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }else{
            LogUtil.testInfo("设备上没有加速度传感器");
        }
    }

    // 注册摇晃手机事件监听（一般在onResume方法中调用）
    private void registerShakeListener(){
        // With these guards, register and unregister do nothing on devices that lack an
        // accelerometer.
        if(null == mSensorManager || null == mAcceleration) {
            return;
        }
        // 注册监听器
        mSensorManager.registerListener(this, mAcceleration, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // 解除监听（一般在OnPause方法中调用）
    private void unregisterShakeListener(){
        if(null == mSensorManager || null == mAcceleration) {
            return;
        }
        // 解除监听
        mSensorManager.unregisterListener(this, mAcceleration);
    }

    /**
     * Accuracy changes do not affect shake detection.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Throttle example: for events at t, t+30 and t+60 ms, only t and t+60 are processed,
            // and the t+60 sample is compared with the one at t.
            long nowUpdateTime = System.currentTimeMillis();
            long timeInterval = nowUpdateTime - lastUpdateTime;
            if(timeInterval < UPDATE_INTERVAL_TIME) {
                return;
            }
            lastUpdateTime = nowUpdateTime;//赋值
            float[] values = event.values;
            //向量
            float x = values[0];
            float y = values[1];
            float z = values[2];
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            LogUtil.testInfo("aux=" + x + " auy=" + y + " auz=" + z);
            // The stored reading is updated before the threshold test, so each comparison uses the
            // immediately preceding processed sample, even when no shake fires.
            lastX = x;//赋值
            lastY = y;//赋值
            lastZ = z;//赋值
            //开平方得到手机晃动的速度
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            // The value is the length of the change in the acceleration vector, not a velocity.
            // For example, going from (0, 0, 9.8) to (12, 16, 9.8) gives sqrt(144 + 256 + 0) = 20,
            // which meets the threshold and calls onShake.
            if(speed >= SPEED_SHAESHOLD) {
                onShake();
            }
        }
    }

    //摇一摇事件
    private void onShake() {
        // Shares the isRob guard with the tap path, so the sound and vibration play only for the
        // shake that starts a claim.
        if(isRob) {
            return;
        }
        isRob = true;
        RedPackageHelper.playShakeSound(getActivity());
        RedPackageHelper.vibrate(getActivity(), 300);
        robEduRedPackage();
    }

    /**
     * Builds the join point and packs this dialog and the join point into the closure state in the
     * order EduPackageDialog$AjcClosure1 unpacks them. The weave decides when the closure, and
     * with it robEduRedPackage_aroundBody0, runs.
     */
    @AopDispatcher(RobEduPackageDispatcher.class)
    void robEduRedPackage() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new EduPackageDialog$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A message entry in state.data clears isRob so another tap or shake can claim again, and the
     * entry is removed so it does not reset the next attempt. Otherwise the IsRobVo under
     * ROB_EDU_GRANT_PACKAGE decides. On failure isRob stays true, so later taps and shakes are
     * ignored; the error text is shown if present and the shake hint is hidden.
     */
    static final void robEduRedPackage_aroundBody0(EduPackageDialog dialog, JoinPoint point) {
         if(dialog.state.data.containsKey("message")) {
            dialog.isRob = false;
            dialog.state.data.remove("message");
            return;
        }
        dialog.isRob = true;
        IsRobVo vo = (IsRobVo) dialog.state.getOperationData("ROB_EDU_GRANT_PACKAGE").object();
        //抢到
        if(vo.isRob) {
            dialog.playOpenRedPackageAnim();
        } else {
            //没抢到显示文案
            if(!TextUtils.isEmpty(vo.robErrorMessage)) {
                dialog.tvNote.setText(vo.robErrorMessage);
            }
            // getDialog() returns the dialog built in onCreateDialog, whose layout contains
            // ll_shake.
            dialog.getDialog().findViewById(R.id.ll_shake).setVisibility(View.INVISIBLE);
        }
    }

    public Animation shakeAnimation() {
        // Rotates from 0 to 20 degrees about the view's centre in 300 ms, then back because of
        // REVERSE mode, without end, so one full swing takes 600 ms.
        RotateAnimation animation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.REVERSE);//重复模式
        animation.setRepeatCount(-1);//重复次数
        animation.setDuration(300);
        return animation;
    }
    /**
     * 播放红包弹出动画
     */
    private void playOpenRedPackageAnim() {
        // Each half moves by its own height, the top upward and the bottom downward, together over
        // 600 ms. The heights are read when this runs, so the views must already be laid out for
        // the halves to move.
        ObjectAnimator topAnimator = ObjectAnimator.ofFloat(viewTop, "translationY", -viewTop.getHeight());
        ObjectAnimator bottomAnimator = ObjectAnimator.ofFloat(viewBottom, "translationY", viewBottom.getHeight());
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(topAnimator, bottomAnimator);
        animSet.setDuration(600);
        animSet.start();
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                RedPackageHelper.playGetRedPackageSound(getActivity());
                // Both branches set type to TYPE_EDU_PACKAGE and copy tradeNo from state.data into
                // state.post. The original type only selects the target: EDU_ACTIVITY goes to
                // ShakePackageDetailActivity, and any other value goes to GetScholarshipActivity.
                if(state.post.containsKey(FieldContent.type) && "EDU_ACTIVITY".equals(state.post.get(FieldContent.type))) {
                    state.post.put(FieldContent.type, "TYPE_EDU_PACKAGE");
                    state.post.put(FieldContent.tradeNo, state.data.get(FieldContent.tradeNo));
                    ContextHandler.goForward(ShakePackageDetailActivity.class, state);
                } else {
                    state.post.put(FieldContent.tradeNo, state.data.get(FieldContent.tradeNo));
                    state.post.put(FieldContent.type, "TYPE_EDU_PACKAGE");
                    ContextHandler.goForward(GetScholarshipActivity.class, state);
                }
                // The fade transition applies to whichever activity is current after the forward,
                // and then the dialog dismisses itself.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                dismiss();
            }
            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
    }
}
