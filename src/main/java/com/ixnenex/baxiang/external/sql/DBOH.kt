/*
 * Defines the SQLite database that LupingService and MemoService both open, at fixed version 1.
 * Its two tables are created together the first time the database file is opened.
 */
package com.ixnenex.baxiang.external.sql

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBOH(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    override fun onCreate(db: SQLiteDatabase?) {
        // Runs only when the database file does not yet exist, so schema edits here do not reach
        // installs that already have the file.
        db!!.execSQL("create table luping(id integer primary key autoincrement,name varchar(20),alias varchar(20),duration varchar(20),time varchar(20),size varchar(20),date varchar(20),img image)")
        db.execSQL("create table memo(id integer primary key autoincrement,name varchar(20),value image)")
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {}

    companion object {
        private const val DATABASE_NAME = "itcast"
        private const val DATABASE_VERSION = 1
    }
}
