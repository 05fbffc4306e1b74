package com.privira.ruiyun.mvi.main.fragment

/**
 * 工作台应用的跳转解析
 */
class WorkFragment {
    companion object {
        /**
         * 应用回调地址对应的页面路由：网址打开内置浏览器，以 / 开头的地址本身就是路由，空地址不跳转
         */
        fun resolveRoute(url: String, appType: Int?): String = when {
            url.isEmpty() -> ""
            url.startsWith("http://") || url.startsWith("https://") -> "/browser/web"
            else -> url
        }
    }
}
