/*
 * Builds a bottom action sheet for one education directory entry. The sheet has a header with a
 * title, a date-based description and an icon, followed by rename, move and delete rows. The
 * constructor inflates the layout and configures the PopupWindow. When an entry is given, it also
 * fills the header and wires the rows. show() and dismiss() then control visibility. The host
 * activity window is dimmed from construction onward, and the dismiss listener restores it and
 * notifies the caller. Tapping a row reports an action code to the listener and then closes the
 * sheet.
 */
package com.elrivia.ysb.view.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.EduContentInfo;
import com.elrivia.ysb.model.vo.EduDirectoryItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

public class EduDirectoryBottomPopupWindow {
    private PopupWindow popupWindow;
    private Context context;

    private DirectoryBottomListener listener;
    /**
     * Entry shown in the header. When it is null, neither the header nor the row click handlers
     * are set, so the rows do nothing when tapped.
     */
    private EduDirectoryItemVo vo;
    private View bottomView;

    public EduDirectoryBottomPopupWindow(@NonNull Context context, EduDirectoryItemVo vo, DirectoryBottomListener listener) {
        this.context = context;
        this.vo = vo;
        this.listener = listener;
        // Order matters: initView reads bottomView, which only exists after initPopupWindow has
        // inflated it.
        initPopupWindow();
        initView();
    }

