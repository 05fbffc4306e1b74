package state

import com.privira.ruiyun.mvi.attendance.model.TaxiAreaOptions

/**
 * States of the taxi form (TakeTaxiViewModel → TakeTaxiFragment): the city options loaded, whose
 * province and city are the form's taxi city; a submit done; a load or submit failed.
 */
sealed class CityState {
    data class Loaded(val travelCity: TaxiAreaOptions) : CityState()

    object Done : CityState()

    data class Failed(val message: String?) : CityState()
}
