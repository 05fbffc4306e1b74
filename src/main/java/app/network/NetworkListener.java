package app.network;

/**
 * Connectivity callbacks; a connected event carries the detected NetworkType.
 */
public interface NetworkListener {

	/**
	 * Network is disconnected
	 *
	 */
	void onNetworkDisconnected();
	
	/**
	 * Network is connected 
	 *
	 * @param networkType
	 */
	void onNetworkConnected(NetworkType networkType);

}
