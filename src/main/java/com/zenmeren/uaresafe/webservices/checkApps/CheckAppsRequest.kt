package com.zenmeren.uaresafe.webservices.checkApps

import com.zenmeren.uaresafe.UareSAFEApplication
import com.zenmeren.uaresafe.webservices.base.BaseUareSAFERequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * **CheckAppsRequest**
 *
 * Subclase de [BaseUareSAFERequest] específica para la operación de **check apps**.
 *
 * @param appSha256 Sha de las aplicaciones a enviar en la petición.
 */
class CheckAppsRequest(val appSha256: Array<String?>) : BaseUareSAFERequest() {

    //region Init
    init {
        method = "POST"
        // The language is read once, when the request is built, and placed in the path.
        url = "https://api.appscan.example/" + UareSAFEApplication.INSTANCE.language + "/api/public/scan/checkApps"
        id = "SERVICE_CHECK_APPS"
    }
    //endregion

    //region Protected methods
    /**
     * Sobre-escritura del método [BaseUareSAFERequest.getJsonData] para obtener el JSON de la petición.
     *
     * @return Objeto JSON de la petición.
     */
    override fun getJsonData(): JSONObject {
        // Hashes are sent in array order. An empty array still sends an empty apps list.
        return JSONObject().put("apps", JSONArray(appSha256))
    }
    //endregion
}
