/*
 * Declares AvatarUtils with no fields or methods, so it holds no logic to call.
 */
package com.hyphenate.easeui.utils;

public class AvatarUtils {

}
