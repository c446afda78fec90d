/*
 * Opens the database through SQLiteOpenHelper with empty create and upgrade callbacks. A new or
 * older file therefore gets no schema here; DatabaseHandler builds the tables afterwards from the
 * provider's script lists.
 */
package com.elrivia.framework.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.elrivia.document.DocumentCatalog
import com.elrivia.document.DocumentDescribe

@DocumentCatalog("M91_01")
@DocumentDescribe("采用SQLiteOpenHelper方式操作数据库")
class DatabaseHelper(
    context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    override fun onCreate(db: SQLiteDatabase?) {
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
    }
}
