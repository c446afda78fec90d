/*
 * Shows a confirmation dialog for forwarding chat content to one or more recipients, then drives
 * the send. onCreate takes the current activity's flux State and picks a layout from FORWARD_TYPE.
 * initView and initData then bind views and draw the recipient header and a content preview. Send
 * writes share-log fields into state.data and calls contentForward, which per recipient either
 * runs a stored batch through dealWithForwardData and makeData or sends the single item through
 * makeData. All steps share one mutable state.data map, so call order and key removals matter, and
 * the sending itself rests on the AopDispatcher annotations.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsRTCVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.Im.GroupChatIsEffectDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMMessageForwardMessageTyoeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageOperDispatcher;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.base.view.NineGridImageView;
import com.elrivia.ysb.ui.frameset.activity.ShareActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能模块：转发弹框
 */
public class ForwardDialog extends Dialog implements View.OnClickListener {
    /**
     * Read once from FORWARD_TYPE in onCreate and used only for the layout and preview choices.
     * onClick, makeData and contentForward read FORWARD_TYPE from state again, because
     * dealWithForwardData rewrites that key for each batched item and this field would then be
     * stale.
     */
    private String forwardType;
    /**
     * Recipient name line: the joined contact names for a SERV forward, or the team name for a
     * group when that name is not empty.
     */
    private TextView     tvName;
    /**
     * Optional comment typed by the user. Its text is logged as message and, when not empty, is
     * later set up as a separate TEXT message after the forwarded content. It is hidden for
     * EXPRESSION, so its text stays empty there.
     */
    private EditText     etMessage;
    private View         etMessageLine;
    /**
     * Bound only for LEARNING_SORT; in every other type it stays null.
     */
    private PercentLinearLayout ll_zone_content;
    /**
     * Recipient avatars, filled by showImages from the FORWARD_TO_IM_HEAD_URL_KEY list.
     */
    private NineGridImageView ivHead;
    /**
     * Group target read from FORWARD_TO_IM_BEAN_KEY when chatType is not SERV. onClick takes
     * chatTeamId from it and contentForward takes the chat id, type and name, so a group forward
     * needs it set.
     */
    private QueryChatAllListVo groupMember;
    /**
     * Plain preview image. It is bound for every type except IMAGE, EXPRESSION and VIDEO on the
     * image layout; exactly one of this field and iv_favorite_image_Video is set, both from the
     * same view id.
     */
    private ImageView iv_favorite_image;
    /**
     * Sized rounded preview, bound only on the image layout, that is IMAGE, EXPRESSION or VIDEO
     * without IS_SHOW_ZONE. initData tests it for null to tell which layout is showing.
     */
    private RoundedImageView iv_favorite_image_Video;
    private ImageView ivFavoriteImageVideoIcon;
    /**
     * Swapped with pllHead by the more-recipients toggle in onClick; each tap shows one and hides
     * the other.
     */
    private PercentLinearLayout pllContent;
    private PercentLinearLayout pllHead;
    /**
     * Arrow on the toggle: up while the head grid is open, down while the content part is shown.
     */
    private ImageView iv_forward_more;
    /**
     * Preview caption. It is also clickable, and for article and announcement forwards a tap opens
     * the matching page.
     */
    private TextView tv_forward_text;
    /**
     * Bound only for LEARNING_SORT, like ll_zone_content.
     */
    private TextView tv_forward_username;
    /**
     * True when chatType is not SERV; contentForward then takes every target field from
     * groupMember instead of contactInfoList.
     */
    private boolean isGroup;
    private RecyclerView recyclerView;
    /**
     * Filled only for SERV forwards. It drives count, the servIdArr log field and the head grid,
     * and contentForward indexes it once per recipient.
     */
    List<FriendVo> contactInfoList;   //好友头像列表
    /**
     * Expand toggle for the recipient list; hidden when a SERV forward has one contact or none.
     */
    PercentLinearLayout ll_forward_more_root;
    /**
     * Number of passes contentForward makes: the contact count for SERV, 1 for a group.
     */
    private int count;
    /**
     * SERV means a forward to individual contacts. Any other value is treated as a group chat and
     * is passed to showImages as is; only CHAT keeps the default name color.
     */
    private String chatType;
    /**
     * Pretty printing with HTML escaping turned off, so characters such as <, > and & stay literal
     * in the content JSON written to the share log.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * The current activity's State, taken in onCreate. Nearly every method reads or writes
     * state.data through it, so none of them may run before onCreate.
     */
    State state;
    /**
     * Receives the send tap only for SEND_FILE forwards; set through setSendClickListener.
     */
    private View.OnClickListener sendClickListener;

    /**
     * No setup here. Views and state are created in onCreate, so the other methods must not run
     * before the dialog is shown.
     */
    public ForwardDialog(@NonNull Context context) {
        super(context);
    }

    public ForwardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ForwardDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Root of the inflated layout; initView binds nothing when it is null.
     */
    private View    popupView;
    /**
     * Starts true. contentForward sets it per batch, and makeData reads it: false marks the send
     * with IM_IS_SINGLE false and the caption as content.
     */
    private boolean isSingle = true;
    /**
     * Starts false, so the first toggle tap takes the branch that shows the content part; after
     * that, taps alternate.
     */
    private boolean isFold;
    /**
     * Recomputed from the current activity on every initImageView call.
     */
    private int screenWidth = 0;

    /**
     * Builds the dialog from State. It reads the forward and chat types, inflates one of two
     * layouts, sets the window width, then binds and fills the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which follows below; Android throws if a window feature
        // is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // All later reads and writes go to this State of the activity that is current when the
        // dialog is created. onClick, contentForward and the batch methods use the same object.
        state = FluxHandler.getState(ContextHandler.currentActivity());
        // FORWARD_TYPE must be present, because the switch below on a null String throws
        // NullPointerException.
        forwardType = (String) state.data.get("FORWARD_TYPE");
        chatType = (String) state.data.get("FORWARD_CHAT_TYPE");
        // 得到加载view
        int layoutId;
        // Only IMAGE, EXPRESSION and VIDEO can get the image layout, and only when the
        // IS_SHOW_ZONE key is absent; its value is never read. Every other type, and those three
        // with the key, share the zone-style layout.
        switch (forwardType) {
            case "IMAGE":
            case "EXPRESSION":
            case "VIDEO":
                if (state.data.containsKey("IS_SHOW_ZONE")) {
                    layoutId = R.layout.dialog_forward_academic_img_font;
                } else {
                    layoutId = R.layout.dialog_forward_image;
                }
                break;
            default:
                layoutId = R.layout.dialog_forward_academic_img_font;
                break;
        }
        // Inflated with no parent; setContentView then places it in the dialog window.
        popupView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // 设置弹出框内容
        setContentView(popupView);
        // 设置弹出框宽度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 87% of the screen width, truncated: a 1080 px wide screen gives 939.6, so 939 px. The
        // height attribute is left untouched.
        layoutParams.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.87);
        getWindow().setAttributes(layoutParams);
        // initView must come first, because initData writes into the views it binds.
        initView();
        initData();
    }

    /**
     * Binds views and click listeners. Which preview field gets set depends on the same type and
     * IS_SHOW_ZONE test that onCreate used to pick the layout, so the two tests must stay in step.
     */
    private void initView() {
        if (popupView != null) {
            ivHead = findViewById(R.id.iv_forward_head);
            tvName = findViewById(R.id.tv_forward_name);

            etMessage = findViewById(R.id.et_forward_message);
            etMessageLine = findViewById(R.id.et_forward_message_line);
            TextView tvClose = findViewById(R.id.tv_forward_cancel);
            TextView tvSure = findViewById(R.id.tv_forward_send);
            ll_forward_more_root = findViewById(R.id.ll_forward_more_root);
            tv_forward_text = findViewById(R.id.tv_forward_text);
            iv_forward_more = findViewById(R.id.iv_forward_more);
            pllContent = findViewById(R.id.pll_content_part);
            pllHead = findViewById(R.id.pll_head_part);
            recyclerView = findViewById(R.id.rv_forward_head);
            // An expression is forwarded without a comment. The box and its divider are hidden, so
            // etMessage stays empty and contentForward never flags a comment.
            if ("EXPRESSION".equals(forwardType)) {
                etMessage.setVisibility(View.GONE);
                etMessageLine.setVisibility(View.GONE);
            }
            // On the image layout the id points at a rounded view, so it goes into the rounded
            // field; on the zone layout it goes into the plain one.
            if ("VIDEO".equals(forwardType) || "IMAGE".equals(forwardType) || "EXPRESSION".equals(forwardType)) {
                if (state.data.containsKey("IS_SHOW_ZONE")) {
                    iv_favorite_image = findViewById(R.id.iv_favorite_image);
                } else {
                    iv_favorite_image_Video = findViewById(R.id.iv_favorite_image);
                }
            } else {
                iv_favorite_image = findViewById(R.id.iv_favorite_image);
            }
            // Only LEARNING_SORT binds the username line and zone content.
            switch (forwardType){

                case "LEARNING_SORT":
                    tv_forward_username = findViewById(R.id.tv_forward_username);
                    ll_zone_content = findViewById(R.id.ll_zone_content);
                    break;
                default:
                    break;
            }
            // All four go to onClick, which tells them apart by view id.
            tv_forward_text.setOnClickListener(this);
            tvClose.setOnClickListener(this);
            tvSure.setOnClickListener(this);
            ll_forward_more_root.setOnClickListener(this);
        }
    }

