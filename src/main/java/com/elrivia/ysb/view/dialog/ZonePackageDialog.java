/*
 * Shows a full-screen zone red-packet dialog that the user opens by tapping the packet or by
 * shaking the phone. newInstance stores the zone info in the arguments, and onCreateDialog builds
 * the window and fills the views. onResume and onPause attach and detach an accelerometer
 * listener; a detected shake, like a tap, leads into robZoneRedPackage through the shared isRob
 * flag. robZoneRedPackage reads its outcome from the State passed to show(FragmentManager, State),
 * so that overload must be used or state stays null. On success a split-open animation runs, then
 * the trade number is forwarded to GetScholarshipActivity and the dialog closes.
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
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.IsRobVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.RobZonePackageDispatcher;
import com.elrivia.ysb.ui.education.activity.GetScholarshipActivity;
import com.elrivia.ysb.ui.education.utils.RedPackageHelper;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 专区红包领取
 */
public class ZonePackageDialog extends DialogFragment implements SensorEventListener, View.OnClickListener {
    /**
     * Tag under which showDialog adds this fragment and looks up an earlier instance to remove.
     */
    public static final String TAG = EduPackageDialog.class.getName();
    /**
     * 传感器
     */
    private SensorManager mSensorManager;
    /**
     * 加速度传感器
     */
    private Sensor mAcceleration;
    /**
     * 速度阈值
     */
    private static final int SPEED_SHAESHOLD = 20;

    /**
     * 两次检测的时间间隔
     */
    private static final long UPDATE_INTERVAL_TIME = 50;

    /**
     * 传感器上次更新的时间
     */
    private long lastUpdateTime;

    /**
     * 上次检测时，加速度在x、y、z方向上的分量
     */
    private float lastX, lastY, lastZ;

    /**
     * Shared flux state: robZoneRedPackage reads the rob result and any message from it, and the
     * end of the open animation writes the trade number and type into its post map before
     * navigating.
     */
    State state;

    /**
     * Top and bottom halves of the packet, slid apart by their own heights in
     * playOpenRedPackageAnim.
     */
    private View viewTop;
    private View viewBottom;

    private TextView tvNote;
    /**
     * Guards a single rob attempt. Tap and shake both set it before calling robZoneRedPackage,
     * which clears it only when the state carries a message, so a retry is allowed only then.
     */
    private boolean isRob;

