/*
 * Shows one map location passed in through intent extras: it centers and zooms a Baidu map on that
 * point, pins a marker there once the map has loaded, and offers navigation in an external Baidu
 * Maps or Amap app. initView binds the map and the back button. initData then reads the extras,
 * animates the map, registers the load callback, fills the name and address text and wires the
 * navigation button to a bottom popup. The requested coordinate is kept in requestedTarget, so the
 * marker and both navigation intents use the same point. The map view's lifecycle is forwarded
 * from the activity's onResume, onPause and onDestroy.
 */
package com.privira.ruiyun.mvi.showlocation.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.privira.base.ui.popupview.CustomBottomListPopupView
import com.privira.base.ui.titileBar.TitleBar
import com.privira.ruiyun.databinding.ActivityShowLocationBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.showlocation.viewmodel.ShowLocationViewModel
import com.wuhanyixing.ruiyun.R
import com.lxj.xpopup.XPopup
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.theme.TitleBarListener
import app.toast.AppToastUtils

class ShowLocationActivity : BaseVMActivity<ActivityShowLocationBinding, ShowLocationViewModel>() {

    override val viewModel: ShowLocationViewModel by viewModel()

    /**
     * Assigned in initView and read by initData and addCenterMarker, so initView must run before
     * them or the lateinit access throws.
     */
    private lateinit var mBaiduMap: BaiduMap

    override fun getLayoutId(): Int = R.layout.activity_show_location

    private var centerScreenPoint: Point? = null   // 地图中心 marker 对应的屏幕点
    private var centerMarker: Marker? = null
    /**
     * Set in initData before the load callback is registered; addCenterMarker prefers it over the
     * map's current target, which may still be mid-animation.
     */
    private var requestedTarget: LatLng? = null

    /**
     * Created once with the activity and reused for every marker it adds.
     */
    private val markerIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.poi_item_icon)

    /**
     * BD09 -> GCJ-02 坐标转换
     */
    private fun convertCoordinate(lat: Double, lng: Double): DoubleArray {
        // Takes latitude first, then longitude, and returns them in that order; showMapChooser
        // reads arr[0] as lat and arr[1] as lon.
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * 52.35987755982988)
        val theta = atan2(y, x) - 0.000003 * cos(x * 52.35987755982988)
        val gcjLng = z * cos(theta)
        val gcjLat = z * sin(theta)
        return doubleArrayOf(gcjLat, gcjLng)
    }

    /**
     * 在地图中心添加一个 marker
     */
    private fun addCenterMarker() {
        // If the map has no status yet, no marker is added and centerMarker stays null.
        if (mBaiduMap.mapStatus == null) return
        val center = requestedTarget ?: mBaiduMap.mapStatus.target
        centerScreenPoint = mBaiduMap.projection.toScreenLocation(center)

        val option = MarkerOptions()
            .position(center)
            .icon(markerIcon)
            .perspective(true)
        // The cast to Marker relies on addOverlay building a marker from the MarkerOptions passed.
        centerMarker = mBaiduMap.addOverlay(option) as Marker
    }

    override fun initData() {
        val mapStatusBuilder = MapStatus.Builder()
        // Defaults for a missing intent or missing extras: with no extras the map centers on
        // 39.915071, 116.403907 at zoom 18, and both text views show the default title.
        var lat = 39.915071
        var lng = 116.403907
        var title = "天安门"
        var desc = "天安门"
        var level: Float = 18f

        val intent = intent
        if (intent != null) {
            lat = getIntent().getDoubleExtra("latitude", lat)
            lng = getIntent().getDoubleExtra("longitude", lng)
            val name = getIntent().getStringExtra("name")
            val address = getIntent().getStringExtra("address")
            // isEmpty treats null and "" alike, so an empty name or address extra also keeps the
            // default text, and the !! is reached only for a non-null value.
            if (!TextUtils.isEmpty(name)) title = name!!
            if (!TextUtils.isEmpty(address)) desc = address!!
            // A missing level extra falls back to the literal 18f, which equals the default set
            // above.
            level = getIntent().getFloatExtra("level", 18f)
        }

        val latLng = LatLng(lat, lng)
        requestedTarget = latLng
        mapStatusBuilder.target(latLng).zoom(level)
        mBaiduMap.animateMapStatus(
            MapStatusUpdateFactory.newMapStatus(
                mapStatusBuilder.build(),
            ),
        )

        // addCenterMarker uses the requested latLng, so the marker goes there even if the map is
        // still moving when loading completes.
        mBaiduMap.setOnMapLoadedCallback {
            // 地图加载完成后再放中心 marker
            addCenterMarker()
        }

        mBinding.mapView.showZoomControls(false)
        mBinding.mapView.showScaleControl(false)
        mBinding.nameText.text = title
        mBinding.addressText.text = desc
        mBinding.navigationLayout.setOnClickListener {
            // The click uses the coordinate and title captured here, not the map's current center,
            // so panning the map does not change the navigation target.
            showMapChooser(latLng, title, it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBaiduMap = mBinding.mapView.map
        mBinding.titleBar.setOnTitleBarListener(object : TitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    private fun showMapChooser(latLng: LatLng, title: String, v: View) {
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .asCustom(
                CustomBottomListPopupView(this, 0, 0)
                    .setData("", arrayOf("百度地图", "高德地图"), null)
                    .setListener { p, s ->
                        when (p) {
                            // Index 0 matches the first array entry (Baidu) and 1 the second
                            // (Amap); any other index does nothing.
                            0 -> try {
                                val intent = Intent()
                                // Baidu gets the unconverted coordinate tagged coord_type=bd09ll,
                                // and the title is URL-encoded so spaces and Chinese characters
                                // survive in the query.
                                intent.data = Uri.parse(
                                    "baidumap://map/direction?" +
                                            "region=beijing" +
                                            "&origin=" + latLng.latitude + "," + latLng.longitude +
                                            "&destination=" + Uri.encode(title) +
                                            "&coord_type=bd09ll" +
                                            "&mode=driving" +
                                            "&src=andr.baidu.openAPIdemo",
                                )
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // Reached when no installed app handles the URI; a toast is shown
                                // and the activity keeps running.
                                AppToastUtils.showToast("没有安装百度地图")
                            }

                            1 -> try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                // Amap gets the point after convertCoordinate, and unlike the
                                // Baidu URI no coordinate type is sent.
                                val arr = convertCoordinate(latLng.latitude, latLng.longitude)
                                val uri = Uri.parse(
                                    "androidamap://navi" +
                                            "?sourceApplication=" + packageName +
                                            "&poiname=" + Uri.encode(title) +
                                            "&lat=" + arr[0] +
                                            "&lon=" + arr[1] +
                                            "&dev=0" +
                                            "&style=2",
                                )
                                intent.data = uri
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                AppToastUtils.showToast("没有安装高德地图")
                            }
                        }
                    },
            )
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The MapView needs the activity's lifecycle calls; this override and the two below
        // forward destroy, pause and resume after the superclass runs.
        mBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }
}
