/*
 * Runs a registration and login screen whose flow is driven by entries in the shared state.data
 * map rather than by fields. The generated component earlier in the document sets viewBundle,
 * creates the five view-oper services, calls FluxHandler.stateCopy for each, and routes the
 * lifecycle hooks to constructor, render, mount, refresh and back; its callPush and callUpdate do
 * nothing. constructor prepares the window, keyboard helper and fragment list, and picks the first
 * fragment. render and back then branch on keys such as LOADING_TYPE, IS_LOADING and drawer_type
 * to block clicks, show the next fragment, or open and close the drawer.
 */
package com.elrivia.ysb.ui.register.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.document.DocumentTitle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.im.IMHandler;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.KeyBoardUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.register.RegisterActivityDrawerViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterActivityViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterKeyboardViewOper;
import com.elrivia.ysb.service.viewoper.register.RegisterXmlViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.certificate.activity.CertificateMainActivity;
import com.elrivia.ysb.ui.register.bundle.RegisterViewBundle;
import com.elrivia.ysb.ui.register.fragment.ChooseDepartmentFragment;
import com.elrivia.ysb.ui.register.fragment.RegisterHelloFragment;
import com.elrivia.ysb.ui.register.fragment.RegisterLoginMobileFragment;
import com.elrivia.ysb.ui.register.fragment.RegisterMobileFragment;
import com.elrivia.ysb.ui.register.util.CountryCodeUtil;
import com.elrivia.ysb.ui.register.view.AnimationAbsFragment;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

