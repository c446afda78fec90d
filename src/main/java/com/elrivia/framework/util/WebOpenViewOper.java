package com.elrivia.framework.util;

import android.app.Activity;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;

/**
 * 网页打开App：按链接的type打开对应页面，content为该页面的数据id
 * (启动页收到带 ?type=&content= 的链接时调用；首页挂载后处理暂存的 webOpenAppData)
 */
public class WebOpenViewOper {

    /**
     * type -> {页面类名(相对应用包名，同清单写法), 传入页面的参数名}；页面按类名查找，未编入的页面不打开
     */
    private static final String[][] PAGES = {
            {"ARTICLE", ".ui.article.activity.ArticleDetailsActivity", "articleId"},
            {"JOURNAL", ".ui.journal.activity.JournalActivity", "journalId"},
    };

    public void openActivity(String type, String content) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        for (String[] page : PAGES) {
            if (page[0].equalsIgnoreCase(type)) {
                Activity activity = ContextHandler.currentActivity();
                if (activity == null) {
                    return;
                }
                Class<?> cls;
                try {
                    cls = Class.forName(activity.getPackageName() + page[1]);
                } catch (ClassNotFoundException e) {
                    LogUtil.testInfo("网页打开App：页面不可用 " + page[1]);
                    return;
                }
                State state = FluxHandler.getState(activity);
                if (state == null) {
                    return;
                }
                state.post.put("TYPE", content);
                state.post.put(page[2], content);
                ContextHandler.goForward(cls, state);
                return;
            }
        }
        LogUtil.testInfo("网页打开App：未知类型 " + type);
    }
}
