package intent

/**
 * Events of the SMS code screen for VerificationCodeViewModel, which takes them without acting.
 */
sealed class VerificationEvent
