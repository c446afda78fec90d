package com.elrivia.ysb.base.oss;

public abstract class OssCallback {
    /**
     * 上传进度回调
     *
     * @param progress
     */
    public void progress(int progress) {
    }

    /**
     * 上传成功回调
     *
     * @param url 远程文件路径
     */
    public void success(String[] url) {

    }

    /**
     * 上传成功回调
     *
     * @param url 远程文件路径
     */
    public void success(String[] children, String[] url) {

    }

    /**
     * 错误回调
     */
    public void error() {

    }
}
