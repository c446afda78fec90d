/*
 * Shows an advert in a full-screen DialogFragment and listens to the accelerometer while resumed.
 * The advert comes from the "TYPE" argument set by newInstance. onCreateDialog builds the window,
 * and initView fills the views, puts chatId and advertId into state.post and makes four views
 * clickable. onClick opens the advert detail or product screen with that state and then always
 * dismisses. The sensor is looked up in onCreate, registered in onResume and unregistered in
 * onPause. onSensorChanged measures how much acceleration changed between throttled readings.
 */
package com.elrivia.ysb.view.dialog;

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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 广告弹框，附带加速度传感器监听
 */
public class EduAdvertisementDialog extends DialogFragment implements SensorEventListener, View.OnClickListener {

    /**
     * Describes onClick's execution for the join point built on each click; set once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    State state;
    /**
     * Fragment tag that showDialog uses to find and replace an earlier instance.
     */
    public static final String TAG = EduAdvertisementDialog.class.getName();

    /** 当前传感器的值X方向*/
    private float lastX;
    /** 当前传感器的值Y方向*/
    private float lastY;
    /** 当前传感器的值Z方向*/
    private float lastZ;
    /** 系统传感器管理器*/
    private SensorManager mSensorManager;
    /** 描述三轴数值的传感器*/
    private Sensor mAcceleration;
    /** 更新的时间*/
    private long lastUpdateTime;
    private static final int SPEED_SHAESHOLD = 20;
    /**
     * Minimum milliseconds between processed accelerometer events.
     */
    private static final long UPDATE_INTERVAL_TIME = 50;

    static {
        ajc$preClinit();
    }

