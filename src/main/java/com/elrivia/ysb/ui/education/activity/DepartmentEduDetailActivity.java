/*
 * Shows one department education item, identified by an eduContentId taken from the intent or the
 * saved state. For VOICE items, it drives a progress bar and play checkbox from a bound
 * VoiceService. The framework first calls constructor, which binds the service, settles the id and
 * hooks up the seek bar. It then calls mount, whose body the dispatcher aspect runs after loading
 * the detail that mount_aroundBody0 reads from state. A Handler polls playback every 100 ms
 * through upDateProgress until onDestroy. On back, counts and the favorite id are posted to the
 * caller, and if audio is playing the page shrinks into a floating ball whose click reopens it.
 */
package com.elrivia.ysb.ui.education.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.EduPlatformDetailInfoVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduDetailDispatcher;
import com.elrivia.ysb.service.viewoper.education.DepartmentEduDetailViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduDetailViewBundle;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.ui.education.utils.SeekBarOnTouchListener;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatCallbackBeanVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.elrivia.ysb.view.popupwindow.CopyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_department_edu_detail)
public class DepartmentEduDetailActivity extends BaseActivity implements ServiceConnection {
    /**
     * Static join point for mount, built once in ajc$preClinit and reused by every mount call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    @InjectService
    public DepartmentEduDetailViewOper viewOper;
    private boolean needShowFloat = true;
    /**
     * Set when the page leaves into a floating ball; finish then uses a fade-out exit transition.
     */
    private boolean isShow2FloatAnim = false;
    /**
     * While false, closeActivity sends the response to the caller.
     */
    private boolean isSwipeBack = false;
    private boolean floatIsNowPage = false;
    /**
     * Filled in mount from the loaded operation data; the click handlers and closeActivity read
     * it.
     */
    private EduPlatformDetailInfoVo detailInfoVo;
    /**
     * Id of the item on screen, compared with voiceService.playId to decide whether the playing
     * audio belongs to this page.
     */
    private String eduContentId;
    /**
     * data carries values into the page, and post carries values to the next page or back to the
     * caller through goForward and response.
     */
    State state;
    public ViewBundle<DepartmentEduDetailViewBundle> viewBundle;
    public VoiceService voiceService;

