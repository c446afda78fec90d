/*
 * Shows the detail screen of an academic conference from a recommendation record, and routes taps
 * on its sections to other screens, a browser, a ticket dialog or a phone call. The constructor
 * lifecycle step builds an AspectJ join point and closure and hands them to DispatcherAspectWeave.
 * When the closure runs, constructor_aroundBody0 reads the record stored in state under the query
 * operation's key, keeps it in a field and fills the view bundle from it. clickView is reached
 * through the listeners the companion component installs; it ignores taps until that field is set,
 * then branches on the tapped view's id, often putting values into state.post before navigating
 * with state. call builds a confirmation dialog whose confirm button places the call only once the
 * phone permission is granted.
 */
package com.elrivia.ysb.ui.education.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.ConferenceLiveListParamVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryAcademicConferenceRecommandInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceDetailBundle;
import com.elrivia.ysb.ui.frameset.activity.ConferenceLiveListActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.view.dialog.SelectTicketsBottomDialog;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类描述：学术会议详情
 */
@InjectLayout(R.layout.activity_academic_conference_detail)
public class AcademicConferenceDetailActivity extends BaseActivity {

    /**
     * Static join-point descriptor for constructor(). It is filled once by ajc$preClinit from the
     * static initializer and reused for every join point that constructor() builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * Assigned by the companion component's fillViewBundle. getThis() yields the
     * AcademicConferenceDetailBundle whose views the constructor step fills.
     */
    ViewBundle<AcademicConferenceDetailBundle> viewBundle;
    /**
     * Supplies the query's operation data in the constructor step, and carries post parameters
     * into the screens that clickView opens.
     */
    State state;
    /**
     * Stays null until the constructor step finds a record; while it is null, clickView ignores
     * every tap.
     */
    AcademicConferenceRecommandVo academicConferenceRecommandVo;

    static {
        ajc$preClinit();
    }

