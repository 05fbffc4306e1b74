package app.error2

import app.util.ProductConfig

/**
 * 环境地址：H5 页面（如公告预览页 app-html-preview）的服务地址，取自清单 PRODUCT_CONFIG 中的 H5_URL2。
 */
class EnvConfig private constructor() {

    /** Ends in '/', so a page name can be appended; empty when the setting is missing. */
    val h5Url2: String
        get() = ProductConfig.getMetaValue(KEY_H5_URL2).let { if (it.isEmpty() || it.endsWith("/")) it else "$it/" }

    companion object {
        const val KEY_H5_URL2 = "H5_URL2"

        val instance: EnvConfig by lazy { EnvConfig() }
    }
}
