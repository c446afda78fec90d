package com.elrivia.framework.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.elrivia.framework.constant.BaseConstant;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;

import java.io.File;
import java.util.Locale;

/**
 * 用手机上的其他应用打开文件；按 action 打开应用自己的页面
 */
public class OpenFileUtil {

    /**
     * 按文件扩展名找到 MIME 类型，用能处理它的应用打开文件
     */
    public static void openFile(Context context, File file) {
        if (context == null || file == null || !file.exists()) {
            LogUtil.testInfo("OpenFileUtil: file does not exist => " + file);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = ManifestUtil.getApplicationProviderData(context);
            if (TextUtils.isEmpty(authority)) {
                authority = context.getPackageName() + ".fileProvider";
            }
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, getMimeType(file));
        try {
            context.startActivity(Intent.createChooser(intent, file.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            LogUtil.testInfo("OpenFileUtil: no application opens " + file.getName());
        }
    }

    /**
     * 按 action 打开应用自己的页面（限本应用内），state.post 作为参数随 "INTENT" 一起带过去
     */
    public static void getFileByString(String action, State state) {
        Context context = ContextHandler.currentActivity();
        if (context == null) {
            context = ContextHandler.getApplication();
        }
        if (context == null || TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (state != null) {
            intent.putExtra(BaseConstant.INTENT, state.post);
        }
        if (ContextHandler.currentActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.testInfo("OpenFileUtil: no screen for action " + action);
        }
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0 && dot < name.length() - 1) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
            if (mime != null) {
                return mime;
            }
        }
        return "*/*";
    }
}
