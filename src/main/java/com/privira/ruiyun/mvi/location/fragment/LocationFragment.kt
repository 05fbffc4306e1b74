/*
 * Lets the user pick a location on a Baidu map and send it back to the calling activity. A marker
 * stays fixed at the screen position of the map center. Each time the map settles after a gesture,
 * the center is reverse-geocoded into a paged list of the address and nearby POIs. Tapping a row,
 * pressing the return-to-position button or receiving a LocationSelectedEvent recenters the map.
 * Sending takes a map snapshot, writes it as a PNG and dispatches an upload to the view model. On
 * success, the activity finishes with coordinates, name, address and file path. The steps share
 * state in currentLatLng, pageNum, selectedIndex and currentAddress/currentName.
 */
package com.privira.ruiyun.mvi.location.fragment

import action.LocationViewAction
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.core.SearchResult
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.FragmentLocationBinding
import com.privira.ruiyun.mvi.base.BaseVMFragment
import com.privira.ruiyun.mvi.credit.adapter.CustomLoadMoreAdapter
import com.privira.ruiyun.mvi.location.adapter.LocationShowAdapter
import com.privira.ruiyun.mvi.location.viewmodel.LocationViewModel
import com.lxj.xpopup.impl.LoadingPopupView
import com.wuhanyixing.ruiyun.R
import kotlinx.coroutines.flow.FlowCollector
import app.location.LocationManager
import app.log.AppLog
import app.location2.LocationBean
import locationmodel.LocationSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.chad.library.adapter4.QuickAdapterHelper
import com.lxj.xpopup.XPopup
import location.UploadState
import app.storage.StoragePaths
import app.theme.TitleBarListener
import app.toast.AppToastUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.math.BigDecimal

/**
 * Implements the geocoder listener and the snapshot callback itself, so reverse-geocode results
 * and map snapshots both come back to this instance.
 */
