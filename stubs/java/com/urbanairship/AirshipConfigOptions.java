// Stand-in for Urban Airship's AirshipConfigOptions (the push SDK is not served): options with
// nothing set.
package com.urbanairship;

public class AirshipConfigOptions {
}
