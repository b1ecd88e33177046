// Stand-in for AndroidAutoSize's CancelAdapt (not served): the marker an Activity wears to opt out of
// screen adaptation. No adaptation runs here, so it only marks.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
