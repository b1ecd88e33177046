package core.library.com.widget.toupload.model

/**
 * How an update is offered and downloaded.
 */
class UpdateConfig {
    /** True: the dialog cannot be dismissed without updating. */
    var force: Boolean = false
    /** True: ask before downloading over a network other than Wi-Fi. */
    var checkWifi: Boolean = false
    /** Kept for the caller; this update flow is given no checksum to compare against. */
    var needCheckMd5: Boolean = false
    /** True: show the download's progress as a notification too. */
    var showNotification: Boolean = false
    /** The notification's small icon (a drawable or mipmap id); 0 uses the app icon. */
    var notifyImgRes: Int = 0
}
