/*
 * Holds one viewable image: an identifier paired with its URL.
 */
package com.hyphenate.easeui.ui

data class ImageModel(val id: String, val url: String)
