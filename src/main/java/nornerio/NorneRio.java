package nornerio;

/**
 * @Desc 虚拟背景接口定义
 */
public interface NorneRio {

    /**
     * set virtual background param
     *
     * @param param virtual background param
     */
    void setParam(NorneRioParam param);

    /**
     * 虚拟背景是否处于关闭状态
     *
     * @return true 已关闭；false 未关闭
     */
    boolean isEnabled();

    /**
     * 关闭虚拟背景
     */
    void close();
}
