/*
 * Serializable callback that delivers a registration choice as a Serializable result.
 */
package com.elrivia.ysb.ui.register.util;

import java.io.Serializable;

/**
 * 注册流程选择控件的回调接口
 */
public interface IChooseComplete extends Serializable {
    void chooseComplete(Serializable result);
}
