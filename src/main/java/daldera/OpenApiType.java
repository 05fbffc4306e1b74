/*
 * Names the open API operations, each tied to the call name that getOpenApiName returns and a
 * short Chinese label, alongside a shared "Start" suffix constant.
 */
package daldera;

public enum OpenApiType {
    //Openapi name and description
    LOGIN("login","登录"),
    LOGIN_BY_APPID("loginByAppId","appid登录"),
    CREATE_CONF("createConf", "创会"),
    JOIN_CONF("joinConf", "入会");

    public static final String SUFFIX = "Start";
    public String openApiName;
    public String desc;
    private OpenApiType(String name,String desc){
        this.openApiName = name;
        this.desc = desc;
    }

    public String getOpenApiName(){
        return openApiName;
    }

}
