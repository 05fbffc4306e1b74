package v8

import com.privira.base.viewmodel.BaseViewModel

/** A page of a tab pager that hands out the view model it works on. */
interface TabPage {
    fun getCurrentViewModel(): BaseViewModel
}
