/*
 * Binds one row of the education content directory search. A row is either a plain folder or a
 * meeting folder, shown with its name, a folder icon and a date plus item count, or a file whose
 * stored message content is JSON. For a file, that JSON is parsed into IMMessageContentVo, then
 * its custom part is converted back to JSON and parsed again into the detail class for the content
 * type, which supplies the name and the icon. The description always starts with the creation date
 * in the form yyyy/MM/dd.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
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
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

@InjectLayout(R.layout.item_edu_content_directory_search)
public class EduPlatformContentSelectAdapter {

    /**
     * Both the whole item and the operation icon are marked to report clicks.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.file_item)
    ConstraintLayout fileItem;
    @InjectView(id = R.id.iv_file_icon)
    ImageView ivFileIcon;
    @InjectView(id = R.id.tv_file_name)
    TextView tvFileName;
    @InjectView(id = R.id.tv_file_desc)
    TextView tvFileDesc;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_operation)
    ImageView ivOperation;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduDirectoryItemVo> adapter) {
        EduDirectoryItemVo itemVo = adapter.vo();
        StringBuilder bottomText = new StringBuilder();
        // The creation date is parsed with the pattern yyyy-MM-dd HH:mm:ss and reformatted as
        // yyyy/MM/dd, and every later piece is appended directly after it.
        bottomText.append(DateUtil.getNewFormatDateString(itemVo.createDate, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
        // A dirType other than 0, 1 or 2 matches no case, so only the date is built and every view
        // keeps what it showed before.
        switch (itemVo.dirType) {
            case "0":
                //普通目录
                tvFileName.setText(itemVo.dirName);
                // A count of 0 is passed to the plural lookup as quantity 1 while the shown number
                // stays 0. So itemCount 0 picks the "one" form with 0 as its argument, and
                // itemCount 5 picks the form for 5 with 5 as its argument.
                bottomText.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, itemVo.itemCount == 0 ? 1 : itemVo.itemCount, itemVo.itemCount));
                tvFileDesc.setText(bottomText.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_folder);
                break;
            case "1":
                //会议目录
                tvFileName.setText(itemVo.dirName);
                // This is the same text as a plain folder, and only the meeting icon differs.
                bottomText.append(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_item, itemVo.itemCount == 0 ? 1 : itemVo.itemCount, itemVo.itemCount));
                tvFileDesc.setText(bottomText.toString());
                ivFileIcon.setImageResource(R.drawable.img_file_meeting);
                break;
            case "2":
                //文件
                EduContentInfo eduContent = itemVo.eduContentInfo;
                // Only the file branch reads eduContentInfo and parses its content, so folder rows
                // need neither.
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(eduContent.content, IMMessageContentVo.class);
                // For a file, the date is followed by a dash and the service name instead of an
                // item count.
                bottomText.append("-").append(eduContent.servName);
                tvFileDesc.setText(bottomText.toString());
                // A type outside the listed cases leaves tvFileName and ivFileIcon unchanged,
                // although the description has already been set.
                switch (eduContent.type) {
                    case "TEXT":
                        // Each case converts custom with GsonUtil.gsonString and parses the result
                        // into its own detail class, so one IMMessageContentVo can yield any of
                        // the detail types.
                        MessageDetailsTxtVo detailsTxt = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsTxtVo.class);
                        tvFileName.setText(detailsTxt.getText());
                        ivFileIcon.setImageResource(R.drawable.img_file_default);
                        break;
                    case "IMAGE":
                        MessageDetailsImageVo detailsImg = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsImageVo.class);
                        // An image row has no title text, so the name is cleared to keep a
                        // previous row's text from remaining.
                        tvFileName.setText("");
                        // Image, image-text and video rows load a remote picture at the 500w style
                        // and fall back to the default file icon on error.
                        ImageLoader.loadPermImg(detailsImg.getImageObjKey())
                                .error(R.drawable.img_file_default)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                    case "IMAGE_TEXT":
                        MessageDetailsZoneVo detailsZone = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsZoneVo.class);
                        tvFileName.setText(detailsZone.getText());
                        // Only the first image key is shown. With a null or empty list the default
                        // icon is shown.
                        if (detailsZone.imageObjKeyArr != null && detailsZone.imageObjKeyArr.size() > 0) {
                            ImageLoader.loadPermImg(detailsZone.getImageObjKeyArr().get(0))
                                    .error(R.drawable.img_file_default)
                                    .size("style/500w_style")
                                    .into(ivFileIcon);
                        } else {
                            ivFileIcon.setImageResource(R.drawable.img_file_default);
                        }
                        break;
                    case "VOICE":
                        MessageDetailsVoiceVo detailsVoice = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVoiceVo.class);
                        tvFileName.setText(detailsVoice.getVoiceTitle());
                        ivFileIcon.setImageResource(R.drawable.img_voice_blue);
                        break;
                    case "VIDEO":
                        MessageDetailsVideoVo detailsVideo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
                        tvFileName.setText(detailsVideo.getText());
                        ImageLoader.loadPermImg(detailsVideo.getCoverObjkey())
                                .error(R.drawable.img_file_default)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                    case "FILE":
                        MessageDetailsFileVo detailsFile = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
                        tvFileName.setText(detailsFile.fileName);
                        // The icon for a file comes from FileSizeUtil based on its fileType, not
                        // from a remote image.
                        ivFileIcon.setImageResource(FileSizeUtil.getFileRightAngleIcon(detailsFile.fileType));
                        break;
                    case "QUESTIONNAIRE":
                        MessageDetailsQuestionnaireVo detailsQuestionnaire = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                        tvFileName.setText(detailsQuestionnaire.title);
                        // Unlike the other remote images, the questionnaire image sets no error
                        // drawable.
                        ImageLoader.loadPermImg(detailsQuestionnaire.imageObjectKey)
                                .size("style/500w_style")
                                .into(ivFileIcon);
                        break;
                }

                break;
        }
    }
}
