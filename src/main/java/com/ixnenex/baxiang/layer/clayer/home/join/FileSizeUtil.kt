/*
 * Works out the size of a file, or the total size of a folder tree, and turns the byte count into
 * text such as "1.5KB". getFileOrFilesSize is the only entry point: it recurses through
 * getFileSizes for folders or calls getFileSize for one file, then hands the byte total to
 * formatFileSize. Any exception along the way, including a folder whose listing comes back null,
 * is logged and the size is reported as 0.
 */
package com.ixnenex.baxiang.layer.clayer.home.join

import android.util.Log

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class FileSizeUtil {
    companion object {
        /**
         * 获取文件或文件夹大小
         *
         * @param filePath 文件或文件夹路径
         * @return 返回文件大小的字符串
         */
        fun getFileOrFilesSize(filePath: String): String {
            val file = File(filePath)
            var blockSize: Long = 0
            try {
                blockSize = if (file.isDirectory()) {
                    // Sums every regular file beneath the folder, descending through subfolders
                    // recursively.
                    getFileSizes(file)
                } else {
                    getFileSize(file)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("_Master", "获取文件大小失败!")
            }
            return formatFileSize(blockSize)
        }

        /**
         * 获取指定文件夹大小
         */
        @Throws(IOException::class)
        private fun getFileSizes(f: File): Long {
            var size: Long = 0
            val flist = f.listFiles()!!
            for (i in flist.indices) {
                size = if (flist[i].isDirectory()) {
                    size + getFileSizes(flist[i])
                } else {
                    size + getFileSize(flist[i])
                }
            }
            return size
        }

        /**
         * 获取指定文件大小，文件不存在时创建该文件并返回 0
         */
        @Throws(IOException::class)
        private fun getFileSize(f: File): Long {
            if (f.exists()) {
                // For a file stream, available() gives the bytes left to read, which at the start
                // is the file length.
                return FileInputStream(f).use { it.available().toLong() }
            } else {
                // A missing path is created as an empty file, so the call has a side effect and
                // the result is 0.
                f.createNewFile()
            }
            return 0
        }


        /**
         * 转换文件大小
         */
        private fun formatFileSize(fileS: Long): String {
            // A point as decimal separator in every locale, so toDouble can read the text back.
            val df = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))
            val fileS_d = fileS.toDouble()
            val fileS_k = fileS_d / 1024
            val fileS_M = fileS_d / (1024 * 1024)
            val fileS_G = fileS_d / (1024 * 1024 * 1024)

            // Picks the largest unit whose value is strictly above 1, so exactly 1024 bytes gives
            // k = 1.0 and prints as "1024.0B". The text is rounded to two places and read back as
            // a double, so 1536 bytes gives "1.50", then 1.5, then "1.5KB".
            when {
                fileS_G > 1.0 -> return df.format(fileS_G).toDouble().toString() + "GB"
                fileS_M > 1.0 -> return df.format(fileS_M).toDouble().toString() + "MB"
                fileS_k > 1.0 -> return df.format(fileS_k).toDouble().toString() + "KB"
                else -> return df.format(fileS_d).toDouble().toString() + "B"
            }
        }
    }
}
