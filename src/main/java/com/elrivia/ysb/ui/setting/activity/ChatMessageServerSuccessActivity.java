/*
 * Shows how many conversations were moved, counting the comma-separated IDs saved under
 * "CHAT_TRANSFER_CONVERSION_IDS_KEY". The constructor hook joins four string resources with that
 * count, spaced out for English and run together with parentheses for any other language. An empty
 * or missing value leaves the sub-description with its layout text. Closing the screen plays a
 * custom exit animation.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.ChatMessageServerSuccessVeiwBundle;

//服务端迁移完成界面
@InjectLayout(R.layout.activity_chat_server_success)
public class ChatMessageServerSuccessActivity extends BaseActivity {

    ViewBundle<ChatMessageServerSuccessVeiwBundle> viewBundle;
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        String transferIds = SharedPreferenceUtil.getValue("CHAT_TRANSFER_CONVERSION_IDS_KEY");
        String content = "";
        // TextUtils.isEmpty covers both null and "", so nothing is set in either case.
        if(!TextUtils.isEmpty(transferIds)){
            // The count is the number of pieces: "a,b,c" gives 3, and since split drops trailing
            // empty strings, "a,b," gives 2.
            String[] transferIdArray = transferIds.split(",");
            if("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))){
                // For a count of 2 this yields part1, 2, the plural form chosen for 2 and part3
                // separated by single spaces, then two spaces and "( 2 part4 ) ".
                content = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_1) +
                        " " + transferIdArray.length + " " +
                        ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, transferIdArray.length) + " " +
                        ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_3)+
                        "  ( " + transferIdArray.length +" "+ ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_4) + " ) ";
            } else {
                // Same pieces with no separators, and part3 with the count and part4 is wrapped in
                // parentheses.
                content = ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_1) +
                transferIdArray.length +
                        ContextHandler.getApplication().getResources().getQuantityString(R.plurals.str_chat_transfer_server_success_sub_desc_part_2, transferIdArray.length) +
                        "(" +
                        ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_3) +
                        transferIdArray.length +
                        ContextHandler.getApplication().getResources().getString(R.string.str_chat_transfer_server_success_sub_desc_part_4) +
                        ")";
            }
            viewBundle.getThis().tv_sub_desc.setText(content);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after super.finish() so this pair replaces the default exit transition; the
        // first animation applies to the screen underneath.
        overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }
}
