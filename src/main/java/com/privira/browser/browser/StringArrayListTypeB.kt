package com.privira.browser.browser

import u3.a_2

/**
 * Binds a_2 to ArrayList<String>; it adds no members.
 */
class StringArrayListTypeB : a_2<ArrayList<String>>()
