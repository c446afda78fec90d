/*
 * A file picker that browses a stack of directories and lets the user tick up to a configurable
 * number of files. mount picks the label and limit from state.data, seeds the path stack and
 * builds the slide and fade animators for the source panel. render lists the last path through
 * viewOper, takes the "CONTENT" list from state.data, optionally filters it to office or music
 * files, sorts it newest first and hands it to the adapter. Checkbox clicks keep the selection in
 * fileVoMap under size and count limits. Sending sorts the selection into images, videos and other
 * files, writes them into state.post and answers the caller through ContextHandler.response.
 */
package com.elrivia.ysb.ui.group.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elrivia.document.DocumentCatalog;
import com.elrivia.document.DocumentDescribe;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.OpenFileUtil;
import com.elrivia.framework.util.StorageUtils;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.HttpContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.vo.FileVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.service.viewoper.common.CommonUploadUtil;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.FileDirectoryViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.FileDirectoryAdapter;
import com.elrivia.ysb.ui.group.bundle.FileDirectoryViewBundle;
import com.elrivia.ysb.view.dialog.ForwardDialog;
import com.elrivia.ysb.view.dialog.SendToEduDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * @description 通用选择文件页面,当初做的时候并无效果图,完全仿照微信来实现...
 */
@DocumentCatalog("M99_04")
@DocumentDescribe("通用选择文件页面,当初做的时候并无效果图,完全仿照微信来实现...")
@InjectGroup("CHOOSE_FILE")
@InjectLayout(R.layout.activity_file_directory)
public class FileDirectoryActivity extends BaseActivity {

    /**
     * Filled by the component's fillViewBundle before mount runs; every view access goes through
     * getThis().
     */
    ViewBundle<FileDirectoryViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    FileDirectoryViewOper viewOper;
    /**
     * data carries the caller's options and the "CONTENT" listing; post carries the result back in
     * send.
     */
    State state;

    /**
     * Navigation stack. Index 0 is the root of the chosen source and the last entry is the folder
     * shown; render strips the root from the title, so root "/a" and last "/a/b/c" display "/b/c".
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Toggled only by clickBottom; the fade listener reads it at animation end to decide whether
     * to hide the background.
     */
    boolean panelOpen = false;
    ObjectAnimator animator = null;
    ObjectAnimator alphaAnimator = null;
    /**
     * Selection keyed by the File's hashCode, so ticking and unticking the same file hit one
     * entry. Navigation does not clear it, so choices made in several folders add up.
     */
    Map<Integer, FileVo> fileVoMap = new HashMap<>();
    /**
     * Formatted total of the selection, refreshed by sumSize and shown in the forward dialog
     * title.
     */
    String fileSumSize = "";
    /**
     * Allowed range 1..9; mount ignores values outside it, so 0 or 12 keeps 9.
     */
    int maxCount = 9;