    /**
     * Sizes the rounded preview to fit a square box of 0.38 screen widths, keeping the aspect
     * ratio, with a floor of a fifth of the screen on the width of tall images. With a 1080 px
     * screen the box is 410.4: 800x600 gives 410x307, while 300x1200 gives height 410 and width
     * 102.6, raised to 216. It then sets a gray square drawable.
     */
    private void initImageView(int width, int height, RoundedImageView ivImage) {
        // Measured from the current activity's display rather than the dialog window, and stored
        // in the field on each call.
        screenWidth = ContextHandler.currentActivity().getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Square images take this branch too, so 500x500 becomes 410x410 on a 1080 px screen.
        if (width >= height) {
            layoutParams.width = (int) (screenWidth * 0.38);
            layoutParams.height = (int) (screenWidth * 0.38 * height / width);
        } else {
            layoutParams.height = (int) (screenWidth * 0.38);
            int newWidth = (int) (screenWidth * 0.38 * width / height);
            // Integer division: 1080 / 5 is 216, so on that screen a tall preview is never
            // narrower than 216 px.
            if (newWidth < screenWidth / 5) {
                layoutParams.width = screenWidth / 5;
            } else {
                layoutParams.width = newWidth;
            }
        }
        ivImage.setLayoutParams(layoutParams);
        ivImage.setImageDrawable(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.bg_gray_square));
    }

    /**
     * Fills the header from the recipients and the preview from the payload.
     * FORWARD_TO_IM_BEAN_KEY holds a FriendVo list for SERV and a QueryChatAllListVo for groups,
     * so chatType decides the cast.
     */
    private void initData() {
        contactInfoList = new ArrayList<>();
        // Avatar URLs for the header; passed to showImages even when the key is missing.
        List<String> headUrlList = (List<String>) state.data.get("FORWARD_TO_IM_HEAD_URL_KEY");
        contactInfoList.clear();
        if ("SERV".equals(chatType)) {
            isGroup = false;
            List<FriendVo> list = (List<FriendVo>) state.data.get("FORWARD_TO_IM_BEAN_KEY");
            // A missing list leaves contactInfoList empty, so count becomes 0 and contentForward
            // sends nothing.
            if (list != null)
                contactInfoList.addAll(list);
            ivHead.showImages("CHAT", headUrlList, 0, 3, R.drawable.def_head);
            // The name line is built by GroupInfoOper from all selected contacts.
            tvName.setText(GroupInfoOper.assembleCommonName(contactInfoList));
            count = contactInfoList.size();
            // With one contact or none there is nothing to expand, so the toggle is hidden;
            // INVISIBLE keeps its space in the layout. The group branch does not touch it.
            if (count <= 1) {
                ll_forward_more_root.setVisibility(View.INVISIBLE);
            }
        } else {
            isGroup = true;
            groupMember = (QueryChatAllListVo) state.data.get("FORWARD_TO_IM_BEAN_KEY");
            if (groupMember != null) {
                // Group types other than CHAT get color_546A96 for the name; the team name
                // replaces the layout's text only when it is not empty.
                if (!"CHAT".equals(chatType))
                    tvName.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
                if (!ImageLoader.isEmpty(groupMember.chatTeamName))
                    tvName.setText(groupMember.chatTeamName);
            }
            ivHead.showImages(chatType, headUrlList, 0, 0, R.drawable.def_head);
            // A group is one target, so contentForward makes a single pass using groupMember.
            count = 1;
        }
        // Preview per type. Payloads sit under FORWARD_TYPE_ARTICLE_OR_JOURNAL, and the caption or
        // object key under FORWARD_CHAT_CONTENT_TITLE.
        switch (forwardType) {
            case "EXPRESSION":
                // expressionVo must be set. Its URL is loaded as a permanent image into whichever
                // preview view the layout bound, as a bitmap for the rounded one.
                ExpressionVo expressionVo = (ExpressionVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                if (iv_favorite_image_Video != null) {
                    ImageLoader.loadPermImg(expressionVo.expressionUrl).intoBitmap(iv_favorite_image_Video);
                } else {
                    ImageLoader.loadPermImg(expressionVo.expressionUrl).into(iv_favorite_image);
                }
                break;
            case "IMAGE":
                MessageDetailsImageVo imageVo = (MessageDetailsImageVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                // The zone layout has no sized preview, so the image is loaded into its plain view.
                if (iv_favorite_image_Video == null) {
                    // For images the title key is the OSS object key. PERM objects use the
                    // permanent loader; a TEMP type or a missing payload falls to the temporary
                    // one. String.valueOf turns a missing key into the text null.
                    if (imageVo != null && "PERM".equals(imageVo.getOssType())) {
                        ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image);
                    } else {
                        ImageLoader.loadTempImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image);
                    }
                    // Leaves the switch early, skipping the sizing steps below that need the
                    // rounded view.
                    break;
                }
                // With known dimensions the preview is sized at once. Otherwise, when the payload
                // exists, the file is downloaded and only its bounds are decoded
                // (inJustDecodeBounds), which gives the size without allocating the bitmap.
                if (imageVo != null && imageVo.getWidth() != 0 && imageVo.getHeight() != 0) {
                    initImageView(imageVo.getWidth(), imageVo.getHeight(), iv_favorite_image_Video);
                } else if (imageVo != null) {
                    // Failure and progress are ignored. On failure the rounded view keeps its
                    // layout size, because initImageView only runs on success.
                    OssHandler.getObjFromOss(imageVo.getOssType(), (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"), new OssHandler.Callback() {
                        @Override
                        public void failure(String oss, String reason) {
                        }

                        @Override
                        public void success(String oss, String local) {
                            BitmapFactory.Options opt = new BitmapFactory.Options();
                            opt.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(local, opt);
                            initImageView(opt.outWidth, opt.outHeight, iv_favorite_image_Video);
                        }

                        @Override
                        public void process(String oss, int pro) {
                        }
                    });
                }
                // The load starts at once with the same PERM/TEMP rule; it does not wait for the
                // download callback above.
                if (imageVo != null && "PERM".equals(imageVo.getOssType())) {
                    ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                } else if (imageVo != null && "PERM".equals(imageVo.getOssType())) {
                    ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                } else {
                    ImageLoader.loadTempImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                }
                break;
            case "VIDEO":
                // On the zone layout a video is shown as its caption text, with the image hidden.
                if (state.data.containsKey("IS_SHOW_ZONE")) {
                    String content = (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE");
                    tv_forward_text.setText(content);
                    iv_favorite_image.setVisibility(View.GONE);
                } else {
                    if (ivFavoriteImageVideoIcon != null) {
                        ivFavoriteImageVideoIcon.setVisibility(View.VISIBLE);
                    }
                    // Both width and height must be non-zero to size at once. Otherwise the file
                    // is downloaded and fully decoded, unlike the bounds-only decode used for
                    // IMAGE.
                    MessageDetailsVideoVo videoVo = (MessageDetailsVideoVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                    if (videoVo != null && videoVo.getWidth() != 0 && videoVo.getHeight() != 0) {
                        initImageView(videoVo.getWidth(), videoVo.getHeight(), iv_favorite_image_Video);
                        if (videoVo != null && "PERM".equals(videoVo.getOssType())) {
                            ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                        } else if (videoVo != null && "PERM".equals(videoVo.getOssType())) {
                            ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                        } else {
                            ImageLoader.loadTempImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                        }
                    } else if (videoVo != null) {
                        // On failure nothing is loaded into the preview, because the image load
                        // happens only inside success.
                        OssHandler.getObjFromOss(videoVo.getOssType(), (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"), new OssHandler.Callback() {
                            @Override
                            public void failure(String oss, String reason) {
                            }

                            @Override
                            public void success(String oss, String local) {
                                Bitmap bitmap = BitmapFactory.decodeFile(local);
                                // A file that will not decode skips the resize, but the load below
                                // still runs.
                                if (bitmap != null) {
                                    initImageView(bitmap.getWidth(), bitmap.getHeight(), iv_favorite_image_Video);
                                }
                                if (videoVo != null && "PERM".equals(videoVo.getOssType())) {
                                    ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                                } else if (videoVo != null && "PERM".equals(videoVo.getOssType())) {
                                    ImageLoader.loadPermImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                                } else {
                                    ImageLoader.loadTempImg(String.valueOf(state.data.get("FORWARD_CHAT_CONTENT_TITLE"))).into(iv_favorite_image_Video);
                                }
                            }

                            @Override
                            public void process(String oss, int pro) {
                            }
                        });
                    }
                }
                break;
            // Caption from the title. The thumbnail is the zone's first object key at the 250px
            // style, with the generic file drawable while waiting and on error. zoneVo must be
            // set.
            case "ZONE":
                String zoneLabel = (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE");
                tv_forward_text.setText(zoneLabel);
                MessageDetailsZoneVo zoneVo = (MessageDetailsZoneVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                if (zoneVo.getObjectKeyArr() != null && zoneVo.getObjectKeyArr().size() > 0) {
                    ImageLoader.loadPermImg(zoneVo.getObjectKeyArr().get(0)).size("style/250px_style")
                            .placeHolder(R.drawable.img_file_other).error(R.drawable.img_file_other)
                            .into(iv_favorite_image);
                } else {
                    // No images: the image is hidden and the caption gets the color_f7f7f7
                    // background shared by the text-only previews.
                    iv_favorite_image.setVisibility(View.GONE);
                    tv_forward_text.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f7f7f7));
                }
                break;
            case "FILE":
                String forwardFileLabel = (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE");
                tv_forward_text.setText(forwardFileLabel);
                MessageDetailsFileVo fileVo = (MessageDetailsFileVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                // The icon depends only on fileVo.fileType, so fileVo must be set.
                iv_favorite_image.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
                break;
            // Location shows its caption with a fixed location icon; the payload is not read here.
            case "LOCATION":
                String forwardLabel = (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE");
                tv_forward_text.setText(forwardLabel);
                iv_favorite_image.setImageResource(R.drawable.img_collect_location);
                break;
            // Both voice types are previewed as caption text only.
            case "VOICE":
            case "CMCC_VOICE":
                iv_favorite_image.setVisibility(View.GONE);
                tv_forward_text.setText((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                tv_forward_text.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f7f7f7));
                break;
            // Text-only preview from the caption, like the voice types.
            case "LEARNING_SORT":
                LearningSortVo learningVo = (LearningSortVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                tv_forward_text.setText((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                iv_favorite_image.setVisibility(View.GONE);
                tv_forward_text.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f7f7f7));
                break;
            // Every other type, COLLECT included, gets a text-only preview.
            default:
                // A COLLECT forward shows a count: with three items the text is hint1, then 3,
                // then hint2. A missing list counts as 0.
                if ("COLLECT".equals(state.data.get("FORWARD_TYPE"))) {
                    List collectList = (List) state.data.get("FORWARD_TYPE_COLLECT");
                    tv_forward_text.setText(ContextHandler.getApplication().getString(R.string.str_forward_batch_hint1)
                            + (collectList != null ? collectList.size() : 0)
                            + ContextHandler.getApplication().getString(R.string.str_forward_batch_hint2));
                } else {
                    tv_forward_text.setText((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                }
                iv_favorite_image.setVisibility(View.GONE);
                tv_forward_text.setBackgroundColor(ContextHandler.getApplication().getResources().getColor(R.color.color_f7f7f7));
                break;
        }
    }

    /**
     * Handles cancel, send, the recipient toggle and a tap on the caption, telling them apart by
     * view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_forward_cancel:
                dismiss();
                break;
            case R.id.tv_forward_send:
                // May be null. The branches that dereference it without a check, such as
                // IMAGE_TEXT, LINK, ADVERT and the live types, need it set.
                IMMessageContentVo iMMessageContentVo= (IMMessageContentVo) state.data.get(FieldContent.IMMessageContentVo);
                // SEND_FILE is handed to the listener from setSendClickListener with the comment
                // box as the view. No share log is written, and this method does not dismiss the
                // dialog.
                if ("SEND_FILE".equals( state.data.get("FORWARD_TYPE"))){
                    if (sendClickListener!=null){
                        sendClickListener.onClick(etMessage);
                    }
                    return;
                }else {
                    // Share-log fields for the forward; shareChannel is fixed to 1 here.
                    state.data.put("shareChannel", "1");
                    List<String> extTdArr = new ArrayList<>();
                    // These ids seed extIdArr. Branches below may add more, most of them only when
                    // the id is not already listed.
                    String forwardId = (String) state.data.get("FORWARD_ID");
                    if (!ImageLoader.isEmpty(forwardId)) {
                        // 多个ID以#分隔
                        if (forwardId.contains("#")) {
                            // String.split drops trailing empty parts, so a#b# gives [a, b]; a
                            // leading # gives an empty first id.
                            extTdArr.addAll(Arrays.asList(forwardId.split("#")));
                        } else {
                            extTdArr.add(forwardId);
                        }
                    }
                    // Each branch serializes the payload for the log as content and picks a
                    // shareType code. The codes are passed on unchanged and are not interpreted
                    // here. FORWARD_TYPE must be set, since a null switch key throws.
                    switch ((String) state.data.get("FORWARD_TYPE")) {
                        case "TEXT":
                            // The text payload is rebuilt from the caption, not taken from
                            // FORWARD_TYPE_ARTICLE_OR_JOURNAL.
                            MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                            state.data.put("content", gson.toJson(txtVo));
                            state.data.put("shareType", "4");
                            break;
                        case "VIDEO":
                            // The operation type is mapped in two steps: ZONE_QUESTION to 10, EDU
                            // and C_EDU to 11, D_EDU to 12. Anything else, an empty type or
                            // missing operation info gives 19. For example, C_EDU gives opp 2,
                            // then shareType 11.
                            MessageDetailsVideoVo videoVo = (MessageDetailsVideoVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(videoVo));
                            if (iMMessageContentVo != null && iMMessageContentVo.operationInfo != null) {
                                if (!TextUtils.isEmpty(iMMessageContentVo.getOperationInfo().getOperationType())) {
                                    String operationType = iMMessageContentVo.getOperationInfo().getOperationType();
                                    int opp = -1;
                                    switch (operationType) {
                                        case "ZONE_QUESTION": {
                                            opp = 0;
                                            break;
                                        }
                                        case "C_EDU": {
                                            opp = 2;
                                            break;
                                        }
                                        case "EDU": {
                                            opp = 1;
                                            break;
                                        }
                                        case "D_EDU": {
                                            opp = 3;
                                            break;
                                        }
                                        default:
                                            break;
                                    }
                                    switch (opp) {
                                        case 0:
                                            state.data.put("shareType", "10");
                                            break;
                                        case 1:
                                            state.data.put("shareType", "11");
                                            break;
                                        case 2:
                                            state.data.put("shareType", "11");
                                            break;
                                        case 3:
                                            state.data.put("shareType", "12");
                                            break;
                                        default:
                                            state.data.put("shareType", "19");
                                            break;
                                    }
                                } else {
                                    state.data.put("shareType", "19");
                                }
                            } else {
                                state.data.put("shareType", "19");
                            }
                            break;
                        case "IMAGE":
                            // Logged with zero dimensions and the caption as object key, whatever
                            // the stored payload holds.
                            MessageDetailsImageVo imageVo = new MessageDetailsImageVo(0, 0, (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                            state.data.put("content", gson.toJson(imageVo));
                            state.data.put("shareType", "3");
                            break;
                        case "LOCATION":
                            MessageWebLocationVo webLocationVo = (MessageWebLocationVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(webLocationVo));
                            state.data.put("shareType", "15");
                            break;
                        case "VOICE":
                            // When a content object is present, shareType 11 and its operation id
                            // are used only if that id is set; otherwise no shareType is written
                            // here. Without a content object the code is 15.
                            MessageDetailsVoiceVo voiceVo = (MessageDetailsVoiceVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(voiceVo));
                            if (state.data.containsKey(FieldContent.IMMessageContentVo)) {
                                IMMessageContentVo contentVo = (IMMessageContentVo) state.data.get(FieldContent.IMMessageContentVo);
                                if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationId())) {
                                    extTdArr.add(contentVo.operationInfo.getOperationId());
                                    state.data.put("shareType", "11");
                                }
                            } else {
                                state.data.put("shareType", "15");
                            }
                            break;
                        case "FILE":
                            MessageDetailsFileVo fileVo = (MessageDetailsFileVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(fileVo));
                            state.data.put("shareType", "13");
                            break;
                        case "ACADEMIC_CONFERENCE_ALBUM":
                            // The conference id joins extIdArr unless FORWARD_ID already supplied
                            // it, so each id is listed once.
                            MessageDetailsAcademicConferenceAlbumVo albumVo = (MessageDetailsAcademicConferenceAlbumVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(albumVo));
                            state.data.put("shareType", "28");
                            if (!extTdArr.contains(albumVo.getAcademicConferenceId())) {
                                extTdArr.add(albumVo.getAcademicConferenceId());
                            }
                            break;
                        case "IMAGE_TEXT":
                            // Only the custom payload is logged, not the whole content object.
                            String customContent = gson.toJson(iMMessageContentVo.custom);
                            state.data.put("content", customContent);
                            state.data.put("shareType", "10");
                            break;
                        case "NOTE":
                            // Unlike the other branches, the whole content object is logged,
                            // serialized by GsonUtil instead of the pretty printer.
                            state.data.put("content", GsonUtil.gsonString(iMMessageContentVo));
                            state.data.put("shareType", "22");
                            break;
                        case "LINK":
                            // The operation type must be set, as switching on null throws. It maps
                            // in two steps: ARTICLE to 1, JOURNAL to 2, SUBSCRIPTION to 16,
                            // ORGANIZATION to 17, ANNOUNCEMENT to 9, ZONE_QUESTION and ZONE to 10,
                            // EDU to 11. Any other type writes no shareType. JOURNAL, for example,
                            // gives type 1, then shareType 2.
                            String operationType = iMMessageContentVo.getOperationInfo().getOperationType();
                            int type = -1;
                            switch (operationType) {
                                case "ZONE_QUESTION":
                                    type = 5;
                                    break;
                                case "ZONE":
                                    type = 6;
                                    break;
                                case "EDU":
                                    type = 7;
                                    break;
                                case "JOURNAL":
                                    type = 1;
                                    break;
                                case "ARTICLE":
                                    type = 0;
                                    break;
                                case "SUBSCRIPTION":
                                    type = 2;
                                    break;
                                case "ORGANIZATION":
                                    type = 3;
                                    break;
                                case "ANNOUNCEMENT":
                                    type = 4;
                                    break;
                                default:
                                    break;
                            }
                            switch (type) {
                                case 0:
                                    state.data.put("shareType", "1");
                                    break;
                                case 1:
                                    state.data.put("shareType", "2");
                                    break;
                                case 2:
                                    state.data.put("shareType", "16");
                                    break;
                                case 3:
                                    state.data.put("shareType", "17");
                                    break;
                                case 4:
                                    state.data.put("shareType", "9");
                                    break;
                                case 5:
                                case 6:
                                    state.data.put("shareType", "10");
                                    break;
                                case 7:
                                    state.data.put("shareType", "11");
                                    break;
                                default:
                                    break;
                            }
                            // The operation id is appended without the duplicate check used by the
                            // other branches.
                            if (iMMessageContentVo.operationInfo != null && !TextUtils.isEmpty(iMMessageContentVo.operationInfo.getOperationId())) {
                                extTdArr.add(iMMessageContentVo.operationInfo.getOperationId());
                            }
                            // As with IMAGE_TEXT, only the custom payload is logged.
                            state.data.put("content", gson.toJson(iMMessageContentVo.custom));
                            break;
                        case "ARTICLE_INDEX":
                            MessageDetailsIndexVo indexVo = (MessageDetailsIndexVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(indexVo));
                            state.data.put("shareType", "6");
                            break;
                        case "PUBLISH_OVERVIEW":
                            MessageDetailsArticleVo overviewVo = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            // Sender fields and the current time are stamped onto the stored
                            // payload object itself. makeData later sends that same object and
                            // stamps it again.
                            overviewVo.linkSenderId = ServShareData.loginInfoVo().servId;
                            overviewVo.linkSenderName = ServShareData.loginInfoVo().servName;
                            overviewVo.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                            overviewVo.linkSendTime = DateUtil.getCurrentTimeStr();
                            state.data.put("content", gson.toJson(overviewVo));
                            state.data.put("shareType", "8");
                            break;
                        case "CARD":
                            // Cards are read from FORWARD_TYPE_CARD_VO rather than the shared
                            // payload key.
                            state.data.put("content", gson.toJson(state.data.get("FORWARD_TYPE_CARD_VO")));
                            state.data.put("shareType", "5");
                            break;
                        case "COLLECT":
                            // Batch forwards log only a shareType; the items themselves are sent
                            // in contentForward.
                            state.data.put("shareType", "14");
                            break;
                        case "EXPRESSION":
                            // Expressions log shareType 23, and no content is written by this
                            // branch.
                            ExpressionVo expressionVo = (ExpressionVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("shareType", "23");
                            break;
                        case "PROD_CARD":
                            // Product cards also log a shareType with no content from this branch.
                            state.data.put("shareType", "21");
                            break;
                        // Survey and native advert log their advertId and the questionnaire its
                        // questionnaireId; each id is skipped when FORWARD_ID already listed it.
                        case "SURVEY":
                            MessageDetailsSurveyVo messageDetailsSurveyVo = (MessageDetailsSurveyVo)
                                    state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(messageDetailsSurveyVo));
                            state.data.put("shareType", "20");
                            if (!extTdArr.contains(messageDetailsSurveyVo.advertId)) {
                                extTdArr.add(messageDetailsSurveyVo.advertId);
                            }
                            break;
                        case "QUESTIONNAIRE":
                            MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = (MessageDetailsQuestionnaireVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(messageDetailsQuestionnaireVo));
                            state.data.put("shareType", "24");
                            if (!extTdArr.contains(messageDetailsQuestionnaireVo.questionnaireId)) {
                                extTdArr.add(messageDetailsQuestionnaireVo.questionnaireId);
                            }
                            break;
                        case "NATIVE_ADVERT":
                            MessageDetailsNativeAdvertVo messageDetailsNativeAdvert = (MessageDetailsNativeAdvertVo)
                                    state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(messageDetailsNativeAdvert));
                            state.data.put("shareType", "20");
                            if (!extTdArr.contains(messageDetailsNativeAdvert.advertId)) {
                                extTdArr.add(messageDetailsNativeAdvert.advertId);
                            }
                            break;
                        case "ADVERT":
                            // The operation info and its type must be set. ADVERT adds the
                            // operation id if missing and ZONE adds FORWARD_ID if missing. Any
                            // other type appends FORWARD_ID again without that check, so it can
                            // appear twice.
                            MessageDetailsAdvertVo advertVo = (MessageDetailsAdvertVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(advertVo));
                            state.data.put("shareType", "20");
                            switch (iMMessageContentVo.operationInfo.getOperationType()) {
                                case "ADVERT":
                                    if (!extTdArr.contains(iMMessageContentVo.operationInfo.getOperationId())) {
                                        extTdArr.add(iMMessageContentVo.operationInfo.getOperationId());
                                    }
                                    break;
                                case "ZONE":
                                    if (!extTdArr.contains(forwardId)) {
                                        extTdArr.add(forwardId);
                                    }
                                    break;
                                default:
                                    extTdArr.add(forwardId);
                                    break;
                            }
                            break;
                        case "LEARNING_SORT":
                            LearningSortVo learningSortVo = (LearningSortVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(learningSortVo));
                            state.data.put("shareType", "7");
                            break;
                        case "ACADEMIC_CONFERENCE":
                            MessageDetailsAcademicConferenceVo academicConferenceVo = (MessageDetailsAcademicConferenceVo)
                                    state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(academicConferenceVo));
                            state.data.put("shareType", "25");
                            if (!extTdArr.contains(academicConferenceVo.academicConferenceId)) {
                                extTdArr.add(academicConferenceVo.academicConferenceId);
                            }
                            break;
                        case "EDU_THIRD_PARTY_LIVE":
                        case "EDU_VIDEO_LIVE":
                        case "EDU_AUDIO_LIVE":
                            // The three live types share one payload class and log the operation
                            // id, which requires iMMessageContentVo with operation info.
                            MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = (MessageDetailsEduThirdPartyLiveVo)
                                    state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(messageDetailsEduThirdPartyLiveVo));
                            state.data.put("shareType", "26");
                            if (!extTdArr.contains(iMMessageContentVo.operationInfo.getOperationId())) {
                                extTdArr.add(iMMessageContentVo.operationInfo.getOperationId());
                            }
                            break;
                        case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                            // The order id is added unless already listed.
                            MessageDetailsAcademicConferenceOrderVo orderVo = (MessageDetailsAcademicConferenceOrderVo)
                                    state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                            state.data.put("content", gson.toJson(orderVo));
                            state.data.put("shareType", "27");
                            if (!extTdArr.contains(orderVo.orderId)) {
                                extTdArr.add(orderVo.orderId);
                            }
                            break;
                        default:
                            // Any unlisted type logs 15 and writes no content here.
                            state.data.put("shareType", "15");
                            break;
                    }
                    // The finished id list, the sender's servId and the comment text complete the
                    // log fields.
                    state.data.put("extIdArr", extTdArr);
                    state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
                    state.data.put("message", etMessage.getText().toString());
                    // A SERV forward logs every contact's servId. Any other non-empty chat type
                    // logs the team id and needs groupMember set. With no chat type, neither is
                    // written.
                    if (!TextUtils.isEmpty(chatType)) {
                        if ("SERV".equals(chatType)) {
                            List<String> servIdArr = new ArrayList<>();
                            for (FriendVo info : contactInfoList) {
                                servIdArr.add(info.servId);
                            }
                            state.data.put("servIdArr", servIdArr);
                        } else {
                            state.data.put("chatTeamId", groupMember.chatTeamId);
                        }
                    }
                    //转发后通知刷新
                    SharedPreferenceUtil.push("ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH","ACADEMIC_CONFERENCE_ALBUM_FORWARD_REFRESH");
                    // contentForward runs before dismiss because it still reads etMessage and the
                    // recipient fields. On some stack states it returns early without closing
                    // activities; the dialog is dismissed here in every case.
                    this.contentForward();
                    this.dismiss();
                }
                break;
            case R.id.ll_forward_more_root:
                // Opening the grid builds a fresh four-column adapter over the contacts each time;
                // with no contacts the grid is shown empty.
                if (isFold) {
                    pllContent.setVisibility(View.GONE);
                    pllHead.setVisibility(View.VISIBLE);
                    if (contactInfoList != null && contactInfoList.size() > 0) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ContextHandler.currentActivity(), 4);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(new HeadAdapter(contactInfoList));
                    }
                    iv_forward_more.setImageResource(R.drawable.img_arrow_up);
                } else {
                    pllContent.setVisibility(View.VISIBLE);
                    pllHead.setVisibility(View.GONE);
                    iv_forward_more.setImageResource(R.drawable.img_arrow_down);
                }
                isFold = !isFold;
                break;
            case R.id.tv_forward_text:
                // Only ARTICLE_INDEX, ARTICLE and ANNOUNCEMENT open a page, passing FORWARD_ID as
                // the article or notice id; the dialog stays open. Other types ignore the tap.
                if ("ARTICLE_INDEX".equals(state.data.get("FORWARD_TYPE")) || "ARTICLE".equals(state.data.get("FORWARD_TYPE"))) {
                    state.post.put("articleId", state.data.get("FORWARD_ID"));
                    ContextHandler.goForward(ArticleDetailsActivity.class, state);
                } else if ("ANNOUNCEMENT".equals(state.data.get("FORWARD_TYPE"))) {
                    state.post.put(FieldContent.noticeId, state.data.get("FORWARD_ID"));
                    ContextHandler.goForward(SubjectNoticeActivity.class, state);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the forward to each recipient in turn, then closes or returns to activities depending
     * on where IMActivity sits in the stack. Before the loop it patches LEARNING_SORT and NOTE
     * payloads with the forward id found in the FORWARD_LOG operation data, when one is there.
     */
    @AopDispatcher(ForwardLogDispatcher.class)
    public void contentForward() {
        // The FORWARD_LOG operation data is read as a ForwardIdVo; a null object or empty
        // forwardId skips both patches below.
        ForwardIdVo forwardLogVo = (ForwardIdVo) state.getOperationData("FORWARD_LOG").object();
        if (forwardLogVo != null && !TextUtils.isEmpty(forwardLogVo.forwardId) && "LEARNING_SORT".equals(state.data.get("FORWARD_TYPE"))) {
            LearningSortVo learningVo = (LearningSortVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
            // The payload object is changed in place and put back under the same key.
            learningVo.setForwardId(forwardLogVo.forwardId);
            state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningVo);
        }
        if (forwardLogVo != null && !TextUtils.isEmpty(forwardLogVo.forwardId) && "NOTE".equals(state.data.get("FORWARD_TYPE"))) {
            IMMessageContentVo imMessageContentVo = (IMMessageContentVo) state.data.get(FieldContent.IMMessageContentVo);
            // Operation id and source servId are filled only when empty, so existing values
            // survive. The type becomes NOTE_UNEDIT unless it is ZONE, which needs
            // getOperationType to be non-null. noteInfo is dropped before sending.
            if (TextUtils.isEmpty(imMessageContentVo.getOperationInfo().getOperationId())) {
                imMessageContentVo.operationInfo.setOperationId(forwardLogVo.forwardId);
            }
            if (TextUtils.isEmpty(imMessageContentVo.getOperationInfo().getSourceServId())) {
                imMessageContentVo.getOperationInfo().setSourceServId(ServShareData.loginInfoVo().servId);
            }
            if (!imMessageContentVo.getOperationInfo().getOperationType().equals("ZONE")) {
                imMessageContentVo.operationInfo.setOperationType("NOTE_UNEDIT");
            }
            imMessageContentVo.noteInfo=null;
            state.data.put(FieldContent.IMMessageContentVo,imMessageContentVo);
        }
        // One pass per recipient. Each pass sets the target keys the send code reads: a group pass
        // uses groupMember, a SERV pass uses contact i. With count 0 nothing is sent, but the
        // navigation after the loop still runs.
        for (int i = 0; i < count; i++) {
            if (isGroup) {
                state.data.put("CHAT_ID", groupMember.getChatTeamId());
                state.data.put("CHAT_TYPE", groupMember.getChatTeamType());
                state.data.put("CHAT_NAME", groupMember.getChatTeamName());
            } else {
                state.data.put("CHAT_ID", contactInfoList.get(i).getServId());
                state.data.put("CHAT_TYPE", "SERV");
                state.data.put("CHAT_NAME", contactInfoList.get(i).getServName());
            }
            // The chat title follows the current target's name.
            state.data.put("IM_TOP_TITLE", state.data.get("CHAT_NAME"));
            // Set again on every pass because the send methods remove it once the comment goes
            // out; an empty comment never sets it.
            if (!TextUtils.isEmpty(etMessage.getText().toString())) {
                state.data.put("IM_IS_FORWARD_COMMENTS", true);
            }
            // COLLECT batch: favourites are decoded and sent one by one, and isSingle ends up true
            // whichever branch runs. The list is sized before its null check, so it must be
            // present.
            if (state.data.containsKey("FORWARD_TYPE_MANY") && "COLLECT".equals(state.data.get("FORWARD_TYPE_MANY"))) {
                List<QueryFavoriteListVo> queryFavoriteListVos = (List<QueryFavoriteListVo>) state.data.get("FORWARD_TYPE_COLLECT");
                if (queryFavoriteListVos.size() > 1) {
                    isSingle = true;
                } else {
                    isSingle = true;
                }
                if (queryFavoriteListVos != null) {
                    state.data.put("IM_IS_FORWARD_COMMENTS_MANY", true);
                    batchGroupChatIsEffectCollection(queryFavoriteListVos);
                }
            }else if (state.data.containsKey("FORWARD_TYPE_MANY") && "IM_FORWARD".equals(state.data.get("FORWARD_TYPE_MANY"))) {
                List<MessageDetailsVo> imMessageDetailsVoList = (List<MessageDetailsVo>) state.data.get("FORWARD_TYPE_COLLECT");
                if (imMessageDetailsVoList.size() > 1) {
                    isSingle = false;
                } else {
                    isSingle = true;
                }
                if (imMessageDetailsVoList != null) {
                    state.data.put("IM_IS_FORWARD_COMMENTS_MANY", true);
                    batchGroupChatIsEffect(imMessageDetailsVoList);
                }
            }else if (state.data.containsKey("FORWARD_TYPE_MANY") && "LIVE_FORWARD".equals(state.data.get("FORWARD_TYPE_MANY"))) {
                List<MessageDetailsVo> imMessageDetailsVoList = (List<MessageDetailsVo>) state.data.get("FORWARD_TYPE_COLLECT");
                for(MessageDetailsVo messageDetailsVo : imMessageDetailsVoList){
                    IMMessageContentVo imMessageContentVo= GsonUtil.gsonToBean(messageDetailsVo.content,IMMessageContentVo.class);
                    String customVo=GsonUtil.gsonString(imMessageContentVo.custom);
                    MessageDetailsTxtVo txtVo=GsonUtil.gsonToBean(customVo,MessageDetailsTxtVo.class);
                    String text=txtVo.getText();
                    // Only the part before the first break is kept: "Title\nBody" gives "Title".
                    // A text without a line break is kept whole.
                    int index=text.indexOf("\n");
                    liveStr=index>=0?text.substring(0,index):text;
                }
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", liveStr);
                if (imMessageDetailsVoList.size() > 1) {
                    isSingle = false;
                } else {
                    isSingle = true;
                }
                if (imMessageDetailsVoList != null) {
                    state.data.put("IM_IS_FORWARD_COMMENTS_MANY", true);
                    batchGroupChatIsEffect(imMessageDetailsVoList);
                }
            } else {
                state.data.put("IM_IS_FORWARD_COMMENTS_SINGLE", true);
                isSingle = true;
                makeData();
            }
        }
        // After sending, FINISH_ACTIVITY hands the State back with a refresh flag instead of
        // closing anything. Otherwise the path depends on IMActivity's place in the stack and on
        // whether CHAT_ID matches the chat that activity shows.
        if (state.data.containsKey("FINISH_ACTIVITY")) {
            state.post.put("IM_REFRESH_IS_UPDATE", true);
            ContextHandler.response(state);
        } else {
            if (ContextHandler.getAppointActivity(IMActivity.class) != null) {
                // IMActivity at the bottom of the stack: return with no toast and nothing closed.
                if (ContextHandler.getStackCurrentIndex(IMActivity.class) == 0)
                    return;
                // Counts activities above IMActivity: a stack of 5 with IMActivity at index 1
                // gives 3, so this branch runs. Here the forward group is closed either way, but
                // forwarding into the chat IMActivity shows first sets its IM_REFRESH_IS_UPDATE to
                // false.
                if (ContextHandler.getStackSize() - 1 - ContextHandler.getStackCurrentIndex(IMActivity.class) >= 2) {
                    // CHAT_ID must be set. With several contacts it holds the last one's id, so
                    // only that contact is compared.
                    if (!state.data.get("CHAT_ID").equals(FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.get("CHAT_ID"))) {
                        ToastUtil.showToast(R.string.str_forward_send, R.drawable.ic_hook_big_white);
                        ContextHandler.finishGroup("FORWARD_ARTICLE_CLOSE");
                    } else {
                        FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.put("IM_REFRESH_IS_UPDATE", false);
                        ToastUtil.showToast(R.string.str_forward_send, R.drawable.ic_hook_big_white);
                        ContextHandler.finishGroup("FORWARD_ARTICLE_CLOSE");
                    }
                } else {
                    // With fewer than two activities above IMActivity, a different chat closes the
                    // forward group, while the same chat returns the State with a refresh flag.
                    if (!state.data.get("CHAT_ID").equals(FluxHandler.getState(ContextHandler.getAppointActivity(IMActivity.class)).data.get("CHAT_ID"))) {
                        ToastUtil.showToast(R.string.str_forward_send, R.drawable.ic_hook_big_white);
                        ContextHandler.finishGroup("FORWARD_ARTICLE_CLOSE");
                    } else {
                        state.post.put("IM_REFRESH_IS_UPDATE", true);
                        ContextHandler.response(state);

                    }
                }
            } else {
                // No IMActivity in the stack: toast, close the forward group and also finish
                // ShareActivity.
                ToastUtil.showToast(R.string.str_forward_send, R.drawable.ic_hook_big_white);
                ContextHandler.finishGroup("FORWARD_ARTICLE_CLOSE");
                ContextHandler.finishAppointActivity(ShareActivity.class);
            }
        }
    }


    /**
     * Turns FORWARD_TYPE and its payload into the keys the send chain reads, IM_MESSAGE_ITEM_VO,
     * IM_SEND_MESSAGE_TYPE and sometimes IM_SEND_MESSAGE_CONTENT, then calls groupChatIsEffect. It
     * reads FORWARD_TYPE from state, not the field, because batch decoding changes it per item. An
     * unlisted type, COLLECT among them, sends nothing.
     */
    public void makeData() {
        state.data.put("IM_IS_FORWARD", true);
        // The whole content object goes along as IM_FORWARD_CONTENT; dealWithForwardData stores a
        // new one for each batch item before this runs.
        state.data.put("IM_FORWARD_CONTENT", state.data.get(FieldContent.IMMessageContentVo));
        // A multi-message forward marks IM_IS_SINGLE false. Otherwise any earlier IM_IS_SINGLE is
        // removed so it does not carry into this send.
        if (!isSingle) {
            state.data.put("IM_IS_SINGLE", false);
            state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
        } else {
            if (state.data.containsKey("IM_IS_SINGLE"))
                state.data.remove("IM_IS_SINGLE");
        }
        switch ((String) state.data.get("FORWARD_TYPE")) {
            case "TEXT":
                // A decoded text payload is sent as is. Without one, the text is rebuilt from the
                // caption, which also goes to CHAT_CONTENT.
                MessageDetailsTxtVo txtVo = (MessageDetailsTxtVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                if (txtVo != null) {
                    state.data.put("IM_MESSAGE_ITEM_VO", txtVo);
                    state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                    state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
                }else {
                    MessageDetailsTxtVo textVo=new MessageDetailsTxtVo((String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                    state.data.put("CHAT_CONTENT",state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                    state.data.put("IM_MESSAGE_ITEM_VO", textVo);
                    state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                    state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
                }
                groupChatIsEffect();
                break;
            case "IMAGE_TEXT":
                // IMAGE_TEXT payloads are cast to the zone class.
                MessageDetailsZoneVo zoneVo = (MessageDetailsZoneVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", zoneVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "IMAGE_TEXT");
                groupChatIsEffect();
                break;
            case "ZONE":
                state.data.put("IM_MESSAGE_ITEM_VO", state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "ZONE");
                groupChatIsEffect();
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo albumVo = (MessageDetailsAcademicConferenceAlbumVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", albumVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                groupChatIsEffect();
                break;
            case "SUBSCRIPTION":
                // SUBSCRIPTION, PUBLISH_OVERVIEW, LINK, CMCC_FILE and CMCC_VOICE stamp the sender
                // and current time onto the payload in place. With several recipients, each pass
                // restamps it with the time of that pass. The payload must be set.
                MessageDetailsArticleVo subscriptionVo = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                subscriptionVo.linkSenderId = ServShareData.loginInfoVo().servId;
                subscriptionVo.linkSenderName = ServShareData.loginInfoVo().servName;
                subscriptionVo.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                subscriptionVo.linkSendTime = DateUtil.getCurrentTimeStr();
                state.data.put("IM_MESSAGE_ITEM_VO", subscriptionVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "SUBSCRIPTION");
                groupChatIsEffect();
                break;
            case "PUBLISH_OVERVIEW":
                MessageDetailsArticleVo overviewVo = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                overviewVo.linkSenderId = ServShareData.loginInfoVo().servId;
                overviewVo.linkSenderName = ServShareData.loginInfoVo().servName;
                overviewVo.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                overviewVo.linkSendTime = DateUtil.getCurrentTimeStr();
                state.data.put("IM_MESSAGE_ITEM_VO", overviewVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "PUBLISH_OVERVIEW");
                groupChatIsEffect();
                break;
            case "VIDEO":
                // Either non-zero dimension is enough to send at once; a null payload sends
                // nothing.
                MessageDetailsVideoVo messageDetailsVideoVo = (MessageDetailsVideoVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                if(messageDetailsVideoVo!=null){
                    if (messageDetailsVideoVo.getWidth() != 0 || messageDetailsVideoVo.getHeight() != 0) {
                        state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsVideoVo);
                        state.data.put("IM_SEND_MESSAGE_TYPE", "VIDEO");
                        groupChatIsEffect();
                    } else {
                        /**如果获取不到视频的宽高，就重新请求一遍*/
                        final Object chatId = state.data.get("CHAT_ID");
                        final Object chatType = state.data.get("CHAT_TYPE");
                        final Object chatName = state.data.get("CHAT_NAME");
                        // The target was copied into locals before this download because
                        // contentForward's loop keeps moving CHAT_ID to the next recipient, and
                        // the callback puts it back so the late send reaches this one. The file is
                        // fetched as TEMP whatever the payload's OSS type. On failure, or if the
                        // file cannot be decoded, nothing is sent for this recipient.
                        OssHandler.getObjFromOss("TEMP", (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"), new OssHandler.Callback() {
                            @Override
                            public void failure(String oss, String reason) {
                            }

                            @Override
                            public void success(String oss, String local) {
                                Bitmap bitmap = BitmapFactory.decodeFile(local);
                                if (bitmap != null) {
                                    // Measured dimensions are written into the payload and into
                                    // the content object's custom before sending.
                                    messageDetailsVideoVo.setWidth(bitmap.getWidth());
                                    messageDetailsVideoVo.setHeight(bitmap.getHeight());
                                    IMMessageContentVo imMessageContentVo = (IMMessageContentVo) state.data.get(FieldContent.IMMessageContentVo);
                                    imMessageContentVo.custom = messageDetailsVideoVo;
                                    state.data.put("IM_FORWARD_CONTENT", imMessageContentVo);
                                    state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsVideoVo);
                                    state.data.put("IM_SEND_MESSAGE_TYPE", "VIDEO");
                                    restoreChatTarget(chatId, chatType, chatName);
                                    groupChatIsEffect();
                                }
                            }
                            @Override
                            public void process(String oss, int pro) {
                            }
                        });
                    }
                }
                break;
            case "IMAGE":
                MessageDetailsImageVo imageVo = (MessageDetailsImageVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                // A missing image payload is rebuilt by downloading the caption's object from PERM
                // and decoding it for its size; the same recipient capture applies.
                if (imageVo != null) {
                    state.data.put("IM_MESSAGE_ITEM_VO", imageVo);
                    state.data.put("IM_SEND_MESSAGE_TYPE", "IMAGE");
                    groupChatIsEffect();
                } else {
                    final Object chatId = state.data.get("CHAT_ID");
                    final Object chatType = state.data.get("CHAT_TYPE");
                    final Object chatName = state.data.get("CHAT_NAME");
                    OssHandler.getObjFromOss("PERM", (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE"), new OssHandler.Callback() {
                        @Override
                        public void failure(String oss, String reason) {
                        }

                        @Override
                        public void success(String oss, String local) {
                            Bitmap bitmap = BitmapFactory.decodeFile(local);
                            if (bitmap != null) {
                                // New payload with the decoded size and the caption as object key;
                                // failure or a null bitmap sends nothing.
                                state.data.put("IM_MESSAGE_ITEM_VO", new MessageDetailsImageVo(bitmap.getWidth(), bitmap.getHeight(), (String) state.data.get("FORWARD_CHAT_CONTENT_TITLE")));
                                state.data.put("IM_SEND_MESSAGE_TYPE", "IMAGE");
                                restoreChatTarget(chatId, chatType, chatName);
                                groupChatIsEffect();
                            }
                        }

                        @Override
                        public void process(String oss, int pro) {
                        }
                    });
                }
                break;
            case "EXPRESSION":
                ExpressionVo expressionVo = (ExpressionVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                // A missing expression payload sends nothing.
                if (expressionVo != null) {
                    state.data.put("IM_MESSAGE_ITEM_VO", expressionVo);
                    state.data.put("IM_SEND_MESSAGE_TYPE", "EXPRESSION");
                    groupChatIsEffect();
                }
                break;
            case "RTC":
                MessageDetailsRTCVo rtcVo = (MessageDetailsRTCVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", rtcVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "RTC");
                groupChatIsEffect();
                break;
            case "LOCATION":
                MessageWebLocationVo webLocationVo = (MessageWebLocationVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", webLocationVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "LOCATION");
                groupChatIsEffect();
                break;
            case "VOICE":
                MessageDetailsVoiceVo voiceVo = (MessageDetailsVoiceVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", voiceVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "VOICE");
                groupChatIsEffect();
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = (MessageDetailsFileVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", fileVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "FILE");
                groupChatIsEffect();
                break;
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = (MessageDetailsIndexVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", indexVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "ARTICLE_INDEX");
                groupChatIsEffect();
                break;
            case "ANNOUNCEMENT":
                MessageDetailsArticleVo articleVo = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", articleVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "ANNOUNCEMENT");
                groupChatIsEffect();
                break;
            case "LINK":
                MessageDetailsArticleVo linkVo = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                linkVo.linkSenderId = ServShareData.loginInfoVo().servId;
                linkVo.linkSenderName = ServShareData.loginInfoVo().servName;
                linkVo.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                linkVo.linkSendTime = DateUtil.getCurrentTimeStr();
                state.data.put("IM_MESSAGE_ITEM_VO", linkVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "LINK");
                groupChatIsEffect();
                break;
            case "PROD_CARD":
                MessageDetailsProdCardVo messageDetailsProdCardVo = (MessageDetailsProdCardVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsProdCardVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "PROD_CARD");
                groupChatIsEffect();
                break;
            case "SURVEY":
                MessageDetailsSurveyVo messageDetailsSurveyVo = (MessageDetailsSurveyVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsSurveyVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "SURVEY");
                groupChatIsEffect();
                break;
            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = (MessageDetailsNativeAdvertVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsNativeAdvertVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "NATIVE_ADVERT");
                groupChatIsEffect();
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireVo = (MessageDetailsQuestionnaireVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", questionnaireVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "QUESTIONNAIRE");
                groupChatIsEffect();
                break;
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = (MessageDetailsAdvertVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", advertVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "ADVERT");
                groupChatIsEffect();
                break;
            case "CMCC_FILE":
                MessageDetailsArticleVo articlevo1 = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                articlevo1.linkSenderId = ServShareData.loginInfoVo().servId;
                articlevo1.linkSenderName = ServShareData.loginInfoVo().servName;
                articlevo1.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                articlevo1.linkSendTime = DateUtil.getCurrentTimeStr();
                state.data.put("IM_MESSAGE_ITEM_VO", articlevo1);
                state.data.put("IM_SEND_MESSAGE_TYPE", "CMCC_FILE");
                groupChatIsEffect();
                break;
            case "CMCC_VOICE":
                MessageDetailsArticleVo cmccVoice = (MessageDetailsArticleVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                cmccVoice.linkSenderId = ServShareData.loginInfoVo().servId;
                cmccVoice.linkSenderName = ServShareData.loginInfoVo().servName;
                cmccVoice.linkSenderIcon = ServShareData.loginInfoVo().servIcon;
                cmccVoice.linkSendTime = DateUtil.getCurrentTimeStr();
                state.data.put("IM_MESSAGE_ITEM_VO", cmccVoice);
                state.data.put("IM_SEND_MESSAGE_TYPE", "CMCC_VOICE");
                groupChatIsEffect();
                break;
            case "LEARNING_SORT":
                LearningSortVo learningSortVo = (LearningSortVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", learningSortVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "LEARNING_SORT");
                groupChatIsEffect();
                break;
            case "CARD":
                // Cards come from FORWARD_TYPE_CARD_VO, which dealWithForwardData fills for chat
                // messages.
                MessageDetailsCardVo cardVo = (MessageDetailsCardVo) state.data.get("FORWARD_TYPE_CARD_VO");
                state.data.put("IM_MESSAGE_ITEM_VO", cardVo);
                state.data.put("IM_SEND_MESSAGE_TYPE", "CARD");
                groupChatIsEffect();
                break;
            case "NOTE":
                // Notes use the payload decoded earlier and the caption as message content.
                // contentForward may already have rewritten the content object's operation info by
                // this point.
                MessageDetailsNoteVo notice = (MessageDetailsNoteVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", notice);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "NOTE");
                groupChatIsEffect();
                break;
            case "ACADEMIC_CONFERENCE": //研发学术会议
                MessageDetailsAcademicConferenceVo academicConferenceVo = (MessageDetailsAcademicConferenceVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", academicConferenceVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "ACADEMIC_CONFERENCE");
                groupChatIsEffect();
                break;
            case "EDU_THIRD_PARTY_LIVE": //研学直播
                MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = (MessageDetailsEduThirdPartyLiveVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", messageDetailsEduThirdPartyLiveVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "EDU_THIRD_PARTY_LIVE");
                groupChatIsEffect();
                break;
            case "EDU_AUDIO_LIVE": //学术会议，音频直播
                MessageDetailsEduThirdPartyLiveVo eduAudioLiveMessageVO = (MessageDetailsEduThirdPartyLiveVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", eduAudioLiveMessageVO);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "EDU_AUDIO_LIVE");
                groupChatIsEffect();
                break;
            case "EDU_VIDEO_LIVE": //学术会议，视频直播
                MessageDetailsEduThirdPartyLiveVo eduVideoLiveMessageVO = (MessageDetailsEduThirdPartyLiveVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", eduVideoLiveMessageVO);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "EDU_VIDEO_LIVE");
                groupChatIsEffect();
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":  //研发学术订单消息
                MessageDetailsAcademicConferenceOrderVo orderVo = (MessageDetailsAcademicConferenceOrderVo) state.data.get("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
                state.data.put("IM_MESSAGE_ITEM_VO", orderVo);
                state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
                state.data.put("IM_SEND_MESSAGE_TYPE", "ACADEMIC_CONFERENCE_ORDER_SHARE");
                groupChatIsEffect();
               break;
            default:
                break;
        }
    }

    /**
     * Puts the recipient captured before a deferred send back into state.
     */
    private void restoreChatTarget(Object chatId, Object chatType, Object chatName) {
        state.data.put("CHAT_ID", chatId);
        state.data.put("CHAT_TYPE", chatType);
        state.data.put("CHAT_NAME", chatName);
        // IM_TOP_TITLE mirrors contentForward, which sets it to the chat name on each pass.
        state.data.put("IM_TOP_TITLE", chatName);
    }

    /**
     * Runs makeData under the IMMessageForwardMessageTyoeDispatcher annotation and adds nothing
     * else.
     */
    @AopDispatcher(IMMessageForwardMessageTyoeDispatcher.class)
    public void handleIMForwardData() {
        makeData();
    }

    /**
     * Loads one favourite into state as if it were the forward. It parses the stored content JSON,
     * converts custom to the concrete class for the item type by writing it back to JSON and
     * parsing that with the class, and stores the result under FORWARD_TYPE_ARTICLE_OR_JOURNAL
     * along with FORWARD_TYPE. The adjusted content object goes back under the IMMessageContentVo
     * key for makeData. Unlisted types only store the content object.
     */
    public void dealWithForwardData(QueryFavoriteListVo queryFavoriteListVo) {
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(queryFavoriteListVo.content, IMMessageContentVo.class);
        // type must be non-null, since a null switch key throws.
        switch (queryFavoriteListVo.type) {
            case "TEXT":
                String customTxtStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(customTxtStr, MessageDetailsTxtVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", txtVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "IMAGE":
                String customImgStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(customImgStr, MessageDetailsImageVo.class);
                // Favourite images and videos are marked PERM, so later loads and downloads use
                // permanent storage; the adjusted object then replaces custom.
                imageVo.setOssType("PERM");
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                imMessageContentVo.setCustom(imageVo);
                break;
            case "VIDEO":
                String customStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsVideoVo video = GsonUtil.gsonToBean(customStr, MessageDetailsVideoVo.class);
                video.setOssType("PERM");
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", video);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                imMessageContentVo.setCustom(video);
                break;
            case "VOICE":
                String customVoiceStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(customVoiceStr, MessageDetailsVoiceVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "LOCATION":
                String customLocationStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageWebLocationVo locationVo = GsonUtil.gsonToBean(customLocationStr, MessageWebLocationVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "FILE":
                String customFileStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(customFileStr, MessageDetailsFileVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "ARTICLE_INDEX":
                String customArticleIndexStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsIndexVo messageDetailsIndexVo = GsonUtil.gsonToBean(customArticleIndexStr, MessageDetailsIndexVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsIndexVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "LEARNING_SORT":
                String customLearnSortStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                LearningSortVo learningSortVo = GsonUtil.gsonToBean(customLearnSortStr, LearningSortVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSortVo);
                state.data.put("FORWARD_TYPE", "LEARNING_SORT");
                break;
            case "PROD_CARD": //产品类
                String productCardStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(productCardStr, MessageDetailsProdCardVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsProdCardVo);
                // Product cards, adverts, surveys and native adverts get a caption of a prefix
                // string plus their title, which makeData sends as message content.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card));
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "ADVERT": //互动类
                String advertStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(advertStr, MessageDetailsAdvertVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsAdvertVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsAdvertVo.title);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "SURVEY": //显示调查问卷
                String surveyStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(surveyStr, MessageDetailsSurveyVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsSurveyVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsSurveyVo.advertTitle);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "NATIVE_ADVERT": //互动类
                String nativeStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(nativeStr, MessageDetailsNativeAdvertVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsNativeAdvertVo);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + messageDetailsNativeAdvertVo.advertTitle);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "NOTE": //转发笔记
                String detailsNote = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsNoteVo detailsNoteVo = GsonUtil.gsonToBean(detailsNote, MessageDetailsNoteVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", detailsNoteVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + detailsNoteVo.title);
                // Notes go out read-only: noteInfo is dropped and the operation type set to
                // NOTE_UNEDIT, so operationInfo must be present.
                imMessageContentVo.noteInfo=null;
                imMessageContentVo.operationInfo.setOperationType("NOTE_UNEDIT");
                break;
            case "LINK":
                String articleStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsArticleVo messageDetailsRTCVo = GsonUtil.gsonToBean(articleStr, MessageDetailsArticleVo.class);
                // Two-step mapping from the operation type to a caption. JOURNAL gets the
                // subscription prefix plus the link title and a fixed subtitle; EDU and ZONE get
                // fixed captions. ARTICLE, SUBSCRIPTION, ORGANIZATION and ANNOUNCEMENT get their
                // prefix plus the link title. Any other type sets no caption, and a null type
                // throws.
                String operationType = imMessageContentVo.operationInfo.getOperationType();
                int type = -1;
                switch (operationType) {
                    case "ANNOUNCEMENT":
                        type = 6;
                        break;
                    case "SUBSCRIPTION":
                        type = 4;
                        break;
                    case "ORGANIZATION":
                        type = 5;
                        break;
                    case "JOURNAL":
                        type = 0;
                        break;
                    case "ARTICLE":
                        type = 3;
                        break;
                    case "EDU":
                        type = 1;
                        break;
                    case "ZONE":
                        type = 2;
                        break;
                    default:
                        break;
                }
                switch (type) {
                    case 0:
                        messageDetailsRTCVo.linkSubTitle = ContextHandler.currentActivity().getString(R.string.str_journal_elaborately);
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 1:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                        break;
                    case 2:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                    case 3:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_article) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 4:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 5:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 6:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + messageDetailsRTCVo.getLinkTitle());
                        // The caption is built from the old link title first; only then is the
                        // title swapped for the notice title, so the preview and the sent link can
                        // differ.
                        if (imMessageContentVo.noticeInfo != null)
                            messageDetailsRTCVo.linkTitle = imMessageContentVo.noticeInfo.noticeTitle;
                        break;
                    default:
                        break;
                }
                // The rebuilt link replaces custom, and FORWARD_TYPE is forced to LINK.
                imMessageContentVo.custom = messageDetailsRTCVo;
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsRTCVo);
                state.data.put("FORWARD_TYPE", "LINK");
                break;
            default:
                break;
        }
        // Favour display info is cleared before the content object is stored for makeData.
        imMessageContentVo.setFavourShowInfo(null);
        state.data.put(FieldContent.IMMessageContentVo, imMessageContentVo);
    }

    /**
     * Same conversion for a chat message, keyed on messageType. Unlike the favourite version it
     * sets no caption except for LINK, and it also covers expressions, cards, conferences, albums
     * and lives. Storage differs too: an image keeps its OSS type and gets TEMP only when it has
     * none, while a video is always set to TEMP.
     */
    public void dealWithForwardData(MessageDetailsVo queryFavoriteListVo) {
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(queryFavoriteListVo.content, IMMessageContentVo.class);
        switch (queryFavoriteListVo.messageType) {
            case "TEXT":
                String customTxtStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(customTxtStr, MessageDetailsTxtVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", txtVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "IMAGE":
                String customImgStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(customImgStr, MessageDetailsImageVo.class);
                if (TextUtils.isEmpty(imageVo.getOssType())) {
                    imageVo.setOssType("TEMP");
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                imMessageContentVo.setCustom(imageVo);
                break;
            case "EXPRESSION":
                String customExpressionStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                ExpressionVo expressionVo = GsonUtil.gsonToBean(customExpressionStr, ExpressionVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", expressionVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                imMessageContentVo.setCustom(expressionVo);
                break;
            case "VIDEO":
                String customStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(customStr, MessageDetailsVideoVo.class);
                videoVo.setOssType("TEMP");
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                imMessageContentVo.setCustom(videoVo);
                break;
            case "VOICE":
                String customVoiceStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(customVoiceStr, MessageDetailsVoiceVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "LOCATION":
                String customLocationStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageWebLocationVo locationVo = GsonUtil.gsonToBean(customLocationStr, MessageWebLocationVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "FILE":
                String customFileStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(customFileStr, MessageDetailsFileVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "ARTICLE_INDEX":
                String customArticleIndexStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsIndexVo messageDetailsIndexVo = GsonUtil.gsonToBean(customArticleIndexStr, MessageDetailsIndexVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsIndexVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "LEARNING_SORT":
                String customLearnSortStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                LearningSortVo learningSortVo = GsonUtil.gsonToBean(customLearnSortStr, LearningSortVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSortVo);
                state.data.put("FORWARD_TYPE", "LEARNING_SORT");
                break;
            case "CARD":
                String customCardStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsCardVo cardVo = GsonUtil.gsonToBean(customCardStr, MessageDetailsCardVo.class);
                // Cards go to FORWARD_TYPE_CARD_VO, the key that onClick and makeData read for
                // CARD.
                state.data.put("FORWARD_TYPE_CARD_VO", cardVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "ACADEMIC_CONFERENCE": //研发学术会议消息
                String academicConferenceStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsAcademicConferenceVo academicConferenceVo = GsonUtil.gsonToBean(academicConferenceStr, MessageDetailsAcademicConferenceVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":  //研发学术订单消息
                // These two types decode the payload from the message like the others, and
                // makeData sends them.
                String orderStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsAcademicConferenceOrderVo orderVo = GsonUtil.gsonToBean(orderStr, MessageDetailsAcademicConferenceOrderVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", orderVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":  //学术会议相册消息
                String albumStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(albumStr, MessageDetailsAcademicConferenceAlbumVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", albumVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "SURVEY": //显示调查问卷
                String surveyStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(surveyStr, MessageDetailsSurveyVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsSurveyVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "NATIVE_ADVERT":
                String nativeAdvertStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = GsonUtil.gsonToBean(nativeAdvertStr, MessageDetailsNativeAdvertVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsNativeAdvertVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "QUESTIONNAIRE": //问卷调查
                String questionnaireStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(questionnaireStr, MessageDetailsQuestionnaireVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsQuestionnaireVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "PROD_CARD": //产品类
                String productCardStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(productCardStr, MessageDetailsProdCardVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsProdCardVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "ADVERT": //互动类
                String advertStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(advertStr, MessageDetailsAdvertVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsAdvertVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "EDU_AUDIO_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
                // The three live types share one payload class and keep their own messageType.
                String livesStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(livesStr, MessageDetailsEduThirdPartyLiveVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsEduThirdPartyLiveVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                break;
            case "NOTE": //转发笔记
                String detailsNote = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsNoteVo detailsNoteVo = GsonUtil.gsonToBean(detailsNote, MessageDetailsNoteVo.class);
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", detailsNoteVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.messageType);
                imMessageContentVo.noteInfo=null;
                // As with favourites, notes lose noteInfo and become NOTE_UNEDIT.
                imMessageContentVo.operationInfo.setOperationType("NOTE_UNEDIT");
                break;
            case "LINK":
                String articleStr = GsonUtil.gsonString(imMessageContentVo.getCustom());
                MessageDetailsArticleVo messageDetailsRTCVo = GsonUtil.gsonToBean(articleStr, MessageDetailsArticleVo.class);
                // Same mapping as the favourite version, except that JOURNAL's subtitle comes from
                // ResourcesUtil instead of the current activity.
                String operationType = imMessageContentVo.operationInfo.getOperationType();
                int type = -1;
                switch (operationType) {
                    case "ANNOUNCEMENT":
                        type = 6;
                        break;
                    case "SUBSCRIPTION":
                        type = 4;
                        break;
                    case "ORGANIZATION":
                        type = 5;
                        break;
                    case "JOURNAL":
                        type = 0;
                        break;
                    case "ARTICLE":
                        type = 3;
                        break;
                    case "EDU":
                        type = 1;
                        break;
                    case "ZONE":
                        type = 2;
                        break;
                    default:
                        break;
                }
                switch (type) {
                    case 0:
                        messageDetailsRTCVo.linkSubTitle = ResourcesUtil.getString(R.string.str_journal_elaborately);
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 1:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                        break;
                    case 2:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                    case 3:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_article) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 4:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 5:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + messageDetailsRTCVo.getLinkTitle());
                        break;
                    case 6:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + messageDetailsRTCVo.getLinkTitle());
                        if (imMessageContentVo.noticeInfo != null)
                            messageDetailsRTCVo.linkTitle = imMessageContentVo.noticeInfo.noticeTitle;
                        break;
                    default:
                        break;
                }
                imMessageContentVo.custom = messageDetailsRTCVo;
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsRTCVo);
                state.data.put("FORWARD_TYPE", "LINK");
                break;
            default:
                break;
        }
        // Clearing favour display info and storing the content object mirror the favourite
        // version.
        imMessageContentVo.setFavourShowInfo(null);
        state.data.put(FieldContent.IMMessageContentVo, imMessageContentVo);
    }

    /**
     * Each makeData send ends here. It carries the GroupChatIsEffectDispatcher annotation, and its
     * body only calls sendZone.
     */
    @AopDispatcher(GroupChatIsEffectDispatcher.class)
    void groupChatIsEffect() {
        sendZone();
    }

    /**
     * Sends a list of chat messages to the current target. Each one is decoded into state and sent
     * by makeData, then its payload key is removed so the next message cannot inherit it. The
     * typed comment is sent once after the whole list, because sendZone adds it only under the
     * SINGLE flag, which the batch path does not set.
     */
    @AopDispatcher(GroupChatIsEffectDispatcher.class)
    void batchGroupChatIsEffect(List<MessageDetailsVo> imMessageDetailsVoList) {
        for (MessageDetailsVo imMessageDetailsVo : imMessageDetailsVoList) {
            // Set to the message record being sent on this pass.
            state.data.put("IM_MESSAGE_DB_VO", imMessageDetailsVo);
            dealWithForwardData(imMessageDetailsVo);
            makeData();
            state.data.remove("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
        }
        if (state.data.containsKey("IM_IS_FORWARD_COMMENTS") && state.data.containsKey("IM_IS_FORWARD_COMMENTS_MANY")) {
            IMMessageContentVo contentVo = new IMMessageContentVo();
            MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(etMessage.getText().toString());
            contentVo.custom = txtVo;
            // CHAT_CONTENT receives the EditText itself, while IM_SEND_MESSAGE_CONTENT gets its
            // text.
            state.data.put("CHAT_CONTENT", etMessage);
            state.data.put("IM_MESSAGE_ITEM_VO", txtVo);
            state.data.put("IM_SEND_MESSAGE_CONTENT", etMessage.getText().toString());
            state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
            state.data.put("IM_FORWARD_CONTENT", contentVo);
            state.data.put("IM_IS_FORWARD_COMMENTS_CONTENT", true);
            sendComment();
            // The flags are cleared, so the next recipient's pass sends a comment only if
            // contentForward sets them again.
            state.data.remove("IM_IS_FORWARD_COMMENTS");
            state.data.remove("IM_IS_FORWARD_COMMENTS_CONTENT");
            state.data.remove("IM_IS_FORWARD_COMMENTS_MANY");
        }
    }

    /**
     * Collection counterpart of batchGroupChatIsEffect. It broadcasts COLLECT_SEND_SUCCESS before
     * any favourite is sent, once per recipient pass, then decodes and sends each favourite and
     * finally the comment. contentForward sets isSingle true before calling, so any IM_IS_SINGLE
     * key is removed here.
     */
    @AopDispatcher(GroupChatIsEffectDispatcher.class)
    void batchGroupChatIsEffectCollection(List<QueryFavoriteListVo> queryFavoriteListVos) {
        if (!isSingle) {
            state.data.put("IM_IS_SINGLE", true);
            state.data.put("IM_SEND_MESSAGE_CONTENT", state.data.get("FORWARD_CHAT_CONTENT_TITLE"));
        } else {
            if (state.data.containsKey("IM_IS_SINGLE"))
                state.data.remove("IM_IS_SINGLE");
        }
        Intent intent = new Intent("COLLECT_SEND_SUCCESS");
        ContextHandler.currentActivity().sendBroadcast(intent);
        for (QueryFavoriteListVo queryFavoriteListVo : queryFavoriteListVos) {
            dealWithForwardData(queryFavoriteListVo);
            makeData();
            // Removed so the next favourite cannot inherit this payload.
            state.data.remove("FORWARD_TYPE_ARTICLE_OR_JOURNAL");
        }
        if (state.data.containsKey("IM_IS_FORWARD_COMMENTS") && state.data.containsKey("IM_IS_FORWARD_COMMENTS_MANY")) {
            IMMessageContentVo contentVo = new IMMessageContentVo();
            MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(etMessage.getText().toString());
            contentVo.custom = txtVo;
            state.data.put("CHAT_CONTENT", etMessage);
            state.data.put("IM_MESSAGE_ITEM_VO", txtVo);
            state.data.put("IM_SEND_MESSAGE_CONTENT", etMessage.getText().toString());
            state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
            state.data.put("IM_FORWARD_CONTENT", contentVo);
            state.data.put("IM_IS_FORWARD_COMMENTS_CONTENT", true);
            // The comment goes out once after all favourites, then its flags are cleared for the
            // next pass.
            sendComment();
            state.data.remove("IM_IS_FORWARD_COMMENTS");
            state.data.remove("IM_IS_FORWARD_COMMENTS_CONTENT");
            state.data.remove("IM_IS_FORWARD_COMMENTS_MANY");
        }
    }

    /**
     * Carries three dispatcher annotations; the body only adds the comment for a single forward.
     * When both the comment and SINGLE flags are set, it replaces the send keys that makeData set
     * with a TEXT message of the comment, marks it as comment content, calls sendComment and
     * clears the flags, so the next recipient needs them set again.
     */
    @AopDispatcher({IMCreateMessageDataDispatcher.class, IMSendMessageOperDispatcher.class, IMSendMessageDispatcher.class})
    void sendZone() {
        if (state.data.containsKey("IM_IS_FORWARD_COMMENTS") && state.data.containsKey("IM_IS_FORWARD_COMMENTS_SINGLE")) {
            IMMessageContentVo contentVo = new IMMessageContentVo();
            MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(etMessage.getText().toString());
            contentVo.custom = txtVo;
            state.data.put("CHAT_CONTENT", etMessage);
            state.data.put("IM_MESSAGE_ITEM_VO", txtVo);
            state.data.put("IM_SEND_MESSAGE_CONTENT", etMessage.getText().toString());
            state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
            state.data.put("IM_FORWARD_CONTENT", contentVo);
            state.data.put("IM_IS_FORWARD_COMMENTS_CONTENT", true);
            sendComment();
            state.data.remove("IM_IS_FORWARD_COMMENTS");
            state.data.remove("IM_IS_FORWARD_COMMENTS_CONTENT");
            state.data.remove("IM_IS_FORWARD_COMMENTS_SINGLE");
        }

    }

    /**
     * Has no body, so anything it does comes from the IMCreateMessageDataDispatcher annotation;
     * callers set the comment keys before calling it.
     */
    @AopDispatcher(IMCreateMessageDataDispatcher.class)
    void sendComment() {

    }

    /**
     * Grid adapter for the expanded recipient list, one cell per contact with icon and name. It
     * keeps the list reference passed in, which is contactInfoList from onClick.
     */
    class HeadAdapter extends RecyclerView.Adapter<MyViewHolder> {
        List<FriendVo> infos;

        public HeadAdapter(List<FriendVo> infos) {
            this.infos = infos;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attach false, so the grid applies the cell's layout
            // params and adds the view itself.
            return new MyViewHolder(LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.item_forword_head, parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Icons load at the 100px style.
            ImageLoader.loadHeader(infos.get(position).servIcon).size("style/100px_style").into(holder.ivHead);
            holder.tvItemName.setText(infos.get(position).servName);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return infos != null ? infos.size() : 0;
        }
    }

    /**
     * Holds the avatar and name views of one grid cell.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvItemName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_forward_item_head);
            tvItemName = itemView.findViewById(R.id.tv_forward_item_name);
        }
    }

    /**
     * Last live title found by contentForward's LIVE_FORWARD pass. It starts empty and keeps its
     * value between sends of the same dialog.
     */
    private String liveStr = "";
    /**
     * Used only when FORWARD_TYPE is SEND_FILE. It is read at click time, so it can be set before
     * or after the dialog is shown.
     */
    public void setSendClickListener(View.OnClickListener onClickListener) {
        this.sendClickListener = onClickListener;
    }
}
