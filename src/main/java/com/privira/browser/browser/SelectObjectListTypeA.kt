package com.privira.browser.browser

import com.privira.base.model.SelectObjectResult
import u3.a_2

/**
 * Binds a_2 to List<SelectObjectResult>; it adds no members.
 */
class SelectObjectListTypeA : a_2<List<SelectObjectResult>>()
