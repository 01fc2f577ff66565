/*
 * Stores data in the app's private storage in two ways: Java-serialized objects in files under
 * `filesDir`, and strings in SharedPreferences under a file name and key. The file methods print
 * exceptions and return null or false instead of throwing. `readAny` returns Any?, so the caller
 * casts it to the type that `writeAny` stored under the same name.
 */
package com.special.synthesize.common

import android.content.Context
import android.content.SharedPreferences
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class ReadAndWrite {
companion object {

        @kotlin.jvm.JvmStatic
        fun deleteFile(context: Context, fileName: String){
            val file = File(context.filesDir, fileName)
            // A missing file is a no-op, and the result of `delete` is ignored.
            if(file.exists()){
                file.delete()
            }
        }

        @kotlin.jvm.JvmStatic
        fun readAny(context: Context, fileName: String): Any?{
            return try {
                // A missing file raises FileNotFoundException, which is caught, so the result is
                // null.
                val file = File(context.filesDir,fileName)
                // use closes the file also when reading throws.
                FileInputStream(file).use { fis -> ObjectInputStream(fis).readObject() }
            }catch (e: Exception){
                e.printStackTrace()
                null
            }
        }

        @kotlin.jvm.JvmStatic
        fun read(context: Context, fileName: String?, key: String?): String? {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            // A missing key gives "" rather than null. Writing a null value removes the key, so a
            // later read also returns "".
            return sharedPreferences.getString(key, "")
        }
        @kotlin.jvm.JvmStatic
        fun <T: Serializable> writeAny(context: Context, fileName: String, data: T): Boolean{
            return try {
                val file = File(context.filesDir,fileName)
                // FileOutputStream truncates any existing file, so each write replaces the old
                // object. The inner `use` flushes and closes the object stream before true is
                // returned.
                FileOutputStream(file).use { fos -> ObjectOutputStream(fos).use { oos -> oos.writeObject(data) } }
                true
            }catch (e: Exception){
                e.printStackTrace()
                false
            }
        }
        @kotlin.jvm.JvmStatic
        fun write(context: Context, fileName: String?, key: String?, value: String?) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putString(key, value)
            // `commit` writes synchronously on the calling thread; its result is ignored.
            editor.commit()
        }
    }
}
