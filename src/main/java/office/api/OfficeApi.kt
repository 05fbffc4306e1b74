package office.api


/**
 * The office backend's service, built by app.error2.ApiClient (Retrofit) and handed to every
 * repository and view model by Koin. Paths sit under /office/v1 like BaseApi's; calls that need a
 * login carry Authorization = tokenHead + token, read again on every call.
 */
interface OfficeApi {

}
