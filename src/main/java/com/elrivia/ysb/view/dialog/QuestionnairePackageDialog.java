/*
 * Full-screen red-envelope dialog for a questionnaire that the user opens by tapping the envelope
 * or by shaking the phone. newInstance stores the package info as the TYPE argument, show stores
 * the shared State, and onCreate looks up the accelerometer, which is listened to only between
 * onResume and onPause. A tap or shake that passes the isRob guard calls
 * robQuestionnaireRedPackage, which hands a closure to the dispatcher aspect. The closure's body
 * reads the outcome from State and either plays the opening animation or shows an error note. When
 * the animation ends, the dialog writes the trade number into State, opens the detail screen and
 * dismisses itself.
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
import android.view.ViewGroup;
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
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.model.vo.QuestionnairePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.questionnaire.RobQuestionnairePackageDispatcher;
import com.elrivia.ysb.ui.education.activity.ShakePackageDetailActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class QuestionnairePackageDialog extends DialogFragment implements SensorEventListener, View.OnClickListener
{
    /**
     * Minimum gap in milliseconds between two compared accelerometer samples; readings that arrive
     * sooner are dropped in onSensorChanged.
     */
    private static final long UPDATE_INTERVAL_TIME = 50;
    /**
     * Threshold on the length of the change between two sampled readings, in the sensor's units
     * (m/s² for the accelerometer); the change is not divided by elapsed time.
     */
    private static final int SPEED_SHAESHOLD = 20; // 摇晃速度阈值
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    public static final String TAG = QuestionnairePackageDialog.class.getName();
    /**
     * Shared flux State passed to show. The rob body reads its data and operation data, and the
     * animation end writes into its post map, so the dialog must be shown through show(manager,
     * state).
     */
    State state;
    private SensorManager mSensorManager;
    private Sensor mAcceleration;
    private long lastUpdateTime; // 上一次更新时间
    private float lastX, lastY, lastZ; // 上一次记录的三轴数值
    /**
     * Guard shared by tap and shake. It is set before a rob attempt so that repeats are ignored,
     * and it is cleared only when the rob body finds a message in State.
     */
    private boolean isRob; //是否已点击红包
    private TextView tvNote;
    private View viewTop;
    private View viewBottom;

    static
    {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("QuestionnairePackageDialog.java", QuestionnairePackageDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.QuestionnairePackageDialog",
                        "android.view.View", "v", "", "void"), 146);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "robQuestionnaireRedPackage",
                        "com.elrivia.ysb.view.dialog.QuestionnairePackageDialog", "", "", "", "void"), 296);
    }

    /**
     * initView gets the package info only from the arguments, so the dialog must be created here;
     * the VO is stored as a Serializable under TYPE.
     */
    public static QuestionnairePackageDialog newInstance(QuestionnairePackageInfoVo model)
    {
        QuestionnairePackageDialog dialog = new QuestionnairePackageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", model);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initAccelerometerSensor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The window is made transparent and matches its parent in both directions, so the layout
        // draws the whole overlay. initView runs here because the views exist only after
        // setContentView.
        Dialog dialog = new Dialog(ContextHandler.currentActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_questionnaire_package);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.EduPackageDialogAnim);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog)
    {
        QuestionnairePackageInfoVo model = (QuestionnairePackageInfoVo) getArguments().getSerializable("TYPE");
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_serv_name);
        tvTitle.setText(model.servName);
        tvTitle = (TextView) dialog.findViewById(R.id.tv_questionnaire_title);
        tvTitle.setText(model.questionnaireTitle);
        SpecialShapeImageView imageView = (SpecialShapeImageView) dialog.findViewById(R.id.iv_questionnaire_icon);
        ImageLoader.loadHeader(model.questionnaireCover).into(imageView);
        tvNote = (TextView) dialog.findViewById(R.id.tv_note);
        tvNote.setText(model.note);
        viewTop = (View) dialog.findViewById(R.id.view_top);
        viewBottom = (View) dialog.findViewById(R.id.view_bottom);

        View iconShakeIcon = (View) dialog.findViewById(R.id.iv_shake_icon);
        iconShakeIcon.startAnimation(shakeAnimation());
        // Close dismisses directly, while a tap on the envelope area goes through onClick and its
        // isRob guard.
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.fl_package).setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // A join point for this call is built first, so the hook aspect is called before any
        // branch runs; ajc$tjp_0 from ajc$preClinit describes onClick.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        switch (view.getId())
        {
            case R.id.fl_package:
                // Taps are ignored while isRob is set. The flag is raised before the rob call, so
                // a shake cannot start a second attempt.
                if (isRob == true)
                {
                    return;
                }
                isRob = true;
                robQuestionnaireRedPackage();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The sound and shake listening start on every resume, and the listener is removed in
        // onPause, so no sensor events arrive while the dialog is in the background.
        RedPackageHelper.playShowEduPackageSound(getActivity());
        registerShakeListener();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        unregisterShakeListener();
    }

    public void show(FragmentManager manager, State state)
    {
        this.state = state;
        showDialog(manager);
    }

    void showDialog(FragmentManager manager)
    {
        try
        {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // Any fragment already under TAG is removed in the same transaction before this one is
            // added, so only one such dialog stays attached. commitNowAllowingStateLoss runs at
            // once even after the state is saved, and an exception is only printed, which leaves
            // the dialog unshown.
            Fragment fragment = manager.findFragmentByTag(TAG);
            if (fragment != null)
            {
                //为了不重复显示dialog，先移除
                fragmentTransaction.remove(fragment);
            }
            //显示dialog
            fragmentTransaction.add(this, TAG).commitNowAllowingStateLoss();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss()
    {
        // Routed through dismissAllowingStateLoss, so a dismiss from the close button or the
        // animation-end callback does not throw after the activity has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * 初始化加速度传感器
     */
    private void initAccelerometerSensor()
    {
        // Runs from onCreate, when getContext is available. Without a sensor manager or an
        // accelerometer, mAcceleration stays null and register and unregister do nothing.
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null)
        {
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null)
            {
                mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
            else
            {
                LogUtil.testInfo("设备上没有加速度传感器");
            }
        }
    }

    /**
     * 开始注册摇一摇监听
     */
    private void registerShakeListener()
    {
        if (mSensorManager != null && mAcceleration != null)
        {
            mSensorManager.registerListener(this, mAcceleration, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * 停止摇一摇监听
     */
    private void unregisterShakeListener()
    {
        if (mSensorManager != null && mAcceleration != null)
        {
            mSensorManager.unregisterListener(this, mAcceleration);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event)
    {
        // Readings are throttled to one per UPDATE_INTERVAL_TIME. lastUpdateTime starts at zero,
        // so the first event always passes and is compared with lastX, lastY and lastZ of zero.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
        {
            // 现在检测时间
            long currentUpdateTime = System.currentTimeMillis();
            // 两次检测的时间间隔
            long timeInterval = currentUpdateTime - lastUpdateTime;
            // 判断是否达到了检测时间间隔
            if (timeInterval < UPDATE_INTERVAL_TIME)
            {
                return;
            }
            // 现在的时间变成last时间
            lastUpdateTime = currentUpdateTime;

            // 获得x,y,z坐标
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 获得x,y,z的变化值
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            LogUtil.testInfo("aux=" + x + " auy=" + y + " auz=" + z);
            // 将现在的坐标变成last坐标
            lastX = x;
            lastY = y;
            lastZ = z;

            // Example: a previous reading of (0, 9.8, 0) and a current one of (12, 9.8, 16) give
            // deltas of (12, 0, 16) and a speed of sqrt(144 + 0 + 256) = 20, which reaches the
            // threshold. A first reading at rest, about 9.8 long, stays below it.
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
            // 达到速度阈值，发出提示
            if (speed >= SPEED_SHAESHOLD)
            {
                onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {

    }

    private void onShake()
    {
        // Same guard as the tap path. The sound and the 300 ms vibration play only for a shake
        // that actually starts a rob attempt.
        if (isRob == true)
        {
            return;
        }
        isRob = true;
        RedPackageHelper.playShakeSound(getActivity());
        RedPackageHelper.vibrate(getActivity(), 300L);
        robQuestionnaireRedPackage();
    }

    // 抢红包的实际逻辑，由切面调度执行
    static final void robQuestionnaireRedPackage_aroundBody0(QuestionnairePackageDialog dialog, JoinPoint joinPoint)
    {
        // Runs when the dispatcher aspect runs the closure. A message key in the State data ends
        // the attempt without a result: isRob is cleared so the user can tap or shake again, and
        // the key is removed so the next run does not see it.
        if (dialog.state.data.containsKey("message"))
        {
            dialog.isRob = false;
            dialog.state.data.remove("message");
            return;
        }
        dialog.isRob = true;
        // Otherwise the outcome is the IsRobVo stored under the
        // ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE operation. isRob stays set in both branches, so no
        // further attempt starts after a success or a refusal.
        IsRobVo isRobVo = (IsRobVo) dialog.state.getOperationData("ROB_QUESTIONNAIRE_SCHOLARSHIP_PACKAGE").object();
        if (isRobVo.isRob)
        {
            dialog.playOpenRedPackageAnim();
        }
        else
        {
            if (!TextUtils.isEmpty(isRobVo.robErrorMessage))
            {
                dialog.tvNote.setText(isRobVo.robErrorMessage);
            }
            // On a refusal, the note shows the returned message if there is one and otherwise
            // keeps its text; the shake prompt is hidden but keeps its space.
            dialog.getDialog().findViewById(R.id.ll_shake).setVisibility(View.INVISIBLE);
        }
    }

    @AopDispatcher(RobQuestionnairePackageDispatcher.class)
    void robQuestionnaireRedPackage()
    {
        // The body is not called directly. The dialog and the join point are packed into a
        // QuestionnairePackageDialog$AjcClosure1 that DispatcherAspectWeave receives, and the body
        // runs when the aspect calls run on it.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, joinPoint};
        weave.aopMethodInvoke(new QuestionnairePackageDialog$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    //模拟晃动手机
    public Animation shakeAnimation()
    {
        // Rotates from 0 to 20 degrees about the view's centre in 300 ms, then back, and repeats
        // forever, so the icon swings once every 600 ms.
        Animation translateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(300);
        return translateAnimation;
    }

    /**
     * 领取红包动画
     */
    private void playOpenRedPackageAnim()
    {
        // Heights are read when this runs, so the views must already be laid out. The top view
        // moves up and the bottom view moves down, each by its own full height, together over 600
        // ms.
        ObjectAnimator topObjectAnimator = ObjectAnimator.ofFloat(viewTop, "translationY", -viewTop.getHeight());
        ObjectAnimator bottomObjectAnimator = ObjectAnimator.ofFloat(viewBottom, "translationY", viewBottom.getHeight());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(topObjectAnimator, bottomObjectAnimator);
        animatorSet.setDuration(600);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animator)
            {

            }

            @Override
            public void onAnimationEnd(Animator animator)
            {
                // After the halves have parted, the package type and the trade number from the
                // State data are copied into State post. State post goes with the navigation to
                // the detail activity, and then the dialog closes.
                RedPackageHelper.playGetRedPackageSound(getActivity());
                state.post.put(FieldContent.type, "TYPE_QUESTIONNAIRE_PACKAGE");
                state.post.put(FieldContent.tradeNo, state.data.get(FieldContent.tradeNo));
                ContextHandler.goForward(ShakePackageDetailActivity.class, state);
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animator)
            {

            }
        });
    }
}
