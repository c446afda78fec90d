/*
 * Carries a version number string supplied by the caller; nothing here parses it.
 */
package com.elrivia.ysb.model.criteria.myself;

/**
 * 文件描述：查取最新系统版本
 * <p>
 */
public class VersionCriteria {
    public String versionNo;
}
