/*
 * Shows one continuing-education item, which can be voice, video, image, file or questionnaire
 * content, and lets the user comment, share, award and seek through audio. The framework component
 * runs constructor(), then mount(); mount passes through DispatcherAspectWeave and lands in
 * mount_aroundBody0, which reads the loaded detail from state and fills the views. Audio comes
 * from a bound VoiceService: voiceService stays null until onServiceConnected, so every use checks
 * it first, and a Handler loop started for VOICE content refreshes the progress bar every 100 ms
 * until onDestroy removes it. When the user leaves while audio is playing, closeActivity hands
 * playback to a floating ball whose click callback reopens this activity with the same
 * eduContentId.
 */
package com.elrivia.ysb.ui.education.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformDetailInfoDispatcher;
import com.elrivia.ysb.service.viewoper.education.EduDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.EduDetailViewBundle;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.education.utils.SeekBarOnTouchListener;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("EDU_DELETE_OR_EXIT")
@InjectLayout(value = R.layout.activity_continue_edu_detail)
public class ContinueEduDetailActivity extends BaseActivity implements ServiceConnection {
    /**
     * Static join-point info for mount, built once in ajc$preClinit and used by each mount() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @InjectService
    public EduDetailViewOper viewOper;
    public ViewBundle<EduDetailViewBundle> viewBundle;
    /**
     * Null until onServiceConnected runs, and again whenever the service is not bound.
     */
    public VoiceService voiceService;
    public ContinueEducationPlatformVo detailInfoVo;
    public String eduContentId;
    /**
     * Read in constructor() before anything in this class assigns it, so it must already be set
     * when the lifecycle starts.
     */
    State state;
    /**
     * Set when leaving hands audio to the floating ball; finish() then applies a fade-out
     * transition.
     */
    private boolean isShow2FloatAnim = false;
    /**
     * Lets backArrow post comment, award and favorite results only on its first call, even if back
     * is pressed again.
     */
    boolean canClickBack = true;

