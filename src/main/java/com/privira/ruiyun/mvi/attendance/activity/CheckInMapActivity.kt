/*
 * Shows clock-in places on a Baidu map, draws a geofence circle for each place, and tells the user
 * whether their last known location is within a place's radius. initData reads the place list and
 * an optional selected index from the intent and adds a marker per place. After layout it centers
 * on either the selected place or the user's location, then runs the range check and starts fence
 * creation. The shared LocationManager sends fixes to locationCallback, which moves the location
 * dot and triggers one more range check on the first valid fix. Fence creation reports back
 * through onGeoFenceCreateFinished, and each new fence id is drawn once.
 */
package com.privira.ruiyun.mvi.attendance.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.graphics.toColorInt
import app.location.GeoUtils
import app.location.LocationManager
import app.location.LocationUtilsKt.isValidLocation
import app.theme.TitleBarListener
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.geofence.GeoFence
import com.baidu.geofence.GeoFenceClient
import com.baidu.geofence.GeoFenceListener
import com.baidu.geofence.model.DPoint
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.Poi
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.platform.comapi.basestruct.Point
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityCheckinMapBinding
import com.privira.ruiyun.databinding.MapPoiTipBinding
import com.privira.ruiyun.mvi.attendance.model.ClockPlaceInfos
import com.privira.ruiyun.mvi.attendance.viewmodel.CheckInMapViewModel
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import visibility.ViewVisibility
import app.di2.UserSession
import java.util.ArrayList
import java.util.HashMap

