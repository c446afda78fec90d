package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.StoragePathUtil;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;

/**
 * "Clean up chat storage": a chat whose pictures were downloaded shows under Settings >
 * common use > storage space > manage chat records; the doctor selects all, deletes, and the chat's
 * folder is gone.
 */
public class ChatStorageJobTest extends JobTest {
    static final String COMMON_USE_SCREEN = "com.elrivia.ysb.ui.setting.activity.CommonUseActivity";
    static final String STORAGE_SCREEN = "com.elrivia.ysb.ui.clear.activity.StorageMainActivity";
    static final String MANAGE_SCREEN = "com.elrivia.ysb.ui.clear.activity.ManageChatRecordActivity";
    static final String ITEM_SCREEN = "com.elrivia.ysb.ui.clear.activity.ManageChatItemRecordActivity";

    /** The chats the list shows. */
    private int rows() {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) app.find("recycleView");
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void aChatsDownloadedFilesAreDeleted() throws Exception {
        needs(ChatJobTest.LOGIN_SCREEN, COMMON_USE_SCREEN, STORAGE_SCREEN, MANAGE_SCREEN, ITEM_SCREEN);
        app.open(ChatJobTest.LOGIN_SCREEN);
        app.type("et_moblie", ChatJobTest.DOCTOR_MOBILE).type("login_edit_password", ChatJobTest.DOCTOR_PASSWORD);
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        assertEquals(ChatJobTest.HOME_SCREEN, app.topName());
        // a patient's chat, and a picture of it downloaded where the chat keeps its files
        app.receive(ChatJobTest.PATIENT_IM, "A photo of the rash");
        File picture = new File(StoragePathUtil.getChatImagePath(ChatJobTest.PATIENT_IM, "1", "chat/rash.jpg", true));
        Files.write(picture.toPath(), new byte[4096]);

        // the phone's internal storage: 4 GB, 1.6 GB free (a host has none to report)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 400_000, 400_000);
        app.open(COMMON_USE_SCREEN).tap("pll_storage_space");
        assertEquals(STORAGE_SCREEN, app.topName());
        app.tap("manageTv");
        assertEquals(MANAGE_SCREEN, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.storage_chat)));
        // one chat keeps files: the patient's, its row named (张伟, as his IM profile) although the chat has no icon
        assertEquals(ListState.of(app, "recycleView"), 1, rows());
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));
        assertFalse(app.find("deleteTv").isEnabled());
        // the row opens the chat's files, where a picture is ticked for deleting
        app.tap("rootView");
        assertEquals(ITEM_SCREEN, app.topName());
        app.tap("rl_image_button");
        assertTrue(app.find("deleteTv").isEnabled());
        app.back();

        app.tap("chooseTv");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.str_cancel_choose_all), ((android.widget.TextView) app.find("chooseTv")).getText().toString());
        app.tap("deleteTv");
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_app_storage_delete_tip)));
        app.tap("tv_dialog_confirm");
        assertFalse(picture.exists());
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication().getString(R.string.str_app_storage_delete_success_tip, FileSizeUtil.getSize(Long.valueOf(4096)))));
        assertEquals(ListState.of(app, "recycleView"), 0, rows());
    }
}