@DocumentCatalog("M01_02")
@DocumentDescribe("普通注册登录页")
@InjectGroup("SCORE_CERT_GROUP")
@InjectLayout(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {

    public static boolean contentScaleAnimCompleteType = true;

    /**
     * Assigned by the component's fillViewBundle, which wraps a new RegisterViewBundle; getThis()
     * is how every method here reaches the views.
     */
    ViewBundle<RegisterViewBundle> viewBundle;

    /**
     * Its data map carries the keys shared with the view opers and fragments: FRAGEMNTS,
     * drawer_type, drawer_fragment, pull_type, IS_LOADING, LOADING_TYPE and the country values.
     */
    State state;
    /**
     * Watches drawerLayout and is also published in state as SOFT_KEYBOARD, so code outside this
     * class can reach the same instance.
     */
    SoftKeyboardStateHelper softKeyboardStateHelper;

    @InjectService
    RegisterActivityViewOper viewOper;
    @InjectService
    RegisterXmlViewOper xmlViewOper;
    @InjectService
    RegisterKeyboardViewOper keyboardViewOper;
    @InjectService
    RegisterActivityDrawerViewOper drawerViewOper;
    @InjectService
    CommonSystemBarViewOper systemBarViewOper;


    /**
     * 不保存实例状态
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Runs through callConstructor. Every state key that render and back read must be set here,
     * because render unboxes pull_type and IS_LOADING.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // The display cutout mode exists only from API 28, hence the version check before letting
        // content extend into the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        // Records a logged-out marker under FLAG_MEDCHAT every time this screen is built.
        SharedPreferenceUtil.push("FLAG_MEDCHAT", "TYPE_LOGIN_OUT");
        stopSlideBlackBack();
        setStatusBarIconWhite();

        /*region 解析xml部分*/
        try {
            // A parse failure is only logged, so the rest of setup still runs without the XML
            // data.
            xmlViewOper.initXml();
        } catch (Exception ex) {
            LogUtil.testInfo("=======xml文件读取出错");
            ex.printStackTrace();
        }
        /*endregion*/

        systemBarViewOper.hintSystemBar();
        // Forces a white navigation bar after hintSystemBar.
        setNavigationBarColor(Color.parseColor("#ffffff"));

        /*region 软键盘显示隐藏监听*/
        softKeyboardStateHelper = new SoftKeyboardStateHelper(viewBundle.getThis().drawerLayout);
        // Both the helper and the view it watches are stored, so other code can look them up from
        // state.
        state.data.put("SOFT_KEYBOARD", softKeyboardStateHelper);
        state.data.put("SOFT_KEYBOARD_VIEW", viewBundle.getThis().drawerLayout);
        /*endEegion*/

        /*region 初始化Keyboard*/
        keyboardViewOper.initKeyboard(viewBundle, softKeyboardStateHelper);
        /*endEegion*/

        //初始化，传入要替换的跟布局
        viewOper.init(viewBundle.getThis(), this, getSupportFragmentManager());

        //初始化容器
        state.data.put("FRAGEMNTS", new ArrayList<AnimationAbsFragment>());

        //开启学分认证下拉以及动画
        openRock();

        //打开Activity进入第一页数据加载
        AnimationAbsFragment fragment = null;

        //清空view
        viewBundle.getThis().contentView.removeAllViews();

        //重新登录跳转到登录页
        if (SharedPreferenceUtil.getValueBoolean(FieldContent.isLogInAgain)) {
            // Clearing the flag makes the re-login path apply only once; the next normal open
            // shows RegisterHelloFragment.
            SharedPreferenceUtil.push(FieldContent.isLogInAgain, false);

            ((List) state.data.get("FRAGEMNTS")).clear();
            // The re-login path starts directly on the mobile login fragment as the only entry in
            // FRAGEMNTS.
            fragment = new RegisterLoginMobileFragment();
            ((List) state.data.get("FRAGEMNTS")).add(fragment);

        } else {
            //第一次进入初始化数据/比较异常
            if (viewBundle.getThis().contentView.getChildCount() > 0) {

                //重新打开注册页
                ContextHandler.goForward(RegisterActivity.class, true);

                CrashReport.postCatchedException(null);
                // Returning here skips the drawer lock, the pull-ring hiding and the IS_LOADING
                // setup below, while a new RegisterActivity is opened.
                return;
            }

            ((List) state.data.get("FRAGEMNTS")).clear();
            fragment = new RegisterHelloFragment();
            ((List) state.data.get("FRAGEMNTS")).add(fragment);
        }

        // drawer_type is three-valued: null means no drawer action, true opens the drawer, and
        // false closes it. render and back branch on it.
        state.data.put("drawer_type", null);
        // Read by render and passed to viewOper.showLine.
        state.data.put("pull_type", true);

        /*region 关闭对抽屉的控制,仅仅用代码控制*/
        viewBundle.getThis().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        /*endregion*/

        /*region 默认学分证书认证下拉环隐藏*/
        pullDownShow(false);
        /*endregion*/

        state.data.put("IS_LOADING", false);
    }

    /**
     * Keeps the pull ring hidden until pullDownShow(true), wires its tap handler, and starts the
     * pendulum animation.
     */
    @DocumentDescribe("开启 学分认证下拉环 动画,设置相关监听")
    @DocumentTitle("学分证书认证下拉环初始化")
    private void openRock() {

        /*region 默认隐藏学分认证下拉环*/
        viewBundle.getThis().motionFrameLayout.setVisibility(View.GONE);
        /*endregion*/

        /*region 点击下拉环进入证书认证页*/
        RegisterActivity activity = this;
        // A tap opens CertificateMainActivity with this activity's state, then applies the open
        // and end animations to whichever activity is current after that call.
        viewBundle.getThis().pendulummenuid.setonMenuItemListener((view) -> {
            ContextHandler.goForward(CertificateMainActivity.class, activity.state);
            //进场动画
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_end);
        });

        /*endregion*/

        //开启动画
        viewBundle.getThis().pendulummenuid.start();
    }

    /**
     * Left empty, so system-bar colouring comes only from systemBarViewOper and
     * setNavigationBarColor in constructor.
     */
    @Override
    public void systemBarColor() {
    }

    /**
     * Each mount wipes the login session: cached login info, the IM connection, and the stored
     * token and password.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

        // 清空医生本地缓存
        ServShareData.clearLoginInfo();
        //断开im连接
        IMHandler.logoutIM();
        SharedPreferenceUtil.push("token", "");
        SharedPreferenceUtil.push("loginPwd", "");

        // Only onDrawerClosed acts; the other callbacks are required by the interface.
        viewBundle.getThis().drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Resetting both keys on close keeps state in step however the drawer was closed,
                // so the next back press goes to backPre instead of drawer handling.
                LogUtil.testInfo("========抽屉关闭");
                state.data.put("drawer_type", null);
                state.data.put("drawer_fragment", null);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        /*region 注册软键盘监听事件*/
        viewOper.keyBoardListener(viewBundle.getThis().rootView);
        /*endregion*/

        /*region app必要权限申请*/
        PermissionUtil.requestPermission(this, Content.PermissionParam.MUST_PERMISSION, Content.PermissionParam.MUST_PERMISSION_NAME, new PermissionUtil.PermissionResultListener() {
            // The permission result is ignored; the flow continues whether or not permission is
            // granted.
            @Override
            public void permissionResult(boolean result) {

            }
        });

        /*endregion*/
    }

    /**
     * The checks are ordered. A pending LOADING_TYPE is handled alone and returns, so a loading
     * change never also moves fragments or the drawer. For example, {LOADING_TYPE: any,
     * IS_LOADING: true} shows clickInterceptView and removes the key. The next render, with
     * drawer_type null, calls showNextFragment.
     */
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {

        // pull_type must hold a Boolean here; unboxing a missing value throws.
        viewOper.showLine(viewBundle.getThis(), (Boolean) state.data.get("pull_type"));

        /*region loading状态监控*/
        if (state.data.containsKey("LOADING_TYPE")) {

            // Removing the key makes each loading signal one-shot.
            state.data.remove("LOADING_TYPE");

            if ((Boolean) state.data.get("IS_LOADING")) {

                viewBundle.getThis().clickInterceptView.setVisibility(View.VISIBLE);
            } else {

                viewBundle.getThis().clickInterceptView.setVisibility(View.GONE);
            }
            return;
        }
        /*endregion*/

        /*region 监控Fragment-选择科室-切换的刷新*/
        if (state.data.get("drawer_type") == null) {

            // With no drawer request pending, every render advances the fragment flow.
            viewOper.showNextFragment();
        } else {

            // The keyboard is hidden before opening, so it does not stay over the drawer.
            if ((Boolean) state.data.get("drawer_type")) {

                //强制收起键盘
                KeyBoardUtils.hideSoftInput(ContextHandler.currentActivity(), viewBundle.getThis().rootView);
                drawerViewOper.openDrawer(viewBundle.getThis().drawerLayout);
            } else {

                viewBundle.getThis().drawerLayout.closeDrawers();
            }
        }
        /*endregion*/
    }

    /**
     * If drawer_type is null or false, back steps to the previous fragment. If the drawer is open
     * and holds a ChooseDepartmentFragment that is showing departments, back returns to the left
     * panel. Otherwise it resets both drawer keys and closes the drawer.
     */
    @DocumentDescribe("拦截返回按键事件 进行关闭抽屉/返回上个Fragment")
    @DocumentTitle("返回键拦截")
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {

        if (state.data.get("drawer_type") == null || !(Boolean) state.data.get("drawer_type")) {

            //返回
            viewOper.backPre();
        } else {

            if (state.data.get("drawer_fragment") != null && state.data.get("drawer_fragment") instanceof ChooseDepartmentFragment) {

                ChooseDepartmentFragment chooseDepartmentFragment = (ChooseDepartmentFragment) state.data.get("drawer_fragment");
                // When showingDepartments is true, back first returns to the left panel inside the drawer
                // instead of closing it.
                if (chooseDepartmentFragment.showingDepartments) {
                    chooseDepartmentFragment.returnShowLeft();
                } else {
                    // Both keys are reset before closeDrawers, so state is already cleared when
                    // onDrawerClosed runs.
                    state.data.put("drawer_type", null);
                    state.data.put("drawer_fragment", null);
                    viewBundle.getThis().drawerLayout.closeDrawers();
                }
            } else {

                // Any other drawer content is closed in one step.
                state.data.put("drawer_type", null);
                state.data.put("drawer_fragment", null);
                viewBundle.getThis().drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Wired by the component's fillViewEvent through an OnCustomClickListener on ic_icon; the
     * handler is empty.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.ic_icon)
    void clickIcon(View view) {
    }

    /**
     * @param pullSafe 是否打开下拉环
     */
    @DocumentDescribe("Fragment中设置学分证书认证下拉环是否展示")
    @DocumentTitle("学分证书认证下拉环展示方法")
    public void pullDownShow(boolean pullSafe) {

        // true shows motionFrameLayout and false removes it from layout with GONE.
        viewBundle.getThis().motionFrameLayout.setVisibility(pullSafe ? View.VISIBLE : View.GONE);
    }

    /**
     * 控制设置完毕密码后不能够返回
     *
     * @param canBackType 允许返回键
     */
    @DocumentDescribe("Fragment中设置是否可以返回上一步,用于设置完毕密码等不能返回")
    @DocumentTitle("是否可以返回上一步")
    public void setCanPre(boolean canBackType) {

        // Delegates to the view oper, which decides whether backPre may move back.
        viewOper.setCanBackType(canBackType);
    }

    /**
     * 检查Fragment堆栈数量与视图数量,进行异常重启 防止视图展示错乱问题
     */
    @DocumentDescribe("检查Fragment堆栈数量与视图数量,进行异常重启 防止视图展示错乱问题")
    @DocumentTitle("异常重启")
    public void clearViewAndRestart() {
        // This restarts with more than one child view and a saved first fragment, or with a
        // missing Flux state or target. Both sides of | are
        // always evaluated, and get(0) needs fragmentList to be non-empty.
        LogUtil.testInfo("异常重启监控=================================" + viewOper.fragmentList.get(0).isStateSaved() + "-Fragment数量-" + viewBundle.getThis().contentView.getChildCount());

        //存在控制视图数量
        //或 Flux不存在
        if ((viewBundle.getThis().contentView.getChildCount() > 1 && viewOper.fragmentList.get(0).isStateSaved()) | (FluxHandler.getState(ContextHandler.currentActivity()) == null || FluxHandler.getState(ContextHandler.currentActivity()).target == null)) {

            //重新打开注册页
            startActivity(new Intent(RegisterActivity.this, RegisterActivity.class));

            // Reports to Bugly crash reporting after starting the new instance; this activity is
            // not finished here.
            CrashReport.postCatchedException(new Exception());
        }
    }

    /**
     * Acts only when all three country values are non-empty. For example, countryCode "" returns
     * at once and nothing is saved. With all three set, the top fragment is updated if its type
     * matches, and the values are then persisted.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        String countryIds = (String) state.data.get("countryId");
        String countryCode = (String) state.data.get("countryCode");
        String countryCodeDesc = (String) state.data.get("countryCodeDesc");

        if (TextUtils.isEmpty(countryIds) || TextUtils.isEmpty(countryCode) || TextUtils.isEmpty(countryCodeDesc)) {
            return;
        }
        // Reads FRAGEMNTS from the current activity's Flux state rather than this.state.
        List<AnimationAbsFragment> fragmentList = (List<AnimationAbsFragment>) FluxHandler.getState(ContextHandler.currentActivity()).data.get("FRAGEMNTS");
        if (fragmentList.size() > 0) {
            // The last element is the fragment on top, the one on screen.
            AnimationAbsFragment fragment = fragmentList.get(fragmentList.size() - 1);
            if (fragment instanceof RegisterMobileFragment) {
                ((RegisterMobileFragment) fragment).setCountryCode(countryIds, countryCode, countryCodeDesc);
            } else if (fragment instanceof RegisterLoginMobileFragment) {
                ((RegisterLoginMobileFragment) fragment).setCountryCode(countryIds, countryCode, countryCodeDesc);
            }
        }
        // Saved even when the top fragment is neither mobile fragment, or when the list is empty.
        CountryCodeUtil.saveCountry(countryIds, countryCode, countryCodeDesc);
    }


}
