package locationmodel

import app.location2.LocationBean

/** EventBus event: a place picked on the location search page; the map page moves there. */
class LocationSelectedEvent(val locationBean: LocationBean)
