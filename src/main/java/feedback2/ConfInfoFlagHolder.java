/*
 * Pairs an UpgradeInfoModel with a boolean flag in two public, mutable fields; the constructor
 * takes info first.
 */
package feedback2;

import app.login3.UpgradeInfoModel;

public class ConfInfoFlagHolder {
    public boolean flag;
    public UpgradeInfoModel info;

    public ConfInfoFlagHolder(UpgradeInfoModel info, boolean flag) {
        this.flag = flag;
        this.info = info;
    }
}
