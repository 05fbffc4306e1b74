/*
 * Wraps a list of UploadFileBean entries under one files field.
 */
package com.privira.browser.browser

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UploadFiles(val files: ArrayList<UploadFileBean>)
