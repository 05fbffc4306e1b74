/*
 * Null-safe emptiness test: both null and an empty list count as empty.
 */
package audio.router;

import java.util.List;

/**
 * 说明：ListUtils <br> 判断列表是否为空。
 *
 */
public class ListUtils {
    public static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
