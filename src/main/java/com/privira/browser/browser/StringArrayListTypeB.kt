/*
 * Identical token to StringArrayListTypeA, capturing ArrayList<String> for Gson parsing.
 */
package com.privira.browser.browser

import com.google.gson.reflect.TypeToken

class StringArrayListTypeB : TypeToken<ArrayList<String>>()
