/*
 * Applies the LupingService pattern to the memo table, using its own DBOH made in init. Each of
 * save, find, findAll and delete opens the database for a single statement. Rows map to Memo by
 * id, name and value, and there is no update.
 */
package com.ixnenex.baxiang.external.sql

import android.content.ContentValues
import android.content.Context
import java.util.Stack

class MemoService(context: Context) {
    var dboh: DBOH?
    fun save(info: Memo) {
        val sqLiteDatabase = dboh!!.writableDatabase
        val values = ContentValues()
        values.put("name", info.name)
        values.put("value", info.value)
        // Only name and value are written, and autoincrement assigns id.
        sqLiteDatabase.insert("memo", null, values)
        sqLiteDatabase.close()
    }

    fun find(findID: String): Memo? {
        val sqLiteDatabase = dboh!!.readableDatabase
        val cursor = sqLiteDatabase.rawQuery("select * from memo where id=?", arrayOf(findID))
        if (cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val name = cursor.getString(cursor.getColumnIndex("name"))
            val value = cursor.getString(cursor.getColumnIndex("value"))
            // A null name or value column throws here, so rows need both fields set, as save
            // writes them.
            val memo = Memo(id, name!!, value!!)
            cursor.close()
            return memo
        }
        cursor.close()
        return null
    }

    /**
     * The stack fills in the order the query returns rows, leaving the last row read on top.
     */
    fun findAll(): Stack<Memo> {
        val stack = Stack<Memo>()
        val sqLiteDatabase = dboh!!.readableDatabase
        val cursor = sqLiteDatabase.rawQuery("select * from memo", null)
        while (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val name = cursor.getString(cursor.getColumnIndex("name"))
            val value = cursor.getString(cursor.getColumnIndex("value"))
            stack.add(Memo(id, name!!, value!!))
        }
        cursor.close()
        return stack
    }

    fun delete(id: Int) {
        val sqLiteDatabase = dboh!!.writableDatabase
        // An id with no matching row deletes nothing and raises no error.
        sqLiteDatabase.delete("memo", "id=?", arrayOf(id.toString()))
        sqLiteDatabase.close()
    }

    init {
        dboh = DBOH(context)
    }
}
