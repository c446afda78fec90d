/*
 * Drives the detail screen of one continuing-education post shown in ContinueEduDetailActivity.
 * init wires pull-to-refresh and load-more, a two-page ViewPager of the comment and award
 * fragments, the collapsing app bar and the voice play checkbox. setEduPlatformDetailInfo then
 * fills the header and renders the post body by its type. State is shared through the state data
 * map and through detailInfoVo, which only setEduPlatformDetailInfo assigns, so the counting,
 * spread, tab and join methods need it to have run first. The tvGrant view tag holds the current
 * learner or award count as an Integer that several methods read, increment and write back.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import cn.jzvd.EduVideoPlayer;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.push.LearnVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.CancelPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoAwardScoreDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformInfoLearningDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.CeduPlatformSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.JoinContinueEducationDispatcher;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.adapter.MyViewPagerAdapter;
import com.elrivia.ysb.ui.education.asnyc.DownloadVoiceAsyncTask;
import com.elrivia.ysb.ui.education.asnyc.DownloadVoiceListener;
import com.elrivia.ysb.ui.education.bundle.EduDetailViewBundle;
import com.elrivia.ysb.ui.education.fragment.EduCommentFragment;
import com.elrivia.ysb.ui.education.fragment.EduGrantPointsFragment;
import com.elrivia.ysb.ui.education.service.VoiceService;
import com.elrivia.ysb.ui.education.utils.EduVoiceUtils;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;
import com.elrivia.ysb.view.floatball.FloatBallVo;
import com.elrivia.ysb.view.floatball.FloatingBallUIUtil;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class EduDetailViewOper {
    /**
     * 语音消息是否默认点击播放
     **/
    public boolean clickPlay = false;
    /**
     * 语音消息bean
     **/
    public MessageDetailsVoiceVo voiceVo;
    /**
     * Flux state whose data map carries keys such as eduContentId, servId, IS_LEARN and eduId.
     * Nothing in this class assigns it, so it must be set before init, which reads state.data on
     * its first lines.
     */
    State state;
    /**
     * Typed alias of fragments[0], assigned in init and null before that. setEduPlatformDetailInfo
     * and the spread methods call it, so init must come first.
     */
    public EduCommentFragment commentFragment;
    private EduGrantPointsFragment grantPointsFragment;
    /**
     * The index order is the page order. Page 0 is the comment list and page 1 is the award list.
     * init's casts, currPosition and the ViewPager adapter all depend on this order.
     */
    private BaseFragment[] fragments = new BaseFragment[]{new EduCommentFragment(), new EduGrantPointsFragment()};
    /**
     * The currently selected page, 0 or 1. onPageSelected updates it, and the refresh and
     * load-more listeners use it to pick which fragment's adapter to act on.
     */
    private int currPosition = 0;
    private EduDetailViewBundle viewBundle;
    /**
     * Null until setEduPlatformDetailInfo stores it. Later handlers change its flags in place
     * (isListened, isCanComment, isSpread, spreadArr).
     */
    ContinueEducationPlatformVo detailInfoVo;

    /**
     * Must run before setEduPlatformDetailInfo, because that method uses commentFragment and
     * grantPointsFragment, which are assigned here from the fragments array.
     */
    public void init(final ContinueEduDetailActivity context, EduDetailViewBundle viewBundle) {
        // With no network connection the right title icon is hidden up front. The parameter is
        // used here because the field is stored on the next line.
        if (!NetWorkUtil.isNetworkConnected(context))
            viewBundle.titleBar.setRightIconVisibility(false);
        this.viewBundle = viewBundle;
        // 8 is the value of View.GONE, so the title bar's bottom line is hidden.
        viewBundle.titleBar.setLineVisibility(8);

        // Only the presence of the SHOW_SOURCE key matters; its value is never read.
        if (state.data.containsKey("SHOW_SOURCE"))
            viewBundle.pllSource.setVisibility(View.VISIBLE);
        commentFragment = (EduCommentFragment) fragments[0];
        grantPointsFragment = (EduGrantPointsFragment) fragments[1];

        // Each refresh remounts the activity first. Only when the library passes a layout is the
        // adapter of the visible page refreshed, so a null layout still remounts but does not
        // touch either list.
        OnRefreshListener refreshListener = (layout) -> {
            context.mount();
            if (layout != null) {
                if (currPosition == 0) {
                    RecyclerViewAdapter mAdapter = (RecyclerViewAdapter) commentFragment.getViewBundle().recyclerView.getAdapter();
                    mAdapter.refresh(layout);
                } else {
                    RecyclerViewAdapter mAdapter = (RecyclerViewAdapter) grantPointsFragment.getViewBundle().recyclerView.getAdapter();
                    mAdapter.refresh(layout);
                }
            }
        };
        // Load-more always acts on the visible page's adapter, chosen by currPosition. The list's
        // isAnimation flag is switched off after paging.
        OnLoadmoreListener loadmoreListener = (layout) -> {
            RecyclerViewAdapter mAdapter;
            if (currPosition == 0) {
                mAdapter = (RecyclerViewAdapter) commentFragment.getViewBundle().recyclerView.getAdapter();
            } else {
                mAdapter = (RecyclerViewAdapter) grantPointsFragment.getViewBundle().recyclerView.getAdapter();
            }
            mAdapter.paging(layout, -1);
            mAdapter.isAnimation = false;
        };
        viewBundle.smartRefreshLayout.setOnRefreshListener(refreshListener);
        viewBundle.smartRefreshLayout.setOnLoadmoreListener(loadmoreListener);
        viewBundle.viewPager.setAdapter(new MyViewPagerAdapter(context.getSupportFragmentManager(), fragments));
        viewBundle.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currPosition = position;
                if (position == 0) {
                    selectedLeft(context, viewBundle);
                } else {
                    selectedRight(context, viewBundle);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tag 1 means the header is expanded and the arrow points down; tag 0 means it is
        // collapsed. setExpanded reads this tag, and the offset listener below keeps it in step
        // with manual scrolling.
        viewBundle.ivRoll.setTag(1);
        viewBundle.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // AppBarLayout reports an offset of 0 when fully expanded and more negative values as
            // it collapses. With pllTopView 300 px tall, an offset of -300 gives 0, so the pinned
            // indicator is shown and the tag becomes 0. An offset of -120 gives 180, so the
            // indicator is hidden and the tag becomes 1.
            if (verticalOffset + viewBundle.pllTopView.getHeight() == 0) {
                viewBundle.llIndicator.setVisibility(View.VISIBLE);
                viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
                viewBundle.ivRoll.setTag(0);
            } else {
                viewBundle.llIndicator.setVisibility(View.GONE);
                viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                viewBundle.ivRoll.setTag(1);
            }
        });

        // Deferred with post so that it runs after layout, when the CoordinatorLayout params hold
        // the app bar's resolved Behavior.
        viewBundle.appBarLayout.post(() -> {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) viewBundle.appBarLayout.getLayoutParams()).getBehavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                // Returning true lets the user drag the header directly in every state.
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        });

        // Checking the box starts or resumes playback, and unchecking it pauses or finishes. Both
        // paths end in canJoinContinueEducation unless voiceService is null, because the early
        // returns skip it.
        viewBundle.cbPlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtil.testInfo("---->>改变" + isChecked);
            // If the floating ball is playing this same content and this screen is in front, its
            // pause flag mirrors the checkbox: checked clears the pause, unchecked sets it.
            if (FloatBallControlUtil.getInstance().checkIsPlayNow(state.data.get(FieldContent.eduContentId)) && ContextHandler.currentActivity() instanceof ContinueEduDetailActivity) {
                FloatBallControlUtil.getInstance().getState().setCommonBallClickPause(!isChecked);
            }
            if (isChecked) {
                // A floating ball playing different content is closed by clicking its close icon,
                // so only this post's audio plays.
                if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat() && !FloatBallControlUtil.getInstance().checkIsPlayNow(state.data.get(FieldContent.eduContentId))) {
                    if (FloatingBallUIUtil.getInstance().closeIv != null)
                        FloatingBallUIUtil.getInstance().closeIv.performClick();
                }

                if (context.voiceService == null)
                    return;
                clickPlay = false;
                // The branches depend on the service state value. For state 2, a different track
                // is downloaded and the same track is left as is. For state 3, a different track
                // is downloaded and the same track resumes through startPlay. Any other state
                // always downloads.
                switch (context.voiceService.state) {
                    case 2: {
                        if (!context.isTheSame())
                            downLoadVoice(voiceVo.getVoiceObjkey(), viewBundle.cbPlay);
                        break;
                    }
                    case 3:
                    {
                        if (!context.isTheSame())
                            downLoadVoice(voiceVo.getVoiceObjkey(), viewBundle.cbPlay);
                        else
                            context.voiceService.startPlay();
                        break;
                    }
                    default: {
                        downLoadVoice(voiceVo.getVoiceObjkey(), viewBundle.cbPlay);
                        break;
                    }
                }
            } else {
                if (context.voiceService == null)
                    return;
                clickPlay = true;
                // In state 4 the label is reset to the full length and the bar to 0, then the
                // award runs. The duration is a string of seconds scaled to milliseconds, so "75"
                // becomes 75000.0 before formatting.
                if (context.voiceService.state == 4) {
                    String duration = EduVoiceUtils.formatDuration(Double.parseDouble(voiceVo.getDuration()) * 1000);
                    viewBundle.tvTime.setText(duration);
                    viewBundle.progressBar.setProgress(0);
                    voiceAwardScore();
                } else if (context.isTheSame()) {
                    context.voiceService.pausePlay();
                }
            }
            canJoinContinueEducation();
        });
    }

    /**
     * 设置学术平台详情
     *
     * @param context
     * @param viewBundle
     * @param detailInfoVo
     */
    public void setEduPlatformDetailInfo(ContinueEduDetailActivity context, EduDetailViewBundle viewBundle, ContinueEducationPlatformVo detailInfoVo) {
        this.detailInfoVo = detailInfoVo;
        // The publisher id is put into the state map as servId for readers of the shared state.
        state.data.put("servId", detailInfoVo.getPublisherId());
        viewBundle.tvName.setText(detailInfoVo.getPublisherName());
        viewBundle.tvDuty.setText(detailInfoVo.getPublisherDesc());
        ImageLoader.loadHeader(detailInfoVo.getPublisherIcon())
                .into(viewBundle.ivHead);

        // createDatetime is parsed with the pattern yyyy-MM-dd HH:mm:ss; if it is empty, the date
        // view keeps its previous text.
        if (!TextUtils.isEmpty(detailInfoVo.createDatetime)) {
            String time = DateUtil.formatTimeForWeChatMomentsDetail(detailInfoVo.createDatetime, "yyyy-MM-dd HH:mm:ss");
            viewBundle.tvDate.setText(time);
        }
        viewBundle.tvEduTitle.setText(detailInfoVo.eduTitle);

        // commentCount arrives as a string, and an empty one counts as 0. A non-numeric value
        // would make parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(detailInfoVo.commentCount)) {
            context.setCommentCount(Integer.parseInt(detailInfoVo.commentCount));
        } else {
            context.setCommentCount(0);
        }

        // isOpen decides whether the spread button is shown. isSpread picks the same two icons
        // that ceduPlatformSpread and cancelCeduPlatformSpread switch between.
        viewBundle.ivSpread.setVisibility(detailInfoVo.isOpen ? View.VISIBLE : View.GONE);
        if (detailInfoVo.isSpread) {
            viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_one);
        } else {
            viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_two);
        }

        // A closed post hides the comment bar. selectedLeft checks isClosed, so returning to the
        // comment tab does not show it again.
        if (detailInfoVo.isClosed) {
            viewBundle.titleBar.setRightIconVisibility(false);
            viewBundle.pllComment.setVisibility(View.GONE);
        }

        //学习和领分统计逻辑
        if ("LEARN".equals(detailInfoVo.extShowType)) {
            // In LEARN mode the learner count drives the labels: singular at exactly 0, plural
            // otherwise. The parsed count is stored in the tvGrant tag, and IS_LEARN is set to
            // true in the state. An empty count leaves the tag unset, so later increments start
            // from 0.
            if (!TextUtils.isEmpty(detailInfoVo.getLearningCount())) {
                if (Integer.parseInt(detailInfoVo.learningCount) == 0) {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                } else {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                }
                viewBundle.tvGrantCount.setText(detailInfoVo.getLearningCount());
                viewBundle.tvGrantCountTop.setText(detailInfoVo.getLearningCount());
                viewBundle.tvGrant.setTag(Integer.parseInt(detailInfoVo.learningCount));
            }
            state.data.put("IS_LEARN", true);
        } else {
            // Otherwise the award-score count is shown with the str_edu_learners label, stored in
            // the tag the same way, and IS_LEARN is set to false.
            if (!TextUtils.isEmpty(detailInfoVo.getAwardScoreCount())) {
                if (Integer.parseInt(detailInfoVo.getAwardScoreCount()) == 0) {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                } else {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                }
                viewBundle.tvGrantCount.setText(detailInfoVo.getAwardScoreCount());
                viewBundle.tvGrantCountTop.setText(detailInfoVo.getAwardScoreCount());
                viewBundle.tvGrant.setTag(Integer.parseInt(detailInfoVo.awardScoreCount));
            }
            state.data.put("IS_LEARN", false);
        }

        // content is JSON. Its custom part is serialized again and parsed into the type-specific
        // vo chosen by the type string.
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(detailInfoVo.content, IMMessageContentVo.class);
        switch (detailInfoVo.type) {
            case "TEXT":
                // TEXT, IMAGE and IMAGE_TEXT call ceduLearn as soon as they render. VOICE and
                // VIDEO count only through awardScore on completion, and FILE and QUESTIONNAIRE
                // call neither.
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsTxtVo.class);
                viewBundle.tvContent.setData(txtVo.getText());
                ceduLearn();
                break;
            case "IMAGE":
                viewBundle.tvContent.setVisibility(View.GONE);
                viewBundle.ivImage.setVisibility(View.VISIBLE);
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                ImageUtils.setImageShowForWeChat(viewBundle.ivImage, imageVo.getWidth(), imageVo.getHeight(), imageVo.getImageObjkey(), false);
                ceduLearn();
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsZoneVo.class);
                if (!TextUtils.isEmpty(zoneVo.getText())) {
                    viewBundle.tvContent.setVisibility(View.VISIBLE);
                    viewBundle.tvContent.setData(zoneVo.getText());
                } else {
                    viewBundle.tvContent.setVisibility(View.GONE);
                }

                // Exactly one image key shows a single sized image. Two or more keys use the
                // nine-grid view with the original sizes. A null or empty list shows no image
                // view.
                if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() == 1) {
                    viewBundle.ivImage.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(viewBundle.ivImage, zoneVo.getWidth(), zoneVo.getHeight(), zoneVo.imageObjKeyArr.get(0), false);
                } else if (zoneVo.imageObjKeyArr != null && zoneVo.imageObjKeyArr.size() > 1) {
                    viewBundle.nineGridImageView.setVisibility(View.VISIBLE);
                    viewBundle.nineGridImageView.setImagesData(zoneVo.imageObjKeyArr, zoneVo.imageOrigSizeArr, state);
                }
                ceduLearn();
                break;
            case "VOICE":
                viewBundle.pllVoice.setVisibility(View.VISIBLE);
                // Stored in the field because the checkbox listener and downLoadVoice read voiceVo
                // for the object key, duration and title.
                voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVoiceVo.class);
                String title = FileUtils.voiceTitleFormat(voiceVo.getVoiceTitle());
                viewBundle.tvContent.setData(title);
                // The formatted title is written back into the vo and into detailInfoVo.content,
                // so later readers of content see the same title shown here.
                voiceVo.setVoiceTitle(title);
                //重新放入content转成voicevo
                messageContentVo.setCustom(voiceVo);
                detailInfoVo.setContent(GsonUtil.gsonString(messageContentVo));

                //显示上次播放进度
                int saveProgress = EduVoiceUtils.getSaveProgress(state.data.get(FieldContent.eduContentId) + "");
                if (saveProgress != 0) {
                    int duration = EduVoiceUtils.getDuration(state.data.get(FieldContent.eduContentId) + "");
                    viewBundle.progressBar.setMax(duration);
                    viewBundle.progressBar.setProgress(saveProgress);
                    // The text shows the time left. With a saved duration of 180000 and progress
                    // of 60000, 120000 is formatted, and the bar shows 60000 of 180000.
                    String remainText = EduVoiceUtils.formatDuration(duration - saveProgress);
                    viewBundle.tvTime.setText(remainText);
                } else {
                    // With no saved progress, the full length is shown: a duration of "90" becomes
                    // 90000.0 before formatting.
                    String durationText = EduVoiceUtils.formatDuration(Double.parseDouble(voiceVo.getDuration()) * 1000);
                    viewBundle.tvTime.setText(durationText);
                }
                viewBundle.ivScholarLogo.setVisibility(detailInfoVo.isShowGrantLogo ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO":
                viewBundle.videoPlayer.setVisibility(View.VISIBLE);
                viewBundle.videoPlayer.setAllControlsVisibility(View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.INVISIBLE);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                if (!TextUtils.isEmpty(videoVo.getText())) {
                    viewBundle.tvContent.setText(videoVo.getText());
                } else {
                    viewBundle.tvContent.setVisibility(View.GONE);
                }
                viewBundle.ivScholarLogo.setVisibility(detailInfoVo.isShowGrantLogo ? View.VISIBLE : View.GONE);
                // The cover image is loaded with the 500w style and set as the player's thumbnail.
                ImageLoader.loadPermImg(videoVo.getCoverObjkey()).size("style/500w_style").into(viewBundle.videoPlayer.thumbImageView);
                String objectKeyUrl = OssHandler.getOssObjectKeyUrl(videoVo.getVideoObjkey());
                // FULLSCREEN_ORIENTATION is a static field, so the value stays for every later
                // player until it is set again. Wider-than-tall video uses landscape, and square
                // or tall video uses portrait.
                if (videoVo.getWidth() > videoVo.getHeight()) {
                    EduVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else {
                    EduVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                JZDataSource dataSource = new JZDataSource(objectKeyUrl,
                        videoVo.getText(), videoVo.getVideoObjkey(), 0L);
                dataSource.setVideoWidth(videoVo.getWidth());
                dataSource.setVideoHeight(videoVo.getHeight());
                // The listened and award flags come from the post. The drag flag also follows
                // isListened.
                dataSource.setListened(detailInfoVo.isListened());
                dataSource.setAwardScore(detailInfoVo.isAwardScore());
                dataSource.setDrag(detailInfoVo.isListened);
                viewBundle.videoPlayer.setUp(dataSource, 0);

                // A callback is registered only when a floating ball exists. When it reports true
                // the player pauses, and when it reports false the player resumes.
                if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
                    FloatBallControlUtil.getInstance().setControlNotificationCallback(byFront -> {
                        if (byFront) {
                            Jzvd.goOnPlayOnPause();
                        } else {
                            Jzvd.goOnPlayOnResume();
                        }
                    });
                }

                viewBundle.videoPlayer.setVideoPlayerCallBack(new EduVideoPlayer.VideoPlayerCallBack() {
                    @Override
                    public String onRetryListener() {
                        // Each retry builds the URL again from the object key instead of reusing
                        // objectKeyUrl.
                        return OssHandler.getOssObjectKeyUrl(videoVo.getVideoObjkey());
                    }

                    @Override
                    public void onCompletionListener() {
                        // The award runs before the join check, which matches the order in the
                        // voice path of the checkbox listener.
                        awardScore();
                        canJoinContinueEducation();
                    }

                    @Override
                    public void onErrorListener() {

                    }
                });
                break;
            case "FILE":
                viewBundle.tvContent.setVisibility(View.GONE);
                viewBundle.pllFile.setVisibility(View.VISIBLE);
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
                // The file type drives both the icon and the combined type-and-size text.
                viewBundle.tvFileName.setText(fileVo.fileName);
                viewBundle.ivFileIcon.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.fileType));
                viewBundle.tvFileSize.setText(FileSizeUtil.getFileTypeAndSize(fileVo.fileType, fileVo.fileSize));
                break;
            case "QUESTIONNAIRE":
                viewBundle.tvContent.setVisibility(View.GONE);
                viewBundle.llQuestionnaire.setVisibility(View.VISIBLE);
                // The questionnaire card shows its title, its 500w-style image and its type
                // description in place of the text body.
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                viewBundle.tvQuestionnaireTitle.setText(questionnaireVo.title);
                ImageLoader.loadPermImg(questionnaireVo.imageObjectKey).size("style/500w_style").into(viewBundle.ivQuestionnaireICon);
                viewBundle.tvQuestionnaireTypeDes.setText(questionnaireVo.getQuestionnaireTypeDesc());
                break;
            default:
                // An unknown type hides the text body and shows the error layout instead.
                viewBundle.tvContent.setVisibility(View.GONE);
                viewBundle.llErrorType.setVisibility(View.VISIBLE);
                break;
        }

        // The root view is shown only after the body is rendered, and the spread list is then
        // pushed to the comment fragment before it updates.
        viewBundle.rlRootView.setVisibility(View.VISIBLE);
        commentFragment.setCeduPlatformSpread(detailInfoVo.spreadArr);
        commentFragment.update();
    }

    /**
     * 语音播放结束时候
     */
    private void voiceAwardScore() {
        // The award runs only when the detail screen is the foreground activity, because the voice
        // can finish while another screen is in front.
        if (ContextHandler.currentActivity() != null && ContextHandler.currentActivity() instanceof ContinueEduDetailActivity) {
            awardScore();
        }
    }

    /**
     * 播放结束后领分
     */
    @AopDispatcher(value = {CeduPlatformInfoAwardScoreDispatcher.class})
    public void awardScore() {
        // The count goes up once per post, and never for the publisher's own post.
        if (!detailInfoVo.isListened && !ServShareData.loginInfoVo().servId.equals(detailInfoVo.getPublisherId())) {
            detailInfoVo.isListened = true;
            // The tvGrant tag holds the learner or award count as an Integer, set in
            // setEduPlatformDetailInfo. It is set only when the count string was non-empty, so a
            // missing tag counts from 0. isListened is set first so a second completion
            // does not count again.
            int tag = viewBundle.tvGrant.getTag() == null ? 0 : (int) viewBundle.tvGrant.getTag();
            tag++;
            // Worked case: a stored count of 4 becomes 5, both count views show "5", the plural
            // label is set and the tag becomes 5. The singular label is chosen only when the
            // incremented value is 0.
            if ("LEARN".equals(detailInfoVo.extShowType)) {
                if (tag == 0) {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                } else {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                }
            } else {
                if (tag == 0) {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                } else {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                }
            }
            viewBundle.tvGrantCount.setText(tag + "");
            viewBundle.tvGrantCountTop.setText(tag + "");
            viewBundle.tvGrant.setTag(tag);
        }
        // The award list is remounted on every call, even when the count did not change.
        grantPointsFragment.mount();
    }

    /**
     * 学术阅读量
     */
    @AopDispatcher(value = {CeduPlatformInfoLearningDispatcher.class})
    public void ceduLearn() {
        // Reads the LearnVo kept in the state's operation data under CEDU_PLATFORM_INFO_LEARNING.
        // The cast and the learnFlag read require that entry to be present.
        LearnVo learnVo = (LearnVo) state.getOperationData("CEDU_PLATFORM_INFO_LEARNING").object();
        if (learnVo.learnFlag) {
            // Same increment as awardScore: the tag goes from n to n + 1 and the label is chosen
            // by the new value. Here, though, isListened is not touched, and the award list is
            // remounted only when a count was added.
            if (!ServShareData.loginInfoVo().servId.equals(detailInfoVo.getPublisherId())) {
                int tag = viewBundle.tvGrant.getTag() == null ? 0 : (int) viewBundle.tvGrant.getTag();
                tag++;
                if (tag == 0) {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learner));
                } else {
                    viewBundle.tvGrant.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                    viewBundle.tvGrantTop.setText(ResourcesUtil.getString(R.string.str_edu_learners));
                }
                viewBundle.tvGrantCount.setText(tag + "");
                viewBundle.tvGrantCountTop.setText(tag + "");
                viewBundle.tvGrant.setTag(tag);
                grantPointsFragment.mount();
            }
        }
    }

    /**
     * 是否可以参与继续教育
     */
    public void canJoinContinueEducation() {
        // Runs the join only while isCanComment is false, after putting eduId into the state.
        // joinContinueEducation then sets isCanComment to true, so later calls from the checkbox
        // or video completion do nothing.
        if (!detailInfoVo.isCanComment) {
            state.data.put(FieldContent.eduId, detailInfoVo.eduId);
            joinContinueEducation();
        }
    }

    /**
     * 参与继续教育
     */
    @AopDispatcher(value = {JoinContinueEducationDispatcher.class})
    void joinContinueEducation() {
        // Only the local flag changes here. This method carries the
        // JoinContinueEducationDispatcher annotation.
        detailInfoVo.setCanComment(true);
    }

    /**
     * Highlights the comment tab and greys the award tab. Both the pinned top copies and the
     * inline copies of each view are coloured, so they look the same whichever one is visible.
     */
    public void selectedLeft(Context context, EduDetailViewBundle viewBundle) {
        viewBundle.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvCommentTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvPointLeft.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvPointLeftTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvCommentCount.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvCommentCountTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));

        viewBundle.tvGrant.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvGrantTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvPointRight.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvPointRightTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvGrantCount.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvGrantCountTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.viewPager.setCurrentItem(0);
        // The comment bar returns only for posts that are not closed, matching the hiding done in
        // setEduPlatformDetailInfo.
        if (!detailInfoVo.isClosed) {
            viewBundle.pllComment.setVisibility(View.VISIBLE);
        }
    }

    public void selectedRight(Context context, EduDetailViewBundle viewBundle) {
        viewBundle.tvComment.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvCommentTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvPointLeft.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvPointLeftTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvCommentCount.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        viewBundle.tvCommentCountTop.setTextColor(ContextCompat.getColor(context, R.color.color_333333));

        viewBundle.tvGrant.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvGrantTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvPointRight.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvPointRightTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvGrantCount.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        viewBundle.tvGrantCountTop.setTextColor(ContextCompat.getColor(context, R.color.color_00a300));
        // The comment bar is hidden on the award tab.
        viewBundle.pllComment.setVisibility(View.GONE);
        viewBundle.viewPager.setCurrentItem(1);
    }

    /**
     * 评论
     */
    public void comment() {
        // Removes any commentId left in the state before opening the comment dialog with a null
        // first argument and zero positions.
        EduCommentFragment fragment = (EduCommentFragment) fragments[0];
        state.data.remove("commentId");
        fragment.commentDialog(null, 0, 0);
    }

    //下载音频
    private void downLoadVoice(String voiceUrl, CheckBox cbPlay) {
        // Downloads the voice file asynchronously. On failure or cancel the box is unchecked,
        // which fires the checkbox listener again through its unchecked branch.
        DownloadVoiceAsyncTask downloadVoiceAsyncTask = new DownloadVoiceAsyncTask(new DownloadVoiceListener() {
            @Override
            public void onSuccess(String localPath) {
                String playUrl = localPath;
                // Checked again on success, because the user may have unchecked the box or left
                // the screen during the download. In either case the file is not played.
                if (viewBundle.cbPlay.isChecked() && ContextHandler.currentActivity() instanceof ContinueEduDetailActivity) {
                    EduInfoVo infoVo = new EduInfoVo();
                    infoVo.setEduType("C_EDU");
                    Intent intent = new Intent();
                    // The float-ball vo carries the post icon, the formatted title and
                    // eduContentId, with playSourceType 1 and edu type C_EDU. VoiceService
                    // receives it under VOICE_FLOAT_BALL_PLAY_VO.
                    FloatBallVo voicePlayVo = new FloatBallVo(detailInfoVo.getEduIcon(), voiceVo.getVoiceTitle(), (String) state.data.get(FieldContent.eduContentId));
                    voicePlayVo.playSourceType = 1;
                    voicePlayVo.playUrl = playUrl;
                    voicePlayVo.eduInfo = infoVo;
                    intent.putExtra("VOICE_FLOAT_BALL_PLAY_VO", voicePlayVo);
                    intent.setClass(ContextHandler.currentActivity(), VoiceService.class);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextHandler.currentActivity().startService(intent);
                    } else {
                        ContextHandler.currentActivity().startService(intent);
                    }
                }
            }

            @Override
            public void onFailure() {
                cbPlay.setChecked(false);
            }

            @Override
            public void onCancelled() {
                cbPlay.setChecked(false);
            }
        });
        // The argument is the voice object key from voiceVo.
        downloadVoiceAsyncTask.execute(voiceUrl);
    }


    /**
     * 推广按钮点击间隔控制
     **/
    public long lastClickTime;
    /**
     * Minimum gap between accepted spread clicks, in milliseconds.
     */
    public static long TIME_INTERVAL = 1000L;

    /**
     * lastClickTime starts at 0, so the first click is always accepted. A click at 5000 ms is
     * accepted, one at 5600 ms is ignored because 600 is not more than 1000, and one at 6001 ms is
     * accepted. Ignored clicks leave lastClickTime unchanged.
     */
    public void setSpread() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > TIME_INTERVAL) {
            if (detailInfoVo.isSpread) {
                cancelCeduPlatformSpread();
            } else {
                ceduPlatformSpread();
            }
            lastClickTime = time;
        }
    }

    @AopDispatcher(value = {CeduPlatformSpreadDispatcher.class})
    void ceduPlatformSpread() {
        // Adds an entry for the logged-in user with relation type "4" to spreadArr, sets isSpread,
        // switches the icon and pushes the list to the comment fragment.
        LoginInfoVo loginInfoVo = ServShareData.loginInfoVo();
        ArticleLikeVo likeVo = new ArticleLikeVo();
        likeVo.setServId(loginInfoVo.servId);
        likeVo.setServName(loginInfoVo.servName);
        likeVo.setServIcon(loginInfoVo.servIcon);
        likeVo.setRelationType("4");
        detailInfoVo.spreadArr.add(likeVo);
        detailInfoVo.setSpread(true);
        viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_one);
        commentFragment.setCeduPlatformSpread(detailInfoVo.spreadArr);
    }

    @AopDispatcher(value = {CancelPlatformSpreadDispatcher.class})
    void cancelCeduPlatformSpread() {
        // articleLikeVos is the same list as spreadArr, so removing from spreadArr also changes
        // what the fragment receives. Only the first entry with the user's servId is removed. With
        // no match the list is unchanged, but isSpread still becomes false.
        List<ArticleLikeVo> articleLikeVos = detailInfoVo.spreadArr;
        for (int i = 0; i < articleLikeVos.size(); i++) {
            if (ServShareData.loginInfoVo().servId.equals(articleLikeVos.get(i).getServId())) {
                detailInfoVo.spreadArr.remove(i);
                break;
            }
        }
        detailInfoVo.setSpread(false);
        viewBundle.ivSpread.setImageResource(R.drawable.img_btn_spread_academic_detail_two);
        commentFragment.setCeduPlatformSpread(articleLikeVos);
    }

    public void setExpanded() {
        // Tag 1 means expanded. The comment list is scrolled to the top, and the header collapses
        // without animation only if the comment adapter has more than one item. With 0 or 1 items
        // the header stays open, but the tag and arrow still switch to collapsed. Tag 0 expands
        // the header and sets the tag and arrow back.
        int tag = (Integer) viewBundle.ivRoll.getTag();
        if (tag == 1) {
            int visible = commentFragment.getViewBundle().recyclerView.getAdapter().getItemCount();
            commentFragment.getViewBundle().recyclerView.scrollToPosition(0);
            if (visible > 1) {
                viewBundle.appBarLayout.setExpanded(false, false);
            }
            viewBundle.ivRoll.setTag(0);
            viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_top);
        } else if (tag == 0) {
            commentFragment.getViewBundle().recyclerView.scrollToPosition(0);
            viewBundle.appBarLayout.setExpanded(true, false);
            viewBundle.ivRoll.setTag(1);
            viewBundle.ivRoll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
        }
    }
}
