/*
 * Sets up in-code navigation for the location search screen. It finds the nav host fragment in the
 * layout and registers a FixFragmentNavigator built on that host's child fragment manager. It then
 * builds a graph with two fragment destinations and assigns it to the host's NavController. The
 * order matters: the controller must exist before the navigator is added, and the navigator must
 * be registered before the graph that uses its destinations is set.
 */
package com.privira.ruiyun.mvi.location.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import com.privira.base.utils.FixFragmentNavigator
import com.privira.ruiyun.databinding.ActivitySearchLocationBinding
import com.privira.ruiyun.mvi.base.BaseVMActivity
import com.privira.ruiyun.mvi.location.fragment.LocationFragment
import com.privira.ruiyun.mvi.location.fragment.SearchLocationListFragment
import com.privira.ruiyun.mvi.location.viewmodel.SearchLocationViewModel
import com.wuhanyixing.ruiyun.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchLocationActivity : BaseVMActivity<ActivitySearchLocationBinding, SearchLocationViewModel>() {

    /**
     * Koin supplies this instance lazily, and the overridden viewModel property hands it to
     * BaseVMActivity.
     */
    private val searchLocationViewModel: SearchLocationViewModel by viewModel()

    /**
     * Null until initView runs; the non-null assertions below depend on initView having set it
     * first.
     */
    private var navController: NavController? = null

    override val viewModel: SearchLocationViewModel
        get() = searchLocationViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_search_location
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        this.navController = navHostFragment.navController
        // The container id and child fragment manager tie this navigator to the same host whose
        // controller owns the graph.
        val fixFragmentNavigator = FixFragmentNavigator(
            this,
            navHostFragment.childFragmentManager,
            navHostFragment.id
        )
        val navigatorProvider = navController!!.navigatorProvider
        // Registered before the graph is built and assigned, so the destinations it creates can be
        // resolved when the graph is set.
        navigatorProvider.addNavigator(fixFragmentNavigator)
        val navGraph = createNavGraph(navigatorProvider, fixFragmentNavigator)

        // Assigning the graph makes the controller show the start destination, LocationFragment.
        navController!!.graph = navGraph
    }

    /**
     * 创建导航图
     */
    fun createNavGraph(
        provider: NavigatorProvider,
        fragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        // The graph navigator comes from the same provider that now holds the custom fragment
        // navigator.
        val navGraph = NavGraph(NavGraphNavigator(provider))

        val locationFragment = fragmentNavigator.createDestination().apply {
            id = R.id.locationFragment
            setClassName(LocationFragment::class.java.canonicalName)
            label = "locationFragment"
        }

        navGraph.addDestination(locationFragment)

        val searchLocationListFragment = fragmentNavigator.createDestination().apply {
            id = R.id.searchLocationListFragment
            setClassName(SearchLocationListFragment::class.java.canonicalName)
            label = "searchLocationListFragment"
        }
        navGraph.addDestination(searchLocationListFragment)

        // The start id must match a destination added above; here it is the first one,
        // locationFragment.
        navGraph.setStartDestination(R.id.locationFragment)
        return navGraph
    }

}
