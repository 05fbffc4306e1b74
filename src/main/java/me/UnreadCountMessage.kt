package me

/** EventBus event: the tab whose unread count changed; the launch tab pager turns to it. */
data class UnreadCountMessage(val tabName: String?)
