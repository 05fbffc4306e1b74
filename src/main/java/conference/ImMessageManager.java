package conference;

/**
 * What the auxiliary-stream engine (com.huawei.mediaaux.data.Conference) hands its messages to, one
 * registered per conference handle; conference.annotation.ConfInstance is one.
 */
public interface ImMessageManager {
}
