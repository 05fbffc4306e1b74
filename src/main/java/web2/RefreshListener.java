package web2;

/**
 * 重新加载接口
 */
public interface RefreshListener {
    /**
     * 重新加载
     */
    void onRefresh();
}
