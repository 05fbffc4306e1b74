/*
 * Like UploadFiles, but the files list holds elements of any type.
 */
package com.privira.browser.browser

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class UploadFilesV2(val files: ArrayList<Any>)