    /**
     * The no-argument Handler uses the looper of the thread that builds the activity, so the
     * polling runnable runs on that thread and may update views.
     */
    public Handler handler = new Handler();
    /**
     * Reposts itself 100 ms after each refresh, so it keeps running until onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            upDateProgress();
            handler.postDelayed(this, 100);
        }
    };

    static {
        ajc$preClinit();
    }

    /**
     * Builds the execution signature of mount; the static block runs it once when the class loads.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEduDetailActivity.java", DepartmentEduDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mount", "com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity",
                        "", "", "", "void"), 219);
    }

    /**
     * The binder is cast to VoiceService.MyBinder, so this connection only fits VoiceService; the
     * stop listener unchecks the play box when playback stops.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        voiceService = ((VoiceService.MyBinder) service).getService();
        if ( voiceService != null ) {
            voiceService.setVoiceStopListener(() -> DepartmentEduDetailActivity.this.viewBundle.getThis().cbPlay.setChecked(false));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * An id in the intent overwrites any id already in state.data; if the intent has none, the
     * earlier state value is read back into eduContentId.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // A failed orientation lock is only logged, so setup continues.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // bindService returns before onServiceConnected fires, so voiceService can still be null
        // for the rest of this method.
        bindServiceConnection();
        if ( getIntent() != null ) {
            String eduContentId = getIntent().getStringExtra(FieldContent.eduContentId);
            if ( !TextUtils.isEmpty(eduContentId) ) {
                state.data.put(FieldContent.eduContentId, eduContentId);
            }
        }
        this.eduContentId = (String) state.data.get(FieldContent.eduContentId);
        viewOper.init(this, viewBundle.getThis());
        viewBundle.getThis().titleBar.setBackArrowClick(v -> {
            backArrow();
        });
        viewBundle.getThis().seekBarParent.setOnTouchListener(new SeekBarOnTouchListener(viewBundle.getThis().progressBar));
        viewBundle.getThis().progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Only when this page's audio is loaded and its duration is known, the drag start
                // position is saved if it beats the stored progress; for example, stored 30000 and
                // a drag starting at 45000 saves 45000.
                if ( voiceService != null && eduContentId.equals(voiceService.playId) ) {
                    if ( EduVoiceUtils.getDuration(eduContentId) > 0 ) {
                        int progressNew = seekBar.getProgress();
                        if ( progressNew > EduVoiceUtils.getSaveProgress(eduContentId) ) {
                            EduVoiceUtils.saveProgress(eduContentId, progressNew);
                        }
                    }
                }

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //只有在播放当前音乐的时候才可以拖动播放
                if ( voiceService == null || eduContentId.equals(voiceService.playId) ) {
                    int progressNew = seekBar.getProgress();
                    int duration = EduVoiceUtils.getDuration(eduContentId);
                    if ( voiceService == null || duration <= 0 ) {
                        seekBar.setProgress(0);
                    } else {
                        // Max is reset to the stored duration so the bar, the seek and the
                        // remaining time share one scale.
                        seekBar.setMax(duration);

                        //条件 1：不是听见前，（已听见缓存status == true 或已播放完成status ==true），可以无限拖动
                        //条件 2：听见前，拖动heightProgress的大小为 听见和缓存中大的一方，或者听见,拖动不能超过这个范围
                        if ( !detailInfoVo.isListened && !EduVoiceUtils.getPlayCompleteStatus(eduContentId) ) {
                            int heightProgress = EduVoiceUtils.getSaveMaxProgress(eduContentId);
                            if ( progressNew > heightProgress ) {
                                int position = voiceService.getPosition();
                                if ( progressNew > position ) {
                                    progressNew = position > heightProgress ? position : heightProgress;
                                }
                            }
                        }

                        seekBar.setProgress(progressNew);
                        // The service seeks to the capped value, the label shows the remaining
                        // time (duration minus progress), and the value is stored as the new
                        // progress.
                        voiceService.seekToProgress(progressNew);
                        String pastTime = EduVoiceUtils.formatDuration(duration - progressNew);
                        viewBundle.getThis().tvTime.setText(pastTime);

                        EduVoiceUtils.saveProgress(eduContentId, progressNew);
                    }
                }

            }
        });
    }

    /**
     * Body of mount, run by the aspect; a null QUERY_DEDU_PLATFORM_INFO_DETAIL result leaves the
     * page unfilled and starts no polling.
     */
    static final void mount_aroundBody0(DepartmentEduDetailActivity target, JoinPoint point) {
        target.detailInfoVo = (EduPlatformDetailInfoVo) target.state.getOperationData("QUERY_DEDU_PLATFORM_INFO_DETAIL").object();
        if ( target.detailInfoVo != null ) {
            target.viewOper.setEduPlatformDetailInfo(target, target.viewBundle.getThis(), target.detailInfoVo);
            // Only voice items start the polling loop; upDateProgress runs once first so the bar
            // is correct before the first tick.
            if ( target.detailInfoVo.type.equals("VOICE") ) {
                target.upDateProgress();
                target.handler.post(target.runnable);
                //浮窗投递
                if ( target.viewOper.voiceVo != null ) {
                    // For voice content, a ContextHandler callback waits for a
                    // ContinueEduDetailActivity to appear, then shows this item as a floating ball
                    // at the service's current position, which needs voiceService connected by
                    // then; tapping the ball opens ContinueEduDetailActivity with this
                    // eduContentId.
                    ContextHandler.setiCallBack(activity -> {
                        if ( activity instanceof ContinueEduDetailActivity ) {
                            target.isShow2FloatAnim = true;
                            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), view -> {
                                target.state.post.put(FieldContent.eduContentId, target.state.data.get(FieldContent.eduContentId));
                                ContextHandler.goForward(ContinueEduDetailActivity.class, false, target.state);
                            });
                            FloatBallVo ballVo = new FloatBallVo(target.detailInfoVo.servIcon, target.viewOper.voiceVo.getVoiceTitle(), (String) target.state.data.get(FieldContent.eduContentId));
                            ballVo.playSourceType = 1;
                            ballVo.playUrl = VoiceService.floatBallVo.playUrl;
                            ballVo.playPosition = target.voiceService.getPosition();
                            FloatBallControlUtil.getInstance().showCommonFloatBall(ballVo);
                            target.floatIsNowPage = true;
                        }
                    });
                }
            }
        }
    }

    /**
     * The closure carries this activity and the join point, so the aspect can call
     * mount_aroundBody0 itself.
     */
    @AopDispatcher(value = DepartmentEduDetailDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // the dispatcher aspect loads the detail data before running mount_aroundBody0
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new DepartmentEduDetailActivity$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648));
    }

    /**
     * The comment tab and its indicator call selectedLeft, the grant-points ones call
     * selectedRight, and any other id does nothing.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.tv_comment, R.id.tv_grant_points, R.id.tv_comment_indicator, R.id.tv_grant_points_indicator})
    void clickIndicator(View view) {
        switch ( view.getId() ) {
            case R.id.tv_comment:
            case R.id.tv_comment_indicator:
                viewOper.selectedLeft(this, viewBundle.getThis());
                break;
            case R.id.tv_grant_points:
            case R.id.tv_grant_points_indicator:
                viewOper.selectedRight(this, viewBundle.getThis());
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.LONG_CLICK, id = {R.id.tv_content})
    void clickText(View view) {
        // The inherited touchX and touchY place the popup where the user pressed.
        CopyPopupWindow copyPopupWindow = new CopyPopupWindow(this, viewBundle.getThis().tvContent);
        copyPopupWindow.showPopWindowForTouchLocation(touchX, touchY);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_head, R.id.tv_detail_name, R.id.ll_comment_content, R.id.iv_image, R.id.pll_edu_file})
    void clickShare(View view) {
        switch ( view.getId() ) {
            case R.id.tv_detail_name:
            case R.id.iv_head:
                // Opens the author's profile page and passes servId through state.post.
                state.post.put("servId", detailInfoVo.servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
                break;
            case R.id.ll_comment_content:
                viewOper.comment();
                break;
            case R.id.iv_image:
                // The content JSON is parsed to IMMessageContentVo, then its custom part is
                // re-serialised and parsed as the type-specific object; IMAGE_TEXT uses only the
                // first image, and other types leave highImg unset.
                IMMessageContentVo content = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
                ImageContentVo highImg = new ImageContentVo();
                switch ( detailInfoVo.getType() ) {
                    case "IMAGE":
                        MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsImageVo.class);
                        highImg.setImageObjKey(imageVo.getImageObjkey());
                        highImg.imageOrigSize = imageVo.imageOrigSize;
                        break;
                    case "IMAGE_TEXT":
                        MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.custom), MessageDetailsZoneVo.class);
                        highImg.setImageObjKey(zoneVo.getImageObjKeyArr().get(0));
                        highImg.imageOrigSize = zoneVo.getImageOrigSizeArr().get(0);
                        break;
                }

                // The preview gets a one-item list and animation data keyed by index 0, built from
                // the clicked view; the default transition is replaced right after the navigation.
                List<ImageContentVo> imgList = new ArrayList<>();
                imgList.add(highImg);
                state.post.put("imageList", imgList);
                Map<Integer, ImageAnimDataVo> map = new HashMap<>();
                map.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
                state.post.put("IMAGE_ANIM_DATA", map);
                ContextHandler.goForward(PreviewImageActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
                break;
            case R.id.pll_edu_file:
                // The file descriptor is parsed with the same two-step approach; FILE is removed
                // from state.post after the preview call, and viewOper.learning then runs with the
                // detail.
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class).custom), MessageDetailsFileVo.class);
                GoForwardFilePreviewUtil.filePreview(state, fileVo);
                state.post.remove("FILE");
                viewOper.learning(viewBundle.getThis(), detailInfoVo);
                break;

        }
    }

    /**
     * Writes the count into both comment labels and keeps the number as a tag on tvComment, which
     * backArrow sends back to the caller.
     */
    public void upDateCommentCount(int commentCount) {
        viewBundle.getThis().tvComment.setText(getString(R.string.str_comment_count, commentCount));
        viewBundle.getThis().tvComment.setTag(commentCount);
        viewBundle.getThis().tvCommentIn.setText(getString(R.string.str_comment_count, commentCount));
    }

    /**
     * BIND_AUTO_CREATE creates VoiceService if needed; the binder arrives later in
     * onServiceConnected.
     */
    private void bindServiceConnection() {
        bindService(new Intent(this, VoiceService.class), this, BIND_AUTO_CREATE);
    }

    public void upDateProgress() {
        // The UI is synced only when the service plays this item and its state equals 2; remaining
        // time is written only when positive, so at the end the previous label stays.
        if ( voiceService != null && isTheSame() && voiceService.state == 2 ) {
            viewBundle.getThis().cbPlay.setChecked(true);
            viewBundle.getThis().progressBar.setMax(voiceService.getDuration());
            viewBundle.getThis().progressBar.setProgress(voiceService.getPosition());
            int pastTime = voiceService.getDuration() - voiceService.getPosition();
            if ( pastTime > 0 ) {
                String time = EduVoiceUtils.formatDuration(pastTime);
                viewBundle.getThis().tvTime.setText(time);
            }
        }
    }

    @Override
    protected void onResume() {
        // Unchecks play when the service holds other audio; if a common floating ball is playing
        // this item, the play box then follows the ball's play state callbacks.
        super.onResume();
        //如果音乐正在播放的不是当前ID的音乐，设置checkBox的选中状态为false
        if ( voiceService != null && !isTheSame() ) {
            viewBundle.getThis().cbPlay.setChecked(false);
        }

        //浮窗的显示状态切换
        if ( FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() ) {
            String eduId = (String) state.data.get(FieldContent.eduContentId);
            if ( FloatBallControlUtil.getInstance().checkIsPlayNow(eduId) ) {
                FloatBallControlUtil.getInstance().setControlNotificationCallback(isPlayingNow -> {
                    LogUtil.testInfo("====>>测试" + isPlayingNow);
                    viewBundle.getThis().cbPlay.setChecked(isPlayingNow);
                });
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every video player when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Resets the bar when the service state is 3, swaps the stop listener for a no-op so the
     * service stops touching this page's views, unbinds, and stops the polling loop before
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        //如果当前音乐播放完，设置进度条为0
        if ( voiceService != null && voiceService.state == 3 ) {
            viewBundle.getThis().progressBar.setProgress(0);
        }
        FloatBallControlUtil.clearPlayControlCallback();
        if ( voiceService != null ) {
            voiceService.setVoiceStopListener(() -> { });
        }
        unbindService(this);
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // A full-screen video consumes back first; otherwise the same path as the title bar arrow
        // runs.
        if ( Jzvd.backPress() ) {
            return;
        }
        backArrow();
    }

    /**
     * Left empty, so this page does nothing when slide-back starts.
     */
    @Override
    protected void startSlideBack() {
    }

    void backArrow() {
        needShowFloat = false;
        isSwipeBack = false;
        //评论数与学习数回传
        if ( viewBundle.getThis().tvComment.getTag() != null && viewBundle.getThis().tvGrant.getTag() != null ) {
            state.post.put(FieldContent.commentCount, String.valueOf(viewBundle.getThis().tvComment.getTag()));
            state.post.put(FieldContent.studyCount, String.valueOf(viewBundle.getThis().tvGrant.getTag()));
        }

        //收藏状态回传
        if ( detailInfoVo != null && !TextUtils.isEmpty(detailInfoVo.favoriteId) ) {
            state.post.put("favoriteId", detailInfoVo.favoriteId);
        }
        closeActivity();
    }

    @Override
    public void finish() {
        // The fade is applied right after super.finish, where overridePendingTransition affects
        // the exit animation.
        super.finish();
        //退出切换动画
        if ( isShow2FloatAnim ) {
            overridePendingTransition(R.anim.activity_nomal, android.R.anim.fade_out);
        }
    }

    private void closeActivity() {
        // With voice content and the play box checked, the page animates into a floating ball
        // whose click reopens this activity with the same id, and the response is sent after the
        // animation; this path needs a connected voiceService for its position.
        if ( viewOper.voiceVo != null && viewBundle.getThis().cbPlay.isChecked() ) {
            //开始退出动画
            isShow2FloatAnim = true;
            FloatingBallUIUtil.getInstance().setClickCallback(new FloatCallbackBeanVo(), view -> {
                state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
                ContextHandler.goForward(DepartmentEduDetailActivity.class, false, state);
            });
            FloatBallVo ballVo = new FloatBallVo(detailInfoVo.servIcon, viewOper.voiceVo.getVoiceTitle(), (String) state.data.get(FieldContent.eduContentId));
            ballVo.playSourceType = 1;
            ballVo.playUrl = VoiceService.floatBallVo.playUrl;
            ballVo.playPosition = voiceService.getPosition();
            FloatBallControlUtil.getInstance().closeActivity2FloatBall(this, ballVo, () -> {
                if ( !isSwipeBack ) {
                    ContextHandler.response(state);
                }
            });
        } else {
            //清理浮窗
            sendBroadcast(new Intent("com.yixin.medchat.FloatBallReceiver.clear"));
            // No playback to keep, so any floating ball is cleared by broadcast and the response
            // is sent right away.
            if ( !isSwipeBack ) {
                ContextHandler.response(state);
            }
        }
    }

    /**
     * @Description 得到当前的ID和播放ID是否一样
     */
    public boolean isTheSame() {
        // Needs a non-null voiceService; an empty playId counts as different, even when
        // eduContentId is also empty.
        return !TextUtils.isEmpty(voiceService.playId) && voiceService.playId.equals(eduContentId);
    }

    /**
     * Adds the current common floating ball's play id as KEY_PLAY_ID when one exists;
     * closeActivity calls the Intent overload, not this String overload.
     */
    public void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        if ( FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() ) {
            intent.putExtra("KEY_PLAY_ID", FloatBallControlUtil.getInstance().getState().getCommonFloatBallDataVo().playId);
        }
        sendBroadcast(intent);
    }

}