@Route(path = "/App/attendance_map")
class CheckInMapActivity : BaseVMActivity<ActivityCheckinMapBinding, CheckInMapViewModel>(),
    GeoFenceListener, BaiduMap.OnMapClickListener{
    /**
     * Places from the "clock_place_info" extra. When this is null, no markers, fences or range
     * check are produced.
     */
    private var clockInfos: ArrayList<ClockPlaceInfos>? = null
    /**
     * Starts true, so only the first valid fix in locationCallback triggers checkRangeStatus. It
     * is then set false and never reset.
     */
    private var inRange = true
    /**
     * Index into clockInfos taken from the intent. -1 means no place was chosen, and the map opens
     * on the user's own location.
     */
    private var selectInfoIndex = -1
    // 用于创建地理围栏的广播Action
    private val geofenceAction = "com.wuhanyixin.geofence"
    // 目标经纬度
    private var targetLatLng : LatLng? = null
    /**
     * Kept so onDestroy can remove the fences created here. It stays null when clockInfos was
     * null.
     */
    private var geoFenceClient: GeoFenceClient? = null

    @Autowired(name = "clock_out_range")
    @JvmField var clockOutRange: Boolean = false

    // 定位回调
    private val locationCallback = object : LocationManager.Callback2 {
        override fun callback(location: BDLocation?) {
            // Null or invalid fixes are ignored entirely, so they neither move the dot nor use up
            // the one-time range check.
            if (null != location && isValidLocation(location)) {
                try {
                    // 构造定位数据
                    val locData = MyLocationData.Builder()
                        .accuracy(location.radius)
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(location.direction).latitude(location.latitude)
                        .longitude(location.longitude).build()

                    // 设置定位数据
                    mBinding.bmapView.map.setMyLocationData(locData)
                } catch (e: Exception) {

                }
                // checkRangeStatus reads LocationManager.lastLocation, not the location argument
                // passed to this callback.
                if (inRange) {
                    inRange = false
                    checkRangeStatus(clockInfos)
                }
            }
        }

        override fun errorCallback(errorMsg: String) {
        }
    }

    override fun initData() {
        // Registered first, so fixes that arrive while the map sets up still reach the dot.
        // onDestroy removes it.
        LocationManager.getInstance().addCallback(locationCallback)
        clockInfos = intent.getParcelableArrayListExtra("clock_place_info")
        selectInfoIndex = intent.getIntExtra("clock_select_place_info", -1)
        clockInfos?.forEach {
            addPlaceMarker(it.clockPlaceLatitude, it.clockPlaceLongitude, it.placeName)
        }
        if (selectInfoIndex > -1) {
            mBinding.titleBar.setTitle("考勤地点")
        }
        // Deferred with post, so the camera and info-window work runs after the map view is
        // attached and laid out.
        mBinding.bmapView.post {
            // The size check guards against a stale index. For example, index 3 with two places
            // falls through to the current-location branch.
            if (selectInfoIndex > -1 && clockInfos != null && selectInfoIndex < clockInfos!!.size) {
                val info = clockInfos!![selectInfoIndex]
                val lastLocation = LocationManager.getInstance().lastLocation
                if (lastLocation != null) {
                    updateLocation(lastLocation)
                }
                moveMapTo(info.clockPlaceLatitude, info.clockPlaceLongitude)
                showInfoWindow2(info.clockPlaceLatitude, info.clockPlaceLongitude, info.placeName)
            } else {
                val location = LocationManager.getInstance().lastLocation
                if (location != null) {
                    updateLocation(location)
                    val poi = location.locationDescribe
                    // The window title uses the first POI's name. It falls back to
                    // locationDescribe when the POI list is null or empty.
                    val name = if (location.poiList != null && location.poiList.isNotEmpty()) {
                        (location.poiList[0] as Poi).name
                    } else {
                        poi
                    }
                    showInfoWindow2(location.latitude, location.longitude, name)
                }
            }
            // Runs whichever branch was taken, so the status banner reflects lastLocation at
            // layout time.
            checkRangeStatus(clockInfos)
        }
        // Called outside the post block, so fence creation does not wait for layout.
        addGeoFences(clockInfos)

    }

    private fun addGeoFences(clockInfos: List<ClockPlaceInfos>?) {
        if (clockInfos != null) {
            val mGeoFenceClient = GeoFenceClient(applicationContext)
            geoFenceClient = mGeoFenceClient
            // The pending intent uses geofenceAction as its action. Creation results come back to
            // the listener set below.
            mGeoFenceClient.createPendingIntent(geofenceAction)
            mGeoFenceClient.isHighAccuracyLoc(true)
            mGeoFenceClient.setGeoFenceListener(this)
            mGeoFenceClient.setActivateAction(1)
            clockInfos.forEach { info ->
                val lat = info.clockPlaceLatitude
                val lng = info.clockPlaceLongitude
                val dpoint = DPoint(lat, lng)
                // A place with a null radius still gets a fence of 400 here, but isLocationInFence
                // ignores such places.
                val range = info.radius?.toFloat() ?: 400f
                // Coordinates are given as bd09ll, Baidu's latitude/longitude system. A null
                // clockPlaceName becomes a single space.
                mGeoFenceClient.addGeoFence(dpoint, "bd09ll", range, info.clockPlaceName ?: " ")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills clockOutRange from the "clock_out_range" extra through the generated syringe.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(title: TitleBar) {
                finish()
            }
        })

        mBinding.bmapView.map.isMyLocationEnabled = true // 开启定位图层
        mBinding.bmapView.map.setOnMapClickListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_checkin_map
    }

    override val viewModel: CheckInMapViewModel by viewModel()

    /**
     * The callback and fences are removed before bmapView.onDestroy, so fixes stop reaching the
     * map before it is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationManager.getInstance().removeCallbackAndStopIfIdle(locationCallback)
        geoFenceClient?.removeGeoFence()
        // 取消地图显示定位的 Layer
        mBinding.bmapView.map.isMyLocationEnabled = false
        mBinding.bmapView.onDestroy()
    }

    /**
     * MapView needs the activity's pause and resume forwarded to it.
     */
    override fun onPause() {
        super.onPause()
        mBinding.bmapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.bmapView.onResume()
    }

    /**
     * A null list does nothing. An empty list yields false and shows the out-of-range text. The
     * distance test runs on Dispatchers.IO, and only the banner update switches to Main.
     */
    private fun checkRangeStatus(clockInfos: List<ClockPlaceInfos>?) {
        if (clockInfos != null) {
            viewModel.viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val lastLocation = LocationManager.getInstance().lastLocation
                    val isLocationInFence = isLocationInFence(clockInfos, lastLocation)
                    withContext(Dispatchers.Main) {
                        mBinding.statusText.visibility = ViewVisibility.visible()
                        if(isLocationInFence) {
                            mBinding.statusText.text = "在打卡范围"
                            mBinding.statusText.setBackgroundColor(Color.parseColor("#69D17B"))
                        }
                        else {
                            mBinding.statusText.text = "不在打卡范围"
                            mBinding.statusText.setBackgroundColor(Color.parseColor("#FFA93B"))
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns true at the first place that has a non-null radius and that
     * GeoUtils.isWithinDistance accepts. A null location or null list gives false. Points are
     * built longitude first. Example: for places [A with radius null, B with radius 200], only B
     * is tested.
     */
    private suspend fun isLocationInFence(fencesList: List<ClockPlaceInfos>?, currentLocation: BDLocation?): Boolean {
        fencesList?.forEach {
            if (currentLocation != null && it.radius != null && GeoUtils.isWithinDistance(
                    it.radius!!,
                    Point(it.clockPlaceLongitude, it.clockPlaceLatitude),
                    Point(currentLocation.longitude, currentLocation.latitude)
                )) {
                return true
            }
        }
        return false
    }



    /**
     * Only error code 7 leads to drawing. For any other code, the returned list is dropped.
     */
    override fun onGeoFenceCreateFinished(fenceList: MutableList<GeoFence>?, errorCode: Int, customId: String?) {
        if(errorCode == 7){//判断围栏是否创建成功
            handleFences(fenceList)
        }
    }

    /**
     * Guards fenceMap, because handleFences starts a new thread for every creation callback.
     */
    private val lock = Any()
    /**
     * Holds the fence ids already drawn, so a repeated callback with the same fence adds no second
     * circle.
     */
    private val fenceMap = HashMap<String, GeoFence>()
    private val boundsBuilder = LatLngBounds.Builder()



    /**
     * Converts the fence center to bd09ll through LocationClient, then adds a translucent blue
     * circle. The radius is truncated by toInt, so 400.7 becomes 400. The center is also recorded
     * in boundsBuilder.
     */
    fun drawFence(fence: GeoFence, isTarget: Boolean = false) {

        //fillColor 为圆形区域填充颜色；strokeColor 为圆形边框颜色；strokeWidth 为圆形边框宽度
        val sourceLocation = BDLocation()
        sourceLocation.latitude = fence.center.latitude
        sourceLocation.longitude = fence.center.longitude
        val bd09llBDLocation = LocationClient.getBDLocationInCoorType(sourceLocation, "bd09ll")
        val centerLatLng = LatLng(bd09llBDLocation.latitude, bd09llBDLocation.longitude)
        val radius = fence.radius.toInt()
        mBinding.bmapView.map.addOverlay(CircleOptions().center(centerLatLng).radius(radius).fillColor("#1A1B92FF".toColorInt()).stroke(
            Stroke(1, "#FF1B92FF".toColorInt())))
        boundsBuilder.include(centerLatLng)
        if (!isTarget) {
            targetLatLng = null
        }
    }

    /**
     * Each call starts its own thread. Inside the lock, fences whose id is already in fenceMap are
     * skipped, and the rest are drawn and then recorded. A null or empty list does nothing.
     */
    private fun handleFences(fenceList: List<GeoFence>?) {
        Thread {
            try {
                synchronized(lock) {
                    if (fenceList?.isNotEmpty() == true) {
                        for (newFence in fenceList) {
                            if (fenceMap.containsKey(newFence.fenceId)) {
                                continue
                            } else {
                                // Drawing happens before recording, so if drawing throws, that
                                // fence is not stored and the rest of the list is abandoned.
                                addFenceOverlay(newFence)
                                fenceMap[newFence.fenceId] = newFence
                            }
                        }
                    }
                }
            }catch (e: Throwable){

            }
        }.start()
    }

    private fun addFenceOverlay(fence: GeoFence) {
        drawFence(fence, false)
    }


    /**
     * Animates the camera to the point at zoom 17, the same level updateLocation uses.
     */
    fun moveMapTo(lat: Double, lng: Double) {
        val latLng = LatLng(lat, lng)
        val builder = MapStatus.Builder()
        builder.zoom(17f).target(latLng)
        // 设置地图中心点以及缩放级别
        mBinding.bmapView.map
            .animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }
    /**
     * Pushes the fix to the location layer, picks the user icon and rebinds the location-click
     * listener. Only when isAllRoute is false does it center the camera on the fix at zoom 17.
     */
    fun updateLocation(location: BDLocation, isAllRoute: Boolean? = false) {
        // 构造定位数据
        val locData = MyLocationData.Builder()
            .accuracy(location.radius)
            // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(location.direction).latitude(location.latitude)
            .longitude(location.longitude).build()

        // 设置定位数据
        mBinding.bmapView.map.setMyLocationData(locData)
        val loginUserInfo = UserSession.getLoginUserInfo()
        // A sex value of 2 selects app_location_women. Any other value, or no logged-in user,
        // selects app_location_man.
        val isWomen = loginUserInfo?.sex?.value == 2
        // 绘制人物定位图标
        val bitmapDescriptor = if (isWomen) BitmapDescriptorFactory.fromResource(R.drawable.app_location_women) else BitmapDescriptorFactory.fromResource(R.drawable.app_location_man)

        // 设置定位图层的配置（定位模式，是否允许方向信息，用户自定义定位图标）
        mBinding.bmapView.map.setMyLocationConfiguration(MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, bitmapDescriptor))
        mBinding.bmapView.map.setOnMyLocationClickListener {
            // Prefers the freshest fix at click time. It falls back to the location captured when
            // this listener was set.
            val lastLocation = if (LocationManager.getInstance().lastLocation != null) LocationManager.getInstance().lastLocation!! else location
            val poi = lastLocation.locationDescribe
            val name = if (lastLocation.poiList != null && lastLocation.poiList.isNotEmpty()) {
                (lastLocation.poiList[0] as Poi).name
            } else {
                poi
            }
            showInfoWindow2(lastLocation.latitude, lastLocation.longitude, name)
            true
        }

        val ll = LatLng(location.latitude, location.longitude)
        val builder = MapStatus.Builder()
        // If isAllRoute is true or null, the builder stays empty, so the animation carries no
        // target or zoom.
        if (isAllRoute == false) {
            builder.zoom(17f).target(ll)
        }
        // 设置地图中心点以及缩放级别
        mBinding.bmapView.map
            .animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Map taps and POI taps are both ignored.
     */
    override fun onMapClick(latLng: LatLng?) {
    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
    }

    /**
     * Stores address, lat and lng in the marker's bundle, so the click handler can rebuild the
     * info window from the tapped marker alone.
     */
    fun addPlaceMarker(lat: Double, lng: Double, title: String?) {
        val latLng = LatLng(lat, lng)
        val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.app_icon_checkin_poi)
        // 设置经纬度和图标等属性 通过Bundle传入详细地址
        val bundle = Bundle()
        bundle.putString("address", title)
        bundle.putDouble("lat", lat)
        bundle.putDouble("lng", lng)
        val options: OverlayOptions = MarkerOptions().extraInfo(bundle)
            .position(latLng)
            .icon(bitmap)
        mBinding.bmapView.map.addOverlay(options)

        mBinding.bmapView.map.setOnMarkerClickListener {
            showInfoWindow2(latLng.latitude, latLng.longitude, title)
            true
        }
        // Reads the tapped marker's bundle. A missing or empty address shows nothing, but the tap
        // is still consumed by returning true.
        mBinding.bmapView.map.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                val bundle = marker?.extraInfo
                var address = bundle?.getString("address")
                var latitude = bundle?.getDouble("lat")
                var longitude = bundle?.getDouble("lng")
                if (!address.isNullOrEmpty() && null != latitude && null != longitude) {

                    showInfoWindow2(latitude, longitude, address)
                }
                return true
            }
        })
    }

    /**
     * Inflates a fresh tip view on every call and anchors it at the point with a y offset of -30.
     * A null title leaves the layout's own tip text.
     */
    fun showInfoWindow2(lat: Double, lng: Double, title: String?) {
        val latLng = LatLng(lat, lng)
        val inflate = MapPoiTipBinding.inflate(layoutInflater)
        if (title != null) {
            inflate.root.findViewById<TextView>(R.id.tip)?.text = title
        }
        // 创建InfoWindow展示的view
        val infoWindow = InfoWindow(inflate.root, latLng, -30)
        // 显示InfoWindow
        mBinding.bmapView.map.showInfoWindow(infoWindow)
    }
}