class LocationFragment : BaseVMFragment<FragmentLocationBinding, LocationViewModel>(),
    OnGetGeoCoderResultListener, BaiduMap.SnapshotReadyCallback {

    override fun getLayoutId(): Int {
        return R.layout.fragment_location
    }

    /**
     * Receives the upload action from onSnapshotReady and reports the outcome through
     * uploadResultsFlow, collected in initData.
     */
    val viewModel: LocationViewModel by viewModel()

    private lateinit var mBaiduMap: BaiduMap
    /**
     * Screen coordinate of the map target when the map loaded; the marker is pinned there so the
     * map moves under it.
     */
    private var markerScreenPoint: Point? = null
    private var centerMarker: Marker? = null
    private var geoCoder: GeoCoder? = null
    private lateinit var mAdapter: LocationShowAdapter
    private lateinit var mHelper: QuickAdapterHelper
    /**
     * Coordinate that is returned as the result and paged by load-more; set by moveMapTo and by a
     * finished gesture.
     */
    private var currentLatLng: LatLng? = null
    /**
     * Page of the latest reverse-geocode request; the result handler reads it to decide whether to
     * replace the list (0) or append to it.
     */
    private var pageNum = 0
    /**
     * Only the first fix from the location manager moves the map and fills the list; later fixes
     * are ignored.
     */
    private var firstLocate = true
    private val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.poi_item_icon)
    private val locationItems = ArrayList<LocationBean>()
    /**
     * Device fix used by the return-to-position button and to flag the list row that matches the
     * user's own position.
     */
    private var lastLocation: BDLocation? = null

    /**
     * Adapter position currently checked; reset to 0 whenever a page-0 list is requested, because
     * page 0 checks row 0.
     */
    private var selectedIndex = 0
    fun onLocationButtonClick(view: View) {
        // Does nothing until the first fix has arrived.
        val location: BDLocation = lastLocation ?: return
        moveMapTo(location, true)
        selectedIndex = 0
        reverseGeocode(LatLng(location.latitude, location.longitude), 0)
    }

    /**
     * Moves the check mark from the old row to the tapped one and notifies both rows. It then
     * adopts the row's name and address and animates the map there. It does not request a new
     * list.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = (mAdapter.getItem(position) as? LocationBean) ?: return
        val locationData = BDLocation()
        locationData.latitude = data.location.latitude
        locationData.longitude = data.location.longitude
        (this.mAdapter.getItem(selectedIndex) as? LocationBean)?.isChecked = false
        (this.mAdapter.getItem(position) as? LocationBean)?.isChecked = true
        this.mAdapter.notifyItemChanged(selectedIndex)
        this.mAdapter.notifyItemChanged(position)
        selectedIndex = position
        currentAddress = data.placeAddress
        currentName = data.placeName
        moveMapTo(locationData, true)
    }

    /**
     * Opens the search screen; LocationSelectedEvent is handled in onSelectLocationMessage.
     */
    fun onSearchClick(view: View) {
        val args = Bundle()
        findNavController().navigate(R.id.searchLocationListFragment, args)
    }

    private val locationListener = object : LocationManager.Callback2 {
        override fun callback(bdLocation: BDLocation?) {
            if (bdLocation == null) return
            // firstLocate is cleared before anything else, so a second fix that arrives while this
            // one is being handled is dropped.
            if (firstLocate) {
                firstLocate = false
                lastLocation = bdLocation
                updateMyLocation(bdLocation)
                // Jumps without animation for the initial placement; reverseGeocode with its
                // default page 0 then fills the list.
                moveMapTo(bdLocation, false)
                reverseGeocode(LatLng(bdLocation.latitude, bdLocation.longitude))
            }
        }

        override fun errorCallback(errorMsg: String) {
        }

    }

    private fun addCenterMarker() {
        // Without a map status no marker is added. onMapStatusChangeFinish returns early while
        // centerMarker is null, so map moves trigger no geocoding before this runs.
        if (mBaiduMap.mapStatus != null) {
            val target = mBaiduMap.mapStatus.target
            markerScreenPoint = mBaiduMap.projection.toScreenLocation(target)
            val option = MarkerOptions()
                .position(target)
                .icon(markerIcon)
                .perspective(true)
                .fixedScreenPosition(markerScreenPoint)
            centerMarker = mBaiduMap.addOverlay(option) as Marker
        }
    }

    /**
     * Reason reported by the most recent accepted change start; starts as 0, and
     * onMapStatusChangeFinish treats 0 like a gesture.
     */
    private var mapStatusReason = 0

    /**
     * Searches within a 1000 m radius. The response arrives later in onGetReverseGeoCodeResult,
     * which reads the shared pageNum at that time rather than the page of this request.
     */
    fun reverseGeocode(latLng: LatLng, currentPageNum: Int = 0) {
        pageNum = currentPageNum
        val option = ReverseGeoCodeOption()
            .location(latLng)
            .newVersion(1).radius(1000)
            .pageNum(pageNum)
        // After onDestroy geoCoder is null, so no search is started.
        geoCoder?.reverseGeoCode(option)
    }

    private var loadingPopup5: LoadingPopupView? = null

    /**
     * Name and address that are sent; filled from row 0 of each page-0 result and overwritten by
     * row taps.
     */
    var currentAddress = ""
    var currentName = ""

    /**
     * Extras are strings. When currentLatLng is null, the latitude and longitude extras become the
     * text "null".
     */
    private fun sendLocationResult(path: String?) {
        val intent = Intent()
        intent.putExtra("location_latitude", currentLatLng?.latitude.toString())
        intent.putExtra("location_longitude", currentLatLng?.longitude.toString())
        AppLog.e("sendLocation latitude = ${currentLatLng?.latitude} longitude = ${currentLatLng?.longitude}  currentAddress = $currentAddress currentName = $currentName")
        intent.putExtra("location_address", currentAddress)
        intent.putExtra("location_name", currentName)
        intent.putExtra("location_filepath", path)
        activity?.setResult(Activity.RESULT_OK, intent)
        // Runs only from onSendSuccess, after the upload has succeeded.
        activity?.finish()

    }

    fun updateMyLocation(location: BDLocation) {
        // Drives the my-location dot, which is shown because initView enables isMyLocationEnabled.
        val locData = MyLocationData.Builder()
            .latitude(location.latitude)
            .longitude(location.longitude)
            .build()
        mBinding.locationMapView.map.setMyLocationData(locData)
    }

    private fun showSendingPopup() {
        // The popup cannot be closed by back or by an outside touch, so it stays up until
        // dismissLoading5 runs on success or failure.
        val dialog = XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asLoading(
                "定位发送中",
                LoadingPopupView.Style.ProgressBar
            )
            .show() as LoadingPopupView
        loadingPopup5 = dialog
    }

    /**
     * Finishes without setting a result, so the caller receives no location.
     */
    private fun onSendFailed() {
        dismissLoading5()
        AppToastUtils.show("发送地址失败")
        activity?.finish()
    }

    private fun onSendSuccess(path: String) {
        dismissLoading5()
        AppToastUtils.show("发送地址成功")
        sendLocationResult(path)
    }

    /**
     * Always uses zoom 15. currentLatLng is updated before the move starts, so a send during an
     * animation uses the new target.
     */
    fun moveMapTo(location: BDLocation, animate: Boolean) {
        currentLatLng = LatLng(location.latitude, location.longitude)
        val latLng = LatLng(location.latitude, location.longitude)
        val msu = MapStatus.Builder()
        msu.zoom(15F)
            .target(latLng)
        mBinding.locationMapView.showZoomControls(false)
        if (animate) {
            mBinding.locationMapView.map.animateMapStatus(
                MapStatusUpdateFactory.newMapStatus(msu.build())
            )
        } else {
            mBinding.locationMapView.map.setMapStatus(
                MapStatusUpdateFactory.newMapStatus(msu.build())
            )
        }

    }

    /**
     * Makes the first change start be ignored, so mapStatusReason keeps its previous value (0 at
     * first), which onMapStatusChangeFinish accepts.
     */
    private var skipNextMapChange = true
    override fun initView(view: View) {
        EventBus.getDefault().register(this)
        mBinding.titleBar.setRightTitle("发送")
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            // Shows the sending popup first, then requests a snapshot of the whole map view; the
            // bitmap arrives in onSnapshotReady.
            override fun onRightClick(v: TitleBar) {
                showSendingPopup()
                mBaiduMap.snapshotScope(
                    Rect(0, 0, mBinding.locationMapView.width, mBinding.locationMapView.height),
                    this@LocationFragment
                )
            }

            override fun onLeftClick(v: TitleBar) {
                activity?.finish()
            }

        })
        mBaiduMap = mBinding.locationMapView.map
        mBaiduMap.isMyLocationEnabled = true
        // The marker is added only after the map has loaded, using the map target at that moment.
        mBaiduMap.setOnMapLoadedCallback { addCenterMarker() }
        mBaiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus) {}
            override fun onMapStatusChangeStart(status: MapStatus, reason: Int) {
                if (skipNextMapChange) {
                    skipNextMapChange = false
                    return
                }
                mapStatusReason = reason
            }

            override fun onMapStatusChange(status: MapStatus) {
            }


            override fun onMapStatusChangeFinish(status: MapStatus) {
                // Only a gesture or a reason of 0 reloads page 0 for the new center. Other moves,
                // such as the animations from row taps, leave the list as it is.
                if (centerMarker == null) return
                if (mapStatusReason == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE
                    || mapStatusReason == 0
                ) {
                    pageNum = 0
                    selectedIndex = 0
                    currentLatLng = status.target
                    reverseGeocode(status.target)
                }
            }
        })
        // Releases a geocoder left from an earlier initView before creating a new one.
        geoCoder?.destroy()
        geoCoder = GeoCoder.newInstance()
        geoCoder!!.setOnGetGeoCodeResultListener(this)
        mAdapter = LocationShowAdapter()
        val trailingLoadStateAdapter: TrailingLoadStateAdapter<*> = CustomLoadMoreAdapter()

        trailingLoadStateAdapter.setOnLoadMoreListener(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                // Requests the next page around the current center. With no center yet it returns
                // before pageNum is incremented.
                val latLng = currentLatLng ?: return
                pageNum++
                reverseGeocode(latLng, pageNum)
            }

            override fun isAllowLoading() = true

            override fun onFailRetry() {}

        })
        mHelper = QuickAdapterHelper.Builder(mAdapter) //设置数据适配器
            .setTrailingLoadStateAdapter(trailingLoadStateAdapter)
            .build()
        // With auto load-more, scrolling near the end calls onLoad, and onLoad always passes
        // isAllowLoading.
        mHelper.trailingLoadStateAdapter?.isAutoLoadMore = true
        mBinding.locationRecyclerView.adapter = mHelper.adapter
        mBinding.backToPositionImageView.setOnClickListener(this::onLocationButtonClick)
        mAdapter.setOnItemClickListener(this::onItemClick)
        mBinding.searchView.root.setOnClickListener(this::onSearchClick)
    }

    /**
     * Registers for location fixes and, while resumed, maps each upload state to success or
     * failure handling; other states are ignored.
     */
    override fun initData() {
        LocationManager.getInstance().addCallback(locationListener)

        lifecycleScope.launchWhenResumed {
            viewModel.uploadResultsFlow.flowWithLifecycle(lifecycle).collect(
                object : FlowCollector<UploadState> {
                    override suspend fun emit(value: UploadState) {
                        if (value is UploadState.Success) {
                            onSendSuccess(value.path)
                        } else if (value is UploadState.Failed) {
                            onSendFailed()
                        }

                    }
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The geocoder is destroyed and nulled, so any later reverseGeocode call does nothing; the
        // location callback is removed and EventBus unregistered.
        mBinding.locationMapView.onDestroy()
        geoCoder?.destroy()
        geoCoder = null
        mBaiduMap.isMyLocationEnabled = false
        LocationManager.getInstance().removeCallbackAndStopIfIdle(locationListener)
        EventBus.getDefault().unregister(this)
    }

    //反地理编码
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // A null result returns without resetting the trailing load state.
        if (result == null) {
            return
        }
        if (result.error != SearchResult.ERRORNO.NO_ERROR || result.location == null) {
            // A failed search leaves the list as it is; the trailing loader is freed as after a page.
            mHelper.trailingLoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(false)
            return
        }
        val newItems = ArrayList<LocationBean>()
        if (result.poiList != null && result.poiList.isNotEmpty()) {
            for (item in result.poiList) {
                val locationBean = LocationBean(item.name, item.address, item.location, false, false)
                newItems.add(locationBean)
            }
        }
        // Page 0 replaces the list. Row 0 is the geocoded address itself, named by its semantic
        // description, and it becomes the checked, current choice. For example, 5 POIs produce 6
        // rows with row 0 checked.
        if (pageNum == 0) {
            locationItems.clear()
            locationItems.add(
                LocationBean(
                    result.sematicDescription,
                    result.address,
                    result.location,
                    false,
                    false
                )
            )
            currentAddress = result.address ?: ""
            currentName = result.sematicDescription ?: ""
            locationItems.addAll(newItems)
            mAdapter.submitList(locationItems)
            mAdapter.items[0].isChecked = true
            // Rounds the result to 6 decimals half-up and compares it exactly with the device fix.
            // For example, 30.5928491 becomes 30.592849, which matches only if lastLocation's
            // latitude is exactly 30.592849. A match marks row 0 as the user's own position.
            if (BigDecimal(result.location.latitude.toString()).setScale(6, BigDecimal.ROUND_HALF_UP)
                    .toDouble() == lastLocation?.latitude
                && BigDecimal(result.location.longitude.toString()).setScale(6, BigDecimal.ROUND_HALF_UP)
                    .toDouble() == lastLocation?.longitude
            ) {
                mAdapter.items[0].isPeopleLocation = true
            }
            // Refreshes the whole list because the flags on row 0 were set after submitList.
            mAdapter.notifyDataSetChanged()
            mBinding.locationRecyclerView.smoothScrollToPosition(0)
        } else {
            // Later pages are appended; row 0 and the current name and address stay unchanged.
            mAdapter.addAll(newItems)
        }
        // NotLoading(false) reports that more pages may follow, so auto load-more keeps requesting
        // them.
        mHelper.trailingLoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(false)
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment lifecycle to the map view.
        mBinding.locationMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.locationMapView.onResume()
    }

    @Subscribe
    fun onSelectLocationMessage(message: LocationSelectedEvent) {
        val locationData = BDLocation()
        locationData.latitude = message.locationBean.location.latitude
        locationData.longitude = message.locationBean.location.longitude
        moveMapTo(locationData, true)
        selectedIndex = 0
        reverseGeocode(LatLng(locationData.latitude, locationData.longitude), 0)
    }

    override fun onSnapshotReady(bitmap: Bitmap?) {
        // A missing bitmap fails the send at once and finishes the activity.
        if (bitmap == null) {
            onSendFailed()
            return
        }
        val file = File(StoragePaths.getSnapshotPath())
        var out: OutputStream? = null
        try {
            out = FileOutputStream(file)
            // PNG is lossless, so the quality value 100 has no effect on the output.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush()
            }
            // Passes the snapshot path to the view model; the outcome comes back through
            // uploadResultsFlow.
            viewModel.dispatch(LocationViewAction.UploadBitmap(file.toString()))

        } catch (e: IOException) {
            AppToastUtils.show("发送定位失败")
            // A write failure shows a toast and then fails the send.
            onSendFailed()
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    fun dismissLoading5() {
        // Dismisses the popup only while it is showing.
        if (loadingPopup5 != null && loadingPopup5!!.isShow()) {
            loadingPopup5?.dismiss()
        }
    }
}
