/*
 * Formats a count of seconds as zero-padded hours, minutes and seconds, such as "01:02:05".
 */
package com.ixnenex.baxiang.layer.clayer.home.join

class LupingUtils {
    companion object {
        /**
         * 时间格式转换为时分秒的格式
         */
        fun getRecordTime(recordingTime: Int): String {
            // Hours are not capped at 24: 3725 gives 1 h, 2 min and 5 s, which reads "01:02:05",
            // and 360000 gives "100:00:00".
            val hour = recordingTime / 3600
            val minute = recordingTime % 3600 / 60
            val second = recordingTime % 3600 % 60
            val builder = StringBuilder()
            // Each field gets a leading zero only when it is below 10, so every field has at least
            // two digits.
            if (hour < 10) {
                builder.append("0").append(hour)
            } else {
                builder.append(hour)
            }
            builder.append(":")
            if (minute < 10) {
                builder.append("0").append(minute)
            } else {
                builder.append(minute)
            }
            builder.append(":")
            if (second < 10) {
                builder.append("0").append(second)
            } else {
                builder.append(second)
            }
            return builder.toString()
        }
    }
}
