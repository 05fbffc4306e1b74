package events

/** EventBus event: the approval lists (ApprovalForDataFragment) reload from their first page. */
class RefreshApprovalEvent