    public static final int TAG_ARROWS_TOP = 0;
    public static final int TAG_ARROWS_BOTTOM = 1;
    /**
     * Created as a field, so it binds to the thread that builds the activity; runnable reposts
     * itself on it.
     */
    public Handler handler = new Handler();
    /**
     * Self-repeating progress poll: each run updates the UI and schedules the next run 100 ms
     * later, until onDestroy calls removeCallbacks.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            upDateProgress();
            handler.postDelayed(runnable, 100);
        }
    };

    static {
        // Fills ajc$tjp_0 when the class loads, before any mount() call can use it.
        ajc$preClinit();
    }

    //AspectJ 织入：mount 的连接点静态信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEduDetailActivity.java", ContinueEduDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity",
                        "", "", "", "void"), 246);
    }

    /**
     * Runs before mount: locks orientation, binds the voice service, resolves eduContentId and
     * attaches the seek bar listeners.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Any exception from forcing portrait is printed and ignored so the rest of setup still
        // runs.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The display-cutout layout field exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        // Binding is asynchronous; voiceService is still null for the rest of this method and is
        // filled later by onServiceConnected.
        bindServiceConnection();
        if (getIntent() != null) {
            String eduContentId = getIntent().getStringExtra(FieldContent.eduContentId);
            // An empty extra leaves any eduContentId already in state.data in place, so the field
            // below can come from earlier state.
            if (!TextUtils.isEmpty(eduContentId)) {
                state.data.put(FieldContent.eduContentId, eduContentId);
            }
            // If the floating ball is already playing this content, it is hidden while the full
            // detail page is open.
            if (FloatBallControlUtil.getInstance().checkIsPlayNow(eduContentId)) {
                FloatBallControlUtil.getInstance().setCommonFloatBallInvisible();
            }
        }
        eduContentId = (String) state.data.get(FieldContent.eduContentId);
        viewOper.init(this, viewBundle.getThis());
        // Stores the delete view and title bar in state.data under "VIEW" and "title" so that code
        // sharing the state can reach them.
        state.data.put("VIEW", viewBundle.getThis().llDelete);
        state.data.put("title", viewBundle.getThis().titleBar);
        viewBundle.getThis().titleBar.setBackArrowClick(v -> backArrow());
        viewBundle.getThis().seekBarParent.setOnTouchListener(new SeekBarOnTouchListener(viewBundle.getThis().progressBar));
        viewBundle.getThis().progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // Records the highest position reached when a drag starts, but only for content that
            // is loaded in the service and has a positive stored duration.
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Returns early before the service binds or before eduContentId is known.
                if (voiceService == null || eduContentId == null) {
                    return;
                }
                int duration = EduVoiceUtils.getDuration(eduContentId);
                if (eduContentId.equals(voiceService.playId) && duration > 0) {
                    int progress = seekBar.getProgress();
                    //保存每次选到的最大进度
                    if (progress > EduVoiceUtils.getSaveProgress(eduContentId)) {
                        EduVoiceUtils.saveProgress(eduContentId, progress);
                    }
                }
            }

            // When the drag ends, applies the seek to the service, clamping it for credit-earning
            // content the user has not yet finished.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs when this item is the service's current play id, or when the service is not
                // bound; with no service, the else branch resets the bar to 0.
                if (voiceService == null || eduContentId.equals(voiceService.playId)) {
                    int progress = seekBar.getProgress();
                    int duration = EduVoiceUtils.getDuration(eduContentId);
                    if (voiceService != null && duration > 0) {
                        // Sets the bar's maximum to the stored duration before the progress value
                        // is applied.
                        seekBar.setMax(duration);
                        //如果是支持学分并且没有看完一次
                        if (detailInfoVo.isAwardScore() && !detailInfoVo.isListened() && !EduVoiceUtils.getPlayCompleteStatus(eduContentId)) {
                            //查看本地保存的最大进度
                            int saveLocalProgress = EduVoiceUtils.getSaveMaxProgress(eduContentId);
                            //进度拖动是否超过了本地保存的进度
                            if (progress > saveLocalProgress) {
                                //查看当前播放进度
                                int currentPlayProgress = voiceService.getPosition();
                                //拉到进度大于当前播放进度,不可以
                                if (progress > currentPlayProgress) {
                                    //取当前播放进度与保存进度中较大的一个
                                    if (currentPlayProgress > saveLocalProgress) {
                                        // Example: saved max 30000, position 45000, drag to 60000
                                        // gives 45000; with position 20000 the result is 30000. A
                                        // toast is shown in both cases.
                                        progress = currentPlayProgress;
                                    } else {
                                        progress = saveLocalProgress;
                                    }
                                    ToastUtil.showToast(ResourcesUtil.getString(R.string.str_no_seek_listen));
                                }
                            }
                        }
                        // The UI, the service position, the remaining-time label and the saved
                        // progress all receive the same clamped value, so they stay in step.
                        seekBar.setProgress(progress);
                        voiceService.seekToProgress(progress);
                        String time = EduVoiceUtils.formatDuration(duration - progress);
                        viewBundle.getThis().tvTime.setText(time);
                        //保存当前音频的播放进度
                        EduVoiceUtils.saveProgress(eduContentId, progress);
                    } else {
                        seekBar.setProgress(0);
                    }
                }
            }
        });
        // Adds the IS_CHANGE_FOR_DIRECTORY flag to state.post for the screen that receives this
        // state when the activity closes.
        state.post.put("IS_CHANGE_FOR_DIRECTORY", true);
    }

    /**
     * BIND_AUTO_CREATE creates the service if it is not running; onDestroy unbinds it.
     */
    private void bindServiceConnection() {
        bindService(new Intent(this, VoiceService.class), this, BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }

    /**
     * The binder is cast to VoiceService.MyBinder, so it must come from VoiceService.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        voiceService = ((VoiceService.MyBinder) service).getService();
        if (voiceService != null) {
            // When playback stops, the play checkbox is unchecked; onDestroy replaces this
            // listener with a no-op.
            voiceService.setVoiceStopListener(() -> viewBundle.getThis().cbPlay.setChecked(false));
        }
    }

    /**
     * Body of mount, reached through the closure: reads the detail loaded under
     * "QUERY_CEDU_PLATFORM_INFO_DETAIL" and fills the views. If that detail is null, nothing else
     * happens.
     */
    static final void mount_aroundBody0(ContinueEduDetailActivity activity, JoinPoint joinPoint) {
        activity.detailInfoVo = (ContinueEducationPlatformVo) activity.state.getOperationData("QUERY_CEDU_PLATFORM_INFO_DETAIL").object();
        if (activity.detailInfoVo != null) {
            activity.viewOper.setEduPlatformDetailInfo(activity, activity.viewBundle.getThis(), activity.detailInfoVo);
            // Only VOICE content starts the 100 ms progress loop; it first calls upDateProgress
            // once so the UI is correct before the first tick.
            if (activity.detailInfoVo.type.equals("VOICE")) {
                activity.upDateProgress();
                activity.handler.post(activity.runnable);
                if (activity.viewOper.voiceVo != null) {
                    // Registers a ContextHandler callback that receives the current activity. When
                    // that activity is this class and audio is checked as playing, it shows the
                    // floating ball at the service's current position. onDestroy clears this
                    // callback.
                    ContextHandler.setiCallBack(currentActivity -> {
                        if (currentActivity instanceof ContinueEduDetailActivity) {
                            if (activity.viewOper.voiceVo != null) {
                                if (activity.viewBundle.getThis().cbPlay.isChecked()) {
                                    activity.isShow2FloatAnim = true;
                                    // Tapping the ball posts the same eduContentId and reopens
                                    // this activity with the shared state.
                                    FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), iClickData -> {
                                        activity.state.post.put(FieldContent.eduContentId, activity.state.data.get(FieldContent.eduContentId));
                                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, activity.state);
                                    });
                                    FloatBallVo params = new FloatBallVo(activity.detailInfoVo.getEduIcon(), activity.viewOper.voiceVo.getVoiceTitle(), (String) activity.state.data.get(FieldContent.eduContentId));
                                    params.playSourceType = 1;
                                    params.playUrl = VoiceService.floatBallVo.playUrl;
                                    params.playPosition = activity.voiceService.getPosition();
                                    FloatBallControlUtil.getInstance().showCommonFloatBall(params);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * The body runs through DispatcherAspectWeave with EduPlatformDetailInfoDispatcher, not
     * directly, so the detail data is fetched before mount_aroundBody0 runs.
     */
    @AopDispatcher(value = EduPlatformDetailInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        //AspectJ 织入：交由 DispatcherAspectWeave 调度后执行 mount_aroundBody0
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The order activity then join point must match the casts in
        // ContinueEduDetailActivity$AjcClosure1.run.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new ContinueEduDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the bound service is playing a different item, the play checkbox here is cleared.
        if (voiceService != null && !isTheSame()) {//不是同一个才停止
            viewBundle.getThis().cbPlay.setChecked(false);
        }
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            String playId = (String) state.data.get(FieldContent.eduContentId);
            if (FloatBallControlUtil.getInstance().checkIsPlayNow(playId)) {
                // Syncs the play checkbox with floating-ball play state, but only while this class
                // is the foreground activity.
                FloatBallControlUtil.getInstance().setControlNotificationCallback(isPlaying -> {
                    if (ContextHandler.currentActivity() instanceof ContinueEduDetailActivity) {
                        LogUtil.testInfo("====>>测试" + isPlaying);
                        viewBundle.getThis().cbPlay.setChecked(isPlaying);
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video player before the page leaves the foreground.
        Jzvd.releaseAllVideos();
        if (detailInfoVo != null && "VIDEO".equals(detailInfoVo.type)) {
            FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        }
    }

    /**
     * Tears down in order: resets the bar when the service state is 3, drops the float and stop
     * callbacks, unbinds, stops the progress loop, notifies the ball for VIDEO content and clears
     * the ContextHandler callback.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (voiceService != null && voiceService.state == 3) {
            viewBundle.getThis().progressBar.setProgress(0);
        }
        FloatBallControlUtil.clearPlayControlCallback();
        if (voiceService != null) {
            voiceService.setVoiceStopListener(() -> { });
        }
        // Unbinds unconditionally, matching the bindService call in constructor().
        this.unbindService(this);
        handler.removeCallbacks(runnable);
        if (detailInfoVo != null && "VIDEO".equals(detailInfoVo.type)) {
            FloatBallControlUtil.getInstance().notificationBallPlayState("", 2);
        }
        ContextHandler.setiCallBack(null);
    }

    /**
     * Puts the comment count, award count and favoriteId into state.post for the previous screen,
     * then removes "position" and closes.
     */
    void backArrow() {
        if (canClickBack) {
            canClickBack = false;
            // Counts are posted only when both tags are set; tvComment's tag is set by
            // setCommentCount.
            if (viewBundle.getThis().tvComment.getTag() != null && viewBundle.getThis().tvGrant.getTag() != null) {
                state.post.put(FieldContent.commentCount, String.valueOf(viewBundle.getThis().tvComment.getTag()));
                state.post.put(FieldContent.awardScoreCount, String.valueOf(viewBundle.getThis().tvGrant.getTag()));
            }
            if (detailInfoVo != null && !TextUtils.isEmpty(detailInfoVo.favoriteId)) {
                state.post.put("favoriteId", detailInfoVo.favoriteId);
            }
        }
        // These two steps run on every call, even after canClickBack is false.
        state.post.remove("position");
        closeActivity();
    }

    /**
     * A hardware back press first lets the video player handle it, for example to leave full
     * screen; only an unhandled press closes the page.
     */
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        if (Jzvd.backPress()) {
            return;
        }
        backArrow();
    }

    /**
     * The comment ids select the left tab and the grant ids select the right tab; the top and
     * regular copies behave the same.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_comment, R.id.ll_grant, R.id.ll_comment_top, R.id.ll_grant_top})
    void clickIndicator(View view) {
        switch (view.getId()) {
            case R.id.ll_comment:
            case R.id.ll_comment_top:
                viewOper.selectedLeft(this, viewBundle.getThis());
                break;
            case R.id.ll_grant_top:
            case R.id.ll_grant:
                viewOper.selectedRight(this, viewBundle.getThis());
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = {R.id.tv_content})
    void clickText(View view) {
        // Opens the copy popup at touchX and touchY, which are inherited from the base class.
        new CopyPopupWindow(this, viewBundle.getThis().tvContent).showPopWindowForTouchLocation(touchX, touchY);
    }

    /**
     * Routes profile, image preview, file preview, title and questionnaire taps; every branch
     * reads detailInfoVo, so it must be loaded.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_head, R.id.tv_detail_name, R.id.iv_image, R.id.pll_edu_file, R.id.tv_edu_title, R.id.pll_edu_questionnaire})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.tv_detail_name:
                state.post.put("servId", detailInfoVo.getPublisherId());
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            case R.id.iv_image:
                // The content JSON is parsed into IMMessageContentVo, and its custom part is
                // serialized again and parsed into the type-specific class.
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
                ImageContentVo imageVo = new ImageContentVo();
                String type=detailInfoVo.getType();
                // IMAGE uses its single image; IMAGE_TEXT uses the first entry of the key and size
                // lists. Any other type leaves imageVo empty.
                switch (type) {
                    case "IMAGE":
                        MessageDetailsImageVo imageBean = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                        imageVo.imageOrigSize = imageBean.imageOrigSize;
                        imageVo.setImageObjKey(imageBean.getImageObjkey());
                        break;
                    case "IMAGE_TEXT":
                        MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsZoneVo.class);
                        imageVo.setImageObjKey(zoneVo.getImageObjKeyArr().get(0));
                        if (zoneVo.imageOrigSizeArr != null && !zoneVo.imageOrigSizeArr.isEmpty()) {
                            imageVo.imageOrigSize = zoneVo.imageOrigSizeArr.get(0);
                        }
                        break;
                }
                // The preview gets a one-item list and animation data keyed by index 0, matching
                // that single image and the tapped view.
                List<ImageContentVo> imageVos = new ArrayList<>();
                imageVos.add(imageVo);
                state.post.put("imageList", imageVos);
                Map<Integer, ImageAnimDataVo> animData = new HashMap<>();
                animData.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                state.post.put("IMAGE_ANIM_DATA", animData);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                // Replaces the default transition on the activity that is current after
                // navigating.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            case R.id.pll_edu_file:
                //文件
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
                MessageDetailsFileVo messageDetailsFile = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
                GoForwardFilePreviewUtil.filePreview(state, messageDetailsFile);
                // "FILE" is removed from state.post once the preview has been started, then the
                // learning record and join check run.
                state.post.remove("FILE");
                viewOper.ceduLearn();
                viewOper.canJoinContinueEducation();
                break;
            case R.id.tv_edu_title:
                state.post.put(FieldContent.eduId, detailInfoVo.eduId);
                ContextHandler.goForward(ContinueEducationActivity.class, state);
                break;
            case R.id.pll_edu_questionnaire:
                //问卷
                IMMessageContentVo questionnaireMessage = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
                MessageDetailsQuestionnaireVo detailsQuestionnaire = GsonUtil.gsonToBean(GsonUtil.gsonString(questionnaireMessage.custom), MessageDetailsQuestionnaireVo.class);
                state.post.put("questionnaireId", detailsQuestionnaire.questionnaireId);
                ContextHandler.goForward(QuestionnaireDetailActivity.class, state);
                // The questionnaire slides in from the bottom; the learning record is made after
                // navigation starts.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                viewOper.ceduLearn();
                break;
        }
    }

    /**
     * Share opens the bottom share popup; the other ids forward to the view operator's comment,
     * expand and spread actions.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_dialog_comment, R.id.pll_icon_one, R.id.iv_share, R.id.iv_roll, R.id.iv_spread})
    void onCommentClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
            case R.id.pll_icon_one:
                if (detailInfoVo != null) {
                    // Copies the page's eduContentId into the detail so the share popup has it.
                    detailInfoVo.setEduContentId(eduContentId);
                    new SlideBottomPopup(ContextHandler.currentActivity(), detailInfoVo).showPopupWindow();
                }
                break;
            case R.id.ll_dialog_comment:
                viewOper.comment();
                break;
            case R.id.iv_roll:
                viewOper.setExpanded();
                break;
            case R.id.iv_spread:
                viewOper.setSpread();
                break;
        }
    }

    /**
     * A count of 0 uses the str_edu_comment label and any other count uses str_edu_comments. The
     * count is also stored as tvComment's tag, which backArrow posts.
     */
    public void setCommentCount(int count) {
        if (count == 0) {
            viewBundle.getThis().tvComment.setText(R.string.str_edu_comment);
            viewBundle.getThis().tvCommentTop.setText(R.string.str_edu_comment);
        } else {
            viewBundle.getThis().tvComment.setText(R.string.str_edu_comments);
            viewBundle.getThis().tvCommentTop.setText(R.string.str_edu_comments);
        }
        viewBundle.getThis().tvCommentCount.setText(count + "");
        viewBundle.getThis().tvCommentCountTop.setText(count + "");
        viewBundle.getThis().tvComment.setTag(count);
        if (viewOper != null && viewOper.commentFragment != null) {
            viewOper.commentFragment.setNewCommentVisible(count);
        }
    }

    /**
     * Called by the 100 ms loop; it updates the views only while the service is bound, playing
     * this item and in state 2.
     */
    public void upDateProgress() {
        if (voiceService != null && isTheSame() && voiceService.state == 2) {
            viewBundle.getThis().cbPlay.setChecked(true);
            viewBundle.getThis().progressBar.setMax(voiceService.getDuration());
            viewBundle.getThis().progressBar.setProgress(voiceService.getPosition());
            int surplusTotal = voiceService.getDuration() - voiceService.getPosition();
            // The remaining-time label is updated only while time remains, so at the end it keeps
            // its last value.
            if (surplusTotal > 0) {
                String time = EduVoiceUtils.formatDuration(surplusTotal);
                viewBundle.getThis().tvTime.setText(time);
            }
        }
    }

    /**
     * The transition must be set after super.finish() to apply to this close; it is used only when
     * leaving to the floating ball.
     */
    @Override
    public void finish() {
        super.finish();
        if(isShow2FloatAnim){
            overridePendingTransition(R.anim.activity_nomal, android.R.anim.fade_out);
        }
    }

    /**
     * If audio is attached and checked as playing, the page animates into the floating ball and
     * returns state after the animation. Otherwise it sends the clear broadcast and returns state
     * at once.
     */
    private void closeActivity() {
        if (viewOper.voiceVo != null && viewBundle.getThis().cbPlay.isChecked()) {
            isShow2FloatAnim=true;
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), iClickData -> {
                state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
                ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
            });
            // The ball is given the icon, voice title, eduContentId and the service position at
            // the moment of closing.
            FloatBallVo params = new FloatBallVo(detailInfoVo.getEduIcon(), viewOper.voiceVo.getVoiceTitle(), (String) state.data.get(FieldContent.eduContentId));
            params.playSourceType = 1;
            params.playPosition = voiceService.getPosition();
            if (voiceService != null && VoiceService.floatBallVo != null) {
                params.playUrl = VoiceService.floatBallVo.playUrl;
            }
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(this, params, () -> {
                ContextHandler.fragmentClear();
                ContextHandler.response(state);
            });
        } else {
            // This passes an Intent, so it calls the Context overload directly, not the
            // sendBroadcast(String) helper below, and no KEY_PLAY_ID extra is added.
            sendBroadcast(new Intent("com.yixin.medchat.FloatBallReceiver.clear"));
            ContextHandler.fragmentClear();
            ContextHandler.response(state);
        }
    }

    /**
     * Dereferences voiceService, so callers check that it is non-null first; an empty play id
     * counts as not the same.
     */
    public boolean isTheSame() {
        return !TextUtils.isEmpty(voiceService.playId) && voiceService.playId.equals(eduContentId);
    }

    /**
     * Sends a broadcast with the given action and, when a common floating ball exists, adds its
     * play id under KEY_PLAY_ID.
     */
    public void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            intent.putExtra("KEY_PLAY_ID", FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId);
        }
        sendBroadcast(intent);
    }
}