    /**
     * The info object goes into the arguments under TYPE, which initView reads back, so it is
     * restored with the fragment.
     */
    public static ZonePackageDialog newInstance(ZonePackageInfoVo vo) {
        ZonePackageDialog eduPackageDialog = new ZonePackageDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", vo);
        eduPackageDialog.setArguments(bundle);
        return eduPackageDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup needs getContext(), which is available once the fragment is attached, so it
        // runs here before any onResume registration.
        initAccelerometerSensor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Transparent, full-screen, centred window; the packet layout is drawn over whatever is
        // behind it.
        Dialog dialog = new Dialog(ContextHandler.currentActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_zone_package);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.EduPackageDialogAnim);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.gravity = Gravity.CENTER;
        window.setAttributes(attrs);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // Without newInstance there are no arguments, and this read fails.
        ZonePackageInfoVo infoVo = (ZonePackageInfoVo) getArguments().getSerializable("TYPE");
        ((TextView) dialog.findViewById(R.id.tv_serv_name)).setText(infoVo.servName);
        ((TextView) dialog.findViewById(R.id.tv_zone_title)).setText(infoVo.servZoneTitle);
        SpecialShapeImageView ivIcon = (SpecialShapeImageView) dialog.findViewById(R.id.iv_zone_icon);
        ImageLoader.loadHeader(infoVo.servIcon).into(ivIcon);
        tvNote = (TextView) dialog.findViewById(R.id.tv_note);
        tvNote.setText(infoVo.note);
        viewTop = dialog.findViewById(R.id.view_top);
        viewBottom = dialog.findViewById(R.id.view_bottom);
        View ivIconHb = dialog.findViewById(R.id.iv_shake_icon);
        // Starts the endless rocking of the shake hint icon as soon as the views exist.
        ivIconHb.startAnimation(shakeAnimation());
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.fl_package).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_package:
                // 防止重复抢红包
                if(!isRob){
                    // The flag is set before the call, so further taps during the attempt fall
                    // through the check.
                    isRob = true;
                    robZoneRedPackage();
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with onPause, so shakes are only detected while the dialog is in
        // the foreground.
        registerShakeListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this, the listener would keep receiving sensor events after the dialog is
        // hidden.
        unregisterShakeListener();
    }

    public void show(FragmentManager manager, State state) {
        this.state = state;
        showDialog(manager);
    }

    void showDialog(FragmentManager manager) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(TAG);
            if (prev != null) {
                transaction.remove(prev);
            }
            // The earlier instance is removed in the same transaction. commitNow applies the
            // change at once, and state loss is allowed so that showing after the activity saved
            // its state does not throw. Any exception is only printed, so a failed show is silent.
            transaction.add(this, TAG).commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Routes every dismiss through the state-loss-tolerant variant, including the call at the
        // end of the open animation.
        dismissAllowingStateLoss();
    }

    private void initAccelerometerSensor() {
        // 获得传感器管理器
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // With no service or no accelerometer, mAcceleration stays null and register/unregister do
        // nothing, leaving tapping as the only way to rob.
        if (mSensorManager != null) {
            // 获得加速度传感器
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            } else {
                LogUtil.testInfo("设备上没有加速度传感器");
            }
        }
    }


    private void registerShakeListener() {
        if (mSensorManager != null && mAcceleration != null) {
            // 注册传感器监听器
            mSensorManager.registerListener(this, mAcceleration, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterShakeListener() {
        if (mSensorManager != null && mAcceleration != null) {
            // 注销传感器监听器
            mSensorManager.unregisterListener(this, mAcceleration);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentUpdateTime = System.currentTimeMillis();

            // 两次检测间隔过短则忽略
            long timeInterval = currentUpdateTime - lastUpdateTime;
            // Throttles to one reading per 50 ms: an event 30 ms after the last accepted one is
            // dropped, and lastUpdateTime is not advanced.
            if (timeInterval < UPDATE_INTERVAL_TIME) {
                return;
            }
            lastUpdateTime = currentUpdateTime;

            // x、y、z分别代表了空间的3个参数
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];

            // 当前加速度减去上一次的加速度;diffX,diffY,diffZ为三个轴互相的分量
            float diffX = x - lastX;
            float diffY = y - lastY;
            float diffZ = z - lastZ;
            LogUtil.testInfo("aux=" + x + " auy=" + y + " auz=" + z);
            // Before the first accepted reading the previous components are zero, so the first
            // difference is the raw reading itself.
            lastX = x;
            lastY = y;
            lastZ = z;

            // 加速度变化量达到阈值即视为摇动
            double speed = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
            // The length of the change vector is compared with 20. For example, diffX 12, diffY 16
            // and diffZ 0 give sqrt(144 + 256) = 20, which counts as a shake.
            if (speed >= SPEED_SHAESHOLD) {
                onShake();
            }
        }
    }

    private void onShake() {
        // 防止重复摇摆，提高用户体验
        if(!isRob){
            isRob = true;
            // Sound and a 300 ms vibration confirm the shake before the rob request.
            RedPackageHelper.playShakeSound(getActivity());
            RedPackageHelper.vibrate(getActivity(), 300);
            robZoneRedPackage();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @AopDispatcher(RobZonePackageDispatcher.class)
    void robZoneRedPackage() {
        // A message in state.data marks a failed request: the flag is cleared and the key removed,
        // so the next tap or shake starts a fresh attempt instead of seeing the old message.
        if (state.data.containsKey("message")) {
            isRob = false;
            state.data.remove("message");
            return;
        }
        isRob = true;
        IsRobVo vo = (IsRobVo) state.getOperationData("ROB_ZONE_SCHOLARSHIP_PACKAGE").object();
        // On a refusal, isRob stays true, so later taps and shakes are ignored. Only the error
        // text, if non-empty, replaces the note, and the shake hint is hidden.
        if (vo.isRob) {
            playOpenRedPackageAnim();
        } else {
            if (!TextUtils.isEmpty(vo.robErrorMessage)) {
                tvNote.setText(vo.robErrorMessage);
            }
            // 未抢到，隐藏摇一摇提示
            getDialog().findViewById(R.id.ll_shake).setVisibility(View.INVISIBLE);
        }
    }

    public Animation shakeAnimation() {
        // Rotates 0 to 20 degrees about the view centre and back. Each 300 ms leg reverses
        // forever, giving a 600 ms rock cycle.
        Animation rotate = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setRepeatMode(Animation.REVERSE);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(300);
        return rotate;
    }

    private void playOpenRedPackageAnim() {
        // Each half moves by its own height, up for the top and down for the bottom, over 600 ms
        // together, which makes the packet split open.
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(viewTop, "translationY", -viewTop.getHeight());
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(viewBottom, "translationY", +viewBottom.getHeight());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimator1, objectAnimator2);
        set.setDuration(600);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The trade number is copied from state.data to state.post, and the type marks a
                // zone packet for the next screen.
                RedPackageHelper.playGetRedPackageSound(getActivity());
                // 发送交易号
                state.post.put(FieldContent.tradeNo, state.data.get(FieldContent.tradeNo));
                state.post.put(FieldContent.type, "TYPE_ZONE_PACKAGE");
                ContextHandler.goForward(GetScholarshipActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                // Dismissal comes after navigation, so the dialog stays visible until the next
                // activity is launched with a fade.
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
