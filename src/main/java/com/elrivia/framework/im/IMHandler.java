/*
 * Routes instant-messaging calls to a plugin object chosen at runtime. bindingImPlugin
 * instantiates the plugin class and keeps it in a static field. Each other method uses reflection
 * to invoke every plugin method that ReflectUtil.eachAnnotationMethod reports for one annotation.
 * bindingImPlugin must run first, since the other methods work on that field. An exception from
 * one plugin method is printed, and the remaining methods still run.
 */
package com.elrivia.framework.im;

import com.elrivia.framework.annotation.inject.im.InjectIM;
import com.elrivia.framework.annotation.inject.im.InjectIMLogOut;
import com.elrivia.framework.annotation.inject.im.InjectIMLogin;
import com.elrivia.framework.annotation.inject.im.InjectIMPost;
import com.elrivia.framework.annotation.inject.im.InjectIMPushMessage;
import com.elrivia.framework.utils.ReflectUtil;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class IMHandler {
    /**
     * Shared by all static methods; stays null until bindingImPlugin succeeds.
     */
    private static Object emManagePlugin;

    /**
     * Needs a public no-argument constructor on emManage. The init and push-message hooks then run
     * with a null argument array, which reflection accepts for methods that take no parameters.
     */
    public static void bindingImPlugin(Class emManage) throws Exception {
        emManagePlugin = emManage.newInstance();
        initIM(null);
        responseMessage(null);
    }

    /**
     * The array's elements become the invoked method's arguments, so their count and types must
     * match its parameters.
     */
    public static void initIM(Object[] context) {
        ReflectUtil.eachAnnotationMethod(emManagePlugin, InjectIM.class, new ReflectUtil.IAnnotationOperation<Method, InjectIM>() {
            @Override
            public void closure(Method method, InjectIM annotation) {
                try {
                    method.invoke(emManagePlugin, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * postVo is passed as the single argument of each post method.
     */
    public static void postMessage(Object postVo) {
        ReflectUtil.eachAnnotationMethod(emManagePlugin, InjectIMPost.class, new ReflectUtil.IAnnotationOperation<Method, InjectIMPost>() {
            @Override
            public void closure(Method method, InjectIMPost annotation) {
                try {
                    JSONObject extJsonObject=new JSONObject();
                    extJsonObject.put("em_huawei_push_badge_class","com.elrivia.ysb.ui.index.activity.IndexActivity");
                    extJsonObject.put("em_push_channel_id","chat");
                    method.invoke(emManagePlugin, postVo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each login method is invoked with exactly two arguments, servId first and then imPwd.
     */
    public static void loginIM(String servId, String imPwd) {
        ReflectUtil.eachAnnotationMethod(emManagePlugin, InjectIMLogin.class, new ReflectUtil.IAnnotationOperation<Method, InjectIMLogin>() {
            @Override
            public void closure(Method method, InjectIMLogin annotation) {
                try {
                    method.invoke(emManagePlugin, servId, imPwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logout methods are invoked with no arguments.
     */
    public static void logoutIM() {
        ReflectUtil.eachAnnotationMethod(emManagePlugin, InjectIMLogOut.class, new ReflectUtil.IAnnotationOperation<Method, InjectIMLogOut>() {
            @Override
            public void closure(Method method, InjectIMLogOut annotation) {
                try {
                    method.invoke(emManagePlugin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Like initIM, spreads the array's elements as the invoked method's arguments.
     */
    public static void responseMessage(Object[] context) {
        ReflectUtil.eachAnnotationMethod(emManagePlugin, InjectIMPushMessage.class, new ReflectUtil.IAnnotationOperation<Method, InjectIMPushMessage>() {
            @Override
            public void closure(Method method, InjectIMPushMessage annotation) {
                try {
                    method.invoke(emManagePlugin, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
