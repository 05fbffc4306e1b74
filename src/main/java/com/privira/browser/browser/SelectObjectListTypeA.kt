/*
 * Subclassing TypeToken keeps the generic type, so Gson can parse List<SelectObjectResult>.
 */
package com.privira.browser.browser

import com.privira.base.model.SelectObjectResult
import com.google.gson.reflect.TypeToken

class SelectObjectListTypeA : TypeToken<List<SelectObjectResult>>()
