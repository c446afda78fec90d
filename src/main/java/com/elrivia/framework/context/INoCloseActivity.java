package com.elrivia.framework.context;

/***
 * 不被关闭的Activity
 */
public interface INoCloseActivity {
}
