/*
 * Reports an update result as two string arrays, or a bare error.
 */
package com.elrivia.ysb.view;

public interface IUpdateCallBack {
    void updateSuccess(String[] updateInfos, String[] noUpdateInfos);

    void error();
}
