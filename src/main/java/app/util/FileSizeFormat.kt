package app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * File sizes as text. BTrim takes a byte count and writes it in the largest unit it reaches (B, KB,
 * MB, GB, TB, 1024 apart) with at most two decimals and no trailing zeros: 1536 → "1.5KB".
 */
enum class FileSizeFormat {
    BTrim;

    fun convert(size: Float): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        val text = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return text + units[unit]
    }

    fun convert(size: Long): String = convert(size.toFloat())
}
