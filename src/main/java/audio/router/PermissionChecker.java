package audio.router;

/**
 * 权限检查接口
 */
public interface PermissionChecker {

    /**
     * 校验权限
     *
     *
     * @param permission 权限
     *
     */
    void checkUserPermission(String permission);

}
