package com.privira.base.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 所有页面 ViewModel 的基类（BaseActivity / BaseVMFragment 的类型参数）
 */
open class BaseViewModel : ViewModel()