    // AspectJ join point metadata for the woven onClick
    private static void ajc$preClinit() {
        Factory factory = new Factory("EduAdvertisementDialog.java", EduAdvertisementDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.EduAdvertisementDialog",
                "android.view.View", "v", "", "void"), 140);
    }

    /**
     * The advert travels in the arguments under "TYPE". State is not stored there. It is set by
     * show(FragmentManager, State); a dialog recreated by the system takes its activity's state in
     * initView, which writes to state.post.
     */
    public static EduAdvertisementDialog newInstance(AdvertInfoVo vo) {
        EduAdvertisementDialog dialog = new EduAdvertisementDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("TYPE", vo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取传感器的服务
        initAccelerometerSensor();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on ContextHandler's current activity, not on getActivity().
        Dialog dialog = new Dialog(ContextHandler.currentActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edu_advertisement);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.EduPackageDialogAnim);
        // A fully transparent background, so the default window frame does not show behind the
        // layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT in both directions makes the transparent window cover the whole screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);

        // initView runs after setContentView, since it finds its views on the dialog.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // The dialog must be created through newInstance so that this argument holds an
        // AdvertInfoVo.
        AdvertInfoVo advertInfoVo = (AdvertInfoVo) getArguments().getSerializable("TYPE");
        TextView tvAdvertiseContent = dialog.findViewById(R.id.tv_advertise_content);
        // With no show info, the text and background image stay as the layout has them. A
        // COMMON_FULL_TEXT advert clears the text and hides tv_generalize with INVISIBLE, which
        // keeps its space; any other type shows the title.
        if (advertInfoVo.advertShowInfo != null) {
            if ("COMMON_FULL_TEXT".equals(advertInfoVo.advertShowType)) {
                tvAdvertiseContent.setText("");
                dialog.findViewById(R.id.tv_generalize).setVisibility(View.INVISIBLE);
            } else
                tvAdvertiseContent.setText(advertInfoVo.advertShowInfo.title);
            RoundedImageView roundedImageView = dialog.findViewById(R.id.iv_advertise_bg);
            // The background is loaded by the advert's object key at the "style/1000w_style" size.
            ImageLoader.loadPermImg(advertInfoVo.advertShowInfo.objectKey)
                    .size("style/1000w_style")
                    .into(roundedImageView);
        }

        TextView tvAdvertiseName = dialog.findViewById(R.id.tv_advertise_name);
        tvAdvertiseName.setText(advertInfoVo.chatName);
        RoundedImageView chatIconImageView = dialog.findViewById(R.id.iv_advertise_icon);
        ImageLoader.loadPermImg(advertInfoVo.chatIcon).into(chatIconImageView);

        chatIconImageView.setOnClickListener(this);
        dialog.findViewById(R.id.btn_look).setOnClickListener(this);
        dialog.findViewById(R.id.iv_close).setOnClickListener(this);
        dialog.findViewById(R.id.rl_dialog_top).setOnClickListener(this);

        // chatId and advertId go into state.post before any click, so the screens opened from
        // onClick receive them. A dialog the system recreated was not given a state by show, so it
        // takes its activity's.
        if (state == null) {
            state = FluxHandler.getState(getActivity());
        }
        state.post.put("chatId", advertInfoVo.chatId);
        state.post.put("advertId", advertInfoVo.advertId);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(joinPoint);
        // btn_look and rl_dialog_top both open the advert detail and the icon opens
        // ProductNoActivity; iv_close only falls through to dismiss.
        switch (v.getId()) {
            case R.id.btn_look:
            case R.id.rl_dialog_top:
                AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                break;
            case R.id.iv_advertise_icon:
                ContextHandler.goForward(ProductNoActivity.class, state);
                break;
        }
        // Every click ends here, so the dialog closes after any navigation.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering only while resumed means no sensor events arrive while the dialog is paused.
        registerShakeListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        unregisterShakeListener();
    }

    /**
     * 获取实时数据
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentUpdateTime = System.currentTimeMillis();
            long timeInterval = currentUpdateTime - lastUpdateTime;
            // Throttle: with the last accepted event at 1000 ms, one at 1030 is dropped (30 < 50)
            // and one at 1060 is taken.
            if (timeInterval < UPDATE_INTERVAL_TIME) return;
            lastUpdateTime = currentUpdateTime;

            float[] values = event.values;
            //当前X方向上的加速度
            float x = values[ SensorManager.DATA_X ];
            //当前Y方向上的加速度
            float y = values[ SensorManager.DATA_Y ];
            //当前Z方向上的加速度
            float z = values[ SensorManager.DATA_Z ];

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            LogUtil.testInfo("aux=" + x + " auy=" + y + " auz=" + z);

            // Updated only for accepted events, so each change spans at least 50 ms.
            lastX = x;
            lastY = y;
            lastZ = z;

            // Length of the change vector: changes of 3, 4 and 0 give 5.
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void show(FragmentManager manager, State state) {
        // Stored before showDialog, so initView finds it and does not fall back to the activity's
        // state.
        this.state = state;
        showDialog(manager);
    }

    void showDialog(FragmentManager manager) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment prev = manager.findFragmentByTag(TAG);
            // Removing an earlier dialog with TAG in the same transaction keeps at most one
            // instance attached under that tag.
            if (prev != null) {
                transaction.remove(prev);
            }
            // commitNowAllowingStateLoss runs at once and is allowed after state is saved. Any
            // exception is only printed, so the dialog may silently not appear.
            transaction.add(this, TAG).commitNowAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // Routed to dismissAllowingStateLoss so closing works even after the activity has saved
        // its state.
        dismissAllowingStateLoss();
    }

    private void initAccelerometerSensor() {
        //声明服务
        mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager != null) {
            // 得到一个加速传感器
            if (mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
                // mAcceleration stays null when the device has no accelerometer, and register and
                // unregister then do nothing.
                mAcceleration = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            } else {
                LogUtil.testInfo("设备上没有加速度传感器");
            }
        }
    }

    private void registerShakeListener() {
        //Activity或者Fragment状态改变时需要register和unregister该Listener
        if (mSensorManager != null && mAcceleration != null) {
            mSensorManager.registerListener(this, mAcceleration,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterShakeListener() {
        if (mSensorManager != null && mAcceleration != null)
            mSensorManager.unregisterListener(this, mAcceleration);
    }
}
