/*
 * Settings screen listing frequently used options, where each row opens another screen through
 * ContextHandler.goForward. The click methods are package-private so the component class in the
 * same package can call them directly when its listeners fire.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.view.View;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.clear.activity.StorageMainActivity;

/**
 * @describe 常用功能设置页面
 */
@InjectLayout(R.layout.activity_common_use)
public class CommonUseActivity extends BaseActivity {
    /**
     * The view argument is not used; the annotation's ID matches the ID the component binds to
     * this method, so change both together when a row ID changes.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_multi_language)
    void clickSetLanguage(View view) {
        ContextHandler.goForward(SetLanguageActivity.class);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_bottom_navigation)
    void clickBottomNavigation(View view){
        ContextHandler.goForward(BottomNavigationActivity.class);
    }

    /**
     * 聊天消息迁移进入
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.pll_record_migration)
    void clickChatRecordMigration(View view){
        ContextHandler.goForward(ChatMigrationStatusActivity.class);
    }

    /**
     * 存储空间
     * @param view
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK,id = R.id.pll_storage_space)
    void clickStorageSpace(View view){
        ContextHandler.goForward(StorageMainActivity.class);
    }
}
