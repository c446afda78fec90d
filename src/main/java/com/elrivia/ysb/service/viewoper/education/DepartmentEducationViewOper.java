/*
 * Drives the department continuing-education screen: init wires the title bar, pull-to-refresh,
 * paging and scroll handlers onto the view bundle, and setSpeechData fills the host, speaker and
 * rostrum views from a speech record and keeps that record for later actions. Media picked
 * elsewhere arrives in state.data. showSendFileDialog takes one item and asks for a name, then
 * updateImage, updateFile or updateVideo uploads it to object storage. On the UI thread, those
 * methods write the message type and content into state.data and call sendDEduPlatform. That send
 * runs through the dispatcher aspect, and its body refreshes the platform list when the stored
 * record's operFlag is set. The shared state object carries arguments to other screens in post and
 * results back in data, so init and the state field must be in place before the other methods run.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.MediaMetadataRetriever;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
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
import com.elrivia.ysb.base.hook.HookAspectWeave;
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
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.ContinueEducationSpeechVo;
import com.elrivia.ysb.model.vo.EduServInfoVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.SendDEduPlatformDispatcher;
import com.elrivia.ysb.ui.education.activity.DepartmentEducationActivity;
import com.elrivia.ysb.ui.education.bundle.DepartmentEducationViewBundle;
import com.elrivia.ysb.ui.im.activity.SelectContactsForLaunchGroupActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.dialog.SendEduFileDialog;
import com.elrivia.ysb.view.popupwindow.AddEduInviteDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DepartmentEducationViewOper {

    // Join point descriptions handed to the click hook and the dispatcher aspect
    private static final JoinPoint.StaticPart BACK_CLICK_PART;
    private static final JoinPoint.StaticPart ROSTRUM_CLICK_PART;
    private static final JoinPoint.StaticPart ADD_MEMBER_CLICK_PART;
    private static final JoinPoint.StaticPart SEND_D_EDU_PLATFORM_PART;

    static {
        // Each static part describes one method execution by its declaring type and signature: the
        // send method or one of the three click handlers. Join points built from it tell the
        // aspects which method is running.
        Factory factory = new Factory("DepartmentEducationViewOper.java", DepartmentEducationViewOper.class);
        SEND_D_EDU_PLATFORM_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendDEduPlatform",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper", "", "", "", "void"), 645);
        BACK_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper$1", "android.view.View",
                        "v", "", "void"), 118);
        ROSTRUM_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper$5", "android.view.View",
                        "v", "", "void"), 188);
        ADD_MEMBER_CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.elrivia.ysb.service.viewoper.education.DepartmentEducationViewOper$6", "android.view.View",
                        "v", "", "void"), 202);
    }

    /**
     * Views of the screen, set by init and used by every other method.
     */
    private DepartmentEducationViewBundle viewBundle;
    private DepartmentEducationActivity context;
    /**
     * Screen width in pixels; the wave radius, avatar size and card margins are all fractions of
     * it.
     */
    private int screenWidth;
    /**
     * Shared page state: post carries arguments to the next screen or back to the caller, and data
     * holds incoming results and the fields of the message being sent.
     */
    State state;
    /**
     * Last record passed to setSpeechData; addMember, the send dialog and the invite popup read
     * role flags from it, so they need setSpeechData to have run first.
     */
    private ContinueEducationSpeechVo speechVo;

    /**
     * Binds the view bundle and the current activity, then configures the views; the current
     * activity must be a DepartmentEducationActivity or the cast fails.
     */
    public void init(DepartmentEducationViewBundle viewBundle) {
        this.viewBundle = viewBundle;
        this.context = (DepartmentEducationActivity) ContextHandler.currentActivity();
        screenWidth = DeviceUtil.getScreenWidth(context);
        // The ripple starts at 6% of the screen width, e.g. 64.8 px on a 1080 px screen.
        viewBundle.wave_view.setInitialRadius((float) (screenWidth * 0.06));
        viewBundle.wave_view.setStyle(Paint.Style.FILL);
        viewBundle.wave_view.setColor(context.getResources().getColor(R.color.color_09bb07));
        viewBundle.wave_view.setInterpolator(new LinearOutSlowInInterpolator());
        viewBundle.wave_view.start();

        viewBundle.ctb_title_bar.setBackgroundColor(context.getResources().getColor(R.color.color_686f79));
        viewBundle.ctb_title_bar.setStatusBarBackgroundColor(context.getResources().getColor(R.color.color_686f79));
        // Both title-bar icons start hidden; setSpeechData reveals them when the record allows.
        viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.GONE);
        viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.GONE);
        viewBundle.ctb_title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click hook sees the click before the page is closed.
                JoinPoint point = Factory.makeJP(BACK_CLICK_PART, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                finishActivity();
            }
        });

        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh is handed entirely to the list adapter, which receives the
                // refresh layout.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
                adapter.refresh(refreshLayout);
            }
        });

        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more is skipped while no adapter is set; after paging, the adapter's
                // isAnimation flag is cleared.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
                if (adapter != null) {
                    adapter.paging(refreshLayout);
                    adapter.isAnimation = false;
                }
            }
        });

        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The collapsed title shows only once the page has scrolled past the bottom of the
                // large title, e.g. scrollY 300 with a title bottom of 240 shows it, and scrollY
                // 200 clears it.
                if (scrollY >= viewBundle.tv_title.getBottom()) {
                    viewBundle.ctb_title_bar.setTitle(ContextHandler.currentActivity().getResources().getString(R.string.str_department_continue_education));
                } else {
                    viewBundle.ctb_title_bar.setTitle("");
                }
            }
        });
    }

    /**
     * Rebuilds the header from the record; the rostrum row is cleared before refilling, so
     * repeated calls do not stack avatars.
     */
    public void setSpeechData(ContinueEducationSpeechVo continueEducationSpeechVo) {
        speechVo = continueEducationSpeechVo;
        ImageLoader.loadPermImg(continueEducationSpeechVo.getHostServInfo().getServIcon())
                .size("style/100px_style")
                .error(R.drawable.img_def_head_circular_bead)
                .into(viewBundle.iv_compere);
        viewBundle.tv_compere.setText(continueEducationSpeechVo.getHostServInfo().servName);
        // The first title icon is shown only when the record has a team with a non-empty chat id.
        if(continueEducationSpeechVo.teamInfo != null && !ImageLoader.isEmpty(continueEducationSpeechVo.teamInfo.chatId)) {
            viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_one).setVisibility(View.VISIBLE);
        }

        viewBundle.pll_rostrum.removeAllViews();
        if (continueEducationSpeechVo.getRostrumServInfoArr() != null && continueEducationSpeechVo.getRostrumServInfoArr().size() > 0) {
            // At most five rostrum avatars are shown: 7 members give 5 cards, and 3 members give
            // 3.
            int size = continueEducationSpeechVo.getRostrumServInfoArr().size() > 5 ? 5 : continueEducationSpeechVo.getRostrumServInfoArr().size();
            for (int i = 0; i < size; i++) {
                CardView cardView = getCardView();
                SpecialShapeImageView imageView = getSpeechIconImageView();
                ImageLoader.loadPermImg(continueEducationSpeechVo.getRostrumServInfoArr().get(i).getServIcon())
                        .size("style/100px_style")
                        .error(R.drawable.img_def_head_circular_bead)
                        .into(imageView);
                // The id is taken per iteration so each avatar opens its own member's detail page.
                String servId = continueEducationSpeechVo.getRostrumServInfoArr().get(i).getServId();
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JoinPoint point = Factory.makeJP(ROSTRUM_CLICK_PART, this, this, v);
                        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                        enterPersonDetail(servId);
                    }
                });
                cardView.addView(imageView);
                viewBundle.pll_rostrum.addView(cardView);
            }
        }

        // An add tile follows the avatars only for an admin or assistant, and only while the
        // rostrum is null or holds fewer than five members; with five or more the row counts as
        // full and no tile appears.
        if ((continueEducationSpeechVo.getRostrumServInfoArr() == null || continueEducationSpeechVo.getRostrumServInfoArr().size() < 5) && (continueEducationSpeechVo.isAdmin() || continueEducationSpeechVo.isAssistant())) {
            SpecialShapeImageView imageView = getSpeechIconImageView();
            imageView.setImageResource(R.drawable.img_add_round);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinPoint point = Factory.makeJP(ADD_MEMBER_CLICK_PART, this, this, v);
                    HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                    addMember(continueEducationSpeechVo.getRostrumServInfoArr());
                }
            });
            viewBundle.pll_rostrum.addView(imageView);
        }

        // The second title icon shows for anyone who can speak, is admin or has joined.
        if (continueEducationSpeechVo.isCanSpeech() || continueEducationSpeechVo.isAdmin() || continueEducationSpeechVo.isJoined()) {
            viewBundle.ctb_title_bar.findViewById(R.id.pll_icon_two).setVisibility(View.VISIBLE);
        }

        // A speaker who is not admin always sees the speaker block and the record area; the host
        // block and its spacers depend only on the host having an id.
        if (continueEducationSpeechVo.isCanSpeech() && !continueEducationSpeechVo.isAdmin()) {
            if (continueEducationSpeechVo.getHostServInfo() != null && !TextUtils.isEmpty(continueEducationSpeechVo.getHostServInfo().getServId())) {
                viewBundle.space_one.setVisibility(View.VISIBLE);
                viewBundle.space_two.setVisibility(View.VISIBLE);
                viewBundle.ll_compere.setVisibility(View.VISIBLE);
            } else {
                viewBundle.space_one.setVisibility(View.GONE);
                viewBundle.space_two.setVisibility(View.GONE);
                viewBundle.ll_compere.setVisibility(View.GONE);
            }
            viewBundle.ll_speechmaker.setVisibility(View.VISIBLE);
            viewBundle.space_three.setVisibility(View.GONE);
            viewBundle.prl_record.setVisibility(View.VISIBLE);
            // A record with canSpeech set must carry speech servant info here, since this branch
            // reads it without a null check.
            ImageLoader.loadPermImg(continueEducationSpeechVo.getSpeechServInfo().getServIcon())
                    .size("style/100px_style")
                    .error(R.drawable.img_def_head_circular_bead)
                    .into(viewBundle.iv_speechmaker);
            viewBundle.tv_speechmaker.setText(continueEducationSpeechVo.getSpeechServInfo().servName);
        } else {
            // Otherwise the speaker block depends on a non-empty speaker name, the host block
            // depends on a host id, and the record area is hidden only for users who are neither
            // admin nor joined.
            if (continueEducationSpeechVo.getSpeechServInfo() != null && !TextUtils.isEmpty(continueEducationSpeechVo.getSpeechServInfo().getServName())) {
                viewBundle.space_one.setVisibility(View.VISIBLE);
                viewBundle.space_two.setVisibility(View.VISIBLE);
                viewBundle.ll_speechmaker.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(continueEducationSpeechVo.getSpeechServInfo().getServIcon())
                        .size("style/100px_style")
                        .error(R.drawable.img_def_head_circular_bead)
                        .into(viewBundle.iv_speechmaker);
                viewBundle.tv_speechmaker.setText(continueEducationSpeechVo.getSpeechServInfo().servName);
            } else {
                viewBundle.space_one.setVisibility(View.GONE);
                viewBundle.space_two.setVisibility(View.GONE);
                viewBundle.ll_speechmaker.setVisibility(View.GONE);
            }
            if (continueEducationSpeechVo.getHostServInfo() != null && !TextUtils.isEmpty(continueEducationSpeechVo.getHostServInfo().getServId())) {
                viewBundle.ll_compere.setVisibility(View.VISIBLE);
            } else {
                viewBundle.ll_compere.setVisibility(View.GONE);
            }
            if (!continueEducationSpeechVo.isAdmin() && !continueEducationSpeechVo.isJoined()) {
                viewBundle.space_three.setVisibility(View.VISIBLE);
                viewBundle.prl_record.setVisibility(View.GONE);
            } else {
                viewBundle.space_three.setVisibility(View.GONE);
                viewBundle.prl_record.setVisibility(View.VISIBLE);
            }
        }

        // A pending invite replaces the member count with the accept control.
        if (continueEducationSpeechVo.isHaveInvite()) {
            viewBundle.tv_invite_sure.setVisibility(View.VISIBLE);
            viewBundle.tv_member_count.setVisibility(View.GONE);
        } else {
            viewBundle.tv_invite_sure.setVisibility(View.GONE);
            viewBundle.tv_member_count.setVisibility(View.VISIBLE);
            // The plural form is picked from the parsed count, so getJoinedServCount must hold a
            // decimal integer, e.g. "3" selects the form for three people.
            viewBundle.tv_member_count.setText(context.getResources().getQuantityString(R.plurals.str_unit_person,
                    Integer.parseInt(continueEducationSpeechVo.getJoinedServCount()), continueEducationSpeechVo.getJoinedServCount()));
        }
        // The content panel is revealed only after the header views are set.
        viewBundle.pll_content.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a rostrum avatar that is square, 13.9% of the screen width per side (150 px on a 1080
     * px screen, truncated from 150.12), with toPx(5) corner radii and the image stretched to
     * fill.
     */
    public SpecialShapeImageView getSpeechIconImageView() {
        SpecialShapeImageView imageView = new SpecialShapeImageView(context);
        float px = ConvertUtils.toPx(5);
        imageView.setRadius(px, px, px, px);
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
     * Builds the raised card that wraps one rostrum avatar; the left and right margins are each
     * 1.25% of the screen width, e.g. 13 px on a 1080 px screen (13.5 truncated).
     */
    public CardView getCardView() {
        CardView cardView = new CardView(context);
        cardView.setCardElevation(ConvertUtils.toPx(3));
        cardView.setRadius(ConvertUtils.toPx(6));
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) (screenWidth * 0.0125), 0, (int) (screenWidth * 0.0125), 0);
            cardView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cardView;
    }

    /**
     * Opens contact selection for the rostrum. The team id comes from eduId in state.data, the
     * current members are passed along, and the admin and assistant flags come from speechVo.
     */
    public void addMember(List<FriendVo> members) {
        state.post.put("SELECT_GROUP_MEMBERS_TEAM_ID", state.data.get(FieldContent.eduId));
        state.post.put("CHAT_TYPE", "D_EDU");

        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_GROUP_MEMBERS");
        state.post.put("SELECT_MEMBER_EXT", "DEDU_ROSTRUM");
        state.post.put("CHAT_SELECT_PEER_BEAN", members);
        state.post.put("IS_ADMIN", speechVo.isAdmin());
        state.post.put("EDUCATION_KEY", "D_EDU");
        state.post.put("IS_ASSISTANT_SELECT", speechVo.isAssistant());
        ContextHandler.goForward(SelectContactsForLaunchGroupActivity.class, false, state);
        // The bottom-in transition is applied to whichever activity is current after goForward.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    /**
     * The servId goes into state.post before navigation so the detail page receives it.
     */
    public void enterPersonDetail(String servId) {
        state.post.put("servId", servId);
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * Takes the first pending item from state.data, checking FILE, then VIDEO_LIST, then
     * PHOTO_LIST, so only one kind is handled per call even when several are present.
     */
    public void showSendFileDialog() {
        MessageDetailsFileVo messageDetailsFileVo = null;
        MessageDetailsVideoVo messageDetailsVideoVo = null;
        ImageItemVo imageItemVo = null;
        String path = null;
        String title = null;
        String name = null;
        try {
            // FILE is tested by value, not by key, so a FILE key mapped to null falls through to
            // the video and photo checks.
            Object fileObj = state.data.get("FILE");
            if (fileObj != null) {
                List<MessageDetailsFileVo> list = (List<MessageDetailsFileVo>) state.data.get("FILE");
                if (list != null && list.size() > 0) {
                    messageDetailsFileVo = list.get(0);
                    // A file with a duration is a voice recording and gets the voice title; either
                    // way its name is the file name.
                    if (!TextUtils.isEmpty(messageDetailsFileVo.getDuration())) {
                        title = context.getResources().getString(R.string.str_item_content_edu_voice);
                        name = messageDetailsFileVo.getFileName();
                    } else {
                        title = context.getResources().getString(R.string.str_item_content_edu_file);
                        name = messageDetailsFileVo.getFileName();
                    }
                }
                // The consumed key is removed even when its list was empty, so the same pick is
                // not offered again.
                state.data.remove("FILE");
            } else if (state.data.containsKey("VIDEO_LIST")) {
                List<MessageDetailsVideoVo> list = (List<MessageDetailsVideoVo>) state.data.get("VIDEO_LIST");
                if (list != null && list.size() > 0) {
                    messageDetailsVideoVo = list.get(0);
                    title = context.getResources().getString(R.string.str_item_content_edu_video);
                    name = messageDetailsVideoVo.getText();
                }
                state.data.remove("VIDEO_LIST");
            } else if (state.data.containsKey("PHOTO_LIST")) {
                List<ImageItemVo> list = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
                if (list != null && list.size() > 0) {
                    imageItemVo = list.get(0);
                    // A photo supplies only a preview path, with no title or name.
                    path = imageItemVo.getPath();
                }
                state.data.remove("PHOTO_LIST");
            }
        } catch (Exception e) {
            // A list of the wrong type, or any other error, clears all three keys and shows no
            // dialog.
            state.data.remove("FILE");
            state.data.remove("VIDEO_LIST");
            state.data.remove("PHOTO_LIST");
            e.printStackTrace();
            return;
        }
        if (messageDetailsFileVo != null || messageDetailsVideoVo != null || imageItemVo != null) {
            // Only the last extension is stripped: "notes.v2.pdf" becomes "notes.v2", and a name
            // without a dot is kept whole.
            if (!TextUtils.isEmpty(name) && name.contains(".")) {
                name = name.substring(0, name.lastIndexOf("."));
            }
            // Copies into effectively final locals so the listener below can capture them.
            MessageDetailsFileVo finalFileVo = messageDetailsFileVo;
            MessageDetailsVideoVo finalVideoVo = messageDetailsVideoVo;
            ImageItemVo finalImageItemVo = imageItemVo;
            SendEduFileDialog sendEduFileDialog = new SendEduFileDialog(context, path, title, name, speechVo, new SendEduFileDialog.SendEduFileClickListener() {
                @Override
                public void send(String fileName) {
                    // The edited name replaces the file name or video title before upload; an
                    // image is uploaded unchanged.
                    if (finalFileVo != null) {
                        finalFileVo.setFileName(fileName);
                        updateFile(finalFileVo);
                    } else if (finalVideoVo != null) {
                        finalVideoVo.setText(fileName);
                        updateVideo(finalVideoVo);
                    } else if (finalImageItemVo != null) updateImage(finalImageItemVo);
                }
            });
            sendEduFileDialog.show();
        }
    }

    /**
     * Compresses the picked image before upload, except that a GIF keeps its original file. Its
     * index, always 0 here, is remembered, and the compressed result at that index is swapped back
     * for the source.
     */
    public void updateImage(ImageItemVo imageItemVo) {
        List<String> currentPathList = new ArrayList<String>();
        Map<Integer, String> gifFilePath = new HashMap<Integer, String>();

        if (imageItemVo.path.endsWith(".gif")) {
            gifFilePath.put(0, imageItemVo.path);
        }
        currentPathList.add(imageItemVo.path);
        CompressUtils.file(currentPathList, resultFiles -> {
            // The emptied path list is reused by handlerImageSend to collect the final upload
            // paths.
            currentPathList.clear();
            for (Integer index : gifFilePath.keySet()) {
                resultFiles.set(index, new File(gifFilePath.get(index)));
            }
            handlerImageSend(currentPathList, resultFiles);
        });
    }


    /**
     * Appends each result file's path to finalPathList and uploads them under the department image
     * prefix. On success it sends an IMAGE message built from the first object key and the pixel
     * size of the first local file.
     */
    public void handlerImageSend(List<String> finalPathList, List<File> resultFiles) {
        for (File file : resultFiles) {
            finalPathList.add(file.getPath());
        }

        OssHandler.uploadOss("PERM", "doctor/edu/department/image/", finalPathList, new OssCallback() {
            @Override
            public void success(String[] objectKeys, String[] paths) {
                super.success(objectKeys, paths);
                // The message is built and sent on the UI thread, because sendDEduPlatform goes on
                // to touch the adapter and the activity.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        // Decoding the uploaded local file gives the width and height stored in
                        // the message.
                        Bitmap bitmap = BitmapFactory.decodeFile(paths[0]);
                        imMessageContentVo.setCustom(new MessageDetailsImageVo(bitmap.getWidth(), bitmap.getHeight(), objectKeys[0], "PERM"));
                        state.data.put(FieldContent.type, "IMAGE");
                        state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
                        sendDEduPlatform();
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
     * Uploads one document or voice file, whose local path is read from getZoneTypeDesc, under the
     * department file prefix, then sends it as a message on success.
     */
    public void updateFile(MessageDetailsFileVo messageDetailsFileVo) {
        List<String> finalPathList = new ArrayList<>();
        finalPathList.add(messageDetailsFileVo.getZoneTypeDesc());
        OssHandler.uploadOss("PERM", "doctor/edu/department/file/", finalPathList, new OssCallback() {
            @Override
            public void success(String[] objectKeys, String[] paths) {
                super.success(objectKeys, paths);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.testInfo("============上传文件成功=>" + objectKeys + "====" + paths);
                        MessageDetailsFileVo fileVo = messageDetailsFileVo;
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        // A non-empty duration marks a voice clip, which is sent as VOICE with
                        // that duration. Otherwise a fresh file record copies the name, type and
                        // size, uses type OTHER when the type is missing, and goes out as FILE.
                        if (!TextUtils.isEmpty(fileVo.getDuration())) {
                            imMessageContentVo.setCustom(new MessageDetailsVoiceVo(fileVo.getDuration(), objectKeys[0], fileVo.getFileName(), "EDU_VOICE", "PERM"));
                            state.data.put(FieldContent.type, "VOICE");
                        } else {
                            MessageDetailsFileVo messageDetailsFileVo = new MessageDetailsFileVo();
                            messageDetailsFileVo.setFileName(fileVo.getFileName());
                            if (!TextUtils.isEmpty(fileVo.getFileType())) {
                                messageDetailsFileVo.setFileType(fileVo.getFileType());
                            } else {
                                messageDetailsFileVo.setFileType("OTHER");
                            }
                            messageDetailsFileVo.setObjectKey(objectKeys[0]);
                            messageDetailsFileVo.setFileSize(fileVo.getFileSize());
                            imMessageContentVo.setCustom(messageDetailsFileVo);

                            state.data.put(FieldContent.type, "FILE");
                        }
                        // The file name is also sent in queryStrArr alongside the JSON content.
                        List<String> nameList = new ArrayList<>();
                        nameList.add(fileVo.getFileName());
                        state.data.put(FieldContent.queryStrArr, nameList);
                        state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
                        sendDEduPlatform();
                    }
                });
            }

            @Override
            public void error() {
                super.error();
                ToastUtil.showToast(R.string.str_upload_file_error);
            }
        });
    }

    /**
     * Uploads a video with a cover image: the frame near the start is saved as a JPEG in the temp
     * folder and queued before the video, so the video is always the last upload.
     */
    public void updateVideo(MessageDetailsVideoVo messageDetailsVideoVo) {
        List<String> finalPathList = new ArrayList<>();
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(messageDetailsVideoVo.getPath());
        // getFrameAtTime takes microseconds, so 1 asks for the sync frame closest to the very
        // start.
        Bitmap firstFrame = media.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a frame, the video is uploaded alone and keeps its existing width and height.
        if (firstFrame != null) {
            File newFile = new File(HttpContent.LocalFilePath.FILE_TEMP_URL);
            // Creates the temp folder if needed before the cover is written into it.
            if (!newFile.exists()) {
                newFile.mkdirs();
            }
            messageDetailsVideoVo.setWidth(firstFrame.getWidth());
            messageDetailsVideoVo.setHeight(firstFrame.getHeight());
            finalPathList.add(CommonUtil.saveBitmapFile(firstFrame, newFile, "video_fristFrame_" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
        }
        finalPathList.add(messageDetailsVideoVo.getPath());

        OssHandler.uploadOss("PERM", "doctor/edu/department/video/", finalPathList, new OssCallback() {
            @Override
            public void success(String[] objectKeys, String[] paths) {
                super.success(objectKeys, paths);
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsVideoVo bigVideoVo = messageDetailsVideoVo;
                        // With two keys, the first is the cover and the last is the video; with
                        // one key there is no cover.
                        bigVideoVo.setCoverObjkey(objectKeys.length > 1 ? objectKeys[0] : null);
                        bigVideoVo.setVideoObjkey(objectKeys[objectKeys.length - 1]);
                        bigVideoVo.setBigVideo(true);
                        bigVideoVo.setOssType("PERM");
                        // Duration is held in seconds and rewritten as milliseconds text, e.g.
                        // "12" becomes "12000"; it must parse as an integer.
                        bigVideoVo.setDuration(Integer.parseInt(bigVideoVo.getDuration()) * 1000 + "");
                        // The local path is cleared so the sent record carries only object keys.
                        bigVideoVo.setPath(null);
                        bigVideoVo.setText(FileUtils.videoTitleFormat(bigVideoVo.getText()));
                        imMessageContentVo.setCustom(bigVideoVo);
                        state.data.put(FieldContent.type, "VIDEO");
                        // The millisecond duration and the formatted title are also put under ext
                        // and title for the send.
                        state.data.put("ext", bigVideoVo.getDuration());
                        state.data.put("title", bigVideoVo.getText());
                        List<String> nameList = new ArrayList<>();
                        // messageDetailsVideoVo is the same object as bigVideoVo, so this adds the
                        // already formatted title.
                        nameList.add(messageDetailsVideoVo.getText());
                        state.data.put(FieldContent.queryStrArr, nameList);
                        state.data.put("content", GsonUtil.gsonString(imMessageContentVo));
                        sendDEduPlatform();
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
     * Handles a send outcome held in state. The list refreshes only when RESULT is true and the
     * pending send type is SEND_DEDU_PLATFORM_INFO, and both keys are cleared in every case so a
     * stale result is not acted on twice.
     */
    public void sendMessageResult() {
        if (state.data.containsKey("RESULT")) {
            if ((boolean) state.data.get("RESULT") && "SEND_DEDU_PLATFORM_INFO".equals(state.post.get("SEND_EDU_TYPE"))) {
                ((RecyclerViewAdapter) viewBundle.rv_platform.getAdapter()).setRefreshState();
                context.getPlatformData();
            }
        }
        state.data.remove("RESULT");
        state.post.remove("SEND_EDU_TYPE");
    }

    /**
     * Body run by the closure: it reads the BaseVo under SEND_DEDU_PLATFORM_INFO and, when that
     * record is present with operFlag set, resets the adapter and reloads the platform data
     * through the activity.
     */
    static final void sendDEduPlatform_aroundBody0(DepartmentEducationViewOper oper, JoinPoint point) {
        BaseVo vo = (BaseVo) oper.state.data.get("SEND_DEDU_PLATFORM_INFO");
        if (null != vo && vo.operFlag) {
            ((RecyclerViewAdapter) oper.viewBundle.rv_platform.getAdapter()).setRefreshState();
            oper.context.getPlatformData();
        }
    }

    /**
     * Callers must fill the message type and content in state.data first. The annotation names
     * SendDEduPlatformDispatcher, and the call itself only passes a closure over this object and
     * its join point to the dispatcher aspect.
     */
    @AopDispatcher(SendDEduPlatformDispatcher.class)
    public void sendDEduPlatform() {
        JoinPoint point = Factory.makeJP(SEND_D_EDU_PLATFORM_PART, this, this);
        // The method body runs through the dispatcher aspect
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure reads this array as this object at index 0 and the join point at index 1.
        Object[] closureState = {this, point};
        weave.aopMethodInvoke(new DepartmentEducationViewOper$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    /**
     * Applies counts returned from a platform detail page to the list item at the position stored
     * in state.data. Nothing changes unless both the comment and study counts are non-empty, and
     * the position must lie within the adapter's list.
     */
    public void platformDetailResult() {
        int position = (int) state.data.get("position");
        String commentCount = (String) state.data.get(FieldContent.commentCount);
        String studyCount = (String) state.data.get(FieldContent.studyCount);
        if (!TextUtils.isEmpty(commentCount) && !TextUtils.isEmpty(studyCount)) {
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rv_platform.getAdapter();
            List<ContinueEducationPlatformVo> vos = adapter.getList();
            vos.get(position).setCommentCount(commentCount);
            vos.get(position).setStudyCount(studyCount);
            // Only the changed row is redrawn.
            adapter.notifyItemChanged(vos, position);
        }
    }

    /**
     * The unread dot is shown only when all of these hold: the speech has a team chat, a local
     * conversation record exists for it, the team is found with isDisturb false, and the unread
     * count is above zero. Every other path hides the dot.
     */
    public void setTitleNewMsg(CommunicationDao communicationDao, ContinueEducationSpeechVo speechVo) {

        if(speechVo == null || speechVo.teamInfo == null || ImageLoader.isEmpty(speechVo.teamInfo.chatId)) {
            viewBundle.ctb_title_bar.goneReadRound();
            return;
        }

        communicationDao.queryOne(new CommunicationVo(speechVo.teamInfo.chatId));
        // The queried record is read back from the state's operation data under
        // COMMUNICATION_QUERY_ONE, so this read must follow queryOne.
        CommunicationVo vo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();

        if (vo == null ||TextUtils.isEmpty(vo.getChatId()))
        {
            viewBundle.ctb_title_bar.goneReadRound();
            return;
        }

        QueryChatAllListVo teamInfo = ChatTeamShareData.findChatTeam(vo.getChatId());
        if (teamInfo != null && !teamInfo.isDisturb() && vo.getChatUnreadMsgCount() > 0) {
            viewBundle.ctb_title_bar.showReadRound();
        } else {
            viewBundle.ctb_title_bar.goneReadRound();
        }
    }

    /**
     * Opens the invite dialog for the current speech record; speechVo must already have been set
     * by setSpeechData.
     */
    public void showAddEduPopup() {
        AddEduInviteDialog popupAddEduInviteWindow = new AddEduInviteDialog(speechVo, 1);
        popupAddEduInviteWindow.show();
    }


    /**
     * Stops the ripple, copies any eduSettingResult from data into post so it goes back with the
     * response, then hands the state to ContextHandler.response.
     */
    public void finishActivity() {
        viewBundle.wave_view.stop();
        if(state.data.containsKey("eduSettingResult")) {
            state.post.put("eduSettingResult", state.data.get("eduSettingResult"));
        }
        ContextHandler.response(state);
    }

    /**
     * Removes this education's entry from the stored update notice. The JSON under
     * EDUCATION_UPDATE_MESSAGE_ is parsed and this eduId is taken out of its map. The preference
     * is then deleted if the map is empty, or rewritten if not.
     */
    public void refreshEduListNewMessageData() {
        String data = SharedPreferenceUtil.getValue("EDUCATION_UPDATE_MESSAGE_");
        String eduId = (String) state.data.get(FieldContent.eduId);

        if (!TextUtils.isEmpty(data)) {
            EduMessagePushVo eduMessagePushVo = GsonUtil.gsonToBean(data, EduMessagePushVo.class);
            eduMessagePushVo.getMap().remove(eduId);
            if (eduMessagePushVo.getMap().size() == 0) {
                SharedPreferenceUtil.remove("EDUCATION_UPDATE_MESSAGE_");
            } else {
                // If the notice still points at this education, it is moved to the entry with the
                // last key in the map's iteration order. For example, a map of A and B with eduId
                // A leaves only B, and the notice copies B's ids, name and icon.
                if (eduMessagePushVo.getEduId().equals(eduId)) {
                    List<String> keys = new ArrayList<>();
                    keys.addAll(eduMessagePushVo.getMap().keySet());
                    EduServInfoVo vo = eduMessagePushVo.getMap().get(keys.get(keys.size() - 1));

                    // A null entry leaves the notice's fields unchanged.
                    if (vo != null) {
                        eduMessagePushVo.setEduId(vo.getEduId());
                        eduMessagePushVo.setServId(vo.getServId());
                        eduMessagePushVo.setServName(vo.getServName());
                        eduMessagePushVo.setServIcon(vo.getServIcon());
                    }
                }
                SharedPreferenceUtil.push("EDUCATION_UPDATE_MESSAGE_", GsonUtil.gsonString(eduMessagePushVo));
            }
        }
    }

}
