// Stand-in for the Lanlatia risk SDK's ServerException (a missing class of the vendor copy):
// the risk server answered with a 5xx status.
package com.lanlatia.risk

import java.io.IOException

internal class ServerException : IOException("risk server error")
