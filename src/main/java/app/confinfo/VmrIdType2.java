/*
 * Two VMR ID kinds with codes 0 and 1 and a description string each.
 */
package app.confinfo;

public enum VmrIdType2 {
    FIXED_ID(0, "固定会议ID"),
    RANDOM_ID(1, "随机会议ID");

    public int vmrIdType;

    public String description;

    private VmrIdType2(int vmrIdType, String description) {
        this.vmrIdType = vmrIdType;
        this.description = description;
    }

    /**
     * Linear scan by code that returns null for any code other than 0 or 1, which
     * ConfDetailInfo.fromDetail stores as is.
     */
    public static VmrIdType2 enumOf(int type) {
        VmrIdType2[] types = values();
        int length = types.length;

        for (int index = 0; index < length; ++index) {
            VmrIdType2 idType = types[index];
            if (idType.vmrIdType == type) {
                return idType;
            }
        }

        return null;
    }

    public String getDescription() {
        return this.description;
    }

    public int getVmrIdType() {
        return this.vmrIdType;
    }
}
