// Stand-in for the Lanlatia risk SDK's IApiService (a missing class of the vendor copy in
// src/main/java/com/lanlatia/risk; the fraud service is not rebuilt): what ApiService implements.
package com.lanlatia.risk

internal interface IApiService {
    suspend fun postEvents(events: List<Event>)
}
