/*
 * Holds the local database file name as a constant.
 */
package com.elrivia.ysb.base.local;

/**
 * 功能：数据库配置文件
 */


public class DatabaseContent {

    public final static class DatabaseParam {
        /*数据库名称*/
        public static final String DATABASE_NAME = "ysb.db";
    }
}