    /**
     * Describes constructor() as a method-execution join point on this class. It must run before
     * constructor() is first called, which the static block guarantees.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicConferenceDetailActivity.java", AcademicConferenceDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "constructor",
                        "com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity", "", "", "", "void"), 50);
    }

    //点击事件的切面连接点，声明类为监听器所在的匿名类
    private static JoinPoint.StaticPart makeClickPart(Class<?> listenerClass, int line) {
        // Builds a method-execution static part for onClick(View), declared on the given listener
        // class. Each anonymous listener in call passes its own getClass(), so the part names that
        // listener rather than this activity.
        Factory factory = new Factory("AcademicConferenceDetailActivity.java", listenerClass);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerClass.getName(), "android.view.View", "v", "", "void"), line);
    }

    /**
     * Runs as the body of constructor() through the closure. If no record is found it returns
     * early, leaving every view as the layout defines it. That includes scrollview, which is only
     * made visible at the end of this method.
     */
    static final void constructor_aroundBody0(AcademicConferenceDetailActivity activity, JoinPoint point) {
        activity.academicConferenceRecommandVo = (AcademicConferenceRecommandVo) activity.state.getOperationData("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO").object();
        if (activity.academicConferenceRecommandVo == null) {
            return;
        }
        //头像
        ImageLoader.loadPermImg(activity.academicConferenceRecommandVo.academicConferenceLogo).into(activity.viewBundle.getThis().iv_academic_conference_head);
        //名称
        activity.viewBundle.getThis().iv_academic_conference_name.setText(activity.academicConferenceRecommandVo.academicConferenceTitle);
        //类型
        activity.viewBundle.getThis().iv_academic_conference_type.setText(activity.academicConferenceRecommandVo.academicConferenceTypeDesc);
        //可以继续教育，存在
        if (activity.academicConferenceRecommandVo.eduInfo != null) {
            // The seminar row and its hint are made visible only when eduInfo exists; otherwise
            // they keep the visibility the layout gives them.
            activity.viewBundle.getThis().rl_seminar_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_seminar_hint.setVisibility(View.VISIBLE);
            ImageLoader.loadPermImg(activity.academicConferenceRecommandVo.eduInfo.eduIcon).size("style/500w_style").into(activity.viewBundle.getThis().iv_seminar_head);
            activity.viewBundle.getThis().tv_seminar_name.setText(activity.academicConferenceRecommandVo.eduInfo.eduName);
            activity.viewBundle.getThis().tv_seminar_title.setText(activity.academicConferenceRecommandVo.eduInfo.eduTitle);
        }

        //日程
        if (activity.academicConferenceRecommandVo.isHaveProgramme()) {
            // The programme, phone and website rows get the clickable background, blue text and
            // active icon only when their data exists. clickView checks the same conditions, so a
            // row left in its default style does nothing when tapped.
            activity.viewBundle.getThis().rl_programme_root.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_6));
            activity.viewBundle.getThis().tv_programme.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
            activity.viewBundle.getThis().iv_programme.setImageResource(R.drawable.ic_programme);
        }
        //电话
        if (!TextUtils.isEmpty(activity.academicConferenceRecommandVo.academicConferencePhone)) {
            activity.viewBundle.getThis().rl_phone_root.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_6));
            activity.viewBundle.getThis().tv_phone.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
            activity.viewBundle.getThis().iv_phone.setImageResource(R.drawable.ic_phone);
        }
        //网站
        if (!TextUtils.isEmpty(activity.academicConferenceRecommandVo.academicConferenceWebsite)) {
            activity.viewBundle.getThis().rl_website_root.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_6));
            activity.viewBundle.getThis().tv_website.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
            activity.viewBundle.getThis().iv_website.setImageResource(R.drawable.ic_website);
        }

        //日期
        activity.viewBundle.getThis().tv_import_info_meeting_date.setText(activity.academicConferenceRecommandVo.academicConferenceDate);
        //报名截止日期
        activity.viewBundle.getThis().tv_import_info_sign_date.setText(activity.academicConferenceRecommandVo.signDate);

        //地点
        activity.viewBundle.getThis().tv_import_info_meeting_place.setText(activity.academicConferenceRecommandVo.academicConferenceAddress);
        //学分
        if (!TextUtils.isEmpty(activity.academicConferenceRecommandVo.creditIntro)) {
            // The credit row appears only for a non-empty creditIntro.
            activity.viewBundle.getThis().rl_credit_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_credit.setText(activity.academicConferenceRecommandVo.creditIntro);
        }

        //直播和集锦：两者都有时都显示；只有一项时只显示该项并固定宽度；都没有时隐藏
        if (activity.academicConferenceRecommandVo.isHaveLive() && !TextUtils.isEmpty(activity.academicConferenceRecommandVo.eduContentId)) {
            activity.viewBundle.getThis().ll_live_album_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_meeting_content_hint.setVisibility(View.VISIBLE);
        } else if (activity.academicConferenceRecommandVo.isHaveLive()) {
            activity.viewBundle.getThis().ll_live_album_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_meeting_content_hint.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().rl_live_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().rl_album_root.setVisibility(View.GONE);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) activity.viewBundle.getThis().rl_live_root.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = DensityUtils.dp2px(ContextHandler.getApplication(), 160);// 控件的宽强制设成160dp
            linearParams.weight = -1.0f;
            activity.viewBundle.getThis().rl_live_root.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else if (!TextUtils.isEmpty(activity.academicConferenceRecommandVo.eduContentId)) {
            activity.viewBundle.getThis().ll_live_album_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_meeting_content_hint.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().rl_live_root.setVisibility(View.GONE);
            activity.viewBundle.getThis().rl_album_root.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) activity.viewBundle.getThis().rl_album_root.getLayoutParams(); //取控件当前的布局参数
            linearParams.width = DensityUtils.dp2px(ContextHandler.getApplication(), 160);// 控件的宽强制设成160dp
            linearParams.weight = -1.0f;
            activity.viewBundle.getThis().rl_album_root.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else {
            activity.viewBundle.getThis().ll_live_album_root.setVisibility(View.GONE);
            activity.viewBundle.getThis().tv_meeting_content_hint.setVisibility(View.GONE);
        }

        //票务
        if (activity.academicConferenceRecommandVo.isCanTicket) {
            activity.viewBundle.getThis().rl_ticket_root.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().tv_ticket.setText(activity.academicConferenceRecommandVo.ticketIntro);
            if (activity.academicConferenceRecommandVo.isOperTicket()) {
                activity.viewBundle.getThis().tv_ticket.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_007AFF));
                activity.viewBundle.getThis().rl_ticket_root.setBackground(ContextHandler.getApplication().getResources().getDrawable(R.drawable.selector_item_click_background_6));
            } else {
                activity.viewBundle.getThis().tv_ticket.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_999999));
            }
        }

        activity.viewBundle.getThis().tv_meeting_introduce.setText(activity.academicConferenceRecommandVo.introduction);
        // The scroll view is revealed last, after every section has been filled.
        activity.viewBundle.getThis().scrollview.setVisibility(View.VISIBLE);
    }

    /**
     * Lifecycle entry point, called by the companion's callConstructor. It fills no views itself:
     * it packs this activity and a fresh join point into the closure and passes it to the
     * dispatcher aspect's aopMethodInvoke. The closure's run calls constructor_aroundBody0, so the
     * views are filled only if the aspect proceeds.
     */
    @AopDispatcher(QueryAcademicConferenceRecommandInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //经由分发切面执行 constructor_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters, because the closure's run casts state[0] to the activity and state[1] to
        // the join point.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new AcademicConferenceDetailActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * The id list must match the listeners the companion installs and the switch cases below.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.rl_seminar_root, R.id.rl_live_root, R.id.rl_album_root, R.id.rl_programme_root, R.id.rl_website_root, R.id.rl_ticket_root,R.id.rl_phone_root})
    void clickView(View view) {
        // Taps that come before the record is loaded, or after none was found, are ignored.
        if(academicConferenceRecommandVo==null){
            return;
        }
        switch (view.getId()) {
            case R.id.pll_icon_one://分享直播
                // The share popup receives the whole recommendation record.
                SlideBottomPopup slideBottomPopup = new SlideBottomPopup(ContextHandler.currentActivity(),academicConferenceRecommandVo);
                slideBottomPopup.showPopupWindow();
                break;
            case R.id.rl_seminar_root:
                if (academicConferenceRecommandVo.eduInfo != null) {
                    // eduId goes into the shared post map before goForward hands state to
                    // ContinueEducationActivity. The eduInfo check mirrors the condition under
                    // which the constructor step showed this row.
                    state.post.put(FieldContent.eduId, academicConferenceRecommandVo.eduInfo.eduId);
                    ContextHandler.goForward(ContinueEducationActivity.class, false, state);
                }
                break;
            case R.id.rl_live_root:
                // Falls back to an empty eduId when eduInfo is absent, so the live list still
                // opens for conferences without a seminar.
                String eduId = (academicConferenceRecommandVo.eduInfo != null) ? academicConferenceRecommandVo.eduInfo.getEduId() : "";
                ConferenceLiveListParamVo conferenceLiveListParamVo = new ConferenceLiveListParamVo(academicConferenceRecommandVo.getAcademicConferenceId(), academicConferenceRecommandVo.getAcademicConferenceTitle(), academicConferenceRecommandVo.getAcademicConferenceLogo(), eduId);
                state.post.put(FieldContent.data, conferenceLiveListParamVo);
                ContextHandler.goForward(ConferenceLiveListActivity.class, false, state);
                ContextHandler.currentActivity()
                        .overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.rl_album_root://跳转到集锦
                // Passes eduContentId, the same value the constructor step checks when deciding
                // whether the album row is shown.
                state.post.put(FieldContent.eduContentId, academicConferenceRecommandVo.getEduContentId());
                ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                ContextHandler.currentActivity()
                        .overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.rl_programme_root:
                if (academicConferenceRecommandVo.isHaveProgramme()) {
                    // This branch keys the id with a plain string rather than a FieldContent
                    // constant, so the receiving screen must read that same literal.
                    state.post.put("academicConferenceId", academicConferenceRecommandVo.academicConferenceId);

                    ContextHandler.goForward(AcademicConferenceProgrammeListActivity.class, state);
                }
                break;
            case R.id.rl_website_root://官网
                if (!TextUtils.isEmpty(academicConferenceRecommandVo.academicConferenceWebsite)) {// 传递网址
                    // Opens the website through ACTION_VIEW on the parsed URI, letting the system
                    // choose the app that handles it.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(academicConferenceRecommandVo.academicConferenceWebsite);
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.rl_ticket_root:
                if (academicConferenceRecommandVo.isOperTicket()) {
                    // The ticket dialog opens only when isOperTicket() holds, the same case in
                    // which the row was styled as clickable.
                    SelectTicketsBottomDialog selectTicketsBottomDialog = new SelectTicketsBottomDialog(this);
                    selectTicketsBottomDialog.show();
                }

                break;
            case R.id.rl_phone_root:
                if(academicConferenceRecommandVo!=null){
                    // Dialing goes through call, which asks for confirmation before anything is
                    // placed.
                    if(!TextUtils.isEmpty(academicConferenceRecommandVo.getAcademicConferencePhone())){
                        call(academicConferenceRecommandVo.getAcademicConferencePhone());
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Inflates the call-up layout into a CenterAlertDialog whose title is the number. Confirm
     * dismisses the dialog, requests the call-phone permission and, only if it is granted, starts
     * ACTION_CALL; cancel only dismisses. Both listeners first build a join point from their own
     * static part and pass it to HookAspectWeave before acting.
     */
    public void call(String phone) {
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_call_up, null);
        CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView confirm = view.findViewById(R.id.tv_dialog_confirm);
        TextView tv_dialog_title = view.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText(phone);
        confirm.setOnClickListener(new View.OnClickListener() {
            // Built once for each listener instance, from getClass(), which is this anonymous
            // listener's class.
            private final JoinPoint.StaticPart clickPart = makeClickPart(getClass(), 214);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                // The hook advice runs before the dialog is dismissed and before the permission
                // request starts.
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                dialog.dismiss();
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CALL_PHONE_PERMISSION, Content.PermissionParam.CALL_PHONE_PERMISSION_NAME
                        , new PermissionUtil.PermissionResultListener() {
                            @SuppressLint("MissingPermission")
                            @Override
                            public void permissionResult(boolean isPermit) {
                                if (isPermit) {
                                    // The URI is tel: followed by the number as given; for
                                    // example, phone "12345" gives tel:12345.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    ContextHandler.currentActivity().startActivity(intent);
                                }
                            }
                        });
            }
        });
        view.findViewById(R.id.tv_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickPart = makeClickPart(getClass(), 232);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickPart, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                // Cancel dismisses the dialog and does nothing else besides the hook call above.
                dialog.dismiss();

            }
        });
    }

}
