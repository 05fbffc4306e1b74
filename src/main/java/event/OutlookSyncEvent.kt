package event

/** Posted on EventBus once an Outlook account was bound (OutLookBindingActivity); the schedule home shows its calendar as syncing. */
class OutlookSyncEvent
