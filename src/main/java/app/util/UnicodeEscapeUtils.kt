/*
 * Converts strings to and from backslash-u escapes, one escape per UTF-16 char.
 */
package app.util

class UnicodeEscapeUtils {
    companion object UnicodeCodec {

        fun encodeUnicode(string: String): String {
            val utfString = StringBuffer()
            for (c in string) {
                val hexB = Integer.toHexString(c.code)
                utfString.append("\\u$hexB")
            }
            return utfString.toString()
        }

        fun decodeUnicode(unicode: String): String {
            val utfString = StringBuffer()
            // The part before the first "\u" is skipped
            unicode.split("\\\\u".toRegex()).dropLastWhile { it.isEmpty() }
                .drop(1)
                .forEach {
                    val hexB = it.toInt(16).toChar()
                    utfString.append(hexB)
                }
            return utfString.toString()
        }

    }
}
