/*
 * Fluent setters store an ExternalInviteeOperation and an AttendeeDetail and return this so calls
 * chain; there is no build step or validation.
 */
package app.confinfo;

public class OperateRequestBuilder {
    public ExternalInviteeOperation operation;

    public AttendeeDetail invitee;

    public OperateRequestBuilder setOperation(ExternalInviteeOperation operation) {
        this.operation = operation;
        return this;
    }

    public OperateRequestBuilder setInvitee(AttendeeDetail invitee) {
        this.invitee = invitee;
        return this;
    }
}
