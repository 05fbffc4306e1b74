// Stand-in for the Baidu search SDK's GeoCodeResult (not served).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