    /**
     * Label of the send button; mount switches it to the "complete" string when TYPE_FILE_NORMAL
     * is present.
     */
    @StringRes
    int sendStr = R.string.str_send;

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        setNavigationBarColor(getResources().getColor(R.color.color_191919));
        // The status bar spacer is sized to the real status bar height so the title sits below it.
        if (viewBundle.getThis().statusBar != null) {
            int height = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBundle.getThis().statusBar.getLayoutParams();
            params.height = height;
            viewBundle.getThis().statusBar.setLayoutParams(params);
        }
        // Only the presence of the key matters; its value is never read.
        if (state.data.get("TYPE_FILE_NORMAL") != null) {
            viewBundle.getThis().hintTv.setText(R.string.str_complete);
            sendStr = R.string.str_complete;
        }
        //动态配置选中文件个数
        if (state.data.get("TYPE_FILE_CHOOSE_MAX_COUNT") != null) {
            // Cast and unboxed as an int, so the caller must store an Integer under this key.
            int count = (int) state.data.get("TYPE_FILE_CHOOSE_MAX_COUNT");
            if (count > 0 && count <= 9) {
                maxCount = count;
            }
        }
        viewBundle.getThis().titleTv.setText(getString(R.string.str_file_medchat));
        // The first source shown is the download folder, the same root clickMedChatFile restores.
        pathList.add(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL);
        // Slides the panel to translationY 0 over 300 ms; reverse() returns it to its starting
        // offset.
        animator = ObjectAnimator.ofFloat(viewBundle.getThis().bottomView, "translationY", 0).setDuration(300);
        // Dims the background from 0 to 0.8 alpha together with the panel slide.
        alphaAnimator = ObjectAnimator.ofFloat(viewBundle.getThis().background, "alpha", 0, .8f).setDuration(300);
        alphaAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewBundle.getThis().background.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // After a forward run panelOpen is true and the background stays visible; after
                // reverse() it is false and the background is hidden again.
                if (!panelOpen) {
                    viewBundle.getThis().background.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // Both views start hidden; the background is shown by the fade listener and the total by
        // sumSize.
        viewBundle.getThis().background.setVisibility(View.INVISIBLE);
        viewBundle.getThis().totalSizeTv.setVisibility(View.INVISIBLE);
        state.update();
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // The folder line appears only inside a subfolder, that is, when the stack holds two or
        // more entries.
        viewBundle.getThis().directoryTv.setVisibility((pathList.size() < 2) ? View.GONE : View.VISIBLE);
        // Listing errors are printed and swallowed, so the list below is still built from whatever
        // "CONTENT" holds.
        try {
            if (pathList.size() > 0) {
                viewOper.getFiles(pathList.get(pathList.size() - 1), fileVoMap);
                viewBundle.getThis().directoryTv.setText(pathList.get(pathList.size() - 1).replace(pathList.get(0), ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<FileVo> voList = new ArrayList<>();
        if (state.data.get("CONTENT") != null) {
            voList = (List<FileVo>) state.data.get("CONTENT");
        }

        List<FileVo> lists = new ArrayList<>();
        // Directories pass every filter so the user can still navigate; only plain files are
        // checked by type.
        if (state.data.containsKey("ONLY_CHOOSE_OFFICE_FILE") && (Boolean) state.data.get("ONLY_CHOOSE_OFFICE_FILE")) {
            for (FileVo fileVo : voList) {
                // 这是文件夹
                if (fileVo.isDirectory()) {
                    lists.add(fileVo);
                }
                else {
                    if (FileSizeUtil.isOfficeFileType(fileVo.getFileType())) {
                        lists.add(fileVo);
                    }
                }
            }
        }
        else if (state.data.containsKey("ONLY_CHOOSE_MUSIC_FILE") && (Boolean) state.data.get("ONLY_CHOOSE_MUSIC_FILE")) {
            for (FileVo fileVo : voList) {
                // 这是文件夹
                if (fileVo.isDirectory()) {
                    lists.add(fileVo);
                }
                else {
                    if (FileSizeUtil.isMusicFileType(fileVo.getFileType())) {
                        lists.add(fileVo);
                    }
                }
            }
        }
        else {
            lists.addAll(voList);
        }
        // Newest first. The comparator returns only the sign of the long difference instead of
        // casting it to int. Example: times 1000 and 2000 give diff 1000, return 1, so the 2000
        // entry sorts first.
        Collections.sort(lists, (fileVo, fileVo2) -> {
            long diff = fileVo2.getLastModified() - fileVo.getLastModified();
            if (diff == 0) {
                return 0;
            }
            else {
                return diff > 0 ? 1 : -1;
            }
        });
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, FileDirectoryAdapter.class, lists);
        // The empty hint shows when "CONTENT" is missing or when filtering leaves nothing.
        viewBundle.getThis().emptyTipView.setVisibility((state.data.get("CONTENT") != null && lists.size() > 0) ? View.INVISIBLE : View.VISIBLE);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.itemView)
    void clickItem(RecyclerViewAdapter<FileVo> adapter) {
        // A folder is pushed onto the stack and is followed by state.update(); a plain file is
        // opened with OpenFileUtil instead of being selected.
        if (adapter.vo().isDirectory()) {
            pathList.add(adapter.vo().getPath());
            state.update();
        }
        else {
            //此处打开文件
            OpenFileUtil.openFile(ContextHandler.currentActivity(), adapter.vo().getFile());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.button_med_chat)
    void clickMedChatFile(View v) {
        // Switching source resets the stack to a single root. The call to clickBottom toggles the
        // panel, closing it when it was open for the choice.
        pathList.clear();
        pathList.add(HttpContent.LocalFilePath.DOWNLOAD_FILE_URL);
        viewBundle.getThis().titleTv.setText(getString(R.string.str_file_medchat));
        viewBundle.getThis().bottomTv.setText(getString(R.string.str_file_medchat));
        clickBottom(v);
        state.update();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.button_phone)
    void clickPhoneFile(View v) {
        pathList.clear();
        pathList.add(StorageUtils.getRootPath(ContextHandler.currentActivity()));
        viewBundle.getThis().titleTv.setText(getString(R.string.str_file_phone));
        viewBundle.getThis().bottomTv.setText(getString(R.string.str_file_phone));
        clickBottom(v);
        state.update();
    }

    /**
     * Tapping the dimmed background toggles the panel, which closes it while it is open.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.background)
    void clickBackGround(View v) {
        clickBottom(v);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.checkbox)
    void clickCheckbok(RecyclerViewAdapter<FileVo> adapter) {
        // The view is flipped first and the rules below may flip it back. It stays disabled until
        // the end of the handler so a second tap cannot run during the checks.
        View checkView = adapter.clickView;
        checkView.setSelected(!checkView.isSelected());
        checkView.setEnabled(false);
        if (checkView.isSelected()) {
            boolean fileVideoSpecial = false;
            if (state.data.containsKey("FILE_VIDEO_SPECIAL")) {
                fileVideoSpecial = (boolean) state.data.get("FILE_VIDEO_SPECIAL");
            }
            // 仅当可播放且不超过500M的视频时,才允许超过30M
            boolean largeVideoAllowed = false;
            if (fileVideoSpecial) {
                String path = adapter.vo().getPath();
                // Reduces the path to its extension, so "/x/clip.MP4" gives "MP4". Without a
                // usable dot the whole path stays and no extension test matches.
                if (!TextUtils.isEmpty(path) && path.lastIndexOf(".") > 0 && path.length() > path.lastIndexOf(".") + 1) {
                    path = path.substring(path.lastIndexOf(".") + 1);
                    LogUtil.testInfo("===========================路径=s>" + path);
                }
                if (path.equalsIgnoreCase("mp4") || path.equalsIgnoreCase("3gp") || path.equalsIgnoreCase("wmv")) {
                    // Preparing a MediaPlayer serves as the playability check. If prepare throws,
                    // largeVideoAllowed stays false, and release in finally frees the player
                    // either way.
                    MediaPlayer player = new MediaPlayer();
                    try {
                        player.setDataSource(adapter.vo().getPath());
                        player.prepare();
                        if (!TextUtils.isEmpty(adapter.vo().getPath())) {
                            // 500 * 1024 * 1024 is 524,288,000 bytes and still fits an int. A
                            // larger video shows a tip dialog and is not allowed.
                            if (adapter.vo().getSize() > 500 * 1024 * 1024) {
                                new CommonDialogViewOper().showTip(R.string.str_video_500m_tip, R.string.str_confirm, R.string.str_cancel);
                                largeVideoAllowed = false;
                            }
                            else {
                                largeVideoAllowed = true;
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    finally {
                        player.release();
                    }
                }
                else {
                    largeVideoAllowed = false;
                }
            }
            // Zero-size files are refused with a toast.
            if (adapter.vo().getSize() <= 0) {
                checkView.setSelected(false);
                ToastUtil.showToast(getString(R.string.str_0K_file_tip));
            }
            else if (adapter.vo().getSize() >= 30 * 1024 * 1024 && !largeVideoAllowed) {
                checkView.setSelected(false);
                if (!fileVideoSpecial) {
                    ToastUtil.showToast(getString(R.string.str_max_choose_size));
                }
            }
            else if (maxCount == 1) {
                for (FileVo vo : adapter.getList()) {
                    vo.setChecked(false);
                }
                fileVoMap.clear();
                fileVoMap.put(adapter.vo().getFile().hashCode(), adapter.vo());
                viewBundle.getThis().recyclerView.getAdapter().notifyDataSetChanged();
            }
            else {
                // At the limit, for example with 9 of 9 chosen, the tick is undone and the toast
                // names the limit.
                if (fileVoMap.keySet().size() < maxCount) {
                    fileVoMap.put(adapter.vo().getFile().hashCode(), adapter.vo());
                }
                else {
                    checkView.setSelected(false);
                    ToastUtil.showToast(getString(R.string.str_max_choose_num, maxCount + ""));
                }
            }
        }
        else {
            // Unticking removes the entry under the same hashCode key it was added with.
            fileVoMap.remove(adapter.vo().getFile().hashCode());
        }
        // The row's FileVo keeps the final state so the checkbox stays correct when the row is
        // rebound.
        adapter.getList().get(adapter.position).setChecked(checkView.isSelected());
        if (fileVoMap.keySet().size() > 0) {
            if (maxCount > 1) {
                // Three files chosen with a limit of 9 gives the label plus "(3/9)".
                viewBundle.getThis().sendTv.setText(getString(sendStr) + "(" + fileVoMap.keySet().size() + "/" + maxCount + ")");//发送(4/9)
            }
            else {
                viewBundle.getThis().sendTv.setText(getString(sendStr));
            }
            viewBundle.getThis().sendTv.setVisibility(View.VISIBLE);
        }
        else {
            // The int resource overload of setText restores the plain label before the button is
            // hidden.
            viewBundle.getThis().sendTv.setText(sendStr);
            viewBundle.getThis().sendTv.setVisibility(View.GONE);
        }

        checkView.setEnabled(true);
        // Run after every change so the total always matches the map.
        sumSize();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back climbs one folder while the stack is deeper than its root; at the root it closes
        // the page.
        if (pathList.size() > 1) {
            pathList.remove(pathList.size() - 1);
            state.update();
        }
        else {
            colse(viewBundle.getThis().titleTv);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_back_arrow)
    void colse(View view) {
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_bottom)
    void clickBottom(View view) {
        // The flag flips before the animators run, so the fade listener sees the new state. Before
        // mount the animators are null and only the flag changes.
        panelOpen = !panelOpen;
        if (animator != null && panelOpen) {
            animator.start();
            alphaAnimator.start();
        }
        if (animator != null && !panelOpen) {
            animator.reverse();
            alphaAnimator.reverse();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_title_right)
    void clickSend(View view) {
        // With TYPE_FILE_NORMAL present the selection returns at once with empty text; otherwise
        // the forward dialog asks for confirmation first.
        if (state.data.get("TYPE_FILE_NORMAL") != null) {
            send("");
        }
        else {
            showPopup();
        }
    }

    private void sumSize() {
        viewBundle.getThis().totalSizeTv.setVisibility(fileVoMap.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        long sumSize = 0;
        Iterator<FileVo> iterator = fileVoMap.values().iterator();
        while (iterator.hasNext()) {
            // Adds the raw byte sizes of all selected files, for example 1,048,576 + 524,288 =
            // 1,572,864, before formatting with FileSizeUtil.getSize.
            sumSize = sumSize + iterator.next().getSize();
        }
        fileSumSize = FileSizeUtil.getSize(sumSize);
        viewBundle.getThis().totalSizeTv.setText(getString(R.string.str_sum_choose_size, fileSumSize));
    }

    private void showPopup() {
        String chatId = (String) state.data.get("CHAT_ID");
        String chatType = (String) state.data.get("CHAT_TYPE");
        List<String> imgHeadUrl = new ArrayList<>();
        // A "SERV" chat looks up one friend and uses its icon. Any other type looks up a chat team
        // and splits its comma-separated icon string into a list.
        if ("SERV".equals(chatType)) {
            FriendVo friendVo = FriendShareData.findFriendVo(chatId);
            List<FriendVo> itemBeanList = new ArrayList<>();
            itemBeanList.add(friendVo);
            state.data.put("FORWARD_TO_IM_BEAN_KEY", itemBeanList);
            imgHeadUrl.add(friendVo.getServIcon());
        }
        else {
            QueryChatAllListVo queryChatAllListVo = ChatTeamShareData.findChatTeam(chatId);
            state.data.put("FORWARD_TO_IM_BEAN_KEY", queryChatAllListVo);
            imgHeadUrl = !ImageLoader.isEmpty(queryChatAllListVo.chatTeamIcon) ? Arrays.asList(queryChatAllListVo.chatTeamIcon.split(",")) : new ArrayList<>();
        }
        // These forward keys are written into state.data, the same State object that is later
        // passed to ContextHandler.response.
        state.data.put("FORWARD_TYPE", "SEND_FILE");
        state.data.put("FORWARD_CHAT_TYPE", chatType);
        state.data.put("FORWARD_CHAT_CONTENT_TITLE", getString(R.string.str_send_tip, fileVoMap.size() + "", fileSumSize));
        state.data.put("FORWARD_TO_IM_HEAD_URL_KEY", imgHeadUrl);
        ForwardDialog dialog = new ForwardDialog(ContextHandler.currentActivity());
        dialog.setSendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener casts the clicked view to EditText, so the dialog must report its
                // text field, and that text becomes CHAT_CONTENT.
                send(((EditText) v).getText().toString());
            }
        });
        dialog.show();
    }

    private void send(String text) {
        List<MessageDetailsFileVo> files = new ArrayList<>();
        List<ImageItemVo> imageItemVos = new ArrayList<>();
        List<MessageDetailsVideoVo> videoVoList = new ArrayList<>();
        MessageDetailsFileVo fileVo;
        MessageDetailsVideoVo videoVo = null;
        String path;
        boolean fileVideoSpecial = false;
        if (state.data.containsKey("FILE_VIDEO_SPECIAL")) {
            fileVideoSpecial = (boolean) state.data.get("FILE_VIDEO_SPECIAL");
        }
        // The loop walks a HashMap, so the order of files, images and videos follows the map, not
        // the order of ticking.
        for (FileVo vo : fileVoMap.values()) {
            path = vo.getPath();
            if (!TextUtils.isEmpty(path) && path.lastIndexOf(".") > 0 && path.length() > path.lastIndexOf(".") + 1) {
                path = path.substring(path.lastIndexOf(".") + 1);
                LogUtil.testInfo("===========================路径=s>" + path);
            }
            //判断是否是图片
            if ((isChatData() || state.data.containsKey("RETURN_IMAGES")) && (path.equalsIgnoreCase("png")
                    | path.equalsIgnoreCase("jpg")
                    | path.equalsIgnoreCase("jpeg")
                    | path.equalsIgnoreCase("gif")
                    | path.equalsIgnoreCase("bmp"))) {
                ImageItemVo itemVo = new ImageItemVo();
                itemVo.path = vo.getPath();
                itemVo.name = vo.getName();
                imageItemVos.add(itemVo);
                continue;
            }
            //是否是视频
            if (isChatData() && path.equalsIgnoreCase("mp4")) {
                videoVo = new MessageDetailsVideoVo();
                videoVo.setPath(vo.getPath());
                videoVo.setText(vo.getName());
                String duration = getDuration(vo.getPath());
                videoVo.setDuration(timeParse(duration));
                videoVoList.add(videoVo);
            }
            else {
                //判断是否是视频选择
                if (fileVideoSpecial && (path.equalsIgnoreCase("mp4") || path.equalsIgnoreCase("3gp") || path.equalsIgnoreCase("wmv"))) {
                    videoVo = new MessageDetailsVideoVo();
                    videoVo.setPath(vo.getPath());
                    videoVo.setText(vo.getName());
                    String duration = getDuration(vo.getPath());
                    videoVo.setDuration(timeParse(duration));
                    videoVoList.add(videoVo);
                }
                else {
                    // Audio files get their duration stored on the FileVo, which is copied into
                    // the message object below.
                    if (path.equalsIgnoreCase("aac") | path.equalsIgnoreCase("mp3") | path.equalsIgnoreCase("wav") || path.equalsIgnoreCase("m4a")) {//音频文件
                        vo.setDuration(timeParse(getDuration(vo.getPath())));
                    }
                    //其他文件
                    fileVo = new MessageDetailsFileVo(vo.getFileType(), vo.getName(), "", vo.getSize() + "", vo.getPath());
                    fileVo.setDuration(vo.getDuration());
                    fileVo.setZoneTypeDesc(vo.getPath());
                    files.add(fileVo);
                    LogUtil.testInfo("=================文件大小->" + fileVo.toString());
                }
            }
        }
        // Keys without content are removed so values from an earlier send do not stay in
        // state.post.
        if (files.size() > 0) {
            state.post.put("FILE", files);
        }
        else {
            state.post.remove("FILE");
        }
        //图片
        if (imageItemVos.size() > 0) {
            state.post.put("IS_ORIGINAL_GRAPH", true);//默认发送原图
            state.post.put("PHOTO_LIST", imageItemVos);
        }
        else {
            state.post.remove("PHOTO_LIST");
        }
        state.post.put("CHAT_CONTENT", text);
        //视频
        String chatType = "PERM";
        // "TEMP" for chat picks and "PERM" otherwise; this is passed to the cover upload.
        if (isChatData()) {
            chatType = "TEMP";
        }
        if (videoVoList.size() > 0) {
            // Only an explicit false for NEED_UPDATE_FIRST_PHOTO skips the cover upload; an absent
            // key or true uploads first and responds in the callback.
            if(state.data.containsKey("NEED_UPDATE_FIRST_PHOTO")&&!(boolean)state.data.get("NEED_UPDATE_FIRST_PHOTO")){
                state.post.put("VIDEO_LIST", videoVoList);
                chooseComplete(imageItemVos, videoVoList);
            }else{
                CommonUploadUtil.uploadVideoFirstPhoto(chatType, "doctor/big/video/", videoVoList, new CommonUploadUtil.IUploadSuccessListener() {
                    @Override
                    public void uploadSuccess(List<MessageDetailsVideoVo> resultList) {
                        if (videoVoList.size() > 0) {
                            if (isChatData()) {
                                // For chat picks the uploaded videos are converted to ImageItemVo
                                // before being posted.
                                state.post.put("VIDEO_LIST", changeVideoVos(resultList));
                            }
                            else {
                                state.post.put("VIDEO_LIST", resultList);
                            }
                        }
                        else {
                            state.post.remove("VIDEO_LIST");
                        }
                        chooseComplete(imageItemVos, videoVoList);
                    }
                });
            }
        }
        else {
            chooseComplete(imageItemVos, videoVoList);
        }
    }

    private void chooseComplete(List<ImageItemVo> imageItemVos, List<MessageDetailsVideoVo> videoVoList) {
        //所有数据都选择完毕后,返回
        ContextHandler.response(state);
    }

    private List<ImageItemVo> changeVideoVos(List<MessageDetailsVideoVo> videoVoList) {
        List<ImageItemVo> itemVos = new ArrayList<>();
        for (MessageDetailsVideoVo vo : videoVoList) {
            ImageItemVo itemVo = new ImageItemVo();
            itemVo.path = vo.getCoverObjkey();
            itemVo.width = vo.getWidth();
            itemVo.height = vo.getHeight();
            // The duration is whole seconds as text, for example "12", which becomes 12000 ms; a
            // non-numeric value throws NumberFormatException.
            itemVo.duration = Integer.parseInt(vo.getDuration()) * 1000;
            itemVo.videoPath = vo.getPath();
            itemVos.add(itemVo);
        }
        return itemVos;
    }

    private boolean isChatData() {
        // 聊天选择
        if (state.data.containsKey("CHAT_ID") && state.data.containsKey("CHAT_TYPE")) {
            return true;
        }
        return false;
    }

    private String getDuration(String url) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the player's duration in milliseconds as text, so timeParse can parse it.
        String duration = String.valueOf(mp.getDuration());
        mp.release();
        return duration;
    }

    public void showSendEduDialog(MessageDetailsFileVo fileVo, ImageItemVo itemVo) {
        new SendToEduDialog(this, fileVo, itemVo, true).show();
    }

    private String timeParse(String duration) {
        // The long division truncates before rounding, so 2999 ms gives 2. Anything under one
        // second, for example 500 ms giving 0, is raised to 1.
        int time = Math.round(Long.parseLong(duration) / 1000);
        time = (time < 1) ? 1 : time;
        return time + "";
    }

    @Override
    public void finish() {
        // The exit animation is set right after super.finish so the page slides out.
        super.finish();
        //设置退出页面动画
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

}
