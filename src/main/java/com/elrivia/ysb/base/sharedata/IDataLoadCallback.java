package com.elrivia.ysb.base.sharedata;

/**
 * @function 共享数据加载回调: called with the data once it is in the cache (at once when it was
 * there already, else after its load).
 */
public interface IDataLoadCallback<T> {
    void success(T data);
}
