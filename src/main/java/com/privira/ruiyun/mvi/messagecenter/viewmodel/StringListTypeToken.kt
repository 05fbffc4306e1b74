package com.privira.ruiyun.mvi.messagecenter.viewmodel

import com.google.gson.reflect.TypeToken

/**
 * string列表解析
 *
 */

class StringListTypeToken : TypeToken<List<String>>()
