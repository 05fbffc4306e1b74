// Stand-in for the Baidu search SDK's SearchResult (not served): the base of a search's result, with its error status.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
