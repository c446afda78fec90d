/*
 * Drives the continuing-education screen: wires its views to a shared framework State and to an
 * activity that loads the data. init sizes the panels, mounts a directory fragment and attaches
 * the refresh, load-more, scroll and touch listeners. setSpeechData then caches the loaded speech
 * in speechVo; the scroll and back handlers check it, and most act only for content admins.
 * Sending media follows one chain: showSendFileDialog, then one of the update methods, then an
 * OssHandler upload. Its success callback writes type and content into state.data and calls
 * sendCEduPlatform, which reloads the platform list. init must run first, because every other
 * method reads viewBundle, context or screenWidth.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.AdvVideoPlayer;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdMgr;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.ConvertUtils;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.utils.CompressUtils;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.EduMessagePushVo;
import com.elrivia.ysb.model.vo.AdvertInfoVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.EduServInfoVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCEduPlatformInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.SendCEduPlatformDispatcher;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle;
import com.elrivia.ysb.ui.education.fragment.EduContentDirectoryFragment;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.StickyScrollView;
import com.elrivia.ysb.view.dialog.SendEduFileDialog;
import com.elrivia.ysb.view.popupwindow.AddEduInviteDialog;
import com.elrivia.ysb.view.popupwindow.AddEduPopupWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContinueEducationViewOper {

    /**
     * Shared with the framework: data holds inputs, picked media and dispatcher results, and post
     * carries parameters to the next screen or back to the caller. It must be non-null before
     * init, which reads state.data right away.
     */
    State state;

    private ContinueEducationViewBundle viewBundle;
    private ContinueEducationActivity context;
    /**
     * Null until setSpeechData runs. Until then the suspend bar stays hidden, the title is left as
     * it is, and every sv_manage callback does nothing.
     */
    private ContinueEducationSpeechVo speechVo;
    private EduContentDirectoryFragment fragment;
    /**
     * Screen width in pixels, read once in init. It is the base for the wave radius and for
     * rostrum icon sizes and margins, and it stays zero if those helpers are called before init.
     */
    private int screenWidth;

    /**
     * Reads the activity from ContextHandler, so it must be called while ContinueEducationActivity
     * is the current activity, or the cast fails.
     */
    public void init(ContinueEducationViewBundle viewBundle) {

        this.viewBundle = viewBundle;
        this.context = (ContinueEducationActivity) ContextHandler.currentActivity();
        screenWidth = DeviceUtil.getScreenWidth(context);
        // Both panels get the same height from DeviceUtil.getScreenHeightThree. The casts require
        // a LinearLayout parent; any other parent throws ClassCastException.
        LinearLayout.LayoutParams llTopLayoutParams = (LinearLayout.LayoutParams) viewBundle.ll_top.getLayoutParams();
        llTopLayoutParams.height = DeviceUtil.getScreenHeightThree(context);
        viewBundle.ll_top.setLayoutParams(llTopLayoutParams);
        LinearLayout.LayoutParams llBottomLayoutParams = (LinearLayout.LayoutParams) viewBundle.ll_bottom.getLayoutParams();
        llBottomLayoutParams.height = DeviceUtil.getScreenHeightThree(context);
        viewBundle.ll_bottom.setLayoutParams(llBottomLayoutParams);
        //fragment
        fragment = EduContentDirectoryFragment.newInstance((String) state.data.get(FieldContent.eduId), null, null, true);
        // The visible hint is set false before the replace transaction and true after commit is
        // called, so the fragment sees it change from false to true.
        fragment.setUserVisibleHint(false);
        context.getSupportFragmentManager().beginTransaction().replace(R.id.fl_top, fragment).commit();
        fragment.setUserVisibleHint(true);
        //WaveView
        viewBundle.wave_view.setInitialRadius((float) (screenWidth * 0.06));
        viewBundle.wave_view.setStyle(Paint.Style.FILL);
        viewBundle.wave_view.setColor(context.getResources().getColor(R.color.color_09bb07));
        viewBundle.wave_view.setInterpolator(new LinearOutSlowInInterpolator());
        viewBundle.wave_view.start();
        //title

        if (state.data.containsKey(FieldContent.eduInfo)) {
            setInitialData((EduInfoVo) state.data.get(FieldContent.eduInfo));
        }
        // Both title-bar icons start hidden; setSpeechData shows them depending on the chat team
        // and the user's role.
        viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
        viewBundle.ctb_title_bar.setBackArrowClick(v -> finishActivity());
        viewBundle.rl_back.setOnClickListener(v -> finishActivity());
        viewBundle.smart_refresh_Layout.setNestedScrollingEnabled(true);
        //下拉刷新
        viewBundle.smart_refresh_Layout.setOnRefreshListener(refreshLayout -> {
            context.mount();
        });
        // Pages whichever tab is checked. If neither radio button is checked, adapter stays null
        // and nothing is paged. Row animation is turned off after each page is requested.
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(refreshLayout -> {
            //加载
            RecyclerViewAdapter adapter = null;
            if (viewBundle.rb_platform.isChecked()) {
                adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
            } else if (viewBundle.rb_meetingplace.isChecked()) {
                adapter = (RecyclerViewAdapter) viewBundle.rv_meetingplace.getAdapter();
            }
            if (adapter != null) {
                adapter.paging(refreshLayout);
                adapter.isAnimation = false;
            }
        });

        // The suspend bar shows once scrollY reaches the bottom of line_member. For example, with
        // that bottom at 600, scrollY 650 shows it and 550 hides it. The bar title works the same
        // way against tv_title's bottom, but only when the title is non-empty.
        viewBundle.sv_edu_content.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            LogUtil.testInfo("scrollY=" + scrollY + "          width=" + viewBundle.line_member.getBottom());
            if (speechVo != null && scrollY >= viewBundle.line_member.getBottom()) {
                viewBundle.pll_suspend.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_suspend.setVisibility(View.GONE);
            }
            if (speechVo!=null && !TextUtils.isEmpty(speechVo.getEduTitle())) {
                if(scrollY>=viewBundle.tv_title.getBottom()) {
                    viewBundle.ctb_title_bar.setTitle(speechVo.getEduTitle());
                }else{
                    viewBundle.ctb_title_bar.setTitle("");
                }
            }

        });

        // On finger-up, this polls the scroll position every 5 ms until two reads match, which
        // means the fling has ended; it then calls scrollStop to start a visible ad video.
        // Returning false leaves the touch to the scroll view itself.
        viewBundle.sv_edu_content.setOnTouchListener(new View.OnTouchListener() {
            // scrollY from the previous poll. It is kept between gestures, so the first poll of a
            // gesture compares against the last value of the one before.
            private int lastY = 0;
            // Used as the message what value, so the handler can tell its own poll messages apart.
            private int touchEventId = -9983761;
            // A Handler built without a Looper binds to the looper of the thread that creates it,
            // here the thread running init.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // On every poll tick, the playing video is released once its player has
                        // scrolled fully out of view.
                        if (JzvdMgr.getCurrentJzvd() != null && !isVisible(JzvdMgr.getCurrentJzvd())) {
                            videoPlayStop();
                        }

                        // For example, reads of 300 then 300 mean the scroll has stopped; 300 then
                        // 340 schedules another poll 5 ms later and stores 340.
                        if (lastY == scrollView.getScrollY()) {
                            scrollStop();
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                return false;
            }
        });
        // Drives the two-page layout of sv_manage (page 0 and page 1). Every callback is ignored
        // unless speechVo is loaded and grants content-admin rights.
        viewBundle.sv_manage.setMyOnScrollChanged(new StickyScrollView.MyOnScrollChanged() {
            // Message what value for the delayed height reset.
            private int touchEventId = -9983762;
            //延时恢复目录二的高度为MATCH_PARENT
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == touchEventId) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.ll_edu_content_two.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        viewBundle.ll_edu_content_two.setLayoutParams(layoutParams);
                    }
                }
            };

            @Override
            public void onScrollChanged(int l, int t, int oldL, int oldT) {


                if (speechVo != null && speechVo.isCanContentAdmin()) {

                    LogUtil.testInfo("luanxu    t=" + t);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.ll_edu_content_two.getLayoutParams();
                    // While the user is touching and t is above topChildHeight, ll_edu_content_two
                    // gets a fixed height of sv_edu_content's height minus 1. Once t reaches
                    // topChildHeight it goes back to MATCH_PARENT. Each branch first checks the
                    // current height, so setLayoutParams runs only when the height actually
                    // changes.
                    if (t < viewBundle.sv_manage.topChildHeight && layoutParams.height == LinearLayout.LayoutParams.MATCH_PARENT && viewBundle.sv_manage.isTouch) {
                        layoutParams.height = viewBundle.sv_edu_content.getHeight() - 1;
                        viewBundle.ll_edu_content_two.setLayoutParams(layoutParams);
                    } else if (t >= viewBundle.sv_manage.topChildHeight && layoutParams.height != LinearLayout.LayoutParams.MATCH_PARENT && viewBundle.sv_manage.isTouch) {
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        viewBundle.ll_edu_content_two.setLayoutParams(layoutParams);
                    }
                    // Recomputes the title-bar alpha on every scroll event for admins.
                    setScrollColorChange(t);
                }
            }

            @Override
            public void onScrollAutoStart(int page, int toPage) {
                if (speechVo != null && speechVo.isCanContentAdmin()) {
                    // Only the move from page 0 to page 1 shows the edu title at the bottom of the
                    // fragment.
                    if (page == 0 && toPage == 1) {
                        fragment.showBottomName(speechVo.getEduTitle());
                    }

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBundle.ll_edu_content_two.getLayoutParams();
                    // If the height is still fixed when an automatic scroll starts, the reset to
                    // MATCH_PARENT waits 400 ms instead of happening at once.
                    if (layoutParams.height != LinearLayout.LayoutParams.MATCH_PARENT) {

                        //400毫秒后恢复高度
                        handler.sendEmptyMessageDelayed(touchEventId, 400);
                    }
                }
            }

            @Override
            public void onScrollFinish(boolean toTop, int currentPage) {
                if (speechVo != null && speechVo.isCanContentAdmin()) {
                    // Arriving on page 0 hides the bottom panel and the second content area,
                    // switches to grey status icons and refreshes the fragment. Arriving on page 1
                    // switches to white icons, marks the platform adapter for refresh and reloads
                    // platform data.
                    if (currentPage == 0) {
                        viewBundle.ll_bottom.setVisibility(View.GONE);
                        viewBundle.ll_edu_content_two.setVisibility(View.GONE);
                        context.setStatusBarIconGray();
                        context.setUnStatusBar();
                        fragment.refresh();
                    } else if (currentPage == 1) {
                        fragment.hideBottomName();
                        context.setStatusBarIconWhite();
                        context.setUnStatusBar();
                        if (viewBundle.rv_platform.getAdapter() != null) {
                            ((RecyclerViewAdapter) viewBundle.rv_platform.getAdapter()).setRefreshState();
                        }
                        context.getPlatformData();
                    }
                }

            }
        });
    }

    //随滚动调整标题栏透明度
    public void setScrollColorChange(int t) {
        // Alpha is 255 × t / topChildHeight, capped at 255. For example, with topChildHeight 800,
        // t = 200 gives 63.75, cast to 63. The overlay view is hidden at exactly 0 and at exactly
        // topChildHeight. The division is done in double, so a zero topChildHeight does not throw.
        if (t == 0 || t == viewBundle.sv_manage.topChildHeight) {
            viewBundle.view_alpha.setVisibility(View.GONE);
        } else {
            viewBundle.view_alpha.setVisibility(View.VISIBLE);
        }
        int alpha = (int) (255d * t / viewBundle.sv_manage.topChildHeight);
        if (alpha > 255) alpha = 255;
        // Each background is null-checked before its alpha is set, since a view may have no
        // drawable.
        if (viewBundle.view_alpha.getBackground() != null) {
            viewBundle.view_alpha.getBackground().setAlpha(alpha);
        }

        if (viewBundle.ctb_title_bar.getBackgroundDrawable() != null) {
            viewBundle.ctb_title_bar.getBackgroundDrawable().setAlpha(alpha);
        }
        if (viewBundle.ctb_title_bar.getStatusBarBackgroundDrawable() != null) {
            viewBundle.ctb_title_bar.getStatusBarBackgroundDrawable().setAlpha(alpha);

        }
        if (viewBundle.pll_head.getBackground() != null) {
            viewBundle.pll_head.getBackground().setAlpha(alpha);
        }

    }

    /**
     * COMM and SPEECH map to their own colours and any other type to a default. A null eduType
     * throws NullPointerException, because a Java switch on a null String does. The chosen colour
     * is stored in state.data under backgroundColor for other readers.
     */
    public void setInitialData(EduInfoVo eduInfoVo) {
        if (eduInfoVo != null) {

            int bgColor;
            switch (eduInfoVo.getEduType()) {
                case "COMM":
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_128a64);
                    break;
                case "SPEECH":
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_1188c0);
                    break;

                default:
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_4f72a2);
                    break;
            }

            state.data.put(FieldContent.backgroundColor, bgColor);
            viewBundle.ctb_title_bar.setBackgroundColor(bgColor);
            viewBundle.ctb_title_bar.setStatusBarBackgroundColor(bgColor);
            viewBundle.pll_head.setBackgroundColor(bgColor);
            viewBundle.view_alpha.setBackgroundColor(bgColor);
            viewBundle.smart_refresh_Layout.getRefreshHeader().setPrimaryColors(bgColor);
            viewBundle.tv_title.setText(eduInfoVo.getEduTitle());
            // fl_content is made visible only here; setSpeechData does not touch it.
            viewBundle.fl_content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取View是否显示
     */
    private boolean isVisible(View view) {
        // getLocalVisibleRect returns true when any part of the view is visible on screen.
        if (view == null) {
            return false;
        }

        // Returns a fresh result on each call; no visibility is cached.
        return view.getLocalVisibleRect(new Rect());
    }

    /**
     * Walks the attached rows of rv_platform. For each visible row it checks the row's adverts in
     * order, and the first FULL_VIDEO or BASE_VIDEO player that is visible is started, after which
     * the method returns. At most one video starts per scroll stop.
     */
    public void scrollStop() {
        if (viewBundle.rv_platform.getAdapter() != null) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
            // getChildCount counts the row views currently attached, not the length of the list.
            for (int i = 0; i < viewBundle.rv_platform.getLayoutManager().getChildCount(); i++) {
                View view = viewBundle.rv_platform.getLayoutManager().getChildAt(i);
                if (!isVisible(view)) {
                    continue;
                }
                //查找可见的广告视频并播放
                ContinueEducationPlatformVo platformVo = (ContinueEducationPlatformVo) adapter.getList().get(viewBundle.rv_platform.getLayoutManager().getPosition(view));
                if (platformVo.getAdvertInfoArr() != null && platformVo.getAdvertInfoArr().size() > 0) {
                    LinearLayout ll_advertising = view.findViewById(R.id.ll_advertising);
                    for (int j = 0; j < platformVo.getAdvertInfoArr().size(); j++) {
                        AdvertInfoVo advertInfoVo = platformVo.getAdvertInfoArr().get(j);
                        if ("FULL_VIDEO".equals(advertInfoVo.getAdvertShowType())) {
                            // The advert at index j must be the j-th child of ll_advertising, or
                            // the wrong view is searched.
                            View videoView = ll_advertising.getChildAt(j);
                            AdvVideoPlayer jzvdStd = videoView.findViewById(R.id.adv_full_player);
                            if (isVisible(jzvdStd)) {
                                voidePlayStart(jzvdStd);
                                return;
                            }
                        } else if ("BASE_VIDEO".equals(advertInfoVo.getAdvertShowType())) {
                            View videoView = ll_advertising.getChildAt(j);
                            AdvVideoPlayer jzvdStd = videoView.findViewById(R.id.adv_base_player);
                            if (isVisible(jzvdStd)) {
                                voidePlayStart(jzvdStd);
                                return;
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * If a player is already active with a valid source, its URL differs from the target's and
     * Wi-Fi is connected, every video is released first. In all other cases the target just calls
     * autoStartVideo.
     */
    private void voidePlayStart(AdvVideoPlayer jzvdStd) {
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().jzDataSource != null && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            if(!JzvdMgr.getCurrentJzvd().getCurrentUrl().equals(jzvdStd.getCurrentUrl()) && JZUtils.isWifiConnected(context)){
                Jzvd.releaseAllVideos();
            }
        }
        //自动播放视频
        jzvdStd.autoStartVideo();
    }

    //不可见时停止视频播放
    public void videoPlayStop() {
        // Releases all videos only when a current player exists with a data source that holds its
        // current URL; otherwise it does nothing.
        if (JzvdMgr.getCurrentJzvd() != null && JzvdMgr.getCurrentJzvd().jzDataSource != null && JzvdMgr.getCurrentJzvd().jzDataSource.containsTheUrl(JzvdMgr.getCurrentJzvd().jzDataSource.getCurrentUrl())) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Uses the same type-to-colour mapping as setInitialData. Overlay alpha follows the current
     * page: 0 on page 0, 255 otherwise, so the bar matches the scroll position without waiting for
     * a scroll event.
     */
    public void setTitleBar(ContinueEducationSpeechVo speechVo) {
        if (speechVo != null) {
            int bgColor;
            switch (speechVo.getEduType()) {
                case "SPEECH":
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_1188c0);
                    break;
                case "COMM":
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_128a64);
                    break;

                default:
                    bgColor = ContextHandler.currentActivity().getResources().getColor(R.color.color_4f72a2);
                    break;
            }

            state.data.put(FieldContent.backgroundColor, bgColor);
            viewBundle.ctb_title_bar.setBackgroundColor(bgColor);
            viewBundle.ctb_title_bar.setStatusBarBackgroundColor(bgColor);
            viewBundle.pll_head.setBackgroundColor(bgColor);
            viewBundle.view_alpha.setBackgroundColor(bgColor);
            // setBackgroundColor just before this gives view_alpha a colour drawable, so
            // getBackground has something to return.
            viewBundle.view_alpha.getBackground().setAlpha(viewBundle.sv_manage.currentPage == 0 ? 0 : 255);
            viewBundle.smart_refresh_Layout.getRefreshHeader().setPrimaryColors(bgColor);
            if (speechVo.isHaveEduRelation()) {
                viewBundle.pll_icon_three.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_icon_three.setVisibility(View.GONE);
            }
            if (speechVo.isHaveEduRelationNew()) {
                viewBundle.tv_new_msg_three.setVisibility(View.VISIBLE);
            } else {
                viewBundle.tv_new_msg_three.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caching speechVo here switches on the scroll, title and back logic that checks it.
     * getHostServInfo must be non-null, because its fields are read directly.
     */
    public void setSpeechData(final ContinueEducationSpeechVo speechVo) {
        this.speechVo = speechVo;
        setTitleBar(speechVo);
        viewBundle.tv_title.setText(speechVo.getEduTitle());

        ImageLoader.loadPermImg(speechVo.getHostServInfo().servIcon).size("style/100px_style").error(R.drawable.img_def_head_circular_bead).into(viewBundle.iv_compere);
        viewBundle.tv_compere.setText(speechVo.getHostServInfo().servName);
        // The chat icon shows only when the team has a non-empty chatId.
        if (speechVo.teamInfo != null && !ImageLoader.isEmpty(speechVo.teamInfo.chatId)) {
            viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
        } else {
            viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        }
        // The rostrum is rebuilt from scratch on each call and shows at most 5 speakers. For
        // example, 7 speakers give 5 cards.
        viewBundle.pll_rostrum.removeAllViews();
        if (speechVo.getRostrumServInfoArr() != null && speechVo.getRostrumServInfoArr().size() > 0) {
            for (int i = 0; i < (speechVo.getRostrumServInfoArr().size() > 5 ? 5 : speechVo.getRostrumServInfoArr().size()); i++) {
                CardView cardView = getCardView();
                SpecialShapeImageView imageView = getSpeechIconImageView(false);

                ImageLoader.loadPermImg(speechVo.getRostrumServInfoArr().get(i).getServIcon()).size("style/100px_style").error(R.drawable.img_def_head_circular_bead).into(imageView);
                // servId is captured on each pass, so every avatar opens its own person's details.
                String servId = speechVo.getRostrumServInfoArr().get(i).getServId();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        enterPersonDetail(servId);
                    }
                });
                cardView.addView(imageView);
                viewBundle.pll_rostrum.addView(cardView);
            }
        }
        // The add button needs fewer than 5 speakers (or no list) and a host, founder or
        // meeting-group user. For example, 3 speakers give 3 cards plus the add button; 5 or more
        // give none.
        if (speechVo.getRostrumServInfoArr() == null || speechVo.getRostrumServInfoArr().size() < 5) {
            if (speechVo.isHost() || speechVo.isFounder() || speechVo.isMeetingGroup()) {
                //主持人、创建者或会议群显示添加按钮
                SpecialShapeImageView imageView = getSpeechIconImageView(true);
                imageView.setImageResource(R.drawable.img_add_round);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addMember(speechVo.getRostrumServInfoArr());
                    }
                });
                viewBundle.pll_rostrum.addView(imageView);
            }

        }
        // This method only ever shows pll_icon_two; it is hidden in init.
        if (speechVo.isCanSpeech() || speechVo.isHost() || speechVo.isJoined() || speechVo.isFounder()) {
            viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
        }
        // A speaker who is not the host gets the speaker row and the record area. A host gets the
        // record area without space_three. Anyone else gets space_three instead of the record
        // area.
        if (speechVo.isCanSpeech() && !speechVo.isHost()) {
            viewBundle.space_one.setVisibility(View.VISIBLE);
            viewBundle.space_two.setVisibility(View.VISIBLE);
            viewBundle.ll_speechmaker.setVisibility(View.VISIBLE);
            viewBundle.space_three.setVisibility(View.GONE);
            viewBundle.prl_record.setVisibility(View.VISIBLE);
            ImageLoader.loadPermImg(speechVo.getSpeechServInfo().servIcon).size("style/100px_style").error(R.drawable.img_def_head_circular_bead).into(viewBundle.iv_speechmaker);
            viewBundle.tv_speechmaker.setText(speechVo.getSpeechServInfo().servName);
        } else {
            viewBundle.space_one.setVisibility(View.GONE);
            viewBundle.space_two.setVisibility(View.GONE);
            viewBundle.ll_speechmaker.setVisibility(View.GONE);
            if (!speechVo.isHost()) {
                viewBundle.space_three.setVisibility(View.VISIBLE);
                viewBundle.prl_record.setVisibility(View.GONE);
            }else{
                viewBundle.space_three.setVisibility(View.GONE);
                viewBundle.prl_record.setVisibility(View.VISIBLE);
            }
        }
        if (speechVo.isJoined()) {
            viewBundle.tv_member_count.setVisibility(View.VISIBLE);
            viewBundle.tv_join_meeting.setVisibility(View.GONE);
            // The joined count arrives as a String and is parsed to pick the plural form; a
            // non-numeric value throws NumberFormatException.
            viewBundle.tv_member_count.setText(context.getResources().getQuantityString(R.plurals.str_unit_person, Integer.parseInt(speechVo.getJoinedServCount()), speechVo.getJoinedServCount()));
            // The send button and the not-open notice apply only on the meetingplace tab. A closed
            // or not-opened meetingplace shows the notice instead of the button.
            if (viewBundle.rb_meetingplace.isChecked()) {
                if (speechVo.isClosed() || !speechVo.isOpenMeetingplace()) {
                    viewBundle.fab_send.setVisibility(View.GONE);
                    viewBundle.ll_not_open.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.fab_send.setVisibility(View.VISIBLE);
                    viewBundle.ll_not_open.setVisibility(View.GONE);
                }
            } else {
                viewBundle.fab_send.setVisibility(View.GONE);
                viewBundle.ll_not_open.setVisibility(View.GONE);
            }

        } else {
            viewBundle.tv_member_count.setVisibility(View.GONE);
            viewBundle.tv_join_meeting.setVisibility(View.VISIBLE);
            viewBundle.tv_join_meeting.setBackgroundResource(R.drawable.selector_shape_1aad19_8px);
            // A pending invite takes priority over the closed state in the button text; the grey
            // closed style is used only when there is no invite.
            if (speechVo.isHaveInvite()) {
                viewBundle.tv_join_meeting.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_group_invite_sure));
            } else {
                if (speechVo.isClosed()) {
                    viewBundle.tv_join_meeting.setBackgroundResource(R.drawable.selector_shape_dddddd_8px);
                    viewBundle.tv_join_meeting.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_is_close));
                } else {
                    viewBundle.tv_join_meeting.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_join_meeting));
                }

            }
        }
        // A closed session hides the record area even for the host, overriding the choices made
        // above.
        if (speechVo.isClosed()) {
            viewBundle.space_three.setVisibility(View.VISIBLE);
            viewBundle.prl_record.setVisibility(View.GONE);
        }

    }


    /**
     * The icon is a square with a side of 13.9% of screen width; for example, 1080 px gives 150
     * px. Only the add button gets its own 1.25% side margins (13 px at 1080); speaker icons take
     * their margins from the CardView that wraps them.
     */
    public SpecialShapeImageView getSpeechIconImageView(boolean isAdd) {
        SpecialShapeImageView imageView = new SpecialShapeImageView(context);
        float radius = ConvertUtils.toPx(5.0F);
        imageView.setRadius(radius, radius, radius, radius);
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (isAdd) {
                layoutParams.setMargins((int) (screenWidth * 0.0125), 0, (int) (screenWidth * 0.0125), 0);
            }
            layoutParams.width = (int) (screenWidth * 0.139);
            layoutParams.height = (int) (screenWidth * 0.139);
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    /**
     * Elevation 3 and corner radius 6 are converted to pixels. The side margins match the add
     * button's 1.25% of screen width, so cards and the add button are spaced evenly.
     */
    public CardView getCardView() {
        CardView cardView = new CardView(context);
        cardView.setCardElevation(ConvertUtils.toPx(3.0F));
        cardView.setRadius(ConvertUtils.toPx(6.0F));
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) (screenWidth * 0.0125), 0, (int) (screenWidth * 0.0125), 0);
            cardView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cardView;
    }

    /**
     * Fills state.post with the parameters for contact selection and passes the current rostrum,
     * which may be null, as already-selected peers. The bottom-in animation is applied to
     * whichever activity is current after goForward.
     */
    public void addMember(List<FriendVo> list) {
        state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get(FieldContent.eduId));
        state.post.put("CHAT_TYPE", "C_EDU");
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
        state.post.put("SELECT_MEMBER_EXT", "CEDU_ROSTRUM");
        state.post.put("CHAT_SELECT_PEER_BEAN", list);
        state.post.put("IS_MEETING", speechVo.isMeetingGroup());
        state.post.put("EDUCATION_KEY", "C_EDU");
        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * speechVo must already be loaded. A pending invite opens the invite dialog; otherwise the add
     * popup opens.
     */
    public void showAddEduPopup() {
        if (speechVo.isHaveInvite()) {
            new AddEduInviteDialog(speechVo,0).show();
        } else {
            new AddEduPopupWindow(speechVo,0).showPopupWindow();
        }
    }

    /**
     * Passes servId through state.post to the person-detail screen.
     */
    public void enterPersonDetail(String servId) {
        state.post.put("servId", servId);
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * Passes the conference id through state.post to the detail screen.
     */
    public void enterConferenceDetail(String academicConferenceId) {
        state.post.put("academicConferenceId", academicConferenceId);
        ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
    }

    //弹窗重命名
    public void showSendFileDialog() {
        // Reads a single pending pick from state.data, checking FILE, then VIDEO_LIST, then
        // PHOTO_LIST. Only the first element is used, and the key is removed so the same pick is
        // not offered again.
        MessageDetailsFileVo fileVo = null;
        MessageDetailsVideoVo videoVo = null;
        ImageItemVo imageVo = null;
        String type = null;
        String name = null;
        String path = null;
        try {
            if (state.data.get("FILE") != null) {
                List<MessageDetailsFileVo> list = (List<MessageDetailsFileVo>) state.data.get("FILE");
                if (list != null && list.size() > 0) {
                    fileVo = list.get(0);

                    // A file with a duration is labelled as voice; anything else is labelled as a
                    // file.
                    if (!TextUtils.isEmpty(fileVo.getDuration())) {
                        type = context.getResources().getString(R.string.str_item_content_edu_voice);
                        name = fileVo.getFileName();
                    } else {
                        type = context.getResources().getString(R.string.str_item_content_edu_file);
                        name = fileVo.getFileName();
                    }
                }
                state.data.remove("FILE");
            } else if (state.data.containsKey("VIDEO_LIST")) {
                List<MessageDetailsVideoVo> list = (List<MessageDetailsVideoVo>) state.data.get("VIDEO_LIST");
                if (list != null && list.size() > 0) {
                    videoVo = list.get(0);
                    type = context.getResources().getString(R.string.str_item_content_edu_video);
                    name = videoVo.getText();
                }
                state.data.remove("VIDEO_LIST");
            } else if (state.data.containsKey("PHOTO_LIST")) {
                List<ImageItemVo> list = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
                if (list != null && list.size() > 0) {
                    imageVo = list.get(0);
                    path = imageVo.getPath();
                }
                state.data.remove("PHOTO_LIST");
            }
        } catch (Exception e) {
            state.data.remove("FILE");
            state.data.remove("VIDEO_LIST");
            state.data.remove("PHOTO_LIST");
            e.printStackTrace();
            return;
        }

        if (fileVo != null || videoVo != null || imageVo != null) {
            // Only the last extension is stripped; for example, "notes.v2.pdf" becomes "notes.v2".
            // Images keep a null name and pass their path instead.
            if (!TextUtils.isEmpty(name) && name.contains(".")) {
                name = name.substring(0, name.lastIndexOf("."));
            }
            final MessageDetailsFileVo finalFileVo = fileVo;
            final MessageDetailsVideoVo finalVideoVo = videoVo;
            final ImageItemVo finalImageVo = imageVo;
            final String finalName = name;
            new SendEduFileDialog(context, path, type, name, speechVo, new SendEduFileDialog.SendEduFileClickListener() {
                @Override
                public void send(String newName) {
                    //文件
                    if (finalFileVo != null) {
                        // An empty new name falls back to the stripped name, so the extension is
                        // dropped from the file name in either case.
                        if (!TextUtils.isEmpty(newName)) {
                            finalFileVo.setFileName(newName);
                        } else {
                            finalFileVo.setFileName(finalName); //保持原名
                        }
                        //点击确定发送回调
                        updateFile(finalFileVo);
                    }//视频文件
                    else if (finalVideoVo != null) {
                        // For video, the new name is set as typed, even when empty.
                        finalVideoVo.setText(newName);
                        //点击确定发送回调
                        updateVideo(finalVideoVo);
                    } else if (finalImageVo != null) {
                        updateImage(finalImageVo);
                    }
                }
            }).show();
        }
    }

    /**
     * Only a GIF's index is recorded. After compression, the output at that index is swapped back
     * to the original file. For example, "a.gif" gives the map {0: "a.gif"}, and files[0] becomes
     * new File("a.gif").
     */
    public void updateImage(ImageItemVo imageVo) {
        List<String> list = new ArrayList<>();
        Map<Integer, String> gifMap = new HashMap<>();
        if (imageVo.path.endsWith(".gif")) {
            gifMap.put(0, imageVo.path);
        }
        list.add(imageVo.path);
        CompressUtils.file(list, files -> {

            // The input list is emptied and reused by handlerImageSend to collect the compressed
            // paths.
            list.clear();
            //gif不压缩，使用原文件
            for (Integer key : gifMap.keySet()) {
                files.set(key, new File(gifMap.get(key)));
            }
            handlerImageSend(list, files);
        });
    }

    /**
     * Appends each file's path to paths and uploads them. On success, the first uploaded local
     * file is decoded only to read its width and height, and objectKey[0] becomes the image
     * reference.
     */
    public void handlerImageSend(List paths, List<File> files) {
        for (File file : files) {
            paths.add(file.getPath());
        }

        OssHandler.uploadOss("PERM", "doctor/edu/channel/image/", paths, new OssCallback() {
            @Override
            public void success(String[] objectKey, String[] path) {
                super.success(objectKey, path);
                // Results are posted to the UI thread before state is written or views are
                // touched.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        Bitmap bitmap = BitmapFactory.decodeFile(path[0]);
                        imMessageContentVo.setCustom(new MessageDetailsImageVo(bitmap.getWidth(), bitmap.getHeight(), objectKey[0], "PERM"));
                        state.data.put(FieldContent.type, "IMAGE");
                        state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
                        sendCEduPlatform();
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(R.string.str_progress_error);
            }
        });

    }

    //文件
    public void updateFile(MessageDetailsFileVo fileVo) {

        List<String> fileList = new ArrayList<>();
        fileList.add(fileVo.getFileLocalPath());
        OssHandler.uploadOss("PERM", "doctor/edu/channel/file/", fileList, new OssCallback() {
            @Override
            public void success(String[] objectKey, String[] path) {
                super.success(objectKey, path);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.testInfo("============上传文件成功=>" + objectKey + "====" + path);
                        MessageDetailsFileVo sendVo = fileVo;
                        IMMessageContentVo vo = new IMMessageContentVo();
                        if (!TextUtils.isEmpty(sendVo.getDuration())) {
                            vo.setCustom(new MessageDetailsVoiceVo(sendVo.getDuration(), objectKey[0], sendVo.getFileName(), "EDU_VOICE", "PERM"));
                            state.data.put(FieldContent.type, "VOICE");
                            state.data.put("title", FileUtils.voiceTitleFormat(sendVo.getFileName()));
                            state.data.put("ext", sendVo.getDuration());
                        } else {
                            MessageDetailsFileVo fileVo = new MessageDetailsFileVo();
                            fileVo.setFileName(sendVo.getFileName());
                            if (!TextUtils.isEmpty(sendVo.getFileType())) {
                                fileVo.setFileType(sendVo.getFileType());
                            } else {
                                fileVo.setFileType("OTHER");
                            }
                            fileVo.setObjectKey(objectKey[0]);
                            fileVo.setFileSize(sendVo.getFileSize());
                            fileVo.setDuration(sendVo.getDuration());
                            fileVo.setFileLocalPath(sendVo.getFileLocalPath());
                            vo.setCustom(fileVo);
                            state.data.put(FieldContent.type, "FILE");
                        }
                        // Both branches store the file name as the single query string, alongside
                        // the serialized content.
                        List<String> queryStrs = new ArrayList<>();
                        queryStrs.add(sendVo.getFileName());
                        state.data.put(FieldContent.queryStrArr, queryStrs);
                        state.data.put("content", GsonUtil.gsonString(vo));
                        sendCEduPlatform();
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(R.string.str_progress_error);
            }
        });
    }


    //视频
    public void updateVideo(MessageDetailsVideoVo videoVo) {
        List<String> videoList = new ArrayList<>();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap bitmap;
        try {
            media.setDataSource(videoVo.getPath());
            bitmap = media.getFrameAtTime(1L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When a frame is found, its size becomes the video's width and height, and the frame is
        // saved as a timestamped JPEG. The upload list is then [cover, video], or just [video]
        // when there is no frame.
        if (bitmap != null) {
            File dir = new File(HttpContent.LocalFilePath.FILE_TEMP_URL);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            videoVo.setWidth(bitmap.getWidth());
            videoVo.setHeight(bitmap.getHeight());
            File file = CommonUtil.saveBitmapFile(bitmap, dir, "video_fristFrame_" + System.currentTimeMillis() + ".jpg");
            videoList.add(file.getAbsolutePath());
        }

        videoList.add(videoVo.getPath());
        OssHandler.uploadOss("PERM", "doctor/edu/channel/video/", videoList, new OssCallback() {
            @Override
            public void success(String[] objectKey, String[] path) {
                super.success(objectKey, path);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsVideoVo vo = videoVo;
                        // More than one key means a cover was uploaded, and it comes first; the
                        // video key is the last one. For example, 2 keys give cover keys[0] and
                        // video keys[1]; 1 key gives a null cover and video keys[0].
                        vo.setCoverObjkey(objectKey.length > 1 ? objectKey[0] : null);
                        vo.setVideoObjkey(objectKey[objectKey.length - 1]);
                        vo.setBigVideo(true);
                        vo.setOssType("PERM");
                        // The local path is set to null before the vo is serialized into content.
                        vo.setPath(null);
                        // Multiplies the integer duration by 1000; for example, "12" becomes
                        // "12000". A non-integer value throws NumberFormatException.
                        vo.setDuration("" + Integer.parseInt(vo.getDuration()) * 1000);
                        vo.setText(FileUtils.videoTitleFormat(vo.getText()));
                        imMessageContentVo.setCustom(vo);
                        state.data.put(FieldContent.type, "VIDEO");
                        state.data.put("ext", vo.getDuration());
                        state.data.put("title", vo.getText());
                        List<String> queryStrs = new ArrayList<>();
                        queryStrs.add(vo.getText());
                        state.data.put(FieldContent.queryStrArr, queryStrs);
                        state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
                        sendCEduPlatform();
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(R.string.str_progress_error);
            }
        });
    }

    /**
     * On a true RESULT, reloads the platform or the meetingplace list, depending on SEND_EDU_TYPE.
     * Both keys are removed afterwards whatever the outcome, so the next send starts clean.
     */
    public void sendMessageResult() {
        if (state.data.containsKey("RESULT") && (boolean) state.data.get("RESULT")) {
            if ("SEND_CEDU_PLATFORM_INFO".equals(state.post.get("SEND_EDU_TYPE"))) {
                ((RecyclerViewAdapter) viewBundle.rv_platform.getAdapter()).setRefreshState();
                context.getPlatformData();
            } else if ("SEND_CEDU_MEETINGPLACE_INFO".equals(state.post.get("SEND_EDU_TYPE"))) {
                ((RecyclerViewAdapter) viewBundle.rv_meetingplace.getAdapter()).setRefreshState();
                context.getMeetingplaceData();
            }
        }
        state.data.remove("RESULT");
        state.post.remove("SEND_EDU_TYPE");
    }

    /**
     * Reads the QUERY_CEDU_PLATFORM_INFO result from the state's operation data and replaces only
     * the row at layoutPosition. A null result changes nothing.
     */
    @AopDispatcher(QueryCEduPlatformInfoDispatcher.class)
    public void refreshPlatformItemData(final int layoutPosition) {
        ContinueEducationPlatformVo platformVo = (ContinueEducationPlatformVo) state.getOperationData("QUERY_CEDU_PLATFORM_INFO").object();
        if (platformVo != null) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
            List list = adapter.getList();

            //判断列表中该位置的ID是否与查询结果的ID一致，一致才执行更新
            if (platformVo.getEduContentId().equals(((ContinueEducationPlatformVo) list.get(layoutPosition)).getEduContentId())) {
                list.set(layoutPosition, platformVo);
                adapter.notifyItemChanged(list, layoutPosition);

            }
        }
    }

    /**
     * Reads SEND_CEDU_PLATFORM_INFO from state.data. A set operFlag marks the platform adapter for
     * refresh and reloads it; eduContentId is removed in every case.
     */
    @AopDispatcher(SendCEduPlatformDispatcher.class)
    public void sendCEduPlatform() {
        BaseVo resultVo = (BaseVo) state.data.get("SEND_CEDU_PLATFORM_INFO");
        if (resultVo != null && resultVo.operFlag) {
            ((RecyclerViewAdapter) viewBundle.rv_platform.getAdapter()).setRefreshState();
            context.getPlatformData();
        }
        state.data.remove(FieldContent.eduContentId);
    }

    /**
     * The unread dot shows only when the team has a chatId, the DAO row carries a chatId, the team
     * appears in ChatTeamShareData, the chat is not set to disturb and the unread count is above
     * 0. Every other case hides it. The row is read back from state right after queryOne returns.
     */
    public void setTitleNewMsg(CommunicationDao communicationDao, ContinueEducationSpeechVo speechInfoVo) {
        if (speechInfoVo != null && speechInfoVo.teamInfo != null && !ImageLoader.isEmpty(speechInfoVo.teamInfo.chatId)) {
            communicationDao.queryOne(new CommunicationVo(speechInfoVo.teamInfo.chatId));
            CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
            if (vo != null && !TextUtils.isEmpty(vo.getChatId())) {
                QueryChatAllListVo chatVo = ChatTeamShareData.findChatTeam(vo.getChatId());
                if (chatVo == null || chatVo.isDisturb() || vo.getChatUnreadMsgCount() <= 0) {
                    viewBundle.ctb_title_bar.goneReadRound();
                } else {
                    viewBundle.ctb_title_bar.showReadRound();
                }
            } else {
                viewBundle.ctb_title_bar.goneReadRound();
            }
        } else {
            viewBundle.ctb_title_bar.goneReadRound();
        }
    }

    //会场红点显示
    public void setMeetingNewMsg() {
        // Does nothing before init has set viewBundle.
        if(viewBundle!=null) {
            // The flag is stored per edu, under the prefix followed by the eduId.
            boolean isHaveNewMsg = SharedPreferenceUtil.getValueBoolean("EDUCATION_UPDATE_MESSAGE_" + state.data.get(FieldContent.eduId));
            if (isHaveNewMsg) {
                viewBundle.tv_meeting_new_msg.setVisibility(View.VISIBLE);
                viewBundle.tv_meeting_new_msg_two.setVisibility(View.VISIBLE);
            } else {
                viewBundle.tv_meeting_new_msg.setVisibility(View.GONE);
                viewBundle.tv_meeting_new_msg_two.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stops the wave animation, copies any eduSettingResult into post for the caller, then returns
     * state through ContextHandler.response.
     */
    public void finishActivity() {
        viewBundle.wave_view.stop();
        if (state.data.containsKey("eduSettingResult")) {
            state.post.put("eduSettingResult", state.data.get("eduSettingResult"));
        }
        ContextHandler.response(state);
    }

    // 刷新继续教育的列表未读消息的标识
    public void refreshEduListNewMessageData() {
        String pushInfo = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_");
        String eduId = (String) state.data.get(FieldContent.eduId);
        if (!TextUtils.isEmpty(pushInfo)) {
            EduMessagePushVo eduMessagePushVo = GsonUtil.gsonToBean(pushInfo, EduMessagePushVo.class);
            eduMessagePushVo.getMap().remove(eduId);
            if(eduMessagePushVo.getMap().size()==0){
                SharedPreferenceUtil.remove("EDUCATION_UPDATE_MESSAGE_");
            }else {
                if (eduMessagePushVo.getEduId().equals(eduId)) {
                    List<String> servIdList = new ArrayList<>();
                    servIdList.addAll(eduMessagePushVo.getMap().keySet());
                    EduServInfoVo infoVo = (EduServInfoVo) eduMessagePushVo.getMap().get(servIdList.get(servIdList.size() - 1));
                    if (infoVo != null) {
                        eduMessagePushVo.setEduId(infoVo.getEduId());
                        eduMessagePushVo.setServId(infoVo.getServId());
                        eduMessagePushVo.setServName(infoVo.getServName());
                        eduMessagePushVo.setServIcon(infoVo.getServIcon());
                    }
                }
                SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_", GsonUtil.gsonString(eduMessagePushVo));//更新未读消息状态
            }
        }
    }

    /**
     * fragment.back() is called only for content admins, because of short-circuit evaluation. On
     * page 0 with the bottom panel hidden, back restores both panels and scrolls to page 1 instead
     * of leaving. On page 0 with the panel visible it does nothing, and on any other page it
     * finishes.
     */
    public void back() {
        if (speechVo != null && speechVo.isCanContentAdmin()&&fragment.back()) {
            if (viewBundle.sv_manage.currentPage == 0) {
                if (viewBundle.ll_bottom.getVisibility() == View.GONE) {
                    viewBundle.ll_bottom.setVisibility(View.VISIBLE);
                    viewBundle.ll_edu_content_two.setVisibility(View.VISIBLE);
                    viewBundle.sv_manage.scrollToTarget(1);
                }
            } else {
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

}
