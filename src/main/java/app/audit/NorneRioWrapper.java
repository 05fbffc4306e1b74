/*
 * Holds one NorneRioItem, exposed both as a public field and through getItem.
 */
package app.audit;

import com.huawei.velsaren.presentation.model.NorneRioItem;

// 虚拟背景item包装类
public class NorneRioWrapper {
    public NorneRioItem item;

    public NorneRioWrapper(NorneRioItem item) {
        this.item = item;
    }

    public NorneRioItem getItem() {
        return item;
    }
}
