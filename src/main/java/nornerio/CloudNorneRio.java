package nornerio;

/**
 * @Desc 服务器虚拟背景
 */
public interface CloudNorneRio extends NorneRio {

    /**
     * set cloud background support
     *
     * @param cloudSupported true/false
     */
    void setCloudSupported(boolean cloudSupported);

    /**
     * cloud background support
     *
     * @return true support, false not
     */
    boolean isCloudSupported();
}
