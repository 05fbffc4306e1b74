package state

import com.privira.ruiyun.api.CityDetail
import com.privira.ruiyun.api.MeetingRoomDetail

/** What the room picker of a booking shows: the rooms of the asked time, the cities, or why the search failed. */
sealed class RoomListAction {
    data class RoomListLoaded(val rooms: List<MeetingRoomDetail>?) : RoomListAction()

    data class CityListLoaded(val cities: List<CityDetail>) : RoomListAction()

    data class ErrorMessage(val msg: String?) : RoomListAction()
}
