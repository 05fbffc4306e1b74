package state

import com.privira.ruiyun.api.CityDetail
import com.privira.ruiyun.api.MeetingRoomDetail

/** What the meeting room list shows: the cities to pick from, the rooms found, or why the search failed. */
sealed class MeetingRoomListState {
    data class CityListLoaded(val cities: List<CityDetail>) : MeetingRoomListState()

    data class RoomListLoaded(val rooms: List<MeetingRoomDetail>) : MeetingRoomListState()

    data class Failure(val msg: String?) : MeetingRoomListState()
}
