/*
 * Drives the education detail screen: init wires pull-to-refresh, load-more, the two-page
 * ViewPager, the collapsing header and the voice play toggle onto the view bundle, and
 * setEduPlatformDetailInfo later fills the header and renders the body according to its type
 * string. The listeners read fields such as the current page index, the detail record, the parsed
 * voice record and the shared State when they fire, so init must run first and detailInfoVo and
 * voiceVo must be set before playback or learning events. Marking an item as learned goes through
 * learning, which calls learningPlatform once per record; that call is routed through
 * DispatcherAspectWeave with an around closure whose body reads the result from State and raises
 * the learn count. Voice playback downloads the file in an async task and hands the resulting URL
 * to VoiceService.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.EduVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduPlatformDetailInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeduPlatformInfoLearningDispatcher;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ui.education.adapter.MyViewPagerAdapter;
import com.elrivia.ysb.ui.education.asnyc.DownloadVoiceAsyncTask;
import com.elrivia.ysb.ui.education.asnyc.DownloadVoiceListener;
import com.elrivia.ysb.ui.education.bundle.DepartmentEduDetailViewBundle;
import com.elrivia.ysb.ui.education.fragment.DepartCommentFragment;
import com.elrivia.ysb.ui.education.fragment.DepartmentLearningFragment;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DepartmentEduDetailViewOper {

    /**
     * Static join point description for the execution of learningPlatform; it is built once in
     * ajc$preClinit and passed to Factory.makeJP on every learningPlatform call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private DepartmentEduDetailViewBundle viewBundle;

    /**
     * Page order is fixed: index 0 is the comment list and index 1 the learning list.
     * currPosition, onPageSelected, init's casts and comment() all rely on these indexes.
     */
    private BaseFragment[] fragments = new BaseFragment[]{new DepartCommentFragment(), new DepartmentLearningFragment()};

    /**
     * Index of the selected ViewPager page. It starts at 0, so refresh and load-more act on the
     * comment list until a page change updates it.
     */
    private int currPosition;
    public DepartCommentFragment commentFragment;
    private DepartmentLearningFragment learningFragment;
    /**
     * Detail record last passed to setEduPlatformDetailInfo, possibly null. The unchecked branch
     * of the play toggle and the download success path read it, so it must be set before playback.
     */
    EduPlatformDetailInfoVo detailInfoVo;

    /**
     * Assigned only by the VOICE branch of setEduPlatformDetailInfo. The play toggle reads its
     * object key and duration, so it stays null for other content types.
     */
    public MessageDetailsVoiceVo voiceVo;
    /**
     * Set to true each time the play toggle is unchecked.
     */
    public boolean clickPlay = false;
    /**
     * Shared flux State: its data map supplies the edu content id and the comment id, and its
     * operation data carries the learning result read in learningPlatform_aroundBody0.
     */
    State state;

    static {
        // Runs ajc$preClinit when the class loads, so ajc$tjp_0 exists before any learningPlatform
        // call builds a join point from it.
        ajc$preClinit();
    }

    //learningPlatform 的切点信息
    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEduDetailViewOper.java", DepartmentEduDetailViewOper.class);
        // Describes learningPlatform as a method-execution join point with its declaring type, its
        // single DepartmentEduDetailViewBundle parameter named viewBundle and its void return.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "learningPlatform",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEduDetailViewOper",
                        "com.elrivia.ysb.ui.education.bundle.DepartmentEduDetailViewBundle", "viewBundle", "", "void"), 481);
    }


    /**
     * Must run before setEduPlatformDetailInfo and before any user input. It stores the bundle,
     * takes the two fragments from the fixed array and registers every listener. The listeners
     * capture context and viewBundle for later use.
     */
    public void init(DepartmentEduDetailActivity context, final DepartmentEduDetailViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        viewBundle.titleBar.setLineVisibility(View.GONE);
        // Inside the anonymous page listener, this refers to the listener, so this alias is how
        // onPageSelected calls back into this object.
        DepartmentEduDetailViewOper oper = this;
        //initFragment
        commentFragment = (DepartCommentFragment) fragments[0];
        learningFragment = (DepartmentLearningFragment) fragments[1];


        //下拉刷新
        viewBundle.smartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            // Reloads the screen's own data through context.mount(), then refreshes the list of
            // whichever page is current, passing the refresh layout along.
            context.mount();
            if (currPosition == 0) {
                ((RecyclerViewAdapter) commentFragment.getViewBundle().recyclerView.getAdapter()).refresh(refreshLayout);
            } else {
                ((RecyclerViewAdapter) learningFragment.getViewBundle().recyclerView.getAdapter()).refresh(refreshLayout);

            }
        });

        //加载更多
        viewBundle.smartRefreshLayout.setOnLoadmoreListener((refreshLayout) -> {
            RecyclerViewAdapter adapter;
            if (currPosition == 0) {
                adapter = (RecyclerViewAdapter) commentFragment.getViewBundle().recyclerView.getAdapter();
            } else {
                adapter = (RecyclerViewAdapter) learningFragment.getViewBundle().recyclerView.getAdapter();

            }
            // Only the current page's adapter pages. Its isAnimation flag is cleared after paging
            // starts and stays false for later loads.
            adapter.paging(refreshLayout);
            adapter.isAnimation = false;
        });

        // viewPager配置和滑动监听
        viewBundle.viewPager.setAdapter(new MyViewPagerAdapter(context.getSupportFragmentManager(), fragments));
        // Only onPageSelected does work: it records the page index that the refresh and load-more
        // listeners read, then restyles the tab headers through selectedLeft or selectedRight,
        // which also set the current item to the page already selected.
        viewBundle.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currPosition = position;
                if (position == 0)
                    oper.selectedLeft(context, viewBundle);
                else
                    oper.selectedRight(context, viewBundle);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //收缩监听
        viewBundle.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses. With a 300 px top view, an offset of -300 or lower shows the pinned
            // indicator, and -299 hides it.
            if (verticalOffset <= -viewBundle.pllTopView.getHeight()) {
                viewBundle.pllIndicator.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pllIndicator.setVisibility(View.GONE);
            }
        });


        // 允许拖动
        viewBundle.appBarLayout.post(() -> {
            // Posted so it runs after layout, when the AppBarLayout's CoordinatorLayout params
            // carry its behavior. The DragCallback returning true lets the bar be dragged by
            // touching the bar itself.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) viewBundle.appBarLayout.getLayoutParams();
            // 获取behavior
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        });
        //播放按钮
        viewBundle.cbPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // When the floating ball is already playing this content and this screen is the
            // current activity, the toggle state is mirrored into the ball's pause flag, so
            // unchecked means paused.
            if (FloatBallControlUtil.getInstance().checkIsPlayNow(state.data.get(FieldContent.eduContentId)) && ContextHandler.currentActivity() instanceof DepartmentEduDetailActivity) {
                FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(!isChecked);
            }
            if (isChecked) {
                // Checking the toggle first closes a floating ball that is playing this same
                // content. It then branches on the service's state code: 2 downloads again only
                // when isTheSame is false, 3 resumes through startPlay, and any other code
                // downloads.
                if (FloatBallControlUtil.getInstance().checkIsPlayNow(state.data.get(FieldContent.eduContentId)))
                    FloatBallControlUtil.getInstance().shutdownFloatBall();
                switch (context.voiceService.state) {
                    case 2:
                        if (!context.isTheSame()) {
                            downLoadVoice(voiceVo.getVoiceObjkey(), viewBundle);
                        }
                        break;
                    case 3:
                        context.voiceService.startPlay();
                        break;
                    default:
                        downLoadVoice(voiceVo.getVoiceObjkey(), viewBundle);
                        break;

                }
            } else {
                // When unchecked with service state 4, the timer text is reset to the full
                // duration, the bar is set to zero and learning is reported. For any other state,
                // playback is paused only if isTheSame holds.
                clickPlay = true;
                if (context.voiceService.state == 4) {
                    // A duration string such as "12.5" becomes 12500.0 before formatting.
                    // parseDouble throws on null or non-numeric text.
                    String totalTime = EduVoiceUtils.formatDuration(Double.parseDouble(voiceVo.getDuration()) * 1000);
                    viewBundle.tvTime.setText(totalTime);
                    viewBundle.progressBar.setProgress(0);
                    learning(viewBundle, detailInfoVo);
                } else {
                    if (context.isTheSame()) {
                        context.voiceService.pausePlay();
                    }
                }

            }
        });
    }

    /**
     * Stores the record even when it is null, then returns early so no view is touched. TEXT,
     * IMAGE and IMAGE_TEXT count as learned as soon as they are shown, VIDEO only on playback
     * completion, VOICE from the play toggle, and FILE is never marked here.
     */
    public void setEduPlatformDetailInfo(DepartmentEduDetailActivity activity, DepartmentEduDetailViewBundle viewBundle, EduPlatformDetailInfoVo detailInfoVo) {
        this.detailInfoVo = detailInfoVo;
        if (detailInfoVo == null) {
            return;
        }
        viewBundle.tvName.setText(detailInfoVo.servName);
        viewBundle.tvDuty.setText(detailInfoVo.servDesc);
        ImageLoader.loadHeader(detailInfoVo.servIcon).into(viewBundle.ivHead);
        String time = DateUtil.formatTimeForWeChatMomentsDetail(detailInfoVo.createDatetime, "yyyy-MM-dd HH:mm:ss");
        viewBundle.tvDate.setText(time);


        //评论数量
        activity.upDateCommentCount(Integer.parseInt(detailInfoVo.commentCount));
        //学习数量
        setLearningCount(viewBundle, Integer.parseInt(detailInfoVo.studyCount));
        // Both counts above are parsed with Integer.parseInt, so a null or non-numeric value
        // throws before this point. The content field is JSON whose custom part each branch
        // re-serializes and parses again into its type-specific record.
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
        // A null type makes this string switch throw NullPointerException. Unknown types fall to
        // default and leave only the header filled.
        switch (detailInfoVo.type) {
            case "TEXT"://文本
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
                viewBundle.tvContent.setData(txtVo.getText());
                learning(viewBundle, detailInfoVo);
                break;
            case "IMAGE"://图片
                viewBundle.ivImage.setVisibility(View.VISIBLE);
                // A plain image replaces the text view, and the image is sized from the record's
                // own width and height.
                viewBundle.tvContent.setVisibility(View.GONE);
                MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                ImageUtils.setImageShowForWeChat(viewBundle.ivImage, messageDetailsImageVo.getWidth(), messageDetailsImageVo.getHeight(), messageDetailsImageVo.getImageObjkey(), false);
                learning(viewBundle, detailInfoVo);
                break;
            case "IMAGE_TEXT"://图文
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsZoneVo.class);
                if (!TextUtils.isEmpty(zoneVo.getText())) {
                    viewBundle.tvContent.setVisibility(View.VISIBLE);
                    viewBundle.tvContent.setData(zoneVo.getText());
                } else {
                    viewBundle.tvContent.setVisibility(View.GONE);
                }
                // Exactly one image key uses the single ImageView. Two or more keys use the
                // nine-grid view with their original sizes and the shared State. A null or empty
                // list shows no image.
                if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() == 1) {
                    viewBundle.ivImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(viewBundle.ivImage, zoneVo.getWidth(), zoneVo.getHeight(), zoneVo.imageObjKeyArr.get(0), false);
                } else if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() > 1) {
                    viewBundle.nineGridImageView.setVisibility(View.VISIBLE);
                    viewBundle.nineGridImageView.setImagesData(zoneVo.imageObjKeyArr, zoneVo.imageOrigSizeArr, state);
                }
                learning(viewBundle, detailInfoVo);

                break;
            case "VIDEO"://视频
                viewBundle.videoPlayer.setVisibility(View.VISIBLE);
                // The pause and resume link to the floating ball is registered only when a common
                // floating ball already exists; its pause flag pauses or resumes the Jzvd player.
                if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
                    FloatBallControlUtil.getInstance().setControlNotificationCallback(isCommonBallClickPause -> {
                        if (isCommonBallClickPause) {
                            Jzvd.goOnPlayOnPause();
                        } else {
                            Jzvd.goOnPlayOnResume();
                        }
                    });
                }
                viewBundle.videoPlayer.setVideoPlayerCallBack(new EduVideoPlayer.VideoPlayerCallBack() {
                    @Override
                    public void onCompletionListener() {

                    }

                    @Override
                    public void onErrorListener() {

                    }

                    @Override
                    public String onRetryListener() {
                        return null;
                    }
                });
                viewBundle.videoPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.INVISIBLE);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                if (!TextUtils.isEmpty(videoVo.getText())) {
                    viewBundle.tvContent.setText(videoVo.getText());
                } else {
                    viewBundle.tvContent.setVisibility(View.GONE);
                }
                ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/500w_style").into(viewBundle.videoPlayer.thumbImageView);
                ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/500w_style").into(viewBundle.videoPlayer.thumbImageView);
                String videoUrl = OssHandler.getOssObjectKeyUrl(videoVo.getVideoObjkey());
                // FULLSCREEN_ORIENTATION is static on EduVideoPlayer, so it applies to every
                // player. A 1280x720 video switches full screen to landscape, while square or
                // taller videos, such as 720x720, use portrait.
                if (videoVo.getWidth() > videoVo.getHeight()) {
                    EduVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    EduVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                JZDataSource source = new JZDataSource(videoUrl, videoVo.getText(), videoVo.getVideoObjkey(), 0);
                viewBundle.videoPlayer.setUp(source, Jzvd.SCREEN_WINDOW_NORMAL);
                // This callback is set after setUp. Completion is what marks a video as learned,
                // and retry rebuilds the URL from the object key through OssHandler rather than
                // reusing videoUrl.
                viewBundle.videoPlayer.setVideoPlayerCallBack(new EduVideoPlayer.VideoPlayerCallBack() {
                    @Override
                    public void onCompletionListener() {
                        learning(viewBundle, detailInfoVo);
                    }

                    @Override
                    public String onRetryListener() {
                        return OssHandler.getOssObjectKeyUrl(videoVo.getVideoObjkey());
                    }

                    @Override
                    public void onErrorListener() {

                    }
                });
                break;
            case "FILE"://文件

                // A file item shows only its name, an icon chosen from its type, and a
                // type-and-size label. No learning is reported here.
                viewBundle.tvContent.setVisibility(View.GONE);
                viewBundle.pllFile.setVisibility(View.VISIBLE);
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);

                viewBundle.tvFileName.setText(fileVo.fileName);
                viewBundle.ivFileIcon.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
                viewBundle.tvFileSize.setText(FileSizeUtil.getFileTypeAndSize(fileVo.fileType, fileVo.fileSize));
                break;
            case "VOICE"://语音
                viewBundle.pllVoice.setVisibility(View.VISIBLE);
                // This is the only assignment of voiceVo, and the play toggle depends on it.
                voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);

                String title = FileUtils.voiceTitleFormat(voiceVo.getVoiceTitle());
                viewBundle.tvContent.setData(title);
                // Progress is keyed by "" + the content id, so a null id becomes the key "null". A
                // nonzero saved progress restores the bar and shows the remaining time; for
                // example, duration 60000 with progress 15000 formats 45000. Zero falls back to
                // the record's duration string scaled by 1000.
                int schedule = EduVoiceUtils.getSaveProgress("" + state.data.get(FieldContent.eduContentId));
                if (schedule != 0) {
                    int duration = EduVoiceUtils.getDuration("" + state.data.get(FieldContent.eduContentId));
                    viewBundle.progressBar.setMax(duration);
                    viewBundle.progressBar.setProgress(schedule);
                    String time1 = EduVoiceUtils.formatDuration(duration - schedule);
                    viewBundle.tvTime.setText(time1);
                } else {
                    String time1 = EduVoiceUtils.formatDuration(Double.parseDouble(voiceVo.getDuration()) * 1000);
                    viewBundle.tvTime.setText(time1);
                }
                break;
            default:
                break;
        }

    }

    //选中评论
    public void selectedLeft(Context context, DepartmentEduDetailViewBundle viewBundle) {
        // Highlights the comment tab pair, dims the learning pair, shows pllComment and moves the
        // pager to page 0. selectedRight mirrors this with the colors swapped, pllComment hidden
        // and page 1.
        viewBundle.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvCommentIn.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvGrant.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvGrantIn.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.pllComment.setVisibility(View.VISIBLE);
        viewBundle.viewPager.setCurrentItem(0);
    }

    //选中学习
    public void selectedRight(Context context, DepartmentEduDetailViewBundle viewBundle) {
        viewBundle.pllComment.setVisibility(View.GONE);
        viewBundle.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvCommentIn.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvGrant.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvGrantIn.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.viewPager.setCurrentItem(1);
    }

    //评论
    public void comment() {
        // Removes commentId from State before opening the dialog, so a value stored by an earlier
        // action is not carried into this one.
        DepartCommentFragment departCommentFragment = (DepartCommentFragment) fragments[0];
        state.data.remove("commentId");
        departCommentFragment.commentDialog(null, 0, 0);
    }


    //下载音频
    private void downLoadVoice(String objKey, DepartmentEduDetailViewBundle viewBundle) {
        // On success, VoiceService starts only if the toggle is still checked and this screen is
        // still current, so unchecking or leaving during the download prevents playback. Failure
        // and cancellation uncheck the toggle, which runs the toggle's unchecked branch.
        new DownloadVoiceAsyncTask(new DownloadVoiceListener() {
            @Override
            public void onSuccess(String url) {
                if (viewBundle.cbPlay.isChecked() && ContextHandler.currentActivity() instanceof DepartmentEduDetailActivity) {
                    EduInfoVo infoVo = new EduInfoVo();
                    infoVo.setEduType("D_EDU");
                    Intent intent = new Intent();
                    // The float ball carries the author icon, the voice title and the content id
                    // from State, plus the downloaded URL, a play source type of 1 and an
                    // EduInfoVo tagged with its edu type. All of this is passed to VoiceService as
                    // a single intent extra.
                    FloatBallVo floatBallVo = new FloatBallVo(detailInfoVo.servIcon, voiceVo.getVoiceTitle(), (String) state.data.get(FieldContent.eduContentId));
                    floatBallVo.playSourceType = 1;
                    floatBallVo.playUrl = url;
                    floatBallVo.eduInfo = infoVo;
                    intent.putExtra("VOICE_FLOAT_BALL_PLAY_VO", floatBallVo);
                    intent.setClass(ContextHandler.currentActivity(), VoiceService.class);
                    ContextHandler.currentActivity().startService(intent);
                }
            }

            @Override
            public void onFailure() {
                viewBundle.cbPlay.setChecked(false);
            }

            @Override
            public void onCancelled() {
                viewBundle.cbPlay.setChecked(false);
            }
        }).execute(objKey);
    }

    public void learning(DepartmentEduDetailViewBundle viewBundle, EduPlatformDetailInfoVo detailInfoVo) {
        // isLearn makes the learning call run at most once per record, however many triggers fire.
        // The flag is set before the call, so it stays set whatever the call's result.
        // detailInfoVo must be non-null here.
        if (!detailInfoVo.isLearn) {
            detailInfoVo.isLearn = true;
            learningPlatform(viewBundle);
        }

    }

    //learningPlatform 的方法体,由切面通过 AjcClosure1 调用
    static final void learningPlatform_aroundBody0(DepartmentEduDetailViewOper oper, DepartmentEduDetailViewBundle viewBundle, JoinPoint joinPoint) {
        // Reads the result stored in State under DEDU_PLATFORM_INFO_LEARNING. When learnFlag is
        // set, the count held in tvGrant's tag goes up by one (tag 7 shows 8), and the learning
        // list reloads if it is already mounted. The tag must have been set by setLearningCount,
        // because casting a null tag to Integer fails on unboxing.
        LearnVo operationData = (LearnVo) oper.state.getOperationData("DEDU_PLATFORM_INFO_LEARNING").object();
        if (operationData.learnFlag) {
            oper.setLearningCount(viewBundle, (Integer) viewBundle.tvGrant.getTag() + 1);
            if (oper.learningFragment.isMount) {
                oper.learningFragment.mount();
            }
        }

    }

    /**
     * The body does not run directly: it builds a join point and a closure holding this, the
     * bundle and the join point, and passes them to DispatcherAspectWeave.aopMethodInvoke, which
     * can run learningPlatform_aroundBody0 through the closure's run.
     */
    @AopDispatcher(DeduPlatformInfoLearningDispatcher.class)
    void learningPlatform(DepartmentEduDetailViewBundle viewBundle) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, viewBundle);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, viewBundle, joinPoint};
        weave.aopMethodInvoke(new DepartmentEduDetailViewOper$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public void setLearningCount(DepartmentEduDetailViewBundle viewBundle, int count) {
        // Writes the count to both learning labels and keeps it in tvGrant's tag, which is where
        // learningPlatform_aroundBody0 reads the current count. The string resource comes from
        // ContextHandler's current activity, so one must exist.
        String learnCountText = String.format(ContextHandler.currentActivity().getString(R.string.str_learn_count_d), count);
        viewBundle.tvGrant.setText(learnCountText);
        viewBundle.tvGrantIn.setText(learnCountText);
        viewBundle.tvGrant.setTag(count);
    }
}
