// Stand-in for the Segmentify SDK (not served by any registry here): called members only.
package com.segmentify.segmentifyandroidsdk.utils;

public interface SegmentifyCallback<T> {
    void onDataLoaded(T data);
}
