// Stand-in for AndroidAutoSize's CancelAdapt marker (the library is not served): an activity
// implementing it asks not to have its density adapted. Nothing adapts density here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
