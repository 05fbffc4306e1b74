/*
 * Four operations on an external invitee, each with an int code 0 to 3 and a fixed description
 * string, carried by OperateRequestBuilder.
 */
package app.confinfo;

public enum ExternalInviteeOperation {
    OPERATE_EXTERNAL_INVITEE_CALL(0, "呼叫外部邀请者"),
    OPERATE_EXTERNAL_INVITEE_HANGUP(1, "挂断外部邀请者"),
    OPERATE_EXTERNAL_INVITEE_REMOVE(2, "移除外部邀请者"),
    OPERATE_EXTERNAL_INVITEE_OTHER_NUMBER(3, "呼叫其他号码");

    public final int type;
    public final String description;

    private ExternalInviteeOperation(int operaType, String operaDesc) {
        this.type = operaType;
        this.description = operaDesc;
    }

    /**
     * Linear scan of values() by code; unlike ConfMode and ParticipantRole this returns null for
     * an unknown code such as 4, so the result can be null.
     */
    public static ExternalInviteeOperation valueOf(int type) {
        ExternalInviteeOperation result = null;
        ExternalInviteeOperation[] operations = values();
        int length = operations.length;

        for (int index = 0; index < length; ++index) {
            ExternalInviteeOperation operation = operations[index];
            if (operation.type == type) {
                result = operation;
                break;
            }
        }

        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public int getType() {
        return this.type;
    }
}
