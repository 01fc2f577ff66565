/*
 * Stores and loads luping rows through the DBOH made in init. Each method opens the database, runs
 * one insert, query, update or delete, and closes what it opened. Rows map to Luping column by
 * column, and SQLite assigns id.
 */
package com.ixnenex.baxiang.external.sql

import android.content.ContentValues
import android.content.Context
import java.util.Stack

class LupingService(context: Context) {
    /**
     * Assigned in init, and every method dereferences it with !!, so setting it to null makes each
     * later call throw.
     */
    var dboh: DBOH?
    fun save(info: Luping) {
        val sqLiteDatabase = dboh!!.writableDatabase
        val values = ContentValues()
        values.put("name", info.name)
        values.put("alias", info.alias)
        values.put("duration", info.duration)
        values.put("time", info.time)
        values.put("size", info.size)
        values.put("date", info.date)
        values.put("img", info.img)
        // info.id is never written. Autoincrement picks the key, and insert's returned row id is
        // discarded.
        sqLiteDatabase.insert("luping", null, values)
        sqLiteDatabase.close()
    }

    fun find(findID: String): Luping? {
        val sqLiteDatabase = dboh!!.readableDatabase
        // findID is bound as a parameter rather than spliced into the SQL, so a non-numeric string
        // simply matches no row.
        val cursor = sqLiteDatabase.rawQuery("select * from luping where id=?", arrayOf(findID))
        // An empty result makes moveToFirst false and falls through to the null return. Since id
        // is the primary key, at most one row matches.
        if (cursor.moveToFirst()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val name = cursor.getString(cursor.getColumnIndex("name"))
            val alias = cursor.getString(cursor.getColumnIndex("alias"))
            val duration = cursor.getString(cursor.getColumnIndex("duration"))
            val time = cursor.getString(cursor.getColumnIndex("time"))
            val size = cursor.getString(cursor.getColumnIndex("size"))
            val date = cursor.getString(cursor.getColumnIndex("date"))
            val img = cursor.getString(cursor.getColumnIndex("img"))

            // Any null column throws here, so rows must be written with every field set, as save
            // and update do.
            val luping = Luping(id, name!!, alias!!, duration!!, time!!, size!!, date!!, img!!)
            cursor.close()
            return luping
        }
        cursor.close()
        return null
    }

    fun update(id: Int, info: Luping) {
        val sqLiteDatabase = dboh!!.writableDatabase
        val values = ContentValues()
        values.put("name", info.name)
        values.put("alias", info.alias)
        values.put("duration", info.duration)
        values.put("time", info.time)
        values.put("size", info.size)
        values.put("date", info.date)
        values.put("img", info.img)
        // The row is chosen by the id argument, not info.id. If no row has that id, nothing
        // changes and no error is raised.
        sqLiteDatabase.update("luping", values, "id=?", arrayOf(id.toString()))
        sqLiteDatabase.close()
    }
    /**
     * Rows are pushed in the order the unordered query returns them, so the stack's top holds the
     * last row read.
     */
    fun findAll(): Stack<Luping> {
        val stack = Stack<Luping>()
        val sqLiteDatabase = dboh!!.readableDatabase
        val cursor = sqLiteDatabase.rawQuery("select * from luping", null)
        while (cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val name = cursor.getString(cursor.getColumnIndex("name"))
            val alias = cursor.getString(cursor.getColumnIndex("alias"))
            val duration = cursor.getString(cursor.getColumnIndex("duration"))
            val time = cursor.getString(cursor.getColumnIndex("time"))
            val size = cursor.getString(cursor.getColumnIndex("size"))
            val date = cursor.getString(cursor.getColumnIndex("date"))
            val img = cursor.getString(cursor.getColumnIndex("img"))
            stack.add(Luping(id, name!!, alias!!, duration!!, time!!, size!!, date!!, img!!))
        }
        cursor.close()
        return stack
    }

    fun delete(id: Int) {
        val sqLiteDatabase = dboh!!.writableDatabase
        // Deleting a missing id removes nothing, and autoincrement keeps a deleted id from being
        // handed out again.
        sqLiteDatabase.delete("luping", "id=?", arrayOf(id.toString()))
        sqLiteDatabase.close()
    }

    init {
        dboh = DBOH(context)
    }
}
