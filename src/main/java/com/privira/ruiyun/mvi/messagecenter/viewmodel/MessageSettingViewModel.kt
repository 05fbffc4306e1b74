package com.privira.ruiyun.mvi.messagecenter.viewmodel

import com.privira.base.viewmodel.BaseViewModel

/**
 * View model of the chat message settings screen (MessageSettingActivity). The screen does its
 * work through ChatViewModel and the chat SDK; this one only fills the base screen's slot, and
 * MessageSettingDefinition builds it with no arguments.
 */
class MessageSettingViewModel : BaseViewModel()
