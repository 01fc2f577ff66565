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
            if(file.exists()){
                file.delete()
            }
        }

        @kotlin.jvm.JvmStatic
        fun readAny(context: Context, fileName: String): Any?{
            // Any failure, including a missing file or an unknown class, yields null instead of
            // throwing.
            return try {
                val file = File(context.filesDir,fileName)
                val fis = FileInputStream(file)
                val ois = ObjectInputStream(fis)
                val instance = ois.readObject()
                // The stream is closed only on success; on an exception it is left to
                // finalization.
                ois.close()
                instance
            }catch (e: Exception){
                e.printStackTrace()
                null
            }
        }

        @kotlin.jvm.JvmStatic
        fun read(context: Context, fileName: String?, key: String?): String? {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            // A missing key reads as an empty string, not null.
            return sharedPreferences.getString(key, "")
        }
        @kotlin.jvm.JvmStatic
        fun <T: Serializable> writeAny(context: Context, fileName: String, data: T): Boolean{
            return try {
                val file = File(context.filesDir,fileName)
                val fos = FileOutputStream(file)
                val oos = ObjectOutputStream(fos)
                oos.writeObject(data)
                oos.close()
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
            // commit writes synchronously and blocks the calling thread until the disk write ends.
            editor.commit()
        }
    }
}
