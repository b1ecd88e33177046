package core.library.com.widget.toupload.model

/**
 * The look of the update dialog.
 */
class UiConfig {
    /** The dialog style name, e.g. "PLENTIFUL"; this update flow shows every style as a plain system dialog. */
    var uiType: String = "SIMPLE"
}