    private void initPopupWindow() {
        bottomView = LayoutInflater.from(context).inflate(R.layout.dialog_edu_directory_bottom, null);
        // The sheet spans the full width and sizes its height to its content; the final true makes
        // the window focusable so it takes input while shown.
        popupWindow = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomMenuWindowStyle);
        // The activity window is dimmed here, at construction time, not in show(); only the
        // dismiss listener below restores it.
        setBackgroundAlpha(false);
        // Runs on every dismiss, whether it comes from a row, the cancel icon or an outside touch.
        // The listener is called unconditionally, so it must not be null.
        popupWindow.setOnDismissListener(() -> {
            listener.OnDismissListener();
            setBackgroundAlpha(true);
        });
    }

    private void initView() {
        if (vo != null) {
            setHeadData(bottomView);
        }
    }

    private void setHeadData(View contentView) {
        TextView titleTv = contentView.findViewById(R.id.titleTv);
        TextView descTv = contentView.findViewById(R.id.descTv);
        ImageView headIv = contentView.findViewById(R.id.headIv);
        // Closing through dismiss() also triggers the dismiss listener, so the caller is notified
        // and the dimming is undone.
        contentView.findViewById(R.id.cancelIv).setOnClickListener(v -> dismiss());
        //文件夹
        LinearLayout renameLl = contentView.findViewById(R.id.renameLL);
        View renameBottomLine = contentView.findViewById(R.id.rename_bottom_line);
        LinearLayout moveLl = contentView.findViewById(R.id.moveLL);
        LinearLayout deleteLl = contentView.findViewById(R.id.deleteLL);
        // Only entries of type "0" can be renamed; every other type hides the rename row and its
        // divider, while the move row is always kept.
        if (!"0".equals(vo.dirType)) {
            renameLl.setVisibility(View.GONE);
            renameBottomLine.setVisibility(View.GONE);
        }
        if (!vo.isCanDelete) {
            deleteLl.setVisibility(View.GONE);
        }
        // Every description starts with the creation date and a separator. Folder types then add
        // an item count, and content items add the publisher name.
        StringBuilder descBuilder = new StringBuilder();
        descBuilder.append(vo.createDate).append(" - ");
        switch (vo.dirType) {
            case "0":
                titleTv.setText(vo.dirName);
                // A zero count selects the plural form as if the quantity were 1, while the
                // printed number stays 0. For example, itemCount 0 picks the quantity-1 form
                // formatted with 0, and itemCount 5 picks the form for 5.
                descBuilder.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, vo.itemCount != 0 ? vo.itemCount : 1, vo.itemCount));
                descTv.setText(descBuilder.toString());
                headIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                headIv.setImageResource(R.drawable.img_file_folder);
                break;
            // Type "1" is laid out like a folder but uses the meeting icon.
            case "1":
                titleTv.setText(vo.dirName);
                descBuilder.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, vo.itemCount != 0 ? vo.itemCount : 1, vo.itemCount));
                descTv.setText(descBuilder.toString());
                headIv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                headIv.setImageResource(R.drawable.img_file_meeting);
                break;
            // Type "2" is a single content item. Its content string is parsed as JSON into a
            // message envelope, and the envelope's custom payload is re-serialized and parsed
            // again into the class matching eduContentInfo.type.
            case "2":
                EduContentInfo eduContentInfo = vo.eduContentInfo;
                IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduContentInfo.content, IMMessageContentVo.class);
                descTv.setText(descBuilder.append(eduContentInfo.getPublisherName()).toString());
                // Content thumbnails are cropped to fill the view, unlike the fitted folder icons
                // above.
                headIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An unrecognised type leaves the title and icon as the layout defines them.
                switch (eduContentInfo.type) {
                    case "TEXT":
                        //文本
                        MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class);
                        titleTv.setText(txtVo.getText());
                        headIv.setImageResource(R.drawable.img_file_default);
                        break;
                    case "IMAGE":
                        //图片
                        MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                        titleTv.setText(R.string.str_no_content);
                        // Images have no caption, so the placeholder title is shown. The thumbnail
                        // is requested at the 500w style and falls back to the default file icon
                        // on error.
                        ImageLoader.loadPermImg(imageVo.getImageObjKey()).error(R.drawable.img_file_default).size("style/500w_style").into(headIv);
                        break;
                    case "IMAGE_TEXT":
                        //图文
                        MessageDetailsZoneVo detailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsZoneVo.class);
                        if (!TextUtils.isEmpty(detailsZoneVo.getText())) {
                            titleTv.setText(detailsZoneVo.getText());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }
                        // Only the first image serves as the thumbnail; with no images, the icon
                        // stays as the layout defines it.
                        if (detailsZoneVo.imageObjKeyArr != null && detailsZoneVo.imageObjKeyArr.size() > 0) {
                            ImageLoader.loadPermImg(detailsZoneVo.getImageObjKeyArr().get(0)).error(R.drawable.img_file_default).size("style/500w_style").into(headIv);
                        }
                        break;
                    case "VOICE":
                        //语音
                        MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                        if (!TextUtils.isEmpty(voiceVo.getVoiceTitle())) {
                            titleTv.setText(voiceVo.getVoiceTitle());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }
                        headIv.setImageResource(R.drawable.img_voice_blue);
                        break;
                    case "VIDEO":
                        //视频
                        MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                        if (!TextUtils.isEmpty(videoVo.getText())) {
                            titleTv.setText(videoVo.getText());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }
                        // Videos also reveal the play-icon overlay on top of the cover image.
                        contentView.findViewById(R.id.iv_video_icon).setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(videoVo.getCoverObjkey()).error(R.drawable.img_file_default).size("style/500w_style").into(headIv);
                        break;
                    case "FILE":
                        //文件
                        MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                        if (!TextUtils.isEmpty(fileVo.getFileName())) {
                            titleTv.setText(fileVo.getFileName());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }
                        // The icon is picked from the file type through FileSizeUtil rather than
                        // loaded from a URL.
                        headIv.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.fileType));
                        break;
                    case "QUESTIONNAIRE":
                        //问卷
                        MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                        if (!TextUtils.isEmpty(questionnaireVo.getTitle())) {
                            titleTv.setText(questionnaireVo.getTitle());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }

                        ImageLoader.loadPermImg(questionnaireVo.imageObjectKey).size("style/500w_style").into(headIv);
                        break;
                    // All three live types share one payload class and the same title and cover
                    // handling.
                    case "EDU_AUDIO_LIVE":
                    case "EDU_VIDEO_LIVE":
                    //第三方直播
                    case "EDU_THIRD_PARTY_LIVE":
                        //直播
                        MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                        if (!TextUtils.isEmpty(liveVo.getLiveTitle())) {
                            titleTv.setText(liveVo.getLiveTitle());
                        } else {
                            titleTv.setText(R.string.str_no_content);
                        }
                        ImageLoader.loadPermImg(liveVo.getLiveCover()).size("style/500w_style").into(headIv);
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        //学会专辑的文件夹
                        titleTv.setText(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                        ImageLoader.loadPermImg(eduContentInfo.getPublisherIcon()).size("style/500w_style").into(headIv);
                        break;
                    default:
                        break;
                }
                break;
        }

        // Action codes are 1 for rename, 2 for move and 3 for delete. The listener receives the
        // click before dismiss() fires its OnDismissListener.
        renameLl.setOnClickListener(v -> {
            listener.onItemClickListener(v, 1, vo);
            dismiss();
        });
        moveLl.setOnClickListener(v -> {
            listener.onItemClickListener(v, 2, vo);
            dismiss();
        });
        deleteLl.setOnClickListener(v -> {
            listener.onItemClickListener(v, 3, vo);
            dismiss();
        });

    }

    //显示
    public void show() {
        // Does nothing when the sheet is already visible, so repeated calls add no second window.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(bottomView, Gravity.BOTTOM, 0, 0);
        }
    }

    //关闭
    public void dismiss() {
        // Only dismisses a visible sheet, so the dismiss listener and the alpha restore run once
        // for each time the sheet is shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //设置添加改变背景alpha
    private void setBackgroundAlpha(boolean isDismiss) {
        // Acts on the current activity's window, not on the context passed to the constructor.
        // Attributes must be written back with setAttributes for the alpha change to apply.
        Window window = ContextHandler.currentActivity().getWindow();
        WindowManager.LayoutParams windowManagerLayoutParams = window.getAttributes();
        if (isDismiss) {
            windowManagerLayoutParams.alpha = 1f;
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            windowManagerLayoutParams.alpha = 0.5f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(windowManagerLayoutParams);
    }

    /**
     * The position argument of onItemClickListener carries the action code from 1 to 3, not a list
     * index.
     */
    public interface DirectoryBottomListener {
        void onItemClickListener(View v, int position, EduDirectoryItemVo vo);

        void OnDismissListener();
    }
}
