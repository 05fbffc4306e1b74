package uistate

import com.privira.ruiyun.mvi.personalinformation.model.GetContactPersonInfoResultParams

/**
 * What PersonalInformationViewModel hands its screen: a contact's card, or the message of a
 * failed load.
 */
sealed class ContactState {
    data class Success(val data: GetContactPersonInfoResultParams) : ContactState()

    data class Error(val msg: String?) : ContactState()
}
